/*
 * Waits up to 6 seconds from the given start time for the current BaseActivity's progress dialog
 * to close, checking every 500 ms. If the dialog is still showing afterwards, it posts
 * LOG_OUT_FINISHED so the logout completes anyway; if it closed, nothing is sent.
 */
package com.alreren.csIndividual.thread;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.TraceLogger;

class LogoutTimeoutRunnable implements Runnable{
	final UiHandler handler;
	private final long startTime;
	
	LogoutTimeoutRunnable(UiHandler a_handler, long a_startTime){
		handler = a_handler;
		startTime = a_startTime;
	}
	
	@Override
	public void run() {
		TraceLogger.logInfo("UiHandler", "退出登录___logout5");
		while(true){// 判断主页面的进度框是否显示完，才执行退出登录指令
			if((System.currentTimeMillis()-startTime)<6000L){
				if(BaseActivity.self.isProgressDialogShowing()==false){
					break;
				}else{
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}else{
				break;
			}
		}
		TraceLogger.logDebug("UiHandler", "退出登录___logout6_超时退出登录");
		// The check is repeated after the loop, so a dialog that closed during the last sleep
		// leads to no message.
		if(BaseActivity.self.isProgressDialogShowing()){	// 注销应用
			handler.sendEmptyMessage(UiHandler.HandlerMessage.LOG_OUT_FINISHED);
		}
	}

}
