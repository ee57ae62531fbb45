/*
 * Cancel button for SelfProfileActivity's alert dialogs; a click only calls cancelAlertDialog and
 * leaves the profile unchanged.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

class ProfileCancelClickListener implements View.OnClickListener {
    final SelfProfileActivity activity;

    ProfileCancelClickListener(SelfProfileActivity selfProfileActivity) {
        this.activity = selfProfileActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelAlertDialog();
    }
}
