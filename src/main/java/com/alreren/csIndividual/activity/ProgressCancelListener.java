/*
 * Cancelling the progress dialog clears the shared Tool.mWatchProgressDialogTimeout flag, so a
 * running ProgressTimeoutWatcher loop stops at its next check.
 */
package com.alreren.csIndividual.activity;

import android.content.DialogInterface;

import com.alreren.csIndividual.tool.Tool;

//进度对话框取消监听器
class ProgressCancelListener implements DialogInterface.OnCancelListener
{
	final BaseActivity activity;
	
	ProgressCancelListener(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) 
	{
		Tool.mWatchProgressDialogTimeout = false;
	}
}
