/*
 * Runnable that builds a chat thumbnail for one message and reports it to two places. When
 * AlbumHelper returns a path, the task stores it on the message, asks TeamChatActivity's handler
 * to show that thumbnail, and sends the same message to DbService to update the stored thumbnail.
 * A null path changes nothing and sends no messages.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class ThumbnailLoadTask implements Runnable {

	final TeamChatActivity activity;

	private final String thumbnailKey;
	private final ChatMessage message;

	ThumbnailLoadTask(TeamChatActivity activity, String thumbnailKey,
			ChatMessage message) {
		this.activity = activity;
		this.thumbnailKey = thumbnailKey;
		this.message = message;
	}

	@Override
	public void run() {
		String path = AlbumHelper.getInstance(TeamChatActivity.self)
				.createChatThumbnail(thumbnailKey);
		if (path != null) {
			message.thumnailPath = path;
			Message updateMsg = Message.obtain();
			updateMsg.what = TeamChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL;
			// Both messages carry the same ChatMessage object, so both receivers see the new
			// thumnailPath.
			updateMsg.obj = message;
			this.activity.handler.sendMessage(updateMsg);
			Message insertMSg = Message.obtain();
			insertMSg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL;
			insertMSg.obj = message;
			DbService.self.handler.sendMessage(insertMSg);
		}
	}
}
