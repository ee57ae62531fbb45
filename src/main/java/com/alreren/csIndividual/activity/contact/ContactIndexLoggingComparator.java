/*
 * Sorts Contact objects ascending by index string, like the plain index comparator, but writes a
 * trace log line on every comparison.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.Comparator;

class ContactIndexLoggingComparator implements Comparator {
	final SelecteContactActivity activity;

	ContactIndexLoggingComparator(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	public int compareByIndex(final Contact key1, final Contact key2) {
		// Logs the first argument's display name on every comparison, so large sorts produce many
		// log lines.
		TraceLogger.logInfo("SelecteContactActivity", "Comparator_" + key1.getShowNickName());
		return key1.index.compareTo(key2.index); // 升序拍列
	}

	public int compare(final Object arg0, final Object arg1) {
		return compareByIndex((Contact) arg0, (Contact) arg1);
	}
}
