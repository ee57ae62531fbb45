/*
 * Runs when the logout confirmation is accepted: closes the dialog, clears Tool's progress-timeout
 * flag, shows a logging-out progress dialog and calls Tool.logout for Attribute.USER.
 */
package com.alreren.csIndividual.activity.configuration;

import android.view.View;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;

class LogoutClickListener implements View.OnClickListener {
	
	final ConfigurationActivity activity;
	
	LogoutClickListener(ConfigurationActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {	
		//隐藏对话框	
		activity.cancelAlertDialog();
		Tool.mWatchProgressDialogTimeout = false;
		activity.showProgressDialog("正在退出登录...", false, false, false, 0L, null);
		//退出登录
		Tool.logout(Attribute.USER, 1, 0L);		
	}

}
