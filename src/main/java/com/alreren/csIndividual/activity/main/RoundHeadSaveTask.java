/*
 * Writes one downloaded face bitmap to disk in four forms under the login root: the original, a
 * square thumbnail, a rounded copy and a masked copy. It records the new paths on the listener's
 * contact and recycles every bitmap it made or received. It then posts the updated contact to the
 * database handler and to the main activity's handler.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
 * 保存自己头像的线程任务
 *
 * 将下载的头像保存为原图、缩略图、圆角头像及私密头像，并更新当前用户信息。
 *
 */
class RoundHeadSaveTask implements Runnable {

	final MoreFaceLoadListener fragment;
	private final Bitmap faceBitmap;
	
	RoundHeadSaveTask(MoreFaceLoadListener fragment, Bitmap faceBitmap) {
		this.fragment = fragment;
		this.faceBitmap = faceBitmap;
	}
	
	@Override
	public void run() {

		TraceLogger.logInfo("MoreFragment", "更多界面中自己的圆角头像不存在，正从服务器中下载图片……");
		// 保存文件路径及磁盘文件名
		String diskFaceRoundPath = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";

		String diskFacePath = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String diskFaceThumbnailPath = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails/";
		String secretDiskFacePath = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces/";
		// 原图文件名
		String originalName = fragment.contact.face_url.substring(fragment.contact.face_url
				.lastIndexOf('/') + 1);
		TraceLogger.logInfo("MoreFragment", "更多界面中自己的原图文件名称1111:"+fragment.contact.face_url);
		// The name is whatever follows the last slash of face_url, so .../u/abc.jpg gives abc.jpg
		// and the round file abc.jpg_rhf.png; with no slash, lastIndexOf gives -1 and the whole
		// URL is used.
		String roundName = originalName + "_rhf.png";
		TraceLogger.logInfo("MoreFragment", "更多界面中自己的原图文件名称2222:"+roundName);
		TraceLogger.logInfo("MoreFragment", "更多界面中自己的圆角头像存放目录:"+diskFaceRoundPath);
		diskFaceRoundPath += roundName;
		diskFacePath += originalName;
		diskFaceThumbnailPath += originalName;
		secretDiskFacePath += originalName + "_shf.png";

		// Paths are set on the contact before the message at the end is sent, so the database
		// handler receives them.
		fragment.contact.diskFacePath = diskFacePath;
		fragment.contact.diskFaceThumbnailPath = diskFaceThumbnailPath;
		fragment.contact.secretDiskFaceThumbnailPath = secretDiskFacePath;

		Bitmap originalBitmap = faceBitmap;
		// The thumbnail is cropped and scaled to a FACE_IMAGE_MAX_WH square; the rounded and
		// masked images are made from it, not from the original.
		Bitmap thumbnail = ThumbnailUtils.extractThumbnail(originalBitmap,
				Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		Bitmap shf = AlbumHelper.getInstance(fragment.fragment.getActivity()).applyMask(thumbnail);

		TraceLogger.logInfo("MoreFragment", "更多界面中自己的圆角头像名称:"+diskFaceRoundPath);
		Bitmap roundBitmap = AlbumHelper
				.makeRoundedBitmap(thumbnail, 10.0F);
		Tool.saveBitmap2Folder(roundBitmap, diskFaceRoundPath, false, 30, "png");
		// 保存原图
		// 高清头像
		Tool.saveBitmap2Folder(originalBitmap, diskFacePath, false, 100, "jpg");

		// 缩略头像
		Tool.saveBitmap2Folder(thumbnail, diskFaceThumbnailPath, false, 30, "jpg");

		// 私密头像

		Tool.saveBitmap2Folder(shf, secretDiskFacePath, false, 30, "png");

		// 优化内存占用
		if (originalBitmap != null && !originalBitmap.isRecycled()) {
			// Recycling happens only after all four saves; faceBitmap is recycled too, so the
			// caller must not draw it after run.
			originalBitmap.recycle();
		}
		if (thumbnail != null && !thumbnail.isRecycled()) {
			thumbnail.recycle();
		}
		if (shf != null && !shf.isRecycled()) {
			shf.recycle();
		}
		if (roundBitmap != null && !roundBitmap.isRecycled()) {
			roundBitmap.recycle();
		}
		Message msg = Message.obtain();
		msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		msg.obj = fragment.contact;
		DbService.self.handler.sendMessage(msg);

		// 将当前用户信息写入缓存
		Attribute.USER = fragment.contact;
		MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_LOGIN_USER_FACE);
		Tool.logout(Attribute.USER, 2, 1000L);


	}

}
