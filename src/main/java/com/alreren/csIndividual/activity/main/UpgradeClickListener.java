/*
 * On click, asks MainActivity.self.mHandler to upgrade the app. The message carries the server
 * version from Attribute.VERSION_IN_SERVER in arg1 and the constant 2 in arg2.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.Attribute;

class UpgradeClickListener implements View.OnClickListener{
	
	final MainHandler handler;
	
	UpgradeClickListener(final MainHandler h){
		this.handler = h;			
	}
	
	@Override
	public void onClick(View v) {   
		Message msg = Message.obtain();
		msg.what = BaseActivity.HandlerMessage.UPDATE_APP_SOFT;
		msg.arg1 = Attribute.VERSION_IN_SERVER;
		msg.arg2 = 2;
		MainActivity.self.mHandler.sendMessage(msg);   
    }
}
