/*
 * Keeps the row of page-indicator views under a ViewPager in step with the selected page. On each
 * selection, the child at the selected index gets the current background and every other child
 * gets the default one. Scroll callbacks do nothing.
 */
package com.alreren.csIndividual.activity.chat;

import android.support.v4.view.ViewPager;

import com.alreren.csIndividual.R;

// 实现OnPageChangeListener接口,方便监听页面 
class ChatPageChangeListener implements ViewPager.OnPageChangeListener {

    final ChatActivity activity;

    ChatPageChangeListener(final ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateIndicator(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

// 滚到某一页,改变底部的索引

    private void updateIndicator(int position) {

        // Returns early while ChatActivity.self is null, leaving the indicators unchanged.
        if (ChatActivity.self == null) {
            return;
        }

        int childCount = activity.pageIndicatorLayout.getChildCount();
        // Example: with 3 indicators and position 1, child 1 is marked current and children 0 and
        // 2 default. A position outside the range leaves all of them default.
        for (int i = 0; i < childCount; i++) {
            if (position == i) {
                activity.pageIndicatorLayout.getChildAt(i).setBackgroundResource(
                        R.drawable.pageindicator_current_bg);
            } else {
                activity.pageIndicatorLayout.getChildAt(i).setBackgroundResource(
                        R.drawable.pageindicator_default_bg);
            }
        }
    }
}
