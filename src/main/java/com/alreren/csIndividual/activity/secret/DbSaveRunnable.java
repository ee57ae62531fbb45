/*
 * Asks the database service for the secret-chat images linked to the browser's transferMessage by
 * posting a GET_SPECIFY_SECRET_CHAT_IMAGES message to that service's handler.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

class DbSaveRunnable implements Runnable {
	final SecretChatBrowsePicActivity activity;

	DbSaveRunnable(SecretChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = MessageType.GET_SPECIFY_SECRET_CHAT_IMAGES;
		msg.obj = activity.transferMessage;
		DbService.self.handler.sendMessage(msg);
	}
}
