/*
 * Turns a downloaded face bitmap into four files under the current login root: the original, a
 * thumbnail, a rounded version and a mask-shaped version. It records three of those paths on the
 * listener's contact copy and then recycles all the bitmaps. Finally it posts that contact to the
 * database handler and to the main activity handler. File names come from the last path segment of
 * the contact's face URL, with suffixes for the rounded and mask files.
 */
package com.alreren.csIndividual.bean.contact;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

class FaceSaveTask implements Runnable{
    final FaceLoadingListener listener ;
    private final Bitmap bitmap;

    FaceSaveTask(FaceLoadingListener _l,Bitmap _b){
        listener = _l;
        bitmap = _b;
    }

    @Override
    public void run(){

        String roundImagePath = Attribute.CUR_LOGIN_ROOT_PATH+"roundHeadFaces/",facePath = Attribute.CUR_LOGIN_ROOT_PATH+"faces/",
                thumbnailPath = Attribute.CUR_LOGIN_ROOT_PATH+".thumbnails/",hsfPath = Attribute.CUR_LOGIN_ROOT_PATH+"hearFaces/";
        // For example, face_url "a/b/123.jpg" gives fileName "123.jpg", which yields
        // "123.jpg_rhf.png" for the rounded file and "123.jpg_shf.png" for the heart file. With no
        // slash, lastIndexOf returns -1 and the whole URL becomes the name.
        String fileName = listener.contact.face_url.substring(listener.contact.face_url.lastIndexOf('/') + 1);

        TraceLogger.logInfo("ViewSecretContactList", "私密模块中通讯录中平台好友的原图文件名称1111:"+ listener.contact.face_url);
        //圆角头像名称
        String roundImageFileName = fileName + "_rhf.png";

        TraceLogger.logInfo("ViewSecretContactList", "私密模块中通讯录中平台好友的原图文件名称2222:" + roundImageFileName);
        TraceLogger.logInfo("ViewSecretContactList", "私密模块中通讯录中平台好友的圆角头像存放目录:" + roundImagePath);

        String roundImageName = roundImagePath+roundImageFileName;
        //原图路径
        String facePath_t = facePath + fileName;
        //缩略图路径
        String thumbnailPath_t = thumbnailPath+fileName;
        //心形头像路径
        String hsfPath_t = hsfPath+fileName+"_shf.png";

        // The rounded image path is not stored on the contact; only the original, thumbnail and
        // heart paths are.
        listener.contact.diskFacePath = facePath_t;
        listener.contact.diskFaceThumbnailPath = thumbnailPath_t;
        listener.contact.secretDiskFaceThumbnailPath = hsfPath_t;

        //获得缩略图
        Bitmap bitmap1 = ThumbnailUtils.extractThumbnail(bitmap,
                Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
        //获得心形头像
        Bitmap mask = AlbumHelper.getInstance(listener.adapter.context).applyMask(bitmap1);
        Bitmap round1;
        //获得圆角头像
        TraceLogger.logInfo("ViewSecretContactList", "私密模块中通讯录中平台好友的圆角头像名称:"+ roundImageName);
        round1 = AlbumHelper.makeRoundedBitmap(bitmap1, 10f);
        //保存到磁盘
        Tool.saveBitmap2Folder(round1, roundImageName, false, 30, "png");
        Tool.saveBitmap2Folder(bitmap, facePath_t, false, 100, "jpg");
        Tool.saveBitmap2Folder(bitmap1, thumbnailPath_t, false, 30, "jpg");
        Tool.saveBitmap2Folder(mask, hsfPath_t, false, 30, "png");

        // Recycling comes after all four saves because each save reads its bitmap. The downloaded
        // original is recycled too, so nothing else may use it once this task has run.
        if (null != bitmap && !bitmap.isRecycled()) bitmap.recycle();
        if (null != bitmap1 && !bitmap1.isRecycled()) bitmap1.recycle();
        if (null != mask && !mask.isRecycled()) mask.recycle();
        if (null != round1 && !round1.isRecycled()) round1.recycle();

        //利用新地址进行更新自己
        Message msg1 = Message.obtain();
        msg1.what =MessageType.MODIFY_SPECIFY_CONTACT_FACE;
        msg1.obj = listener.contact;
        DbService.self.handler.sendMessage(msg1);
        //通知主页面
        Message msg2 = Message.obtain();
        msg2.what = MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE;
        msg2.obj = listener.contact;
        MainActivity.self.handler.sendMessage(msg2);
    }
}
