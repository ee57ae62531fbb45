/*
 * Creates the thumbnail through AlbumHelper and, only if that succeeds, gives the message its
 * path, tells the chat screen to show it and asks DbService to store it.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
 * Builds a secret chat thumbnail, then shows it (11) and stores its path (DB 16).
 */
class ThumbnailLoadTask implements Runnable {

	final SecretChatActivity activity;

	private final String imagePath;
	private final ChatMessage message;

	ThumbnailLoadTask(SecretChatActivity activity, String imagePath, ChatMessage message) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.message = message;
	}

	@Override
	public void run() {
		// A null path means no thumbnail was made; then neither message is sent and thumnailPath
		// stays as it was.
		String path = AlbumHelper.getInstance(activity).createChatThumbnail(imagePath);
		if (path != null) {
			// Set before both messages so the screen and the database get the same path.
			message.thumnailPath = path;
			Message updateMsg = Message.obtain();
			updateMsg.what = SecretChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL;
			updateMsg.obj = message;
			activity.handler.sendMessage(updateMsg);
			Message insertMsg = Message.obtain();
			insertMsg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL;
			insertMsg.obj = message;
			DbService.self.handler.sendMessage(insertMsg);
		}
	}
}
