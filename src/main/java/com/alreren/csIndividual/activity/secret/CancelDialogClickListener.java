/*
 * Closes the secret computer info screen's current alert dialog when the bound view is clicked.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
	
	final SecretComputerInfoActivity activity;
	
	CancelDialogClickListener(SecretComputerInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.cancelAlertDialog();
	}
	
}
