/*
 * Fills the shared Attribute.PLATFORM_SERVER_IP by resolving PLATFORM_DOMAIN on a background
 * thread, trying at most three times.
 */
package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

class DomainResolveTask implements Runnable{

	final BaseActivity outerActivity;

	DomainResolveTask(BaseActivity activity){
		outerActivity = activity;
	}
	
	@Override
	public void run() {
		// Each pass checks the shared IP first, so a value that is already present ends the loop.
		// After each resolve attempt the thread waits 1.5 seconds.
		int cnt_retry_resolving = 3;
		for(int i = 0; i < cnt_retry_resolving; i++){
			if(Attribute.PLATFORM_SERVER_IP == null || "".equals(Attribute.PLATFORM_SERVER_IP)){
				try {
					Attribute.PLATFORM_SERVER_IP = Tool.resolvingDomain(Attribute.PLATFORM_DOMAIN);
					TraceLogger.logInfo("BaseActivity", "解析域名"+i+"："+Attribute.PLATFORM_DOMAIN+"|IP:"+Attribute.PLATFORM_SERVER_IP);
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			else{
				break;
			}
		}
		
	}
	
}
