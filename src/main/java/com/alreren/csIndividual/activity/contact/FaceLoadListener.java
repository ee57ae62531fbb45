/*
 * Image-loader callback for one contact's face. A successful, unrecycled bitmap goes to
 * SelectContactFaceSaveTask on the shared thread pool, which writes it to disk and notifies the
 * screens. A failure drops the contact's face URL from ChatFactory's mDownLoadingFace.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FaceLoadListener extends SimpleImageLoadingListener {
	final SelecteContactActivity activity;
	Contact contact;

	FaceLoadListener(final SelecteContactActivity activity, final Contact contact) {
		this.activity = activity;
		this.contact = contact;
	}
	public void onLoadingComplete(final String imageUri,
			final View view, final Bitmap bitmap) {
		// A null or recycled bitmap is skipped, since the save task would scale and write it.
		if (null != bitmap && !bitmap.isRecycled()) {
			Tool.threadPool.execute(new SelectContactFaceSaveTask(this, bitmap));
		}
	}

	public void onLoadingFailed(final String arg0, final View arg1, final FailReason failReason) {
		ChatFactory.getInstance().mDownLoadingFace.remove(contact.face_url);
		super.onLoadingFailed(arg0, arg1, failReason);
	}
}
