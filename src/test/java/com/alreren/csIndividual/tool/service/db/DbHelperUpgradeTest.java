/*
 * Builds a version-1 database by hand with plain SQLite, then opens it through DbFactory so that
 * its helper upgrades it. Writing and reading back both added columns proves the upgrade ran.
 */
package com.alreren.csIndividual.tool.service.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A store left by version 1 (no conversation.name, no chat_message.ackNumber) opens at version 3.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperUpgradeTest {
	@Test
	public void versionOneStoreGetsBothColumns() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase old = context.openOrCreateDatabase("db_v1", 0, null);
		old.execSQL("create table chat_message (id integer primary key autoincrement,"
				+ " secretPcId varchar(50) default '', msgID long, msgType integer, sendDate long,"
				+ " senderId integer, content text, msgState integer, chatKey text, read integer,"
				+ " transferId long, thumnailPath text, path text, serverFileUri text, title text,"
				+ " fileSize long, fileSentSize long, mediaLen integer)");
		old.execSQL("create table conversation (id integer primary key autoincrement,"
				+ " secretPcId varchar(50) default '', chatKey text, title varchar(50), chatMessageId integer)");
		// The stored version is what makes the helper take its upgrade path when DbFactory opens
		// the same file.
		old.setVersion(1);
		old.close();

		DbFactory store = DbFactory.getInstance(context, "db_v1");
		ChatMessage m = new ChatMessage();
		m.chatKey = "1_2";
		m.ackNumber = 7;
		// This write and the name update below both use columns that version 1 lacks, so either
		// one fails if the upgrade skipped it.
		store.saveChatMessage(m, new long[1]);
		Conversation c = new Conversation();
		c.chatKey = "1_2";
		c.name = "pair";
		store.saveOrUpdateConversationName(c);
		// One read of the conversation brings back both its name and its message's ackNumber.
		Conversation back = store.getAllConversations().get(0);
		assertEquals(7, back.chatMessage.ackNumber);
		assertEquals("pair", back.name);
	}
}
