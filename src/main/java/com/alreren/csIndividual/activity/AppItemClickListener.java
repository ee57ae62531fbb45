/*
 * Handles taps on the running-app popup by looking up the tapped AppIcon in the activity's
 * trayIcons list by position. For type 0 entries it asks MRP to switch to that icon's task through
 * the AppFactory cloud handle.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.popupwindow.PopupItemClickListener;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 状态栏图标点击事件监听器
 */
class AppItemClickListener implements PopupItemClickListener {
	final AppViewActivity outerActivity;
	
	AppItemClickListener(AppViewActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onItemClicked(View anchor, int position) {
		AppIcon icon = outerActivity.trayIcons.get(position);
		if(icon != null)
		{
			TraceLogger.logInfo("AppViewActivity", "点击应用_" + outerActivity.trayIcons.get(position).name);
			switch (icon.type) {
			case 0: // task app

				MRP.ActSwitchTaskTo(AppFactory.getInstance().mHandleCloud,
						icon.task_id);
				break;
			
			// Entries of any other type are ignored.
			default:
				break;
			}
		}
	}
	
}
