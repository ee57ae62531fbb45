/*
 * Holds the integer codes that the app's handlers use as message identifiers. Because they are
 * compile-time int constants, they are inlined into every class that reads them, so changing a
 * value means recompiling those classes. Values are not unique across the class. For example, 2 is
 * shared by ACTION_DO_NOT_ALLOW_OPEN_APP_ON_TIME, START_LOG_OUT and GET_CHAT_LIST_BY_CONVERSATION.
 * A code therefore identifies a message only together with the handler it is sent to, and two
 * constants with the same value cannot both be case labels in one switch.
 */
package com.alreren.csIndividual.tool;

public class MessageType {
	public static final int SIDE_INDEX_CHANGED = 0;
	public static final int ACTION_DO_NOT_ALLOW_RUN_APP = 1;
	public static final int ACTION_DO_NOT_ALLOW_OPEN_APP_ON_TIME = 2;

	/**
	 * START_LOG_OUT reuses 2, the value of ACTION_DO_NOT_ALLOW_OPEN_APP_ON_TIME above. From here
	 * on, most codes pair up by value with another constant, e.g. FIND_CONTACTS_FINISHED and
	 * GET_CONVERSATION_LIST are both 3.
	 */
	public static final int START_LOG_OUT = 2;// 开始退出程序
	public static final int FIND_CONTACTS_FINISHED = 3;
	public static final int GET_CHAT_LIST_BY_CONVERSATION = 2;
	public static final int GET_CONVERSATION_LIST = 3;// 获取当前会话信息；
	public static final int GET_PROFILE_FINISHED = 4;
	public static final int GET_UNREAD_MSG_COUNT = 4;
	public static final int SAVE_ADD_FRIEND_REQUEST = 5;// 收到好友添加请求后保存；
	public static final int GET_CHAT_LIST_BY_CONVERSATION_FINISHED = 5;
	public static final int SAVE_ONE_MESSAGE_FINISHED = 6;
	public static final int GET_PLATFORM_ADD_FRIEND_REQUEST=6;
	public static final int GET_ALL_CONVERSATION_FINISHED = 7;
	public static final int UPDATE_ADD_FRIEND_REQUEST = 7;
	public static final int SAVE_OR_UPDATE_CONTACTS = 8;
	/**
	 * GET_ALL_ADD_FRIEND_REQUEST_FINISHED is 10, the same value as
	 * GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT declared a few lines below.
	 */
	public static final int GET_ALL_ADD_FRIEND_REQUEST_FINISHED = 10;
	public static final int GET_UNREAD_MSG_COUNT_FINISHED = 8;
	public static final int GET_UN_FRIEND_LIST = 9;
	public static final int GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT = 10;
	public static final int UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ = 11;
	public static final int UPDATE_SPECIFY_SECRET_TRANSFER_STATE=12;
	public static final int UPDATE_SPECIFY_TRANSFER_ID=13;
	public static final int UPDATE_SPECIFY_SECRET_TRANSFER_THUMBNAIL = 14;
	public static final int GET_SPECIFY_SECRET_CHAT_IMAGES=15;
	public static final int HIDDEN_MOUSE_DOWN_CIRCLE =16;
	public static final int HIDDEN_MOUSE_DOUBLE_DOWN_CIRCLE = 17;
	public static final int LIST_VIEW_TOUCHED=19;
	public static final int GET_UNFRIEND_FINISHED = 18;
	public static final int MODIFY_SPECIFY_CONTACT_FACE = 20;
	public static final int BATCH_SEND_AND_SAVE_IMG = 37;
	public static final int DELETE_CONVERSATION = 33;
	public static final int DELETE_PLATE_CONTACT=35;

	public static final int SAVE_OR_UPDATE_CONVERSATION = 36;

	public static final int DELETE_SECRET_PC = 38;
	public static final int UPDATE_SECRET_PC_NAME = 39;
	/**
	 * The app-icon and open-app codes 11 to 14 repeat values given to the friend-request and
	 * transfer constants above. For example, OPEN_APP_TIMEOUT and
	 * UPDATE_SPECIFY_SECRET_TRANSFER_STATE are both 12.
	 */
	public static final int GET_ALL_APPICON_FINISHED = 11;
	public static final int OPEN_APP_TIMEOUT = 12;
	public static final int OPEN_APP_FAILED = 13;
	public static final int OPEN_APP_SUCCEEDED = 14;
	public static final int GET_SPECIFY_SECRET_PC_APP_ICON_LIST=29;
	public static final int SAVE_OR_UPDATE_APP_ICON_LIST=28;
	public static final int END_REFRESHING = 51;

	/**
	 * The network-state codes 20 to 23 overlap MODIFY_SPECIFY_CONTACT_FACE (20) and the secret-PC
	 * codes declared between them. NET_CHANGED_OK and SAVE_OR_UPDATE_SECRET_PC are both 22.
	 */
	public static final int NET_CHANGED_NONET = 20;
	public static final int NET_CHANGED_UNAVAILABLE = 21;
	public static final int SAVE_OR_UPDATE_SECRET_PC = 22;
	public static final int UPDATE_DEFAULT_SECRET_PC = 23;

	public static final int NET_CHANGED_OK = 22;
	public static final int NET_CHANGED_UNAVAILABLE_2_SERVER = 23;
	// 更新平台聊天通信状态
	public static final int UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE = 17;
	public static final int UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL = 16;
	public static final int GET_SPECIFY_PLATFORM_CHAT_IMAGES = 18;
	public static final int GET_CACHE_SECRET_COMPUTER_LIST = 31;
	public static final int UPDATE_SECRET_PC = 32;
	public static final int UPDATE_CONVERSATION_TITLE = 34;
	public static final int UPDATE_SPECIFY_PLATFORM_TEXT_STATE = 27;
	public static final int UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ = 53;
	public static final int GET_CUR_PLATE_FRIENDS_LIST=30;
	public static final int SAVE_OR_UPDATE_SECRET_CONTACTS=25;
	public static final int GET_SECRET_CONTACTS=26;
	/**
	 * SAVE_TEXT_MSG shares 1 with ACTION_DO_NOT_ALLOW_RUN_APP.
	 */
	public static final int SAVE_TEXT_MSG=1;
	public static final int GET_SECRET_ADD_FRIEND_REQUEST=52;
}
