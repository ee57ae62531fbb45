/*
 * Shows or hides the about screen's hint on the UI thread: message 0 makes hintLayout visible and
 * message 1 hides it, each acting only when hintShown holds the opposite state and then flipping
 * that flag.
 */
package com.alreren.csIndividual.activity.configuration;

import android.os.Handler;
import android.os.Message;
import android.view.View;

 class AboutActivityHandler extends Handler {
	final AboutActivity activity;

	AboutActivityHandler(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (!activity.hintShown) {
				activity.hintLayout.setVisibility(View.VISIBLE);
				activity.hintShown = true;
			}
			break;
		case 1:
			if (activity.hintShown) {
				activity.hintLayout.setVisibility(View.GONE);
				activity.hintShown = false;
			}
			break;
		default:
			break;
		}
	}
	

}
