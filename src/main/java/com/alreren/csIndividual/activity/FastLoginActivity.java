/*
 * Login screen for the most recently used account: it shows that account's avatar and nickname and
 * asks only for the password. onResume reloads the stored login log list each time and keeps its
 * first entry as currentLog, and doLogin takes the user name from it. The other buttons move on to
 * the full login, registration and password-reset screens. The back key exits the whole app.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.thread.LoginThread;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;
import java.util.List;

/**
 * @title FastLoginActivity.java
 * @description 快速登录界面
 */
public class FastLoginActivity extends BaseActivity implements
		View.OnClickListener{
	
	/**
	 * Static reference to this instance; doLogin passes it to Tool.getDeviceId as the context.
	 */
	public static FastLoginActivity self;
	/** 头像 */
	ViewRoundAngleImageView avatarView;
	/** 昵称 */
	TextView nicknameView;
	/** 密码文本 */
	EditText passwordEdit;
	/** 切换账号 */
	TextView switchAccountButton;
	/** 登录 */
	TextView loginButton;
	/** 免费注册 */
	TextView registerButton;
	/** 忘记密码 */
	TextView forgetPwdButton;
	/**
	 * Filled in by onResume. While it is null, doLogin does nothing.
	 */
	LoginLog currentLog = null;

	private void bindViews() {
		avatarView = (ViewRoundAngleImageView)this.findViewById(R.id.v_avatar);
		nicknameView = (TextView)this.findViewById(R.id.v_nickname);
		passwordEdit = (EditText)this.findViewById(R.id.v_login_password);
		loginButton = (TextView)this.findViewById(R.id.v_login_btn);
		switchAccountButton = (TextView)this.findViewById(R.id.v_switch_account);
		registerButton = (TextView)this.findViewById(R.id.v_register);
		forgetPwdButton = (TextView)this.findViewById(R.id.v_forgot_password);
	}
	
	/**
	 * 添加监听
	 */
	private void setListeners() {
		loginButton.setOnClickListener(this);
		switchAccountButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		forgetPwdButton.setOnClickListener(this);
	}
	
	/**
	 * finishAll closes every activity registered with ExitApplication, then this one finishes and
	 * System.exit ends the process.
	 */
	private void exitApp() {
		// 整个APP退出
		ExitApplication.getInstance().finishAll();
		finish();
		System.exit(0);
	}
	
	private void doLogin() {
		// A login needs both a loaded account and a non-empty password.
		if (currentLog != null && passwordEdit.getText().toString().length() > 0) {
			String phoneNum = currentLog.loginUser.user_name;
			String password = passwordEdit.getText().toString();
			// Blocks a second attempt while a dialog is showing or Tool.mIsLogining is set.
			if (!isProgressDialogShowing() && !Tool.mIsLogining) {
				this.hiddenSoftKeyboard(this.getCurrentFocus());
				//标记：取消进度条肯定是由进入登录界面超时引起的
				Tool.mWatchProgressDialogTimeout = false;
				//弹出登录进度条
				this.showProgressDialog("正在登录...", false, false, false, 0L,
						null);
				//初始化DEVICE_ID
				Attribute.DEVICE_ID = Tool.getDeviceId(FastLoginActivity.self);
				// Started with the stored user name, the typed password and the value 30, where
				// LoginActivity passes 1.
				new LoginThread(phoneNum, password, 30).start();
			}
		}
	}
	
	/**
	 * 切换账号至登录界面
	 */
	private void goToLogin(){
		this.hiddenSoftKeyboard(this.getCurrentFocus());
		Intent registerNow = new Intent(FastLoginActivity.this, LoginActivity.class);
		// The lastActivity extra tells LoginActivity to come back here on back.
		registerNow.putExtra("lastActivity", UIPage.FastLoginActivity);
		dropToNextActivity(registerNow);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.v_login_btn:
			doLogin();
			break;
		case R.id.v_switch_account:
			goToLogin();	
			break;
		case R.id.v_register:
			this.hiddenSoftKeyboard(this.getCurrentFocus());
			Intent mIntent = new Intent(FastLoginActivity.this, RegisterActivity.class);
			// RegisterActivity reads this extra to decide where its own back goes.
			mIntent.putExtra("lastActivity", UIPage.FastLoginActivity);
			dropToNextActivity(mIntent);
			break;
		case R.id.v_forgot_password:
			dropToNextActivity(new Intent(this, GetbackPWDActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_fast_login);
		TraceLogger.logInfo("FastLoginActivity", "onCreate1");
		self = this;
		this.bindViews();
		this.setListeners();
		//把此Activity加入到Activity栈中
		ExitApplication.getInstance().addActivity(this);
		TraceLogger.logInfo("FastLoginActivity", "onCreate2");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			//退出整个应用
			this.exitApp();
			return true;
		}
		// Other keys are reported as unhandled without being passed to the superclass.
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//记录离开的页面
		UIPage.LAST_PAGE = UIPage.FastLoginActivity;
	}
	@Override
	protected void onResume() {		
		super.onResume();
		TraceLogger.logInfo("FastLoginActivity", "onResume1");
		//标记当前页面
		UIPage.CURRENT_PAGE = UIPage.FastLoginActivity;
		List<LoginLog> logList = SharedPreferencesHelper.getInstance(this).getLoginLogList();
		// The first stored entry is the account shown on this screen.
		currentLog = logList.get(0);
		//先判断本地存有头像没有
		String headIconPath = currentLog.loginUser.diskFaceThumbnailPath;
		//本地头像不为空
		if(headIconPath != null && !"".equals(headIconPath)){
			File headIcon = new File(headIconPath);
			if(headIcon.exists()){
				avatarView.setImageURI(Uri.parse(headIconPath));
			}else{
				if(currentLog.loginUser.sex.equals("FEMALE")){
					avatarView.setImageResource(R.drawable.female);
				}else{
					avatarView.setImageResource(R.drawable.male);
				}
			}
		}else{
			if(currentLog.loginUser.sex.equals("FEMALE")){
				avatarView.setImageResource(R.drawable.female);
			}else{
				avatarView.setImageResource(R.drawable.male);
			}
		}
		this.nicknameView.setText(currentLog.loginUser.getShowNickName());
		for (int i = 0; i < logList.size(); i++) {
			TraceLogger.logInfo("FastLoginActivity", logList.get(i).toString());
		}
		TraceLogger.logInfo("FastLoginActivity", "onResume2");
	}
}
