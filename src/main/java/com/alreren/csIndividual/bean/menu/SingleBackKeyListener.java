/*
 * Consumes each menu key event for a SingleItemMenuPopup and flips its keyToggle, while other keys
 * pass on.
 */
package com.alreren.csIndividual.bean.menu;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

class SingleBackKeyListener implements View.OnKeyListener{
	final SingleItemMenuPopup popup;

	SingleBackKeyListener(SingleItemMenuPopup popup) {
		this.popup = popup;
	}
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		Log.d("BottomMenuPlatformSavePic","菜单弹窗监控到按键事件……");
		if(keyCode == KeyEvent.KEYCODE_MENU){
			// dismiss only on every second menu key event
			if(popup.isShowing() && popup.keyToggle)
				popup.dismiss();
			// Since onKey sees both the down and the up event, a fresh popup with keyToggle false
			// sets it to true on key down and dismisses on key up.
			if(popup.keyToggle)
				popup.keyToggle = false;
			else popup.keyToggle = true;
			return true;
		}
		return false;
	}
	
}
