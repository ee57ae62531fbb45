/*
 * Keeps the background of a modifier button (Alt, Ctrl, Shift or Win) in step with the touch state
 * and with the activity's downHotkeys map. Down always shows the pressed image. On up or cancel,
 * the button stays pressed if its hotkey name is a key in downHotkeys and goes back to normal
 * otherwise, so a latched modifier still looks held after the finger lifts.
 */
package com.alreren.csIndividual.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.R;

import java.util.Iterator;

/**
 * [Alt、Ctrl、Shift、Win]热键点击事件监听器
 */
class HotkeyButtonTouchListener implements View.OnTouchListener {	
	final AppViewActivity outerActivity;
	
	private final TextView textView;
	private final String hotkey;
	
	HotkeyButtonTouchListener(AppViewActivity activity, TextView tv, String  str){
		outerActivity = activity;
		textView = tv;
		hotkey = str;
	}

	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: // 主点按下
			textView.setBackgroundResource(R.drawable.hotkey_keybut2);
			break;
		case MotionEvent.ACTION_UP: // 主点抬起
			boolean btnDown_up = false;
			// Scans the map's keys with equals and never reads its values.
			Iterator<String> it_up = outerActivity.downHotkeys.keySet().iterator();
			while (it_up.hasNext()) {
				if (it_up.next().equals(hotkey)) {
					btnDown_up = true;
					break;
				}
			}
			if (btnDown_up) {
				textView.setBackgroundResource(R.drawable.hotkey_keybut2);
			}else {
				textView.setBackgroundResource(R.drawable.hotkey_keybut1);
			}
			break;
		case MotionEvent.ACTION_CANCEL: // 触摸点因为某种原因被取消
			boolean btnDown_cancel = false;
			Iterator<String> it_cancel = outerActivity.downHotkeys.keySet().iterator();
			while (it_cancel.hasNext()) {
				if (it_cancel.next().equals(hotkey)) {
					btnDown_cancel = true;
					break;
				}
			}
			if (btnDown_cancel) {
				textView.setBackgroundResource(R.drawable.hotkey_keybut2);
			}else {
				textView.setBackgroundResource(R.drawable.hotkey_keybut1);
			}
			break;
		}
		
		// Returning false lets the view's click listener still receive the tap.
		return false;
	}
}
