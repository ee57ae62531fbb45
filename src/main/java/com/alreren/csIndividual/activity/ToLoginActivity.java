/*
 * Entry screen for signed-out users, with two buttons. Login opens LoginActivity and register
 * opens RegisterActivity, each with lastActivity set to this screen so those screens can return
 * here. Pressing back here ends the app: every activity registered with ExitApplication is
 * finished and then the process exits.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class ToLoginActivity extends BaseActivity implements
		View.OnClickListener {
	public static ToLoginActivity self;
	TextView loginButton;
	TextView registerButton;
	TextView footerText;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_button:
			Intent intent2 = new Intent(ToLoginActivity.this,
					LoginActivity.class);
			intent2.putExtra("lastActivity", UIPage.ToLoginActivity);
			super.dropToNextActivity(intent2);
			break;
		case R.id.register_button:
			Intent intent = new Intent(ToLoginActivity.this,
					RegisterActivity.class);
			intent.putExtra("lastActivity", UIPage.ToLoginActivity);
			super.dropToNextActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_to_details);
		TraceLogger.logInfo("ToLoginActivity", "onCreate1");
		self = this;
		loginButton = (TextView) findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);
		registerButton = (TextView) findViewById(R.id.register_button);
		registerButton.setOnClickListener(this);
		footerText = (TextView) findViewById(R.id.login_copyright_text);
		ExitApplication.getInstance().addActivity(this);
		TraceLogger.logInfo("ToLoginActivity", "onCreate2");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key other than a first back press returns false without calling super, so this
		// activity reports it as not handled.
		boolean bool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Closes every tracked screen and this one; System.exit(0) then ends the process.
			ExitApplication.getInstance().finishAll();
			finish();
			System.exit(0);
			bool = true;
		}
		return bool;
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.ToLoginActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		TraceLogger.logInfo("ToLoginActivity", "onResume1");
		UIPage.CURRENT_PAGE = UIPage.ToLoginActivity;
		// Drawable alpha runs from 0 to 255: 80 makes the button backgrounds about 31% opaque, and
		// 180 makes the footer about 71% opaque.
		loginButton.getBackground().setAlpha(80);
		registerButton.getBackground().setAlpha(80);
		footerText.getBackground().setAlpha(180);
		TraceLogger.logInfo("ToLoginActivity", "onResume2");
	}

}
