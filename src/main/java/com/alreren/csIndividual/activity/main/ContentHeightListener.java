package com.alreren.csIndividual.activity.main;

import android.view.ViewTreeObserver;

import com.alreren.csIndividual.tool.TraceLogger;

// 底部标签栏的第一个控件布局加载完成后通知获得高度
class ContentHeightListener implements ViewTreeObserver.OnGlobalLayoutListener{
	
	final MainActivity activity;
	
	ContentHeightListener(final MainActivity activity){
		this.activity = activity;
	}
		
	/**
	 * Runs on every global layout pass while registered. Each pass updates actionBarHeight and
	 * calls computeGridLayout again.
	 */
	@Override
	public void onGlobalLayout() {
		// 获得底部标签栏的第一个控件的高度
		activity.actionBarHeight = activity.messageTab.getHeight();
		TraceLogger.logInfo("MainActivity", "vtiMessage.height = " + activity.actionBarHeight);				
		activity.computeGridLayout();
	}
}
