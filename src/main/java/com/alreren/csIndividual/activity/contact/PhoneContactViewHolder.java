/*
 * Caches the five TextViews of one phone-contact row so that PhoneContactAdapter skips repeated
 * findViewById calls.
 */
package com.alreren.csIndividual.activity.contact;

import android.widget.TextView;

class PhoneContactViewHolder {
    TextView addButton;
    TextView addedLabel;
    TextView infoText;
    TextView inviteButton;
    TextView nameText;

    PhoneContactViewHolder() {
    }
}
