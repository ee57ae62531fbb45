/*
 * Click handler for the relogin prompt. It saves the current user name and password and replaces
 * Attribute.USER with a new Contact. It closes the dialog, shows a logging-in progress dialog with
 * the timeout watch off, and refreshes the device id. Finally it starts a LoginThread with the
 * saved credentials and the current page.
 */
package com.alreren.csIndividual.thread;

import android.view.View;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;

/** 监听点击重新登录跳转按钮 */
class ReloginListener implements View.OnClickListener{
	final UiHandler handler;
	private final BaseActivity activity;
	
	ReloginListener(UiHandler a_handler, BaseActivity a_activity){
		handler = a_handler;
		activity = a_activity;
	}
	
	@Override
	public void onClick(View v) {
    	// The credentials must be read first, because afterwards Attribute.USER no longer refers
    	// to the object holding them.
    	String userName = Attribute.USER.user_name;
    	String passWord = Attribute.USER.password;
    	Attribute.USER = new Contact();
		TraceLogger.logInfo("UiHandler", "重新登录[userName]=["+userName+"]");
		activity.cancelAlertDialog();
		Tool.mWatchProgressDialogTimeout = false;
		activity.showProgressDialog("正在登录...",false,false,false,0L,null);
		Attribute.DEVICE_ID = Tool.getDeviceId(activity);
		LoginThread loginThread = new LoginThread(userName, passWord,UIPage.CURRENT_PAGE);
		loginThread.start();
	}
}
