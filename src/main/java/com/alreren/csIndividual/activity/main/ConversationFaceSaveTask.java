/*
 * Runs on the thread pool after a friend's face has downloaded. It derives file names from the
 * face URL, writes four image variants under the current login root and recycles every bitmap. It
 * then records the paths in a new Contact on the listener and notifies the DB service handler and
 * the MainActivity handler. The order matters: all saves come before any recycle, and the messages
 * go out only after the Contact holds the final paths.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class ConversationFaceSaveTask implements Runnable {
	
	private final Bitmap bitmap;
	final ConversationFaceListener listener;
	
	ConversationFaceSaveTask(ConversationFaceListener cfl, Bitmap bitmap) {
		this.listener = cfl;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		String excisRoundHeadFacesDir = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String excisFacesDir = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String thumbnailDir = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails/";
		String secretDiskFacesDir = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces/";
		
		// Takes the text after the last '/'. For example, "img/ab/123.jpg" gives "123.jpg". With
		// no '/', lastIndexOf returns -1, so the whole URL is used.
		String faceName = listener.conversation.friendFaceUrl.substring(listener.conversation.friendFaceUrl.lastIndexOf('/') + 1);
		TraceLogger.logInfo("MessageFragment", "会话列表中单个平台好友的原图文件名称1111:" + listener.conversation.friendFaceUrl);

		
		// For "123.jpg" this gives "123.jpg_rhf.png". The suffix keeps the rounded variant apart
		// from the original name.
		String roundHeadFaceName = faceName + "_rhf.png";
		TraceLogger.logInfo("MessageFragment", "会话列表中单个平台好友的原图文件名称2222:" + roundHeadFaceName);
		TraceLogger.logInfo("MessageFragment", "会话列表中单个平台好友的圆角头像存放目录:" + excisRoundHeadFacesDir);
		String roundFaceNameWithPath = excisRoundHeadFacesDir + roundHeadFaceName;
		
		String faceNameWithPath = excisFacesDir + faceName;
		String faceThumbnailNameWithPath = thumbnailDir + faceName;
		// For "123.jpg" this gives hearFaces/123.jpg_shf.png.
		String secretFaceThumbnailNameWithPath = secretDiskFacesDir + faceName + "_shf.png";
		
		// Center-crops and scales the image to a FACE_IMAGE_MAX_WH square. The mask and the
		// rounded variants are both built from this bitmap, so it must outlive both of them.
		Bitmap bitmapPlaceholder = ThumbnailUtils.extractThumbnail(bitmap, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		Bitmap bitmapMask = AlbumHelper.getInstance(listener.outer.fragment.getActivity()).applyMask(bitmapPlaceholder);
		
		TraceLogger.logInfo("MessageFragment", "会话列表中单个平台好友的圆角头像名称:" + roundFaceNameWithPath);
		
		// Rounds the corners of the square thumbnail with a radius of 10.
		Bitmap bitmapRound = AlbumHelper.makeRoundedBitmap(bitmapPlaceholder, 10.0F);
		
		// The rounded variant is a PNG at quality 30, which keeps the transparent corners.
		Tool.saveBitmap2Folder(bitmapRound, roundFaceNameWithPath, false, 30, "png");
		
		// Only the original is saved at full quality 100. The square thumbnail is saved at 30.
		Tool.saveBitmap2Folder(bitmap, faceNameWithPath, false, 100, "jpg");
		Tool.saveBitmap2Folder(bitmapPlaceholder, faceThumbnailNameWithPath, false, 30, "jpg");
		Tool.saveBitmap2Folder(bitmapMask, secretFaceThumbnailNameWithPath, false, 30, "png");
		
		// Recycling happens only after all four saves, because every variant was derived from
		// these bitmaps.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		if (bitmapPlaceholder != null && !bitmapPlaceholder.isRecycled()) {
			bitmapPlaceholder.recycle();
		}
		
		if (bitmapMask != null && !bitmapMask.isRecycled()) {
			bitmapMask.recycle();
		}
		
		if (bitmapRound != null && !bitmapRound.isRecycled()) {
			bitmapRound.recycle();
		}
		
		//更新数据库
		listener.contact = new Contact();
		// The Contact carries only the friend's id, face id, face URL and the three disk paths
		// written above. The rounded-face path is not stored here.
		listener.contact.id_user = listener.conversation.friendId;
		listener.contact.face_id = listener.conversation.friendFaceId;
		listener.contact.face_url = listener.conversation.friendFaceUrl;
		listener.contact.diskFacePath = faceNameWithPath;
		listener.contact.diskFaceThumbnailPath = faceThumbnailNameWithPath;
		listener.contact.secretDiskFaceThumbnailPath = secretFaceThumbnailNameWithPath;
		
		// The DB service persists the new face paths, while MainActivity updates the face shown
		// for that contact.
		Message msg = Message.obtain();
		msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		msg.obj = listener.contact;
		DbService.self.handler.sendMessage(msg);
		
		Message msg6 = Message.obtain();
		msg6.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		msg6.obj = listener.contact;
		MainActivity.self.handler.sendMessage(msg6);
		
		// This is queued on the same handler after the modify message, so the conversation list
		// reloads after the paths are written.
		DbService.self.handler.sendEmptyMessage(MessageType.GET_CONVERSATION_LIST);

	}
	
}
