/*
 * A Runnable that asks the server for contacts matching a user_id parameter through
 * ChatFactory.findContacts. A non-empty result goes to synchronizeSecretContactInfo and, when
 * DbService.self is set, to DbService's handler as a SAVE_OR_UPDATE_CONTACTS message.
 */
package com.alreren.csIndividual.tool;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

	class SecretContactSyncTask implements Runnable
	{
		private final String usersId;
		final ChatFactory chatFactory;

		SecretContactSyncTask(ChatFactory chatFactory, String usersId)
		{
			this.chatFactory = chatFactory;
			this.usersId = usersId;
		}

		@Override
		public void run()
		{
			TraceLogger.logInfo("ChatFactory",
					"向服务器获取非好友：usersIdString=" + usersId);
			// 向服务器获取非好友
			List<NameValuePair> listValuePairs = new ArrayList<NameValuePair>();
			listValuePairs.add(new BasicNameValuePair("user_id", usersId));
			ArrayList<Contact> contacts = ChatFactory.getInstance().findContacts(
					listValuePairs);
			// A null or empty result ends the task with nothing synced or stored.
			if (contacts != null && contacts.size() > 0)
			{
				chatFactory.synchronizeSecretContactInfo(contacts);
				// Without a DbService instance, the contacts are only synchronized in ChatFactory
				// and are not sent for saving.
				if (DbService.self != null)
				{
					// 把返回的非好友信息交给DbService处理
					Message msg = Message.obtain();
					msg.what = MessageType.SAVE_OR_UPDATE_CONTACTS;
					msg.obj = contacts;
					DbService.self.handler.sendMessage(msg);
				}
			}
		}
}
