/*
 * Resends a failed text message by setting its state to 1 and posting UPDATE_SPECIFY_TEXT_STATE to
 * ChatActivity's handler so the row can redraw. It then queues the message on MsgSendManager and
 * cancels the dialog.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.thread.MsgSendManager;
import com.alreren.csIndividual.tool.TraceLogger;

class ChatResendMessageClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ChatResendMessageClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		// This is set before the handler message is posted, because the same object travels as
		// msg.obj and must already carry its new state.
		message.msgState = 1;
		TraceLogger.logInfo("ChatMessageListAdapter", "重新发送："+message.content);
		Message msg = Message.obtain();
		msg.what = ChatActivity.HandlerMessage.UPDATE_SPECIFY_TEXT_STATE;
		msg.obj = message;
		ChatActivity.self.handler.sendMessage(msg);
		MsgSendManager.getInstance().send(message);
		ChatActivity.self.cancelAlertDialog();
	}
}
