/*
 * Cancel action for the rename dialog: it hides the soft keyboard from the dialog's focused view
 * and closes the dialog, leaving the computer's name unchanged and sending no request.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;

class DismissEditDialogClickListener implements View.OnClickListener {
		    	
	    	final SecretComputerInfoActivity activity;
	    	private final DialogTextEdit editDialog;
			
			DismissEditDialogClickListener(SecretComputerInfoActivity activity, DialogTextEdit editDialog) {
				this.activity = activity;
				this.editDialog = editDialog;
			}
			
			@Override
			public void onClick(View v) {
				//隐藏软键盘，直接关闭Dialog，不执行修改
				activity.hiddenSoftKeyboard(editDialog.getFocusView());
				activity.cancelAlertDialog();
			}
			
		}
