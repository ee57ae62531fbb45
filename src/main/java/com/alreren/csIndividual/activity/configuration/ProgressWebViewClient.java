package com.alreren.csIndividual.activity.configuration;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议页加载时显示进度条，加载完成后隐藏。
 */
class ProgressWebViewClient extends WebViewClient {

	final LicenseAgreeActivity activity;

	ProgressWebViewClient(LicenseAgreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}
}
