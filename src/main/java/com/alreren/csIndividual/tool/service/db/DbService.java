/*
 * Keeps a per-user SQLite-backed store in step with the chat app's screens by running as a started
 * Android service whose methods take Message requests, read or write through
 * DbFactory.getInstance(self, dbName), and hand results to whichever activity is showing. onCreate
 * publishes the instance in the static self field and starts a DbServiceRunner on Tool.threadPool;
 * onStartCommand derives dbName from the USER_ID extra, so database calls rely on both having run.
 * Results go out as Message objects to the static self handlers of MainActivity, ChatActivity,
 * TeamChatActivity, SecretChatActivity, NewFriendsActivity and the picture browsers, gated on
 * UIPage.CURRENT_PAGE and matching chat keys, or as follow-up requests on this service's own
 * handler. Shared state lives in the AppFactory, ChatFactory and SecretFactory singletons and the
 * static fields of Attribute.
 */
package com.alreren.csIndividual.tool.service.db;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.android.littlebird.Contacter.TransferState;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.contact.NewFriendsActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatBrowsePicActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.MsgSendManager;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Attribute.ThreadLifecycle;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 数据库读写操作服务
 */
public class DbService extends Service {
	/**
	 * Static handle set in onCreate; the methods below pass it as the Context for DbFactory and
	 * Tool checks, so they assume onCreate has already run.
	 */
	public static DbService self;
	final String logTag = "DbService";
	/**
	 * Read from the USER_ID extra; it stays 0 until the first start with an intent and becomes -1
	 * when that extra is absent, and loadLoginUser looks up the login row by it.
	 */
	int userId;
	/**
	 * Database name handed to every DbFactory.getInstance call; it is null until onStartCommand
	 * sees a userId other than -1, and both save paths do nothing while it is null.
	 */
	String dbName;

	/**
	 * Queue for follow-up requests such as GET_UNREAD_MSG_COUNT, GET_UN_FRIEND_LIST and
	 * GET_SPECIFY_SECRET_PC_APP_ICON_LIST that the methods post to themselves.
	 */
	public Handler handler;

	public DbService() {
	}

	/**
	 * Returning null means clients cannot bind; the service is only used in its started form.
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		TraceLogger.logInfo(logTag, "onBind");
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// self is set before the runner is submitted, so code reached from the runner can already
		// use DbService.self.
		self = this;
		TraceLogger.logInfo(logTag, "onCreate");
		Tool.threadPool.execute(new DbServiceRunner(this));
	}

	/**
	 * Runs after onCreate for each start request and fixes the database name from the intent.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		TraceLogger.logInfo(logTag, "onStartCommand在onCreate()方法之后调用");
		// A null intent leaves userId at its previous value, which is 0 on a fresh instance.
		if (intent != null) {
			userId = intent.getIntExtra("USER_ID", -1);
		}
		// Example: USER_ID 42 gives dbName "db_42"; a missing extra gives -1 and dbName keeps its
		// earlier value.
		if (userId != -1) {
			dbName = "db_" + userId;
		}
		TraceLogger.logInfo(logTag, "DbService的onStartCommand方法中初始化数据库名称为DB_NAME=【" + dbName + "】");
		TraceLogger.logInfo(logTag, "onStartCommand__startId = " + startId + "|" + "USER_ID = " + userId);
		// START_REDELIVER_INTENT makes the system redeliver the last intent after the process is
		// killed, so USER_ID and dbName are rebuilt on restart.
		return START_REDELIVER_INTENT;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The lifecycle flag is set to DEAD so other code reading Attribute.DBSERVICE_LIFECYCLE
		// can see the service has stopped.
		Attribute.DBSERVICE_LIFECYCLE = ThreadLifecycle.DEAD;
		Tool.writeLogs(Attribute.USER.user_name + "\t " + "数据库线程服务运行停止");
		TraceLogger.logInfo(logTag, "onDestroy_数据库线程服务运行停止");
	}

	/**
	 * 删除本地缓存的私密电脑，并重新读取私密电脑列表
	 */
	final void deleteSecretPc(Message msg) {
		// Expects a Bundle with "pc_id" and "user_id"; getInt yields 0 when "user_id" is absent.
		Bundle data = msg.getData();
		String pcId = data.getString("pc_id");
		int secretUserId = data.getInt("user_id");
		TraceLogger.logInfo(logTag, "DbService中获取传递过来的数据，[pc_id,user_id] = 【" + pcId + "," + secretUserId + "】");
		// A null or empty pc id skips the delete and the reload entirely.
		if (!TextUtils.isEmpty(pcId)) {
			DbFactory.getInstance(self, dbName).deleteSecretPcByPcId(pcId, secretUserId);
			// Clearing the current secret computer when it is the one removed keeps AppFactory
			// from pointing at a deleted row; loadSecretPcList then rebuilds the list, contacts
			// and default selection.
			if (AppFactory.getInstance().mCurrentSecretComputer != null
					&& AppFactory.getInstance().mCurrentSecretComputer.pc_id.equals(pcId)) {
				TraceLogger.logInfo(logTag, "删除本地数据库中缓存的私密电脑信息,如果退出的是当前登录的私密电脑则置空AppFactory.getInstance().mCurrentSecretComputer当前私密电脑");
				AppFactory.getInstance().mCurrentSecretComputer = null;
			}
			loadSecretPcList();
		}
	}

	/**
	 * 更新私密电脑的昵称
	 */
	final void updateSecretPcName(Message msg) {
		// Only the pc id is checked; a null nickname is passed through to updateSecretPcNameByPcId
		// as it is.
		Bundle data = msg.getData();
		String secretPcId = data.getString("secretPcId");
		String secretPcNickName = data.getString("secretPcNickName");
		TraceLogger.logInfo(logTag, "DbService中获取传递过来的数据，[secretPcId,secretPcNickName] = 【" + secretPcId + "," + secretPcNickName + "】");
		if (!TextUtils.isEmpty(secretPcId)) {
			DbFactory.getInstance(self, dbName).updateSecretPcNameByPcId(secretPcId, secretPcNickName);
		}
	}

	/**
	 * Chooses whose cached app icons to load: the default secret computer first, otherwise the
	 * last one logged into; with neither set, or with an empty result, MainActivity is sent
	 * nothing and keeps what it shows.
	 */
	final void loadSecretPcIcons() {
		List applications = null;
		if (AppFactory.getInstance().mDefaultSecretComputer != null) {
			TraceLogger.logInfo(logTag, "读取默认私密电脑缓存应用图标");
			applications = DbFactory.getInstance(self, dbName).getSpecifySecretPcIconList(
					Attribute.USER.id_user, AppFactory.getInstance().mDefaultSecretComputer.pc_id);
		} else if (AppFactory.getInstance().mLastLoginSecretComputer != null) {
			TraceLogger.logInfo(logTag, "读取最后一次打开的私密电脑缓存应用图标");
			applications = DbFactory.getInstance(self, dbName).getSpecifySecretPcIconList(
					Attribute.USER.id_user, AppFactory.getInstance().mLastLoginSecretComputer.pc_id);
		}
		if (applications != null && applications.size() > 0) {
			TraceLogger.logInfo(logTag, "读取私密电脑应用资源图标列表完成:" + applications.size());
			Message message = Message.obtain();
			// what 11 carries the raw icon list to MainActivity's handler.
			message.what = 11;
			message.obj = applications;
			if (MainActivity.self != null) {
				TraceLogger.logInfo(logTag, "读取私密电脑应用资源图标列表完成1:" + applications.size());
				MainActivity.self.handler.sendMessage(message);
			}
		}
	}
	
	/**
	 * 处理消息的界面更新
	 */
	final void handleChatMessage(Message msg) {
		// arg1 is the direction code that the save paths branch on: 2 for a message the user sent,
		// 1 for one received; any non-empty secretPcId routes to the secret store, so secretPcId
		// "" goes to saveChatMessage.
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		int _code = msg.arg1;
		if (_chatMessage.secretPcId != null  && !"".equals(_chatMessage.secretPcId)) {
			saveSecretChatMessage(_chatMessage, _code);
		} else {
			saveChatMessage(_chatMessage, _code);
		}
	}

	/**
	 * 逐条处理一组聊天消息
	 */
	final void handleChatMessageList(Message msg) {
		// Every entry of the list shares the single code in arg1 and is saved in list order with
		// the same routing as handleChatMessage.
		List _chatMessages = (List) msg.obj;
		int _code = msg.arg1;
		for (int i = 0; i < _chatMessages.size(); i++) {
			ChatMessage _chatMessage = (ChatMessage) _chatMessages.get(i);
			if (_chatMessage.secretPcId != null && !"".equals(_chatMessage.secretPcId)) {
				saveSecretChatMessage(_chatMessage, _code);
			} else {
				saveChatMessage(_chatMessage, _code);
			}
		}
	}

	/**
	 * Result is delivered only when it is non-empty and NewFriendsActivity is the current page; in
	 * any other case the query runs but nothing is sent.
	 */
	final void loadAddFriendRequests(int type) {
		List<NewFriend> list = DbFactory.getInstance(self, dbName).getAddFriendRequestByType(type);
		if (list != null && list.size() > 0 && NewFriendsActivity.self != null
				&& UIPage.CURRENT_PAGE == UIPage.NewFriendsActivity) {
			Message msg = Message.obtain();
			msg.what = 10;
			msg.obj = list;
			// what 10 carries the List<NewFriend> for the given request type.
			NewFriendsActivity.self.handler.sendMessage(msg);
		}
	}

	/**
	 * 处理当前系统中联系人列表中屏幕锁定时删除好友的更新
	 */
	final void updateUnFriends(Message msg) {
		// obj is a Set of user ids; the lookup result replaces ChatFactory.mUnFriendContacts as a
		// whole.
		Set<Integer> ids = (Set<Integer>) msg.obj;
		ChatFactory.getInstance().mUnFriendContacts = DbFactory.getInstance(self, dbName).getUnFriends(ids);

		if (MainActivity.self != null) {
			// Both screens are told with what 18 after one second, each only if its activity
			// instance exists.
			MainActivity.self.handler.sendEmptyMessageDelayed(18, 1000L);
		}
		if (NewFriendsActivity.self != null) {
			NewFriendsActivity.self.handler.sendEmptyMessageDelayed(18, 1000L);
		}
	}

	/**
	 * 处理私密聊天文件传输，更新传输状态到数据库中
	 */
	final void updateSecretTransferState(Message msg) {
		// Builds a partial ChatMessage carrying just the transfer id, pc id, bytes transferred and
		// the new state from arg1, which is all the DbFactory update receives.
		TransferState _state = (TransferState) msg.obj;
		int _code = msg.arg1;
		ChatMessage _chatMessage = new ChatMessage();
		_chatMessage.transferId = _state.transferID;
		_chatMessage.secretPcId = _state.pcId;
		_chatMessage.fileSentSize = _state.fileTransferedLen;
		_chatMessage.msgState = _code;

		// 更新数据库
		DbFactory.getInstance(self, dbName).updateSecretTransferChatMessageState(_chatMessage);
	}

	final void updateSecretTransferThumbnail(Message msg) {
		// The message object is handed straight to DbFactory; its thumbnail fields are what gets
		// stored.
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		DbFactory.getInstance(self, dbName).updateSecretTransferChatMessageThumbnail(_chatMessage);
	}

	/**
	 * 在线程池中处理私密文件指定传输ID的更新
	 */
	final void updateSecretFileTransferId(Message msg) {
		// arg1 is a mode value that is only forwarded to FileResendTask.
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		int _mode = msg.arg1;
		TraceLogger.logInfo(logTag, "00000000000私密文件更新指定传输ID");
		if (_chatMessage != null) {
			// The resend task is queued on the thread pool only when the message exists and its
			// secret computer is known to SecretFactory; otherwise the request is dropped after
			// logging.
			SecretComputer mSecretComputer = SecretFactory.getInstance().getSpecifySecretComputer(_chatMessage.secretPcId, null);
			TraceLogger.logInfo(logTag, "11111111111111私密文件更新指定传输ID");
			if (mSecretComputer != null) {
				TraceLogger.logInfo(logTag, "222222222私密文件更新指定传输ID");
				Tool.threadPool.execute(new FileResendTask(this, _chatMessage, mSecretComputer, _mode));
			}
		}
	}

	/**
	 * Loads the image messages of one secret chat, keyed by chat key and pc id, for the secret
	 * picture browser.
	 */
	final void loadSecretChatImages(Message msg) {
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		List<ChatMessage> _chatImgList = null;
		if (_chatMessage != null) {
			_chatImgList = DbFactory.getInstance(self, dbName).getSpecifySecretChatImgList(_chatMessage.chatKey,
					_chatMessage.secretPcId);
		}

		// The reply is sent even when the request had no message, in which case obj is null, so
		// the browser always receives GET_IMAGE_LIST_FINISHED while it exists.
		if (SecretChatBrowsePicActivity.self != null) {
			Message _msg = Message.obtain();
			_msg.what = SecretChatBrowsePicActivity.HandlerMessage.GET_IMAGE_LIST_FINISHED;
			_msg.obj = _chatImgList;
			SecretChatBrowsePicActivity.self.handler.sendMessage(_msg);
		}
	}

	/**
	 * 处理平台聊天文件传输，更新缩略图到数据库中
	 */
	final void updatePlatformTransferThumbnail(Message msg) {
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		DbFactory.getInstance(self, dbName).updatePlatformTransferChatMessageThumbnail(_chatMessage);
	}

	/**
	 * 处理平台聊天文件传输，更新传输状态到数据库中
	 */
	final void updatePlatformTransferState(Message msg) {
		// Stores a platform transfer's new state; when that state is 8 it also sends the message.
		ChatMessage _chatMessage = (ChatMessage) msg.obj;

		// 更新数据库
		DbFactory.getInstance(self, dbName).updatePlatformTransferChatMessageState(_chatMessage);
		// 上传完成后，把带服务器路径的文件消息发给对方
		if (_chatMessage.msgState == 8) {
			// The row is re-read by transfer id and that stored copy is what MsgSendManager sends,
			// not the incoming object.
			ChatMessage _sent = DbFactory.getInstance(self, dbName).getPlatformChatMessageByTransferId(_chatMessage.transferId);
			if (_sent != null) {
				MsgSendManager.getInstance().send(_sent);
			}
		}
	}

	/**
	 * Stores the delivery state of a platform text message; nothing is sent to any screen.
	 */
	final void updatePlatformTextState(Message msg) {
		ChatMessage _chatMessage = (ChatMessage) msg.obj;

		// 更新数据库
		DbFactory.getInstance(self, dbName).updatePlatformTextChatMessageState(_chatMessage);
	}

	/**
	 * Platform counterpart of loadSecretChatImages: images are looked up by chat key alone, and a
	 * null list is sent when the request had no message.
	 */
	final void loadPlatformChatImages(Message msg) {
		ChatMessage _chatMessage = (ChatMessage) msg.obj;
		List<ChatMessage> _chatImgList = null;
		if (_chatMessage != null) {
			_chatImgList = DbFactory.getInstance(self, dbName).getSpecifyPlatformChatImgList(_chatMessage.chatKey);
		}

		if (PlatformChatBrowsePicActivity.self != null) {
			Message _msg = Message.obtain();
			_msg.what = PlatformChatBrowsePicActivity.HandlerMessage.GET_IMAGE_LIST_FINISHED;
			_msg.obj = _chatImgList;
			PlatformChatBrowsePicActivity.self.handler.sendMessage(_msg);
		}
	}

	/**
	 * 处理从服务器端获取到联系人头像信息之后，将相关的数据的保存到本地数据库中
	 */
	final void updateContactFace(Message msg) {
		// Saves the face fields of one contact fetched from the server; no screen is refreshed
		// here.
		Contact _contact = (Contact) msg.obj;
		DbFactory.getInstance(self, dbName).updateSpecifyContactFace(_contact);
	}

	/**
	 * 保存登录之后从服务器端获取到的私密电脑列表
	 */
	final void saveSecretPcs(Message msg) {
		List<SecretComputer> secretComputers = (List<SecretComputer>) msg.obj;
		// A null or empty list leaves the stored secret computers untouched.
		if (secretComputers != null && secretComputers.size() > 0) {
			DbFactory.getInstance(self, dbName).saveOrUpdateSecretPc(secretComputers);
		}
	}

	/**
	 * 更新设置的默认电脑
	 */
	final void updateDefaultSecretPc(Message msg) {
		// obj is a String handed unchanged to updateDefaultSecretPc.
		String s = (String) msg.obj;
		DbFactory.getInstance(self, dbName).updateDefaultSecretPc(s);
	}

	/**
	 * 读取登陆平台以后，保存服务器端获取到的好友列表
	 */
	final void saveSecretContacts(Message msg) {
		// obj is a list of the native Contacter.Contact type and is passed on without a null or
		// size check.
		List<Contacter.Contact> contacts = (List<Contacter.Contact>) msg.obj;
		DbFactory.getInstance(self, dbName).saveOrUpdateSecretContacts(contacts);
	}

	final void loadSecretContacts(Message msg) {
		// DbFactory is queried for the contacts of the listed secret computers, with no return
		// value kept, and ChatFactory then rebuilds its combined contact data.
		ArrayList<SecretComputer> _secretComputerList = (ArrayList<SecretComputer>) msg.obj;
		DbFactory.getInstance(self, dbName).getSecretContacts(_secretComputerList);
		ChatFactory.getInstance().assembleContacts();
	}

	/**
	 * 数据库中保存私密电脑的应用资源列表
	 */
	final void saveSecretPcAppList(Message msg) {
		// Requires AppFactory.mCurrentSecretComputer to be set, because its pc_id is the key the
		// app list is stored under.
		List mAppList = (List) msg.obj;
		DbFactory.getInstance(self, dbName).saveOrUpdateSecretPcAppList(
				AppFactory.getInstance().mCurrentSecretComputer.pc_id, mAppList);
	}

	final void updateSecretPc(Message msg) {
		SecretComputer sc = (SecretComputer) msg.obj;
		if (sc != null) {
			// The last-login time is stamped with the current clock before the row is written, so
			// every update through here counts as a fresh login.
			sc.lastLoginTime = System.currentTimeMillis();
			DbFactory.getInstance(self, dbName).updateSecretPc(sc);
		}

	}

	/**
	 * 删除会话后重新加载会话列表
	 */
	final void deleteConversationAndReload(Message msg) {
		// A null conversation is ignored and no reload or count request happens.
		Conversation conversation = (Conversation) msg.obj;
		if (conversation != null) {
			// Deletes the conversation and its messages, then reloads the list
			// and posts 4 to this service's handler.
			deleteConversation(conversation);
			loadAllConversations();
			handler.sendEmptyMessage(MessageType.GET_UNREAD_MSG_COUNT);
		}
	}

	/**
	 * For a secret conversation, first settles each item returned for its chat key with the native
	 * layer, then deletes the stored messages and the conversation row by chat key and pc id;
	 * platform conversations go straight to the two deletes.
	 */
	private void deleteConversation(Conversation conversation) {
		DbFactory dbFactory = DbFactory.getInstance(self, dbName);
		if (conversation.secretPcId != null  && !"".equals(conversation.secretPcId)) {
			SecretComputer mChatManager = SecretFactory.getInstance().getSpecifySecretComputer(
					conversation.secretPcId, null);
			// j is only logged; the loop reads list.size() itself.
			List<ChatMessage> list = dbFactory.getNoReadSecretMsgIdsByChatKey(conversation.chatKey);
			int i = 0;
			int j = list.size();
			TraceLogger.logInfo(logTag, "私密文件传输取消111111111_rtn=" + j);
			//取消传输请求
			for (i = 0; i < list.size(); ++i) {
				ChatMessage chatMessage = list.get(i);
				int rtn = -1;
				
				TraceLogger.logInfo(logTag, "私密文件传输传输参数_值=" + chatMessage.senderId + ";" + mChatManager.curLoginUserId + ";" + chatMessage.transferId
						+ ";" + mChatManager.pc_id);
				// An item with a msgID other than -1 is removed from the native offline store;
				// file transfer handling applies only when msgID is -1.
				if (chatMessage.msgID != -1) {
					Contacter.delOfflineMsgFromDB(mChatManager.curLoginUserId, (int) chatMessage.msgID, conversation.secretPcId);
				} else {
					// msgType 1 items are skipped here; for other types the state picks the call:
					// 1 or 2 cancels as sender, 3 or 4 cancels as receiver, 7 or 9 rejects, and
					// any other state is left alone.
					if (chatMessage.msgType != 1) {
						TraceLogger.logInfo(logTag, "私密文件传输取消000000_rtn="+ rtn);	
						if(chatMessage.msgState == 1 || chatMessage.msgState == 2){
							 // rtn is only logged, so a failed cancel does not stop the deletes
							 // below.
							 rtn = Contacter.fileSenderCancelFileTransfer(chatMessage.senderId, chatMessage.transferId, mChatManager.pc_id);
							TraceLogger.logInfo(logTag, "私密文件传输取消1_rtn="+ rtn);		
						}
						else if (chatMessage.msgState == 3 || chatMessage.msgState == 4) {
							 rtn = Contacter.fileReceiverCancelFileTransfer(chatMessage.senderId, mChatManager.curLoginUserId, chatMessage.transferId, mChatManager.pc_id);
							TraceLogger.logInfo(logTag, "私密文件传输取消2_rtn="+ rtn);	
						}
						else if(chatMessage.msgState == 7 || chatMessage.msgState == 9){
							rtn = Contacter.rejectFile(chatMessage.senderId, mChatManager.curLoginUserId, chatMessage.transferId, mChatManager.pc_id);
							TraceLogger.logInfo(logTag, "私密文件传输取消3_rtn="+ rtn);	
						}
					}
				}
			}
		}

		// Messages are deleted before the conversation row, each scoped by the same chat key and
		// pc id.
		dbFactory.deleteChatMessageByChatKey(conversation.chatKey, conversation.secretPcId);
		dbFactory.deleteConversationByChatKey(conversation.chatKey, conversation.secretPcId);
	}

	/**
	 * Stores the new name for the chat key and reloads the full conversation list.
	 */
	final void renameConversation(Message msg) {
		Conversation conversation = (Conversation) msg.obj;
		String chatKey = conversation.chatKey;
		String name = conversation.name;
		DbFactory.getInstance(self, dbName).updateConversationName(chatKey, name);
		loadAllConversations();
	}

	/**
	 * Drops the id from the in-memory friend id collection and stores friendType 2 on the contact;
	 * no screen is refreshed here.
	 */
	final void removeContact(Message msg) {
		final Contact contact = (Contact) msg.obj;
		ChatFactory.getInstance().mContactsId.remove(contact.id_user);
		contact.friendType = 2;
		DbFactory.getInstance(self, dbName).updateContactFriendType(contact);
	}

	final void saveConversationName(Message msg) {
		// Saves or updates the conversation's name and then reloads the full conversation list.
		Conversation conversation = (Conversation) msg.obj;
		DbFactory.getInstance(self, dbName).saveOrUpdateConversationName(conversation);
		loadAllConversations();
	}

	final void loadAllConversations() {
		// this and self are the same instance; the list goes to MainActivity as what 7.
		List<Conversation> list = DbFactory.getInstance(this, dbName).getAllConversations();
		TraceLogger.logInfo(logTag, "获取所有会话列表1");
		// An empty list is sent too, so the last conversation deleted leaves the screen.
		if (list != null && MainActivity.self != null) {
			TraceLogger.logInfo(logTag, "获取所有会话列表2_" + list.size());
			Message msg = Message.obtain();
			msg.what = 7;
			msg.obj = list;
			MainActivity.self.handler.sendMessage(msg);
		}
	}

	/**
	 * 保存添加好友请求(联系人模块-新的朋友)
	 */
	final void saveAddFriendRequest(Message msg) {
		// A null request is ignored.
		NewFriend newFriend = (NewFriend) msg.obj;
		if (newFriend != null) {
			// 更新为已读状态
			if (Tool.MyActivityIsTop(self)
					&& (NewFriendsActivity.self != null && UIPage.CURRENT_PAGE == UIPage.NewFriendsActivity)) {
				newFriend.read = 1;
			}

			// The page reload and the unread count request both happen only when the save
			// succeeds.
			if (DbFactory.getInstance(this, dbName).saveAddFriendRequest(newFriend)) {// 保存到数据库之后
				if (Tool.MyActivityIsTop(self)
						&& (NewFriendsActivity.self != null && UIPage.CURRENT_PAGE == UIPage.NewFriendsActivity)) {
					loadAddFriendRequests(newFriend.type);
				}
				handler.sendEmptyMessage(MessageType.GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
			}
		}
	}

	final void saveContacts(Message msg) {
		// A null list is ignored; otherwise every contact is saved before the refresh is decided.
		List<Contact> contacts = (List<Contact>) msg.obj;
		if (contacts != null) {
			TraceLogger.logInfo(logTag, "保存联系人信息到数据库_contacts.size=" + contacts.size());
			DbFactory.getInstance(self, dbName).saveOrUpdateContact(contacts);
			// 如果只有一条数据，且这条数据的user_id和登录用户的id相同，则不更新界面,代表保存的自己的信息
			if (contacts.size() == 1 && contacts.get(0).id_user == Attribute.USER.id_user) {
				TraceLogger.logInfo(logTag, "保存登录者信息到数据库中，登录者ID： " + contacts.get(0).id_user);
			} else {
				// load contacts to ui
				Message message = Message.obtain();
				message.what = MessageType.GET_UN_FRIEND_LIST;
				// obj is ChatFactory's own friend id collection, not a copy made here.
				message.obj = ChatFactory.getInstance().mContactsId;
				handler.sendMessage(message);
			}
		}
	}

	final void updateAddFriendRequestState(Message msg) {

		// Reloads requests of the same type only when the state update reports success.
		NewFriend newFriend = (NewFriend) msg.obj;
		if (DbFactory.getInstance(self, dbName).updateAddFriendRequestState(newFriend)) {
			loadAddFriendRequests(newFriend.type);
		}
	}

	/**
	 * 处理当前在Activity中的消息提示，并调用相应方法更新数据库中的未读转状态为已读
	 */
	final void markAddFriendRequestRead(int code) {
		// code is the request type whose unread entries are marked read; the unread count is then
		// requested again.
		DbFactory.getInstance(self, dbName).updateAddFriendRequestMsg2ReadByType(code);
		handler.sendEmptyMessage(MessageType.GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
	}

	/**
	 * 根据是否带有私密电脑ID，加载对应会话的聊天记录
	 */
	final void loadChatMessages(Message msg) {
		// Bundle keys are "chatKey", "msgCount" and "secretPcId"; msgCount is passed on as the
		// page number argument.
		Bundle data = msg.getData();
		String chatKey = data.getString("chatKey");
		int msgCount = data.getInt("msgCount");
		// getString with a default returns "" when "secretPcId" is absent or null, which selects
		// the platform path.
		String secretPcId = data.getString("secretPcId", "");
		if (!"".equals(secretPcId)) {
			loadSecretChatList(chatKey, msgCount, secretPcId);
		} else {
			loadChatList(chatKey, msgCount);
		}
	}

	/**
	 * 处理加载指定会话中的所有聊天记录
	 */
	private void loadChatList(String chatKey, int pageNo) {
		// Reads one page of a platform chat, passing "" as the pc id, and sends it as what 5 with
		// arg1 2 to whichever chat screen currently shows this chat key.
		TraceLogger.logInfo(logTag, "读取普通聊天记录列表_[chatKey,msgCount]=[" + chatKey + "," + pageNo + "]");
		List<ChatMessage> list = DbFactory.getInstance(self, dbName).getChatListByConversation(chatKey, pageNo, "");
		TraceLogger.logInfo(logTag, "读取普通聊天记录列表_list.size=" + list.size());
		// A chat key whose first character is "0" is treated as a team chat and goes to
		// TeamChatActivity; every other key can only go to ChatActivity.
		if ("0".equals(chatKey.subSequence(0,1))
				&& TeamChatActivity.self != null
				&& UIPage.CURRENT_PAGE == UIPage.TeamChatActivity
				&& TeamChatActivity.self.chatKey.equals(chatKey)) {
			Message msg = Message.obtain();
			msg.what = 5;
			msg.obj = list;
			msg.arg1 = 2;
			TeamChatActivity.self.handler.sendMessage(msg);
		} else if (ChatActivity.self != null
				&& UIPage.CURRENT_PAGE == UIPage.ChatActivity
				&& ChatActivity.self.chatKey.equals(chatKey)) {
			Message msg = Message.obtain();
			msg.what = 5;
			msg.obj = list;
			msg.arg1 = 2;
			ChatActivity.self.handler.sendMessage(msg);
		}
	}
	
	/**
	 * 保存单条平台聊天消息到数据库，并通知相应界面
	 */
	private void saveChatMessage(ChatMessage _chatMessage, int _code) {
		// Saves one platform message and then drives its follow-up: prepares images and thumbnails
		// for sent files, stores the row, notifies the right screen or a notification, and
		// schedules the download, upload or send.
		Message _msg = Message.obtain();
		// All screen updates from this method share this what 6 message; arg1 later tells the
		// screen 2 for sent and 3 for received.
		_msg.what = 6;
		if (_chatMessage != null && dbName != null) {
			// 0为保留字, 代表群聊记录
			int[] ids = Tool.StringToIntArray(_chatMessage.chatKey, Attribute.USER.id_user);
			if (ids != null && ids.length > 0 && ids[0] == 0) {
				_chatMessage.isTeamChat = true;
			}
			// 当前正打开该会话的聊天界面时，设置read状态为已读
			if (Tool.MyActivityIsTop(this)) {
				if (_chatMessage.isTeamChat) {
					if (TeamChatActivity.self != null 
							&& UIPage.CURRENT_PAGE == UIPage.TeamChatActivity
							&& (TeamChatActivity.self.chatKey.equals(_chatMessage.chatKey))) {
						_chatMessage.read = 1;
					}
				} else {
					if (ChatActivity.self != null
							&& UIPage.CURRENT_PAGE == UIPage.ChatActivity
							&& (ChatActivity.self.chatKey.equals(_chatMessage.chatKey))) {
						_chatMessage.read = 1;
					}
				}
			}
			
			// One-slot out parameter through which saveChatMessage returns the new local row id.
			long[] mLocalMsgId = new long[1];
			String imgThumbnailPath = null;
			//发送图片，初始化发送图片
			if (_code == 2 && _chatMessage.msgType == 2) {
				File mFile = new File(_chatMessage.path);
				if (mFile != null && mFile.exists()) {
					// 153600 bytes is 150 × 1024, so only images above 150 KiB are recompressed.
					long _maxFileSize = 153600L;
					if (mFile.length() > _maxFileSize) {
						TraceLogger.logInfo(logTag, "压缩聊天图片1");
						// 制作新缓存图片
						String mImgType = AlbumHelper.getInstance(self).getImageType(_chatMessage.path);
						String _compressPath = Environment.getExternalStorageDirectory().toString() + "/cloudsoar/3cIndividual/"
								+ Attribute.USER.id_user + "/" + "files/images/";
						// Example: a clock value of 5000 and a random factor of 0.25 add to 7500,
						// giving "7500.jpg" in the user's image folder for a jpg image.
						String _fileName = _compressPath + Long.toString((System.currentTimeMillis() + (int)(Math.random() * 10000))) + "." + mImgType;
						Bitmap _compressBp = AlbumHelper.getInstance(self).compressChatImage(_chatMessage.path);
						// The bitmap is written at quality 50 and recycled right after, so it
						// cannot be reused below.
						Tool.saveBitmap2Folder(_compressBp, _fileName, false, 50, mImgType);
						if (_compressBp != null && !_compressBp.isRecycled()) {
							_compressBp.recycle();
						}

						File c_mFile = new File(_fileName);
						// Path and size switch to the compressed copy only if it was written;
						// otherwise the original file is sent.
						if (c_mFile != null && c_mFile.exists()) {
							_chatMessage.fileSize = c_mFile.length();
							_chatMessage.path = _fileName;
						}
						TraceLogger.logInfo(logTag, "压缩聊天图片2_imagePath=" + _fileName + "|" + "chatMessage.fileSize=" + _chatMessage.fileSize);
					}
				}

				// 制作缩略图
				imgThumbnailPath = AlbumHelper.getInstance(self).createChatThumbnail(_chatMessage.path);
			} else if (_code == 2 && _chatMessage.msgType == 5) {
				// The text after the last dot picks the thumbnail kind: "clip.MP4" gives "MP4",
				// which matches mp4 ignoring case; a path with no dot yields the whole path, which
				// normally matches nothing, so no thumbnail is made.
				String _suffix = _chatMessage.path.substring(_chatMessage.path.lastIndexOf(".") + 1);
				if (_suffix == null || "".equals(_suffix)) {

				} else if (_suffix.equalsIgnoreCase("mp4") || _suffix.equalsIgnoreCase("3gp") || _suffix.equalsIgnoreCase("mov")) {
					// 发送文件_制作视频文件缩略图
					TraceLogger.logInfo(logTag, "发送文件_制作视频文件缩略图");
					imgThumbnailPath = AlbumHelper.getInstance(self).createVideoThumbnail(
							_chatMessage.path,
							Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
							Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
							3);
				} else if (_suffix.equalsIgnoreCase("jpeg") || _suffix.equalsIgnoreCase("jpg") || _suffix.equalsIgnoreCase("gif")
						|| _suffix.equalsIgnoreCase("png") || _suffix.equalsIgnoreCase("bmp")) {
					// 发送文件_制作图片文件缩略图
					TraceLogger.logInfo(logTag, "发送文件_制作图片文件缩略图");
					imgThumbnailPath = AlbumHelper.getInstance(self).createThumbnail(_chatMessage.path,
																	Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
																	Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH);
				}
			}
			
			// Left null for text and for files with other extensions, so only these cases store a
			// thumbnail path.
			_chatMessage.thumnailPath = imgThumbnailPath;
			boolean _flag = DbFactory.getInstance(self, dbName).saveChatMessage(_chatMessage, mLocalMsgId);
			if (_flag) {
				TraceLogger.logInfo(logTag, "平台聊天中成功保存消息到本地数据库中");
				// The row id from the out array is narrowed to int for the message object.
				_chatMessage.id = (int) mLocalMsgId[0];
				if (Tool.MyActivityIsTop(this)) {
					// 给当前聊天界面发送消息
					if (!_chatMessage.isTeamChat
							&& ChatActivity.self != null
							&& UIPage.CURRENT_PAGE == UIPage.ChatActivity
							&& ChatActivity.self.chatKey.equals(_chatMessage.chatKey)) {
						TraceLogger.logInfo(logTag, "平台聊天中当前界面为ChatActivity");
						// Received messages in a single chat also get the sender's face data from
						// ChatFactory so the bubble can show the avatar.
						switch (_code) {
						case 2:
							TraceLogger.logInfo(logTag, "平台聊天中当前界面为ChatActivity，自己发出去的消息");
							_msg.arg1 = 2;
							_msg.obj = _chatMessage;
							ChatActivity.self.handler.sendMessage(_msg);
							break;
						case 1:
							TraceLogger.logInfo(logTag, "平台聊天中当前界面为ChatActivity，好友发出去的消息");
							_msg.arg1 = 3;
							Contact contact = ChatFactory.getInstance().getContactById(_chatMessage.senderId);
							if (contact != null) {
								_chatMessage.senderFaceId = contact.face_id;
								_chatMessage.senderFaceUrl = contact.face_url;
								_chatMessage.senderFaceDiskFaceThumbnailPath = contact.diskFaceThumbnailPath;
							}
							_msg.obj = _chatMessage;
							ChatActivity.self.handler.sendMessage(_msg);
							break;
						}
					} else if (_chatMessage.isTeamChat
							&& (TeamChatActivity.self != null
								&& UIPage.CURRENT_PAGE == UIPage.TeamChatActivity
								&& TeamChatActivity.self.chatKey.equals(_chatMessage.chatKey))) {
						switch (_code) {
						case 2:
							_msg.arg1 = 2;
							_msg.obj = _chatMessage;
							TeamChatActivity.self.handler.sendMessage(_msg);
							break;
						case 1:
							_msg.arg1 = 3;
							_msg.obj = _chatMessage;
							TeamChatActivity.self.handler.sendMessage(_msg);
							break;
						}
					} else {
						// When the chat is not on screen the stored unread total is refreshed and
						// MainActivity, if current, gets what 8; the conversation list is reloaded
						// only when fragment 0 is showing.
						Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(self, dbName).getUnreadMsgCount();
						if (MainActivity.self != null
								&& UIPage.CURRENT_PAGE == UIPage.MainActivity) {
							MainActivity.self.handler.sendEmptyMessage(8);
							if (MainActivity.self.CURRENT_FRAGMENT == 0) {
								loadAllConversations();
							}
						}
					}
					
					// 处理屏幕关闭的情况
					if (Tool.isScreenLocked(this)) {
						Message message = Message.obtain();
						message.what = UiHandler.HandlerMessage.PLATE_NOTIFICATION;
						message.obj = _chatMessage;
						Tool.mUiHandler.sendMessage(message);
					}
				} else {
					// 如果发的消息为图片，处理拍照后的事件
					if (Attribute.IS_TAKING_PHONE) {
						TraceLogger.logInfo(logTag, "系统拍照发送图片后更新界面");
						_msg.arg1 = 2;
						_msg.obj = _chatMessage;
						ChatActivity.self.handler.sendMessage(_msg);
						Attribute.IS_TAKING_PHONE = false;
					} else {
						// 处理屏幕关闭的情况
						if (Tool.mUiHandler != null && _code == 1) {
							Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(self, dbName).getUnreadMsgCount();
							Message _message = Message.obtain();
							_message.what = UiHandler.HandlerMessage.PLATE_NOTIFICATION;
							_message.obj = _chatMessage;
							Tool.mUiHandler.sendMessage(_message);
						}
					}
				}
				// 处理接收文件逻辑
				if (_code == 1) {
					switch (_chatMessage.msgType) {
					case 2:
					case 3:
						String _serverFileUrl = "http://" + Attribute.PLATFORM_SERVER_IP +":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + _chatMessage.serverFileUri;
						TraceLogger.logInfo(logTag, "保存文字聊天消息_自动下载文件：" + _serverFileUrl);
						Message message = Message.obtain();
						message.what = UiHandler.HandlerMessage.DOWN_LOAD;
						Bundle bundle = new Bundle();
						bundle.putLong("transferId", _chatMessage.transferId);
						bundle.putString("serverFilePath", _serverFileUrl);
						bundle.putString("path", _chatMessage.path);
						message.setData(bundle);
						// 延时执行接受逻辑
						Tool.mUiHandler.sendMessageDelayed(message, 3000L);
						break;
					}
				} else {
					// 处理发送文件逻辑
					switch (_chatMessage.msgType) {
					case 1:
						MsgSendManager.getInstance().send(_chatMessage);
						break;
					case 2:
					case 3:
					case 4:
					case 5:
						Message message = Message.obtain();
						message.what = UiHandler.HandlerMessage.UP_LOAD;
						Bundle bundle = new Bundle();
						bundle.putLong("transferId", _chatMessage.transferId);
						bundle.putString("path", _chatMessage.path);
						message.setData(bundle);
						// 延时执行发送逻辑
						Tool.mUiHandler.sendMessageDelayed(message, 3000L);
						break;
					}
				}
				TraceLogger.logInfo(logTag, "保存文字聊天消息_" + _chatMessage.content + "_成功");
			} else {
				TraceLogger.logInfo(logTag, "保存文字聊天消息_" + _chatMessage.content + "_失败");
			}
		}
	}

	/**
	 * 处理加载指定私密会话中的所有聊天记录
	 */
	private void loadSecretChatList(String chatKey, int pageNo, String secretPcId) {
		// Reads one page of a secret chat and sends it as what 5 with arg1 2, only to
		// SecretChatActivity when it shows the same chat key.
		TraceLogger.logInfo(logTag, "读取聊天记录列表_[chatKey,msgCount]=[" + chatKey + "," + pageNo + "]");
		List<ChatMessage> list = DbFactory.getInstance(self, dbName).getChatListByConversation(chatKey, pageNo, secretPcId);
		TraceLogger.logInfo(logTag, "读取聊天记录列表_list.size=" + list.size());
		if (SecretChatActivity.self != null
				&& UIPage.CURRENT_PAGE == UIPage.SecretChatActivity
				&& SecretChatActivity.self.chatKey.equals(chatKey)) {
			Message msg = Message.obtain();
			msg.what = 5;
			msg.obj = list;
			msg.arg1 = 2;
			SecretChatActivity.self.handler.sendMessage(msg);
		}
	}
	
	/**
	 * 保存单条私密聊天消息到数据库，并通知相应界面
	 */
	private void saveSecretChatMessage(final ChatMessage _chatMessage, final int _code) {
		// Secret counterpart of saveChatMessage: the same read marking, image compression,
		// thumbnails and screen dispatch, but sent images also start a native file transfer here
		// and no download or upload is scheduled.
		Message _msg = Message.obtain();
		_msg.what = 6;
		if (_chatMessage != null && dbName != null) {
			// Read marking also requires the open chat to be on the same secret computer, since
			// one chat key can exist on several computers.
			if (Tool.MyActivityIsTop(self)//只有在私密聊天两人的界面并且是同一台电脑上面，所有消息设置为已读
					&&(SecretChatActivity.self != null
						&& UIPage.CURRENT_PAGE == UIPage.SecretChatActivity
						&& (SecretChatActivity.self.chatKey.equals(_chatMessage.chatKey))
						&&(_chatMessage.secretPcId.equals(SecretChatActivity.self.fileTransferIntentObj.secretPcId)))) {
				_chatMessage.read = 1;
				SecretComputer currSecretComputer = 
						SecretFactory.getInstance().getSpecifySecretComputer(_chatMessage.secretPcId, null);
				// A message from someone other than that computer's logged-in user, once shown,
				// has its native offline copy deleted when it has a msgID.
				if (_chatMessage.senderId != currSecretComputer.curLoginUserId) {
					if(_chatMessage.msgID != -1){
						Contacter.delOfflineMsgFromDB(currSecretComputer.curLoginUserId,(int) _chatMessage.msgID, _chatMessage.secretPcId);
					}
				}
			} 
			long[] mLocalMsgId = new long[1];
			String imgThumbnailPath = null;
			// 发送图片，初始化发送图片
			if (_code == 2
					&& _chatMessage.msgType == 2) {
				File mFile = new File(_chatMessage.path);
				if (mFile != null && mFile.exists()) {
					long mMaxSize = 153600L;
					if (mFile.length() > mMaxSize) {
						TraceLogger.logInfo(logTag, "压缩私密聊天图片1");
						// 制作新缓存图片
						String mImgType = AlbumHelper.getInstance(self).getImageType(_chatMessage.path);
						String mCompressPath = Environment.getExternalStorageDirectory().toString() + "/cloudsoar/3cIndividual/"
								+ Attribute.USER.id_user + "/" + "files/images/";
						String mFileName = mCompressPath + Long.toString((System.currentTimeMillis() + (int) (Math.random() * 10000))) + "." + mImgType;
						Bitmap _compressBp = AlbumHelper.getInstance(self).compressChatImage(_chatMessage.path);
						Tool.saveBitmap2Folder(_compressBp, mFileName, false, 50, mImgType);
						if (_compressBp != null && !_compressBp.isRecycled()) {
							_compressBp.recycle();
						}

						File c_mFile = new File(mFileName);
						if (c_mFile != null && c_mFile.exists()) {
							TraceLogger.logInfo(logTag, "压缩过后的图片已经保存到文件夹！");
							_chatMessage.fileSize = c_mFile.length();
							_chatMessage.path = mFileName;
						}
						TraceLogger.logInfo(logTag, "压缩私密聊天图片2_imagePath=" + mFileName + "_" + "chatMessage.fileSize=" + _chatMessage.fileSize);
					}
				}

				// 制作缩略图
				imgThumbnailPath = AlbumHelper.getInstance(self).createChatThumbnail(_chatMessage.path);

				// Recipients come from the chat key with the sender's own id passed in, and go to
				// the native layer as a count plus an array.
				int[] mRecvs = Tool.StringToIntArray(_chatMessage.chatKey, _chatMessage.senderId);
				String[] addr = Tool.transferFilesByWanIpSecretPC(_chatMessage.secretPcId, 1);
				_chatMessage.transferId = Contacter.sendFileTransferRequest(_chatMessage.senderId, _chatMessage.path, 0, 0,
																			mRecvs.length, mRecvs, _chatMessage.secretPcId, 
																			addr[0], addr[1], TextUtils.isEmpty(addr[2]) ?  0 : Integer.parseInt(addr[2]));
				// Ongoing transfers are tracked as "pcId_transferId"; for pc id "pc1" and transfer
				// id 17 the entry is "pc1_17".
				SecretFactory.getInstance().mTransferingIds.add(_chatMessage.secretPcId + "_" + _chatMessage.transferId);
				TraceLogger.logInfo(logTag, "图片文件的总大小为：" + _chatMessage.fileSize + "该图片的传输ID为：" + _chatMessage.transferId);
				// 失败
				if (_chatMessage.transferId <= 0) {
					_chatMessage.msgState = 9;
				}
			} else if (_code == 2
							&& _chatMessage.msgType == 5) {
				String _suffix = _chatMessage.path.substring(_chatMessage.path.lastIndexOf(".") + 1);
				if (_suffix == null || "".equals(_suffix)) {

				} else if (_suffix.equalsIgnoreCase("mp4") || _suffix.equalsIgnoreCase("3gp")
						|| _suffix.equalsIgnoreCase("mov")) {
					// 发送文件_制作视频文件缩略图
					TraceLogger.logInfo(logTag, "私密发送文件_制作视频文件缩略图");
					imgThumbnailPath = AlbumHelper.getInstance(self).createVideoThumbnail(
							_chatMessage.path, Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
							Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
							3);
				} else if (_suffix.equalsIgnoreCase("jpeg")
						|| _suffix.equalsIgnoreCase("jpg")
						|| _suffix.equalsIgnoreCase("gif")
						|| _suffix.equalsIgnoreCase("png")
						|| _suffix.equalsIgnoreCase("bmp")) {
					// 发送文件_制作图片文件缩略图
					TraceLogger.logInfo(logTag, "私密发送文件_制作图片文件缩略图 ");
					imgThumbnailPath = AlbumHelper.getInstance(self).createThumbnail(
							_chatMessage.path, Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH,
							Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH);
				}
				TraceLogger.logInfo(logTag, "文件传输的ID为：" + _chatMessage.transferId);
			}

			_chatMessage.thumnailPath = imgThumbnailPath;
			boolean _flag = DbFactory.getInstance(self, dbName).saveSecretChatMessage(_chatMessage,mLocalMsgId);
			if (_flag) {
				_chatMessage.id = (int) mLocalMsgId[0];
				// obj is set once before branching, so every screen update below carries the saved
				// message with its new row id.
				_msg.obj = _chatMessage;

				// 如果当前Activity在前台，则给相应Activity发送消息
				if (Tool.MyActivityIsTop(self)) {
					if (SecretChatActivity.self != null
							&& UIPage.CURRENT_PAGE == UIPage.SecretChatActivity
							&& SecretChatActivity.self.chatKey.equals(_chatMessage.chatKey)
							&&(_chatMessage.secretPcId.equals(SecretChatActivity.self.fileTransferIntentObj.secretPcId))) {
						switch (_code) {
						case 2:
							_msg.arg1 = 2;
							SecretChatActivity.self.handler.sendMessage(_msg);
							break;
						case 1:
							_msg.arg1 = 3;
							SecretChatActivity.self.handler.sendMessage(_msg);
							break;
						}
					} else {
						// As on the platform path, the unread total is refreshed and MainActivity
						// updated when the chat is not on screen.
						Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(self, dbName).getUnreadMsgCount();
						if (MainActivity.self != null
								&& UIPage.CURRENT_PAGE == UIPage.MainActivity) {
							MainActivity.self.handler.sendEmptyMessage(8);
							if (MainActivity.self.CURRENT_FRAGMENT == 0) {
								loadAllConversations();
							}
						}
					}
					// 处理屏幕关闭的情况
					if (Tool.isScreenLocked(this)) {
						Message mMesg = Message.obtain();
						mMesg.what = UiHandler.HandlerMessage.SECRET_NOTIFICATION;
						mMesg.obj = _chatMessage;
						Tool.mUiHandler.sendMessage(mMesg);
					}
				} else {
					// 如果发的消息为图片，处理拍照后的事件
					if (Attribute.IS_SECRET_TAKING_PHONE) {
						TraceLogger.logInfo(logTag, "私密聊天框中系统拍照发送图片后更新界面");
						_msg.arg1 = 2;
						if (SecretChatActivity.self != null) {
							SecretChatActivity.self.handler.sendMessage(_msg);
						}
						Attribute.IS_SECRET_TAKING_PHONE = false;
					} else {
						// 处理屏幕关闭的情况
						if (Tool.mUiHandler != null
								&& (_code == 1)) {
							Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(self, dbName).getUnreadMsgCount();
							Message mMesg = Message.obtain();
							mMesg.what = UiHandler.HandlerMessage.SECRET_NOTIFICATION;
							mMesg.obj = _chatMessage;
							Tool.mUiHandler.sendMessage(mMesg);
						}
					}
				}

				TraceLogger.logInfo(logTag, "保存私密文字聊天消息_"
						+ _chatMessage.content + "_成功");
			} else {
				TraceLogger.logInfo(logTag, "保存私密文字聊天消息_"
						+ _chatMessage.content + "_失败");
			}
		}
	}

	/**
	 * 读取登录成功的用户信息到内存中
	 */
	final void loadLoginUser() {
		// Copies the stored profile of userId into Attribute.USER and primes ChatFactory with the
		// cached friend list; with no stored row, nothing changes.
		TraceLogger.logInfo(logTag, "从数据库中读取当前平台登录的登录者信息");
		Contact _loginMe = DbFactory.getInstance(self, dbName).getSpecifyContactByUserId(userId);
		if (_loginMe != null) {
			TraceLogger.logInfo(logTag, "数据库中存在当前登录者的信息");
			Attribute.USER.birthday = _loginMe.birthday;
			Attribute.USER.diskFacePath = _loginMe.diskFacePath;
			Attribute.USER.diskFaceThumbnailPath = _loginMe.diskFaceThumbnailPath;
			Attribute.USER.secretDiskFaceThumbnailPath = _loginMe.secretDiskFaceThumbnailPath;
			Attribute.USER.email = _loginMe.email;
			Attribute.USER.face_id = _loginMe.face_id;
			Attribute.USER.face_url = _loginMe.face_url;
			Attribute.USER.mobile = _loginMe.mobile;
			Attribute.USER.nickname = _loginMe.nickname;
			Attribute.USER.sex = _loginMe.sex;
			Attribute.USER.signature = _loginMe.signature;
			Attribute.USER.user_name = _loginMe.user_name;
			// 读取平台好友信息到缓存中
			TraceLogger.logInfo(logTag, "从数据库中读取当前平台好友信息");
			
			List<Contact> list = DbFactory.getInstance(self, dbName).getCurPlateFriendList();
			TraceLogger.logInfo(logTag, "获取服务器平台联系人列表[缓存]_contacts.size="
					+ list.size());
			// The friend cache is replaced and rebuilt only when the list is non-empty, and the
			// GET_UN_FRIEND_LIST request carries ChatFactory's friend ids.
			if (list != null && list.size() > 0) {
				ChatFactory.getInstance().setContacts(list);
				ChatFactory.getInstance().assembleContacts();
				Message message = Message.obtain();
				message.what = MessageType.GET_UN_FRIEND_LIST;
				message.obj = ChatFactory.getInstance().mContactsId;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * 读取私密电脑列表，登录默认私密电脑
	 */
	final void loadSecretPcList() {
		// Rebuilds the in-memory secret computer state from the database: contacts, the computer
		// whose icons to show, the SecretFactory list and the unread total; an empty list changes
		// none of these.
		ArrayList<SecretComputer> secretComputersMaps = (ArrayList<SecretComputer>)DbFactory.getInstance(self, dbName).getAllSecretPcList();
		if (secretComputersMaps != null && secretComputersMaps.size() > 0) {
			TraceLogger.logInfo(logTag, "读取缓存私密电脑列表："	+ secretComputersMaps.size());
			DbFactory.getInstance(self, dbName).getSecretContacts(secretComputersMaps);
			ChatFactory.getInstance().assembleContacts();
			
			boolean isNeedAc = false;
			// 存在默认私密电脑
			for (int i = 0; i < secretComputersMaps.size(); i++) {
				if (2 == secretComputersMaps.get(i).state) {
					AppFactory.getInstance().mDefaultSecretComputer = secretComputersMaps.get(i);
					isNeedAc = true;
					break;
				}
			}

			if (isNeedAc) {
				handler.sendEmptyMessage(MessageType.GET_SPECIFY_SECRET_PC_APP_ICON_LIST);
			} else {
				if (secretComputersMaps != null && secretComputersMaps.size() > 0) {
					// With no state-2 entry the first row in the list becomes the last-login
					// computer; both branches post the same icon request.
					AppFactory.getInstance().mLastLoginSecretComputer = secretComputersMaps.get(0);
					handler.sendEmptyMessage(MessageType.GET_SPECIFY_SECRET_PC_APP_ICON_LIST);
				}
			}
			TraceLogger.logInfo(logTag, "获取缓存私密电脑列表_secretComputerList.size=" + secretComputersMaps.size());
			// SecretFactory receives the list object itself, so later changes to that list are
			// shared.
			SecretFactory.getInstance().mSecretComputers = secretComputersMaps;
			// 从数据库中取出未读消息列表
			Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(self, dbName).getUnreadMsgCount();
			TraceLogger.logInfo(logTag, "获取未读消息总条数:" + Attribute.UNREAD_MSG_COUNT);
			if (Tool.MyActivityIsTop(self)
					&& MainActivity.self != null
					&& UIPage.CURRENT_PAGE == UIPage.MainActivity) {
				// MainActivity is told with what 8 after one second, only when the app is in front
				// and MainActivity is the current page.
				MainActivity.self.handler.sendEmptyMessageDelayed(
						8, 1000L);
			}
		}
	}
}
