/*
 * Implements a dialog cancel callback that hides the soft keyboard for whichever view currently
 * has focus in the given activity.
 */
package com.alreren.csIndividual.activity;

import android.content.DialogInterface;

/**
 * 取消对话框时关闭软键盘
 */
class HideKeyboardOnCancelListener implements DialogInterface.OnCancelListener{
	
	final BaseActivity activity;
	
	HideKeyboardOnCancelListener(final BaseActivity activity){
		this.activity=activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.hiddenSoftKeyboard(activity.getCurrentFocus());
	}

}
