/*
 * Click handler bound to one chat message when it is built. Each click on the view passes that
 * same message to the adapter's chatImageClick.
 */
package com.alreren.csIndividual.bean.secret;

import android.view.View;

import com.alreren.csIndividual.bean.chat.ChatMessage;

class ChatImageClickListener implements View.OnClickListener {
	final SecretChatMessageListAdapter adapter;
	private final ChatMessage message;

	ChatImageClickListener(SecretChatMessageListAdapter adapter, ChatMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		adapter.chatImageClick(message);
	}
}
