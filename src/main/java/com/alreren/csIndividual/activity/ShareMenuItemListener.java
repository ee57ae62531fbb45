/*
 * Handles share-menu taps by logging the position and, for positions 0 to 3, the share kind tied
 * to that position: screen, photo, video or screenshot. Other positions get only the position log.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.alreren.csIndividual.bean.popupwindow.PopupItemClickListener;
import com.alreren.csIndividual.tool.TraceLogger;

class ShareMenuItemListener implements PopupItemClickListener {

	final AppViewActivity outerActivity;

	ShareMenuItemListener(AppViewActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onItemClicked(View anchor, int position) {	
		TraceLogger.logInfo("AppViewActivity", "点击菜单项_position="+position);
		switch (position) {
		case 0:
			TraceLogger.logInfo("AppViewActivity", "屏幕分享");
			break;
		case 1:
			TraceLogger.logInfo("AppViewActivity", "照片分享");
			break;
		case 2:
			TraceLogger.logInfo("AppViewActivity", "视频分享");
			break;
		case 3:
			TraceLogger.logInfo("AppViewActivity", "截屏分享");
			break;
		default:
			break;
	
		}
	}
}
