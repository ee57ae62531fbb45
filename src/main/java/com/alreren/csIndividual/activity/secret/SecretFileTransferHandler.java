/*
 * Keeps the detail activity's transferChatMessage in step with an ongoing transfer, and hands
 * state updates for message 2 to SecretFactory together with the activity and this handler.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.SecretFactory;

/**
 * Updates the transferred message and redraws the transfer screen (1, REFRESH_UI); transfer
 * progress (2, UPDATE_SECRET_TRANSFER_STATE) goes through SecretFactory.
 */
class SecretFileTransferHandler extends Handler {
	
	final SecretFileTransferDetailActivity activity;
	
	SecretFileTransferHandler(SecretFileTransferDetailActivity activity) {
		this.activity = activity;
	}
		
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case SecretFileTransferDetailActivity.HandlerMessage.REFRESH_UI:
			ChatMessage updateChatMsg = (ChatMessage)msg.obj;
			// A null obj skips the copy but still redraws the screen with the current values.
			if(updateChatMsg != null){
				// Only these three fields are copied, so the activity keeps its own ChatMessage
				// instance and its other fields are untouched.
				activity.transferChatMessage.msgState = updateChatMsg.msgState;
				activity.transferChatMessage.transferId = updateChatMsg.transferId;
				activity.transferChatMessage.fileSentSize = updateChatMsg.fileSentSize;
			}
			activity.refreshUi();
			break;
		case SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE:
			// UPDATE_SECRET_TRANSFER_STATE: msg.obj is the ChatMessage SecretThread updated.
			SecretFactory.getInstance().updateTransferDetail((ChatMessage)msg.obj, activity, this);
			break;
		}
	}
	
}
