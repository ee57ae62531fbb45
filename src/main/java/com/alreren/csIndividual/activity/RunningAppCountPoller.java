/*
 * Polls AppFactory for the number of running resources every three seconds while
 * AppViewActivity.isResumed is true. Each count is posted as arg1 of a what-3 message to the
 * activity's handler.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.TraceLogger;

class RunningAppCountPoller implements Runnable{
	final AppViewActivity outerActivity;
	
	RunningAppCountPoller(AppViewActivity activity){
		outerActivity = activity;
	}
	
	@Override
	public void run() {
		// isResumed is checked only once per loop, so one more count can be posted after the flag
		// turns false.
		while(AppViewActivity.isResumed){
			int runningAppCount = AppFactory.getInstance().getRunningResourcesCount();
			TraceLogger.logInfo("AppViewActivity", "已打开应用数量："+runningAppCount);
			Message msg = Message.obtain();
			msg.what = 3;
			msg.arg1 = runningAppCount;
			outerActivity.handler.sendMessage(msg);
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}
