/*
 * Lets the user edit their own signature. onCreate wires the input box and the back and save
 * buttons, and onResume fills the box from Attribute.USER.signature. Saving compares the trimmed
 * text with the stored value. Only when they differ does it hide the keyboard, show a progress
 * dialog with a timeout and run ModifySignatureTask on Tool.threadPool. An unchanged value just
 * returns to SelfProfileActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

/**
 * Modify signature Activity
 * Function: modify self signature.
 */
public class ModifySignatureActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Set in onCreate, so it refers to the most recently created instance.
	 */
	public static ModifySignatureActivity self;
	static String logTag = "ModifySignatureActivity";
	EditText signatureInput;
	ViewButton1 backButton;
	TextView saveButton;
	/**
	 * Built when the field is initialised and bound to this instance, so it exists before onCreate
	 * runs.
	 */
	public @SuppressLint("HandlerLeak") Handler handler = new ModifySignatureHandler(this);
	
	
	
	/**
	 *返回自我信息界面 
	 */
	final void returnToProfile() {
		Intent intent = new Intent(this, SelfProfileActivity.class);
        backToPreviousActivity(intent);	
	}

	
	
	/**
	 * 修改个性签名
	 */
	private void saveSignature() {
		String signature = signatureInput.getText().toString().trim();
		// The comparison uses the trimmed text, so a stored "hi" and an input of " hi " count as
		// equal and nothing is sent.
		if(!signature.equals(Attribute.USER.signature)){
			hiddenSoftKeyboard(getCurrentFocus());//先隐藏输入法
			TraceLogger.logInfo(logTag,"修改个性签名:" + signature);
			cancelAlertDialog();
			// The flag is set before the dialog is shown; the dialog's timeout is 5 * 1000L = 5000
			// ms, with the timeout text as its last argument.
			Tool.mWatchProgressDialogTimeout = true;
			showProgressDialog("正在保存修改...", false, false, false, 
					5 * 1000L, "保存修改超时");
			// The save runs off the main thread; the task receives this activity and the trimmed
			// value.
			Tool.threadPool.execute(new ModifySignatureTask(this,signature));
		}else{
			returnToProfile();//仅做回退
		}
	}

	
	
	@Override
	public void onClick(View v) {
		switch ( v.getId() ){
		case R.id.pageback:
			returnToProfile();
			break;
		case R.id.savesinature:
			saveSignature();
			break;
		default:
			break;
		}
	}
	
	
	//创建（一般初始化后调用）
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);//调用父类的方法
		setContentView(R.layout.modify_signature);
		self = this;
		
		signatureInput = ((EditText) findViewById(R.id.detailSignatureInput));//个性签名输入框
		backButton = (ViewButton1) findViewById(R.id.pageback);//返回按钮
		backButton.setOnClickListener(this);
		saveButton = (TextView) findViewById(R.id.savesinature);//保存按钮
		saveButton.setOnClickListener(this);
		
		ExitApplication.getInstance().addActivity(this);
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled (repeat count 0). Repeats from a held key return
		// false and are not consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) ) {
			returnToProfile();
			return true;
		}
		return false;
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.ModifySignatureActivity;
	}
	
	
	//恢复（调用onStart()并成为活动状态后调用）
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.ModifySignatureActivity;//当前UI为个性签名界面
		if(Attribute.USER != null){
			// A null or empty stored signature leaves the box as it is instead of clearing it.
			if(Attribute.USER.signature != null && !"".equals(Attribute.USER.signature)){
				signatureInput.setText(Attribute.USER.signature);
			}
		}
	}
}
