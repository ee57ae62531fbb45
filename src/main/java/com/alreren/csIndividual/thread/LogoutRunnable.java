/*
 * Runs the temporary logout on the UiHandler, logging before and after, and then schedules
 * LOG_OUT_FINISHED two seconds later.
 */
package com.alreren.csIndividual.thread;

import com.alreren.csIndividual.tool.TraceLogger;

class LogoutRunnable implements Runnable {
	final UiHandler handler;
	
	LogoutRunnable(UiHandler a_handler){
		handler = a_handler;
	}
	
	@Override
	public void run() {
		TraceLogger.logInfo("UiHandler", "退出登录___logout2");
		handler.logoutTemporary();
		TraceLogger.logInfo("UiHandler", "退出登录___logout3_正常退出登录");
		handler.sendEmptyMessageDelayed(UiHandler.HandlerMessage.LOG_OUT_FINISHED, 2000);
	}

}
