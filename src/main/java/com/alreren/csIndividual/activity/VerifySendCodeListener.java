/*
 * When tapped, sets the dialog-timeout flag and shows a progress dialog with a 10000 ms timeout.
 * It then queues VerifySendCodeTask on the shared pool and closes the alert dialog. The result
 * arrives later through the activity's handler.
 */
package com.alreren.csIndividual.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.tool.Tool;

class VerifySendCodeListener implements OnClickListener {
	final RegisterVerifyActivity activity;

	private final String phoneNo;
	private final String content;

	VerifySendCodeListener(RegisterVerifyActivity activity, String phoneNo, String content) {
		super();
		this.activity = activity;
		this.phoneNo = phoneNo;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		Tool.mWatchProgressDialogTimeout = true;
		activity.showProgressDialog("正在发送验证码...", false, false, false, 10000, "发送验证码超时");
		Tool.threadPool.execute(new VerifySendCodeTask(this, phoneNo, content));
		activity.cancelAlertDialog();
	}
}
