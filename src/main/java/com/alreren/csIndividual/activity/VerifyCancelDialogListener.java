/*
 * When the cancel button is tapped, only closes RegisterVerifyActivity's alert dialog, so no
 * resend is started.
 */
package com.alreren.csIndividual.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 取消获取验证码的监听器
 */
class VerifyCancelDialogListener implements OnClickListener {

	final RegisterVerifyActivity activity;

	VerifyCancelDialogListener(RegisterVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelAlertDialog();
	}
}
