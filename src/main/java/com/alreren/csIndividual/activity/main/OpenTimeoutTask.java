/*
 * Watches one app open on a pool thread. It records OPEN_RESOURCE_COUNT, sleeps, and sends
 * OPEN_APP_TIMEOUT only if an open is still flagged, the activity is attached, the progress dialog
 * still shows, and the count is unchanged. For example, a count of 3 at the start and 4 after the
 * sleep means a newer open now owns the dialog.
 */
package com.alreren.csIndividual.activity.main;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;

class OpenTimeoutTask implements Runnable {
	
	final AppGridItemClickListener owner;
	
	private final int timeoutMillis;
	
	OpenTimeoutTask(AppGridItemClickListener owner, int timeoutMillis){
		this.owner = owner;
		this.timeoutMillis = timeoutMillis;
	}
	
	@Override
	public void run() {
		try {
			int curCount = Attribute.OPEN_RESOURCE_COUNT;
			Thread.sleep(timeoutMillis);
			if(MainActivity.self.isOpeningApp && ((MainActivity)owner.owner.getActivity()) != null){
				if(((MainActivity)owner.owner.getActivity()).isProgressDialogShowing() && curCount == Attribute.OPEN_RESOURCE_COUNT){
					MainActivity.self.handler.sendEmptyMessage(MessageType.OPEN_APP_TIMEOUT);
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
