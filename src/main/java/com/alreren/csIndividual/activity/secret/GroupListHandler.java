package com.alreren.csIndividual.activity.secret;

import android.os.Handler;
import android.os.Message;

/**
 * What 1 (from LoadComputersTask, obj = the list of computers) redraws the list.
 */
class GroupListHandler extends Handler {
	final SecretSelecteGroupActivity activity;

	GroupListHandler(SecretSelecteGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.setComputersFromMessage(msg);
			break;
		}
	}
}
