/*
 * Maps a touch on the side index bar to a letter, shows that letter in the floating header, and
 * scrolls the list to the first contact filed under it.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.MotionEvent;
import android.view.View;

import com.alreren.csIndividual.tool.Attribute;

class IndexBarTouchListener implements View.OnTouchListener {
	final SelecteContactActivity activity;

	IndexBarTouchListener(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(final View view, final MotionEvent event) {
		// E.g. y=45 with item height 20 gives row 2; truncation keeps a slightly negative y at row
		// 0.
		final int i = (int) (event.getY() / activity.indexItemHeight);
		if (i > -1 && i < Attribute.index.length) {
			final String key = Attribute.index[i];
			activity.headerView.setVisibility(View.VISIBLE);
			activity.headerView.setText(key);
			if (activity.adapter.getIndexPositions().containsKey(key)) {
				final int position = activity.adapter.getIndexPositions().get(key);
				activity.listView.setSelectionFromTop(position, 0);
			}
		} else {
			activity.headerView.setVisibility(View.GONE);
		}
		// Runs after the range check, so ACTION_UP always hides the header.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.headerView.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
			activity.headerView.setVisibility(View.GONE);
			break;
		}
		return true;
	}
}
