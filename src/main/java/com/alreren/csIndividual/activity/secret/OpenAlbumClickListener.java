/*
 * Opens the chat album from the picture browser. It packs the current message, the full image list
 * and this screen as lastActivity into a FileTransferIntentObj, serialized under the key
 * "fileTransferIntentObj".
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alreren.csIndividual.activity.ChatAlbumActivity;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.UIPage;

/**
 * 打开相册的点击事件
 *
 */
class OpenAlbumClickListener implements View.OnClickListener{
	final SecretChatBrowsePicActivity activity;
	
	OpenAlbumClickListener(SecretChatBrowsePicActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ChatAlbumActivity.class);
		FileTransferIntentObj object = new FileTransferIntentObj();
		object.lastActivity = UIPage.SecretChatBrowsePicActivity;
		object.chatMessage = activity.transferMessage;
		// The whole list goes along, not just the current picture.
		object.batchImgMessageList = activity.messages;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", object);
		intent.putExtras(bundle);
		activity.dropToNextActivity(intent);
	}
}
