package com.alreren.csIndividual.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The one-to-one chat screen: typing and sending a text goes through DbService to the store and
 * to MsgSendTask; handler codes reach what their senders mean.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
	ChatActivity activity;
	Contact user = Attribute.USER;
	int loginState = Attribute.LOGIN_STATE;
	int page = UIPage.CURRENT_PAGE, lastPage = UIPage.LAST_PAGE;

	@Before
	public void setUp() throws Exception {
		Attribute.USER = new Contact();
		Attribute.USER.id_user = 7;
		Attribute.LOGIN_STATE = Attribute.LoginState.NORMAL;
		DbService.self = null;
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 7)).create().startCommand(0, 1);
		for (int i = 0; i < 100 && DbService.self.handler == null; i++)
			Thread.sleep(20);
		FileTransferIntentObj fto = new FileTransferIntentObj();
		fto.chatKey = "7_9";
		fto.lastActivity = 2;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("fileTransferIntentObj", fto);
		activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
	}

	List<ChatMessage> stored() {
		return DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_7").getChatListByConversation("7_9", 10, "");
	}

	@After
	public void tearDown() {
		Attribute.USER = user;
		Attribute.LOGIN_STATE = loginState;
		UIPage.CURRENT_PAGE = page;
		UIPage.LAST_PAGE = lastPage;
		ChatActivity.self = null;
		DbService.self = null;
	}

	@Test
	public void sentTextIsStoredAndItsSendResultRecorded() throws Exception {
		ProtobufJni.userLogout();
		activity.inputEdit.setText("hello");
		activity.sendButton.performClick();
		assertEquals("", activity.inputEdit.getText().toString());
		// No platform link here: the send fails and the row must say so.
		List<ChatMessage> rows = stored();
		for (int i = 0; i < 100 && (rows.isEmpty() || rows.get(0).msgState == 1); i++) {
			Thread.sleep(20);
			rows = stored();
		}
		assertEquals(1, rows.size());
		assertEquals("hello", rows.get(0).content);
		assertEquals(9, rows.get(0).msgState);
	}

	@Test
	public void savedMessageCodeSixAddsTheRow() {
		shadowOf(Looper.getMainLooper()).idle();
		int shown = activity.chatListView.getAdapter().getCount();
		ChatMessage cm = new ChatMessage();
		cm.chatKey = "7_9";
		cm.content = "hi";
		cm.senderId = 9;
		Message msg = Message.obtain(activity.handler, 6, 3, 0, cm);
		msg.sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown + 1, activity.chatListView.getAdapter().getCount());
		assertSame(cm, activity.chatListView.getAdapter().getItem(shown));
	}
}
