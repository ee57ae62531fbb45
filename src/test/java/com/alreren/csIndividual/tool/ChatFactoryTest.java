package com.alreren.csIndividual.tool;

import static org.junit.Assert.assertEquals;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.bean.contact.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFactoryTest {
	@Test
	public void getAllContactsGetsTheFriendsOverHttp() throws Exception {
		PlatformLogin.logIn("alice", "alice123");
		ChatFactory.getInstance().getAllContacts(5);
		Contact bob = ChatFactory.getInstance().findContactInGroupById(10002);
		assertEquals("bob", bob.user_name);
		assertEquals("My friends", bob.contact_group_name);
	}
}
