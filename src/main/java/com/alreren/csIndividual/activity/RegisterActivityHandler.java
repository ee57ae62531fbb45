/*
 * Dispatches register-screen messages on the handler's thread. What 1 passes the send-code result
 * to the activity. What 2 closes the progress dialog and shows a toast saying the number is
 * already registered.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RegisterActivityHandler extends Handler {
	
	final RegisterActivity activity;
	
	RegisterActivityHandler(RegisterActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		Toast toast;
		switch (msg.what) {
		case 1:
			activity.onSendCodeResult(msg);
			break;
		case 2:
			activity.cancelProgressDialog();
			toast = Toast.makeText(activity, "该手机号已被注册", Toast.LENGTH_LONG);
			toast.show();
			break;
		default:
			break;
		}
	}
}
