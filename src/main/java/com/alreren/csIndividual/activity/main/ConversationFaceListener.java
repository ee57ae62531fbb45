/*
 * Receives the image loader's callbacks for a conversation partner's face download. On success it
 * hands the bitmap to a ConversationFaceSaveTask on Tool.threadPool, so file writes and handler
 * messages run off the callback thread. On failure it removes the URL from mDownLoadingFace, so a
 * later attempt can start the download again.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ConversationFaceListener extends SimpleImageLoadingListener {

	Conversation conversation;
	/**
	 * Stays null until ConversationFaceSaveTask fills it in after saving the images.
	 */
	Contact contact;
	final ConversationListAdapter outer;

	ConversationFaceListener(ConversationListAdapter tmpl, Conversation conv) {
		this.outer = tmpl;
		this.conversation = conv;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Recycled bitmaps are skipped. The save task recycles this bitmap itself once it has been
		// written.
		if (loadedImage != null && !loadedImage.isRecycled()) {			
			Tool.threadPool.execute(new ConversationFaceSaveTask(this, loadedImage));
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,	FailReason failReason) {
		// The entry is removed by conversation.friendFaceUrl, not by imageUri.
		ChatFactory.getInstance().mDownLoadingFace.remove(conversation.friendFaceUrl);
		super.onLoadingFailed(imageUri, view, failReason);
	}
	
}
