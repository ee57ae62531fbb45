/*
 * Click handler shared across rows that reads the ChatMessage from the clicked view's tag, logs it
 * and asks the adapter to download it again.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

//重新接收文件
class ChatReDownloadClickListener implements View.OnClickListener{
	final ChatMessageListAdapter adapter;
	
	ChatReDownloadClickListener(ChatMessageListAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		// The view's tag must hold a ChatMessage: a null tag fails on the log line, and a tag of
		// another type fails the cast.
		ChatMessage cm = (ChatMessage)v.getTag();
		TraceLogger.logInfo("ChatMessageListAdapter", "重新接收："+cm.transferId+"_"+cm.content);
		adapter.reDownload(cm);
	}
}
