/*
 * Puts a ToLoginActivity into its upgrade path by posting a handler message directly, instead of
 * waiting for a version check. The test first checks the prompt dialog and its title, then
 * confirms it. It then waits for the screen to start a VIEW Intent for an APK file and checks that
 * the downloaded file has content.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

/** A newer version on the server: code 2 shows the upgrade prompt; "立即更新" downloads the APK and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

	@Before
	public void freshStart() {
		FreshApp.reset();
	}

	@Test
	public void upgradePromptDownloadsAndOpensTheInstaller() throws Exception {
		StandInServers.start();
		// Points the per-login root path at a writable directory under the test application's
		// cache before the screen is built.
		Attribute.CUR_LOGIN_ROOT_PATH = RuntimeEnvironment.getApplication().getCacheDir() + "/10001/";
		ToLoginActivity screen = Robolectric.buildActivity(ToLoginActivity.class).setup().get();
		// Posts what=2 with args 9 and 15 to the screen's handler. Idling the looper then handles
		// it on the main thread.
		Message.obtain(screen.mHandler, 2, 9, 15).sendToTarget();
		ShadowLooper.idleMainLooper();
		assertTrue(Tool.mDialog.isShowing());
		assertEquals("升级提示", ((TextView) Tool.mDialog.findViewById(R.id.dialog_confirm_title)).getText().toString());

		Tool.mDialog.findViewById(R.id.dialog_confirm_button_left).performClick();
		Intent installer = null;
		// The download runs off the main thread. The loop polls up to 200 × 100 ms, about 20 s,
		// and idles the looper so the handler can start the installer.
		for (int i = 0; i < 200 && installer == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			installer = shadowOf(screen).getNextStartedActivity();
		}
		assertNotNull("installer not opened", installer);
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The Intent's data URI points at the saved APK, which must hold at least one byte.
		assertTrue(new File(installer.getData().getPath()).length() > 0);
	}
}
