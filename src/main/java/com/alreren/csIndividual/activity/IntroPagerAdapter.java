/*
 * Supplies the activity's pages array to a ViewPager. Each page view is added full size to the
 * container when it is created and removed when it is destroyed. The page view itself serves as
 * the key object.
 */
package com.alreren.csIndividual.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IntroPagerAdapter extends PagerAdapter {

	final SoftwareIntroductionActivity activity;

	public IntroPagerAdapter(SoftwareIntroductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {// 销毁一个页卡
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return activity.pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {// 创建一个页卡
		container.addView(activity.pages[position], ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
		// It returns the same view it added, so isViewFromObject can match the two by identity.
		return activity.pages[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
