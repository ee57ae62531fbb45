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
		try{
			// loaded stops a second refresh from starting while one is running.
			if(MainActivity.self.loaded){
				return;
			}
			MainActivity.self.loaded = true;
			SecretFactory.getSecretPcList = false;
			ChatFactory.getInstance().getAllContacts(0x04);
			SecretFactory.getInstance().sortAllSecretContacts();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			MainActivity.self.loaded = false;
			owner.refreshList.finishRefreshing();
		}
	}
}
