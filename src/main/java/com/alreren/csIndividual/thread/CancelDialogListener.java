/*
 * Click handler that closes the alert dialog of the activity it was built with, for buttons whose
 * whole action is dismissing that dialog.
 */
package com.alreren.csIndividual.thread;

import android.view.View;

import com.alreren.csIndividual.activity.BaseActivity;

class CancelDialogListener implements View.OnClickListener {
	final UiHandler handler;
	private final BaseActivity activity;
	
	CancelDialogListener(UiHandler a_handler, BaseActivity a_activity){
		handler = a_handler;
		activity = a_activity;
	}
	
	@Override
	public void onClick(View view) {//取消对话框
		activity.cancelAlertDialog();
	}

}
