/*
 * Save button of the rename dialog. It closes the dialog, and only when the name changed does it
 * show a progress dialog and run ModifyContactTask on the thread pool.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.Tool;

class RenameSaveClickListener implements View.OnClickListener {
    final ContactInfoActivity activity;
    private final DialogTextEdit edit;

    RenameSaveClickListener(ContactInfoActivity contactInfoActivity, DialogTextEdit editGroupName) {
        this.activity = contactInfoActivity;
        this.edit = editGroupName;
    }

    @Override
    public void onClick(View view) {
        String editNameString = this.edit.getEditContent();
        this.activity.hiddenSoftKeyboard(this.edit.getFocusView());
        this.activity.cancelAlertDialog();
        // A save runs when there is no contact, no current rename, or a different one. If the
        // typed text equals the current rename, for example both "A", no request is sent and only
        // the progress dialog is cancelled.
        if (this.activity.contact == null || this.activity.contact.rename == null || !this.activity.contact.rename.equals(editNameString)) {
            Tool.mWatchProgressDialogTimeout = true;
            this.activity.showProgressDialog("正在保存修改...", false, false, false, 5000L, "保存备注超时");
            Tool.threadPool.execute(new ModifyContactTask(this, editNameString));
            return;
        }
        this.activity.cancelProgressDialog();
    }
}
