/*
 * Handles a face image download that the secret contact adapter starts. On success it passes the
 * bitmap to a FaceSaveTask on the shared thread pool. On failure it removes the face URL from the
 * shared in-progress download set, so a later render of the row can request it again.
 */
package com.alreren.csIndividual.bean.contact;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FaceLoadingListener extends SimpleImageLoadingListener{

    SecretContactAdapter adapter;
    Contact contact;

    FaceLoadingListener(SecretContactAdapter _v,Contact contact){
        adapter = _v;
        // Keeps a clone of the contact. FaceSaveTask writes the disk paths into this copy and
        // sends it to both handlers.
        this.contact = (Contact) contact.clone();
        TraceLogger.logInfo("ViewSecretContactList","下载头像1_[nickName]=[" + this.contact.getShowNickName()+"]");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
        // Null or recycled bitmaps are skipped, and saving runs on Tool.threadPool rather than on
        // the callback's thread.
        if (loadedImage != null && !loadedImage.isRecycled()) {
            Tool.threadPool.execute(new FaceSaveTask(this,loadedImage));
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        TraceLogger.logInfo("ViewSecretContactList","私密模块中通讯录中下载心形头像失败:"+contact.face_url);
        //总是移除数据，不过不验证，直接进行移除
        ChatFactory.getInstance().mDownLoadingFace.remove(contact.face_url);
        super.onLoadingFailed(imageUri, view, failReason);
    }
}
