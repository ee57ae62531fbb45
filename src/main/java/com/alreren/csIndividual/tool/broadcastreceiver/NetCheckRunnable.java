/*
 * Runs on a pool thread for login and registration pages: it only pings, sets NET_CHANGED_TYPE to
 * 22 or 21 and informs Contacter, with no re-login and no UI update.
 */
package com.alreren.csIndividual.tool.broadcastreceiver;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

/** 开启新线程处理网络发生变化的情况 */
class NetCheckRunnable implements Runnable{
	
	final NetListenBroadcastReceiver receiver;
	
	NetCheckRunnable(NetListenBroadcastReceiver receiver){
		this.receiver=receiver;
	}
	
	public void run() {
		if(receiver.pingNetwork()){
			//网络可用
			Attribute.NET_CHANGED_TYPE=22;
			Contacter.isNetworkAlive(true);
			TraceLogger.logInfo("NetListenBroadcastReceiver", "网络可用");
		}else{
			Attribute.NET_CHANGED_TYPE=21;
			Contacter.isNetworkAlive(false);
		}
	}
}
