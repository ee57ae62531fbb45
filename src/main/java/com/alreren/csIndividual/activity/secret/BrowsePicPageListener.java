/*
 * Keeps the picture browser's position label and its current-picture fields in step with the
 * ViewPager, and ignores scroll events.
 */
package com.alreren.csIndividual.activity.secret;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 图片浏览ViewPager的页面选择事件和页面滑动事件
 *
 */
class BrowsePicPageListener implements OnPageChangeListener{
	final SecretChatBrowsePicActivity activity;
	
	BrowsePicPageListener(SecretChatBrowsePicActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

		
	}

	@Override
	public void onPageSelected(int position) {
		// 设置当前图片和总图片数量
		TraceLogger.logInfo("SecretChatBrowsePicActivity", "设置当前图片和总图片数量");
		// Positions are 0-based, so the label adds 1: selecting position 0 of 5 images shows
		// "1/5".
		activity.indexText.setText(position + 1 + "/" + activity.messages.size());
		// Both fields point to the same message. The album and database requests read
		// transferMessage, while saving to the gallery reads currentMessage.
		activity.transferMessage = activity.messages.get(position);
		activity.currentMessage = activity.messages.get(position);
		
	}

}
