/*
 * A login with a wrong password for alice must return 2, while other tests expect 0 for her right
 * one.
 */
package com.alreren.csIndividual.thread;

import static org.junit.Assert.assertEquals;

import com.alreren.csIndividual.PlatformLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginThreadTest {
	@Test
	public void wrongPasswordGets2() throws Exception {
		assertEquals(2, PlatformLogin.logIn("alice", "not-her-password"));
	}
}
