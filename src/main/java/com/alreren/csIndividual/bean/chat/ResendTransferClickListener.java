/*
 * Retries the file upload for one message. It adds the transfer id to ChatFactory's
 * mTransferingIds and starts uploadFile on HttpTransferHelper. It then sets state 1, posts
 * UPDATE_SPECIFY_TRANSFER_STATE with arg1 2 and closes the dialog.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;

class ResendTransferClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ResendTransferClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		// The id is added before the upload call and without any check on its result, unlike the
		// download retry, which adds it only for a non-null DownloadInfo.
		ChatFactory.getInstance().mTransferingIds.add(message.transferId);
		HttpTransferHelper.getInstance(ChatActivity.self).uploadFile(message.transferId, message.path, 1);
		
		// State 1 is the same value the text resend sets, while the download retry uses 3.
		message.msgState = 1;
		TraceLogger.logInfo("ChatMessageListAdapter", "重新发送："+message.transferId+"_"+message.content);
		Message msg = Message.obtain();
		msg.what = ChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
		msg.obj = message;
		msg.arg1 = 2;
		ChatActivity.self.handler.sendMessage(msg);
		ChatActivity.self.cancelAlertDialog();
	}
}
