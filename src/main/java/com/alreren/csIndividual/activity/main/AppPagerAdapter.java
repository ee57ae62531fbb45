/*
 * Feeds a ViewPager with a fixed list of prebuilt GridView pages. instantiateItem adds the page at
 * that position to the pager and returns the same view as the page key, so isViewFromObject is a
 * plain identity check, and destroyItem removes the view again. The list is held by reference, so
 * getCount follows whatever the caller later puts in it.
 */
package com.alreren.csIndividual.activity.main;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

class AppPagerAdapter extends PagerAdapter {
	
	final AppFragment owner;
	
	ArrayList<GridView> pageViews;
	
	/**
	 * 构造方法: 初始化页面视图数组
	 * @param views
	 */
	public AppPagerAdapter(AppFragment owner,ArrayList views){
		this.owner = owner;
		pageViews = views;
	}
	
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	@Override
	public int getCount() {
		return pageViews.size();
	}
	
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pageViews.get(arg1));
	}
	
	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(pageViews.get(arg1));
		return pageViews.get(arg1);
	}
	
	//仅在observer非空时注销
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if(observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}
}
