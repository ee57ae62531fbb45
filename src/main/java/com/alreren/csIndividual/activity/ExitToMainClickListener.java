/*
 * Leaves AppViewActivity for MainActivity. It cancels the alert dialog, has AppFactory close the
 * resource, and then hands a MainActivity intent to backToPreviousActivity.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.view.View;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.AppFactory;

class ExitToMainClickListener implements View.OnClickListener {
	final AppViewActivity outerActivity;

	ExitToMainClickListener(AppViewActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void onClick(View vClick) {
		outerActivity.cancelAlertDialog();
		// The resource is closed before navigating, while the activity still holds it.
		AppFactory.getInstance().closeResource();
		
		// 关闭当前窗口，跳转至主窗体
		Intent intentToMain = new Intent(outerActivity,
				MainActivity.class);
		outerActivity.backToPreviousActivity(intentToMain);
	}
	
}
