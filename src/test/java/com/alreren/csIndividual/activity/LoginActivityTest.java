package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Test
	public void accountAndPasswordLeadToTheMainScreen() throws Exception {
		StandInServers.start();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.accountEdit)).setText("alice");
		((EditText) login.findViewById(R.id.v_login_password)).setText("alice123");
		login.findViewById(R.id.v_login_btn).performClick();

		Intent next = null;
		for (int i = 0; i < 150 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = shadowOf(login).getNextStartedActivity();
		}
		assertNotNull("no screen after login", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(10001, Attribute.USER.id_user);
	}
}
