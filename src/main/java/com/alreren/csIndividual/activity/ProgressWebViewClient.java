/*
 * Shows the given progress bar while a WebView page loads and hides it when loading ends; GONE,
 * not INVISIBLE, frees the bar's layout space between loads.
 */
package com.alreren.csIndividual.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 网页加载时显示进度条，加载完成后隐藏。
 */
public class ProgressWebViewClient extends WebViewClient {

	final ProgressBar progressBar;

	public ProgressWebViewClient(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		progressBar.setVisibility(View.GONE);
	}
}
