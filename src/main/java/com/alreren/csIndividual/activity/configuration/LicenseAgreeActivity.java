/*
 * Shows the license agreement page in a WebView with JavaScript enabled and a progress bar fed by
 * ProgressWebViewClient. The page is loaded in onResume, so it reloads each time the screen comes
 * back. Back, by button or key, first steps back through the WebView's history and leaves for
 * AboutActivity only when there is none.
 */
package com.alreren.csIndividual.activity.configuration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.ProgressWebViewClient;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class LicenseAgreeActivity extends BaseActivity implements
		View.OnClickListener {
	public static LicenseAgreeActivity self;
	// 标题按钮
	ViewButton1 backButton;
	ProgressBar progressBar;
	WebView webView;
	String url = "http://www.terms.example/pr/useProtocal.html";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_licenseagree);
		self = this;
		backButton = (ViewButton1) findViewById(R.id.button_back_layout_view);
		backButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.license_webView);
		webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
		webView.setWebViewClient(new LicenseWebViewClient(this));
		progressBar = (ProgressBar) findViewById(R.id.progressBar_license);
		webView.setWebViewClient(new ProgressWebViewClient(progressBar));
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.LicenseAgreeActivity;
	}

	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.LicenseAgreeActivity;
		// Loading here rather than in onCreate reloads the page on every resume.
		webView.loadUrl(url);
		webView.setFocusable(true);
		webView.requestFocus();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_back_layout_view:
			goBackToAbout();
			break;

		default:
			break;
		}
	}

	private void goBackToAbout() {
		// Pages opened inside the WebView are unwound before the screen itself is left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			backToPreviousActivity(new Intent(LicenseAgreeActivity.this, AboutActivity.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			goBackToAbout();
			return true;
		}
		// Other keys and repeated back events go to the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
