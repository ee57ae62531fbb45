/*
 * Asks ChatFactory for the newest Android app version, stores it in MainActivity.versionInServer,
 * and posts a tip message to the activity's handler so the "new" marker is changed on the
 * handler's thread.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Message;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;

class VersionCheckTask implements Runnable{
	
	final MainActivity activity;
	
	VersionCheckTask(final MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.versionInServer = ChatFactory.getInstance().getNewAndroidAppVersion();	// 获取服务器上最新安卓版本号		
		TraceLogger.logInfo("MainActivity", "【"+ Attribute.CURRENT_APP_VERSION_NO + "】MainActivity主界面onResume服务器端的最新版本号,versionInServer = "+MainActivity.versionInServer);
		// A result of zero or less counts as unknown: no message is sent and
		// Attribute.VERSION_IN_SERVER keeps its old value.
		if(MainActivity.versionInServer > 0){ 
			Attribute.VERSION_IN_SERVER = MainActivity.versionInServer; 								
			// For example, server 12 against current 10 shows the tip, while 10 against 10 hides
			// it.
			if(MainActivity.versionInServer > Attribute.CURRENT_APP_VERSION_NO){	// 服务器端版本比当前版本高 	
				Message msg = Message.obtain();
				msg.what = MainActivity.HandlerMessage.SHOW_RIGHT_BOTTOM_NEWTIPS;
				activity.handler.sendMessage(msg); 
			}else{
				Message msg = Message.obtain();
				msg.what = MainActivity.HandlerMessage.HIDDEN_RIGHT_BOTTOM_NEWTIPS;
				activity.handler.sendMessage(msg); 
			}					
		}
	}
	
	
}
