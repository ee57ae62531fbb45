/*
 * Finishes the signature edit screen: message 1, sent by ModifySignatureTask once its update
 * attempt ends, closes the progress dialog and returns to the profile.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Handler;
import android.os.Message;

/**
 * 修改签名界面Handler
 */
class ModifySignatureHandler extends Handler {
	final ModifySignatureActivity activity;
	
	ModifySignatureHandler(ModifySignatureActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.cancelProgressDialog();
			activity.returnToProfile();
			break;
		}
	}
}
