/*
 * Sends one chat message to the platform and records the outcome. run() takes a fresh ack number,
 * builds a ChatMsg protobuf for the message's recipients and type, and sends it through
 * ProtobufJni.sendChatMsgBlock. It then posts the resulting state to the database service and, on
 * failure, to the open chat screen. findChatMessageById decides whether that screen is currently
 * showing the message.
 */
package com.alreren.csIndividual.thread;

import android.os.Message;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr.ChatMsg;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.List;

public class MsgSendTask implements Runnable {
	final MsgSendManager manager;
	ChatMessage message;
	public MsgSendTask(MsgSendManager a_manager,ChatMessage a_message){
		manager = a_manager;
		message = a_message;
	}
	private ChatMessage findChatMessageById(int id){
		// Returns a clone of the matching row only when the app is on top and ChatActivity exists
		// and is the current page. Otherwise, or when no row has the id, it returns null. The list
		// is scanned linearly.
		if(Tool.MyActivityIsTop(BaseActivity.self)&&ChatActivity.self!=null&&UIPage.CURRENT_PAGE==UIPage.ChatActivity){//判断要发送的消息是否正在处理聊天过程中
			if(ChatActivity.self.chatMessages!=null&&ChatActivity.self.chatMessages.size()>0){//判断列表是否为空
				TraceLogger.logInfo("MsgSendThreadManager", "查看当前消息["+id+"]是否正处理聊天界面");
				for(int i=0;i<ChatActivity.self.chatMessages.size();i++){
					if(id==ChatActivity.self.chatMessages.get(i).id){
						ChatMessage message = (ChatMessage) ChatActivity.self.chatMessages.get(i).clone();
						TraceLogger.logInfo("MsgSendThreadManager", "当前消息["+message.content+"]正处理聊天界面");
						return message;
					}
				}
			}
		}
		return null;
	}
	@Override
	public void run() {
		if(message!=null){
			int ackNumber;
			// The class lock keeps tasks running in parallel in this pool from reading the same
			// counter value.
			synchronized (MsgSendTask.class) {
				ackNumber = ++Tool.mAckNumber;
			}
			TraceLogger.logInfo("MsgSendThreadManager", "开始发送消息{"+message.content+"}_mAckNumber="+ackNumber);
			List<Integer> usersForTo = Tool.StringToIntList(message.chatKey,message.senderId);
			ChatMsg.Builder chatMsgBuilder = ChatMsg.newBuilder().addAllUsersTo(usersForTo);
			// Type 1 (text) sends its content. Types 2, 3 and 5 send file name, size, server URI
			// and media length under file type codes 1, 3 and 2. Any other type is still sent,
			// carrying only recipients and no ack number.
			switch(message.msgType){
				case 1://文字消息
					chatMsgBuilder.setFileType(0);
					chatMsgBuilder.setMsg(message.content);
					chatMsgBuilder.setAckNumber(ackNumber);
					break;
				case 2:
					chatMsgBuilder.setFileType(1);
					chatMsgBuilder.setFileName(message.title);
					chatMsgBuilder.setFileSize((int)message.fileSize);
					chatMsgBuilder.setUrl(message.serverFileUri);
					chatMsgBuilder.setVoiceLengh(message.mediaLen);
					chatMsgBuilder.setAckNumber(ackNumber);
					break;
				case 3:
					chatMsgBuilder.setFileType(3);
					chatMsgBuilder.setFileName(message.title);
					chatMsgBuilder.setFileSize((int)message.fileSize);
					chatMsgBuilder.setUrl(message.serverFileUri);
					chatMsgBuilder.setVoiceLengh(message.mediaLen);
					chatMsgBuilder.setAckNumber(ackNumber);
					break;
				case 5:
					chatMsgBuilder.setFileType(2);
					chatMsgBuilder.setFileName(message.title);
					chatMsgBuilder.setFileSize((int)message.fileSize);
					chatMsgBuilder.setUrl(message.serverFileUri);
					chatMsgBuilder.setVoiceLengh(message.mediaLen);
					chatMsgBuilder.setAckNumber(ackNumber);
					break;
				default:
					break;
			}
			ChatMsg chatMsg = chatMsgBuilder.build();
			// A return of 0 counts as sent; every other value is handled as a failure.
			int rtn = ProtobufJni.sendChatMsgBlock(chatMsg.toByteArray(), 60);
			TraceLogger.logInfo("MsgSendThreadManager", "发送平台消息{"+message.content+"}返回_rtn = "+rtn);
			Message dbHandleMsg = Message.obtain();
			dbHandleMsg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TEXT_STATE;
			// A fresh ChatMessage holding only the id and the new state goes to the database,
			// apart from the task's own copy.
			ChatMessage uiMessage = new ChatMessage();
			uiMessage.id = message.id;
			if(rtn==0){
				uiMessage.msgState = 8;	//已发送信息
			}else{
				uiMessage.msgState = 9;
				// The chat screen hears only of failures, and only when it is showing this
				// message. It receives the task's own message object with state 9, not the clone
				// that was found.
				ChatMessage tempMsg = findChatMessageById(message.id);
				if(tempMsg!=null){
					message.msgState = 9;//发送失败
					Message msg = Message.obtain();
					msg.what = ChatActivity.HandlerMessage.UPDATE_SPECIFY_TEXT_STATE;
					msg.obj = message;
					ChatActivity.self.handler.sendMessage(msg);
				}
			}
			// Example: text sent with rtn 0 writes state 8, a file sent with rtn 0 writes nothing
			// here, and any send with a nonzero rtn writes state 9.
			if(message.msgType==1||rtn!=0){//如果发送的消息时文字或者传输文件失败就更新数据库（文件传输成功时已经保存在数据库中了不用再更新数据库）！
				TraceLogger.logInfo("MsgSendThreadManager", "如果发送的消息时文字或者传输文件失败就更新数据库（文件传输成功时已经保存在数据库中了不用再更新数据库）！");
				dbHandleMsg.obj = uiMessage;
				DbService.self.handler.sendMessage(dbHandleMsg);
			}
		}
		
	}

}
