/*
 * Retries a failed attachment upload: marks the transfer id as in progress, restarts uploading
 * message.path, sets the message state to 1, posts a transfer-state update to the team chat screen
 * and closes its dialog.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;

/***
 * 失败重新上传点击事件
 */
class ResendUploadClickListener implements View.OnClickListener {

	final CsTeamChatMessageListAdapter adapter;
	private final ChatMessage message;

	ResendUploadClickListener(
			CsTeamChatMessageListAdapter adapter, ChatMessage msg) {
		this.adapter = adapter;
		this.message = msg;
	}

	@Override
	public void onClick(View arg0) {
		// The id enters mTransferingIds before uploadFile is called, so the transfer is already
		// listed when the upload begins.
		ChatFactory.getInstance().mTransferingIds
				.add(message.transferId);
		// 开始上传附件
		HttpTransferHelper.getInstance(TeamChatActivity.self)
				.uploadFile(message.transferId, message.path,
						1);

		// 更改为上传中
		message.msgState = 1;
		// 发送消息更改
		TraceLogger.logInfo("CsTeamChatMessageListAdapter",
				"重新发送："
						+ message.transferId + "_"
						+ message.content);
		// msgState is changed before the message is posted, so the handler reads the new state;
		// arg1 is 2, the same value the retry-download path sends.
		Message msg = Message.obtain();
		msg.what = TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
		msg.obj = message;
		msg.arg1 = 2;
		TeamChatActivity.self.handler
				.sendMessage(msg);
		
		TeamChatActivity.self.cancelAlertDialog();
	}

}
