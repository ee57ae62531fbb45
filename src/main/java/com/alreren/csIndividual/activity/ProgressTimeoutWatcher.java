/*
 * Polls once a second while the activity's progress dialog is showing. When the time since
 * startTime exceeds timeoutMillis, it posts message 1 with the progress name to the activity's
 * handler. The shared Tool.mWatchProgressDialogTimeout flag must be true for polling to continue,
 * and it is cleared on every exit.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

/**
检测进度条是否超时未响应
*/
class ProgressTimeoutWatcher implements Runnable
{
	final BaseActivity activity;
	private final String progressName;
	private final long startTime;
	private final long timeoutMillis;
	
	ProgressTimeoutWatcher(BaseActivity activity,String progressName,long startTime,long timeoutMillis)
	{
		this.activity = activity;
		this.progressName = progressName;
		this.startTime = startTime;
		this.timeoutMillis = timeoutMillis;
	}
	
	@Override
	public void run() 
	{
		while(activity.isProgressDialogShowing())//仅在进度框显示时才检测是否超时
		{
			if(!Tool.mWatchProgressDialogTimeout)
			{
				break;
			}
			TraceLogger.logInfo("BaseActivity", "进度条超时检测："+progressName);
			// For example, with startTime 10000 and timeoutMillis 5000, the timeout fires at the
			// first poll after 15000, so it can be up to a second late.
			if((System.currentTimeMillis() - startTime) > timeoutMillis)
			{
				Tool.mWatchProgressDialogTimeout = false;
				Message message = Message.obtain();
				message.what = 1;
				message.obj = progressName;
				activity.mHandler.sendMessage(message);
				break;
			}
			else
			{
				try 
				{
	                Thread.sleep(1*1000);
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}
		Tool.mWatchProgressDialogTimeout = false;//确保状态修改为false；以便其它线程的检测
	}
}
