/*
 * setSecretContactHeaderView attaches this, and its onClick changes nothing; taps on the secret
 * header instead reach onSecretHeaderClicked through ViewListView2.onTouchEvent.
 */
package com.alreren.csIndividual.bean.contact;

import android.view.View;

class SecretHeaderClickListener implements View.OnClickListener {

	final ViewListView2 listView;
	
	SecretHeaderClickListener(ViewListView2 
	listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(View v) {
	}

}
