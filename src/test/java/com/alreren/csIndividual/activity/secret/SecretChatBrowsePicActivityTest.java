/*
 * Checks that the picture browser, opened from one stored image message, offers every image of
 * that chat and starts on the tapped one. DbService for user 5 is started first and given time to
 * set its handler. Two image rows are then written through DbFactory into the db_5 store. Finally
 * the activity is built with the second row in its intent, and the main looper is pumped until the
 * adapter exists.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SecretChatBrowsePicActivityTest {

	/**
	 * Builds an unsaved image row for chat 1_2_ on PC-0001; only the file name in path differs
	 * between calls, so the two rows can be told apart.
	 */
	static ChatMessage image(String name) {
		ChatMessage m = new ChatMessage();
		m.chatKey = "1_2_";
		m.secretPcId = "PC-0001";
		m.msgType = 2;
		m.content = "[图片]";
		m.path = "/sdcard/" + name;
		return m;
	}

	/** The chat's stored images come back from DbService and the pager opens at the tapped one. */
	@Test
	public void opensTheChatsImagesAtTheTappedOne() throws Exception {
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 5)).create().startCommand(0, 1);
		// Gives the service up to 50 polls of 100 ms, about five seconds, to publish its handler;
		// the loop ends early once it is set and does not fail if it never is.
		for (int i = 0; i < 50 && DbService.self.handler == null; i++) {
			Thread.sleep(100);
		}
		DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_5");
		ChatMessage first = image("a.jpg");
		ChatMessage second = image("b.jpg");
		// saveSecretChatMessage writes the new row id into id[0], so after the second save it
		// holds the second row's id, copied into second.id so the intent carries a stored row.
		long[] id = new long[1];
		db.saveSecretChatMessage(first, id);
		db.saveSecretChatMessage(second, id);
		second.id = (int) id[0];

		Intent intent = new Intent().putExtra("transferChatMessage", second);
		SecretChatBrowsePicActivity activity = Robolectric.buildActivity(SecretChatBrowsePicActivity.class, intent).setup().get();
		for (int i = 0; i < 50 && activity.adapter == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		// Two rows with the tapped one second means pager index 1 and a one-based counter of 2/2.
		assertEquals(2, activity.pager.getAdapter().getCount());
		assertEquals(1, activity.pager.getCurrentItem());
		assertEquals("2/2", activity.indexText.getText().toString());
	}
}
