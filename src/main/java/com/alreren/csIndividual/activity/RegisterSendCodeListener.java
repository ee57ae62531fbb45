/*
 * When tapped, shows a progress dialog with a 10000 ms timeout and queues RegisterSendCodeTask on
 * the shared thread pool with the number, message text and saved code. It then closes the alert
 * dialog, and the result returns later through the activity's handler.
 */
package com.alreren.csIndividual.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.tool.Tool;

/**
 * 发送验证短信的监听器
 */
class RegisterSendCodeListener implements OnClickListener {
	final RegisterActivity activity;

	private final String phoneNo;
	private final String content;
	private final String savedValue;

	RegisterSendCodeListener(RegisterActivity activity, String phoneNo, String content, String savedValue) {
		super();
		this.activity = activity;
		this.phoneNo = phoneNo;
		this.content = content;
		this.savedValue = savedValue;
	}

	@Override
	public void onClick(View v) {
		Tool.mWatchProgressDialogTimeout = true;
		activity.showProgressDialog("正在发送验证码...", false, false, false, 10000, "发送验证码超时");
		Tool.threadPool.execute(new RegisterSendCodeTask(this, phoneNo, content, savedValue));
		// The alert is closed only after the task is queued; the network work runs on the pool
		// rather than the UI thread.
		activity.cancelAlertDialog();
	}
}
