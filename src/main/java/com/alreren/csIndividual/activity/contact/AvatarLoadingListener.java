/*
 * Receives image-loader callbacks for one contact's avatar in ContactInfoActivity. A successful
 * load hands the bitmap and this listener to a ContactInfoFaceSaveTask on the shared thread pool.
 * A failed load removes the contact's face_url from ChatFactory's mDownLoadingFace before the
 * library's default failure handling runs.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AvatarLoadingListener extends SimpleImageLoadingListener {
    final ContactInfoActivity activity;
    /**
     * Not final, and its face_url is read only when a load fails, so reassigning it changes which
     * entry is removed.
     */
    Contact contact;

    AvatarLoadingListener(ContactInfoActivity contactInfoActivity, Contact contact2) {
        this.activity = contactInfoActivity;
        this.contact = contact2;
    }

    @Override // com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener, com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Only a non-null, unrecycled bitmap is passed to ContactInfoFaceSaveTask, which runs on the thread
        // pool, not the loader's callback thread.
        if (bitmap != null && !bitmap.isRecycled()) {
            Tool.threadPool.execute(new ContactInfoFaceSaveTask(this, bitmap));
        }
    }

    @Override // com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener, com.nostra13.universalimageloader.core.listener.ImageLoadingListener
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The key removed is contact.face_url from the constructor argument, not the imageUri that
        // the loader reports.
        ChatFactory.getInstance().mDownLoadingFace.remove(this.contact.face_url);
        super.onLoadingFailed(imageUri, view, failReason);
    }
}
