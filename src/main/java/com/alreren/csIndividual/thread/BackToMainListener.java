/*
 * Click handler for a dialog button that returns to the main screen. It builds an Intent from
 * AppViewActivity.self to MainActivity and passes it to the given activity's
 * backToPreviousActivity. It then closes that activity's alert dialog.
 */
package com.alreren.csIndividual.thread;

import android.content.Intent;
import android.view.View;

import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;

/** 监听返回首页的Button事件 */
class BackToMainListener implements View.OnClickListener{
	final UiHandler handler;
	private final BaseActivity activity;
	
    BackToMainListener(UiHandler a_handler, BaseActivity a_activity) {
        this.handler = a_handler;
		this.activity = a_activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(AppViewActivity.self,MainActivity.class);
		activity.backToPreviousActivity(intent);
		activity.cancelAlertDialog();
	}

}
