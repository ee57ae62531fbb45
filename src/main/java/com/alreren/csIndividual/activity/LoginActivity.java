/*
 * Full login screen with account and password fields. onCreate clears the user_name and id_user of
 * any existing Attribute.USER before showing the form. submitLogin starts LoginThread behind the
 * same guard that FastLoginActivity uses. Back, from the button or the key, goes to the screen
 * named by the lastActivity extra, or exits the whole app when that value names neither login
 * screen.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.thread.LoginThread;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

/**
 * @title LoginActivity.java
 * @description 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener{
	/** 自身对象 */
	public static LoginActivity self;
	/** 登录 */
	TextView loginButton;
	/** 返回 */
	TextView backButton;
	/** 用户名 */
	EditText accountEdit;
	/** 密码 */
	EditText passwordEdit;
	final String TAG = "LoginActivity";
	/**
	 * Stays -1 when no extra was given, which sends back to the app-exit branch.
	 */
	int lastActivity = -1;
	/**
	 * FastLoginActivity and ToLoginActivity are the only return targets. Any other value closes
	 * every registered activity and ends the process.
	 */
	private void navigateBackOrExit() {
		if (lastActivity == UIPage.FastLoginActivity) {
			Intent mIntent = new Intent(LoginActivity.this,
					FastLoginActivity.class);
			this.backToPreviousActivity(mIntent);
		} else if (lastActivity == UIPage.ToLoginActivity) {
			Intent mIntent = new Intent(LoginActivity.this,
					ToLoginActivity.class);
			this.backToPreviousActivity(mIntent);
		}else {
			this.hiddenSoftKeyboard(this.getCurrentFocus());
			// 整个APP退出
			ExitApplication.getInstance().finishAll();
			finish();
			System.exit(0);
		}
	}
	
	private void readIntent(Intent intent) {
		if (intent != null) {
			// onCreate and onNewIntent both call this, so a later intent can change the return
			// target.
			this.lastActivity = intent.getIntExtra("lastActivity", -1);
		}
	}
	
	private void submitLogin() {
		// Both fields must be non-empty before anything is sent.
		if (this.accountEdit.getText().length() > 0 && this.passwordEdit.getText().length() > 0) {
			String account = accountEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			if (!isProgressDialogShowing() && !Tool.mIsLogining) {
				//标记：取消进度条肯定是由进入登录界面超时引起的
				Tool.mWatchProgressDialogTimeout = false;
				//弹出登录进度条
				this.showProgressDialog("正在登录...", false, false, false, 0L,
						null);
				//初始化DEVICE_ID
				Attribute.DEVICE_ID = Tool.getDeviceId(LoginActivity.self);
				// Passes 1 where FastLoginActivity passes 30.
				new LoginThread(account, password, 1).start();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.v_login_btn:
			this.hiddenSoftKeyboard(this.getCurrentFocus());
			submitLogin();
			break;
		case R.id.backText:
			navigateBackOrExit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		if(Attribute.USER != null){
			TraceLogger.logInfo(TAG, "进入登录界面检测Attribute.USER存在：id = 【" + Attribute.USER.id_user 
					+ "】,user_name = 【" + Attribute.USER.user_name + "】");
			// The previous user's name and id are cleared before a new login.
			Attribute.USER.user_name = null;
			Attribute.USER.id_user = -1;
		}
		TraceLogger.logInfo(TAG,"onCreate1");
		self = this;
		loginButton =  (TextView)this.findViewById(R.id.v_login_btn);
		this.loginButton.setOnClickListener(this);	
		accountEdit = (EditText)this.findViewById(R.id.accountEdit);
		passwordEdit = (EditText)this.findViewById(R.id.v_login_password);
		backButton= (TextView)findViewById(R.id.backText);
		backButton.setOnClickListener(this);
		readIntent(getIntent());
		//把此Activity加入到Activity栈中
		ExitApplication.getInstance().addActivity(this);
		TraceLogger.logInfo(TAG,"onCreate2");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			//返回上一界面或退出整个应用
			navigateBackOrExit();
			return true;
		}
		// Other keys are reported as unhandled without calling the superclass.
		return false;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readIntent(intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//记录离开的页面
		UIPage.LAST_PAGE = UIPage.LoginActivity;
	}
	@Override
	protected void onResume() {		
		super.onResume();
		//标记当前页面
		UIPage.CURRENT_PAGE = UIPage.LoginActivity;
	}
	
}
