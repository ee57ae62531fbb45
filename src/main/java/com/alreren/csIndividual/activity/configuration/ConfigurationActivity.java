/*
 * Settings screen with a back button to MainActivity, menu items that open message settings and
 * the hotkey list, and a logout row that asks for confirmation first. Clicks from all four views
 * go through the one onClick switch. The confirm dialog's yes button runs LogoutClickListener and
 * its no button runs CancelDialogListener.
 */
package com.alreren.csIndividual.activity.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

/**
 * 描述：设置界面的 activity
 * 
 */
public class ConfigurationActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Static reference to the most recently created instance, set in onCreate.
	 */
	public static ConfigurationActivity self;

	ViewButton1 backButton;
	LinearLayout logoutLayout;

	ViewMenuItem messageItem, hotkeyItem;

	private void goBackToMain() {
		backToPreviousActivity(new Intent(ConfigurationActivity.this, MainActivity.class));
	}

	/**
	 * Builds the yes/no dialog with chained setters; nothing is logged out until the yes button is
	 * pressed.
	 */
	private void showLogoutConfirm() {
		DialogConfirm confirm = new DialogConfirm(ConfigurationActivity.this)
		.setTitleText("提示").setContentText("确定要退出程序吗？")
		.setLeftBtnContent("是").setRightBtnContent("否")
		.setLeftBtnOnClickListener(new LogoutClickListener(ConfigurationActivity.this))
		.setRightBtnOnClickListener(new CancelDialogListener(ConfigurationActivity.this));
		showAlertDialog(confirm, true, true, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_back_layout_view:
			goBackToMain();
			break;
		case R.id.button_logout_layout:			
			showLogoutConfirm();
			break;
		case R.id.button_configuration_message:
			dropToNextActivity(new Intent(ConfigurationActivity.this, ConfigurationMessageSettingsActivity.class));
			break;
		case R.id.button_configuration_hotkey:
			Intent intent = new Intent(ConfigurationActivity.this, ConfigurationHotkeyListActivity.class);
			// Tells the hotkey list to return here; without the extra it also falls back to this
			// screen.
			intent.putExtra("last_page", UIPage.ConfigurationActivity);
			dropToNextActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_configuration);
		self = this;
		backButton = (ViewButton1) findViewById(R.id.button_back_layout_view);
		backButton.setOnClickListener(this);
		logoutLayout = (LinearLayout) findViewById(R.id.button_logout_layout);		
		logoutLayout.setOnClickListener(this);
		//消息设置文字
		messageItem = (ViewMenuItem) findViewById(R.id.button_configuration_message);
		messageItem.setOnClickListener(this);
		//私密热键设置文字
		hotkeyItem = (ViewMenuItem) findViewById(R.id.button_configuration_hotkey);
		hotkeyItem.setOnClickListener(this);
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to MainActivity like the title button; repeated events and other keys are left
		// unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			goBackToMain();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// LAST_PAGE and CURRENT_PAGE are static fields of UIPage written by each of these screens.
		UIPage.LAST_PAGE = UIPage.ConfigurationActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.ConfigurationActivity;
	}
	
}
