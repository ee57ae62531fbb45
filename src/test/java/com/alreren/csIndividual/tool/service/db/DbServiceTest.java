/*
 * Exercises DbService the way the screens use it. Each test starts the service for a new user id
 * and posts messages to its handler, each with a what code and a payload. It then idles the
 * handler's looper and reads the result from the db_<uid> store through DbFactory, or from the
 * static counters and singletons the service updates. startService and stopService save and
 * restore the logged-in user and clear the singletons, because that state is static and would
 * otherwise carry into the next test.
 */
package com.alreren.csIndividual.tool.service.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The store as the screens use it: messages to DbService's handler, read back from db_<uid>.
 */
@RunWith(RobolectricTestRunner.class)
public class DbServiceTest {
	/**
	 * Shared across tests and never reset, so each test gets a fresh id and, with it, a store of
	 * its own name.
	 */
	private static int nextUser = 100;
	private int uid;
	/**
	 * The user id set before the test; stopService puts it back.
	 */
	private int loggedIn;

	@Before
	public void startService() {
		loggedIn = Attribute.USER.id_user;
		uid = nextUser++;
		Attribute.USER.id_user = uid;
		// Cleared so that the wait below can only see the instance this start creates.
		DbService.self = null;
		Robolectric.buildService(DbService.class, new Intent("DB_SERVICE").putExtra("USER_ID", uid))
				.create().startCommand(0, 1);
		// The handler may not exist yet when startCommand returns, so this loop yields for up to
		// five seconds until it does.
		long end = System.currentTimeMillis() + 5000;
		while (DbService.self.handler == null && System.currentTimeMillis() < end) {
			Thread.yield();
		}
		send(0, null);
	}

	@After
	public void stopService() {
		// Static singletons hold the service, the computers and the contact ids; clearing them
		// keeps one test's state out of the next.
		DbService.self = null;
		Attribute.USER.id_user = loggedIn;
		AppFactory.getInstance().mCurrentSecretComputer = null;
		AppFactory.getInstance().mDefaultSecretComputer = null;
		AppFactory.getInstance().mLastLoginSecretComputer = null;
		SecretFactory.getInstance().mSecretComputers = new ArrayList<SecretComputer>();
		ChatFactory.getInstance().mContactsId.clear();
	}

	private void send(int what, Object obj) {
		Message msg = Message.obtain();
		msg.what = what;
		// Every message sent through here carries arg1 1; the upload test posts its own message
		// with arg1 2.
		msg.arg1 = 1;
		if (obj instanceof Bundle) {
			msg.setData((Bundle) obj);
		} else {
			msg.obj = obj;
		}
		DbService.self.handler.sendMessage(msg);
		// Idling the handler's own looper handles the message before send returns, so each
		// assertion sees its effect.
		shadowOf(DbService.self.handler.getLooper()).idle();
	}

	private DbFactory store() {
		// Uses the same db_<uid> name as the service, so reads see what the handler wrote.
		return DbFactory.getInstance(DbService.self, "db_" + uid);
	}

	private ChatMessage incoming(String chatKey, String content) {
		ChatMessage m = new ChatMessage();
		m.chatKey = chatKey;
		// Sender 9 is the peer, so the chat keys used with it are 9_<uid>.
		m.senderId = 9;
		m.content = content;
		return m;
	}

	@Test
	public void receivedMessageShowsInItsConversationUntilTheChatIsOpened() {
		send(1, incoming("9_" + uid, "hello"));
		// After what 1 saves the message, a what 4 is sent before the unread count is checked;
		// here the count is 1 for the one message.
		send(4, null);
		assertEquals(1, Attribute.UNREAD_MSG_COUNT);
		Conversation c = store().getAllConversations().get(0);
		assertEquals("hello", c.chatMessage.content);
		assertEquals(1, c.unReadCount);
		assertEquals(9, c.friendId);

		Bundle open = new Bundle();
		open.putString("chatKey", "9_" + uid);
		open.putInt("msgCount", 10);
		// Opening the chat sends its key and a message count of 10 in a Bundle, which send puts in
		// the message's data; afterwards the unread count is 0.
		send(2, open);
		send(4, null);
		assertEquals(0, Attribute.UNREAD_MSG_COUNT);
	}

	/** A message that comes while another app is on top is notified: the unread count, who wrote and what. */
	@Test
	public void messageReceivedInTheBackgroundIsNotified() {
		Context app = RuntimeEnvironment.getApplication();
		// A fresh UiHandler is built on the application; the notification appears only after the
		// main looper is idled below.
		Tool.mUiHandler = null;
		UiHandler.initHandler(app);
		ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
		home.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Arrays.asList(home));
		// Tool is given this manager, whose only task has the launcher on top, so the app counts
		// as running in the background.
		ReflectionHelpers.setStaticField(Tool.class, "activityManager", am);
		send(1, incoming("9_" + uid, "hello"));
		ShadowLooper.idleMainLooper();
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		// One unread message puts (1) in the title, and the text ends with the message content.
		assertEquals("消息提醒(1)", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("：hello"));
	}

	@Test
	public void friendRequestIsCountedUntilRead() {
		NewFriend f = new NewFriend();
		f.fromUserId = 9;
		f.toUserId = uid;
		f.requestLable = "hi";
		send(5, f);
		assertEquals(1, Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
		// what 11 clears the request count, while the request itself stays stored under type 1.
		send(11, null);
		assertEquals(0, Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
		assertEquals("hi", store().getAddFriendRequestByType(1).get(0).requestLable);
	}

	@Test
	public void deletedFriendIsKeptAsNotFriend() {
		Contact c = new Contact();
		c.id_user = 9;
		c.friendType = 1;
		send(8, new ArrayList<Contact>(Arrays.asList(c)));
		ChatFactory.getInstance().mContactsId.add(9);
		// what 35 keeps the contact but switches its friendType from 1 to 2, and drops id 9 from
		// ChatFactory's in-memory ids.
		send(35, c);
		assertEquals(2, store().getSpecifyContactByUserId(9).friendType);
		assertFalse(ChatFactory.getInstance().mContactsId.contains(9));
	}

	@Test
	public void renamedGroupChatKeepsItsName() {
		send(1, incoming("9_10_" + uid, "all"));
		Conversation o = new Conversation();
		o.chatKey = "9_10_" + uid;
		o.name = "Team";
		send(36, o);
		assertEquals("Team", store().getAllConversations().get(0).name);
	}

	@Test
	public void deletedConversationLeavesWithItsMessages() {
		send(1, incoming("9_" + uid, "bye"));
		// The payload is the conversation read back from the store; its messages go with it,
		// leaving no unread count.
		send(33, store().getAllConversations().get(0));
		assertEquals(0, store().getAllConversations().size());
		assertEquals(0, store().getUnreadMsgCount());
	}

	@Test
	public void renamedConversationShowsItsName() {
		send(1, incoming("9_" + uid, "hey"));
		Conversation o = new Conversation();
		o.chatKey = "9_" + uid;
		o.name = "Bob";
		send(34, o);
		assertEquals("Bob", store().getAllConversations().get(0).name);
	}

	private void savePcs(String... ids) {
		List<SecretComputer> pcs = new ArrayList<SecretComputer>();
		for (String id : ids) {
			SecretComputer sc = new SecretComputer();
			sc.pc_id = id;
			sc.name = id;
			pcs.add(sc);
		}
		send(22, pcs);
	}

	@Test
	public void quitPcLeavesTheList() {
		savePcs("pcA", "pcB");
		Bundle b = new Bundle();
		b.putString("pc_id", "pcA");
		b.putInt("user_id", uid);
		// what 38 takes a Bundle with the computer id and user id, and removes pcA both from the
		// store and from SecretFactory's in-memory list.
		send(38, b);
		assertEquals(1, store().getAllSecretPcList().size());
		assertEquals("pcB", SecretFactory.getInstance().mSecretComputers.get(0).pc_id);
	}

	@Test
	public void renamedPcKeepsItsNewName() {
		savePcs("pcA");
		Bundle b = new Bundle();
		b.putString("secretPcId", "pcA");
		b.putString("secretPcNickName", "Office");
		send(39, b);
		assertEquals("Office", store().getAllSecretPcList().get(0).name);
	}

	@Test
	public void cachedPcsComeBackWithTheDefaultAndItsFriends() {
		savePcs("pcA", "pcB");
		// pcB becomes the default and friends are stored under pcB; what 31 then loads the cached
		// computers back, filling mDefaultSecretComputer with pcB and its contact sam.
		send(23, "pcB");
		Contacter.Contact friend = new Contacter.Contact();
		friend.pcId = "pcB";
		friend.userID = 5;
		friend.userName = "sam";
		send(25, new ArrayList<Contacter.Contact>(Arrays.asList(friend)));
		send(31, null);
		SecretComputer pc = AppFactory.getInstance().mDefaultSecretComputer;
		assertEquals("pcB", pc.pc_id);
		assertEquals("sam", pc.mSecretContacts.get(0).user_name);
	}

	@Test
	public void appIconsAreKeptPerPc() {
		savePcs("pcA");
		// Icons are stored under the current computer, so it is set before sending.
		AppFactory.getInstance().mCurrentSecretComputer = store().getAllSecretPcList().get(0);
		AppIcon icon = new AppIcon();
		icon.name = "Notepad";
		icon.diskIconPath = "/icons/Notepad";
		send(28, new ArrayList<AppIcon>(Arrays.asList(icon)));
		// Sending the same icon twice still leaves a single row for pcA.
		send(28, new ArrayList<AppIcon>(Arrays.asList(icon)));
		List<AppIcon> icons = store().getSpecifySecretPcIconList(uid, "pcA");
		assertEquals(1, icons.size());
		assertEquals("/icons/Notepad", icons.get(0).diskIconPath);
	}

	@Test
	public void fileDownloadProgressIsStored() {
		ChatMessage file = incoming("9_" + uid, "[文件]");
		file.msgType = 5;
		file.title = "report.txt";
		file.transferId = 77;
		send(1, file);
		ChatMessage done = new ChatMessage();
		done.transferId = 77;
		done.msgState = 6;
		done.fileSentSize = 1024;
		// what 17 finds the saved message by its transferId of 77 and stores the new state and
		// sent size.
		send(17, done);
		ChatMessage back = store().getChatListByConversation("9_" + uid, 10, "").get(0);
		assertEquals(6, back.msgState);
		assertEquals(1024, back.fileSentSize);
	}

	@Test
	public void uploadedFileIsSentToThePeer() throws Exception {
		// The upload itself is the UI handler's (what 4, left queued); here it only has to be there.
		UiHandler ui = Tool.mUiHandler;
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
		ChatMessage file = new ChatMessage();
		file.chatKey = uid + "_9";
		file.senderId = uid;
		file.msgType = 5;
		file.title = "report.txt";
		file.path = "/sdcard/report.txt";
		file.read = 1;
		file.transferId = 31;
		Message own = Message.obtain();
		own.what = 1;
		own.arg1 = 2;
		own.obj = file;
		// Posted without idling, so this message and the update below are both handled by the idle
		// inside send.
		DbService.self.handler.sendMessage(own);
		ChatMessage uploaded = new ChatMessage();
		uploaded.transferId = 31;
		uploaded.msgState = 8;
		uploaded.serverFileUri = "files/report.txt";
		send(17, uploaded);
		Tool.mUiHandler = ui;
		// No platform link here, so the file's chat message fails and MsgSendTask records 9.
		long end = System.currentTimeMillis() + 5000;
		// Polls for up to five seconds, idling the looper each round, until the state moves off 8.
		int state = 8;
		while (state == 8 && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(DbService.self.handler.getLooper()).idle();
			state = store().getChatListByConversation(uid + "_9", 10, "").get(0).msgState;
		}
		assertEquals(9, state);
	}
}
