package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
 * Sends a camera photo: DbService (DB 1, arg1 2) compresses it, makes its thumbnail and offers
 * it over the secret PC.
 */
class FileSendTask implements Runnable {

	final SecretChatActivity activity;
	private final ChatMessage message;

	FileSendTask(SecretChatActivity activity, ChatMessage message, String photoPath) {
		this.activity = activity;
		this.message = message;
		// The photo is queued here, so onResume must not queue it again.
		if (photoPath.equals(activity.photoParentPath + activity.photoName)) {
			activity.photoParentPath = "";
			activity.photoName = "";
		}
	}

	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = MessageType.SAVE_TEXT_MSG;
		msg.arg1 = 2;
		msg.obj = message;
		DbService.self.handler.sendMessage(msg);
	}
}
