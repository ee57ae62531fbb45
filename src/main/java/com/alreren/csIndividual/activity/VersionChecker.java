/*
 * Fetches the newest app version from the server into the shared BaseActivity.versionInServer, and
 * posts UPDATE_APP_SOFT when it is higher than both the local and fallback versions.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;

/**
版本验证器
*/
class VersionChecker implements Runnable
{
	final BaseActivity activity;
	private final int localVersion;
	private final int fallbackVersion;
	
	VersionChecker(BaseActivity activity,int localVersion,int fallbackVersion)
	{
		this.activity = activity;
		this.localVersion = localVersion;
		this.fallbackVersion = fallbackVersion;
	}
	
	@Override
	public void run() 
	{
		Message msg;
		//查询服务器上的最新软件版本
		BaseActivity.versionInServer = ChatFactory.getInstance().getNewAndroidAppVersion();
		TraceLogger.logInfo("BaseActivity", "服务器端的最新版本号,versionInServer = "+BaseActivity.versionInServer);
		// A result of zero or less counts as no answer. For example, server 12, local 10 and
		// fallback 11 posts the update with arg1 12 and arg2 15, while server 11 posts nothing.
		if(BaseActivity.versionInServer > 0)
		{
			if(BaseActivity.versionInServer > localVersion 
					&& BaseActivity.versionInServer > fallbackVersion)
			{
				msg = Message.obtain();
				msg.what = BaseActivity.HandlerMessage.UPDATE_APP_SOFT;
				msg.arg1 = BaseActivity.versionInServer;
				msg.arg2 = 15;
				activity.mHandler.sendMessage(msg);
			}
		}
	}
}
