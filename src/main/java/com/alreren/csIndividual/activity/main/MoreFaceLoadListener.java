/*
 * Receives image loader callbacks for the logged-in user's own avatar on the More screen. On
 * success it passes the bitmap to a RoundHeadSaveTask on Tool.threadPool. On failure it removes
 * contact.face_url from mDownLoadingFace, the entry MoreFragment.loadAvatar added before starting
 * the load, so a later call can retry.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class MoreFaceLoadListener extends SimpleImageLoadingListener {

	Contact contact;
	final MoreFragment fragment;

	MoreFaceLoadListener(MoreFragment tmpl, Contact c) {
		this.fragment = tmpl;
		this.contact = c;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Recycled or null bitmaps are ignored, so no save task runs for them.
		if (loadedImage != null && !loadedImage.isRecycled()) {			
			Tool.threadPool.execute(new RoundHeadSaveTask(this, loadedImage));
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,	FailReason failReason) {
		ChatFactory.getInstance().mDownLoadingFace.remove(contact.face_url);
		super.onLoadingFailed(imageUri, view, failReason);
	}
	
}
