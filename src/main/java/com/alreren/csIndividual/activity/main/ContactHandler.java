/*
 * Runs ContactFragment's UI work that arrives as messages. what 0 carries firstVisibleItem in its
 * Bundle and re-marks the index bar; 51 clears MainActivity.self.loaded and closes the pull-down.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ContactHandler extends Handler {
	
	Bundle data = null;
	
	final ContactFragment owner;
	
	ContactHandler(ContactFragment owner){
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 51://重置刷新标记并结束刷新
			MainActivity.self.loaded = false;
			owner.refreshList.finishRefreshing();
			break;
		case 0:
			data = msg.getData();
			int firstVisibleItem = data.getInt("firstVisibleItem", -1);
			// A missing key reads as -1 and is ignored.
			if(firstVisibleItem >= 0){
				owner.highlightIndex(firstVisibleItem);
			}
			break;
		}
	}
}
