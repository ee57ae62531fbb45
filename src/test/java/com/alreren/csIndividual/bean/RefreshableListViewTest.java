package com.alreren.csIndividual.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshableListViewTest {

	@Test
	public void pullPastTheHeaderRefreshesAndFinishingHidesIt() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final RefreshableListView view = new RefreshableListView(activity, Robolectric.buildAttributeSet().build());
		ListView list = new ListView(activity);
		view.addView(list);
		activity.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();
		final CountDownLatch refreshed = new CountDownLatch(1);
		view.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshed.countDown();
				view.finishRefreshing();
			}
		}, 0);
		int pull = -view.hideHeaderHeight * 4;
		touch(list, MotionEvent.ACTION_DOWN, 0);
		touch(list, MotionEvent.ACTION_MOVE, pull);
		touch(list, MotionEvent.ACTION_MOVE, pull + 10);
		touch(list, MotionEvent.ACTION_UP, pull + 10);
		assertTrue(refreshed.await(10, TimeUnit.SECONDS));
		long end = System.currentTimeMillis() + 10000;
		while (view.currentStatus != 3 || view.headerLayoutParams.topMargin != view.hideHeaderHeight) {
			assertTrue(System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(view.hideHeaderHeight, view.headerLayoutParams.topMargin);
	}

	static void touch(ListView list, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}
}
