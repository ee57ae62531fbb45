/*
 * Click handler for the logout confirmation. It closes the dialog and turns off the
 * progress-dialog timeout watch. It then shows a logging-out progress dialog on the current
 * activity and posts LOG_OUT to the UiHandler.
 */
package com.alreren.csIndividual.thread;

import android.view.View;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.Tool;

/** 监听退出登录Button事件 */
class LogoutClickListener implements View.OnClickListener {
	final UiHandler handler;
	private final BaseActivity activity;
	
	LogoutClickListener(UiHandler a_handler, BaseActivity a_activity){
		handler = a_handler;
		activity = a_activity;
	}
	
	
	@Override
	public void onClick(View view) {
		activity.cancelAlertDialog();
		Tool.mWatchProgressDialogTimeout = false;
		// The progress dialog goes on UiHandler's current activity, which may differ from the
		// activity whose dialog was just closed; it is skipped when that is null.
		BaseActivity activity = UiHandler.getCurrentActivity();
		if(activity!=null){
			activity.showProgressDialog("正在退出登录...",false,false,false,0L,null);
		}
		handler.sendEmptyMessage(UiHandler.HandlerMessage.LOG_OUT);
	}

}
