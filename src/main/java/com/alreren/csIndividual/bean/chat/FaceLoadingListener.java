/*
 * Image-loader callback for one contact's avatar. A usable bitmap is handed to a FaceSaveTask on
 * Tool's shared thread pool. A failed load removes the contact's face URL from ChatFactory's set
 * of faces being downloaded, then the default failure handling runs.
 */
package com.alreren.csIndividual.bean.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FaceLoadingListener extends SimpleImageLoadingListener {
	final CsTeamChatMessageListAdapter adapter;
	Contact contact;
	
	FaceLoadingListener(CsTeamChatMessageListAdapter outerInstance, Contact contact) {
		adapter = outerInstance;
		this.contact = contact;
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage){
		// A null or already recycled bitmap is ignored, because its pixels can no longer be read.
		if (loadedImage!=null&&!loadedImage.isRecycled()) {
			//在线程池中处理加载完成的头像
			Tool.threadPool.execute(new FaceSaveTask(FaceLoadingListener.this,loadedImage));
		}
	};
	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		//从正在下载的头像集合中移除对应项
		ChatFactory chatFactory = ChatFactory.getInstance();
		// The key removed is the contact's face_url, not the imageUri the loader passes in.
		chatFactory.mDownLoadingFace.remove(contact.face_url);
		super.onLoadingFailed(imageUri, view, failReason);
	}
	
};
