/*
 * Resends a text message: sets its state to 1, posts UPDATE_SPECIFY_TEXT_STATE to the team chat
 * screen, hands the same message to MsgSendManager, then closes the dialog.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.thread.MsgSendManager;
import com.alreren.csIndividual.tool.TraceLogger;

/***
 * 重发按钮的点击事件
 */
class TeamChatResendMessageClickListener implements View.OnClickListener {

	final CsTeamChatMessageListAdapter adapter;
	private final ChatMessage message;

	TeamChatResendMessageClickListener(
			CsTeamChatMessageListAdapter adapter, ChatMessage msg) {
		this.adapter = adapter;
		this.message = msg;
	}

	@Override
	public void onClick(View arg0) {
		// 更改为发送中
		message.msgState = 1;
		// 发送消息更改
		TraceLogger.logInfo("CsTeamChatMessageListAdapter",
				"重新发送："
						+ message.content);
		// The state update is posted before send is called, so the screen receives state 1 first;
		// the handler and the sender share the one message object.
		Message msg = Message.obtain();
		msg.what = TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TEXT_STATE;
		msg.obj = message;
		TeamChatActivity.self.handler.sendMessage(msg);

		MsgSendManager.getInstance().send(message);
		
		TeamChatActivity.self.cancelAlertDialog();
	}

}
