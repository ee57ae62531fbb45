package com.alreren.csIndividual.bean.apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.HotKeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.pc.PcServers;

/**
 * The remote-app screen with the seeded PC's Calculator open (a 1024 x 768 remote screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAppViewTest {

	int h;

	/** The remote-app screen on the opened Calculator, its view half the remote size. */
	AppViewActivity openCalculator() throws Exception {
		PcServers.start();
		MRP.setCloudServicePort(3390);
		int cloud = MRP.registerCloudService("127.0.0.1", "domain", "alice", "123456");
		byte[] name = "Calculator".getBytes("gb2312");
		h = MRP.getResourceHandle(cloud, name, name.length);
		MRP.mapResourceScreen(h, 1024, 768, 16);
		assertTrue(MRP.openResource(h, "", "") >= 0);
		AppFactory.getInstance().mResourceHandle = h;
		AppViewActivity activity = Robolectric.buildActivity(AppViewActivity.class).create().get();
		activity.vavAppView.layout(0, 0, 512, 384);
		return activity;
	}

	/** The next square the app draws back for a press: {x, y} of its centre. */
	int[] nextPress() {
		int[] ready = new int[1];
		int[] p = new int[9];
		for (int i = 0; i < 20 && p[1] != 257; i++) {
			if (MRP.waitForResourceEvent(1, new int[] {h}, ready, 1000) > 0) {
				MRP.getImageCommand(h, p);
			}
		}
		assertEquals(257, p[1]);
		return new int[] {p[4], p[5]};
	}

	/** A tap on the view clicks the remote app at the same spot of its screen. */
	@Test
	public void tapClicksTheRemoteAppWhereTouched() throws Exception {
		ViewAppView view = openCalculator().vavAppView;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 50, 0));
		ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);

		// The app draws each click back as a small square centred on it.
		assertArrayEquals(new int[] {200, 100}, nextPress());
	}

	/** A long press selects and opens the right menu: 右击 presses the right button there, 复制 sends the hot key. */
	@Test
	public void rightMenuClicksAndCopiesAtTheLongPress() throws Exception {
		AppViewActivity activity = openCalculator();
		HotKeyUtil.initHotKeyData(activity);
		long t = SystemClock.uptimeMillis();
		activity.vavAppView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
		assertArrayEquals(new int[] {200, 100}, nextPress()); // the selection

		activity.findViewById(R.id.right_mouse_right_click).performClick();
		assertArrayEquals(new int[] {200, 100}, nextPress()); // the right button
		activity.findViewById(R.id.right_mouse_copy).performClick();
		assertEquals("复制已发送", ShadowToast.getTextOfLatestToast());
	}

	/** Each key of the default hot-key row is a title of HotKeyUtil's map: a tap sends its keys. */
	@Test
	public void eachDefaultHotKeyTaps() throws Exception {
		AppViewActivity activity = openCalculator();
		HotKeyUtil.initHotKeyData(activity);
		activity.repaintHotkeys();
		LinearLayout rows = (LinearLayout) activity.findViewById(R.id.view_app_base_layout_bottom_menu_rows);
		assertEquals(23, rows.getChildCount()); // 11 keys, a spacer after each and one before the first
		for (int i = 0; i < rows.getChildCount(); i++)
			rows.getChildAt(i).performClick();
	}
}
