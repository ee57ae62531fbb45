/*
 * Feeds AboutActivity's prebuilt pages array to the ViewPager without creating any views; each
 * page object is the view itself.
 */
package com.alreren.csIndividual.activity.configuration;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class AboutPagerAdapter extends PagerAdapter {

	final AboutActivity activity;

	public AboutPagerAdapter(AboutActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; it stays in pages and is re-added by instantiateItem when the
		// user swipes back to it.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return activity.pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// -1 for width and height is MATCH_PARENT; a fresh PageClickListener replaces any earlier
		// one each time the page is attached.
		container.addView(activity.pages[position], -1, -1);		
		activity.pages[position].setOnClickListener(new PageClickListener(this, position));
		return activity.pages[position];
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison works because instantiateItem returns the page view as its object.
		return arg0 == arg1;
	}

}
