/*
 * Starts an app update from the update dialog. After closing the dialog and signalling the
 * activity's handler, it runs an ApkDownloadTask on the shared thread pool, passing index as the
 * version code.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.alreren.csIndividual.tool.Tool;

/**
 * 更新提示对话框的监听
 */
	class UpdateDialogClickListener implements View.OnClickListener {

		final BaseActivity outerActivity;
		private final int index;
		
		UpdateDialogClickListener(BaseActivity activity,int i){
			outerActivity = activity;
			index = i;
		}
		
		//更新对话框的监听
		@Override
		public void onClick(View v) {
			outerActivity.cancelAlertDialog(); // 关闭提示框
			outerActivity.mHandler.sendEmptyMessage(3); // 显示等待下载对话框
			Tool.threadPool.execute(new ApkDownloadTask(this, index));
		}
		
	}
