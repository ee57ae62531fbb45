/*
 * Holds the ViewListView1 passed at construction, and its onClick leaves the clicked view
 * unchanged.
 */
package com.alreren.csIndividual.bean.contact;

import android.view.View;

class ListView1ClickListener implements View.OnClickListener {

	final ViewListView1 listView;
	
	ListView1ClickListener(ViewListView1 listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(View v) {
	}

}
