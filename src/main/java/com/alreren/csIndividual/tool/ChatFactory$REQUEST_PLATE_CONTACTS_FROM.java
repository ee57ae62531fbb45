package com.alreren.csIndividual.tool;

/**
 * Request sources for getAllContacts. The values 1 to 7 only choose the log line written there.
 */
public class ChatFactory$REQUEST_PLATE_CONTACTS_FROM {
	/**
	 * 修改备注
	 */
	public static final int MODIFY_RENAME = 1;
	/**
	 * 删除联系人
	 */
	public static final int DELETE_CONTACT = 2;
	/**
	 * 同意好友添加请求
	 */
	public static final int AGREE_FRIEND_REQUEST = 3;
	/**
	 * 下拉刷新好友列表
	 */
	public static final int PULL_DOWN_REFRASH = 4;
	/**
	 * 重新登录后
	 */
	public static final int RELOGIN_SUCCEED = 5;
	/**
	 * 连接聊天服务器成功后
	 */
	public static final int CORE_SERVICE_NET_OK = 6;
	/**
	 * 好友软件中，同意我添加好友的请求
	 */
	public static final int FRIEND_AGREE_MY_FRIEND_REQUEST = 7;
	final ChatFactory factory;

	public ChatFactory$REQUEST_PLATE_CONTACTS_FROM(ChatFactory factory) {
		this.factory = factory;
	}
}
