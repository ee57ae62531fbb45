/*
 * On every global layout pass, copies rightMenuLayout's measured width and height into the
 * activity's fields, so the fields stay current after size changes.
 */
package com.alreren.csIndividual.activity;

import android.view.ViewTreeObserver;

/**
 * 布局大小改变监听
 */
class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener{

	final AppViewActivity outerActivity;
	LayoutSizeListener(AppViewActivity activity){
		outerActivity = activity;
	}
	@Override
	public void onGlobalLayout() {
			outerActivity.rightMenuWidth = outerActivity.rightMenuLayout.getWidth();
			outerActivity. rightMenuHeight = outerActivity.rightMenuLayout.getHeight();	
	}
}
