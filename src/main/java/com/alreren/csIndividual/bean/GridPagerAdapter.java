/*
 * Serves a fixed list of GridView pages to a ViewPager. instantiateItem adds the page at a
 * position to the pager and returns that same view as its key, destroyItem removes it again, and
 * isViewFromObject matches by identity.
 */
package com.alreren.csIndividual.bean;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

public class GridPagerAdapter extends PagerAdapter{
	
	/**
	 * Held by reference, not copied, and getCount reads its size on each call.
	 */
	ArrayList<GridView> pages;
	
	public GridPagerAdapter(ArrayList<GridView> pages){
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pages.get(position));
		return pages.get(position);
	}
	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}
	
	
}
