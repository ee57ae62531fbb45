/*
 * Turns the user's crop selection into saved avatar files and starts their upload. It writes three
 * file paths and a transfer id into fields of the ImageCutterActivity it was given, so that
 * object's state changes from whatever thread runs this task. It cuts the chosen rectangle out of
 * sourceBitmap, saves the full crop, a thumbnail and a masked thumbnail, and then uploads the full
 * crop.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Environment;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

/**
 * 裁剪好头像后的处理任务
 */
class FaceCropTask implements Runnable {
	final ImageCutterActivity cutterActivity;
	
	FaceCropTask(ImageCutterActivity cutterActivity) {
		this.cutterActivity = cutterActivity;
	}

	/**
	 * The crop rectangle from cuttableImage is truncated to whole pixels: left 10.7 and right
	 * 110.2 give x 10 and width (int)99.5 = 99, and Bitmap.createBitmap throws if that rectangle
	 * falls outside sourceBitmap.
	 */
	@Override
	public void run() {
		//图像存储文件夹  
        cutterActivity.diskFacePath = Environment.getExternalStorageDirectory().toString()+ "/cloudsoar/3cIndividual/" + "faces/";  
        cutterActivity.diskFaceThumbnailPath = Environment.getExternalStorageDirectory().toString()  
            + "/cloudsoar/3cIndividual/" + ".thumbnails/";
        cutterActivity.secretDiskFaceThumbnailPath = Environment.getExternalStorageDirectory().toString()  
        + "/cloudsoar/3cIndividual/" + "hearFaces/";
        
        // One suffix goes on all three paths, so the files of one crop share a name; it is the
        // current milliseconds plus a random 0 to 9999, e.g. 5000 + 1234 gives "6234".
        String timestamp = Long.toString((int) (Math.random() * 10000) + System.currentTimeMillis());  
        cutterActivity.diskFacePath += timestamp;
        cutterActivity.diskFaceThumbnailPath += timestamp;
        cutterActivity.secretDiskFaceThumbnailPath += timestamp;
        
        //获得裁剪框内的图像尺寸
        RectF crop = cutterActivity.cuttableImage.getFaceRectF();
        
        //生成裁剪后的bitmap
        Bitmap faceBitmap = Bitmap.createBitmap(cutterActivity.sourceBitmap, (int)crop.left, 
                (int)crop.top, (int)(crop.right - crop.left), (int)(crop.bottom - crop.top));
        //判断是否裁剪成功
        if (faceBitmap != null) {
        	//生成裁剪后图像的缩略图
            Bitmap faceThumbnailBitmap = ThumbnailUtils.extractThumbnail(faceBitmap, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);  
            //对缩略图进行遮罩处理
            Bitmap maskBitmap = AlbumHelper.getInstance(cutterActivity).applyMask(faceThumbnailBitmap);
            //保存已裁剪嘚头像原图到本地
            Tool.saveBitmap2Folder(faceBitmap,cutterActivity.diskFacePath,false,100,"jpg");
			// Each bitmap is recycled right after it is written to free its pixel memory; the full
			// crop is no longer needed because the thumbnail was already extracted from it.
			if(null!=faceBitmap&&!faceBitmap.isRecycled()){
				faceBitmap.recycle();
			}
            //将缩略图以30%质量保存到本地
            Tool.saveBitmap2Folder(faceThumbnailBitmap, cutterActivity.diskFaceThumbnailPath, false, 30, "jpg");
        	// The thumbnail is recycled only after applyMask has built the mask from it.
        	if(null!=faceThumbnailBitmap&&!faceThumbnailBitmap.isRecycled()){
        		faceThumbnailBitmap.recycle();
			}
            //将遮罩底图保存到本地
            Tool.saveBitmap2Folder(maskBitmap,cutterActivity.secretDiskFaceThumbnailPath,false,30,"png");
			if(null!=maskBitmap&&!maskBitmap.isRecycled()){
				maskBitmap.recycle();
			}
            // The transfer id is computed like the file suffix but separately, so the two numbers
            // can differ; the upload sends diskFacePath, the full-quality crop.
            cutterActivity.transferId = System.currentTimeMillis()+(int)(Math.random()*10000);  
            //开始上传头像
            HttpTransferHelper.getInstance(ImageCutterActivity.self).uploadFile(cutterActivity.transferId, cutterActivity.diskFacePath, 2);
        }

	}
}
