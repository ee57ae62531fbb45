/*
 * Routes clicks from the contact page's popup menu items. itemCollect opens the rename dialog and
 * itemSave opens the delete-friend dialog, each for the activity's current contact.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;

class ContactInfoClickListener implements View.OnClickListener {
    final ContactInfoActivity activity;

    ContactInfoClickListener(ContactInfoActivity contactInfoActivity) {
        this.activity = contactInfoActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itemCollect:
                // facePopup may be null, so it is dismissed only when present, before the next
                // dialog opens.
                if (this.activity.facePopup != null) {
                    this.activity.facePopup.dismiss();
                }
                this.activity.showRenameDialog(this.activity.contact);
                TraceLogger.logInfo("ContactInfoActivity", "修改好友备注");
                return;
            case R.id.itemSave:
                if (this.activity.facePopup != null) {
                    this.activity.facePopup.dismiss();
                }
                this.activity.showDeleteFriendDialog(this.activity.contact);
                TraceLogger.logInfo("ContactInfoActivity", "删除好友");
                return;
            // Clicks from any other view id are ignored.
            default:
                return;
        }
    }
}
