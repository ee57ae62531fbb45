/*
 * Touch listener for a SwitchButton that returns false for every event, so it never consumes a
 * touch and each touch reaches the view's own handling.
 */
package com.alreren.csIndividual.bean;

import android.view.MotionEvent;
import android.view.View;

class SwitchButtonTouchListener implements View.OnTouchListener {
    final SwitchButton switchButton;
    SwitchButtonTouchListener(SwitchButton button) {
		switchButton = button;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
