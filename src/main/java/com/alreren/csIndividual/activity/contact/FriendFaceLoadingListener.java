/*
 * Receives the outcome of one contact avatar download started by NewFriendsAdapter. A usable
 * bitmap is handed to a NewFriendFaceSaveTask on Tool.threadPool, and a failure removes the
 * contact's face_url from the shared mDownLoadingFace set.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.Bitmap;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FriendFaceLoadingListener extends SimpleImageLoadingListener {
	final NewFriendsAdapter adapter;
	Contact contact;
	int type;
	
	/**
	 * @param adapter
	 */
	FriendFaceLoadingListener(NewFriendsAdapter adapter, Contact contact,int type) {
		super();
		this.adapter = adapter;
		this.contact = contact;
		this.type = type;
	}

	@Override  
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {  
		if (loadedImage == null 
				|| loadedImage.isRecycled()){
			return;
		} else {
			//保存图片
			Runnable saveFaceImage = new NewFriendFaceSaveTask(this, loadedImage);
			Tool.threadPool.execute(saveFaceImage);
		}
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		//联系人头像加载失败
		if (contact != null) {
			// Removing the URL from the in-progress set lets the adapter's next bind of that row
			// request it again, since setFriendAvatar skips URLs still in the set.
			ChatFactory.getInstance().mDownLoadingFace.remove(contact.face_url);
		}
		super.onLoadingFailed(imageUri, view, failReason);
	}
}
