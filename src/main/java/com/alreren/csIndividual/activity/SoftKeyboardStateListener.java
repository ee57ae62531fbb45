/*
 * Tracks soft-keyboard visibility in the activity's keyboardShown flag. State -3 sets the flag, -2
 * clears it, and any other state leaves it unchanged. After every state, unknown ones included, it
 * sends message 4 to the app view's draw-thread handler once that handler exists.
 */
package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.bean.apps.KeyboardStateListener;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 键盘的状态监听
 */
class SoftKeyboardStateListener implements KeyboardStateListener {
	
	final AppViewActivity outerActivity;
	
	SoftKeyboardStateListener(AppViewActivity activity){
		outerActivity = activity;
	}
	
	@Override
	public void onStateChanged(int state) {
		switch (state) {
		case -3: // 键盘显示
			TraceLogger.logInfo("AppViewActivity", "软键盘显示");
			outerActivity.keyboardShown = true;
			break;

		case -2://键盘隐藏
			TraceLogger.logInfo("AppViewActivity", "软键盘开始隐藏");
			outerActivity.keyboardShown=false;
			TraceLogger.logInfo("AppViewActivity", "软键盘结束隐藏");
			break;

		default:
			break;
		}
		// The first layout can come before the surface's draw thread has made its handler.
		if (outerActivity.vavAppView.mDrawThread == null || outerActivity.vavAppView.mDrawThread.mHandler == null)
			return;
		outerActivity.vavAppView.mDrawThread.mHandler.sendEmptyMessage(4); //通知绘制线程
	}
}
