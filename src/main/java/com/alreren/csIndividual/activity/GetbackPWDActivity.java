/*
 * Hosts the password-reset web page in a WebView, with JavaScript enabled and a progress bar
 * driven by ProgressWebViewClient. Back first steps through the WebView's history and returns to
 * FastLoginActivity only when there is none left. The page is loaded without cache on the first
 * onResume only.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

/**
 * 找回密码
 */
public class GetbackPWDActivity extends BaseActivity implements View.OnClickListener{
	
	public static GetbackPWDActivity self;
	private WebView webView;
	private ViewButton1 backButton;
	ProgressBar progressBar;
	
	/**
	 * Fixed address of the reset page loaded in onResume.
	 */
	private String pwdResetUrl = "http://www.service.example/phone/toPhoneFindPass/";
	
	/**
	 * 绑定ID
	 */
	private void initViews() {
		this.webView = (WebView)this.findViewById(R.id.get_back_webview);
		this.backButton = (ViewButton1)this.findViewById(R.id.v_back_button);
		this.progressBar = (ProgressBar) this.findViewById(R.id.load_progress_bar);
		this.backButton.setOnClickListener(this);
		this.webView.setOnClickListener(this);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new ProgressWebViewClient(this.progressBar));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.v_back_button:
			navigateBack();
			break;
		}		
	}
	
	private void navigateBack() {
		// Browser history is used first, so back follows the pages visited inside the reset flow.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			Intent intent = new Intent(this, FastLoginActivity.class);
			backToPreviousActivity(intent);
		}
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_getbackpwd);
		self = this;
		this.initViews();		
		//把此Activity加入到Activity栈中
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.navigateBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//记录离开的页面
		UIPage.LAST_PAGE = UIPage.GetbackPWDActivity;
	}
	@Override
	protected void onResume() {		
		super.onResume();
		//标记当前页面
		UIPage.CURRENT_PAGE = UIPage.GetbackPWDActivity;
		//不使用缓存
		if (webView.getUrl() == null) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.loadUrl(pwdResetUrl);
		}
		webView.setFocusable(true);
		webView.requestFocus();
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only if it still points here, so a newer instance keeps its
		// own.
		if (self == this) {
			self = null;
		}
		super.onDestroy();
	}
}
