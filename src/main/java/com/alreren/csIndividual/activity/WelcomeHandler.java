/*
 * Routes welcome-screen messages. What 0 opens the login screen, what 1 moves on to MainActivity
 * through dropToNextActivity, and any other code is ignored.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;

class WelcomeHandler extends Handler{
	
	final WelcomeActivity outerActivity;
	
	WelcomeHandler(WelcomeActivity activity){
		outerActivity = activity;
	}
	
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 0:
			outerActivity.openLoginScreen();
			break;
		case 1:
			Intent intentToVcloudAccount = new Intent(outerActivity, MainActivity.class);
			outerActivity.dropToNextActivity(intentToVcloudAccount);
			break;
		default:
			break;
		}
	}
	
}
