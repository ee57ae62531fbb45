/*
 * Main-thread handler for the contact picker; codes other than 0 and 1 are ignored.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SelecteContactHandler extends Handler {
	final SelecteContactActivity activity;
	Bundle lastBundle = null;

	SelecteContactHandler(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			lastBundle = msg.getData();
			// A missing firstVisibleItem defaults to -1 and skips highlighting; the bundle is kept
			// in lastBundle either way.
			final int position = lastBundle.getInt("firstVisibleItem", -1);
			if (position >= 0) {
				activity.highlightIndexLetter(position);
			}
			break;
		case 1:
			// SelectContactFaceSaveTask sends what=1 with the contact once its files are saved.
			activity.replaceContact(msg);
			break;
		default:
			break;
		}
	}

}
