/*
 * Click handler that opens ChatAlbumActivity from the picture browser. It packs a fresh
 * FileTransferIntentObj with this page as lastActivity, the currently selected chatMessage and the
 * whole message list. The object travels as a serializable extra, and the activity's
 * dropToNextActivity performs the navigation.
 */
package com.alreren.csIndividual.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alreren.csIndividual.activity.ChatAlbumActivity;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.UIPage;

class PlatformChatBrowsePicAlbumListener implements View.OnClickListener {
	final PlatformChatBrowsePicActivity activity;

	PlatformChatBrowsePicAlbumListener(PlatformChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, ChatAlbumActivity.class);

		FileTransferIntentObj transferObj = new FileTransferIntentObj();
		transferObj.lastActivity = UIPage.PlatformChatBrowsePicActivity;
		transferObj.chatMessage = activity.chatMessage;
		transferObj.batchImgMessageList = activity.messages;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", transferObj);
		intent.putExtras(bundle);
		activity.dropToNextActivity(intent);

	}
}
