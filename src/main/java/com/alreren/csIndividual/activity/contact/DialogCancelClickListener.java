/*
 * Cancel button handler for the profile text-edit dialog: it closes the alert dialog, then hides
 * the soft keyboard bound to the dialog's focus view.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;

class DialogCancelClickListener implements View.OnClickListener {
	final SelfProfileActivity activity;
	private final DialogTextEdit edit;

	DialogCancelClickListener(final SelfProfileActivity activity, final DialogTextEdit edit) {
		this.activity = activity;
		this.edit = edit;
	}

	public void onClick(final View v) {
		activity.cancelAlertDialog();
		activity.hiddenSoftKeyboard(edit.getFocusView());
	}

}
