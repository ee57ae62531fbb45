/*
 * Keeps link navigation inside the license screen: each requested URL is loaded into the
 * activity's own webView, and true is returned so no other handler opens it.
 */
package com.alreren.csIndividual.activity.configuration;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class LicenseWebViewClient extends WebViewClient {
	final LicenseAgreeActivity activity;

	LicenseWebViewClient(LicenseAgreeActivity licenseAgreeActivity) {
		this.activity = licenseAgreeActivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		this.activity.webView.loadUrl(url);
		return true;
	}
}
