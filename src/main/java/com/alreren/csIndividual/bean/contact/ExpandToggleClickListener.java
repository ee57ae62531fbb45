/*
 * Collapses or expands one secret computer's contact list and records the choice in
 * SecretFactory's expansion set, keyed by pc_id, so listDataChanged can restore it. Expanding also
 * queues RelatePlatformTask on the thread pool.
 */
package com.alreren.csIndividual.bean.contact;

import android.view.View;

import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;

class ExpandToggleClickListener implements View.OnClickListener {

	final ViewSecretContactList list;
	
	ExpandToggleClickListener(ViewSecretContactList list) {
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		if (list.vsclvSecretContacts != null) {
			// Any visibility other than GONE, INVISIBLE included, counts as expanded.
			if(list.vsclvSecretContacts.getVisibility() != View.GONE){
				list.vsclvSecretContacts.setVisibility(View.GONE);
				SecretFactory.getInstance().mExpansion.remove(list.mContactGroup.secretPcId);
			}else {
				list.vsclvSecretContacts.setVisibility(View.VISIBLE);
				SecretFactory.getInstance().mExpansion.add(list.mContactGroup.secretPcId);

				//检查是否已关联平台
				Tool.threadPool.execute(new RelatePlatformTask(this));
			}
		}
	}

}
