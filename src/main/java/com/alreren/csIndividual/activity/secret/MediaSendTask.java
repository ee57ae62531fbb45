package com.alreren.csIndividual.activity.secret;

import android.os.Message;
import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
 * Offers a voice (msgType 3, file type 2 with its length) or a video/file (file type 1) to the
 * chat's other members over the window's secret PC, then saves the message with its transfer id (DB 1).
 */
class MediaSendTask implements Runnable {

	final SecretChatActivity activity;
	private final ChatMessage message;

	MediaSendTask(SecretChatActivity activity, ChatMessage message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		message.secretPcId = activity.secretComputer.pc_id;
		int[] receivers = Tool.StringToIntArray(message.chatKey, message.senderId);
		String[] addr = Tool.transferFilesByWanIpSecretPC(message.secretPcId, 1);
		boolean audio = message.msgType == 3;
		message.transferId = Contacter.sendFileTransferRequest(message.senderId, message.path,
				audio ? 2 : 1, audio ? message.mediaLen : 0, receivers.length, receivers,
				message.secretPcId, addr[0], addr[1],
				TextUtils.isEmpty(addr[2]) ? 0 : Integer.parseInt(addr[2]));
		if (message.transferId <= 0) {
			message.msgState = 9;
		} else {
			SecretFactory.getInstance().mTransferingIds.add(message.secretPcId + "_" + message.transferId);
		}
		Message msg = Message.obtain();
		msg.what = MessageType.SAVE_TEXT_MSG;
		msg.arg1 = 2;
		msg.obj = message;
		DbService.self.handler.sendMessage(msg);
	}
}
