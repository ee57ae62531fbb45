/*
 * Tests the chat screens against a DbService and store for user 7 that setUp builds afresh for
 * each test. Screens get their chat key through a FileTransferIntentObj extra, built by screen and
 * open. Results are read back from the store with storedAfterSend, and handler codes are sent with
 * deliver, which idles the main looper so the handler has run before the next assertion. Globals
 * changed by setUp or by the screens are saved in fields and restored in tearDown.
 */
package com.alreren.csIndividual.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.device.Phone;

/**
 * The chat screens of user 7: sending a text goes through DbService to the store and to
 * MsgSendTask; each handler code reaches what its sender means.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
	/**
	 * Saved when the test instance is built, before setUp changes them, and restored in tearDown.
	 */
	Contact user = Attribute.USER;
	int loginState = Attribute.LOGIN_STATE;
	int page = UIPage.CURRENT_PAGE, lastPage = UIPage.LAST_PAGE;

	@Before
	public void setUp() throws Exception {
		Attribute.USER = new Contact();
		Attribute.USER.id_user = 7;
		Attribute.LOGIN_STATE = Attribute.LoginState.NORMAL;
		DbService.self = null;
		ReflectionHelpers.setStaticField(DbFactory.class, "instance", null); // each test's application has its own store
		// Starts the store service for user 7. The loop waits up to 100 × 20 ms for its handler,
		// because screens send through it.
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 7)).create().startCommand(0, 1);
		for (int i = 0; i < 100 && DbService.self.handler == null; i++)
			Thread.sleep(20);
	}

	@After
	public void tearDown() {
		Attribute.USER = user;
		Attribute.LOGIN_STATE = loginState;
		UIPage.CURRENT_PAGE = page;
		UIPage.LAST_PAGE = lastPage;
		// Clears the static screen references so a later test does not reach this test's
		// activities.
		ChatActivity.self = null;
		TeamChatActivity.self = null;
		PlatformChatBrowsePicActivity.self = null;
		DbService.self = null;
	}

	<T extends Activity> T open(Class<T> screen, String chatKey, ChatMessage shown) {
		return screen(screen, chatKey, shown).setup().get();
	}

	<T extends Activity> ActivityController<T> screen(Class<T> screen, String chatKey, ChatMessage shown) {
		// lastActivity is set to 2 for every screen opened here. The shown message is passed as
		// "transferChatMessage" and may be null.
		FileTransferIntentObj fto = new FileTransferIntentObj();
		fto.chatKey = chatKey;
		fto.lastActivity = 2;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("fileTransferIntentObj", fto);
		intent.putExtra("transferChatMessage", shown);
		return Robolectric.buildActivity(screen, intent);
	}

	/**
	 * Reads up to 10 rows of the conversation from store "db_7". It polls up to 100 × 20 ms until
	 * a row exists and the first row's msgState is no longer 1.
	 */
	List<ChatMessage> storedAfterSend(String chatKey) throws InterruptedException {
		DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_7");
		List<ChatMessage> rows = db.getChatListByConversation(chatKey, 10, "");
		for (int i = 0; i < 100 && (rows.isEmpty() || rows.get(0).msgState == 1); i++) {
			Thread.sleep(20);
			rows = db.getChatListByConversation(chatKey, 10, "");
		}
		return rows;
	}

	/**
	 * Builds a fixture from sender 9 with the given type and state. Every such fixture has the
	 * same content, title, path and size.
	 */
	static ChatMessage message(String chatKey, int type, int state) {
		ChatMessage cm = new ChatMessage();
		cm.chatKey = chatKey;
		cm.content = "hi";
		cm.title = "a.txt";
		cm.path = "a.txt";
		cm.senderId = 9;
		cm.msgType = type;
		cm.msgState = state;
		cm.fileSize = 10;
		return cm;
	}

	static void deliver(android.os.Handler handler, int what, Object obj) {
		// Sends what with arg1 3, then runs the main looper so the handler has processed it on
		// return.
		Message.obtain(handler, what, 3, 0, obj).sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sentTextIsStoredAndItsSendResultRecorded() throws Exception {
		ChatActivity activity = open(ChatActivity.class, "7_9", null);
		// Logs out after the screen opens so the send has no link.
		ProtobufJni.userLogout();
		activity.inputEdit.setText("hello");
		activity.sendButton.performClick();
		// Sending clears the input field at once.
		assertEquals("", activity.inputEdit.getText().toString());
		// No platform link here: the send fails and the row must say so.
		List<ChatMessage> rows = storedAfterSend("7_9");
		assertEquals(1, rows.size());
		assertEquals("hello", rows.get(0).content);
		assertEquals(9, rows.get(0).msgState);
	}

	@Test
	public void savedMessageCodeSixAddsTheRow() {
		ChatActivity activity = open(ChatActivity.class, "7_9", null);
		// Runs the screen's initial list loading first, so the count taken next is stable.
		shadowOf(Looper.getMainLooper()).idle();
		int shown = activity.chatListView.getAdapter().getCount();
		ChatMessage cm = message("7_9", 1, 6);
		deliver(activity.handler, 6, cm);
		assertEquals(shown + 1, activity.chatListView.getAdapter().getCount());
		// The delivered message is appended as the same object at the old end of the list.
		assertSame(cm, activity.chatListView.getAdapter().getItem(shown));
	}

	/** Holding the talk button records a voice message, which is stored for sending. */
	@Test
	public void heldTalkButtonStoresTheRecording() throws Exception {
		Phone.setUp(RuntimeEnvironment.getApplication());
		ChatActivity chat = open(ChatActivity.class, "7_9", null);
		long t = SystemClock.uptimeMillis();
		// Down and up are 1500 ms apart, both in event time and in real time, so the recorder runs
		// for that long.
		chat.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Thread.sleep(1500);
		chat.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
		// Waits up to 50 × 100 ms for the recording to reach the store, idling the looper so
		// posted work runs.
		for (int i = 0; i < 50 && DbFactory.getInstance(chat, "db_7").getChatListByConversation("7_9", 10, "").isEmpty(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ChatMessage voice = storedAfterSend("7_9").get(0);
		assertEquals(3, voice.msgType);
		assertTrue(voice.path.endsWith(".amr"));
	}

	@Test
	public void capturedPhotoIsSentOnce() throws Exception {
		ActivityController<ChatActivity> screen = screen(ChatActivity.class, "7_9", null).setup();
		ChatActivity activity = screen.get();
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.jpg");
		// An empty file named as the capture, in the directory the screen reads from. The path
		// needs the trailing slash because the name is appended to it.
		new FileOutputStream(photo).close();
		activity.photoParentPath = photo.getParent() + "/";
		activity.photoName = photo.getName();
		// Pauses and resumes around the result, the way a return from the camera does. Exactly one
		// stored row means the photo was sent once.
		screen.pause();
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		screen.resume();
		Thread.sleep(300);
		assertEquals(1, storedAfterSend("7_9").size());
	}

	@Test
	public void teamTextIsStoredAndCodeSixShowsIt() throws Exception {
		TeamChatActivity team = open(TeamChatActivity.class, "0_7", null);
		team.inputEditText.setText("hi team");
		team.sendButton.performClick();
		List<ChatMessage> rows = storedAfterSend("0_7");
		assertEquals("hi team", rows.get(0).content);
		shadowOf(Looper.getMainLooper()).idle();
		ListAdapter list = team.chatListView.getAdapter();
		int shown = list.getCount();
		// Delivers the stored row itself as code 6, and the list grows by one.
		deliver(team.handler, 6, rows.get(0));
		assertEquals(shown + 1, list.getCount());
	}

	@Test
	public void browserOpensOnTheTappedImageOfTheChat() throws Exception {
		DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_7");
		long[] id = new long[1];
		// The same id array receives each new row id, so after the second save it holds the second
		// image's id.
		db.saveChatMessage(message("7_9", 2, 6), id);
		ChatMessage second = message("7_9", 2, 6);
		db.saveChatMessage(second, id);
		second.id = (int) id[0];
		PlatformChatBrowsePicActivity browser = open(PlatformChatBrowsePicActivity.class, "7_9", second);
		// The index text is filled in after loading, so the loop polls up to 2 s. "2/2" means the
		// browser opened on the second of the two images.
		for (int i = 0; i < 100 && browser.indexText.getText().length() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("2/2", browser.indexText.getText().toString());
	}

	@Test
	public void transferStateCodeRedrawsTheDetail() {
		// The detail opens on a type-5 message with state 7, which shows the download button.
		PlatformFileTransferDetailActivity detail = open(PlatformFileTransferDetailActivity.class, "7_9", message("7_9", 5, 7));
		assertEquals(View.VISIBLE, detail.downloadButton.getVisibility());
		// Code 2 with state 6 swaps the download button for the open button.
		deliver(detail.handler, 2, message("7_9", 5, 6));
		assertEquals(View.VISIBLE, detail.openButton.getVisibility());
		assertEquals(View.GONE, detail.downloadButton.getVisibility());
	}

	/** A text that failed (its row marked) is sent again from the mark, once confirmed. */
	@Test
	public void failedTextIsSentAgainFromItsMark() throws Exception {
		// A real login (result 0) is needed so the retry can be sent.
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_7");
		// A row already in state 9, sent by user 10001 in the chat "10001_10002_".
		ChatMessage failed = message("10001_10002_", 1, 9);
		failed.senderId = 10001;
		db.saveChatMessage(failed, new long[1]);
		ChatActivity activity = open(ChatActivity.class, "10001_10002_", null);
		for (int i = 0; i < 100 && activity.chatListView.getAdapter().getCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListAdapter list = activity.chatListView.getAdapter();
		// Builds the last row's view straight from the adapter so its fail mark can be clicked.
		View row = list.getView(list.getCount() - 1, null, activity.chatListView);
		row.findViewById(R.id.ivSendMsgFail).performClick();
		Tool.mDialog.findViewById(R.id.dialog_confirm_button_left).performClick();
		int state = 9;
		// Polls the stored state up to 150 × 100 ms, about 15 s, until it leaves 9. It must end at
		// 8.
		for (int i = 0; i < 150 && state == 9; i++) {
			Thread.sleep(100);
			state = db.getChatListByConversation("10001_10002_", 10, "").get(0).msgState;
		}
		assertEquals(8, state);
	}
}
