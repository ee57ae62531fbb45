/*
 * Drives FastLoginActivity end to end. A login log saved through SharedPreferencesHelper supplies
 * the nickname shown on screen. Entering only a password and tapping login must end on
 * MainActivity. FreshApp resets process-wide state before and after each test, and the session is
 * logged out once pooled background work is done.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

/** The remembered account: its nickname shows, and its password alone logs in. */
@RunWith(RobolectricTestRunner.class)
public class FastLoginActivityTest {

	@Before
	public void freshStart() {
		FreshApp.reset();
	}

	@After
	public void logOut() throws Exception {
		// Waiting first lets queued login tasks end before the logout and the reset change the
		// state they use.
		FreshApp.awaitPool();
		ProtobufJni.userLogout();
		FreshApp.reset();
	}

	@Test
	public void rememberedAccountLogsInWithItsPassword() throws Exception {
		// The servers must be running before the button sends the login request.
		StandInServers.start();
		LoginLog log = new LoginLog();
		log.loginUser = new Contact();
		log.loginUser.id_user = 10001;
		log.loginUser.user_name = "alice";
		log.loginUser.nickname = "Alice";
		log.loginUser.sex = "FEMALE";
		log.logout = LoginLog.Logout.TRUE;
		// Stored before the activity is built, so the screen finds the record during setup.
		SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).insertLoginLog(log);

		FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
		assertEquals("Alice", ((TextView) fast.findViewById(R.id.v_nickname)).getText().toString());
		((EditText) fast.findViewById(R.id.v_login_password)).setText("alice123");
		fast.findViewById(R.id.v_login_btn).performClick();

		Intent next = null;
		// Login completes off the main thread, so the test polls up to 300 rounds of 100 ms (about
		// 30 seconds). Each round idles the looper to run posted UI work, and polling stops once a
		// started activity appears.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = shadowOf(fast).getNextStartedActivity();
		}
		assertNotNull("no screen after login", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
