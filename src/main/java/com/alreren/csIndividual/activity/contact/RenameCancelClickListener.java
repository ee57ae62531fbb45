/*
 * Cancel button of the rename dialog on the contact page. It hides the soft keyboard from the
 * dialog's focused edit view and then closes the dialog without saving the typed text.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;

class RenameCancelClickListener implements View.OnClickListener {
    final ContactInfoActivity activity;
    private final DialogTextEdit edit;

    RenameCancelClickListener(ContactInfoActivity contactInfoActivity, DialogTextEdit editGroupName) {
        this.activity = contactInfoActivity;
        this.edit = editGroupName;
    }

    @Override
    public void onClick(View view) {
        this.activity.hiddenSoftKeyboard(this.edit.getFocusView());
        this.activity.cancelAlertDialog();
    }
}
