/*
 * Handles search results for the add-friend screen. Message 3 carries an ArrayList of Contact and
 * closes the progress dialog, then either opens FindFriendsResultActivity with the list in a
 * Bundle or shows a toast when nothing was found.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.ArrayList;

/**
 * 添加好友界面Handler
 */
class AddFriendHandler extends Handler {
	final AddFriendActivity activity;
	
	AddFriendHandler(AddFriendActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		try {
			Intent intent;
			switch (msg.what) {
			case 3:
				activity.cancelProgressDialog();
				
				// A null or empty list takes the toast branch; an object of another type throws
				// ClassCastException, which the catch below only prints.
				ArrayList<Contact> contacts = (ArrayList<Contact>) msg.obj;
				if (contacts != null && contacts.size() > 0) {
					intent = new Intent(activity, FindFriendsResultActivity.class);
					Bundle bundle=new Bundle();
					bundle.putSerializable("contacts", contacts);
					intent.putExtras(bundle);
					activity.dropToNextActivity(intent);
					TraceLogger.logInfo("AddFriendActivity", "contacts.size = "+ contacts.size());
				} else {
					Toast.makeText(AddFriendActivity.self, "未查询到结果", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
