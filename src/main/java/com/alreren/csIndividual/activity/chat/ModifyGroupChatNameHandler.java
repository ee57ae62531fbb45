package com.alreren.csIndividual.activity.chat;

import android.os.Handler;
import android.os.Message;

class ModifyGroupChatNameHandler extends Handler {
	final ModifyGroupChatNameActivity activity;

	ModifyGroupChatNameHandler(ModifyGroupChatNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Message 1 closes the progress dialog before returning to the detail page. Other codes
		// are ignored.
		switch (msg.what) {
		case 1:
			this.activity.cancelProgressDialog();
			this.activity.returnToDetail();
			break;
		default:
			break;
		}
	}
}
