/*
 * Background job that stores a contact's downloaded face for the contact picker. From the face
 * URL's last segment it builds four paths, saves the original, a thumbnail, a masked thumbnail and
 * a rounded thumbnail, and records three paths on the contact. It then frees the bitmaps and posts
 * the contact to DbService, MainActivity and the picker's handler.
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

class SelectContactFaceSaveTask implements Runnable {
	private final Bitmap faceBitmap;
	final   FaceLoadListener holder;// 图片加载监听

	SelectContactFaceSaveTask(final FaceLoadListener holder, final Bitmap faceBitmap) {
		this.holder = holder;
		this.faceBitmap = faceBitmap;
	}

	public void run() {
		String roundHeadFacesFloder = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String faceFolder = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String faceThumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails/";
		String secretFaceThumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces/";
		// E.g. face_url "a/b/u42.jpg" gives "u42.jpg", then "u42.jpg_rhf.png" for the rounded
		// file; the other paths cut those 8 suffix characters off again.
		String fileName = holder.contact.face_url.substring(holder.contact.face_url.lastIndexOf('/') + 1);
		TraceLogger.logInfo("SelecteContactActivity", "选择联系人界面好友的原图文件名称1111:"+holder.contact.face_url);
		fileName = fileName+"_rhf.png";
		TraceLogger.logInfo("SelecteContactActivity", "选择联系人界面好友的原图文件名称2222:"+fileName);
		TraceLogger.logInfo("SelecteContactActivity", "选择联系人界面好友的圆角头像存放目录:"+roundHeadFacesFloder);
		String absoluteRHFUrl = roundHeadFacesFloder + fileName;
		
		String absoluteUrl = faceFolder + fileName.substring(0, fileName.length()-8);//减去_rhf.png
		String absoluteThumbnailUrl = faceThumbnailFolder+ fileName.substring(0, fileName.length()-8);//减去_rhf.png
		// Gives hearFaces/u42.jpg_shf.png for the same example.
		String absoluteSecretThumbnailUrl = secretFaceThumbnailFolder+ fileName.substring(0, fileName.length()-8)+"_shf.png";

		// Set before messaging so DbService and the screens receive a contact whose disk paths are
		// already filled.
		holder.contact.diskFacePath = absoluteUrl;
		holder.contact.diskFaceThumbnailPath = absoluteThumbnailUrl;
		holder.contact.secretDiskFaceThumbnailPath = absoluteSecretThumbnailUrl;

		// The masked and rounded variants are derived from this FACE_IMAGE_MAX_WH square, not from
		// the original.
		Bitmap faceThumbnailBitmap =
				ThumbnailUtils.extractThumbnail(faceBitmap, 
						Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		// AlbumHelper takes the picker activity held by the load listener as its context.
		Bitmap secretFaceThumbnailBitmap = AlbumHelper.getInstance(holder.activity)
				.applyMask(faceThumbnailBitmap);
        
        TraceLogger.logInfo("SelecteContactActivity", "选择联系人界面好友的圆角头像名称:"+absoluteRHFUrl);
        //保存好友圆角头像
        Bitmap roundHeadFaceBitMap = AlbumHelper.makeRoundedBitmap(faceThumbnailBitmap, 10.0F);
        Tool.saveBitmap2Folder(roundHeadFaceBitMap, absoluteRHFUrl, false, 30,"png");
        //保存好友原始头像
        Tool.saveBitmap2Folder(faceBitmap, absoluteUrl, false, 100, "jpg");//原图
		//保存好友头像
        Tool.saveBitmap2Folder(faceThumbnailBitmap, absoluteThumbnailUrl, false, 30, "jpg");
        //保存好友私密头像
        Tool.saveBitmap2Folder(secretFaceThumbnailBitmap, absoluteSecretThumbnailUrl, false, 30, "png");
        // Recycled only after every save, since a recycled bitmap cannot be compressed.
        if (null!=faceBitmap && !faceBitmap.isRecycled()){faceBitmap.recycle();}
		if (null!=faceThumbnailBitmap && !faceThumbnailBitmap.isRecycled()){faceThumbnailBitmap.recycle();}
		if (null!=secretFaceThumbnailBitmap && !secretFaceThumbnailBitmap.isRecycled()){secretFaceThumbnailBitmap.recycle();}
		if (null!=roundHeadFaceBitMap && !roundHeadFaceBitMap.isRecycled()){roundHeadFaceBitMap.recycle();}

		// Each send takes a new Message, because a queued Message must not be reused.
		Message msg = Message.obtain();
		msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		msg.obj = holder.contact;
		DbService.self.handler.sendMessage(msg);
		msg = Message.obtain();
		msg.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		msg.obj = holder.contact;
		MainActivity.self.handler.sendMessage(msg);
		msg = Message.obtain();
		msg.what = 1;
		msg.obj = holder.contact;
		// SelecteContactHandler routes what=1 to replaceContact, which redraws the row.
		holder.activity.handler.sendMessage(msg);
	}
	
}
