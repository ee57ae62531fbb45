/*
 * Orders contacts by their index strings using case-sensitive String.compareTo, which groups
 * contacts with the same letter for initData.
 */
package com.alreren.csIndividual.activity.main;

import com.alreren.csIndividual.bean.contact.Contact;

import java.util.Comparator;

class IndexComparator implements Comparator<Contact> {

	final ContactListAdapter adapter;

	IndexComparator(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int compare(Contact o1, Contact o2) {
		return o1.index.compareTo(o2.index);
	}

}
