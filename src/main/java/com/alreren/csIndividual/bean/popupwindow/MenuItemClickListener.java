/*
 * Forwards a tap on a menu row to the owning popup: the popup is dismissed first, then its item
 * listener, when one is registered, gets the row view and position.
 */
package com.alreren.csIndividual.bean.popupwindow;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MenuPopupWindow popupWindow;

	MenuItemClickListener(MenuPopupWindow m) {
		this.popupWindow = m;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popupWindow.dismiss();
		if (popupWindow.itemClickListener != null) {
			popupWindow.itemClickListener.onItemClicked(view, position);
		}
	}
}
