/*
 * Second step of registration: shows the phone number and compares what the user types with the
 * verification code passed in by the previous screen. Once they match, it moves to
 * RegisterCommitActivity with the phone number and the original lastActivity. The resend button
 * opens a confirmation dialog that carries a newly generated six-digit code and its SMS text, and
 * onResendCodeResult reports the result from msg.arg1. navigateBack wipes the phone, the code and
 * the input before returning to RegisterActivity, and each pause saves the phone and code together
 * in shared preferences.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.security.SecureRandom;

public class RegisterVerifyActivity extends BaseActivity implements
		View.OnClickListener {
	public static RegisterVerifyActivity self;
	TextView confirmButton;
	EditText verifyCodeInput;
	TextView resendButton;
	ViewButton1 resendBackButton;
	/**
	 * Stays -1 until an intent with a positive lastActivity extra arrives; it is passed on
	 * unchanged to RegisterCommitActivity.
	 */
	private int lastActivity = -1;
	String phoneNo;
	/**
	 * Expected code, compared as an exact string in checkVerifyCode.
	 */
	String verifyCode;
	TextView phoneDisplay;

	@SuppressLint("HandlerLeak")
	Handler handler = new RegisterVerifyHandler(this);

	private void bindViews() {
		phoneDisplay = (TextView) findViewById(R.id.phone_display);
		confirmButton = (TextView) findViewById(R.id.verify_confirm_button);
		verifyCodeInput = (EditText) findViewById(R.id.verify_code_input);
		resendButton = (TextView) findViewById(R.id.verify_resend_button);
		resendBackButton = (ViewButton1) findViewById(R.id.resend_back_button);
	}

	private void readIntent(Intent intent) {
		if (intent != null)
			if (intent.getIntExtra("lastActivity", -1) > 0) {
				lastActivity = intent.getIntExtra("lastActivity", UIPage.ToLoginActivity);
				verifyCode = intent.getStringExtra("verifyCode");
				phoneNo = intent.getStringExtra("phoneNo");
			}
	}

	/**
	 * arg1 1 and 2 show a success or failure toast; 3, a timeout, is only logged, and any other
	 * value just closes the dialog.
	 */
	void onResendCodeResult(Message msg) {
		cancelProgressDialog();
		switch (msg.arg1) {
		case 1:
			TraceLogger.logInfo("RegisterVerifyActivity", "发送验证码成功");
			Toast.makeText(this, "验证码发送成功，请留意手机短信！", Toast.LENGTH_LONG).show();
			break;
		case 2:
			TraceLogger.logInfo("RegisterVerifyActivity", "发送验证码失败");
			Toast.makeText(this, "发送验证码失败，请稍后重试!", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:
			TraceLogger.logInfo("RegisterVerifyActivity", "发送验证码超时");
			break;
		}
	}

	private void setListeners() {
		confirmButton.setOnClickListener(this);
		resendButton.setOnClickListener(this);
		resendBackButton.setOnClickListener(this);
	}

	/**
	 * An empty field or a code that differs from verifyCode does nothing and shows no message. On
	 * a match the field is cleared before leaving, so the code is not shown if the user comes
	 * back.
	 */
	private void checkVerifyCode() {
		if (verifyCodeInput.getText().length() > 0) {
			String verifyCodeInputStr = verifyCodeInput.getText().toString();
			if (verifyCodeInputStr != null
					&& verifyCodeInputStr.equals(verifyCode)) {
				verifyCodeInput.setText("");
				Intent intent = new Intent(RegisterVerifyActivity.this,
						RegisterCommitActivity.class);
				intent.putExtra("lastActivity", lastActivity);
				intent.putExtra("phoneNo", phoneNo);
				super.dropToNextActivity(intent);
			}
		}
	}

	private void navigateBack() {
		// Because both values are cleared here, the next onPause stores "," instead of the old
		// phone and code.
		verifyCode = "";
		phoneNo = "";
		verifyCodeInput.setText("");
		Intent intent = new Intent(RegisterVerifyActivity.this,
				RegisterActivity.class);
		super.backToPreviousActivity(intent);
	}

	private void resendVerifyCode() {
		// six-digit code from 100000 to 999999
		final String vcode = Integer
				.toString(new SecureRandom().nextInt(900000) + 100000);
		// Each tap on resend builds a new code and message pair and hands it, together with this
		// activity, to VerifySendCodeListener.
		final String vcontent = "您的手机验证码为：" + vcode
				+ "，如非您本人操作，请删除此短信，谢谢合作！【示例公司】";

		// The left button confirms sending and the right button cancels; both listeners receive
		// this activity.
		DialogConfirm dialogConfirm = new DialogConfirm(this)
				.setTitleText("重新发送验证码")
				.setContentText("我们将重新发送验证码短信到这个号码：\n" + "+86 " + phoneNo)
				.setContentGravity(Gravity.CENTER)
				.setLeftBtnContent("确定")
				.setLeftBtnOnClickListener(
						new VerifySendCodeListener(this, vcontent, vcode))
				.setRightBtnContent("取消")
				.setRightBtnOnClickListener(new VerifyCancelDialogListener(
						this));
		super.showAlertDialog(dialogConfirm, true, true, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.verify_confirm_button:
			checkVerifyCode();
			break;
		case R.id.verify_resend_button:
			resendVerifyCode();
			break;
		case R.id.resend_back_button:
			navigateBack();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_verify_details);
		self = this;
		bindViews();
		setListeners();
		// Views are bound before the intent is read; onResume then fills phoneDisplay from
		// phoneNo.
		readIntent(getIntent());
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on its first event navigates back, HOME returns false without calling super, and
		// every other key uses the default handling.
		boolean bool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			navigateBack();
			bool = true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			bool = false;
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
		UIPage.LAST_PAGE = UIPage.RegisterVerifyActivity;
		// Stored as one comma-joined string: phone 123 and code 456789 become "123,456789". The
		// log line below masks the code with ***.
		String phoneAndVerify = phoneNo + "," + verifyCode;
		SharedPreferencesHelper.getInstance(this).setRegisterPhoneAndVerifyCode(
				phoneAndVerify);
		TraceLogger.logInfo(
				"RegisterVerifyActivity",
				"RegisterVerifyActivity 界面，onPause()"
						+ "registerPhoneAndVerify = 【" + phoneNo + ",***" + "】");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		TraceLogger.logInfo("RegisterVerifyActivity",
				"RegisterVerifyActivity 界面，onRestart()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TraceLogger.logInfo("RegisterVerifyActivity",
				"RegisterVerifyActivity 界面，根据短信中的验证码填写验证码");
		UIPage.CURRENT_PAGE = UIPage.RegisterVerifyActivity;
		// Set again on each resume, so a phone number delivered through onNewIntent is shown.
		String phone = "+86 " + phoneNo;
		phoneDisplay.setText(phone);
	}

	@Override
	protected void onStart() {
		super.onStart();
		TraceLogger.logInfo("RegisterVerifyActivity",
				"RegisterVerifyActivity 界面，onStart()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		TraceLogger.logInfo("RegisterVerifyActivity",
				"RegisterVerifyActivity 界面，onStop()");
	}

}
