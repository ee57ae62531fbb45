/*
 * Watches a login in progress by polling Tool.mIsLogining every 200 ms. After more than 10
 * seconds, and for any caller other than 15, it clears the flag. It then posts LOGIN_RETURN with
 * arg1 100000 and the caller id to BaseActivity's handler.
 */
package com.alreren.csIndividual.thread;

import android.os.Message;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.Tool;

class LoginTimeoutChecker implements Runnable {
	final LoginThread loginThread;
	LoginTimeoutChecker(LoginThread a_loginThread){
		loginThread = a_loginThread;
	}
	
	@Override
	public void run(){
		final long startTime = System.currentTimeMillis();
		while(Tool.mIsLogining){//正在登录的过程
			try {
				// Clearing mIsLogining also ends the loop, so the timeout message goes out once.
				// For caller 15, polling simply continues until the flag is cleared elsewhere.
				if((System.currentTimeMillis()-startTime)>10*1000&&loginThread.callerId!=15){
					Tool.mIsLogining = false;
					Message msg = Message.obtain();
					msg.what = BaseActivity.HandlerMessage.LOGIN_RETURN;
					msg.arg1 = 100000;
					msg.arg2 = loginThread.callerId;
					BaseActivity.self.mHandler.sendMessage(msg);
				}
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
