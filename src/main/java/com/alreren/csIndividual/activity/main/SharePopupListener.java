/*
 * Handles taps on the share popup menu by logging the tapped position and, for positions 0 to 3, a
 * label. No share action is started, and other positions only get the first log line.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.bean.popupwindow.PopupItemClickListener;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 分享菜单Item点击监听器
 */
class SharePopupListener implements PopupItemClickListener {

	final AppFragment owner;

	SharePopupListener(AppFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onItemClicked(View v, int position) {
		TraceLogger.logInfo("AppFragment", "点击菜单项_position=" + position);
		switch (position) {
		case 0:
			TraceLogger.logInfo("AppFragment", "屏幕分享");
			break;
		case 1:
			TraceLogger.logInfo("AppFragment", "照片分享");
			break;
		case 2:
			TraceLogger.logInfo("AppFragment", "视频分享");
			break;
		case 3:
			TraceLogger.logInfo("AppFragment", "截屏分享");
			break;
		default:
			break;
		}
	}

}
