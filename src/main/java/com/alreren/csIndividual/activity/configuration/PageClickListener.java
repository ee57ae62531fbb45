/*
 * Tapping any about page shows the hint and queues message 1 to AboutActivity's handler, which
 * hides it after 2000 ms. While the hint is up, hintShown is true and further taps only log, so
 * each tap schedules at most one hide.
 */
package com.alreren.csIndividual.activity.configuration;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 点击页面时的监听器
 *
 */
class PageClickListener implements View.OnClickListener {
	final AboutPagerAdapter adapter;

	private final int position;

	PageClickListener(AboutPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// position is only logged; every page reacts the same way.
		TraceLogger.logInfo("AboutActivity", "点击事件position = 【" + position +"】");
		if (!adapter.activity.hintShown) {
			adapter.activity.hintLayout.setVisibility(View.VISIBLE);
			adapter.activity.hintShown = true;
			adapter.activity.handler.sendEmptyMessageDelayed(1, 2000);
		}
	}
}
