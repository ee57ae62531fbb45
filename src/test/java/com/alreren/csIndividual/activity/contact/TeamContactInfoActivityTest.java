/*
 * Opens the team contact profile for user id 0 after the alice account has loaded its contacts. It
 * checks the nickname shown, then checks that the chat button starts the team chat with a chat key
 * built from team id 0 and the user id 10001. FreshApp resets shared app state at the start, and
 * its pool is awaited at the end.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.ChatFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamContactInfoActivityTest {

	/** The team's profile (官方客服, which the friend list adds as id 0): 发消息 opens the team chat. */
	@Test
	public void teamProfileOpensTheTeamChat() throws Exception {
		// Clears state left in the process by earlier tests.
		FreshApp.reset();
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		// The profile for id 0 is opened only after the contact list is loaded.
		ChatFactory.getInstance().getAllContacts(5);
		Intent profile = new Intent(RuntimeEnvironment.getApplication(), TeamContactInfoActivity.class).putExtra("user_id", 0);
		TeamContactInfoActivity team = Robolectric.buildActivity(TeamContactInfoActivity.class, profile).setup().get();
		assertEquals("官方客服", ((TextView) team.findViewById(R.id.nickname)).getText().toString());
		team.findViewById(R.id.chat_btn).performClick();
		Intent chat = shadowOf(team).getNextStartedActivity();
		assertEquals(TeamChatActivity.class.getName(), chat.getComponent().getClassName());
		// The key is "0_", then 10001, then a trailing underscore: the team id followed by the
		// logged-in user's id.
		assertEquals("0_10001_", ((FileTransferIntentObj) chat.getSerializableExtra("fileTransferIntentObj")).chatKey);
		// Waits for FreshApp's pool before the test ends, so work started here does not spill into
		// the next test.
		FreshApp.awaitPool();
	}
}
