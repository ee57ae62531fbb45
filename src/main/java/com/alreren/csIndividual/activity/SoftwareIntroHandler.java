/*
 * Carries out the intro screen's routing choice sent by ExperienceClickListener. What 0 opens the
 * login screen, and what 1 moves on to MainActivity through dropToNextActivity. Any other code
 * does nothing.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;

class SoftwareIntroHandler extends Handler {

	final SoftwareIntroductionActivity activity;

	SoftwareIntroHandler(SoftwareIntroductionActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.openLoginScreen();
			break;
		case 1:
			Intent intent = new Intent(activity, MainActivity.class);
			activity.dropToNextActivity(intent);
			break;
		default:
			break;
		}
	}
}
