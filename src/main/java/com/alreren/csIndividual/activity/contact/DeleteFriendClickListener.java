/*
 * Confirm button of the delete-friend dialog. It closes the dialog, shows a non-cancelable
 * progress dialog and starts DeleteFriendTask on the thread pool for the given contact.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Tool;

class DeleteFriendClickListener implements View.OnClickListener {
    final ContactInfoActivity activity;
    private final Contact contact;

    DeleteFriendClickListener(ContactInfoActivity contactInfoActivity, Contact contact2) {
        this.activity = contactInfoActivity;
        this.contact = contact2;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelAlertDialog();
        Tool.mWatchProgressDialogTimeout = true;
        // Shown before the task starts, so the dialog is already up when the task's what 2 message
        // reaches ContactInfoHandler and closes it.
        this.activity.showProgressDialog("正在删除...", false, false, false, 5000L, "删除好友超时");
        Tool.threadPool.execute(new DeleteFriendTask(this, this.contact));
    }
}
