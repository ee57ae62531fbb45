/*
 * Runs on a pool thread and keeps asking the native layer for the next command type while the
 * owning service's `running` flag is true. Each known type goes to a matching `CoreService`
 * handler, and that handler fetches its own payload from `ProtobufJni`. Connection events are
 * posted to the UI handler instead, and a reconnect also asks for the contact list again. Any
 * other type makes the loop sleep one second before it polls again. When `running` turns false the
 * loop exits, logs, and marks the service lifecycle DEAD.
 */
package com.alreren.csIndividual.tool.service;

import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Attribute.ThreadLifecycle;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

class CommandLoop implements Runnable
	{
		/**
		 * Shared owner: the loop reads its `running`, `tag` and `userId` and calls its
		 * package-private handlers.
		 */
		final CoreService service;
		CommandLoop(CoreService service)
		{
			this.service = service;
		}
		@Override
		public void run()
		{
			// The flag is only checked between commands, so a stop takes effect after the current
			// handler returns or the one-second sleep ends.
			while(service.running)
			{ 
				// The returned number is compared against the `cmd*` constants in `CoreService`;
				// the payload for that command is read afterwards by the handler.
				int command = ProtobufJni.getcommandtype();
				TraceLogger.logInfo(service.tag, "command = " + command+"|USER_ID="+service.userId);
				switch(command)
				{
					case CoreService.cmdContactList:
						TraceLogger.logInfo(service.tag, "获取所有联系人列表信息1");
						// Uses the same convention as the handlers: a one-element array serves as
						// the native out-parameter.
						ProtobufJni.getContacts(new String[1]);
						TraceLogger.logInfo(service.tag, "获取所有联系人列表信息2");
						break;

					case CoreService.cmdOffline:
						TraceLogger.logInfo(service.tag, "收到账号异地登录通知1");
						service.handleOfflineNotice();
						TraceLogger.logInfo(service.tag, "收到账号异地登录通知2");
					    break;
						
					case CoreService.cmdAcceptFriend:
					      	TraceLogger.logInfo(service.tag, "获取对方接受我的好友请求信息1");
							service.handleAcceptContact();
							TraceLogger.logInfo(service.tag, "获取对方接受我的好友请求信息2");
						break;
		
					case CoreService.cmdDenyFriend:
				      	TraceLogger.logInfo(service.tag, "获取对方拒绝我的好友请求信息1");
						service.handleDenyContact();
						TraceLogger.logInfo(service.tag, "获取对方拒绝我的好友请求信息2");
				        break;
						
					case CoreService.cmdFindFriend:
				        TraceLogger.logInfo(service.tag, "获取查找的好友结果信息1");
						service.handleFindUserResult();
						TraceLogger.logInfo(service.tag, "获取查找的好友结果信息2");
						break;
						
					case CoreService.cmdAddFriendRequest:
				      	TraceLogger.logInfo(service.tag, "获取添加好友请求信息1");
						service.handleAddContactRequest();
						TraceLogger.logInfo(service.tag, "获取添加好友请求信息2");
						break;
					
					case CoreService.cmdSecretFriend:
				      	TraceLogger.logInfo(service.tag, "收到私密好友添加请求1");
						service.handleSecretFriendRequest();
						TraceLogger.logInfo(service.tag, "收到私密好友添加请求2");
						break;
						
					case CoreService.cmdChatMsg:
		
				        TraceLogger.logInfo(service.tag, "获取聊天消息1");
						service.handleChatMessage();
						TraceLogger.logInfo(service.tag, "获取聊天消息2");
		
						break;
					case CoreService.cmdContactState:
				        TraceLogger.logInfo(service.tag, "好友在线状态变化_1");
				        service.handleContactStateChange();
						TraceLogger.logInfo(service.tag, "好友在线状态变化_2");
						break;
						
					case CoreService.cmdDisconnected:
						TraceLogger.logInfo(service.tag, "平台服务器连接已中断");
						Tool.writeLogs(Attribute.USER.user_name+"\t平台服务器连接已中断");
						// A disconnect is only reported to the UI as NET_BROKEN; nothing here
						// retries the connection.
						Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.NET_BROKEN);
						break;
						
					case CoreService.cmdConnected:
						TraceLogger.logInfo(service.tag, "平台服务器连接已成功1");
						Tool.writeLogs(Attribute.USER.user_name+"\t平台服务器连接已成功");
						Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.NET_OK);
						
						// After reconnecting, this clears the `SecretFactory` flag and asks for
						// all contacts, passing the contact-list command number 6.
						SecretFactory.getSecretPcList=false;
						ChatFactory.getInstance().getAllContacts(CoreService.cmdContactList); // 刷新联系人列表
						TraceLogger.logInfo(service.tag, "平台服务器连接已成功2");
						break;
						
					default:
						// Any unlisted type, for example 0 or 7, lands here; the 1000 ms pause
						// stops the loop from spinning, and an interrupt is only printed before
						// polling resumes.
						try
						{
							Thread.sleep(1000);
						}catch(InterruptedException e)
						{
							e.printStackTrace();
						}
						break;
				}
			}
			TraceLogger.logInfo(service.tag, "CoreService thread destroy");
			Tool.writeLogs(Attribute.USER.user_name+"\t CoreService thread destroy");
			// `onDestroy` also sets DEAD, so the state stays DEAD whichever of the two runs last.
			Attribute.CORESERVICE_LIFECYCLE = ThreadLifecycle.DEAD;
		}
	}
