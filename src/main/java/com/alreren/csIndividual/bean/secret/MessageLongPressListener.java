/*
 * Long-click handler that opens the chat screen's long-click dialog for the message it was built
 * with, through SecretChatActivity.self.
 */
package com.alreren.csIndividual.bean.secret;

import android.view.View;

import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;

class MessageLongPressListener implements View.OnLongClickListener {
	final SecretChatMessageListAdapter adapter;
	private final ChatMessage message;

	MessageLongPressListener(SecretChatMessageListAdapter adapter, ChatMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public boolean onLongClick(View v) {
		SecretChatActivity.self.showMessageLongClickDialog(message);
		// Returning false leaves the long press unconsumed, so Android may still deliver a normal
		// click to the view.
		return false;
	}
}
