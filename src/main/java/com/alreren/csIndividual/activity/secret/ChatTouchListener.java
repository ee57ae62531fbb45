package com.alreren.csIndividual.activity.secret;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the input box closes the emoji and more panels and scrolls the list to the bottom.
 */
class ChatTouchListener implements View.OnTouchListener {

	final SecretChatActivity activity;

	ChatTouchListener(SecretChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		activity.setEmojiPanel(2);
		activity.setMorePanel(2);
		activity.handler.sendEmptyMessageDelayed(1, 200);
		return false;
	}
}
