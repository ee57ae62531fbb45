/*
 * Long-click handler that asks ChatActivity.self to show the message action dialog for the
 * ChatMessage captured at construction.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;

class ChatMessageLongClickListener implements View.OnLongClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ChatMessageLongClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public boolean onLongClick(View v) {
		ChatActivity.self.showMessageLongClickDialog(message);
		// Returning false leaves the long press unconsumed, so a click listener on the same view
		// can still run when the touch ends.
		return false;
	}
}
