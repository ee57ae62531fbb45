/*
 * Image-loader listener for a chat avatar. At construction it works out a file name for the face.
 * When loading succeeds, it hands the bitmap to a ChatFaceSaver that runs on Tool.threadPool. When
 * loading fails, it removes the face URL from ChatFactory's mDownLoadingFace.
 */
package com.alreren.csIndividual.bean.chat;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FaceImageLoadingListener extends SimpleImageLoadingListener{
	ChatMessageListAdapter.FaceType faceType;
	/**
	 * Holds the last path segment of the face URL, or a made-up numeric name when no URL is known.
	 */
	String faceFileName = "";
	Contact contact;
	ChatMessage message;
 	final ChatMessageListAdapter adapter;
	FaceImageLoadingListener(ChatMessageListAdapter adapter,ChatMessageListAdapter.FaceType faceType,Contact contact,ChatMessage message) {
		this.adapter = adapter;
		this.faceType = faceType;
		this.contact = contact;
		this.message = message;
		if(null != contact && !TextUtils.isEmpty(contact.face_url)){
			TraceLogger.logInfo("ChatMessageListAdapter", "聊天消息列表Adapterd中的自己的原图文件名称1111:" + contact.face_url);
			// For example, a URL ending in /faces/42.jpg gives 42.jpg; a URL with no '/' gives
			// lastIndexOf -1, and adding 1 gives 0, so the whole string is kept.
			faceFileName = contact.face_url.substring(contact.face_url.lastIndexOf('/')+1);
		}else if(null != message && !TextUtils.isEmpty(message.senderFaceUrl)){
			TraceLogger.logInfo("ChatMessageListAdapter", "聊天消息列表Adapterd中好友的原图文件名称1111:" + message.senderFaceUrl);
			faceFileName = message.senderFaceUrl.substring(message.senderFaceUrl.lastIndexOf('/')+1);
		}else{
			TraceLogger.logInfo("ChatMessageListAdapter", "聊天消息列表Adapterd中无原图路径");
			// The current time in milliseconds plus a random 0 to 9999, written as decimal digits.
			faceFileName = Long.toString(System.currentTimeMillis()+(int)(Math.random()*10000));
		}
	}

	@Override
	public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage){
		// A null or already recycled bitmap is skipped, so nothing is saved for it.
		if (loadedImage != null && !loadedImage.isRecycled()) {
			Tool.threadPool.execute(new ChatFaceSaver(this, loadedImage));
		}
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		// The URL is chosen on contact being non-null alone, while the constructor also needs
		// face_url to be non-empty.
		if(null != contact){
			ChatFactory.getInstance().mDownLoadingFace.remove(contact.face_url);
		}else if(null != message){
			ChatFactory.getInstance().mDownLoadingFace.remove(message.senderFaceUrl);
		}
		super.onLoadingFailed(imageUri, view, failReason);
	}
	
}
