/*
 * Keeps the dots under the app pager in step with the pager. On each page selection, the
 * pagerContainer child at the same index gets pager_hint_selected and every other child gets
 * pager_hint_unselected. Scroll callbacks are ignored, and the dots must match the pages one to
 * one by index.
 */
package com.alreren.csIndividual.activity.main;

import android.support.v4.view.ViewPager;

import com.alreren.csIndividual.R;

class PageIndicatorListener implements ViewPager.OnPageChangeListener {
	
	final AppFragment owner;
	
	PageIndicatorListener(AppFragment owner){
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	@Override
	public void onPageSelected(int position) {
		updateIndicatorIcons(position);		
	}
	/**
	 * 切换分页时更新分页导航器中底部指示器的图标
	 * @param position
	 */
	private void updateIndicatorIcons(int position){
		int childCount = owner.pagerContainer.getChildCount();//获取分页容器中所有图标控件的数量
		for(int i = 0;i < childCount;i++){
			if(position == i){
				owner.pagerContainer.getChildAt(i).setBackgroundResource(R.drawable.pager_hint_selected);
			}else{
				owner.pagerContainer.getChildAt(i).setBackgroundResource(R.drawable.pager_hint_unselected);
			}
		}
	}
}
