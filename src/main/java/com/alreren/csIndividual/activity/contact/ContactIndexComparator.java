/*
 * Sorts Contact objects ascending by their index string via String.compareTo, which is
 * case-sensitive.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.bean.contact.Contact;

import java.util.Comparator;

/**按索引字母排序*/
class ContactIndexComparator implements Comparator {
	final SelecteContactActivity activity;

	ContactIndexComparator(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	public int compareByIndex(final Contact key1, final Contact key2) {
		return key1.index.compareTo(key2.index);
	}

	/**
	 * Casts both arguments, so a non-Contact element throws ClassCastException.
	 */
	public int compare(final Object arg0, final Object arg1) {
		return compareByIndex((Contact) arg0, (Contact) arg1);
	}
}
