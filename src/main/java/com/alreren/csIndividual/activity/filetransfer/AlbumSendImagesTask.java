/*
 * Background job that turns each selected album image into an outgoing picture ChatMessage and
 * hands it to DbService's handler as a SAVE_TEXT_MSG with arg1 2. The sender and PC id come from
 * the activity's secretComputer. After the loop it posts message 3 to the activity's handler, even
 * when nothing was queued.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.Iterator;

class AlbumSendImagesTask implements Runnable {
	final AlbumActivity activity;

	AlbumSendImagesTask(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (Iterator<Long> it = activity.selectedImageItems.keySet().iterator(); it.hasNext();) {
			Long key = it.next();
			ImageItem item = activity.selectedImageItems.get(key);
			// Entries whose image file no longer exists on disk are skipped without notice.
			if (item != null) {
				File file = new File(item.imagePath);
				if (file.exists()) {
					String path = item.imagePath;
					TraceLogger.logInfo("AlbumActivity", "发送图片:" + path);
					ChatMessage message = new ChatMessage();
					message.chatKey = activity.transferIntentObj.chatKey;
					message.content = "[图片]";
					message.fileSentSize = 0;
					message.fileSize = file.length();
					// Not yet saved, so the id is -1 and no bytes have been sent.
					message.msgID = -1;
					message.msgState = 1;
					message.msgType = 2;
					message.path = path;
					message.read = 1;
					message.secretPcId = activity.secretComputer.pc_id;
					message.sendDate = System.currentTimeMillis();
					message.senderId = activity.secretComputer.curLoginUserId;
					message.thumnailPath = null;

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
