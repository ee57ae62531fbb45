/*
 * Main-thread handler for the picture browser that hands a finished image-list result straight to
 * the activity, passing the whole Message so the activity reads its payload itself.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Handler;
import android.os.Message;

class BrowsePicHandler extends Handler {
	final SecretChatBrowsePicActivity activity;

	BrowsePicHandler(SecretChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what 1 (HandlerMessage.GET_IMAGE_LIST_FINISHED) is handled; every other message is dropped.
		switch (msg.what) {
		case SecretChatBrowsePicActivity.HandlerMessage.GET_IMAGE_LIST_FINISHED:
			activity.onImageListLoaded(msg);
			break;
		}
	}
}
