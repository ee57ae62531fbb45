/*
 * Collects a nickname and a password typed twice for a phone number passed in by the previous
 * screen, then submits the registration on a shared thread pool. submitRegistration checks the
 * fields, opens a progress dialog and queues a SubmitRegisterTask. onRegisterResult reads msg.arg1
 * and does one of three things: shows a failure toast, logs in automatically with the same phone
 * and password, or goes back to the screen stored in lastActivity. The static self reference, the
 * UIPage page markers and the Tool flags are state shared with other screens.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.thread.LoginThread;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class RegisterCommitActivity extends BaseActivity implements
		View.OnClickListener {
	public static RegisterCommitActivity self;
	EditText nickNameInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	TextView submitButton;
	TextView backButton;
	/**
	 * Screen to return to; it stays -1 until an intent carries a positive lastActivity extra.
	 */
	private int lastActivity = -1;
	/**
	 * User name for autoLogin, filled from the intent's phoneNo extra.
	 */
	String phoneNo = "";

	@SuppressLint("HandlerLeak")
	Handler handler = new RegisterCommitHandler(this);

	private void bindViews() {
		nickNameInput = (EditText) findViewById(R.id.nick_name_input);
		passwordInput = (EditText) findViewById(R.id.pass_word1_input);
		confirmPasswordInput = (EditText) findViewById(R.id.pass_word2_input);
		submitButton = (TextView) findViewById(R.id.register_button);
		backButton = (TextView) findViewById(R.id.back_button);
	}

	private void readIntent(Intent intent) {
		if (intent != null)
			if (intent.getIntExtra("lastActivity", -1) > 0) {
				lastActivity = intent.getIntExtra("lastActivity", UIPage.ToLoginActivity);
				phoneNo = intent.getStringExtra("phoneNo");
			}
	}

	/**
	 * The registration dialog is dismissed first, so autoLogin's check for a showing progress
	 * dialog does not stop on it. arg1 0 shows a failure toast, 1 logs in automatically, and 2
	 * reports an already registered number and goes back; any other value only dismisses the
	 * dialog.
	 */
	void onRegisterResult(Message msg) {
		cancelProgressDialog();
		switch (msg.arg1) {
		case 0:
			Toast.makeText(this, "注册失败", Toast.LENGTH_LONG).show();
			break;
		case 1:
			autoLogin();
			break;
		case 2:
			Toast.makeText(this, "注册失败，该手机号已被注册！", Toast.LENGTH_LONG).show();
			navigateBack();
			break;
		}
	}

	private void setListeners() {
		submitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	private void submitRegistration() {
		// An empty nickname stops submission with only a log entry and no toast; an empty
		// confirmation field below does the same.
		if (nickNameInput.getText().length() <= 0) {
			TraceLogger.logInfo("RegisterCommitActivity", "昵称为空");
			return;
		}
		String nickName = nickNameInput.getText().toString();
		// A length of 5 or less is rejected, so "abc123" (6 characters) passes and "abc12" does
		// not.
		if (passwordInput.getText().length() <= 5) {
			TraceLogger.logInfo("RegisterCommitActivity", "密码1为空");
			Toast.makeText(this, "密码长度不能少于6位！", Toast.LENGTH_SHORT).show();
			return;
		}
		String password1 = passwordInput.getText().toString();

		if (confirmPasswordInput.getText().length() <= 0) {
			TraceLogger.logInfo("RegisterCommitActivity", "密码2为空");
			return;
		}
		String password2 = confirmPasswordInput.getText().toString();

		if (password1.equals(password2)) {
			TraceLogger.logInfo("RegisterCommitActivity", "[nickName,passWord1,passWord2]=["
					+ nickName + ",***,***]");
			// The registration dialog is watched for a timeout of 10000 ms with a timeout message;
			// autoLogin later turns the flag off and passes 0.
			Tool.mWatchProgressDialogTimeout = true;
			showProgressDialog("正在提交注册信息...", false, false, false, 10000L,
					"注册超时");
			Tool.threadPool.execute(new SubmitRegisterTask(this, password1,
					nickName));
		} else {
			TraceLogger.logInfo("RegisterCommitActivity", "两次密码输入不一致");
			Toast.makeText(this, "密码和确认密码不一致！", Toast.LENGTH_SHORT).show();
		}
	}

	private void navigateBack() {
		Intent intent = null;
		// Clears the phone field on the earlier registration screen if that screen still exists,
		// so going back does not show the number again.
		if (RegisterActivity.self != null)
			RegisterActivity.self.etPhone.setText("");
		// For a lastActivity that matches neither case, intent is still null when it reaches
		// backToPreviousActivity.
		switch (lastActivity) {
		case UIPage.ToLoginActivity:
			intent = new Intent(RegisterCommitActivity.this,
					ToLoginActivity.class);
			break;
		case UIPage.FastLoginActivity:
			intent = new Intent(RegisterCommitActivity.this,
					FastLoginActivity.class);
			break;
		}
		super.backToPreviousActivity(intent);
	}

	/**
	 * Logs in with the password still in the field. It is skipped when either value is empty, when
	 * a progress dialog is showing, or when Tool.mIsLogining reports a login in progress.
	 */
	private void autoLogin() {
		String usr = phoneNo;
		String pwd = passwordInput.getText().toString();

		if (!TextUtils.isEmpty(usr) && !TextUtils.isEmpty(pwd)
				&& !isProgressDialogShowing() && !Tool.mIsLogining) {
			Tool.mWatchProgressDialogTimeout = false;
			showProgressDialog("注册成功，正在自动登录...", false, false, false,
					0L, null);
			// self is set in onCreate, so here it is this instance.
			Attribute.DEVICE_ID = Tool.getDeviceId(self);
			(new LoginThread(usr, pwd, 32)).start();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_button:
			submitRegistration();
			break;
		case R.id.back_button:
			navigateBack();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_commit_detail);
		self = this;
		readIntent(getIntent());
		bindViews();
		setListeners();
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		// Only the first back event navigates back; repeats from a held key and all other keys go
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			navigateBack();
			bool = true;
		} else {
			bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.RegisterCommitActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.RegisterCommitActivity;
	}

}
