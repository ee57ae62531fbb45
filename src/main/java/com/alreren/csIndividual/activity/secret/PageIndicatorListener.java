/*
 * Keeps the row of page dots under the chat emoji pager in step with the selected page; scroll
 * events are ignored.
 */
package com.alreren.csIndividual.activity.secret;

import com.alreren.csIndividual.R;

/**
 * 聊天页面表情窗口翻到另一页面的事件侦听器
 * 
 */
class PageIndicatorListener implements
		android.support.v4.view.ViewPager.OnPageChangeListener {
	final SecretChatActivity activity;

	PageIndicatorListener(SecretChatActivity activity) {
		this.activity = activity;
	}

	/**
	 * 更新窗口底部当前位置指示图标
	 * 
	 * @param position
	 */
	private void updateIndicator(int position) {
		// The update is skipped when the activity's self reference is null.
		if (activity.self != null) {
			int count = activity.layoutPageDots.getChildCount();//底部子视图的数量
			for (int i = 0; i < count; i++) {
				// Exactly one dot is highlighted: with 3 dots and position 1, dot 1 gets the
				// selected background and dots 0 and 2 get the default one.
				if (position == i) {
					activity.layoutPageDots.getChildAt(i).setBackgroundResource(
							R.drawable.apps_gridview_selected);
				} else {
					activity.layoutPageDots.getChildAt(i).setBackgroundResource(
							R.drawable.apps_gridview_default);
				}
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		updateIndicator(position);
	}
}
