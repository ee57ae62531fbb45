/*
 * Click handler that passes its fixed ChatMessage to the adapter's chatImageClick, so the message
 * is bound when the listener is built and not when it is clicked.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class ChatImageClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ChatImageClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		adapter.chatImageClick(message);
	}
}
