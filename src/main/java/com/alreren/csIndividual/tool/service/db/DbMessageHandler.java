/*
 * Dispatches database requests on the database worker thread by mapping each message code to one
 * DbService method, which receives the whole Message so it can read its own obj and arg fields.
 * The handler is built inside DbServiceRunner.run after Looper.prepare, so every case runs one at
 * a time, in send order, on that one thread. Most cases are wrapped in _1 and _2 log lines, so a
 * trace shows whether the call returned. The two unread-count cases run their queries here, store
 * the results in static Attribute fields and then nudge MainActivity's handler.
 */
package com.alreren.csIndividual.tool.service.db;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;

class DbMessageHandler extends Handler {
	/**
	 * Runner that created this handler and the only route to DbService. dbName is read through it
	 * on each message, after run has had its chance to set it.
	 */
	final DbServiceRunner outer;

	DbMessageHandler(DbServiceRunner dbServiceRunner) {
		outer = dbServiceRunner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes not listed here are dropped with no log line and no effect.
		switch (msg.what) {
		case MessageType.GET_CONVERSATION_LIST:// 获取会话列表
			TraceLogger.logInfo("DbService", "GET_CONVERSATION_LIST_1");
			// Takes no arguments from the message; the service loads everything itself.
			outer.dbService.loadAllConversations();
			TraceLogger.logInfo("DbService", "GET_CONVERSATION_LIST_2");
			break;
		case MessageType.DELETE_CONVERSATION:// 删除特定会话
			TraceLogger.logInfo("DbService", "DELETE_CONVERSATION_1");
			outer.dbService.deleteConversationAndReload(msg);
			TraceLogger.logInfo("DbService", "DELETE_CONVERSATION_2");
			break;
		case MessageType.UPDATE_CONVERSATION_TITLE:// 更新（备注）会话标题
			TraceLogger.logInfo("DbService", "UPDATE_CONVERSATION_TITLE_1");
			outer.dbService.renameConversation(msg);
			TraceLogger.logInfo("DbService", "UPDATE_CONVERSATION_TITLE_2");
			break;
		case MessageType.SAVE_OR_UPDATE_CONTACTS:// 保存或更新平台好友列表
			TraceLogger.logInfo("DbService", "SAVE_OR_UPDATE_CONTACTS_1");
			outer.dbService.saveContacts(msg);
			TraceLogger.logInfo("DbService", "SAVE_OR_UPDATE_CONTACTS_2");
			break;
		case MessageType.GET_UN_FRIEND_LIST:// 获取屏蔽列表
			TraceLogger.logInfo("DbService", "GET_UN_FRIEND_LIST_1");
			outer.dbService.updateUnFriends(msg);
			TraceLogger.logInfo("DbService", "GET_UN_FRIEND_LIST_2");
			break;
		case MessageType.MODIFY_SPECIFY_CONTACT_FACE:// 修改特定联系人头像
			TraceLogger.logInfo("DbService", "MODIFY_SPECIFY_CONTACT_FACE_1");
			outer.dbService.updateContactFace(msg);
			TraceLogger.logInfo("DbService", "MODIFY_SPECIFY_CONTACT_FACE_2");
			break;
		case MessageType.GET_CUR_PLATE_FRIENDS_LIST:// 获取当前平台用户信息和好友信息
			TraceLogger.logInfo("DbService",
					"GET_CUR_PLATE_FRIENDS_LIST_1");
			// One of the two messages DbServiceRunner queues at startup, so it is normally the
			// first work this thread does.
			outer.dbService.loadLoginUser();
			TraceLogger.logInfo("DbService",
					"GET_CUR_PLATE_FRIENDS_LIST_2");
			break;
		case MessageType.SAVE_OR_UPDATE_SECRET_PC:// 保存或更新密联桌面列表
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_SECRET_PC_1");
			outer.dbService.saveSecretPcs(msg);
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_SECRET_PC_2");
			break;
		case MessageType.SAVE_OR_UPDATE_SECRET_CONTACTS:// 保存或更新特定密联桌面下好友列表
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_SECRET_CONTACTS_1");
			outer.dbService.saveSecretContacts(msg);
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_SECRET_CONTACTS_2");
			break;
		case MessageType.UPDATE_SECRET_PC:// 更新密联桌面信息
			TraceLogger.logInfo("DbService", "UPDATE_SECRET_PC_1");
			outer.dbService.updateSecretPc(msg);
			TraceLogger.logInfo("DbService", "UPDATE_SECRET_PC_2");
			break;
		case MessageType.UPDATE_DEFAULT_SECRET_PC:// 更新默认密联桌面
			TraceLogger.logInfo("DbService", "UPDATE_DEFAULT_SECRET_PC_1");
			outer.dbService.updateDefaultSecretPc(msg);
			TraceLogger.logInfo("DbService", "UPDATE_DEFAULT_SECRET_PC_2");
			break;
		case MessageType.SAVE_OR_UPDATE_APP_ICON_LIST:// 保存或更新在密联桌面应用图标列表
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_APP_ICON_LIST_1");
			outer.dbService.saveSecretPcAppList(msg);
			TraceLogger.logInfo("DbService",
					"SAVE_OR_UPDATE_APP_ICON_LIST_2");
			break;

		case MessageType.GET_SECRET_CONTACTS:// 获取特定密联桌面下的好友列表
			TraceLogger.logInfo("DbService", "GET_SECRET_CONTACTS_1");
			// The message is passed on so the service can read which secret PC to load from it.
			outer.dbService.loadSecretContacts(msg);
			TraceLogger.logInfo("DbService", "GET_SECRET_CONTACTS_2");
			break;

		case MessageType.GET_CACHE_SECRET_COMPUTER_LIST:// 获取缓存中密联桌面列表
			TraceLogger.logInfo("DbService",
					"GET_CACHE_SECRET_COMPUTER_LIST_1");
			// The second startup message, handled right after the login-user load.
			outer.dbService.loadSecretPcList();
			TraceLogger.logInfo("DbService",
					"GET_CACHE_SECRET_COMPUTER_LIST_2");
			break;
		case MessageType.GET_SPECIFY_SECRET_PC_APP_ICON_LIST:// 获取特定密联桌面下的应用图标列表
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_SECRET_PC_APP_ICON_LIST_1");
			outer.dbService.loadSecretPcIcons();
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_SECRET_PC_APP_ICON_LIST_2");
			break;
		case MessageType.SAVE_TEXT_MSG:// 保存文本消息
			TraceLogger.logInfo("DbService", "SAVE_TEXT_MSG_1");
			// Both single text saves and other chat messages sent under this code go through
			// handleChatMessage with the message as given.
			outer.dbService.handleChatMessage(msg);
			TraceLogger.logInfo("DbService", "SAVE_TEXT_MSG_2");
			break;

		case MessageType.GET_CHAT_LIST_BY_CONVERSATION:// 获取会话内容
			TraceLogger.logInfo("DbService",
					"GET_CHAT_LIST_BY_CONVERSATION_1");
			outer.dbService.loadChatMessages(msg);
			TraceLogger.logInfo("DbService",
					"GET_CHAT_LIST_BY_CONVERSATION_2");
			break;

		case MessageType.GET_UNREAD_MSG_COUNT:// 获取未读消息总条数
			TraceLogger.logInfo("DbService", "GET_UNREAD_MSG_COUNT_1");
			// The count is queried here, on this thread, and stored in a static field before the
			// UI is told. MainActivity's handler therefore finds the value already set when
			// message 8 arrives.
			Attribute.UNREAD_MSG_COUNT = DbFactory.getInstance(
					DbService.self, outer.dbService.dbName).getUnreadMsgCount();
			TraceLogger.logInfo("DbService", "获取未读消息总条数:"
					+ Attribute.UNREAD_MSG_COUNT);
			// The UI is only nudged when the app's activity is in front and the main page is
			// current. In this case the nudge is delayed by 1000 ms, while the friend-request case
			// below sends it at once.
			if (Tool.MyActivityIsTop(DbService.self)) {
				if (MainActivity.self != null
						&& UIPage.CURRENT_PAGE == UIPage.MainActivity) {
					MainActivity.self.handler
							.sendEmptyMessageDelayed(
									8, 1000);
				}
			}
			TraceLogger.logInfo("DbService", "GET_UNREAD_MSG_COUNT_2");
			break;

		case MessageType.GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT:// 获取未读好友添加请求消息总条数
			TraceLogger
					.logInfo("DbService",
							"GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT_1");
			// Two queries are made: argument 1 for the platform count and 2 for the secret count.
			// This is the same 1/2 split the load and mark-read cases below use for their PLATFORM
			// and SECRET codes. Only the platform count is logged.
			Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT = DbFactory
					.getInstance(DbService.self, outer.dbService.dbName)
					.getUnreadFriendRequestMsgCount(1);
			Attribute.SECRET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT = DbFactory
					.getInstance(DbService.self, outer.dbService.dbName)
					.getUnreadFriendRequestMsgCount(2);
			TraceLogger.logInfo("DbService", "获取未读平台好友添加请求消息总条数:"
					+ Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
			if (Tool.MyActivityIsTop(DbService.self)) {
				if (MainActivity.self != null
						&& UIPage.CURRENT_PAGE == UIPage.MainActivity) {
					MainActivity.self.handler
							.sendEmptyMessage(8);
				}
			}
			TraceLogger.logInfo("DbService",
					"GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT_2");
			break;

		case MessageType.UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ:// 更新平台好友请求消息已读标志位
			TraceLogger.logInfo("DbService",
					"UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ_1");
			// 1 selects platform requests; the secret counterpart further down passes 2.
			outer.dbService.markAddFriendRequestRead(1);
			TraceLogger.logInfo("DbService",
					"UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ_2");
			break;

		case MessageType.GET_PLATFORM_ADD_FRIEND_REQUEST:// 获取平台添加好友请求
			TraceLogger
					.logInfo("DbService", "GET_PLATFORM_ADD_FRIEND_REQUEST_1");
			// Loads platform requests with 1; GET_SECRET_ADD_FRIEND_REQUEST uses 2 for the same
			// method.
			outer.dbService.loadAddFriendRequests(1);
			TraceLogger
					.logInfo("DbService", "GET_PLATFORM_ADD_FRIEND_REQUEST_2");
			break;

		case MessageType.SAVE_ADD_FRIEND_REQUEST:// 保存添加好友请求消息
			TraceLogger.logInfo("DbService", "SAVE_ADD_FRIEND_REQUEST_1");
			// Saving and updating a request both take the message as given, with no type argument
			// added here.
			outer.dbService.saveAddFriendRequest(msg);
			TraceLogger.logInfo("DbService", "SAVE_ADD_FRIEND_REQUEST_2");
			break;

		case MessageType.UPDATE_ADD_FRIEND_REQUEST:// 更新添加好友请求消息
			TraceLogger.logInfo("DbService", "UPDATE_ADD_FRIEND_REQUEST_1");
			outer.dbService.updateAddFriendRequestState(msg);
			TraceLogger.logInfo("DbService", "UPDATE_ADD_FRIEND_REQUEST_2");
			break;

		case MessageType.GET_SECRET_ADD_FRIEND_REQUEST:// 获取密联添加好友请求
			TraceLogger.logInfo("DbService",
					"GET_SECRET_ADD_FRIEND_REQUEST_1");
			outer.dbService.loadAddFriendRequests(2);
			TraceLogger.logInfo("DbService",
					"GET_SECRET_ADD_FRIEND_REQUEST_2");
			break;
		case MessageType.UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ:// 更新密联好友请求消息已读标志位
			TraceLogger.logInfo("DbService",
					"UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ_1");
			outer.dbService.markAddFriendRequestRead(2);
			TraceLogger.logInfo("DbService",
					"UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ_2");
			break;

		case MessageType.GET_SPECIFY_SECRET_CHAT_IMAGES:// 获取指定密联会话里的图片信息
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_SECRET_CHAT_IMAGES_1");
			outer.dbService.loadSecretChatImages(msg);
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_SECRET_CHAT_IMAGES_2");
			break;

		case MessageType.GET_SPECIFY_PLATFORM_CHAT_IMAGES:// 获取指定平台消息图片
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_PLATFORM_CHAT_IMAGES_1");
			outer.dbService.loadPlatformChatImages(msg);
			TraceLogger.logInfo("DbService",
					"GET_SPECIFY_PLATFORM_CHAT_IMAGES_2");
			break;
		case MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE:// 更新密联传输（图片视频文件音频）状态
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_SECRET_TRANSFER_STATE_1");
			// FileResendTask also sends this code, with arg1 set to 1, after a re-upload gets a
			// new transfer id.
			outer.dbService.updateSecretTransferState(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_SECRET_TRANSFER_STATE_2");
			break;

		case MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_THUMBNAIL:// 更新密联传输（图片视频）缩略图
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_SECRET_TRANSFER_THUMBNAIL_1");
			outer.dbService.updateSecretTransferThumbnail(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_SECRET_TRANSFER_THUMBNAIL_2");
			break;
		case MessageType.UPDATE_SPECIFY_TRANSFER_ID:// 更新密联传输图片视频文件音频TransferId
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_TRANSFER_ID_1");
			// Keeps the stored transfer id in step when a transfer is restarted elsewhere.
			outer.dbService.updateSecretFileTransferId(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_TRANSFER_ID_2");
			break;
		case MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE:// 更新平台传输（图片视频文件音频）状态

			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE_1");
			outer.dbService.updatePlatformTransferState(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE_2");
			break;
		case MessageType.UPDATE_SPECIFY_PLATFORM_TEXT_STATE:// 更新平台文本消息发送状态
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TEXT_STATE_1");
			// Text messages have their own state update, separate from the file-transfer cases
			// above.
			outer.dbService.updatePlatformTextState(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TEXT_STATE_2");
			break;
		case MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL:// 更新平台传输（图片视频）缩略图
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL_1");
			outer.dbService.updatePlatformTransferThumbnail(msg);
			TraceLogger.logInfo("DbService",
					"UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL_2");
			break;
		// This case and the four after it write no log lines, so traces show nothing for them.
		case MessageType.DELETE_PLATE_CONTACT:// 删除平台好友
			outer.dbService.removeContact(msg);
			break;
		case MessageType.SAVE_OR_UPDATE_CONVERSATION:// 保存或更新会话名称
			outer.dbService.saveConversationName(msg);
			break;
		case MessageType.BATCH_SEND_AND_SAVE_IMG:// 批量保存发送图片
			// Hands the whole message to the list variant of the chat-message save used for single
			// saves.
			outer.dbService.handleChatMessageList(msg);
			break;
		case MessageType.DELETE_SECRET_PC:// 退出私密电脑
			outer.dbService.deleteSecretPc(msg);
			break;
		case MessageType.UPDATE_SECRET_PC_NAME:// 修改私密电脑昵称
			outer.dbService.updateSecretPcName(msg);
			break;

		}
	}
}
