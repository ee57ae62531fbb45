/*
 * Accepts the file offer that the detail screen shows, over the secret PC's public address, then
 * marks the transfer as in progress and has the screen redraw. The task reads the message and
 * computer from the activity, calls Contacter.acceptFile, records the transfer key in
 * SecretFactory, sets the waiting state and sends what 1 to the activity's handler.
 */
package com.alreren.csIndividual.activity.secret;

import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * Accepts the shown file offer from the secret PC into its path; progress then arrives as
 * SecretThread's download commands.
 */
class DownloadFileTask implements Runnable {

	final SecretFileTransferDetailActivity activity;

	DownloadFileTask(SecretFileTransferDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ChatMessage msg = activity.transferChatMessage;
		SecretComputer sc = activity.secretComputer;
		// The three address parts are passed on as they come; the third is the port, and an empty
		// one becomes 0.
		String[] wan = Tool.transferFilesByWanIpSecretPC(sc.pc_id, 1);
		int rtn = Contacter.acceptFile(msg.senderId, sc.curLoginUserId, msg.transferId, msg.path,
				sc.pc_id, wan[0], wan[1], TextUtils.isEmpty(wan[2]) ? 0 : Integer.parseInt(wan[2]));
		// rtn is only logged: the transfer is recorded and the state set whatever acceptFile
		// returns.
		TraceLogger.logInfo("SecretFileTransferDetailActivity", "下载文件_rtn=" + rtn);
		// Key of the form pcId_transferId, e.g. pc "a1" and transfer 7 give "a1_7", the same form
		// MediaSendTask adds.
		SecretFactory.getInstance().mTransferingIds.add(sc.pc_id + "_" + msg.transferId);
		// Set before what 1 is sent, so the redraw already shows the waiting state.
		msg.msgState = 3; // 等待接收
		activity.handler.sendEmptyMessage(1);
	}
}
