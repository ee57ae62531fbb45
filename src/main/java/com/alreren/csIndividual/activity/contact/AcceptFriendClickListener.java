/*
 * Accepts one pending friend request when its accept control is tapped. The reply goes to the
 * server through ProtobufJni, and a plain request also gets a local confirmation chat message. The
 * request row is then written back with state 2 and reloaded through DbService's handler, and an
 * AcceptFriendTask is finally handed to Tool.threadPool.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AcceptFriendClickListener implements View.OnClickListener {
	final NewFriendsAdapter adapter;
	private final NewFriend friend;
	
	/**
	 * 
	 * @param adapter
	 * @param friend
	 */
	AcceptFriendClickListener(NewFriendsAdapter adapter, 
			NewFriend friend) {
		this.adapter = adapter;
		this.friend = friend;
	}
	
	/**
	 * Disabling the control first keeps a second tap from sending the reply twice; getView
	 * re-enables it only for rows bound in state 4.
	 */
	public void onClick(View view) {	
		view.setEnabled(false);//防止重复添加
		view.setClickable(false);
		// Type 1 is answered with acceptContact, type 2 with an AddSecretFriend reply carrying ack
		// 1; any other type sends nothing but still updates the row below.
		if (friend.type == 1) {
			//同意添加好友
			ProtobufJni.acceptContact(friend.fromUserId);
			// The chat key is built from the requester's id followed by the signed-in user's id,
			// and the greeting is stored as sent by the local user.
			List<Integer> list = new ArrayList<Integer>();
			list.add(friend.fromUserId);
			list.add(Attribute.USER.id_user);
			String chatKey = Tool.intListToString(list);
			//好友确认消息入库
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.chatKey = chatKey;
			chatMessage.content = "我通过了你的好友验证请求，现在我们可以开始聊天了[#Smile]";
			chatMessage.msgID = -1;
			chatMessage.msgState = 8;
			chatMessage.msgType = 1;
			chatMessage.read = 1;
			chatMessage.sendDate = new Date().getTime();
			chatMessage.senderId = Attribute.USER.id_user;
			Message msg = Message.obtain();
			msg.what = MessageType.SAVE_TEXT_MSG;
			msg.arg1 = 2;
			msg.obj = chatMessage;
			if (DbService.self != null) {
				DbService.self.handler.sendMessage(msg);
			}
		} else if (friend.type == 2) {
			//同意添加隐身好友，ack为1代表同意
			ProtobufJni.replyAddSecretFriend(Svr.AddSecretFriend.newBuilder().setUserFrom(friend.fromUserId).setUserTo(friend.toUserId).
					setPcIp(friend.pcIp).setPcName(friend.pcName).setAck(1).setAppAccess(friend.appAccess).build().toByteArray());
		}
		//同意保存数据库
		NewFriend newfriend = new NewFriend();
		newfriend.fromUserId = friend.fromUserId;
		newfriend.id = friend.id;
		newfriend.toUserId = friend.toUserId;
		newfriend.state = 2;
		newfriend.type = friend.type;
		TraceLogger.logInfo("NewFriendsActivity","接受好友添加请求[toUserId,fromUserId]=["+newfriend.toUserId+","+newfriend.fromUserId+"]");
		//修改新的朋友数据库表中的数据
		Message msg = Message.obtain();
		msg.what = MessageType.UPDATE_ADD_FRIEND_REQUEST;
		msg.obj = newfriend;
		if (DbService.self != null) {
			DbService.self.handler.sendMessage(msg);
		}
		//通知数据库服务刷新数据
		if (DbService.self != null) {
			// The reload is delayed 100 ms and so runs after the update just sent to the same
			// handler, letting the reloaded list hold the new state; types other than 1 and 2
			// queue no reload.
			switch (friend.type) {
			case 1:
				DbService.self.handler.sendEmptyMessageDelayed(MessageType.GET_PLATFORM_ADD_FRIEND_REQUEST, 100);
				break;
			case 2:
				DbService.self.handler.sendEmptyMessageDelayed(MessageType.GET_SECRET_ADD_FRIEND_REQUEST, 100);
				break;
			}
		}
		Runnable updateDb = new AcceptFriendTask(this);	
		Tool.threadPool.execute(updateDb);
		TraceLogger.logInfo("NewFriendsActivity","同意好友请求__" + friend.fromUserId);
	}
}
