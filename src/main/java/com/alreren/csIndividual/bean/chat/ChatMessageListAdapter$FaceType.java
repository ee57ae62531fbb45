package com.alreren.csIndividual.bean.chat;

/**
 * 头像
 */
enum ChatMessageListAdapter$FaceType{
	/**
	 * MINE marks the user's own face; FRIEND marks a message sender's face.
	 */
	MINE,//自己
	FRIEND//好友
}
