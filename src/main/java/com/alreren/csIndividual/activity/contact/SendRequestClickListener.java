/*
 * Add button on a phone-contact row: it opens SendAddFriendRequestActivity for that contact
 * through the activity's dropToNextActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.view.View;

import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.UIPage;

class SendRequestClickListener implements View.OnClickListener {
    final PhoneContactAdapter adapter;
    private final PhoneContact contact;

    SendRequestClickListener(PhoneContactAdapter phoneContactAdapter, PhoneContact phoneContact) {
        this.adapter = phoneContactAdapter;
        this.contact = phoneContact;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, SendAddFriendRequestActivity.class);
        // csUserId is the registered id filled in by PhoneContactsLoadTask; fromActivity tells the
        // next page which screen started it.
        intent.putExtra("id_user", this.contact.csUserId);
        intent.putExtra("fromActivity", UIPage.AddFriendFromPhoneContactsActivity);
        this.adapter.activity.dropToNextActivity(intent);
    }
}
