/*
 * One listener is created for each download started by ContactListAdapter. On success, it passes a
 * bitmap that is still usable to a ContactFaceSaveTask on the shared thread pool. On failure, it
 * removes the URL from the in-progress set so a later bind of the row can try again.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FaceLoadListener extends SimpleImageLoadingListener {
	final ContactListAdapter adapter;
	Contact contact;

	FaceLoadListener(ContactListAdapter adapter, Contact contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null && !loadedImage.isRecycled()) {
			Tool.threadPool
					.execute(new ContactFaceSaveTask(this, loadedImage));
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		ChatFactory.getInstance().mDownLoadingFace
				.remove(contact.face_url);
		super.onLoadingFailed(imageUri, view, failReason);
	}
}
