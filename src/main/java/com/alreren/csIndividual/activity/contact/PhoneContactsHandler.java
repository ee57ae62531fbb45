/*
 * Receives results for AddFriendFromPhoneContactsActivity on the thread that created it. what 1 is
 * posted by PhoneContactsLoadTask with the contact list in obj; it closes the progress dialog and
 * passes the message to onContactsLoaded. Other codes are ignored.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Handler;
import android.os.Message;

class PhoneContactsHandler extends Handler {
    final AddFriendFromPhoneContactsActivity activity;

    PhoneContactsHandler(AddFriendFromPhoneContactsActivity addFriendFromPhoneContactsActivity) {
        this.activity = addFriendFromPhoneContactsActivity;
    }

    @Override
    public void handleMessage(Message messagePara) {
        switch (messagePara.what) {
            case 1:
                this.activity.cancelProgressDialog();
                this.activity.onContactsLoaded(messagePara);
                return;
            default:
                return;
        }
    }
}
