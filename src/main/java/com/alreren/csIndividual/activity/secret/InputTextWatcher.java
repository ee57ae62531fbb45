/*
 * Switches between the send button and the voice toggle as text comes and goes in the input box.
 */
package com.alreren.csIndividual.activity.secret;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the send button while the input box holds text, the voice toggle otherwise.
 */
class InputTextWatcher implements TextWatcher {

	final SecretChatActivity activity;

	InputTextWatcher(SecretChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Nothing changes while the input box is hidden.
		if (activity.etInput.getVisibility() == View.VISIBLE) {
			if (s.length() > 0) {
				// setSendButtonState(true) runs only on the switch to visible, not on each further
				// keystroke.
				if (activity.btnSend.getVisibility() != View.VISIBLE) {
					activity.setSendButtonState(true);
				}
			} else {
				// An empty box sets the voice toggle each time, even if it already shows.
				activity.setSendButtonState(false);
			}
		}
	}
}
