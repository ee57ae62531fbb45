/*
 * An Android started service that owns the native command loop and turns native events into app
 * messages. `onCreate` publishes the instance in `self`, marks it ALIVE and starts a
 * `CommandLoop`; `onDestroy` clears `running`, which ends that loop. Each handler fills a
 * one-element String array from `ProtobufJni` and turns it back into ISO-8859-1 bytes to parse a
 * `Svr` protobuf. It then builds a `NewFriend` or `ChatMessage` and posts it to `DbService`'s
 * handler or the UI handler. Every handler catches all exceptions and prints them, so a bad
 * payload drops only that one command.
 */
package com.alreren.csIndividual.tool.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Attribute.ThreadLifecycle;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;

public class CoreService extends Service
{ final String tag="CoreService";

  /**
   * Set from the intent's "USER_ID" extra, or -1 when the extra is absent; it stays 0 until an
   * intent arrives.
   */
  int userId;
  /**
   * Static instance assigned in `onCreate`, so other code can reach the running service.
   */
  public static CoreService self;

	public Handler handler;
	/**
	 * Read by `CommandLoop` on a pool thread; it is set to false only in `onDestroy`.
	 */
	public boolean running=true;

	@Override
	public IBinder onBind(Intent intent)
	{
		TraceLogger.logInfo(tag, "onBind");
		// Binding is not offered; the service is only started.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		self = this;
		TraceLogger.logInfo(tag, "onCreate");
		Attribute.CORESERVICE_LIFECYCLE = ThreadLifecycle.ALIVE;
		// The loop runs on `Tool.threadPool`, which keeps polling and its one-second sleeps off
		// the main thread.
		Tool.threadPool.execute(new CommandLoop(this));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		TraceLogger.logInfo(tag, "onDestroy");
		Tool.writeLogs(Attribute.USER.user_name+"\t CoreService onDestroy");
		Attribute.CORESERVICE_LIFECYCLE = ThreadLifecycle.DEAD;
		running=false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
	   if(intent!=null){
		userId=intent.getIntExtra("USER_ID",-1);
	   }
	  
		TraceLogger.logInfo(tag, "onStartCommand" + "__startId = " + startId+"|USER_ID = "+userId);
		// If the process is killed, the system restarts the service and delivers the last intent
		// again, which restores `userId`.
		return Service.START_REDELIVER_INTENT;

	}
	
	// 命令类型编号
	static final int cmdContactList=6; 
	/**
	 * Each value must equal the number returned by `ProtobufJni.getcommandtype`; they are
	 * compile-time constants so `CommandLoop` can use them as case labels.
	 */
	static final int cmdChatMsg=8; 
	static final int cmdFindFriend=10; 
	static final int cmdAddFriendRequest=11; 
	static final int cmdAcceptFriend=14; 
	static final int cmdDenyFriend=15; 
	static final int cmdSecretFriend=23;
	static final int cmdOffline=28;
	static final int cmdContactState=29;
	
	static final int cmdDisconnected=42;
	static final int cmdConnected=43;

	/** 处理添加好友请求 **/
	final void handleAddContactRequest()
	{
		try
		{
			String[] pkgContent = new String[1];
			ProtobufJni.getAddContactRequest(pkgContent);
			// ISO-8859-1 maps each char from U+0000 to U+00FF to exactly one byte, which turns the
			// native string back into the byte sequence handed to `parseFrom`.
			Svr.AddContactReq addContactRequest = Svr.AddContactReq.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));
			NewFriend newFriend=new NewFriend();
			
			// The receiver is the logged-in user rather than a value from the payload.
			newFriend.toUserId=Attribute.USER.id_user;
			newFriend.requestLable=addContactRequest.getMsg();
			newFriend.fromUserId=addContactRequest.getUserFrom().getId();
			// 请求者的资料：按非好友查询入库，新的朋友界面据此显示其名称
			ChatFactory.getInstance().requestUnPlatformFriends(java.util.Collections.singletonList(newFriend.fromUserId));
			// This request is stored with state 4 and type 1. An accept later updates the record
			// with state 2 and a deny with state 3; the secret-friend request uses type 2.
			newFriend.state=4;
			newFriend.type=1;
			newFriend.requestTime=System.currentTimeMillis();
			
			TraceLogger.logInfo(tag, "收到好友添加请求_[toUserId,fromUserId]=["+newFriend.toUserId+","+newFriend.fromUserId+"]");
			
			Message msg=Message.obtain();
			msg.what=MessageType.SAVE_ADD_FRIEND_REQUEST;
			msg.obj=newFriend;
			DbService.self.handler.sendMessage(msg);
		}catch(Exception e)
		{
			e.printStackTrace();
		}	
	}

	/** 处理接受添加为好友的响应 */
	final void handleAcceptContact()
	{
		try
		{
			String[] pkgContent = new String[1];
			ProtobufJni.getAcceptAddContactRequest(pkgContent);
			Svr.AcceptAddContact acceptAddContact = Svr.AcceptAddContact.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));
			NewFriend newFriend=new NewFriend();
			
			// Both ids come from the payload, so the database update can match the original
			// request record.
			newFriend.toUserId=acceptAddContact.getUserTo();
			newFriend.fromUserId=acceptAddContact.getUserFrom();
			newFriend.state=2;
			newFriend.type=1;
			
			TraceLogger.logInfo(tag, "对方接受好友添加请求_[toUserId,fromUserId]=["+newFriend.toUserId+","+newFriend.fromUserId+"]");
			
			Message msg=Message.obtain();
			msg.what=MessageType.UPDATE_ADD_FRIEND_REQUEST;
			msg.obj=newFriend;
			if(DbService.self!=null)
			 DbService.self.handler.sendMessage(msg);

			// Once a friend accepts, the contact list is reloaded on the pool so the new friend
			// appears.
			Tool.threadPool.execute(new ReloadContactsTask(this));

		}catch(Exception e)
		{
			e.printStackTrace();
		}	
	}
	
	/** 处理拒绝添加为好友的响应 */
	final void handleDenyContact()
	{
		try
		{
			String[] pkgContent = new String[1];
			ProtobufJni.getDenyAddContactRequest(pkgContent);
			Svr.DenyContact denyContact = Svr.DenyContact.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));
			NewFriend newFriend=new NewFriend();
			
			newFriend.toUserId=denyContact.getUserTo();
			newFriend.fromUserId=denyContact.getUserFrom();
			newFriend.state=3;
			newFriend.type=1;
			
			TraceLogger.logInfo(tag, "对方拒绝我的好友添加请求_[toUserId,fromUserId]=["+newFriend.toUserId+","+newFriend.fromUserId+"]");
			
			Message msg=Message.obtain();
			msg.what=MessageType.UPDATE_ADD_FRIEND_REQUEST;
			msg.obj=newFriend;
			// When `DbService` is not running, the update is dropped.
			if(DbService.self!=null)
			 DbService.self.handler.sendMessage(msg);
			 
		}catch(Exception e)
		{
			e.printStackTrace();
		}	
	}
	
	/** 处理接收到的聊天消息 **/
	final void handleChatMessage() 
	{	
		try
		{
			String[] pkgContent = new String[1];
		    ProtobufJni.getChatMsg(pkgContent);
			Svr.ChatMsg chatMsg = Svr.ChatMsg.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));
			
			// Recipients come first, then the sender; for recipients [5, 9] and sender 3,
			// `Tool.intListToString` receives [5, 9, 3] to form `chatKey`.
			List<Integer> user_ids = new ArrayList<Integer>();
			user_ids.addAll(chatMsg.getUsersToList());//消息收件人id
		    user_ids.add(chatMsg.getUserFrom());//消息发件人
			
			int ackNumber=chatMsg.getAckNumber();
			
			ChatMessage recvMsg=new ChatMessage();
			recvMsg.ackNumber=ackNumber;
			recvMsg.chatKey=Tool.intListToString(user_ids);
			recvMsg.msgID=-1;
			recvMsg.read=0;//未读
			String sdate=chatMsg.getTime();
			// If the time string does not fit `SDF_YMDHMS`, this throws, and the catch below drops
			// the message without sending an ack.
			recvMsg.sendDate=Attribute.SDF_YMDHMS.parse(sdate).getTime();
			recvMsg.senderId=chatMsg.getUserFrom();
			// Files go under a per-user folder on external storage; the type decides the subfolder
			// (files/images, files, files/audio).
			String basePath=Environment.getExternalStorageDirectory().toString()+
	 				"/cloudsoar/3cIndividual/"+Attribute.USER.id_user+"/";
			// Types 0 to 3 are handled; any other type leaves content and msgType unset but still
			// saves and acks the message.
			switch(chatMsg.getFileType())
			{
			case 0://文字消息
				TraceLogger.logInfo(tag, "getChatMsg_接收文字聊天消息");
				recvMsg.content=chatMsg.getMsg();
				recvMsg.msgState=6;
				recvMsg.msgType=1;
				break;
			case 1://图片文件
				TraceLogger.logInfo(tag, "getChatMsg_接收图片聊天消息");
				recvMsg.content="[图片]";	
				recvMsg.msgState=3;
				recvMsg.msgType=2;
				recvMsg.fileSize=chatMsg.getFileSize();
				recvMsg.path=basePath+"files/images/"+localFileName(chatMsg.getFileName());
				TraceLogger.logInfo(tag, "接收图片聊天消息，图片路径为path=【"+recvMsg.path+"】");
				recvMsg.serverFileUri=chatMsg.getUrl();
				recvMsg.title=chatMsg.getFileName();
				// The id is current milliseconds plus a random 0 to 9999, for example 1000000 +
				// 4321 = 1004321.
				recvMsg.transferId=System.currentTimeMillis()+(int)(Math.random()*10000);
				break;
			case 2://文档
				TraceLogger.logInfo(tag, "getChatMsg_接收文件聊天消息");
				recvMsg.content="[文件]";
				recvMsg.msgState=7;
				recvMsg.msgType=5;
				recvMsg.fileSize=chatMsg.getFileSize();
				recvMsg.path=basePath+"files/"+localFileName(chatMsg.getFileName());
				recvMsg.serverFileUri=chatMsg.getUrl();
				recvMsg.title=chatMsg.getFileName();
				recvMsg.transferId=System.currentTimeMillis()+(int)(Math.random()*10000);
				break;
			case 3://音频
				TraceLogger.logInfo(tag, "getChatMsg_接收音频聊天消息");
				recvMsg.content="[语音留言]";
				recvMsg.msgState=3;
				recvMsg.msgType=3;
				recvMsg.fileSize=chatMsg.getFileSize();
				recvMsg.path=basePath+"files/audio/"+localFileName(chatMsg.getFileName());
				recvMsg.serverFileUri=chatMsg.getUrl();
				recvMsg.title=chatMsg.getFileName();
				recvMsg.transferId=System.currentTimeMillis()+(int)(Math.random()*10000);
				// `getVoiceLengh` is used as it stands in the generated message.
				recvMsg.mediaLen=chatMsg.getVoiceLengh();
				break;
			}
			
			// Saving and acking both depend on `DbService` running; `arg1` = 1 goes with the save
			// request.
			if(DbService.self!=null)
			{
			 Message msg=Message.obtain();
			 msg.what=MessageType.SAVE_TEXT_MSG;
			 msg.obj=recvMsg;
			 msg.arg1=1;
			 DbService.self.handler.sendMessage(msg);
			 TraceLogger.logInfo(tag, "接收消息成功：ackNumber="+recvMsg.ackNumber);
			 // The ack is sent once the save is queued, before the database handler has processed
			 // it.
			 ProtobufJni.replyAckmsgId(recvMsg.ackNumber);
			}

		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/** 取文件名的最后一段，使文件保存在对应目录之内 */
	private static String localFileName(String name)
	{
		if(name==null)
			return "";
		// Cuts after the last '/' or '\\': "a/b\\c.jpg" gives max(1, 3) + 1 = 4, so "c.jpg"; a
		// name with neither separator keeps start -1 + 1 = 0, the whole name; "dir/" gives "".
		String base=name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'))+1);
		// "." or ".." would point at the folder itself or its parent, so they become "_".
		if(base.equals(".")||base.equals(".."))
			return "_";
		return base;
	}
	
	/** 处理查找好友时的用户信息 **/
	final void handleFindUserResult()
	{
		try
		{
			String[] pkgContent = new String[1];
		    ProtobufJni.getFindUser(pkgContent);
		    
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/** 处理私密好友添加请求 */
	final void handleSecretFriendRequest()
	{
		try
		{
			String[] pkgContent = new String[1];
			ProtobufJni.getAddSecretFriend(pkgContent);
			Svr.AddSecretFriend secretFriendRequest = Svr.AddSecretFriend.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));
			NewFriend newFriend=new NewFriend();
			
			newFriend.fromUserId=secretFriendRequest.getUserFrom();
			// As with a normal request, the sender's profile is fetched so the request can be
			// shown by name.
			ChatFactory.getInstance().requestUnPlatformFriends(java.util.Collections.singletonList(newFriend.fromUserId));
			newFriend.pcIp=secretFriendRequest.getPcIp();
			newFriend.pcName=secretFriendRequest.getPcName();
			newFriend.state=4;
			newFriend.toUserId=secretFriendRequest.getUserTo();
			newFriend.type=2;
			newFriend.requestTime=System.currentTimeMillis();
			// Besides the ids, a secret request carries the PC address, PC name and app access,
			// which are stored with type 2.
			newFriend.appAccess=secretFriendRequest.getAppAccess();
			
			TraceLogger.logInfo(tag, "收到私密好友添加请求_[toUserId,fromUserId]=["+newFriend.toUserId+","+newFriend.fromUserId+"]");
			
			Message msg=Message.obtain();
			msg.what=MessageType.SAVE_ADD_FRIEND_REQUEST;
			msg.obj=newFriend;
			DbService.self.handler.sendMessage(msg);
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}	
	}
	
	/** 处理账号异地登录通知 */
	final void handleOfflineNotice()
	{
		try
		{
			String[] msg = new String[1];
			ProtobufJni.getOfflineState(msg);
			// The parsed `Offline` message is handed to the UI as USER_OFF_LINE, with the protobuf
			// itself as `obj`.
			Svr.Offline rtnMsg = Svr.Offline.parseFrom(msg[0].getBytes("ISO-8859-1"));
			TraceLogger.logInfo(tag, "offline.getMsg() = " + rtnMsg.getMsg());
			TraceLogger.logInfo(tag, "offline.getCode() = " + rtnMsg.getCode());
			
			if (rtnMsg != null)
			{
				Message message = Message.obtain();
			  	message.what = UiHandler.HandlerMessage.USER_OFF_LINE;
			  	message.obj = rtnMsg;
		  		Tool.mUiHandler.sendMessage(message);
			}

		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

    
	/** 处理联系人在线状态变化 */
	final void handleContactStateChange()
	{
		try
		{
			String[] pkgContent = new String[1];
			ProtobufJni.getContactStateChange(pkgContent);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
