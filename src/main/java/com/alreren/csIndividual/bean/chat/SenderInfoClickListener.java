/*
 * Opens the contact page for the message's sender. It builds an intent for ContactInfoActivity
 * that carries the sender id, ChatActivity as the previous page and a FileTransferIntentObj
 * holding the chat key. ChatActivity.self then starts that intent.
 */
package com.alreren.csIndividual.bean.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.contact.ContactInfoActivity;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.UIPage;

class SenderInfoClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	SenderInfoClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		// Sender ids of zero or below are ignored, so no page opens for them.
		if(message.senderId <=0)return;
		Intent intent = new Intent(adapter.context, ContactInfoActivity.class);
		intent.putExtra("user_id", message.senderId);
		intent.putExtra("last_page", UIPage.ChatActivity);
		FileTransferIntentObj intentObj = new FileTransferIntentObj();
		intentObj.chatKey = message.chatKey;
		Bundle bundle = new Bundle();
		// The receiving page reads this object under the key fileTransferIntentObj.
		bundle.putSerializable("fileTransferIntentObj", intentObj);
		intent.putExtras(bundle);
		ChatActivity.self.dropToNextActivity(intent);
	}

}
