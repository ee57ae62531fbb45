/*
 * Loads request rows from the database into the new-friends screen and links contacts to them:
 * message 10 stores the list, redraws and queues 18, and message 18 attaches each row's contact
 * and redraws again.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;

import java.util.List;

/**
 * 新的朋友界面Handler
 */
class NewFriendsHandler extends Handler {
	final NewFriendsActivity activity;
	
	NewFriendsHandler(NewFriendsActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10://数据库查询的好友列表
			@SuppressWarnings("unchecked")
			List<NewFriend> friendsFromDb = (List<NewFriend>)msg.obj;
			activity.friends = friendsFromDb;
			activity.refreshFriendList();
			// the rows name the other side of each request: case 18 finds them
			sendEmptyMessage(18);
			break;
		case 18://刷新新的朋友列表
			if (activity.friends != null && activity.friends.size() > 0) {
				for (int i = 0; i < activity.friends.size(); i++) {
					// The contact is whichever side is not the signed-in user: with own id 7, a
					// row from 7 to 9 gets contact 9 and a row from 4 to 7 gets contact 4.
					if (activity.friends.get(i).fromUserId == Attribute.USER.id_user) {
						activity.friends.get(i).friend = ChatFactory.getInstance().getContactById(activity.friends.get(i).toUserId);
					}
					else {
						activity.friends.get(i).friend = ChatFactory.getInstance().getContactById(activity.friends.get(i).fromUserId);
					}
				}
				activity.refreshFriendList();
			}
			break;
		}
	}
}
