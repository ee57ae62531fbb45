/*
 * Click handler that closes the chat screen's alert dialog by calling cancelAlertDialog on the
 * static ChatActivity.self instance.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;

class CancelDialogClickListener implements View.OnClickListener{
	final ChatMessageListAdapter adapter;
	
	CancelDialogClickListener(ChatMessageListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		ChatActivity.self.cancelAlertDialog();
	}
}
