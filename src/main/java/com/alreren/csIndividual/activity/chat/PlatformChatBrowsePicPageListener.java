package com.alreren.csIndividual.activity.chat;

import android.support.v4.view.ViewPager;

/**
 * Keeps the picture browser's position label and selected message in step with the pager. Only
 * page selection is handled, and both scroll callbacks do nothing.
 */
class PlatformChatBrowsePicPageListener implements ViewPager.OnPageChangeListener {
	final PlatformChatBrowsePicActivity activity;

	PlatformChatBrowsePicPageListener(PlatformChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The label is one-based, so selecting position 0 of 5 messages shows 1/5.
		this.activity.indexText.setText((position + 1) + "/"
				+ this.activity.messages.size());
		this.activity.chatMessage = this.activity.messages.get(position);
		this.activity.currentMessage = this.activity.messages.get(position);
	}
}
