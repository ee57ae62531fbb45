package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;

/**
 * what 1 follows a rename and triggers showContact. what 2 follows a delete and returns to
 * MainActivity. Both close the progress dialog first.
 */
class ContactInfoHandler extends Handler {
    final ContactInfoActivity activity;
    Intent intent = null;

    ContactInfoHandler(ContactInfoActivity contactInfoActivity) {
        this.activity = contactInfoActivity;
    }

    @Override
    public void handleMessage(Message messagePara) {
        switch (messagePara.what) {
            case 1:
                this.activity.cancelProgressDialog();
                this.activity.showContact();
                return;
            case 2:
                this.activity.cancelProgressDialog();
                this.intent = new Intent(this.activity, MainActivity.class);
                this.activity.backToPreviousActivity(this.intent);
                return;
            default:
                return;
        }
    }
}
