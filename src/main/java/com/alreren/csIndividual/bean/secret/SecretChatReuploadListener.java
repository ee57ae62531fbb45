/*
 * Click handler that reads a chat message from the clicked view, logs its chatKey and passes the
 * message to the adapter's reUpload.
 */
package com.alreren.csIndividual.bean.secret;

import android.view.View;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.TraceLogger;

class SecretChatReuploadListener implements View.OnClickListener {
	final SecretChatMessageListAdapter adapter;

	SecretChatReuploadListener(SecretChatMessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The message comes from the view's tag, so the view must carry a ChatMessage tag; any
		// other tag type throws ClassCastException.
		ChatMessage cm = (ChatMessage) v.getTag();
		TraceLogger.logInfo("SecretChatMessageListAdapter", "cm.chatKey=" + cm.chatKey);
		adapter.reUpload(cm);
	}
}
