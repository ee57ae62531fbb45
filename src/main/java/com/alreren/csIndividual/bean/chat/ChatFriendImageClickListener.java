/*
 * Click handler tied to one chat message that forwards that message to the adapter's
 * chatImageClick, the same call that ChatImageClickListener makes.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class ChatFriendImageClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ChatFriendImageClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	@Override
	public void onClick(View v) {
		adapter.chatImageClick(message);
	}
}
