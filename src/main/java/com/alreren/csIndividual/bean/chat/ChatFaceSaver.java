/*
 * Turns one avatar bitmap into four image files under the current login root, stores their paths
 * on a contact, then notifies the database service, the chat screen and the main screen through
 * their handlers. run reads faceFileName, faceType, contact and message from the shared
 * FaceImageLoadingListener, and in the FRIEND case it replaces that listener's contact. Every
 * bitmap is recycled after the saves and before the messages are posted, so nothing after the
 * saves may draw on them.
 */
package com.alreren.csIndividual.bean.chat;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class ChatFaceSaver implements Runnable {

	/**
	 * Supplies the file name, face type, sender message and contact, and its own adapter's context
	 * is used for AlbumHelper; run writes back to its contact field.
	 */
	final FaceImageLoadingListener adapter;
	/**
	 * Source image for every output file; run recycles it, so an instance must not be run a second
	 * time.
	 */
	private final Bitmap bitmap;

	ChatFaceSaver(FaceImageLoadingListener adapter, Bitmap bitmap) {
		this.adapter = adapter;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {

		// 生成圆形头像图片
		String roundProfileSaveFolder = Attribute.CUR_LOGIN_ROOT_PATH
				+ "roundHeadFaces/";
		 TraceLogger.logInfo("ChatMessageListAdapter",
		 "聊天消息列表Adapterd中的圆角头像存放目录:"+roundProfileSaveFolder);
		// 根据原图片，截取居中方形图片
		String profileSaveFolder = Attribute.CUR_LOGIN_ROOT_PATH
				+ "faces/";

		// 截取原图的图片，并保存到别处
		String thumbProfileSaveFolder = Attribute.CUR_LOGIN_ROOT_PATH
				+ ".thumbnails/";

		String secretProfileSaveFolder = Attribute.CUR_LOGIN_ROOT_PATH
				+ "hearFaces/";

		// With faceFileName "abc" the rounded file is "roundHeadFaces/abc_rhf.png" and the masked
		// one is "hearFaces/abc_shf.png", while "faces/" and ".thumbnails/" reuse "abc" unchanged.
		String roundProfileName = adapter.faceFileName + "_rhf.png";

		TraceLogger.logInfo("ChatMessageListAdapter", "聊天消息列表Adapterd中的原图文件名称2222:"
				+ roundProfileName);

		String roundProfilePath = roundProfileSaveFolder + roundProfileName;
		String profilePath = profileSaveFolder + adapter.faceFileName;
		String thumbnailsPath = thumbProfileSaveFolder + adapter.faceFileName;
		String secretPath = secretProfileSaveFolder + adapter.faceFileName
				+ "_shf.png";
		// Centre-crops and scales the original to a FACE_IMAGE_MAX_WH square; the mask, the
		// rounded image and the thumbnail are all derived from this square, not from the full
		// original.
		Bitmap centerPortraitBitmap = ThumbnailUtils.extractThumbnail(bitmap,
				Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		Bitmap mask = AlbumHelper.getInstance(this.adapter.adapter.context)
				.applyMask(centerPortraitBitmap);
		
		TraceLogger.logInfo("ChatMessageListAdapter", "聊天消息列表Adapterd中圆角头像名称:"
				+ roundProfilePath);
		
		// 圆角头像
		Bitmap roundPortraitBitmap = AlbumHelper.makeRoundedBitmap(
				centerPortraitBitmap, 10.0F);

		// Order of outputs: rounded PNG at quality 30, original JPG at 100, square JPG at 30,
		// masked PNG at 30, each with the same false flag.
		Tool.saveBitmap2Folder(roundPortraitBitmap, roundProfilePath, false,
				30, "png");
		// 原图
		Tool.saveBitmap2Folder(bitmap, profilePath, false, 100, "jpg");

		Tool.saveBitmap2Folder(centerPortraitBitmap, thumbnailsPath, false, 30,
				"jpg");

		Tool.saveBitmap2Folder(mask, secretPath, false, 30, "png");

		// Recycling waits until all four saves have read their bitmaps; the null and isRecycled
		// checks skip helpers that returned null and avoid recycling twice.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		if (centerPortraitBitmap != null && !centerPortraitBitmap.isRecycled()) {
			centerPortraitBitmap.recycle();
		}

		if (mask != null && !mask.isRecycled()) {
			mask.recycle();
		}

		if (roundPortraitBitmap != null && !roundPortraitBitmap.isRecycled()) {
			roundPortraitBitmap.recycle();
		}

		// MINE updates the existing contact in place; FRIEND builds a fresh Contact holding only
		// the sender id, face id, face url and the three paths, with every other field left at its
		// default; any other type leaves the contact as it was.
		switch (adapter.faceType) {
		case MINE:

			adapter.contact.diskFacePath = profilePath;
			adapter.contact.diskFaceThumbnailPath = thumbnailsPath;
			adapter.contact.secretDiskFaceThumbnailPath = secretPath;
			break;
		case FRIEND:

			adapter.contact = new Contact();
			adapter.contact.id_user = adapter.message.senderId;
			adapter.contact.face_id = adapter.message.senderFaceId;
			adapter.contact.face_url = adapter.message.senderFaceUrl;

			adapter.contact.diskFacePath = profilePath;
			adapter.contact.diskFaceThumbnailPath = thumbnailsPath;
			adapter.contact.secretDiskFaceThumbnailPath = secretPath;

			break;
		default:
			break;
		}

		// The same contact object goes to DbService and MainActivity, so both handlers see one
		// shared instance rather than copies.
		Message message = Message.obtain();
		message.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		message.obj = adapter.contact;
		DbService.self.handler.sendMessage(message);

		// Needs ChatActivity.self and MainActivity.self to be set when this runs, or run throws a
		// NullPointerException here.
		ChatActivity.self.handler.sendEmptyMessage(ChatActivity.HandlerMessage.RELOAD_CHAT_MESSAGE);

		Message message2 = Message.obtain();
		message2.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		message2.obj = adapter.contact;
		MainActivity.self.handler.sendMessage(message2);
	}
}
