/*
 * First registration step: it takes a phone number, confirms it in a dialog and sends an SMS code
 * through RegisterSendCodeListener. The random code and the SMS text are built here. The send
 * result comes back to onSendCodeResult through the handler, and on success the phone number, the
 * verifyCode field and lastActivity are passed to RegisterVerifyActivity. Back returns to the
 * screen named by lastActivity.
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
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.security.SecureRandom;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	
	public static RegisterActivity self;
	
	/**返回按钮*/
	ViewButton1 backButton;
	/** 发送验证码 */
	TextView sendCodeButton;
	/** 手机号码 */
	public EditText etPhone;
	
	/**
	 * Set when the confirm dialog is built and read again when the send succeeds.
	 */
	private String phoneNo;
	
	/** 用于保存上个界面的状态 */
	int lastActivity = -1;
	
	/**
	 * 存放短信验证码
	 */
	String verifyCode = "";
	
	/**
	 * Receives the send result and passes it on to onSendCodeResult.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new RegisterActivityHandler(this);
	
	/**
	 * 绑定ID
	 */
	private void initViews() {
		//准备UI页面
		this.backButton = (ViewButton1) this.findViewById(R.id.v_back_button);
		this.backButton.setOnClickListener(this);
		this.etPhone = (EditText) this.findViewById(R.id.v_phone_num);
		this.sendCodeButton = (TextView) this.findViewById(R.id.v_get_code);
		this.sendCodeButton.setOnClickListener(this);
	}
	
	private void navigateBack() {
		Intent targetIntent = null;
		// The typed number is cleared before leaving.
		this.etPhone.setText("");
		// Only the two login screens map to an intent. Any other value passes a null intent to
		// backToPreviousActivity.
		switch (lastActivity) {
		case UIPage.FastLoginActivity:
			targetIntent = new Intent(RegisterActivity.this,
					FastLoginActivity.class);
			break;
		case UIPage.ToLoginActivity:
			targetIntent = new Intent(RegisterActivity.this,
					ToLoginActivity.class);
			break;
		default:
			break;
		}
		this.backToPreviousActivity(targetIntent);
	}
	
	private void readIntent(Intent intent) {
		if (intent != null) {
			// The extra is applied only when it is positive, so a missing or non-positive value
			// keeps the earlier target. When this branch runs the key is present, so the second
			// call's default is never used.
			if (intent.getIntExtra("lastActivity", -1) > 0) {
				this.lastActivity = intent.getIntExtra("lastActivity",
						UIPage.ToLoginActivity);
			}
		}
	}
	
	/**
	 * 短信验证，注册用户
	 * @param message
	 */
	void onSendCodeResult(Message message) {
		// The progress dialog is closed before any result is handled.
		this.cancelProgressDialog();
		// arg1 1 opens the verify screen, 2 shows a failure toast, and 3 (timeout) is only logged.
		// Other values do nothing.
		switch (message.arg1) {
		case 1:
			TraceLogger.logInfo("RegisterActivity", "发送验证码成功");
			Intent mIntent = new Intent(RegisterActivity.this, RegisterVerifyActivity.class);
			mIntent.putExtra("lastActivity", lastActivity);
			mIntent.putExtra("phoneNo", phoneNo);
			mIntent.putExtra("verifyCode", verifyCode);
			dropToNextActivity(mIntent);
			break;
		case 2:
			TraceLogger.logInfo("RegisterActivity", "发送验证码失败");
			Toast.makeText(this, "发送验证码失败，请稍后重试!", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			TraceLogger.logInfo("RegisterActivity", "发送验证码超时");
			break;
		}
	}
	
	private void confirmPhoneAndSendCode() {
		if (this.etPhone.getText().length() > 0) {
			// 生成随机6位数字
			String code = Integer.toString(new SecureRandom().nextInt(900000) + 100000);
			this.phoneNo = this.etPhone.getText().toString();
			String content = "您的手机验证码为："+code+"，如非您本人操作，请删除此短信，谢谢合作！【示例科技】";
			// The left "确定" button sends the code to phoneNo, and the right button only dismisses
			// the dialog.
			showAlertDialog(new DialogConfirm(RegisterActivity.this)
			.setTitleText("确认手机号码")
			.setContentGravity(Gravity.CENTER_HORIZONTAL|Gravity. CENTER_VERTICAL)
			.setLeftBtnContent("确定")
			.setRightBtnContent("取消")
			.setContentText("我们将发送验证码短信到这个号码：\n+86 " + this.etPhone.getText().toString())
			.setLeftBtnOnClickListener(new RegisterSendCodeListener(RegisterActivity.this, phoneNo, content, code))
			.setRightBtnOnClickListener(new RegisterCancelDialogListener(RegisterActivity.this))
			, true, true, 1);
			
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.v_back_button:
			this.navigateBack();
			break;
		case R.id.v_get_code:
			this.confirmPhoneAndSendCode();
			break;	
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_register);
		self = this;
		this.initViews();
		this.readIntent(getIntent());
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
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readIntent(intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//记录离开的页面
		UIPage.LAST_PAGE = UIPage.RegisterActivity;
	}
	@Override
	protected void onResume() {		
		super.onResume();
		//标记当前页面
		UIPage.CURRENT_PAGE = UIPage.RegisterActivity;
	}
}
