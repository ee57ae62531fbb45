/*
 * Cancel button handler for the rename dialog: it closes the alert dialog and hides the soft
 * keyboard through the dialog's focus view, leaving the conversation untouched.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;

class RenameCancelListener implements View.OnClickListener {

    final MessageFragment fragment;

    RenameCancelListener(MessageFragment fragment, DialogTextEdit editDialog) {
        this.fragment = fragment;
        this.editDialog = editDialog;
    }
    /** The edit dialog */
    private final DialogTextEdit editDialog;

    /**
     * on对话框取消按钮点击事件监听器
     */
    @Override
    public void onClick(View v) {
        MainActivity.self.cancelAlertDialog();
        MainActivity.self.hiddenSoftKeyboard(editDialog.getFocusView());
    }
}
