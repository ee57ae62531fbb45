package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class WebViewActivity extends BaseActivity implements View.OnClickListener
{
	WebView webView;
	ViewButton1 backButton;
	ProgressBar progressBar;
	// WebView url
	String url="";
	TextView closeText;
	public static WebViewActivity self;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view); 
		self=this;
		backButton=(ViewButton1)findViewById(R.id.btn_title_bar_back);
		backButton.setOnClickListener(this);
		webView=(WebView)findViewById(R.id.wv_web);
		//support javascript
		webView.getSettings().setJavaScriptEnabled(true);  
		webView.setWebViewClient(new UrlLoadingWebViewClient(this));  
		progressBar=(ProgressBar)findViewById(R.id.progress_webview);
		closeText=(TextView)findViewById(R.id.txt_web_view_close);
		closeText.setOnClickListener(this);
		// setWebViewClient keeps only the last client set, so this progress-bar client is the one
		// in effect.
		webView.setWebViewClient(
			new ProgressWebViewClient(progressBar)
		);
		loadUri(getIntent());
		//将当前Activity添加进应用Activity管理容器
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.btn_title_bar_back:
			{
				navigateBack();
				break;
			}
			case R.id.txt_web_view_close:
			{
				finish();
				break;
			}
		}		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		UIPage.CURRENT_PAGE=UIPage.WebViewActivity;
		// Reloads the stored url every time the activity resumes, not just the first time.
		webView.loadUrl(url);
		webView.setFocusable(true);
		webView.requestFocus();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		UIPage.LAST_PAGE=UIPage.WebViewActivity;
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		loadUri(intent);
	}
	
	private void navigateBack()
	{
		if(webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			finish();
		}
	}
	
	private void loadUri(Intent intent)
	{
		if(intent!=null)
		{
			url=intent.getStringExtra("uri");
			if(url!=null)
			{
				if(url.length()<7)
				{
					url="http://"+url;
				}
				else
				{
					// 已带 http:// 或 https:// 的地址不再补前缀
					if(!"http://".equalsIgnoreCase(url.substring(0,7))&&!url.regionMatches(true,0,"https://",0,8))
					{
						url="http://"+url;
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
		{
			navigateBack();
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
}
