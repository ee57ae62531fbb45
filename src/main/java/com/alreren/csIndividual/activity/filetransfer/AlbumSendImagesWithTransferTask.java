/*
 * Background job like the plain send task, but each picture message also gets a file-name title,
 * the logged-in user as sender and a transferId that is registered in ChatFactory's
 * mTransferingIds before the message goes to DbService's handler. When every selected item has
 * been queued, it posts message 3 to the activity's handler.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.Iterator;

class AlbumSendImagesWithTransferTask implements Runnable {
	final AlbumActivity activity;

	AlbumSendImagesWithTransferTask(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (Iterator<Long> it = activity.selectedImageItems.keySet().iterator(); it.hasNext();) {
			Long key = it.next();
			ImageItem item = activity.selectedImageItems.get(key);
			if (item != null) {
				File file = new File(item.imagePath);
				if (file.exists()) {
					String path = item.imagePath;
					TraceLogger.logInfo("AlbumActivity", "发送图片:" + path);
					ChatMessage message = new ChatMessage();
					message.chatKey = activity.transferIntentObj.chatKey;
					message.content = "[图片]";
					message.fileSentSize = 0;
					message.title = file.getName();
					message.fileSize = file.length();
					message.msgID = -1;
					message.msgState = 1;
					message.msgType = 2;
					message.path = path;
					message.read = 1;
					message.sendDate = System.currentTimeMillis();
					message.senderId = Attribute.USER.id_user;
					message.thumnailPath = null;
					// The id is the current time plus a random 0 to 9999; for example, 1,000,000
					// plus 0.42 × 10000 gives 1,004,200. Two images sent in the same millisecond
					// can therefore collide.
					message.transferId = System.currentTimeMillis() + (int) (Math.random() * 10000);

					// A chatKey whose first character is "0" marks a team chat; chatKey must be
					// non-empty or substring throws.
					if ("0".equals(activity.transferIntentObj.chatKey.substring(0, 1))) {
						message.isTeamChat = true;
					}

					// The id is registered before the save message is posted, so it is already
					// listed when DbService handles the message.
					ChatFactory.getInstance().mTransferingIds.add(message.transferId);
					Message dbMsg = Message.obtain();
					dbMsg.what = MessageType.SAVE_TEXT_MSG;
					dbMsg.arg1 = 2;
					dbMsg.obj = message;
					DbService.self.handler.sendMessage(dbMsg);
				}
			}
		}
		activity.messageHandler.sendEmptyMessage(3);
	}
}
