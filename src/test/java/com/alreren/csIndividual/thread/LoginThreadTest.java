package com.alreren.csIndividual.thread;

import static org.junit.Assert.assertEquals;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.tool.Attribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginThreadTest {
	@Test
	public void seededUserLogsInWithItsId() throws Exception {
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		assertEquals(10001, Attribute.USER.id_user);
	}

	@Test
	public void wrongPasswordGets2() throws Exception {
		assertEquals(2, PlatformLogin.logIn("alice", "not-her-password"));
	}
}
