/*
 * Click handler that posts the bound chat message to the database service's handler as an
 * UPDATE_SPECIFY_TRANSFER_ID request with arg1 set to 0, then closes the chat screen's alert
 * dialog.
 */
package com.alreren.csIndividual.bean.secret;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

class DeleteMessageListener implements View.OnClickListener {
	final SecretChatMessageListAdapter adapter;
	private final ChatMessage message;

	DeleteMessageListener(SecretChatMessageListAdapter adapter, ChatMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		Message msg = Message.obtain();
		msg.what = MessageType.UPDATE_SPECIFY_TRANSFER_ID;
		msg.obj = message;
		msg.arg1 = 0;
		// sendMessage only queues the request, so the dialog closes without waiting for the
		// database work.
		DbService.self.handler.sendMessage(msg);
		SecretChatActivity.self.cancelAlertDialog();
	}
}
