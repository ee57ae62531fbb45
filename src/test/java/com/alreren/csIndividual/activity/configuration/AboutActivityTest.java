/*
 * Opens the About screen, checks the version text and that the licence link starts
 * LicenseAgreeActivity. It then builds that screen and checks the URL its WebView loads.
 */
package com.alreren.csIndividual.activity.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.ToLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: the information page shows the version, and its licence link opens the licence page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void infoPageShowsTheVersionAndOpensTheLicence() {
		Robolectric.buildActivity(ToLoginActivity.class).setup(); // an earlier screen sets up the image loader
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The version text is shown in the backToMain view.
		assertEquals("1.1", about.backToMain.getText().toString());
		// Tapping the licence text starts the licence screen.
		about.licenseText.performClick();
		assertEquals(LicenseAgreeActivity.class.getName(),
				shadowOf(about).getNextStartedActivity().getComponent().getClassName());

		LicenseAgreeActivity licence = Robolectric.buildActivity(LicenseAgreeActivity.class).setup().get();
		WebView web = licence.findViewById(R.id.license_webView);
		assertEquals("http://www.terms.example/pr/useProtocal.html", shadowOf(web).getLastLoadedUrl());
	}
}
