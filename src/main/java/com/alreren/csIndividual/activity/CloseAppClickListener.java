/*
 * Opens a yes/no confirmation asking whether to close one running app. "是" triggers
 * ConfirmCloseAppListener for the stored AppIcon and "否" triggers CancelCloseAppListener. Both
 * receive this listener, so they can reach the activity through its adapter.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;

/**
 * 关闭应用处理监听器
 */
	class CloseAppClickListener implements View.OnClickListener {

		final AppIconAdapter outerAdapter;
		private final AppIcon appIcon;
		
		CloseAppClickListener(AppIconAdapter adapter, AppIcon appIcon){
			this.outerAdapter = adapter;
			this.appIcon = appIcon;
		}
		
		@Override
		public void onClick(View vClick) {
			
			// 弹出确认对话框
			DialogConfirm confirmDialog = new DialogConfirm(outerAdapter.outerActivity)
					.setTitleText("提示").setContentText("确定要关闭" +
					appIcon.name + "？").
					setLeftBtnContent("是").setRightBtnContent("否").setLeftBtnOnClickListener(new ConfirmCloseAppListener(this, appIcon)).
					setRightBtnOnClickListener(new CancelCloseAppListener(this));
			// The dialog is shown by the adapter's activity, which is also the one that cancels it
			// from either button.
			outerAdapter.outerActivity.showAlertDialog(confirmDialog, true, true, 1);
		}
		
	}
