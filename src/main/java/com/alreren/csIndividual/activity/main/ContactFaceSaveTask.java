/*
 * Saves a freshly downloaded contact face to disk in several forms and then tells the database
 * service and the main activity that the contact's face changed. It runs on a pool thread, started
 * by FaceLoadListener once a download succeeds. It takes the file name from the last segment of
 * face_url and records three disk paths on the contact. It then scales the image to a square
 * thumbnail and builds a masked copy and a rounded-corner copy from it. All four images are
 * written before any bitmap is recycled, and both messages carry the same contact object whose
 * paths were already filled in.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class ContactFaceSaveTask implements Runnable {
	/**
	 * Carries the contact being updated and, through its adapter, the fragment whose activity
	 * AlbumHelper needs.
	 */
	final FaceLoadListener listener;
	private final Bitmap bitmap;

	ContactFaceSaveTask(FaceLoadListener listener, Bitmap bitmap) {
		this.listener = listener;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		String roundHeadFolder = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String folder = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String thumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails" + "/";
		String secretThumbnailFolder = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces"
				+ "/";
		// Everything after the last slash becomes the base name, e.g. face_url "faces/abc.jpg"
		// gives "abc.jpg", the round file "abc.jpg_rhf.png" and the masked file "abc.jpg_shf.png".
		String fileName = listener.contact.face_url.substring(listener.contact.face_url.lastIndexOf('/')+1);
		TraceLogger.logInfo("ContactFragment","通讯录中平台好友的原图文件名称1111:"+listener.contact.face_url);
		String roundFileName = fileName + "_rhf.png";
		TraceLogger.logInfo("ContactFragment","通讯录中平台好友的原图文件名称2222:"+roundFileName);
		TraceLogger.logInfo("ContactFragment",
				"通讯录中平台好友的圆角头像存放目录:" + roundHeadFolder);
		String roundFacePath = roundHeadFolder + roundFileName;

		String filePath = folder + fileName;
		String thumbnailPath = thumbnailFolder + fileName;
		Bitmap b = null, rb = null;
		String secretThumbnailPath = secretThumbnailFolder + fileName
				+ "_shf.png";
		// The paths are set on the contact before the files exist, because the contact sent in the
		// messages below must already carry them.
		listener.contact.diskFacePath = filePath;
		listener.contact.diskFaceThumbnailPath = thumbnailPath;
		listener.contact.secretDiskFaceThumbnailPath = secretThumbnailPath;
		// Scales and center-crops to a FACE_IMAGE_MAX_WH square; this smaller bitmap, not the full
		// download, is the source for both the masked and the rounded copies.
		b = ThumbnailUtils.extractThumbnail(bitmap,
				Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		rb = AlbumHelper
				.getInstance(listener.adapter.fragment.getActivity()).applyMask(b);
		TraceLogger
				.logInfo("ContactFragment","通讯录中平台好友的圆角头像名称:" + roundFacePath);
		// 生成圆角图片，图片格式为png
		Bitmap rfb = AlbumHelper.makeRoundedBitmap(b, 10.0f);
		// Writes the rounded PNG and the masked PNG at quality 30, the untouched original as JPEG
		// at quality 100, and the thumbnail as JPEG at quality 30.
		Tool.saveBitmap2Folder(rfb, roundFacePath, false, 30, "png");
		Tool.saveBitmap2Folder(bitmap, filePath, false, 100, "jpg");
		Tool.saveBitmap2Folder(b, thumbnailPath, false, 30, "jpg");
		Tool.saveBitmap2Folder(rb, secretThumbnailPath, false, 30, "png");
		// Recycling has to wait until every save above has run, since a recycled bitmap can no
		// longer be written out.
		if (b!=null && !b.isRecycled()){
			b.recycle();
		}
		if (bitmap!=null && !bitmap.isRecycled()){
			bitmap.recycle();
		}
		if (rb!=null && !rb.isRecycled()){
			rb.recycle();
		}
		if (rfb!=null && !rfb.isRecycled()){
			rfb.recycle();
		}
		Message msg = Message.obtain();
		msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		msg.obj = listener.contact;
		DbService.self.handler.sendMessage(msg);
		// A second Message is obtained because one that is already queued on the first handler
		// cannot be sent again.
		msg = Message.obtain();
		msg.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		msg.obj = listener.contact;
		MainActivity.self.handler.sendMessage(msg);
	}

	
}
