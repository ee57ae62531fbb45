/*
 * Logs in as alice and starts a DbService for user 10001. It opens MainActivity and stores one
 * message so the chat "10001_10002_" exists, then opens its details. The test walks the add-member
 * picker through to the chat screen, then renames the chat and polls the store until the
 * conversation carries the new name. At the end it waits for the pool and clears DbService.self.
 */
package com.alreren.csIndividual.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {

	/**
	 * Alice's chat details with Bob list him and the add entry; adding opens the picker with Bob
	 * ticked, whose 确认 opens the chat; a new name for the chat is stored and shown.
	 */
	@Test
	public void membersAddMemberAndRename() throws Exception {
		FreshApp.reset();
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		// Loads the contacts into ChatFactory before the details screen lists members.
		ChatFactory.getInstance().getAllContacts(5);
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 10001)).create().startCommand(0, 1);
		// Waits up to 100 × 20 ms for the service handler, through which stores are written.
		for (int i = 0; i < 100 && DbService.self.handler == null; i++)
			Thread.sleep(20);
		Robolectric.buildActivity(MainActivity.class).setup(); // the conversations the details read
		FileTransferIntentObj chat = new FileTransferIntentObj();
		chat.chatKey = "10001_10002_";
		// The store named after the logged-in user's id.
		DbFactory store = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_10001");
		store.saveChatMessage(ChatActivityTest.message(chat.chatKey, 1, 8), new long[1]); // the chat so far
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class).putExtra("fileTransferIntentObj", chat);
		ChatDetailActivity details = Robolectric.buildActivity(ChatDetailActivity.class, open).setup().get();
		assertEquals(2, details.memberGrid.getAdapter().getCount()); // Bob, then the add entry

		// Position 1 is the add entry, after Bob at position 0.
		details.memberGrid.performItemClick(null, 1, 1);
		Intent pick = shadowOf(details).getNextStartedActivity();
		SelecteContactActivity picker = Robolectric.buildActivity(SelecteContactActivity.class, pick).setup().get();
		TextView confirm = (TextView) picker.findViewById(R.id.selecteContact_confirm);
		// The picker opens with one contact already ticked.
		assertEquals("确认(1)", confirm.getText().toString());
		confirm.performClick();
		Intent chatScreen = shadowOf(picker).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chatScreen.getComponent().getClassName());
		// Confirming with only Bob keeps the existing chat key rather than making a new one.
		assertEquals("10001_10002_", ((FileTransferIntentObj) chatScreen.getSerializableExtra("fileTransferIntentObj")).chatKey);

		Intent rename = new Intent(details, ModifyGroupChatNameActivity.class).putExtra("fileTransferIntentObj", chat).putExtra("last_page", 39);
		ModifyGroupChatNameActivity modify = Robolectric.buildActivity(ModifyGroupChatNameActivity.class, rename).setup().get();
		modify.nameEdit.setText("Weekend");
		modify.findViewById(R.id.tvSaveGroupChatName).performClick();
		// Saving returns the new name in the Intent it starts.
		Intent back = shadowOf(modify).getNextStartedActivity();
		assertEquals("Weekend", back.getStringExtra("groupChatName"));
		String stored = null;
		// The name is written in the background, so the loop polls all conversations for up to 100
		// × 50 ms.
		for (int i = 0; i < 100 && stored == null; i++) {
			Thread.sleep(50);
			for (Conversation c : store.getAllConversations())
				if (chat.chatKey.equals(c.chatKey))
					stored = c.name;
		}
		assertEquals("Weekend", stored);
		// Lets pool work finish and drops the service, so later tests do not write through it.
		FreshApp.awaitPool();
		DbService.self = null;
	}
}
