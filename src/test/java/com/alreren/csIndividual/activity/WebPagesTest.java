/*
 * Checks the URL that each web screen loads into its WebView, using Robolectric's shadow. The
 * recovery test also fetches the loaded page over HTTP and posts its form with a new password. It
 * checks that the same login then succeeds, and that back leads to the fast-login screen.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that show a web page: password recovery and a link opened from chat. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	@Test
	public void forgottenPasswordOpensTheResetPageAndBackReturnsToFastLogin() throws Exception {
		GetbackPWDActivity page = Robolectric.buildActivity(GetbackPWDActivity.class).setup().get();
		WebView web = page.findViewById(R.id.get_back_webview);
		assertEquals("http://www.service.example/phone/toPhoneFindPass/", shadowOf(web).getLastLoadedUrl());
		// the page's form sent as the browser does: carol's phone number and a new password, which then logs her in
		assertEquals(2, PlatformLogin.logIn("13800000003", "carol456"));
		URL loaded = new URL(shadowOf(web).getLastLoadedUrl());
		// Pulls the first action="..." attribute out of the fetched page's HTML.
		Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(new String(loaded.openStream().readAllBytes(), StandardCharsets.UTF_8));
		assertEquals(true, form.find());
		// Resolves the action against the page URL, so a relative action posts to the same host.
		HttpURLConnection submit = (HttpURLConnection) new URL(loaded, form.group(1)).openConnection();
		submit.setDoOutput(true);
		// Writing a body makes this a POST, and closing the stream finishes the request before the
		// response code is read.
		try (OutputStream out = submit.getOutputStream()) {
			out.write("phone=13800000003&password=carol456".getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, submit.getResponseCode());
		// After the form post, the same phone and password log in with result 0.
		assertEquals(0, PlatformLogin.logIn("13800000003", "carol456"));
		page.findViewById(R.id.v_back_button).performClick();
		assertEquals(FastLoginActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chatLinkWithoutSchemeOpensOverHttp() {
		// A link with no scheme, as it would arrive from a chat message.
		Intent link = new Intent().putExtra("uri", "www.example.org/news");
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
		WebView web = page.findViewById(R.id.wv_web);
		assertEquals("http://www.example.org/news", shadowOf(web).getLastLoadedUrl());
	}
}
