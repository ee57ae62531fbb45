/*
 * Sends a text from alice to bob while bob is offline and checks that it reaches him once he logs
 * in. DbService's handler is replaced with one that records a copy of every message, so what the
 * app would store can be read back. After MsgSendTask runs, the row stored as what 27 must have
 * state 8. Once bob logs in, a started CoreService must store a row as what 1 with alice's sender
 * id, the content and the chat key.
 */
package com.alreren.csIndividual.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.CoreService;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgSendTaskTest {
	/** What the app hands its store: DbService's handler messages. */
	private final List<Message> stored = new ArrayList<Message>();

	/**
	 * Idles the main looper so posted stores reach the recording handler, then scans them; up to
	 * 200 rounds of 100 ms, about twenty seconds, before failing.
	 */
	private Message storedAs(int what) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Message m : stored)
				if (m.what == what)
					return m;
			Thread.sleep(100);
		}
		throw new AssertionError("nothing stored as what " + what);
	}

	@After
	public void stopLoop() {
		// Clears the running flag of the CoreService this test started so it does not carry into
		// later tests.
		if (CoreService.self != null)
			CoreService.self.running = false;
	}

	@Test
	public void textReachesAnOfflineFriendAfterItsLogin() throws Exception {
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
		DbService.self = Robolectric.buildService(DbService.class).get();
		DbService.self.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) copies the message, since the looper recycles the original
				// once handleMessage returns.
				stored.add(Message.obtain(msg));
			}
		};
		PlatformLogin.logIn("alice", "alice123");
		ChatMessage text = new ChatMessage();
		text.id = 1;
		text.senderId = 10001;
		text.chatKey = "10001_10002_";
		text.msgType = 1;
		text.content = "Hello Bob";
		long sent = System.currentTimeMillis();
		new MsgSendTask(MsgSendManager.getInstance(), text).run();
		assertEquals(8, ((ChatMessage) storedAs(27).obj).msgState);

		PlatformLogin.logIn("bob", "bob123");
		Robolectric.buildService(CoreService.class).create();
		ChatMessage received = (ChatMessage) storedAs(1).obj;
		assertEquals(10001, received.senderId);
		assertEquals("Hello Bob", received.content);
		assertEquals("10001_10002_", received.chatKey);
		// sendDate must fall after the send began, with two seconds of slack for clock
		// differences.
		assertTrue(received.sendDate > sent - 2000);
	}
}
