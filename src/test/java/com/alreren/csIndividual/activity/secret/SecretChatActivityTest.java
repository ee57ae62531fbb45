/*
 * Tests the secret chat screen against local stub PC servers. Before each test it starts
 * PcServers, logs alice in to the contacts server on port 5168 for PC-0001, and registers that PC
 * in SecretFactory with her returned id. It then starts DbService for user 10001 and creates the
 * chat for key 1_2_. After each test it logs out and clears the command queue and the PC list.
 * waitFor reads the PC's command queue until a given code appears, and offerToBob switches the
 * login to bob and scans his pending file offers, so tests can check from the receiving side what
 * the chat sent.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.Arrays;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.pc.PcServers;

/**
 * The secret chat with bob (user 2) on the seeded PC-0001, alice (user 1) logged in to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretChatActivityTest {
	static final String PC = "PC-0001";
	SecretChatActivity activity;

	@Before
	public void openChat() throws Exception {
		PcServers.start();
		// The returned value becomes the PC's current login user id below.
		int me = Contacter.loginContactsServer("127.0.0.1", "alice", "123456", 0, 1, 5168, PC, "");
		// Port 5170 is set for PC-0001 right after login and before any chat starts.
		Contacter.setServerPort(0, 5170, PC);
		SecretComputer pc = new SecretComputer();
		pc.pc_id = PC;
		pc.name = "Alice's PC";
		pc.curLoginUserId = me;
		// Clearing first leaves this PC as the only entry in the shared list.
		SecretFactory.getInstance().mSecretComputers.clear();
		SecretFactory.getInstance().mSecretComputers.add(pc);
		startDbService();
		Intent intent = new Intent();
		intent.putExtra("fileTransferIntentObj", new FileTransferIntentObj(-1, "1_2_", PC));
		// Only create is called here, so tests that need a resumed or visible screen build their
		// own.
		activity = Robolectric.buildActivity(SecretChatActivity.class, intent).create().get();
	}

	/** DbService as the app starts it, with its handler up. */
	static void startDbService() throws InterruptedException {
		// The controller's service is stored in self directly, and then only the handler is
		// polled, for up to about five seconds.
		DbService.self = Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 10001))
				.create().startCommand(0, 1).get();
		for (int i = 0; i < 50 && DbService.self.handler == null; i++) {
			Thread.sleep(100);
		}
	}

	@After
	public void logout() {
		Contacter.logoutContactsServer(PC);
		Contacter.clearCommandList();
		SecretFactory.getInstance().mSecretComputers.clear();
	}

	/** The next command of the PC's queue with this code, waiting up to fifteen seconds. */
	static int waitFor(int code) {
		// One info object is reused across all the reads.
		Contacter.UIServerInfo info = new Contacter.UIServerInfo();
		// Reads at most 30 commands and returns -1 if none has the code; commands with other codes
		// are consumed and dropped along the way.
		for (int i = 0; i < 30; i++) {
			int got = Contacter.getCommandType(info);
			if (got == code) {
				return got;
			}
		}
		return -1;
	}

	/** bob, logged in afresh, asks for his pending files: the offer of this one. */
	static Contacter.Transfer offerToBob(String fileName) {
		// Logs alice out and empties her queue before bob logs in, so codes read afterwards come
		// from his session.
		Contacter.logoutContactsServer(PC);
		Contacter.clearCommandList();
		Contacter.loginContactsServer("127.0.0.1", "bob", "123456", 0, 1, 5168, PC, "");
		Contacter.getOfflineFileInfo(PC);
		// Each code 16 is followed by reading one offer. Offers for other files are skipped, and
		// the loop ends once waitFor finds no further 16.
		while (waitFor(16) == 16) {
			Contacter.Transfer offer = new Contacter.Transfer();
			Contacter.recvFileTransferInfo(null, offer);
			if (fileName.equals(offer.filePath)) {
				return offer;
			}
		}
		throw new AssertionError("no offer of " + fileName);
	}

	@Test
	public void sendsTypedTextToTheOtherMember() throws Exception {
		// The app is in front: DbService shows what it stored in the open chat.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = activity.getComponentName();
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top));
		// The top task and page 12 together stand for this chat being on screen.
		UIPage.CURRENT_PAGE = 12;
		activity.etInput.setText("hello bob");
		activity.btnSend.performClick();
		// The input is cleared immediately on send, before the store answers.
		assertEquals("", activity.etInput.getText().toString());
		for (int i = 0; i < 50 && activity.chatMessages.isEmpty(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("hello bob", activity.chatMessages.get(0).content);

		// bob, offline until now, logs in and finds it among his offline messages.
		Contacter.logoutContactsServer(PC);
		Contacter.clearCommandList();
		Contacter.loginContactsServer("127.0.0.1", "bob", "123456", 0, 1, 5168, PC, "");
		Contacter.getOfflineUserMsg(PC);
		Contacter.ChatMessage msg = new Contacter.ChatMessage();
		// The loop body is empty. Each round needs a code 9, exactly one received message and a
		// read that returns 0; it stops when the text matches or any step fails, and msg keeps the
		// last message read.
		while (waitFor(9) == 9 && Contacter.getReceiveNum() == 1
				&& Contacter.recvChatMsg(new int[2], msg) == 0 && !"hello bob".equals(msg.chatMsg)) {
		}
		assertEquals("hello bob", msg.chatMsg);
		assertEquals(1, msg.userID);
	}

	/** A voice message forwarded into this chat is offered to bob as audio of its length. */
	@Test
	public void forwardedVoiceIsOfferedAsAudio() throws Exception {
		// Writes a four-byte .amr file; the message is sent with mediaLen 3, and bob's offer must
		// carry 3 as its play time.
		File voice = File.createTempFile("voice", ".amr");
		Files.write(voice.toPath(), new byte[] {1, 2, 3, 4});
		ChatMessage msg = new ChatMessage();
		msg.msgType = 3;
		msg.path = voice.getPath();
		msg.mediaLen = 3;
		msg.content = "[语音]";
		FileTransferIntentObj forward = new FileTransferIntentObj(-1, "1_2_", PC);
		forward.chatMessage = msg;
		Intent intent = new Intent();
		intent.putExtra("fileTransferIntentObj", forward);
		// Creating and resuming a screen whose intent holds a chatMessage forwards that message,
		// and code 19 then appears in the queue.
		Robolectric.buildActivity(SecretChatActivity.class, intent).create().resume();
		assertEquals(19, waitFor(19));

		Contacter.Transfer offer = offerToBob(voice.getName());
		assertEquals(2, offer.fileType);
		assertEquals(3, offer.voiceFilePlayTime);
		assertEquals(1, offer.senderID);
	}

	/** Holding "按住说话" for over a second records a voice message that bob is offered. */
	@Test
	public void heldTalkButtonSendsTheRecording() throws Exception {
		// Recording needs external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SecretChatActivity chat = Robolectric.buildActivity(SecretChatActivity.class, activity.getIntent()).setup().get();
		long t = SystemClock.uptimeMillis();
		// Down and up are 1.5 s apart both in event time and in real time (the sleep), so bob's
		// offer shows a play time of 1.
		chat.btnHoldToTalk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Thread.sleep(1500);
		chat.btnHoldToTalk.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
		// Drains up to 20 commands until one is 19, idling the looper between reads.
		for (int i = 0; i < 20 && Contacter.getCommandType(new Contacter.UIServerInfo()) != 19; i++) {
			ShadowLooper.idleMainLooper();
		}

		// stop() returns the recorded file's path, and the file's name is what bob's offer is
		// matched against.
		Contacter.Transfer offer = offerToBob(new File(AudioRecorder.getInstance().stop()).getName());
		assertEquals(2, offer.fileType);
		assertEquals(1, offer.voiceFilePlayTime);
	}

	/** The chat opens with the last 10 stored messages; pulling the list down loads the older ones. */
	@Test
	public void pullingDownLoadsOlderMessages() throws Exception {
		DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_10001");
		// Saves fifteen messages from user 2, m0 to m14, in order.
		for (int i = 0; i < 15; i++) {
			ChatMessage m = new ChatMessage();
			m.chatKey = "1_3_"; // a chat of its own: other tests store into 1_2_
			m.secretPcId = PC;
			m.msgType = 1;
			m.content = "m" + i;
			m.senderId = 2;
			db.saveSecretChatMessage(m, new long[1]);
		}
		Intent intent = new Intent();
		intent.putExtra("fileTransferIntentObj", new FileTransferIntentObj(-1, "1_3_", PC));
		SecretChatActivity chat = Robolectric.buildActivity(SecretChatActivity.class, intent).setup().get();
		// The first load stops at ten messages.
		for (int i = 0; i < 50 && chat.chatMessages.size() < 10; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(10, chat.chatMessages.size());

		// onRefresh runs on a separate thread while the test keeps idling the main looper, so work
		// it posts to the screen is processed.
		Thread pull = new Thread(new MessageLoadTask(chat)::onRefresh);
		pull.start();
		for (int i = 0; i < 50 && pull.isAlive(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		// After the pull, all 15 are present with the oldest, m0, first.
		assertEquals(15, chat.chatMessages.size());
		assertEquals("m0", chat.chatMessages.get(0).content);
	}

	@Test
	public void savedMessageFromDbServiceIsAppended() {
		ChatMessage msg = new ChatMessage();
		msg.chatKey = "1_2_";
		msg.secretPcId = PC;
		msg.content = "from the store";
		msg.msgType = 1;
		msg.senderId = 2;
		// Message 6 with arg1 3 carries the saved message as obj, in the form the test sends in
		// place of DbService.
		activity.handler.sendMessage(Message.obtain(activity.handler, 6, 3, 0, msg));
		ShadowLooper.idleMainLooper();
		assertTrue(activity.chatMessages.contains(msg));
	}
}
