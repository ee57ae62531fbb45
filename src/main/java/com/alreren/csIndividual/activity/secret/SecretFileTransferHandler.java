package com.alreren.csIndividual.activity.secret;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;

/**
 * Updates the transferred message and redraws the transfer screen. Login messages go to
 * handleLoginMessage.
 */
class SecretFileTransferHandler extends Handler {
	
	final SecretFileTransferDetailActivity activity;
	
	SecretFileTransferHandler(SecretFileTransferDetailActivity activity) {
		this.activity = activity;
	}
		
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 1:
			// A null obj skips the copy but still refreshes. Only state, transferId and
			// fileSentSize are copied.
			ChatMessage updateChatMsg = (ChatMessage)msg.obj;
			if(updateChatMsg != null){
				activity.transferChatMessage.msgState = updateChatMsg.msgState;
				activity.transferChatMessage.transferId = updateChatMsg.transferId;
				activity.transferChatMessage.fileSentSize = updateChatMsg.fileSentSize;
			}
			activity.refreshUi();
			break;
		case 2:
			activity.handleLoginMessage(msg);
			break;
		}
	}
	
}
