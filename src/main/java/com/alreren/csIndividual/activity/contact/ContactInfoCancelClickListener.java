/*
 * Cancel button for ContactInfoActivity's alert dialogs: a click only closes the dialog through
 * cancelAlertDialog and has no other effect.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

class ContactInfoCancelClickListener implements View.OnClickListener {
    final ContactInfoActivity activity;

    ContactInfoCancelClickListener(ContactInfoActivity contactInfoActivity) {
        this.activity = contactInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelAlertDialog();
    }
}
