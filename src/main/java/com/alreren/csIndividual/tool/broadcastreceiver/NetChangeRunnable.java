/*
 * Runs on a pool thread after the connection type changes while a page outside the login flow is
 * shown. It probes reachability with the receiver's ping, records 22 or 21 in
 * Attribute.NET_CHANGED_TYPE and tells Contacter whether the network is alive. When the probe
 * succeeds, LOGIN_STATE is 3 and no login is running, it starts a new login with the stored
 * credentials, then refreshes the WAN address. In both cases it ends by asking MainActivity, when
 * one exists, to redraw its network indicator.
 */
package com.alreren.csIndividual.tool.broadcastreceiver;

import android.content.Context;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.thread.LoginThread;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

/** 开启新的线程处理网络变化 */
class NetChangeRunnable implements Runnable{
	
	final NetListenBroadcastReceiver receiver;
	private final Context context;
	
	NetChangeRunnable(NetListenBroadcastReceiver receiver,Context context){
		this.receiver=receiver;
		this.context=context;
	}

	public void run() {
		// pingNetwork can block for several seconds, which is why this work is done on a pool
		// thread rather than in the receiver.
		if(receiver.pingNetwork()){
			//网络可用
			Attribute.NET_CHANGED_TYPE=22;
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__网络可用");
			switch (Attribute.LOGIN_STATE) {
			case 3:
				if (!Tool.mIsLogining) {
					TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__登录平台服务器~[username,password]=["+Attribute.CUR_LOGIN_LOG.loginUser.user_name
							+",***]");
					Attribute.DEVICE_ID = Tool.getDeviceId(context);
					new LoginThread(Attribute.CUR_LOGIN_LOG.loginUser.user_name,Attribute.CUR_LOGIN_LOG.loginUser.password,15).start();
				} 
				break;

			default:
				break;
			}
			
			ChatFactory.getInstance().requestMyWanIp();
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__网络可用_myWanIp="+ChatFactory.getInstance().myWanIp);
			Contacter.isNetworkAlive(true);
		}else{
			//网络有问题
			Attribute.NET_CHANGED_TYPE=21;
			Contacter.isNetworkAlive(false);
		}
		
		if(MainActivity.self != null){
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__开始通知界面更新");
			// The redraw is posted as a handler message rather than done here, because this code
			// runs on a worker thread.
			MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI);
			TraceLogger.logInfo("NetListenBroadcastReceiver", "networkChanged方法中__结束通知界面更新");
		}
	}
}
