package com.alreren.csIndividual.bean.chat;

/**
 * 会话记录类
 */
public class Conversation {
	public int id;// 会话记录id
	public String name;// 会话记录的名字
	public String title;// 会话标题
	public int[] chatKeyArray;//每个会话对应多个聊天钥匙	
	/**
	 * This and chatKey default to empty strings rather than null, and friendId defaults to -1.
	 */
	public String secretPcId ="";//当前消息记录的密令PCID
	public String chatKey ="";//聊天记录对应的聊天钥匙
	public int friendId =-1;//当前聊天消息好友的id
	// 头像信息
	public String friendFaceDiskFaceThumbnailPath = "";//好友头像对应的缩略图存储路径
	public String friendFaceUrl;//好友头像url
	public int friendFaceId;//好友头像id
	public ChatMessage chatMessage;//聊天信息
	public int chatMessageId;//聊天消息列表中的id
	public int unReadCount;// 未读消息个数
}
