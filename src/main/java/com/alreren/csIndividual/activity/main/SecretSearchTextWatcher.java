package com.alreren.csIndividual.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box of the secret tab: keeps the secret computers whose name, or one of whose contacts'
 * search code, holds the text; an empty text shows them all again.
 */
class SecretSearchTextWatcher implements TextWatcher {

	final SecretFragment owner;

	SecretSearchTextWatcher(SecretFragment owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		List<SecretComputer> all = MainActivity.self.secretComputers;
		if (all == null || owner.adapter == null) {
			return;
		}
		String key = s.toString().toLowerCase();
		List<SecretComputer> shown = new ArrayList<SecretComputer>();
		for (SecretComputer sc : all) {
			boolean hit = sc.name != null && sc.name.toLowerCase().contains(key);
			for (Contact c : sc.mSecretContacts) {
				hit |= c.serchCode != null && c.serchCode.toLowerCase().contains(key);
			}
			if (hit) {
				shown.add(sc);
			}
		}
		owner.adapter.setSecretComputers(shown);
		owner.adapter.initData();
		owner.adapter.notifyDataSetChanged();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
