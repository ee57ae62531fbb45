/*
 * Handles the message-details switch. The chained assignment updates the static
 * Attribute.isShowMsgDetails flag in memory. The same value is then persisted through
 * SharedPreferencesHelper under "isShowMsgDetails", and the change is logged.
 */
package com.alreren.csIndividual.activity.configuration;

import android.util.Log;

import com.alreren.csIndividual.bean.OnSwitchCheckedListener;
import com.alreren.csIndividual.bean.SwitchButton;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;

class MsgDetailsSwitchListener implements OnSwitchCheckedListener {
	final ConfigurationMessageSettingsActivity activity;

	MsgDetailsSwitchListener(ConfigurationMessageSettingsActivity messageSettingsActivity) {
		this.activity = messageSettingsActivity;
	}

	@Override
	public void onCheckedChanged(SwitchButton switchButton, boolean checked) {
		// The memory flag is set before the preference is written, and the key string repeats the
		// field name.
		boolean isShowMsgDetails = Attribute.isShowMsgDetails = checked;
		SharedPreferencesHelper.getInstance(this.activity).setStateByType("isShowMsgDetails", isShowMsgDetails );
		Log.d("ConfigurationMessageSettingsActivity", (checked)? "显示消息详情" : "不显示消息详情");
	}
}
