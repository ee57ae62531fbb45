/*
 * Dismisses a showing SavePicMenuPopup when the menu key arrives and consumes that event. Any
 * other key, or the menu key while the popup is hidden, returns false and passes on.
 */
package com.alreren.csIndividual.bean.menu;

import android.view.KeyEvent;
import android.view.View;

class SavePicBackKeyListener implements View.OnKeyListener{
	final SavePicMenuPopup popup;

	SavePicBackKeyListener(SavePicMenuPopup popup) {
		this.popup = popup;
	}
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_MENU && popup.isShowing()){
			popup.dismiss();
			return true;
		}
		return false;
	}
	
}
