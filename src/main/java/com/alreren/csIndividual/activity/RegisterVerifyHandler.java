/*
 * Handles verify-screen messages on the handler's thread. What 1 hands the resend-code result to
 * RegisterVerifyActivity. What 2 closes the progress dialog and shows a toast saying the number is
 * already registered. Other codes are ignored.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RegisterVerifyHandler extends Handler {

	final RegisterVerifyActivity activity;

	RegisterVerifyHandler(RegisterVerifyActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		Toast toast;
		switch (msg.what) {
		case 1:
			activity.onResendCodeResult(msg);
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
