/*
 * ViewListView2.setPlatContactHeaderView attaches this to the platform header, and its onClick
 * changes nothing.
 */
package com.alreren.csIndividual.bean.contact;

import android.view.View;

class PlatHeaderClickListener implements View.OnClickListener {

	final ViewListView2 listView;
	
	PlatHeaderClickListener(ViewListView2 listView) {
		this.listView = listView;
	}
	
	@Override
	public void onClick(View v) {
	}

}
