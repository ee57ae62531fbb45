/*
 * Checks that AppViewActivity's handler turns a count message into a visible badge. It creates the
 * activity under Robolectric, posts the message directly, and drains the main looper before
 * reading the badge.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppViewActivityTest {

	/** RunningAppCountPoller posts the count of running apps as what 3; the badge shows it. */
	@Test
	public void runningAppCountShowsOnTheBadge() {
		AppViewActivity activity = Robolectric.buildActivity(AppViewActivity.class).create().get();
		// arg1 carries the count (2 here), which the badge should show as its text.
		activity.handler.sendMessage(Message.obtain(activity.handler, 3, 2, 0));
		// Delivery is queued, so idling the looper runs the handler before the assertions.
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.badgeText.getVisibility());
		assertEquals("2", activity.badgeText.getText().toString());
	}
}
