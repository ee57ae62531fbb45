/*
 * When the cancel button is tapped, only closes RegisterActivity's alert dialog, so no code
 * request is started.
 */
package com.alreren.csIndividual.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 取消获取验证码的监听器
 */
class RegisterCancelDialogListener implements OnClickListener {
	
	final RegisterActivity activity;
	
	RegisterCancelDialogListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.cancelAlertDialog();
	}
}
