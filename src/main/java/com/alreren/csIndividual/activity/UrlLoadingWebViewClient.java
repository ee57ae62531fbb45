/*
 * Keeps link navigation inside the activity's WebView. Each requested URL is loaded into webView,
 * and true is returned so the system does not handle the URL itself.
 */
package com.alreren.csIndividual.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 加载URL资源
 */
class UrlLoadingWebViewClient extends WebViewClient{

	final WebViewActivity outerActivity;

	UrlLoadingWebViewClient(WebViewActivity activity){
		outerActivity = activity;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		outerActivity.webView.loadUrl(url);
		return true;
	}

}
