/*
 * Handler for the picture browser that passes only the image-list-finished message to
 * onImageListLoaded; every other code is dropped.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Handler;
import android.os.Message;

class PlatformChatBrowsePicHandler extends Handler {
	final PlatformChatBrowsePicActivity activity;

	PlatformChatBrowsePicHandler(PlatformChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case PlatformChatBrowsePicActivity.HandlerMessage.GET_IMAGE_LIST_FINISHED:
			this.activity.onImageListLoaded(msg);
			break;
		default:
			break;
		}
	}
}
