/*
 * Runs with an already downloaded avatar bitmap for owner's contact and turns it into four files
 * under the current login root: the full image, a thumbnail, a rounded copy and a masked copy. It
 * records three of the paths on the contact and recycles each bitmap once written. It then hands
 * the updated contact to the database service and to the main screen through their handlers. The
 * bitmap passed in cannot be drawn after run returns.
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

/**
 * @Description:  平台好友头像的自动下载任务类
 */
class ContactInfoFaceSaveTask implements Runnable
{
	final AvatarLoadingListener owner;
	private final Bitmap bitmap;

	ContactInfoFaceSaveTask(final AvatarLoadingListener owner, final Bitmap bitmap)
	{
		this.owner = owner;
		this.bitmap = bitmap;
	}

	@Override
	public void run()
	{
		TraceLogger.logInfo("ContactInfoActivity","好友信息详情界面中好友的圆角头像不存在，正从服务器中下载图片……");
		String friendRoundHeadDir = Attribute.CUR_LOGIN_ROOT_PATH + "roundHeadFaces/";
		String friendFaceDir = Attribute.CUR_LOGIN_ROOT_PATH + "faces/";
		String friendFaceThumbnailDir = Attribute.CUR_LOGIN_ROOT_PATH + ".thumbnails/";
		String friendSecretHeadDir = Attribute.CUR_LOGIN_ROOT_PATH + "hearFaces/";

		// Names come from the last path segment of face_url: ".../img/ab12.jpg" gives "ab12.jpg",
		// so the rounded copy is "ab12.jpg_rhf.png" and the masked one "ab12.jpg_shf.png". With no
		// '/', the index is −1 + 1 = 0 and the whole string is used.
		String faceNameString = owner.contact.face_url.substring(owner.contact.face_url
				.lastIndexOf('/') + 1);
		TraceLogger.logInfo("ContactInfoActivity","好友信息详情界面中平台好友的原图文件名称1111:" + owner.contact.face_url);
		/** 好友的圆角头像存放名称 */
		String faceNameRoundHead = faceNameString + "_rhf" + ".png";
		TraceLogger.logInfo("ContactInfoActivity","好友信息详情界面中平台好友的原图文件名称2222:" + faceNameRoundHead);
		TraceLogger.logInfo("ContactInfoActivity","好友信息详情界面中平台好友的圆角头像存放目录:" + friendRoundHeadDir);
		/** 好友的圆角头像存放名称路径 */
		String friendRoundHead = friendRoundHeadDir + faceNameRoundHead;
		/** 好友的原图名称路径 */
		String friendFacePathLocal = friendFaceDir + faceNameString;
		/** 好友的缩略图名称路径 */
		String friendFaceThumbnailPathLocal = friendFaceThumbnailDir + faceNameString;
		/** 好友的秘密头像名称路径 */
		String friendSecretHeadPathLocal = friendSecretHeadDir + faceNameString + "_shf.png";
		// Only the original, thumbnail and secret paths are stored on the contact; the
		// rounded-head path is not.
		owner.contact.diskFacePath = friendFacePathLocal;
		owner.contact.diskFaceThumbnailPath = friendFaceThumbnailPathLocal;
		owner.contact.secretDiskFaceThumbnailPath = friendSecretHeadPathLocal;
		/** 留下头像的缩略图用来生成圆角头像和秘密头像 */
		Bitmap bitmap_thumbnail = ThumbnailUtils.extractThumbnail(bitmap,
				Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
		Bitmap bitmap_secret = AlbumHelper.getInstance(owner.activity).applyMask(bitmap_thumbnail);
		TraceLogger.logInfo("ContactInfoActivity","好友信息详情界面中平台好友的圆角头像名称:" + friendRoundHead);
		Bitmap roundBitmap = AlbumHelper.makeRoundedBitmap(bitmap_thumbnail, 10F);
		// All four writes happen before any recycle, because each bitmap must still be valid while
		// it is saved.
		Tool.saveBitmap2Folder(roundBitmap, friendRoundHead, false, 30, "png");
		Tool.saveBitmap2Folder(bitmap, friendFacePathLocal, false, 100, "jpg");
		Tool.saveBitmap2Folder(bitmap_thumbnail, friendFaceThumbnailPathLocal, false, 30, "jpg");
		Tool.saveBitmap2Folder(bitmap_secret, friendSecretHeadPathLocal, false, 30, "png");
		// Recycling frees pixel memory at once; each check skips a null or already recycled
		// bitmap.
		if (bitmap != null && !bitmap.isRecycled())
		{
			bitmap.recycle();
		}
		if (bitmap_thumbnail != null && !bitmap_thumbnail.isRecycled())
		{
			bitmap_thumbnail.recycle();
		}
		if (bitmap_secret != null && !bitmap_secret.isRecycled())
		{
			bitmap_secret.recycle();
		}
		if (roundBitmap != null && !roundBitmap.isRecycled())
		{
			roundBitmap.recycle();
		}

		/** 交给数据库服务处理联系人 */
		Message message = Message.obtain();
		message.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
		message.obj = owner.contact;
		DbService.self.handler.sendMessage(message);
		/** 通知主界面 */
		Message message2 = Message.obtain();
		message2.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
		message2.obj = owner.contact;
		MainActivity.self.handler.sendMessage(message2);
	}
}
