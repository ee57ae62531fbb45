/*
 * Calls AppFactory.openApp for one app name. It is queued on Tool.threadPool, so the open runs off
 * the thread that handled the tap.
 */
package com.alreren.csIndividual.activity.main;

import com.alreren.csIndividual.tool.AppFactory;

class OpenAppTask implements Runnable {

	final AppGridItemClickListener owner;
	
	private final String appName;
	
	OpenAppTask(AppGridItemClickListener owner, String appName){
		this.owner = owner;
		this.appName = appName;
	}
	
	@Override
	public void run() {
		AppFactory.getInstance().openApp(appName);
	}
}
