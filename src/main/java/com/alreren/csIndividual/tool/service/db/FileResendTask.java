/*
 * Re-sends one secret-PC file message on the calling thread. It asks Contacter for a new transfer,
 * and only if that returns a positive id does it record the id as in progress, write it to the
 * message row, queue a state update on the database thread and refresh the screen chosen by the
 * destination code. The ChatMessage passed in is changed in place (state, sent size, transfer id),
 * so the screen that receives it sees the new values.
 */
package com.alreren.csIndividual.tool.service.db;

import android.os.Message;
import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

class FileResendTask implements Runnable {
	final DbService service;
	private final SecretComputer computer;
	private final ChatMessage message;
	/**
	 * 0 refreshes SecretChatActivity and 21 refreshes SecretFileTransferDetailActivity; any other
	 * value updates no screen.
	 */
	private final int destination;

	FileResendTask(DbService dbService, ChatMessage chatMessage,
			SecretComputer curSecretPc, int type) {
		service = dbService;
		message = chatMessage;
		computer = curSecretPc;
		destination = type;
	}

	@Override
	public void run() {
		int[] userArr = Tool.StringToIntArray(message.chatKey,
				computer.curLoginUserId);
		int mediaLenType = 0;

		// msgType 2 is sent with mediaLenType 0 and mediaLen forced to 0. Type 3 uses mediaLenType
		// 2 and keeps its mediaLen. Any other type goes with mediaLenType 0 and the stored
		// mediaLen.
		switch (message.msgType) {
		case 2:
			mediaLenType = 0;
			message.mediaLen = 0;
			break;
		case 3:
			mediaLenType = 2;
			TraceLogger.logInfo("DbService", "录音文件，录音时间为 = 【"
					+ message.mediaLen + "】");
			break;
		}
		String[] wanInfo = Tool.transferFilesByWanIpSecretPC(computer.pc_id,
				1);
		// The third wanInfo entry is parsed as an int, with an empty value becoming 0; a
		// non-numeric value makes parseInt throw NumberFormatException out of run.
		long transferIdResend = Contacter.sendFileTransferRequest(
				computer.curLoginUserId, message.path, mediaLenType,
				message.mediaLen, userArr.length, userArr, computer.pc_id,
				wanInfo[0], wanInfo[1],
				TextUtils.isEmpty(wanInfo[2]) ? 0 : Integer
						.parseInt(wanInfo[2]));
		TraceLogger.logInfo("DbService", "重新上传：[transferID]=["
				+ transferIdResend + "]");
		// A result of 0 or less ends the task, leaving the message and its row unchanged.
		if (transferIdResend > 0) {
			// The key is pcId_transferId; for example, PC A1 with transfer id 57 gives A1_57.
			SecretFactory
					.getInstance()
					.mTransferingIds
					.add(computer.pc_id + "_"
							+ transferIdResend);
			message.msgState = 1;
			// Reset before the copy below so the stored row restarts at 0 sent bytes.
			message.fileSentSize = 0;

			ChatMessage chatMessage2 = new ChatMessage();
			chatMessage2.id = message.id;
			chatMessage2.transferId = transferIdResend;
			chatMessage2.fileSentSize = message.fileSentSize;

			TraceLogger.logInfo("DbService", "重新上传：[id,transferId,fileSentSize]=["
					+ chatMessage2.id
					+ ","
					+ chatMessage2.transferId
					+ ","
					+ chatMessage2.fileSentSize + "]");
			// Only id, transferId and fileSentSize are set on the copy. This write runs on the
			// calling thread, while the state update below is queued to the database thread.
			DbFactory.getInstance(DbService.self, service.dbName)
					.updateTransferId(chatMessage2); // 更新上传文件数据库中的TransferId字段

			message.transferId = transferIdResend;

			Contacter.TransferState transferState = new Contacter.TransferState();
			transferState.transferID = transferIdResend;
			transferState.fileTransferedLen = message.fileSentSize;
			transferState.pcId = message.secretPcId;

			// 通知数据库线程更新密联传输状态
			Message msg = Message.obtain();
			msg.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
			msg.obj = transferState;
			// arg1 = 1 is passed on to updateSecretTransferState, matching what the chat screen
			// receives below.
			msg.arg1 = 1;
			DbService.self.handler.sendMessage(msg);

			if (destination == 0) {
				Message msgToChatActivity = Message.obtain();
				msgToChatActivity.what = SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
				msgToChatActivity.obj = message;
				msgToChatActivity.arg1 = 1;
				SecretChatActivity.self.handler
						.sendMessage(msgToChatActivity);
			} else if (destination == 21) {
				Message msgToTransferDetailActivity = Message.obtain();
				msgToTransferDetailActivity.what = SecretFileTransferDetailActivity.HandlerMessage.REFRESH_UI;
				msgToTransferDetailActivity.obj = message;
				SecretFileTransferDetailActivity.self.handler
						.sendMessage(msgToTransferDetailActivity);
			}
		}
	}
}
