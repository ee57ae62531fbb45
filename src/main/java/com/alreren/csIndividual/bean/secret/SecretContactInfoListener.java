/*
 * Click handler that opens SecretContactInfoActivity for one contact. It packs the contact, plus a
 * FileTransferIntentObj holding the message's chatKey and secretPcId, into a Bundle. It marks the
 * secret chat page as last_page and starts the screen through SecretChatActivity.self.
 */
package com.alreren.csIndividual.bean.secret;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretContactInfoActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.UIPage;

class SecretContactInfoListener implements View.OnClickListener {
	
	final SecretChatMessageListAdapter adapter;
	private final ChatMessage message;
	private final Contact contact;

	SecretContactInfoListener(SecretChatMessageListAdapter adapter,ChatMessage message, Contact contact) {
		this.adapter = adapter;
		this.message = message;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,SecretContactInfoActivity.class);
		FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
		fileTransferIntentObj.chatKey = message.chatKey;
		fileTransferIntentObj.secretPcId = message.secretPcId;
		Bundle bundle = new Bundle();
		// Both objects go in as Serializable under the keys secretContact and
		// fileTransferIntentObj, so the receiving screen has to read them back with those exact
		// keys.
		bundle.putSerializable("secretContact", contact);
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
		intent.putExtras(bundle);
		// putExtras has already copied the bundle's entries into the intent, so last_page becomes
		// a plain extra alongside them.
		intent.putExtra("last_page", UIPage.SecretChatActivity);
		SecretChatActivity.self.dropToNextActivity(intent);
	}
}
