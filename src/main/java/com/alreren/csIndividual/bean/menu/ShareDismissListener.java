/*
 * Click listener that dismisses the ShareMenuPopup it holds, used by the popup's cancel item.
 */
package com.alreren.csIndividual.bean.menu;

import android.view.View;

class ShareDismissListener implements View.OnClickListener{
	final ShareMenuPopup popup;

	ShareDismissListener(ShareMenuPopup popup) {
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
	
}
