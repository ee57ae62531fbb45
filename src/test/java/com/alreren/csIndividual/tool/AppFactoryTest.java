/*
 * Drives AppFactory end to end under Robolectric. SecretThreadTest.startApp logs a user in and
 * returns the main screen. The test then logs into that user's first secret computer and idles the
 * main looper so the app icons exist. One test opens an app, waits for its first frame, and checks
 * the started screen and a pixel of Tool.originalBitmap. The other opens two apps, closes one
 * through its task, and checks that the other keeps its handle. Both tests share static state in
 * AppFactory, Tool and Attribute, so logOut runs after each one.
 */
package com.alreren.csIndividual.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.SecretThreadTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFactoryTest {

	@After
	public void logOut() {
		SecretThreadTest.logOutUser();
	}

	@Test
	public void listsTheAppsOfThePcAndShowsTheOpenedOnesFirstFrame() throws Exception {
		MainActivity main = SecretThreadTest.startApp(10001, "alice", "alice123");
		// Takes the first computer in the user's list; get(0) throws if that list is empty.
		SecretComputer sc = SecretFactory.getInstance().getSecretComputer(10001, null).get(0);
		AppFactory.getInstance().loginSecretComputer(sc);
		shadowOf(Looper.getMainLooper()).idle();
		AppIcon calculator = main.getSpecifyAppIcon("Calculator");
		assertEquals(48, calculator.icon.getWidth());

		// Without this flag the wait below would pass at once, before any frame arrived.
		main.isOpeningApp = true; // as the app grid's open does
		AppFactory.getInstance().openApp("Calculator");
		SecretThreadTest.await("the first frame ends the opening", () -> !main.isOpeningApp);
		Intent next;
		// Skips the earlier intents; if none is AppViewActivity, the loop ends on null and the
		// assertion below throws a NullPointerException.
		while ((next = shadowOf(main).getNextStartedActivity()) != null
				&& !next.getComponent().getClassName().equals(AppViewActivity.class.getName())) {
			// the screens started before
		}
		assertEquals(AppViewActivity.class.getName(), next.getComponent().getClassName());
		int pixel = Tool.originalBitmap.getPixel(512, 400); // the seeded colour #5C9E5C in RGB 565
		// RGB 565 keeps 5 bits of red and blue (steps of 8) and 6 bits of green (steps of 4),
		// hence these tolerances.
		assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 0x5C) < 8
				&& Math.abs(Color.green(pixel) - 0x9E) < 4 && Math.abs(Color.blue(pixel) - 0x5C) < 8);
	}

	/** Closing one of two running apps from the task popup releases its handle alone. */
	@Test
	public void closingOneTaskKeepsTheOtherRunning() throws Exception {
		// Waits until the receiver from an earlier test is gone, so the running flag checked at
		// the end belongs to this test.
		SecretThreadTest.await("an earlier receiver has ended", () -> Tool.mReceiverThread == null);
		SecretThreadTest.startApp(10001, "alice", "alice123");
		AppFactory.getInstance().loginSecretComputer(SecretFactory.getInstance().getSecretComputer(10001, null).get(0));
		shadowOf(Looper.getMainLooper()).idle();
		AppFactory.getInstance().openApp("记事本");
		AppFactory.getInstance().openApp("Calculator");
		// The second app opened holds slot 1; once the first app is released, the array closes up
		// and this handle must sit in slot 0.
		int calculator = AppFactory.mResourceHandleArray[1];
		for (AppIcon task : AppFactory.getInstance().getTaskIconList()) {
			if ("记事本".equals(task.name)) {
				MRP.ActKeyDown(AppFactory.getInstance().mResourceHandle, task.task_id, 141); // the popup's 是
			}
		}
		// The handle is released asynchronously, so the test polls the count until it drops from 2
		// to 1.
		SecretThreadTest.await("the closed app's handle is released", () -> AppFactory.mResourceHandleCount == 1);
		assertEquals(calculator, AppFactory.mResourceHandleArray[0]);
		assertTrue(Attribute.RECEIVE_THREAD_RUNNING);
	}
}
