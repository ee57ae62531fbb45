/*
 * Hands the full search text to the owner's filterContacts after each edit; the two other
 * TextWatcher callbacks do nothing.
 */
package com.alreren.csIndividual.activity.contact;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the phone contact list on every change of the search box.
 */
class PhoneContactSearchWatcher implements TextWatcher {

	final AddFriendFromPhoneContactsActivity owner;

	PhoneContactSearchWatcher(AddFriendFromPhoneContactsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// This runs with the final text of each edit, so clearing the box passes an empty string.
		owner.filterContacts(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
