/*
 * Passes what 1 messages, which carry the registration submit result, to
 * RegisterCommitActivity.onRegisterResult; other codes are ignored.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;

class RegisterCommitHandler extends Handler {
	
	final RegisterCommitActivity activity;
	
	RegisterCommitHandler(RegisterCommitActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.onRegisterResult(msg);
			break;
		}
	}
}
