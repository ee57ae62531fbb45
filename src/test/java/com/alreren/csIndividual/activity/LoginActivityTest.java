package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.List;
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

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void freshStart() {
		FreshApp.reset();
	}

	@After
	public void logOut() throws Exception {
		FreshApp.awaitPool();
		ProtobufJni.userLogout();
		FreshApp.reset();
	}

	@Test
	public void accountAndPasswordLeadToTheMainScreen() throws Exception {
		StandInServers.start();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.accountEdit)).setText("alice");
		((EditText) login.findViewById(R.id.v_login_password)).setText("alice123");
		login.findViewById(R.id.v_login_btn).performClick();

		Intent next = null;
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = shadowOf(login).getNextStartedActivity();
		}
		assertNotNull("no screen after login", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(10001, Attribute.USER.id_user);

		// The device starts the store the screen asked for; the post-login task then remembers the account.
		Intent db = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("DB_SERVICE", db.getAction());
		Robolectric.buildService(DbService.class, db).create().startCommand(0, 1);
		FreshApp.awaitPool();
		List<LoginLog> logs = SharedPreferencesHelper.getInstance(login).getLoginLogList();
		assertEquals("alice", logs.get(0).loginUser.user_name);
		assertEquals("Alice", logs.get(0).loginUser.nickname);
		assertEquals(LoginLog.Logout.FALSE, logs.get(0).logout);
	}
}
