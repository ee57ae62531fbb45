package com.alreren.csIndividual.bean.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.tool.AppFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.pc.PcServers;

/**
 * The remote-app screen with the seeded PC's Calculator open (a 1024 x 768 remote screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAppViewTest {

	/** A tap on the view clicks the remote app at the same spot of its screen. */
	@Test
	public void tapClicksTheRemoteAppWhereTouched() throws Exception {
		PcServers.start();
		MRP.setCloudServicePort(3390);
		int cloud = MRP.registerCloudService("127.0.0.1", "domain", "alice", "123456");
		byte[] name = "Calculator".getBytes("gb2312");
		int h = MRP.getResourceHandle(cloud, name, name.length);
		MRP.mapResourceScreen(h, 1024, 768, 16);
		assertTrue(MRP.openResource(h, "", "") >= 0);
		AppFactory.getInstance().mResourceHandle = h;

		AppViewActivity activity = Robolectric.buildActivity(AppViewActivity.class).create().get();
		ViewAppView view = activity.vavAppView;
		view.layout(0, 0, 512, 384); // half the remote size
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 50, 0));
		ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);

		// The app draws each click back as a small square centred on it.
		int[] ready = new int[1];
		int[] p = new int[9];
		for (int i = 0; i < 20 && p[1] != 257; i++) {
			if (MRP.waitForResourceEvent(1, new int[] {h}, ready, 1000) > 0) {
				MRP.getImageCommand(h, p);
			}
		}
		assertEquals(257, p[1]);
		assertEquals(200, p[4]);
		assertEquals(100, p[5]);
	}
}
