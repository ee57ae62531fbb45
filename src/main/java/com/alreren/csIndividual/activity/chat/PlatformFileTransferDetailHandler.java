/*
 * Handler for the file transfer detail screen. Code 1 redraws the views from the current state,
 * and the transfer-state update message is passed on to setMessageAndRefresh. Any other code is
 * ignored.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Handler;
import android.os.Message;

class PlatformFileTransferDetailHandler extends Handler {
	final PlatformFileTransferDetailActivity activity;

	PlatformFileTransferDetailHandler(PlatformFileTransferDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.refreshViewsByState();
			break;
		case PlatformFileTransferDetailActivity.HandlerMessage.UPDATE_PLATFORM_TRANSFER_STATE:
			this.activity.setMessageAndRefresh(msg);
			break;
		default:
			break;
		}
	}
}
