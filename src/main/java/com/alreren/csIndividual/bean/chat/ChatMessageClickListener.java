/*
 * Click handler for a chat message row that logs the message's msgState and then passes the row
 * position, not the message itself, to the adapter's chatMessageClick.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

//消息点击事件
class ChatMessageClickListener implements View.OnClickListener{
	private final int position;
	/**
	 * Used only for the log line.
	 */
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ChatMessageClickListener(ChatMessageListAdapter adapter,ChatMessage message,int position){
		this.adapter = adapter;
		this.message = message;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		TraceLogger.logInfo("ChatMessageListAdapter", "好友聊天消息点击_"+message.msgState);
		adapter.chatMessageClick(position);
	}
}
