/*
 * Handles the "是" button of the non-WIFI data warning. It closes the dialog, logs the app name and
 * goes straight to openAppNow, so no further network check runs.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class NonWifiConfirmListener implements View.OnClickListener {
	
	final AppGridItemClickListener owner;
	
	private final String appName;
	
	NonWifiConfirmListener(AppGridItemClickListener owner, String appName){
		this.owner = owner;
		this.appName = appName;
	}
	
	@Override
	public void onClick(View v) {
		((MainActivity)owner.owner.getActivity()).cancelAlertDialog();
		TraceLogger.logInfo("AppFragment", "非WIFI下确定打开应用" + appName);
		owner.openAppNow(appName);
	}
}
