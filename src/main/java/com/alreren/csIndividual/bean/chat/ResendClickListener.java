/*
 * Reads the ChatMessage from the clicked view's tag and routes it by msgType: 1 is sent again as a
 * simple message, 2 and 3 are re-uploaded through the adapter, any other type is ignored.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

/***
 * 重发按钮的点击事件
 */
class ResendClickListener implements View.OnClickListener {
	final CsTeamChatMessageListAdapter adapter;

	ResendClickListener(CsTeamChatMessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		ChatMessage msg = (ChatMessage) v.getTag();

		switch (msg.msgType) {
		case 1:
			// 简单消息重新发送
			adapter.reSendSimpleMsg(msg);
			break;
		case 2:
			// 图片，音频，视频等重新上传
			adapter.reUpload(msg);
			break;
		case 3:
			adapter.reUpload(msg);
			break;
		default:
			break;
		}
	}
}
