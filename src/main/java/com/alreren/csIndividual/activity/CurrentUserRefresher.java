/*
 * Refreshes the logged-in user from the server: it looks up contacts by the current user id and
 * copies the profile fields of the first result into the shared Attribute.USER. After a one-second
 * pause it posts that user to the database service to be saved, and calls Tool.logout with it.
 * Nothing happens when the lookup returns null or an empty list.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
重新获取联系人中当前用户信息
*/
class CurrentUserRefresher implements Runnable
{
	final BaseActivity activity;
	
	CurrentUserRefresher(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		List<NameValuePair> parames;
		List<Contact> result;
		parames = new ArrayList<NameValuePair>();
		TraceLogger.logInfo("BaseActivity", "向服务器获取当前登录信息之前ID为："+Attribute.USER.id_user);
		parames.add(new BasicNameValuePair("user_id", Integer.toString(Attribute.USER.id_user)));
		result = ChatFactory.getInstance().findContacts(parames);
		if(result != null && result.size() > 0)
		{
			TraceLogger.logInfo("BaseActivity", "获取服务器平台联系人列表_当前登录者信息");
			//仅更新一些利于系统服务的信息
			Contact loginUser = result.get(0);
			Attribute.USER.birthday = loginUser.birthday;
			Attribute.USER.email = loginUser.email;
			Attribute.USER.face_id = loginUser.face_id;
			Attribute.USER.face_url = loginUser.face_url;
			Attribute.USER.mobile = loginUser.mobile;
			Attribute.USER.nickname = loginUser.nickname;
			Attribute.USER.sex = loginUser.sex;
			Attribute.USER.signature = loginUser.signature;
			Attribute.USER.user_name = loginUser.user_name;
			Attribute.USER.friendType = 4;//表明是当前登录用户
			
			try 
			{
				Thread.sleep(1000*1);
			}
			catch (InterruptedException e1) 
			{
				e1.printStackTrace();
			}
			
			// The database message carries a one-item list that holds the shared USER object
			// itself, not a copy.
			List<Contact> contactClonees = new ArrayList<Contact>();
			TraceLogger.logInfo("BaseActivity", "获取服务器平台联系人列表_获取完成后ID为："+Attribute.USER.id_user);
			contactClonees.add(Attribute.USER);
			Message msg = Message.obtain();
			msg.what = MessageType.SAVE_OR_UPDATE_CONTACTS;
			msg.obj = contactClonees;
			DbService.self.handler.sendMessage(msg);
			Tool.logout(Attribute.USER, 2, 1000*1);
		}
	}
}
