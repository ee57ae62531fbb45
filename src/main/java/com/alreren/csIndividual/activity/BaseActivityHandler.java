package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.tool.Tool;

	class BaseActivityHandler extends Handler {

		final BaseActivity outerActivity;
		
		BaseActivityHandler(BaseActivity activity){
			outerActivity = activity;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				outerActivity.handleLoginMessage(msg);
				break;
			case 1:
				outerActivity.showErrorMessage(msg);
				break;
			case 2:	//自动检查版本更新
				outerActivity.updateAppSoft(msg);
				break;
			case 3:
				Tool.mProgressDialogTimeoutLisenter = false;
				outerActivity.showProgressDialog("正在下载...",false, false, false, 0, null);
				break;
			case 4:
				outerActivity.cancelProgressDialog(); // 隐藏等待对话框
				break;
			case 5:
				outerActivity.cancelAlertDialog(); // 隐藏提示对话框
				break;
			case 6:
				outerActivity.openApkSoft(msg);
				break;
			default:
				break;
			}
		}
	}
