/*
 * A Runnable that fetches contacts matching a user_name parameter through
 * ChatFactory.findContacts. A non-empty result is synced into ChatFactory by
 * synchronizeSecretContactInfo and, if DbService.self is set, is sent to its handler as a
 * SAVE_OR_UPDATE_CONTACTS message.
 */
package com.alreren.csIndividual.tool;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class UnplatformFriendSyncTask implements Runnable
{
	private final String userName;
	final ChatFactory chatFactory;

	UnplatformFriendSyncTask(ChatFactory chatFactory, String userName)
	{
		this.chatFactory = chatFactory;
		this.userName = userName;
	}

	@Override
	public void run()
	{
		TraceLogger.logInfo("ChatFactory",
				"getUnPlatformfriendByUserName_向服务器获取非好友：usersnameString="
						+ userName);
		// 向服务器获取非好友
		List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>();
		listValuePairs.add(new BasicNameValuePair("user_name", userName));
		ArrayList<Contact> contacts = ChatFactory.getInstance().findContacts(
				listValuePairs);
		// A null or empty result stops here, so nothing is synced or saved.
		if (contacts != null && contacts.size() > 0)
		{
			TraceLogger.logInfo("ChatFactory",
					"getUnPlatformfriendByUserName_向服务器获取非好友：contacts.len="
							+ contacts.size());

			chatFactory.synchronizeSecretContactInfo(contacts);
			if (DbService.self != null)
			{
				// 把返回的非好友信息交给DbService处理
				Message msg = Message.obtain();
				msg.what = MessageType.SAVE_OR_UPDATE_CONTACTS;
				msg.obj = contacts;
				// The contact list itself becomes msg.obj, so the handler receives the same list
				// object that was just passed to synchronizeSecretContactInfo.
				DbService.self.handler.sendMessage(msg);
			}
		}
	}
}
