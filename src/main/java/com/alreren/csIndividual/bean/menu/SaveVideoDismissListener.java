/*
 * Click listener that dismisses the SaveVideoMenuPopup it holds, used by the popup's cancel item.
 */
package com.alreren.csIndividual.bean.menu;

import android.view.View;

class SaveVideoDismissListener implements View.OnClickListener{
	final SaveVideoMenuPopup popup;

	SaveVideoDismissListener(SaveVideoMenuPopup popup) {
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
	
}
