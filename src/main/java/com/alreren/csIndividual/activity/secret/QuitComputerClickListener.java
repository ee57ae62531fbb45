/*
 * Confirms leaving a secret computer. It closes the dialog, shows a five-second progress dialog
 * with a timeout message, and starts QuitComputerTask on the shared thread pool.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;

import com.alreren.csIndividual.tool.Tool;

class QuitComputerClickListener implements View.OnClickListener {
	
	final SecretComputerInfoActivity activity;
	
	QuitComputerClickListener(SecretComputerInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.cancelAlertDialog();
		Tool.mWatchProgressDialogTimeout = true;
		//设置一个超时弹出框，防止网络连接超时，影响用户体验
		activity.showProgressDialog("正在退出私密电脑...", false, false, false, 5*1000, "操作超时");
		Tool.threadPool.execute(new QuitComputerTask(this));
	}
	
}
