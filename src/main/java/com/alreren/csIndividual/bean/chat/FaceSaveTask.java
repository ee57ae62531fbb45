/*
 * Background job that stores a downloaded face bitmap in four forms under the current login root,
 * then notifies the database service and two screens. Every file name comes from the last segment
 * of owner.contact.face_url, and the resulting disk paths are recorded on the contact. It builds a
 * scaled thumbnail and, from that thumbnail, a masked copy and a rounded copy. It then writes all
 * four files, recycles every bitmap and, last of all, posts messages to DbService,
 * TeamChatActivity and MainActivity.
 */
package com.alreren.csIndividual.bean.chat;

import android.graphics.Bitmap;
import android.os.Message;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

//保存图片
class FaceSaveTask implements Runnable{
	private final Bitmap bitmap;
	final FaceLoadingListener owner;
	
	FaceSaveTask(FaceLoadingListener owner,Bitmap bitmap){
		this.owner = owner;
		this.bitmap = bitmap;
	}
	
	@Override
	public void run() {
		String roundHeadFaces = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String faces = Attribute.CUR_LOGIN_ROOT_PATH+"faces/";
		String thumbnails = Attribute.CUR_LOGIN_ROOT_PATH+".thumbnails/";
		String secretFaces = Attribute.CUR_LOGIN_ROOT_PATH+"hearFaces/";
		// owner.contact and its face_url must be non-null. For example, a URL ending in /7.jpg
		// yields 7.jpg, which gives roundHeadFaces/7.jpg_rhf.png, faces/7.jpg, .thumbnails/7.jpg
		// and hearFaces/7.jpg_shf.png.
		String senderFaceFileName = owner.contact.face_url.substring(owner.contact.face_url.lastIndexOf('/')+1);
		TraceLogger.logInfo("CsTeamChatMessageListAdapter", "3C团队聊天界面中自己的原图文件名称1111:" + owner.contact.face_url);
		String senderRoundHeadFileName = senderFaceFileName+"_rhf.png";
		TraceLogger.logInfo("CsTeamChatMessageListAdapter", "3C团队聊天界面中自己的原图文件名称2222:" + senderRoundHeadFileName);
		TraceLogger.logInfo("CsTeamChatMessageListAdapter", "3C团队聊天界面中自己的圆角头像存放目录:" + roundHeadFaces);
		String dRoundHeadFacePath = roundHeadFaces+senderRoundHeadFileName;
		String dFacePath = faces+senderFaceFileName;
		String dFaceThumbnailPath = thumbnails+senderFaceFileName;
		String dSecretFaceThumbnailThumbnailPath = secretFaces+senderFaceFileName+"_shf.png";
		
		// The contact carries these paths in the database and MainActivity messages below, so they
		// are set before those messages are sent.
		owner.contact.diskFacePath = dFacePath;
		owner.contact.diskFaceThumbnailPath = dFaceThumbnailPath;
		owner.contact.secretDiskFaceThumbnailPath = dSecretFaceThumbnailThumbnailPath;
		
		// extractThumbnail scales and centre-crops to a FACE_IMAGE_MAX_WH square; the masked and
		// rounded copies are built from this thumbnail, not from the full bitmap.
		Bitmap dFaceThumbnail = android.media.ThumbnailUtils.extractThumbnail(bitmap, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);// 生成缩放/剪裁的图片
		Bitmap dSecretFaceThumbnail = AlbumHelper.getInstance(owner.adapter.context).applyMask(dFaceThumbnail);
		TraceLogger.logInfo("CsTeamChatMessageListAdapter", "3C团队聊天界面中自己的圆角头像名称:" + dRoundHeadFacePath);
		Bitmap dRoundHeadFace = AlbumHelper.makeRoundedBitmap(dFaceThumbnail, 10.0F);
		Tool.saveBitmap2Folder(dRoundHeadFace, dRoundHeadFacePath, false, 30, "png");
		Tool.saveBitmap2Folder(bitmap, dFacePath, false, 100, "jpg");
		Tool.saveBitmap2Folder(dFaceThumbnail, dFaceThumbnailPath, false, 30, "jpg");
		Tool.saveBitmap2Folder(dSecretFaceThumbnail, dSecretFaceThumbnailThumbnailPath, false, 30, "png");
		
		// Recycling comes after every save because each save still reads its bitmap; the thumbnail
		// is freed only after both copies made from it exist.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();// 回收图片
		}
		if(dFaceThumbnail != null && !dFaceThumbnail.isRecycled()){
			dFaceThumbnail.recycle();
		}
		if(dSecretFaceThumbnail != null && !dSecretFaceThumbnail.isRecycled()){
			dSecretFaceThumbnail.recycle();
		}
		if(dRoundHeadFace != null && !dRoundHeadFace.isRecycled()){
			dRoundHeadFace.recycle();
		}
		
		// The contact is passed by reference, so receivers see the disk paths written above.
		Message dbMsg = Message.obtain();
		dbMsg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		dbMsg.obj = owner.contact;
		DbService.self.handler.sendMessage(dbMsg);
		TeamChatActivity.self.handler.sendEmptyMessage(TeamChatActivity.HandlerMessage.RELOAD_CHAT_MESSAGE);
		Message mainMsg = Message.obtain();
		mainMsg.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		mainMsg.obj = owner.contact;
		MainActivity.self.handler.sendMessage(mainMsg);
	}

}
