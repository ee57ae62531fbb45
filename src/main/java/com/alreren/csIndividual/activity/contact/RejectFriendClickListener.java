/*
 * Rejects one pending friend request when its reject control is tapped. The reply goes to the
 * server, the row is written back with state 3, and the same list reload as for accepting is
 * queued 100 ms later on DbService's handler. Unlike accepting, no chat message is saved and no
 * background task is started.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

class RejectFriendClickListener implements View.OnClickListener {
	final NewFriendsAdapter adapter;
	private final NewFriend friend;
	
	/**
	 * 
	 * @param adapter
	 * @param friend
	 */
	RejectFriendClickListener(NewFriendsAdapter adapter, NewFriend friend) {
		this.adapter = adapter;
		this.friend = friend;
	}
	
	public void onClick(View view) {	
		// Disabling stops a repeated tap from sending a second rejection; getView re-enables it
		// only when the row is bound in state 4.
		view.setEnabled(false);//防止重复添加
		view.setClickable(false);
		// For type 2 the reply leaves ack unset, unlike the accept path's ack 1; any type other
		// than 1 or 2 sends nothing yet still updates the row.
		if (friend.type==1) {
			//拒绝添加好友
			ProtobufJni.rejectContact(friend.fromUserId);
		} else if (friend.type==2) {
			//拒绝添加隐身好友，不设置ack
			ProtobufJni.replyAddSecretFriend(Svr.AddSecretFriend.newBuilder().setUserFrom(friend.fromUserId).setUserTo(friend.toUserId).
					setPcIp(friend.pcIp).setPcName(friend.pcName).build().toByteArray()); 			
		}	
		//拒绝保存数据库
		NewFriend newfriend = new NewFriend();
		newfriend.fromUserId = friend.fromUserId;
		newfriend.id = friend.id;
		newfriend.toUserId = friend.toUserId;
		newfriend.state = 3;
		newfriend.type = friend.type;
		TraceLogger.logInfo("NewFriendsActivity","拒绝好友添加请求[toUserId,fromUserId]=["+newfriend.toUserId+","+newfriend.fromUserId+"]");
		Message msg = Message.obtain();
		msg.what = MessageType.UPDATE_ADD_FRIEND_REQUEST;
		msg.obj = newfriend;
		if (DbService.self != null) {
			DbService.self.handler.sendMessage(msg);
		}
		//通知数据库服务刷新数据
		if (DbService.self != null) {
			switch (friend.type) {
			case 1:
				DbService.self.handler.sendEmptyMessageDelayed(MessageType.GET_PLATFORM_ADD_FRIEND_REQUEST, 100);
				break;
			case 2:
				DbService.self.handler.sendEmptyMessageDelayed(MessageType.GET_SECRET_ADD_FRIEND_REQUEST, 100);
				break;
			}
		}
		TraceLogger.logInfo("NewFriendsActivity","拒绝好友请求__" + friend.fromUserId);
	}
}
