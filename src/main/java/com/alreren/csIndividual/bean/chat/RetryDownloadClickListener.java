/*
 * Retries a failed attachment download: checks free SD card space against fileSize, creates the
 * parent folder of message.path, builds the server URL, starts the download and records it in
 * ChatFactory. It then sets the state to 3, posts the update to the team chat screen and closes
 * the dialog. With too little space only a toast is shown; the message and dialog stay unchanged.
 */
package com.alreren.csIndividual.bean.chat;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;

import java.io.File;

/***
 * 失败重新下载点击事件
 */
class RetryDownloadClickListener implements View.OnClickListener {

	final CsTeamChatMessageListAdapter adapter;
	private final ChatMessage message;

	RetryDownloadClickListener(
			CsTeamChatMessageListAdapter adapter, ChatMessage msg) {
		this.adapter = adapter;
		this.message = msg;
	}

	@Override
	public void onClick(View arg0) {
		// Equal space passes; only strictly less free space than fileSize stops the retry.
		if (Tool.getSdcardAvailableSpace() < message.fileSize) {

			Toast.makeText(adapter.context, "存储空间不足",
					Toast.LENGTH_LONG).show();
			
		} else {

			// The target folder is the parent of message.path, created with mkdirs only when
			// missing.
			File receivePath = new File(new File(message.path).getParent());
			if (!receivePath.exists()) {
				receivePath.mkdirs();
			
				receivePath.setWritable(true);
			}
			// 开始下载附件
			String url = "http://"
					+ Attribute.PLATFORM_SERVER_IP + ":"
					+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/"
					+ message.serverFileUri;
			DownloadInfo di = HttpTransferHelper
					.getInstance(adapter.context).downloadTransferFile(
							message.transferId, url, message.path,
							1);
			// Only a non-null DownloadInfo is stored and its id added to mTransferingIds; when it
			// is null the message is still set to state 3 and the update is posted.
			if (di != null) {
				ChatFactory.getInstance().currentDownloadInfo
						.put(message.transferId, di);
				ChatFactory.getInstance().mTransferingIds
						.add(message.transferId);
			}

			// 更改为下载中
			message.msgState = 3;
			// 发送消息更改
			TraceLogger.logInfo("CsTeamChatMessageListAdapter",
					"重新发送："
							+ message.transferId + "_"
							+ message.content);
			Message msg = Message.obtain();
			msg.what = TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
			msg.obj = message;
			msg.arg1 = 2;
			TeamChatActivity.self.handler
					.sendMessage(msg);
			
			TeamChatActivity.self.cancelAlertDialog();
		}
	}

}
