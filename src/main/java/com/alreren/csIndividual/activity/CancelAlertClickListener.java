/*
 * Click listener whose only effect, whatever view was clicked, is to have AppViewActivity cancel
 * its alert dialog.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

/**
 * 取消警告对话框
 */
class CancelAlertClickListener implements View.OnClickListener {

	final AppViewActivity outerActivity;
	
	CancelAlertClickListener(AppViewActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onClick(View vCancelBtn) {
		
		outerActivity.cancelAlertDialog(); // 关闭提示框
	}
}
