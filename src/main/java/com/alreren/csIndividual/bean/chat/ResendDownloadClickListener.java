/*
 * Retries the file download for one message. If free SD card space is below the file size, it
 * shows a toast and stops. Otherwise it makes sure the target folder exists, starts the HTTP
 * download and registers it with ChatFactory. It then sets the message state to 3, posts
 * UPDATE_SPECIFY_TRANSFER_STATE and closes the dialog.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;

import java.io.File;

class ResendDownloadClickListener implements View.OnClickListener{
	private final ChatMessage message;
	final ChatMessageListAdapter adapter;
	
	ResendDownloadClickListener(ChatMessageListAdapter adapter,ChatMessage message){
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public void onClick(View v) {
		if(Tool.getSdcardAvailableSpace() < message.fileSize){
			Toast.makeText(adapter.context, "存储空间不足", Toast.LENGTH_LONG).show();
		}else{
			// message.path needs a parent folder: a bare file name makes getParent return null,
			// and the File constructor then throws.
			File pathFile = new File(new File(message.path).getParent());
			boolean exists = pathFile.exists();
			if(!exists){
				pathFile.mkdirs();
				pathFile.setWritable(true);
			}
			String url = "http://"+Attribute.PLATFORM_SERVER_IP+":"
			+Attribute.PLATFORM_HTTP_SERVER_PORT+"/"+message.serverFileUri;
			DownloadInfo info = HttpTransferHelper.getInstance(adapter.context).downloadTransferFile(
					message.transferId, url, message.path, 1);
			// Only a non-null DownloadInfo is recorded in currentDownloadInfo and mTransferingIds,
			// but the state change and handler message below run in either case.
			if(info != null){
				ChatFactory.getInstance().currentDownloadInfo.put(message.transferId, info);
				ChatFactory.getInstance().mTransferingIds.add(message.transferId);
			}
			message.msgState = 3;
			TraceLogger.logInfo("ChatMessageListAdapter", "重新发送："+message.transferId+"_"+message.content);
			Message msg = Message.obtain();
			msg.what = ChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
			msg.obj = message;
			// Posted with arg1 2, the same value the upload retry sends.
			msg.arg1 = 2;
			ChatActivity.self.handler.sendMessage(msg);
			ChatActivity.self.cancelAlertDialog();
		}
	}
}
