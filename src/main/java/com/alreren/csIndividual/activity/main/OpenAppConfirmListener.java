/*
 * Handles the "是" button of the first open-app confirm. The dialog is closed before
 * checkNetworkAndOpen runs, which may show the data-usage dialog next.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class OpenAppConfirmListener implements View.OnClickListener {
	
	final AppGridItemClickListener owner;
	
	private final String appName;
	
	OpenAppConfirmListener(AppGridItemClickListener owner, String appName){
		this.owner = owner;
		this.appName = appName;
	}
	
	@Override
	public void onClick(View v) {
		((MainActivity)owner.owner.getActivity()).cancelAlertDialog();
		TraceLogger.logInfo("AppFragment", "确定打开应用" + appName);
		owner.checkNetworkAndOpen(appName);
	}
}
