/*
 * Runs list screen updates: what 1 redraws the computer list, and 3 passes a load result to
 * onComputersLoaded. What 2 finishes a login by closing the progress dialog, recording the
 * computer in AppFactory and returning to MainActivity.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;

class SecretComputerListHandler extends Handler {
	final SecretComputerListActivity activity;
	
	SecretComputerListHandler(SecretComputerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 1:
			activity.refreshComputerList();
			break;
		case 3:
			activity.onComputersLoaded(msg);
			break;
		case 2:
			activity.cancelProgressDialog();
			SecretComputer cur = (SecretComputer)msg.obj;
			//更新当前应用登录的私密电脑
			AppFactory.getInstance().mLastLoginSecretComputer = cur;
			Intent intent = new Intent(activity, MainActivity.class);
			activity.backToPreviousActivity(intent);
			break;
		}
	}
	
}
