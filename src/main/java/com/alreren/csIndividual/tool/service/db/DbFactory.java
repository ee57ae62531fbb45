/*
 * Reads and writes the per-user SQLite tables: chat messages, conversations, friend requests,
 * platform contacts, secret computers, their friends and app icons. Platform rows carry an empty
 * secretPcId, and secret rows carry the computer's id. Each conversation row points to its newest
 * message through chatMessageId, which saveMessage moves on every insert and getAllConversations
 * joins on. Readers turn each cursor row into a bean by column name and close the cursor in a
 * finally block.
 */
package com.alreren.csIndividual.tool.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.strsort.ChineseToPinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 数据库读写（DbHelper之上，每个登录用户一个数据库db_<userId>）
 * 消息带来的列表先复制再遍历：发送方（ChatFactory、各界面）在别的线程上仍会排序、修改它们
 */
public class DbFactory {
	/**
	 * The one open factory; getInstance replaces it when a different database name is asked for.
	 */
	private static DbFactory instance;
	final String logTag = "DataBase";
	/**
	 * Compared in getInstance to decide whether the open database belongs to the requested user.
	 */
	private final String dbName;
	private final DbHelper dbHelper;

	/**
	 * Only builds the helper; SQLiteOpenHelper creates or opens the file on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	private DbFactory(Context context, String dbName) {
		this.dbName = dbName;
		// Version 3 is the newest schema DbHelper.onUpgrade knows.
		dbHelper = new DbHelper(context, dbName, null, 3);
	}

	/**
	 * One open database at a time; another name (another user) opens that user's file.
	 */
	public static synchronized DbFactory getInstance(Context context, String dbName) {
		// TextUtils.equals also handles null names. For example, with "db_12" open, a call for
		// "db_34" closes the db_12 helper and opens a new factory. A call for "db_12" returns the
		// same object. Being synchronized keeps two threads from building two factories at once.
		if (instance == null || !TextUtils.equals(instance.dbName, dbName)) {
			if (instance != null) {
				instance.dbHelper.close();
			}
			instance = new DbFactory(context, dbName);
		}
		return instance;
	}

	// ---------------- 聊天消息 chat_message ----------------

	public boolean saveChatMessage(ChatMessage chatMessage, long[] localMsgId) {
		// An empty secretPcId marks a platform message; the platform queries below filter on
		// secretPcId = ''.
		return saveMessage(chatMessage, "", localMsgId);
	}

	public boolean saveSecretChatMessage(ChatMessage chatMessage, long[] localMsgId) {
		return saveMessage(chatMessage, chatMessage.secretPcId, localMsgId);
	}

	/**
	 * 保存消息，并把会话的最后一条消息指向它（没有会话时新建）
	 */
	private boolean saveMessage(ChatMessage cm, String secretPcId, long[] localMsgId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("secretPcId", secretPcId);
		values.put("msgID", cm.msgID);
		values.put("ackNumber", cm.ackNumber);
		values.put("msgType", cm.msgType);
		values.put("sendDate", cm.sendDate);
		values.put("senderId", cm.senderId);
		values.put("content", cm.content);
		values.put("msgState", cm.msgState);
		values.put("chatKey", cm.chatKey);
		values.put("read", cm.read);
		values.put("transferId", cm.transferId);
		values.put("thumnailPath", cm.thumnailPath);
		values.put("path", cm.path);
		values.put("serverFileUri", cm.serverFileUri);
		values.put("title", cm.title);
		values.put("fileSize", cm.fileSize);
		values.put("fileSentSize", cm.fileSentSize);
		values.put("mediaLen", cm.mediaLen);
		// The message insert and the conversation pointer commit together, so a conversation never
		// points at a message that was rolled back.
		db.beginTransaction();
		try {
			long id = db.insert("chat_message", null, values);
			// Returning inside the try still runs endTransaction; without setTransactionSuccessful
			// the transaction is rolled back.
			if (id == -1) {
				return false;
			}
			// localMsgId is an out parameter that receives the new row id. A zero-length array
			// throws here, and the insert is rolled back.
			localMsgId[0] = id;
			ContentValues conversation = new ContentValues();
			conversation.put("chatMessageId", id);
			String[] key = new String[] { cm.chatKey, secretPcId };
			// Moves the existing conversation's pointer to the new message. Only when no row
			// matched is a new conversation inserted, with an empty name and no title.
			if (db.update("conversation", conversation, "chatKey = ? AND secretPcId = ?", key) == 0) {
				conversation.put("chatKey", cm.chatKey);
				conversation.put("secretPcId", secretPcId);
				conversation.put("name", "");
				db.insert("conversation", null, conversation);
			}
			db.setTransactionSuccessful();
			return true;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 读取会话最近的count条消息（按时间先后），读到的消息记为已读
	 */
	public List<ChatMessage> getChatListByConversation(String chatKey, int count, String secretPcId) {
		// Writable because the read flags are updated before the query.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String[] key = new String[] { chatKey, secretPcId };
		ContentValues read = new ContentValues();
		read.put("read", 1);
		// Marks every unread message of the conversation, not just the count returned. With 50
		// unread and count 20, all 50 become read.
		db.update("chat_message", read, "chatKey = ? AND secretPcId = ? AND read = 0", key);
		// Takes the newest count rows by id, then reverses them so the oldest comes first. With
		// ids 1..30 and count 10, the query yields 30..21 and the list becomes 21..30.
		List<ChatMessage> list = readChatMessages(db.query("chat_message", null,
				"chatKey = ? AND secretPcId = ?", key, null, null, "id DESC", Integer.toString(count)));
		Collections.reverse(list);
		return list;
	}

	public ChatMessage getPlatformChatMessageByTransferId(long transferId) {
		// A limit of 1 with id DESC picks the newest platform row when several share a transferId;
		// null when none match.
		List<ChatMessage> list = readChatMessages(dbHelper.getReadableDatabase().query("chat_message", null,
				"transferId = ? AND secretPcId = ''", new String[] { Long.toString(transferId) }, null, null,
				"id DESC", "1"));
		return list.isEmpty() ? null : list.get(0);
	}

	public List<ChatMessage> getSpecifyPlatformChatImgList(String chatKey) {
		return getSpecifySecretChatImgList(chatKey, "");
	}

	public List<ChatMessage> getSpecifySecretChatImgList(String chatKey, String secretPcId) {
		// Rows of msgType 2 in one conversation, oldest first by id, with no limit.
		return readChatMessages(dbHelper.getReadableDatabase().query("chat_message", null,
				"chatKey = ? AND secretPcId = ? AND msgType = 2", new String[] { chatKey, secretPcId },
				null, null, "id"));
	}

	/**
	 * 私密会话中的未读消息（删除会话时取消其传输）
	 */
	public List<ChatMessage> getNoReadSecretMsgIdsByChatKey(String chatKey) {
		// Covers the chatKey on every secret computer at once, since it filters only on secretPcId
		// not being empty.
		return readChatMessages(dbHelper.getReadableDatabase().query("chat_message", null,
				"chatKey = ? AND secretPcId != '' AND read = 0", new String[] { chatKey }, null, null, "id"));
	}

	/**
	 * Counts unread platform and secret messages together.
	 */
	public int getUnreadMsgCount() {
		Cursor c = dbHelper.getReadableDatabase().rawQuery(
				"SELECT count(*) FROM chat_message WHERE read = 0", null);
		try {
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	/**
	 * 平台文件传输状态（按transferId）；只写发送方带来的文件大小和服务器路径
	 */
	public void updatePlatformTransferChatMessageState(ChatMessage cm) {
		ContentValues values = new ContentValues();
		values.put("msgState", cm.msgState);
		values.put("fileSentSize", cm.fileSentSize);
		// The size and server path are written only when the caller has them, so a progress update
		// without them keeps the stored values.
		if (cm.fileSize > 0) {
			values.put("fileSize", cm.fileSize);
		}
		if (cm.serverFileUri != null) {
			values.put("serverFileUri", cm.serverFileUri);
		}
		// Updates every platform row carrying this transferId.
		dbHelper.getWritableDatabase().update("chat_message", values,
				"transferId = ? AND secretPcId = ''", new String[] { Long.toString(cm.transferId) });
	}

	/**
	 * Secret transfers store only state and progress; the secretPcId in the key keeps equal
	 * transferIds on different computers apart.
	 */
	public void updateSecretTransferChatMessageState(ChatMessage cm) {
		ContentValues values = new ContentValues();
		values.put("msgState", cm.msgState);
		values.put("fileSentSize", cm.fileSentSize);
		dbHelper.getWritableDatabase().update("chat_message", values, "transferId = ? AND secretPcId = ?",
				new String[] { Long.toString(cm.transferId), cm.secretPcId });
	}

	public void updatePlatformTextChatMessageState(ChatMessage cm) {
		ContentValues values = new ContentValues();
		values.put("msgState", cm.msgState);
		updateChatMessageById(cm, values);
	}

	public void updatePlatformTransferChatMessageThumbnail(ChatMessage cm) {
		ContentValues values = new ContentValues();
		values.put("thumnailPath", cm.thumnailPath);
		updateChatMessageById(cm, values);
	}

	/**
	 * Goes through the same by-id update as the platform version, since the local id alone
	 * identifies a row of either kind.
	 */
	public void updateSecretTransferChatMessageThumbnail(ChatMessage cm) {
		updatePlatformTransferChatMessageThumbnail(cm);
	}

	/**
	 * 重发后记下新的传输ID
	 */
	public void updateTransferId(ChatMessage cm) {
		ContentValues values = new ContentValues();
		values.put("transferId", cm.transferId);
		values.put("fileSentSize", cm.fileSentSize);
		// The message's current fileSentSize is written together with the new transferId.
		updateChatMessageById(cm, values);
	}

	/**
	 * cm.id is the local row id, which readChatMessage fills and saveMessage hands back through
	 * localMsgId.
	 */
	private void updateChatMessageById(ChatMessage cm, ContentValues values) {
		dbHelper.getWritableDatabase().update("chat_message", values, "id = ?",
				new String[] { Integer.toString(cm.id) });
	}

	public void deleteChatMessageByChatKey(String chatKey, String secretPcId) {
		dbHelper.getWritableDatabase().delete("chat_message", "chatKey = ? AND secretPcId = ?",
				new String[] { chatKey, secretPcId });
	}

	/**
	 * The cursor is closed even when reading a row throws.
	 */
	private List<ChatMessage> readChatMessages(Cursor c) {
		List<ChatMessage> list = new ArrayList<ChatMessage>();
		try {
			while (c.moveToNext()) {
				list.add(readChatMessage(c));
			}
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so these names
	 * must match the chat_message schema and any joined query that reuses this reader.
	 */
	private ChatMessage readChatMessage(Cursor c) {
		ChatMessage cm = new ChatMessage();
		cm.id = c.getInt(c.getColumnIndexOrThrow("id"));
		cm.secretPcId = c.getString(c.getColumnIndexOrThrow("secretPcId"));
		cm.msgID = c.getLong(c.getColumnIndexOrThrow("msgID"));
		cm.ackNumber = c.getInt(c.getColumnIndexOrThrow("ackNumber"));
		cm.msgType = c.getInt(c.getColumnIndexOrThrow("msgType"));
		cm.sendDate = c.getLong(c.getColumnIndexOrThrow("sendDate"));
		cm.senderId = c.getInt(c.getColumnIndexOrThrow("senderId"));
		cm.content = c.getString(c.getColumnIndexOrThrow("content"));
		cm.msgState = c.getInt(c.getColumnIndexOrThrow("msgState"));
		cm.chatKey = c.getString(c.getColumnIndexOrThrow("chatKey"));
		cm.read = c.getInt(c.getColumnIndexOrThrow("read"));
		cm.transferId = c.getLong(c.getColumnIndexOrThrow("transferId"));
		cm.thumnailPath = c.getString(c.getColumnIndexOrThrow("thumnailPath"));
		cm.path = c.getString(c.getColumnIndexOrThrow("path"));
		cm.serverFileUri = c.getString(c.getColumnIndexOrThrow("serverFileUri"));
		cm.title = c.getString(c.getColumnIndexOrThrow("title"));
		cm.fileSize = c.getLong(c.getColumnIndexOrThrow("fileSize"));
		cm.fileSentSize = c.getLong(c.getColumnIndexOrThrow("fileSentSize"));
		cm.mediaLen = c.getInt(c.getColumnIndexOrThrow("mediaLen"));
		return cm;
	}

	// ---------------- 会话 conversation ----------------

	/**
	 * 所有会话，带最后一条消息和未读条数，最近的在前
	 */
	public List<Conversation> getAllConversations() {
		// Aliasing v.id, v.title and v.name keeps them from shadowing m.id and m.title, which
		// readChatMessage reads by name. The inner join drops conversations whose chatMessageId
		// matches no message. Newer messages have higher ids, so ordering by chatMessageId puts
		// the most recent conversation first. unReadCount counts that conversation's unread rows.
		Cursor c = dbHelper.getReadableDatabase().rawQuery(
				"SELECT m.*, v.id AS conversationId, v.title AS conversationTitle, v.name AS conversationName,"
						+ " (SELECT count(*) FROM chat_message u WHERE u.chatKey = v.chatKey"
						+ " AND u.secretPcId = v.secretPcId AND u.read = 0) AS unReadCount"
						+ " FROM conversation v JOIN chat_message m ON m.id = v.chatMessageId"
						+ " ORDER BY v.chatMessageId DESC", null);
		List<Conversation> list = new ArrayList<Conversation>();
		try {
			while (c.moveToNext()) {
				Conversation conversation = new Conversation();
				conversation.chatMessage = readChatMessage(c);
				conversation.id = c.getInt(c.getColumnIndexOrThrow("conversationId"));
				conversation.title = c.getString(c.getColumnIndexOrThrow("conversationTitle"));
				conversation.name = c.getString(c.getColumnIndexOrThrow("conversationName"));
				conversation.unReadCount = c.getInt(c.getColumnIndexOrThrow("unReadCount"));
				conversation.chatKey = conversation.chatMessage.chatKey;
				conversation.secretPcId = conversation.chatMessage.secretPcId;
				conversation.chatMessageId = conversation.chatMessage.id;
				// The other members: the platform user, or on a secret PC the user logged in there.
				int me = Attribute.USER.id_user;
				if (!"".equals(conversation.secretPcId)) {
					SecretComputer sc = SecretFactory.getInstance().getSpecifySecretComputer(
							conversation.secretPcId, null);
					// An unknown computer gives -1. A known one uses the user currently logged in
					// there, or the cached login when no one is logged in.
					me = sc == null ? -1 : (sc.curLoginUserId > 0 ? sc.curLoginUserId : sc.cacheLoginUserId);
				}
				conversation.chatKeyArray = Tool.StringToIntArray(conversation.chatKey, me);
				// A one-element array sets friendId; longer arrays leave friendId at its default.
				if (conversation.chatKeyArray.length == 1) {
					conversation.friendId = conversation.chatKeyArray[0];
				}
				list.add(conversation);
			}
		} finally {
			c.close();
		}
		return list;
	}

	public void updateConversationName(String chatKey, String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		// Renames every conversation row with this chatKey, on the platform and on any secret
		// computer alike.
		dbHelper.getWritableDatabase().update("conversation", values, "chatKey = ?", new String[] { chatKey });
	}

	public void saveOrUpdateConversationName(Conversation conversation) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name", conversation.name);
		// Only when no row exists is a new one inserted, and the insert also takes title and
		// chatMessageId from the object.
		if (db.update("conversation", values, "chatKey = ? AND secretPcId = ?",
				new String[] { conversation.chatKey, conversation.secretPcId }) == 0) {
			values.put("chatKey", conversation.chatKey);
			values.put("secretPcId", conversation.secretPcId);
			values.put("title", conversation.title);
			values.put("chatMessageId", conversation.chatMessageId);
			db.insert("conversation", null, values);
		}
	}

	public void deleteConversationByChatKey(String chatKey, String secretPcId) {
		dbHelper.getWritableDatabase().delete("conversation", "chatKey = ? AND secretPcId = ?",
				new String[] { chatKey, secretPcId });
	}

	// ---------------- 好友请求 friend_request ----------------

	public int getUnreadFriendRequestMsgCount(int type) {
		Cursor c = dbHelper.getReadableDatabase().rawQuery(
				"SELECT count(*) FROM friend_request WHERE type = ? AND read = 0",
				new String[] { Integer.toString(type) });
		try {
			// An empty result counts as 0.
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	public List<NewFriend> getAddFriendRequestByType(int type) {
		Cursor c = dbHelper.getReadableDatabase().query("friend_request", null, "type = ?",
				new String[] { Integer.toString(type) }, null, null, "requestTime DESC, id DESC");
		List<NewFriend> list = new ArrayList<NewFriend>();
		try {
			while (c.moveToNext()) {
				NewFriend f = new NewFriend();
				f.id = c.getInt(c.getColumnIndexOrThrow("id"));
				f.toUserId = c.getInt(c.getColumnIndexOrThrow("toUserId"));
				f.fromUserId = c.getInt(c.getColumnIndexOrThrow("fromUserId"));
				f.requestLable = c.getString(c.getColumnIndexOrThrow("requestLable"));
				f.responseLable = c.getString(c.getColumnIndexOrThrow("responseLable"));
				f.state = c.getInt(c.getColumnIndexOrThrow("state"));
				f.type = c.getInt(c.getColumnIndexOrThrow("type"));
				f.pcIp = c.getString(c.getColumnIndexOrThrow("pcIp"));
				f.pcName = c.getString(c.getColumnIndexOrThrow("pcName"));
				f.read = c.getInt(c.getColumnIndexOrThrow("read"));
				f.requestTime = c.getLong(c.getColumnIndexOrThrow("requestTime"));
				// Stored as 1 or 0; any other value reads as false.
				f.appAccess = c.getInt(c.getColumnIndexOrThrow("appAccess")) == 1;
				list.add(f);
			}
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * 同一对用户同一类型的请求只留一条，新的请求覆盖旧的
	 */
	public boolean saveAddFriendRequest(NewFriend f) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("requestLable", f.requestLable);
		values.put("responseLable", f.responseLable);
		values.put("state", f.state);
		values.put("pcIp", f.pcIp);
		values.put("pcName", f.pcName);
		values.put("read", f.read);
		values.put("requestTime", f.requestTime);
		values.put("appAccess", f.appAccess ? 1 : 0);
		// The key is sender, receiver and type. An existing row takes the new content and keeps
		// its id. Returns true when a row was updated or inserted.
		if (db.update("friend_request", values, "fromUserId = ? AND toUserId = ? AND type = ?",
				friendRequestKey(f)) > 0) {
			return true;
		}
		values.put("fromUserId", f.fromUserId);
		values.put("toUserId", f.toUserId);
		values.put("type", f.type);
		return db.insert("friend_request", null, values) != -1;
	}

	/**
	 * Returns false when no request with this key exists.
	 */
	public boolean updateAddFriendRequestState(NewFriend f) {
		ContentValues values = new ContentValues();
		values.put("state", f.state);
		return dbHelper.getWritableDatabase().update("friend_request", values,
				"fromUserId = ? AND toUserId = ? AND type = ?", friendRequestKey(f)) > 0;
	}

	private String[] friendRequestKey(NewFriend f) {
		return new String[] { Integer.toString(f.fromUserId), Integer.toString(f.toUserId),
				Integer.toString(f.type) };
	}

	public void updateAddFriendRequestMsg2ReadByType(int type) {
		ContentValues values = new ContentValues();
		values.put("read", 1);
		dbHelper.getWritableDatabase().update("friend_request", values, "type = ? AND read = 0",
				new String[] { Integer.toString(type) });
	}

	// ---------------- 平台联系人 contact ----------------

	public void saveOrUpdateContact(List<Contact> contacts) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			for (Contact contact : new ArrayList<Contact>(contacts)) {
				ContentValues values = new ContentValues();
				values.put("userId", contact.id_user);
				values.put("userName", contact.user_name);
				values.put("signature", contact.signature);
				values.put("sex", contact.sex);
				values.put("rename", contact.rename);
				values.put("nickname", contact.nickname);
				values.put("mobile", contact.mobile);
				values.put("isSecret", contact.is_secret);
				values.put("faceId", contact.face_id);
				values.put("faceUrl", contact.face_url);
				values.put("email", contact.email);
				values.put("contactGroupName", contact.contact_group_name);
				values.put("birthday", contact.birthday);
				values.put("diskFacePath", contact.diskFacePath);
				values.put("diskFaceThumbnailPath", contact.diskFaceThumbnailPath);
				values.put("secretDiskFaceThumbnailPath", contact.secretDiskFaceThumbnailPath);
				values.put("friendType", contact.friendType);
				// CONFLICT_REPLACE deletes any row that clashes with a unique constraint and
				// inserts this one, so every stored column takes the new object's value.
				db.insertWithOnConflict("contact", null, values, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public Contact getSpecifyContactByUserId(int userId) {
		List<Contact> list = readContacts(dbHelper.getReadableDatabase().query("contact", null,
				"userId = ?", new String[] { Integer.toString(userId) }, null, null, null));
		// Null when the id is not cached; the first row otherwise.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 平台好友（含3C团队）
	 */
	public List<Contact> getCurPlateFriendList() {
		return readContacts(dbHelper.getReadableDatabase().query("contact", null, "friendType IN (1, 5)",
				null, null, null, null));
	}

	/**
	 * 本地缓存中不在好友ID集合里的联系人（登录者本人和3C团队除外）
	 */
	public List<Contact> getUnFriends(Set<Integer> ids) {
		// Builds one placeholder per id. For ids {3, 8} the selection is "friendType NOT IN (4, 5)
		// AND userId NOT IN (?, ?)" with args "3" and "8". An empty set leaves only the friendType
		// filter and an empty args array.
		StringBuilder selection = new StringBuilder("friendType NOT IN (4, 5)");
		String[] args = new String[ids.size()];
		if (!ids.isEmpty()) {
			selection.append(" AND userId NOT IN (");
			int i = 0;
			for (Integer id : ids) {
				selection.append(i == 0 ? "?" : ", ?");
				args[i++] = Integer.toString(id);
			}
			selection.append(")");
		}
		return readContacts(dbHelper.getReadableDatabase().query("contact", null, selection.toString(),
				args, null, null, null));
	}

	public void updateSpecifyContactFace(Contact contact) {
		ContentValues values = new ContentValues();
		values.put("faceId", contact.face_id);
		values.put("faceUrl", contact.face_url);
		values.put("diskFacePath", contact.diskFacePath);
		values.put("diskFaceThumbnailPath", contact.diskFaceThumbnailPath);
		values.put("secretDiskFaceThumbnailPath", contact.secretDiskFaceThumbnailPath);
		updateContact(contact, values);
	}

	public void updateContactFriendType(Contact contact) {
		ContentValues values = new ContentValues();
		values.put("friendType", contact.friendType);
		updateContact(contact, values);
	}

	private void updateContact(Contact contact, ContentValues values) {
		dbHelper.getWritableDatabase().update("contact", values, "userId = ?",
				new String[] { Integer.toString(contact.id_user) });
	}

	private List<Contact> readContacts(Cursor c) {
		List<Contact> list = new ArrayList<Contact>();
		try {
			while (c.moveToNext()) {
				Contact contact = new Contact();
				contact.id_user = c.getInt(c.getColumnIndexOrThrow("userId"));
				contact.user_name = c.getString(c.getColumnIndexOrThrow("userName"));
				contact.signature = c.getString(c.getColumnIndexOrThrow("signature"));
				contact.sex = c.getString(c.getColumnIndexOrThrow("sex"));
				contact.rename = c.getString(c.getColumnIndexOrThrow("rename"));
				contact.nickname = c.getString(c.getColumnIndexOrThrow("nickname"));
				contact.mobile = c.getString(c.getColumnIndexOrThrow("mobile"));
				contact.is_secret = c.getInt(c.getColumnIndexOrThrow("isSecret"));
				contact.face_id = c.getInt(c.getColumnIndexOrThrow("faceId"));
				contact.face_url = c.getString(c.getColumnIndexOrThrow("faceUrl"));
				contact.email = c.getString(c.getColumnIndexOrThrow("email"));
				contact.contact_group_name = c.getString(c.getColumnIndexOrThrow("contactGroupName"));
				contact.birthday = c.getString(c.getColumnIndexOrThrow("birthday"));
				contact.diskFacePath = c.getString(c.getColumnIndexOrThrow("diskFacePath"));
				contact.diskFaceThumbnailPath = c.getString(c.getColumnIndexOrThrow("diskFaceThumbnailPath"));
				contact.secretDiskFaceThumbnailPath = c.getString(c.getColumnIndexOrThrow("secretDiskFaceThumbnailPath"));
				contact.friendType = c.getInt(c.getColumnIndexOrThrow("friendType"));
				list.add(contact);
			}
		} finally {
			c.close();
		}
		return list;
	}

	// ---------------- 私密电脑 secret_pc ----------------

	/**
	 * 新电脑整条保存；已有的电脑只更新服务器给的信息，默认标志和登录时间留在本地
	 */
	public void saveOrUpdateSecretPc(List<SecretComputer> secretComputers) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			for (SecretComputer sc : new ArrayList<SecretComputer>(secretComputers)) {
				ContentValues values = secretPcValues(sc);
				// Known computers get only the server-side columns, so their state and
				// lastLoginTime stay as stored. Unknown ones are inserted with those two values
				// from the object.
				if (db.update("secret_pc", values, "pcId = ?", new String[] { sc.pc_id }) == 0) {
					values.put("pcId", sc.pc_id);
					values.put("state", sc.state);
					values.put("lastLoginTime", sc.lastLoginTime);
					db.insert("secret_pc", null, values);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Unlike the list save, this writes state and lastLoginTime too.
	 */
	public void updateSecretPc(SecretComputer sc) {
		ContentValues values = secretPcValues(sc);
		values.put("state", sc.state);
		values.put("lastLoginTime", sc.lastLoginTime);
		dbHelper.getWritableDatabase().update("secret_pc", values, "pcId = ?", new String[] { sc.pc_id });
	}

	/**
	 * The columns filled from server data, shared by the insert and update paths.
	 */
	private ContentValues secretPcValues(SecretComputer sc) {
		ContentValues values = new ContentValues();
		values.put("name", sc.name);
		values.put("owner", sc.owner);
		values.put("ownerName", sc.owner_name);
		values.put("wanIp", sc.wan_ip);
		values.put("lanIp", sc.lan_ip);
		values.put("subnetMask", sc.subnet_mask);
		values.put("port_3390", sc.port_3390);
		values.put("port_3406", sc.port_3406);
		values.put("port_5168", sc.port_5168);
		values.put("port_5170", sc.port_5170);
		values.put("port_5188", sc.port_5188);
		values.put("port_8080", sc.port_8080);
		return values;
	}

	/**
	 * 最近登录的在前
	 */
	public List<SecretComputer> getAllSecretPcList() {
		// Most recent login first.
		Cursor c = dbHelper.getReadableDatabase().query("secret_pc", null, null, null, null, null,
				"lastLoginTime DESC");
		ArrayList<SecretComputer> list = new ArrayList<SecretComputer>();
		try {
			while (c.moveToNext()) {
				SecretComputer sc = new SecretComputer();
				sc.pc_id = c.getString(c.getColumnIndexOrThrow("pcId"));
				sc.name = c.getString(c.getColumnIndexOrThrow("name"));
				sc.owner = c.getInt(c.getColumnIndexOrThrow("owner"));
				sc.owner_name = c.getString(c.getColumnIndexOrThrow("ownerName"));
				sc.wan_ip = c.getString(c.getColumnIndexOrThrow("wanIp"));
				sc.lan_ip = c.getString(c.getColumnIndexOrThrow("lanIp"));
				sc.subnet_mask = c.getString(c.getColumnIndexOrThrow("subnetMask"));
				sc.port_3390 = c.getInt(c.getColumnIndexOrThrow("port_3390"));
				sc.port_3406 = c.getInt(c.getColumnIndexOrThrow("port_3406"));
				sc.port_5168 = c.getInt(c.getColumnIndexOrThrow("port_5168"));
				sc.port_5170 = c.getInt(c.getColumnIndexOrThrow("port_5170"));
				sc.port_5188 = c.getInt(c.getColumnIndexOrThrow("port_5188"));
				sc.port_8080 = c.getInt(c.getColumnIndexOrThrow("port_8080"));
				sc.state = c.getInt(c.getColumnIndexOrThrow("state"));
				sc.lastLoginTime = c.getLong(c.getColumnIndexOrThrow("lastLoginTime"));
				list.add(sc);
			}
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * 只有pcId这台为默认电脑；pcId为空时不再有默认电脑
	 */
	public void updateDefaultSecretPc(String pcId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("state", SecretComputer.State.NORMAL);
		// Every computer is reset to NORMAL before the chosen one is set to DEFAULT. For "A", all
		// rows become NORMAL, then A becomes DEFAULT. For null, or an id that matches nothing, no
		// computer is left as DEFAULT.
		db.update("secret_pc", values, null, null);
		if (pcId != null) {
			values.put("state", SecretComputer.State.DEFAULT);
			db.update("secret_pc", values, "pcId = ?", new String[] { pcId });
		}
	}

	public void updateSecretPcNameByPcId(String pcId, String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		dbHelper.getWritableDatabase().update("secret_pc", values, "pcId = ?", new String[] { pcId });
	}

	/**
	 * 退出私密电脑：删除电脑及其好友、该用户在其上的应用图标
	 */
	public void deleteSecretPcByPcId(String pcId, int userId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete("secret_pc", "pcId = ?", new String[] { pcId });
		db.delete("secret_contact", "pcId = ?", new String[] { pcId });
		// Removes the computer's row and all its friends, but app icons only for the given user on
		// that computer.
		db.delete("app_icon", "pcId = ? AND userId = ?", new String[] { pcId, Integer.toString(userId) });
	}

	// ---------------- 私密好友 secret_contact ----------------

	/**
	 * 每台电脑的好友列表整表替换为新读到的列表
	 */
	public void saveOrUpdateSecretContacts(List<Contacter.Contact> contacts) {
		contacts = new ArrayList<Contacter.Contact>(contacts);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			for (Contacter.Contact contact : contacts) {
				// Each computer named in the list loses all its old rows before any insert, so
				// repeated pcIds clear only once in effect. Computers not in the list keep their
				// rows, and an empty list changes nothing.
				db.delete("secret_contact", "pcId = ?", new String[] { contact.pcId });
			}
			for (Contacter.Contact contact : contacts) {
				ContentValues values = new ContentValues();
				values.put("pcId", contact.pcId);
				values.put("loginUserId", contact.loginUserId);
				values.put("userID", contact.userID);
				values.put("userName", contact.userName);
				values.put("mobileNum", contact.mobileNum);
				values.put("telephoneNum", contact.telephoneNum);
				values.put("email", contact.email);
				values.put("signature", contact.signature);
				values.put("userRealName", contact.userRealName);
				values.put("jobTitle", contact.jobTitle);
				values.put("userSex", contact.userSex);
				values.put("userAge", contact.userAge);
				db.insert("secret_contact", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 给每台电脑填入缓存的私密好友
	 */
	public void getSecretContacts(ArrayList<SecretComputer> secretComputers) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The copy holds the same SecretComputer objects, so the mSecretContacts assignment below
		// reaches the caller's computers.
		for (SecretComputer sc : new ArrayList<SecretComputer>(secretComputers)) {
			Cursor c = db.query("secret_contact", null, "pcId = ?", new String[] { sc.pc_id }, null, null, "id");
			LinkedList<Contact> list = new LinkedList<Contact>();
			try {
				while (c.moveToNext()) {
					Contacter.Contact ui = new Contacter.Contact();
					ui.userID = c.getInt(c.getColumnIndexOrThrow("userID"));
					ui.userName = c.getString(c.getColumnIndexOrThrow("userName"));
					ui.userRealName = c.getString(c.getColumnIndexOrThrow("userRealName"));
					ui.loginUserId = c.getInt(c.getColumnIndexOrThrow("loginUserId"));
					ui.userSex = c.getInt(c.getColumnIndexOrThrow("userSex"));
					String name = ui.getShowNickName();
					// Same secret friend as SecretFactory makes from the PC's list, with a platform friend's face.
					Contact contact = new Contact(ui.userID, ui.userName,
							c.getString(c.getColumnIndexOrThrow("signature")),
							ui.userSex == 1 ? "MALE" : "FEMALE", null, null,
							c.getString(c.getColumnIndexOrThrow("mobileNum")), 0, 0,
							c.getString(c.getColumnIndexOrThrow("email")), "私密好友", "", 2,
							Tool.getStringIndex(name), name + ChineseToPinyinHelper.translateMulti_firstspell(name),
							null, sc.pc_id, ui.loginUserId);
					// When a platform contact has the same user name, its face paths, nickname and
					// rename replace those of the secret entry.
					Contact known = ChatFactory.getInstance().getContactByUserName(ui.userName);
					if (known != null) {
						contact.face_url = known.face_url;
						contact.nickname = known.nickname;
						contact.rename = known.rename;
						contact.diskFacePath = known.diskFacePath;
						contact.diskFaceThumbnailPath = known.diskFaceThumbnailPath;
						contact.secretDiskFaceThumbnailPath = known.secretDiskFaceThumbnailPath;
					}
					list.add(contact);
				}
			} finally {
				c.close();
			}
			// Replaces the computer's list outright, even with an empty one when nothing is
			// cached.
			sc.mSecretContacts = list;
		}
		TraceLogger.logInfo(logTag, "读取缓存私密好友完成_secretComputers.size=" + secretComputers.size());
	}

	// ---------------- 私密应用图标 app_icon ----------------

	/**
	 * 该电脑的应用图标整表替换为新读到的列表
	 */
	public void saveOrUpdateSecretPcAppList(String pcId, List appList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			// Only the logged-in user's icons for this computer are cleared; other users' icons on
			// it stay.
			db.delete("app_icon", "pcId = ? AND userId = ?",
					new String[] { pcId, Integer.toString(Attribute.USER.id_user) });
			for (Object o : new ArrayList<Object>(appList)) {
				// An element that is not an AppIcon throws here, and the whole transaction,
				// including the delete above, is rolled back.
				AppIcon icon = (AppIcon) o;
				ContentValues values = new ContentValues();
				values.put("userId", Attribute.USER.id_user);
				values.put("pcId", pcId);
				values.put("diskIconPath", icon.diskIconPath);
				values.put("appName", icon.name);
				db.insert("app_icon", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public List<AppIcon> getSpecifySecretPcIconList(int userId, String pcId) {
		Cursor c = dbHelper.getReadableDatabase().query("app_icon", null, "userId = ? AND pcId = ?",
				new String[] { Integer.toString(userId), pcId }, null, null, "id");
		List<AppIcon> list = new ArrayList<AppIcon>();
		try {
			while (c.moveToNext()) {
				AppIcon icon = new AppIcon();
				icon.id = c.getInt(c.getColumnIndexOrThrow("id"));
				icon.userId = c.getInt(c.getColumnIndexOrThrow("userId"));
				icon.pcId = c.getString(c.getColumnIndexOrThrow("pcId"));
				icon.diskIconPath = c.getString(c.getColumnIndexOrThrow("diskIconPath"));
				icon.name = c.getString(c.getColumnIndexOrThrow("appName"));
				list.add(icon);
			}
		} finally {
			c.close();
		}
		return list;
	}
}
