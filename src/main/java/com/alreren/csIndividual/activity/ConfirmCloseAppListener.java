/*
 * Carries out a confirmed app close, then cancels the confirmation dialog and dismisses the
 * activity's tray icon menu.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.tool.AppFactory;

class ConfirmCloseAppListener implements View.OnClickListener {

		final CloseAppClickListener outerListener;
		private final AppIcon appIcon;
		
		ConfirmCloseAppListener(CloseAppClickListener listener, AppIcon appIcon){
			this.outerListener = listener;
			this.appIcon = appIcon;
		}
		@Override
		public void onClick(View vConfirm) {
			
			switch(appIcon.type ){
			case 0:
				int task_id = appIcon.task_id;
				// Only type 0 entries with a nonzero task id send the MRP key-down. Every other
				// case still closes the dialog and the menu.
				if(task_id != 0){
					int mResourceHandle = AppFactory.getInstance().mResourceHandle;
					MRP.ActKeyDown(mResourceHandle, task_id, 141);
				}
				break;
			}
			
			outerListener.outerAdapter.outerActivity.cancelAlertDialog(); 
			// 隐藏工具菜单
			outerListener.outerAdapter.outerActivity.trayIconMenu.dismiss();
		}
	}
