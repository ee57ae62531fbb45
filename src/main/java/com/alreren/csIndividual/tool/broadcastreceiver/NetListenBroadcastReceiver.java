/*
 * Receives connectivity broadcasts and acts only when Tool.getAPNType reports a type different
 * from the last one seen. Type 1 is handled inline by marking the network as off. Types 2 to 4
 * hand a reachability probe to Tool.threadPool: NetCheckRunnable on welcome, login and
 * registration pages, NetChangeRunnable elsewhere. Both runnables call back into pingNetwork on
 * this receiver.
 */
package com.alreren.csIndividual.tool.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.TraceLogger;

public class NetListenBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Static, so every instance shares it and it is kept between broadcasts; starting at 0 means
	 * the first broadcast reporting any other type is processed.
	 */
	private static int lastApnType = 0;

	/** 网络连接状态发生变更，重新连接 */
	private void handleNetworkChange(int apnTypeNow,Context context){
		TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__网络已发生变化:"+apnTypeNow);
		// Types outside 1 to 4 are only logged.
		switch (apnTypeNow) {
		case 1:
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__未开启网络");
			Attribute.NET_CHANGED_TYPE=20;
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__开始告诉底层没有网络");
			Contacter.isNetworkAlive(false);
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__结束告诉底层没有网络");
			if(MainActivity.self != null){
				TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__开始通知界面更新");
				MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI);
				TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__结束通知界面更新");
			}
			break;
		case 2:
		case 3:
		case 4:
			Tool.threadPool.execute(new NetChangeRunnable(this, context));
			break;

		default:
			break;
			}
		TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__方法结束");
	}
	
	/**
	 * 检查网络是否真正能用
	 */
	final boolean pingNetwork() {
		// Up to three attempts, each a single ping with a 5-second deadline followed by a
		// one-second sleep. The loop stops at the first success, so a reachable host usually costs
		// one attempt and an unreachable one takes all three.
		int  t = 3; // 尝试ping3次
		/** 服务器是否可通 */
		boolean connected = false;
		Process p = null;
		while (!connected && t > 0) {
			--t;
			try {
				p = Runtime.getRuntime().exec("ping -c 1 -w 5 www.baidu.com");
				// Exit status 0 means ping got a reply.
				if(p.waitFor() == 0) {
					connected = true;
				} else {
					connected = false;
				}
				TraceLogger.logInfo("NetListenBroadcastReceiver", "p.waitfor="+p.waitFor());//输出=0时表示网络正常
				Thread.sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
				// An exception stops further attempts, and the last value of connected is
				// returned.
				break;
			} finally {
				// Runs after every attempt, including one that threw, so no process is left open
				// between attempts.
				releaseProcess(p);
				p = null;
			}
		}
		
		return connected;
	}

	/**
	 * Closes all three pipes of the process and then destroys it. A null process is ignored, so
	 * the finally block can call this even when exec failed.
	 */
	private static void releaseProcess(Process p) {
		if (p == null) {
			return;
		}
		try {
			p.getInputStream().close();
			p.getOutputStream().close();
			p.getErrorStream().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		p.destroy();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		long receiveStartTime=System.currentTimeMillis();
		TraceLogger.logInfo("NetListenBroadcastReceiver", "收到网络变化的广播，时间【"+receiveStartTime+"】");
		
		int apnTypeNow = Tool.getAPNType(context);// 得到网络连接类型
		//如果网络类型没变化，不用处理
		if(lastApnType != apnTypeNow)
		{
			// 网络类型已经改变
			lastApnType = apnTypeNow;
			
			// Welcome, login and registration pages get only the lighter check. Any other page
			// goes through handleNetworkChange, which can also log in again and update the main
			// screen.
			switch (UIPage.CURRENT_PAGE) {
			case UIPage.LoginActivity:
			case UIPage.ToLoginActivity:
			case UIPage.RegisterActivity:
			case UIPage.FastLoginActivity:
			case UIPage.RegisterVerifyActivity:
			case UIPage.RegisterCommitActivity:
			case UIPage.WelcomeActivity:
					// Types other than 1 to 4 are ignored on these pages.
					switch (apnTypeNow) {
					case 1:
						TraceLogger.logInfo("NetListenBroadcastReceiver", "未开启网络");
						Attribute.NET_CHANGED_TYPE=20;
						Contacter.isNetworkAlive(false);
						break;
					case 2:
					case 3:
					case 4:
						Tool.threadPool.execute(new NetCheckRunnable(this));
						break;
					}
				break;	
			default:
				handleNetworkChange(apnTypeNow,context);
				break;
			}
			TraceLogger.logInfo("NetListenBroadcastReceiver", "网络切换完成");
		}
		// The logged duration covers only this method; pooled probes are still running when it
		// returns.
		long receiveEndTime=System.currentTimeMillis();
		TraceLogger.logInfo("NetListenBroadcastReceiver", intent+",[网络检测]："+apnTypeNow+",花费时间【"+(receiveEndTime-receiveStartTime)+"】");
	}
}
