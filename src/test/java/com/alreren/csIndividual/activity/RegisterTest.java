/*
 * Drives the whole registration path through three screens, each built by Robolectric from the
 * Intent the previous screen started. The phone screen sends the number, the verify screen gets
 * the code from that screen's Intent, and the commit screen sets the nickname and password. The
 * test passes once the commit screen starts MainActivity. The awaitNext helper ties the steps
 * together, and the @Before and @After methods keep login state from leaking between tests.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.Tool;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

/** Register: phone number, the SMS code, nickname and password; then the new account logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	/**
	 * Clears shared app state so the registration starts from a known point.
	 */
	@Before
	public void freshStart() {
		FreshApp.reset();
	}

	@After
	public void logOut() throws Exception {
		// Waits for background work to finish before logging out, so no task is left running
		// against the account that the next reset tears down.
		FreshApp.awaitPool();
		ProtobufJni.userLogout();
		FreshApp.reset();
	}

	/**
	 * Polls for the next started activity, up to 300 rounds of a 100 ms sleep plus 100 ms of
	 * main-looper time, so about 30 s at most. The sleep gives background threads time to run, and
	 * the idle runs whatever they posted to the main thread. The method fails the test instead of
	 * returning null.
	 */
	private static Intent awaitNext(Activity a) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = shadowOf(a).getNextStartedActivity();
		}
		assertNotNull("no next screen after " + a.getClass().getSimpleName(), next);
		return next;
	}

	@Test
	public void newPhoneNumberRegistersAndLogsIn() throws Exception {
		StandInServers.start();
		Intent start = new Intent().putExtra("lastActivity", 19);
		RegisterActivity phone = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();
		// The number changes from run to run. For example, if the clock ends in ...12345678 the
		// number is "13912345678". A remainder with fewer digits gives a shorter number, because
		// nothing pads it.
		String number = "139" + (System.currentTimeMillis() % 100000000L);
		((EditText) phone.findViewById(R.id.v_phone_num)).setText(number);
		phone.findViewById(R.id.v_get_code).performClick();
		// The get-code click shows Tool.mDialog, and its left button confirms sending the code.
		Tool.mDialog.findViewById(R.id.dialog_confirm_button_left).performClick();
		Intent verifyIntent = awaitNext(phone);
		assertEquals(RegisterVerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
		assertEquals(number, verifyIntent.getStringExtra("phoneNo"));

		RegisterVerifyActivity verify = Robolectric.buildActivity(RegisterVerifyActivity.class, verifyIntent).setup().get();
		((EditText) verify.findViewById(R.id.verify_code_input)).setText(verifyIntent.getStringExtra("verifyCode"));
		verify.findViewById(R.id.verify_confirm_button).performClick();
		Intent commitIntent = awaitNext(verify);
		assertEquals(RegisterCommitActivity.class.getName(), commitIntent.getComponent().getClassName());

		RegisterCommitActivity commit = Robolectric.buildActivity(RegisterCommitActivity.class, commitIntent).setup().get();
		((EditText) commit.findViewById(R.id.nick_name_input)).setText("Dora");
		((EditText) commit.findViewById(R.id.pass_word1_input)).setText("dora123");
		((EditText) commit.findViewById(R.id.pass_word2_input)).setText("dora123");
		commit.findViewById(R.id.register_button).performClick();
		// Registration ends logged in, with the main screen started.
		assertEquals(MainActivity.class.getName(), awaitNext(commit).getComponent().getClassName());
	}
}
