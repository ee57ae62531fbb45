/*
 * Waits three seconds, then asks ChatFactory for all platform contacts with argument 5; any
 * exception, including an interrupted sleep, is only printed.
 */
package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;

/**
获取平台好友列表信息
*/
class FriendListFetcher implements Runnable
{
	final BaseActivity activity;
	
	FriendListFetcher(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		try 
		{
			TraceLogger.logInfo("BaseActivity", "开启线程，获取平台好友列表信息");
			Thread.sleep(1000*3);
			ChatFactory.getInstance().getAllContacts(5);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
