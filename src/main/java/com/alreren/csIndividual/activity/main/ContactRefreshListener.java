/*
 * Handles pull-to-refresh on the contact list. MainActivity.self.loaded keeps refreshes from
 * overlapping; the reload asks ChatFactory for all contacts and re-sorts the secret contacts
 * before the pull-down closes.
 */
package com.alreren.csIndividual.activity.main;

import com.alreren.csIndividual.bean.OnRefreshListener;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;

class ContactRefreshListener implements OnRefreshListener {

	final ContactFragment owner;
	
	ContactRefreshListener(ContactFragment owner){
		this.owner = owner;
	}
	@Override
	public void onRefresh() {
		boolean started = false;
		try{
			// A refresh already running makes this call return at once; the finally still closes
			// this pull-down but leaves loaded set.
			if(MainActivity.self.loaded){
				return;
			}
			MainActivity.self.loaded = true;
			started = true;
			SecretFactory.getSecretPcList = false;
			ChatFactory.getInstance().getAllContacts(0x04);
			SecretFactory.getInstance().sortAllSecretContacts();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Only the call that set loaded clears it; every call collapses its pull-down.
			if(started){
				MainActivity.self.loaded = false;
			}
			owner.refreshList.finishRefreshing();
		}
	}
}
