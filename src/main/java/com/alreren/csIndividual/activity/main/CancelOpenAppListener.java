/*
 * Handles the "否" button of the first open-app confirm. It closes the dialog and logs the
 * cancelled app name; no open, progress dialog or timeout has been started at this point.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class CancelOpenAppListener implements View.OnClickListener {
	
	final AppGridItemClickListener owner;
	
	private final String appName;
	
	CancelOpenAppListener(AppGridItemClickListener owner, String appName){
		this.owner = owner;
		this.appName = appName;
	}
	
	@Override
	public void onClick(View v) {
		((MainActivity)owner.owner.getActivity()).cancelAlertDialog();
		TraceLogger.logInfo("AppFragment", "取消打开应用" + appName);
	}
}
