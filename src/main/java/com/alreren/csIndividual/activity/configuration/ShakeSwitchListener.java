/*
 * Handles the vibration switch. The checked value goes into the static Attribute.isShowShake flag
 * and is then saved under "isShowShake" with SharedPreferencesHelper. A debug line records whether
 * the switch was turned on or off.
 */
package com.alreren.csIndividual.activity.configuration;

import android.util.Log;

import com.alreren.csIndividual.bean.OnSwitchCheckedListener;
import com.alreren.csIndividual.bean.SwitchButton;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;

class ShakeSwitchListener implements OnSwitchCheckedListener {
	final ConfigurationMessageSettingsActivity activity;

	ShakeSwitchListener(ConfigurationMessageSettingsActivity messageSettingsActivity) {
		this.activity = messageSettingsActivity;
	}

	@Override
	public void onCheckedChanged(SwitchButton switchButton, boolean checked) {

		// Memory and stored preference are updated in this order on every toggle.
		boolean isShowShake = Attribute.isShowShake = checked;
		SharedPreferencesHelper.getInstance(this.activity).setStateByType("isShowShake", isShowShake);
		Log.d("ConfigurationMessageSettingsActivity", (checked)? "打开震动" : "关闭震动");
	}
}
