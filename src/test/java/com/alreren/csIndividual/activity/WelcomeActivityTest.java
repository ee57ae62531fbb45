package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.alreren.csIndividual.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	private static String next(android.app.Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	@Test
	public void firstRunShowsTheIntroductionThenTheLoginChoice() {
		ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		assertEquals(SoftwareIntroductionActivity.class.getName(), next(welcome.get()));

		SoftwareIntroductionActivity intro = Robolectric.buildActivity(SoftwareIntroductionActivity.class).setup().get();
		((ViewPager) intro.findViewById(R.id.ad_viewpager)).setCurrentItem(3, false);
		intro.findViewById(R.id.software_intro_title1).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(ToLoginActivity.class.getName(), next(intro));

		// The intro has been seen for this version: the welcome screen now waits 3 s, then opens the login choice.
		ActivityController<WelcomeActivity> again = Robolectric.buildActivity(WelcomeActivity.class).setup();
		assertEquals(null, next(again.get()));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(ToLoginActivity.class.getName(), next(again.get()));
	}
}
