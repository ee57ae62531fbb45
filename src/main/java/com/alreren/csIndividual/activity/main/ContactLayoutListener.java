/*
 * Waits for the index bar's layout, then derives the letter height as bar height divided by the
 * number of index entries, e.g. 530 px over 26 entries gives 20. A positive result builds the bar
 * and marks the letter for the first visible row.
 */
package com.alreren.csIndividual.activity.main;

import android.view.ViewTreeObserver;

class ContactLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final ContactFragment owner;
	
	ContactLayoutListener (ContactFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onGlobalLayout() {
		
		// A bar shorter than the entry count divides to 0, so the check runs again on the next
		// layout.
		if (owner.indexItemHeight <= 0) {
			owner.indexItemHeight = owner.indexBar.getHeight() / com.alreren.csIndividual.tool.Attribute.index.length;
			if(owner.indexItemHeight > 0){
				owner.buildIndexBar();
				owner.highlightIndex(owner.contactList.getFirstVisiblePosition());
			}
		}
	}
}
