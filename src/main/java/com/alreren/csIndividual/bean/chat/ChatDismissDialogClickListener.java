/*
 * Click listener for ChatMessageListAdapter's views; ChatActivity.self must be non-null when it
 * fires, or onClick throws NullPointerException.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;

class ChatDismissDialogClickListener implements View.OnClickListener{
	final ChatMessageListAdapter adapter;
	
	ChatDismissDialogClickListener(ChatMessageListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// Closes whatever alert dialog ChatActivity.self is currently showing.
		ChatActivity.self.cancelAlertDialog();
	}
}
