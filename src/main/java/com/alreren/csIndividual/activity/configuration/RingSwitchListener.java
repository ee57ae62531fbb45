/*
 * Handles the ring switch. The chained assignment first sets the static Attribute.isShowRing flag.
 * The same boolean is then stored under "isShowRing" via SharedPreferencesHelper, and a log line
 * records the new state.
 */
package com.alreren.csIndividual.activity.configuration;

import android.util.Log;

import com.alreren.csIndividual.bean.OnSwitchCheckedListener;
import com.alreren.csIndividual.bean.SwitchButton;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;

class RingSwitchListener implements OnSwitchCheckedListener {
	final ConfigurationMessageSettingsActivity activity;

	RingSwitchListener(ConfigurationMessageSettingsActivity messageSettingsActivity) {
		this.activity = messageSettingsActivity;
	}

	@Override
	public void onCheckedChanged(SwitchButton switchButton, boolean checked) {
		// The local copy exists only so the persisted value is the one just assigned.
		boolean isShowRing = Attribute.isShowRing = checked;
		SharedPreferencesHelper.getInstance(this.activity).setStateByType("isShowRing", isShowRing);
		Log.d("ConfigurationMessageSettingsActivity", (checked)? "打开响铃" : "关闭响铃");
	}
}
