/*
 * Gives a TextView a pressed look while it is touched: the pressed background on down, and the
 * normal one on up or cancel. Each masked action value is logged.
 */
package com.alreren.csIndividual.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 按钮按下状态触摸监听器
 */
class ButtonTouchListener implements View.OnTouchListener {
	final AppViewActivity outerActivity;
	
	private final TextView textView;
	
	ButtonTouchListener(AppViewActivity activity, TextView tv){
		outerActivity = activity;
		textView = tv;
	}

	public boolean onTouch(View v, MotionEvent event) {
		
		TraceLogger.logInfo("AppViewActivity", "switch的值为：【"
				 + (event.getAction() & MotionEvent.ACTION_MASK) 
				 + "】");
		// Masking drops the pointer-index bits, so the value compares directly against the plain
		// action constants.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: // 主点按下
			textView.setBackgroundResource(R.drawable.hotkey_keybut2);
			break;
		case MotionEvent.ACTION_UP: // 主点抬起
			textView.setBackgroundResource(R.drawable.hotkey_keybut1);
			break;
		case MotionEvent.ACTION_CANCEL: // 触摸点因为某种原因被取消
			textView.setBackgroundResource(R.drawable.hotkey_keybut1);
			break;
		}
		
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
