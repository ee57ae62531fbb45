/*
 * Message-notification settings screen with three switches for message details, ring and shake.
 * Each switch starts from its static Attribute flag and gets its own change listener built with
 * this activity. Back, by title button or key, always returns to ConfigurationActivity.
 */
package com.alreren.csIndividual.activity.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.SwitchButton;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class ConfigurationMessageSettingsActivity extends BaseActivity implements
		View.OnClickListener {

	// 标题按钮
	ViewButton1 backButton;

	final String TAG = "ConfigurationMessageSettingsActivity";

	SwitchButton msgDetailsSwitch, ringSwitch, shakeSwitch;

	private void navigateBack() {		
		backToPreviousActivity(new Intent(ConfigurationMessageSettingsActivity.this, ConfigurationActivity.class));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_back_layout_view:
			navigateBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_configuration_message_settings);
		backButton = (ViewButton1) findViewById(R.id.button_back_layout_view);
		backButton.setOnClickListener(this);
		msgDetailsSwitch = (SwitchButton)findViewById(R.id.configuration_message_details_switch);
		// Each switch starts from the shared Attribute flag, so it matches the state set before
		// this screen opened.
		msgDetailsSwitch.setmSwitchOn(Attribute.isShowMsgDetails);
		msgDetailsSwitch.setOnChangeListener(new MsgDetailsSwitchListener(ConfigurationMessageSettingsActivity.this));//消息详情
		ringSwitch = (SwitchButton)findViewById(R.id.configuration_message_ring_switch);
		ringSwitch.setmSwitchOn(Attribute.isShowRing);
		ringSwitch.setOnChangeListener(new RingSwitchListener(ConfigurationMessageSettingsActivity.this));//响铃		
		shakeSwitch = (SwitchButton)findViewById(R.id.configuration_message_shake_switch);
		shakeSwitch.setmSwitchOn(Attribute.isShowShake);
		shakeSwitch.setOnChangeListener(new ShakeSwitchListener(ConfigurationMessageSettingsActivity.this));//震动
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "ConfigurationMessageSettingsActivity消息提醒中销毁activity");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event navigates; other keys return false unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			navigateBack();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this screen in the static UIPage state when it leaves the foreground.
		UIPage.LAST_PAGE = UIPage.ConfigurationMessageSettingsActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();

		UIPage.CURRENT_PAGE = UIPage.ConfigurationMessageSettingsActivity;
	}
}
