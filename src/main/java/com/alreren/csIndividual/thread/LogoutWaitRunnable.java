/*
 * Blocks until the database service, core service, receiver thread and secret thread all report a
 * lifecycle other than ALIVE. While waiting, it logs their four states once a second. It then
 * posts LOG_OUT_TEMPORARY_FINISHED to the UiHandler one second later, with the DialogConfirm it
 * was given in msg.obj.
 */
package com.alreren.csIndividual.thread;

import android.os.Message;

import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

class LogoutWaitRunnable implements Runnable{
	final UiHandler handler;
	private final DialogConfirm confirm;
	
	LogoutWaitRunnable(UiHandler a_handler, DialogConfirm a_confirm){
		handler = a_handler;
		confirm = a_confirm;
	}
	
	@Override
	public void run() {
		// 等待各服务和线程全部停止
		while(true){
			// A single ALIVE flag keeps the wait going, and there is no time limit, so the loop
			// lasts as long as any of these four stays ALIVE. For example, a DEAD database service
			// with a still-ALIVE secret thread keeps logging every second.
			if(Attribute.DBSERVICE_LIFECYCLE==Attribute.ThreadLifecycle.ALIVE
			||Attribute.CORESERVICE_LIFECYCLE==Attribute.ThreadLifecycle.ALIVE
			||Attribute.RECEIVER_THREAD_LIFECYCLE==Attribute.ThreadLifecycle.ALIVE
			||Attribute.SECRET_THREAD_LIFECYCLE==Attribute.ThreadLifecycle.ALIVE){
				try {
					TraceLogger.logInfo("UiHandler", "正在退出当前登录用户...[DBSERVICE,CORESERVICE,RECEIVER_THREAD,SECRET_THREAD]=["
			                        +Attribute.DBSERVICE_LIFECYCLE+","
			                        +Attribute.CORESERVICE_LIFECYCLE+","
			                        +Attribute.RECEIVER_THREAD_LIFECYCLE+","
			                        +Attribute.SECRET_THREAD_LIFECYCLE+"]");
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}else{
				break;
			}
		}
		TraceLogger.logInfo("UiHandler", "退出当前登录用户完成");
		Message msg = Message.obtain();
		msg.what = UiHandler.HandlerMessage.LOG_OUT_TEMPORARY_FINISHED;
		msg.obj = confirm;
		handler.sendMessageDelayed(msg, 1*1000);
	}

}
