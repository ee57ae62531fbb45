/*
 * Waits for the database service and its handler to exist, then asks it for the unread message
 * count and the unread friend-request count.
 */
package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
等待数据库服务启动完毕
*/
class DbServiceWaiter implements Runnable
{
	final BaseActivity activity;
	
	DbServiceWaiter(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		int index = 0;
		// Polls once a second and gives up after four sleeps, about four seconds, or on
		// interruption; if the service is still missing, no request is sent.
		while(DbService.self == null || DbService.self.handler == null)
		{
			index++;
			try 
			{
				Thread.sleep(1000 * 1);
				if(index > 3)
					break;
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
				break;
			}
		}
		if(DbService.self != null && DbService.self.handler != null)
		{
			DbService.self.handler.sendEmptyMessage(MessageType.GET_UNREAD_MSG_COUNT);
			DbService.self.handler.sendEmptyMessage(MessageType.GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
		}
	}
}
