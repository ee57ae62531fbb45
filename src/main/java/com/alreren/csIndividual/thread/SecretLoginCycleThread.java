/*
 * Runs one background loop while Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING is true. Every 10
 * seconds it refetches the secret PC list when the last fetch is over 2 minutes old, logs in or
 * relogs in to the secret PC, and tells MainActivity to redraw when the network type changes.
 * start() sets the flag and creates the thread only when Tool.mLoginSecretCycleThread is null.
 * run() publishes ALIVE and DEAD lifecycle states, and after a normal exit restarts itself if the
 * flag is set again.
 */
package com.alreren.csIndividual.thread;

import android.content.Context;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

public class SecretLoginCycleThread extends Thread {
	static Context context;
	
	private SecretLoginCycleThread(){
		TraceLogger.logInfo("LoginSecretCycleThread", "实例化_LoginSecretCycleThread");		
	}
	
	public static void start(Context con){
		// This shares its lock with the end of run(), so a call either finds a thread reference
		// and only sets the flag, or finds null and starts a thread itself.
		synchronized ("LoginSecretCycleThread") {
			TraceLogger.logInfo("LoginSecretCycleThread", "私密电脑登录线程运行状态:【"+Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING+"】");
			Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING = true;
			if(Tool.mLoginSecretCycleThread==null){
				context = con;
				Tool.mLoginSecretCycleThread = new SecretLoginCycleThread();
				Tool.mLoginSecretCycleThread.start();
			}
		}
	}
	
	@Override
	public void run(){
		Attribute.CYCLE_SECRET_LOGIN_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.ALIVE;
		// Starts at 22, the value the loop treats as network available, so the first pass sends a
		// UI update only when the network is not available.
		int netTypeTemp = 22;	//上一次接入类型
		boolean crashed = false;
		try{
			Thread.sleep(3000);// 延迟等待
			while(Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING){
				TraceLogger.logInfo("LoginSecretCycleThread", "LoginSecretCycleThread__ruuing");	
				int netType = Attribute.NET_CHANGED_TYPE;
				if(netType == 22){// 网络可用
					/*
					 * 当私密电脑列表的获取时间超过2分钟后重新获取列表
					 */
					long intervalTime = System.currentTimeMillis() - SecretFactory.mLastGetPcListTime;
					TraceLogger.logInfo("LoginSecretCycleThread", "准备获取一次私密电脑列表【"+intervalTime+"】");	
					// Example: 130000 ms since the last fetch exceeds 120000, so the list is
					// requested before the login attempt, while 90000 ms goes straight to the
					// login.
					if(intervalTime>2*60*1000){
						// 超过2分钟以上没有成功获取私密电脑列表，重新获取
						TraceLogger.logInfo("LoginSecretCycleThread", "LoginSecretCycleThread__重新获取私密电脑列表");	
						SecretFactory.getInstance().requestSecretComputerList();
					}
					SecretFactory.getInstance().loginOrReloginSecretPc();							
				}else{
					TraceLogger.logInfo("LoginSecretCycleThread", "LoginSecretCycleThread_网络不可用");		
				}
				TraceLogger.logInfo("LoginSecretCycleThread", "界面更新前");
				if(MainActivity.self!=null&&netTypeTemp!=netType){
					// 如果网络形式改变才更新
					TraceLogger.logInfo("LoginSecretCycleThread", "发送界面更新命令");
					MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI);
					netTypeTemp = netType;
				}
				Thread.sleep(10*1000);
			}
		}catch(Exception e){
			e.printStackTrace();
			crashed = true;
		}
		Tool.writeLogs(Attribute.USER.user_name+"\t LoginSecretCycleThread__stoped");
		TraceLogger.logInfo("LoginSecretCycleThread", "LoginSecretCycleThread__stoped");
		Attribute.CYCLE_SECRET_LOGIN_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
		synchronized ("LoginSecretCycleThread") {
			// Releasing the reference lets a later start() create a new thread; a start() made
			// while this loop was ending gets a new thread here.
			Tool.mLoginSecretCycleThread = null;
			if(!crashed&&Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING){
				Tool.mLoginSecretCycleThread = new SecretLoginCycleThread();
				Tool.mLoginSecretCycleThread.start();
			}
		}
	}
}
