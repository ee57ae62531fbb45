package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;

class DismissDialogClickListener implements View.OnClickListener{
	final ChatMessageListAdapter adapter;
	
	DismissDialogClickListener(ChatMessageListAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// Closes whatever alert dialog ChatActivity.self is currently showing.
		ChatActivity.self.cancelAlertDialog();
	}
}
