/*
 * Handles the "否" button of the non-WIFI data warning. It closes the dialog and logs the app name,
 * so the app is not opened and no progress dialog or timeout is started.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class NonWifiCancelListener implements View.OnClickListener {
	
	final AppGridItemClickListener owner;
	
	private final String appName;
	
	NonWifiCancelListener(AppGridItemClickListener owner, String appName){
		this.owner = owner;
		this.appName = appName;
	}
	
	@Override
	public void onClick(View v) {
		((MainActivity)owner.owner.getActivity()).cancelAlertDialog();
		TraceLogger.logInfo("AppFragment", "非WIFI下取消打开应用" + appName);
	}
}
