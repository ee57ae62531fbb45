/*
 * On touch-down, hides the keyboard of whichever view has focus, then gives focus to the contact
 * list.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.MotionEvent;
import android.view.View;

/** 触屏时隐藏软键盘*/
class SelecteContactTouchListener implements View.OnTouchListener {
	final SelecteContactActivity activity;

	SelecteContactTouchListener(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(final View v, final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.hiddenSoftKeyboard(activity.getCurrentFocus());
			activity.listView.requestFocus();
			break;
		}
		// Returning false leaves the event to the view, so scrolling and clicks still work.
		return false;
	}
}
