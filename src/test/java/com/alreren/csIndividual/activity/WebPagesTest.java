package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alreren.csIndividual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that show a web page: password recovery and a link opened from chat. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	@Test
	public void forgottenPasswordOpensTheResetPageAndBackReturnsToFastLogin() {
		GetbackPWDActivity page = Robolectric.buildActivity(GetbackPWDActivity.class).setup().get();
		WebView web = page.findViewById(R.id.get_back_webview);
		assertEquals("http://www.service.example/phone/toPhoneFindPass/", shadowOf(web).getLastLoadedUrl());
		page.findViewById(R.id.v_back_button).performClick();
		assertEquals(FastLoginActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chatLinkWithoutSchemeOpensOverHttp() {
		Intent link = new Intent().putExtra("uri", "www.example.org/news");
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
		WebView web = page.findViewById(R.id.wv_web);
		assertEquals("http://www.example.org/news", shadowOf(web).getLastLoadedUrl());
	}
}
