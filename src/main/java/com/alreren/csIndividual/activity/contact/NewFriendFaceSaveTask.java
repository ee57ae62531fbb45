/*
 * Background job that stores a new friend's downloaded face. It derives four file paths from the
 * last segment of the face URL and records three of them on the contact. It writes the original, a
 * thumbnail, a masked thumbnail and a rounded thumbnail, then frees all four bitmaps. Afterwards
 * it posts the updated contact to DbService (when running) and to MainActivity. For holder.type 1
 * or 2 it also asks DbService to reload the platform or secret friend requests and mark them read.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class NewFriendFaceSaveTask implements Runnable {
	private final Bitmap faceBitmap;
	final   FriendFaceLoadingListener holder;

	NewFriendFaceSaveTask(final FriendFaceLoadingListener holder, final Bitmap faceBitmap) {
		this.holder = holder;
		this.faceBitmap = faceBitmap;
	}

	public void run() {
		String roundHeadFacesFloder = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String faceFolder = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String faceThumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails/";
		String secretFaceThumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces/";
		
		// E.g. face_url "a/b/u42.jpg" yields "u42.jpg"; appending "_rhf.png" makes the rounded
		// file name, and stripping those 8 characters again restores "u42.jpg" for the other
		// paths.
		String fileName = holder.contact.face_url.substring(holder.contact.face_url.lastIndexOf('/') + 1);
		TraceLogger.logInfo("NewFriendsActivity", "新增好友的原图文件名称1111:"+holder.contact.face_url);
		fileName = fileName+"_rhf.png";
		TraceLogger.logInfo("NewFriendsActivity", "新增好友的原图文件名称2222:"+fileName);
		TraceLogger.logInfo("NewFriendsActivity", "新增好友的圆角头像存放目录:"+roundHeadFacesFloder);
		String absoluteRHFUrl = roundHeadFacesFloder + fileName;
		
		String absoluteUrl = faceFolder + fileName.substring(0, fileName.length()-8);
		String absoluteThumbnailUrl = faceThumbnailFolder+ fileName.substring(0, fileName.length()-8);
		// The masked thumbnail reuses the base name with "_shf.png", e.g.
		// hearFaces/u42.jpg_shf.png.
		String absoluteSecretThumbnailUrl = secretFaceThumbnailFolder+ fileName.substring(0, fileName.length()-8)+"_shf.png";

		holder.contact.diskFacePath = absoluteUrl;
		holder.contact.diskFaceThumbnailPath = absoluteThumbnailUrl;
		holder.contact.secretDiskFaceThumbnailPath = absoluteSecretThumbnailUrl;

		// All derived images start from a FACE_IMAGE_MAX_WH square thumbnail, so the rounded and
		// masked files share its size.
		Bitmap faceThumbnailBitmap =
				ThumbnailUtils.extractThumbnail(faceBitmap, 
						Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		
		// Uses NewFriendsActivity.self as the context for AlbumHelper rather than an activity held
		// by the listener.
		Bitmap secretFaceThumbnailBitmap = AlbumHelper.getInstance(NewFriendsActivity.self)
				.applyMask(faceThumbnailBitmap);
        
        TraceLogger.logInfo("NewFriendsActivity", "新增好友的圆角头像的URL:"+absoluteRHFUrl);
        Bitmap roundHeadFaceBitMap = AlbumHelper.makeRoundedBitmap(faceThumbnailBitmap, 10.0F);
        Tool.saveBitmap2Folder(roundHeadFaceBitMap,absoluteRHFUrl, false, 30,"png");
        //保存好友原始头像
        
        Tool.saveBitmap2Folder(faceBitmap, absoluteUrl, false, 100, "jpg");

		//保存好友头像对应缩略图
        Tool.saveBitmap2Folder(faceThumbnailBitmap, absoluteThumbnailUrl, false, 30, "jpg");
		
        Tool.saveBitmap2Folder(secretFaceThumbnailBitmap, absoluteSecretThumbnailUrl, false, 30, "png");
           
        // Recycling comes only after all four saves, since a recycled bitmap can no longer be
        // drawn or compressed.
        if (null!=faceBitmap && !faceBitmap.isRecycled()){faceBitmap.recycle();}
		if (null!=faceThumbnailBitmap && !faceThumbnailBitmap.isRecycled()){faceThumbnailBitmap.recycle();}
		if (null!=secretFaceThumbnailBitmap && !secretFaceThumbnailBitmap.isRecycled()){secretFaceThumbnailBitmap.recycle();}
		if (null!=roundHeadFaceBitMap && !roundHeadFaceBitMap.isRecycled()){roundHeadFaceBitMap.recycle();}

		Message msg = Message.obtain();
		msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		msg.obj = holder.contact;
		if(null!=DbService.self){DbService.self.handler.sendMessage(msg);}
		// A fresh Message is obtained for each send because one already queued must not be reused.
		msg = Message.obtain();
		msg.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		msg.obj = holder.contact;
		MainActivity.self.handler.sendMessage(msg);
		if(null!=DbService.self){
			// Any type other than 1 or 2 triggers no friend-request reload.
			switch (holder.type) {
			case 1:
				DbService.self.handler.sendEmptyMessage(MessageType.GET_PLATFORM_ADD_FRIEND_REQUEST);
				DbService.self.handler.sendEmptyMessage(MessageType.UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ);
				break;
			case 2:
				DbService.self.handler.sendEmptyMessage(MessageType.GET_SECRET_ADD_FRIEND_REQUEST);
				DbService.self.handler.sendEmptyMessage(MessageType.UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ);
				break;
			default:
				break;
			}
		}
	}
}
