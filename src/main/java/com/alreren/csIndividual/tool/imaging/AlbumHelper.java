/*
 * Reads the device's external image store through MediaStore and turns image files into the
 * bitmaps and saved thumbnail files the app shows. getInstance must run first: it stores the
 * context and content resolver, decodes the avatar mask, and fills the shared
 * image-ID-to-thumbnail-path map that getImageBuckets and getImageItems read and that
 * saveThumbnailInfo rebuilds after writing. The decode methods share one pattern: a bounds-only
 * decode reads the image size, a sample factor is derived from it, and a second decode loads the
 * reduced bitmap. Some then rotate it by the EXIF angle or save it under a timestamped name in a
 * hidden folder on external storage.
 */
package com.alreren.csIndividual.tool.imaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import com.android.littlebird.ThreeCJni;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 对 SD 卡图片操作的帮助类
 */

public class AlbumHelper {
	
	/** 上下文环境 */
	private static Context context;
	
	/** 内容提供器 */
	private static ContentResolver contentResolver;
	
	/**
	 * Set once inside getInstance; until then the static context, resolver, mask and thumbnail map
	 * are also unset, so every instance method depends on getInstance having run.
	 */
	private static AlbumHelper instance = null;
	
	/** 圆角图片相关信息 */
	private static Bitmap maskBitmap = null;
	
	/**
	 * Private, so within this class instances come only from getInstance, which also fills the
	 * static state the instance methods use.
	 */
	private AlbumHelper() {
	}

	/**
	 * 根据原图生成圆角图片
	 * 
	 * @param bitmap 私有用于获取圆角，的图片,可以被回收
	 * @param pixels 圆角的度数，数值越大，角度越明显
	 * @return Bitmap 圆角图片
	 */
	public static Bitmap makeRoundedBitmap(Bitmap bitmap, float pixels){
	  	int w = bitmap.getWidth();
	  	int h = bitmap.getHeight();
	  	// The output has the source's size in ARGB_4444, so each channel keeps 4 bits.
	  	Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
	        Canvas canvas = new Canvas(output);
	        TraceLogger.logInfo("AlbumHelper", "根据原图生成圆角图片");
	 
	        Paint paint = new Paint();
	        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	        RectF rectF = new RectF(rect);
	        
	        paint.setAntiAlias(true);
	        
	        // Clears the new canvas to fully transparent (alpha 0), so pixels outside the rounded
	        // rectangle stay see-through.
	        canvas.drawARGB(0, 255, 255, 255);
	        paint.setColor(0xff424242);
	        // Only the alpha of this opaque shape matters: with SRC_IN below, source pixels are
	        // kept only where the shape already covers. pixels is the corner radius, e.g. 10
	        // rounds each corner with a 10-pixel radius.
	        canvas.drawRoundRect(rectF, pixels, pixels, paint);
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	        // Draws the source at 1:1 over the whole rectangle, clipped to the rounded shape by
	        // SRC_IN; the caller's bitmap is left as is.
	        canvas.drawBitmap(bitmap, rect, rect, paint);
	 
	    	return output;
	    }	
	
	
	
	
	/**
	 * 单实例下的初始化
	 */
	public static AlbumHelper getInstance(Context context) {
		// Locks on a string literal; Java interns literals, so every call shares one lock and the
		// setup below runs at most once.
		synchronized ("AlbumHelper") {
			if (instance == null) {
				AlbumHelper.context = context;
				contentResolver = AlbumHelper.context.getContentResolver();
				instance = new AlbumHelper();
				// Decoded once and kept for applyMask; if decoding fails, applyMask returns null
				// for any input.
				maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.surface_avatar_mask);
				// The thumbnail map is filled before the instance is returned; within this class
				// it is next replaced only by saveThumbnailInfo.
				thumbnailPaths = instance.loadThumbnailPaths();
			}
		}
		// After the first call the context argument is ignored and the first context stays held.
		return instance;
	}

	/** 缩略图文件路径 */
	static Map<Long, String> thumbnailPaths = new HashMap<Long, String>();
	
	/**
	 * 根据imgId获取缩列图原路径.
	 * 
	 * @param imgId
	 */
	private String getThumbnailPath(long imgId) {
		synchronized (thumbnailPaths) {
			// Returns null when the media store had no thumbnail row for that image ID; callers
			// store that null as the thumbnail path.
			return thumbnailPaths.get(imgId);
		}
	}
	
	/**
	 * 根据原图的宽高，计算把需要显示的缩量图宽高及对应的采样比例.
	 * 
	 * @param originalWH[0]=w,originalWH[1]=h
	 * @param booleanWH[0]=缩量图的新w,booleanWH[1]=缩量图的新h,booleanWH[2]=縮放比例
	 */
	private static void computeThumbnailSize(int[] originalWH,float[] booleanWH){
		// The larger side ratio becomes the scale, so the longer side lands exactly on
		// CHAT_THUMBNAIL_MAX_WH; e.g. 4000x3000 gives ratio 4000/MAX, a thumbnail MAX wide and
		// 0.75*MAX high.
		float ratioW=(float)originalWH[0]/Attribute.CHAT_THUMBNAIL_MAX_WH;
		float ratioH=(float)originalWH[1]/Attribute.CHAT_THUMBNAIL_MAX_WH;
		float ratio=ratioW>ratioH?ratioW:ratioH;
		TraceLogger.logInfo("AlbumHelper", "[ratioW,ratioH,ratio]2=["+ratioW+","+ratioH+","+ratio+"]");
		// From here ratioW and ratioH hold the thumbnail width and height in pixels, not ratios.
		ratioW=originalWH[0]/ratio;
		ratioH=originalWH[1]/ratio;
		TraceLogger.logInfo("AlbumHelper", "[thumbnailW,thumbnailH]1=["+ratioW+","+ratioH+"]");
		// Each side is raised to the minimum on its own, so a long narrow image ends with a
		// changed aspect ratio rather than a side below the minimum.
		if(ratioW<Attribute.CHAT_THUMBNAIL_MIN_WH||ratioH<Attribute.CHAT_THUMBNAIL_MIN_WH){
			if(ratioW<Attribute.CHAT_THUMBNAIL_MIN_WH){
				ratioW=Attribute.CHAT_THUMBNAIL_MIN_WH;
			}
			if(ratioH<Attribute.CHAT_THUMBNAIL_MIN_WH){
				ratioH=Attribute.CHAT_THUMBNAIL_MIN_WH;
			}
		}
		TraceLogger.logInfo("AlbumHelper", "[thumbnailW,thumbnailH]2=["+ratioW+","+ratioH+"]");
		// Output slots: [0] width, [1] height, [2] the scale factor that createChatThumbnail
		// truncates into inSampleSize.
		booleanWH[0]=ratioW;
		booleanWH[1]=ratioH;
		booleanWH[2]=ratio;
	}
	
	

	/**
	 * 得到缩略图保存的路径
	 */
	private synchronized Map<Long, String> loadThumbnailPaths() {
		// Builds a fresh map instead of filling thumbnailPaths, so callers swap in the whole
		// result; a null cursor or zero rows yields an empty map.
		Map<Long, String> thumbnailInfoMap = new HashMap<Long, String>();
		String[] projection = { MediaStore.Images.Thumbnails.IMAGE_ID,
				MediaStore.Images.Thumbnails.DATA };
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null,
				null);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				String thumnailPath = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
				long imgId = cursor.getLong(cursor
						.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
				// If one image ID has several thumbnail rows, the last row read wins because put
				// replaces the earlier path.
				thumbnailInfoMap.put(Long.valueOf(imgId), thumnailPath);
			} while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return thumbnailInfoMap;
	}

	/**
	 * @param filepath
	 * @return int 返回该图片的旋转角度
	 */
	public static int getImageRotation(String filepath){
		// Stays 0 when the EXIF data can't be read or the tag is absent, since ORIENTATION_NORMAL
		// is the default.
		int rotation = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(filepath);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			// Only the three plain rotations map to degrees; mirrored or transposed orientations
			// fall to default and give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;
			default:
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
			TraceLogger.logInfo(filepath, "获取图片旋转角度异常");
		}
		return rotation;
	}	
	
	/**
	 * 保存缩略图的信息到数据库
	 * @param imagePath:原图的保存路径
	 * @param thumbnailPath:原图的缩略图保存路径
	 */
	public synchronized int saveThumbnailInfo(String imagePath,
            String thumbnailPath ) {
		// Return codes: -2 when no media row matches imagePath or an exception hits before the
		// loop, -1 when a thumbnail row was inserted, otherwise the row count from update. With
		// several matching images only the last one's outcome is returned.
		int res=-2;
		try {
			//根据给定的图片文件路径查询该图片的ID号
			String where = MediaStore.Images.Media.DATA + " = ?";
			// The path is bound as an argument, so it must match the stored DATA value exactly.
			String[] whereArgs = { imagePath };
			String[] media = { MediaStore.Images.Media._ID };
			Cursor cursor = contentResolver.query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media, where, whereArgs, null);
			// A set drops repeated IDs, so each image gets one thumbnail write.
			Set<Long> originalImgIds = new HashSet<Long>();
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
					String idStr = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
					if(idStr!=null){
						originalImgIds.add(Long.parseLong(idStr));
					}
				// The first row was read above, so moveToNext starts at the second row.
				while (cursor.moveToNext()) {
					String nextIdStr = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
					if(nextIdStr!=null){
						originalImgIds.add(Long.parseLong(nextIdStr));
					}
				}
			}
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			TraceLogger.logInfo("AlbumHelper", "保存缩略图信息到数据库中，原图数量："+originalImgIds.size());
			// After the loop the whole thumbnail map is reloaded, so later getImageItems and
			// getImageBuckets calls see the new path.
			if (originalImgIds.size() > 0) {
				//一般情况下只有一个图片被查询
				for (Long _imageId : originalImgIds) {
					// imageId的类型要和image_id的类型匹配，都为Long....
					String thumbWhere = MediaStore.Images.Thumbnails.IMAGE_ID + " = "+ _imageId;
					String[] thumMedia = { MediaStore.Images.Thumbnails._ID };
					// The image ID is concatenated into the selection; it is a parsed long, so it
					// holds only digits.
					Cursor cursorThumb = contentResolver.query(
									MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
									thumMedia, thumbWhere, null, null);
					Long thumbId=null;
					if(cursorThumb!=null&&cursorThumb.getCount()!=0){
						// Only the first thumbnail row is used even if the image has several.
						cursorThumb.moveToFirst();
						String idStr=cursorThumb.getString(cursorThumb.getColumnIndex(MediaStore.Images.Thumbnails._ID));
						if(idStr==null){
							thumbId=null;
						}else{
							thumbId=Long.parseLong(idStr);
						}
					}
					// Set before the branch so an insert leaves -1, while update overwrites it
					// with its affected row count.
					res=-1;
					if (thumbId != null) {
						//修改缩量图的保存路径
						String where2 = MediaStore.Images.Thumbnails._ID + " = "
								+ thumbId;
						ContentValues values = new ContentValues();
						values.put(MediaStore.Images.Thumbnails.DATA, thumbnailPath);
						res = contentResolver.update(
								MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
								values, where2, null);
						TraceLogger.logInfo("AlbumHelper", "保存缩略图信息到数据库中，修改_imageId"+_imageId);
					} else {
						//缩量图的记录在数据库中之前是没有的，需要新增记录
						ContentValues values = new ContentValues();
						values.put(MediaStore.Images.Thumbnails.IMAGE_ID, _imageId);
						values.put(MediaStore.Images.Thumbnails.DATA, thumbnailPath);
						contentResolver.insert(
								MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
								values);
						TraceLogger.logInfo("AlbumHelper", "保存缩略图信息到数据库中，新增_imageId"+_imageId);
					}
					if (cursorThumb != null && !cursorThumb.isClosed()) {
						cursorThumb.close();
					}
				}
				// 重新加载缩略图
				thumbnailPaths = loadThumbnailPaths();
			} else {
				// Reached when imagePath matched no media row; the thumbnail map is then not
				// reloaded.
				res=-2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	
	/**
	 * 将头像的蒙版和对应的头像图片合并
	 */
	public synchronized Bitmap applyMask(Bitmap colour) {
		// Stays null when the input or the mask is missing; otherwise the result always has the
		// mask's size.
		Bitmap bitmap=null;
		if(null!=colour && maskBitmap !=null){
			//颜色缩放，colour和mask的大小不一致，先缩放colour的大小
			int colourW=colour.getWidth();
			int maskW=maskBitmap.getWidth();
			TraceLogger.logInfo("AlbumHelper", "[colourWH,maskWH]=["+colourW+","+maskW+"]");
			Bitmap newColour=null;
			// Either differing side triggers rescaling, which stretches the colour to the mask
			// without keeping the aspect ratio.
			if(colourW!=maskW||colour.getHeight()!=maskBitmap.getHeight()){
				// The colour is scaled to the mask's width and height. The loop below reads the
				// colour at every mask coordinate.
				float scale=(float)maskW/colourW;
				TraceLogger.logInfo("AlbumHelper", "scale="+scale);
				newColour = Bitmap.createScaledBitmap(colour, maskW, maskBitmap.getHeight(), true);
			}
			bitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_4444);
			int pixel = 0;
			// Walks every mask pixel with getPixel and setPixel, so the cost grows with the mask's
			// area.
			for (int i = 0; i < maskBitmap.getWidth(); i++)
				for (int j = 0; j < maskBitmap.getHeight(); j++) {
					int pixelMask = maskBitmap.getPixel(i, j);
					if(newColour!=null){
						pixel = newColour.getPixel(i, j);
					}else{
						pixel = colour.getPixel(i, j);
					}
					// A non-white mask pixel is ORed with the colour: a fully transparent mask
					// pixel (0) leaves it unchanged, e.g. 0xFF336699 stays 0xFF336699. A pure
					// white mask pixel keeps the colour's RGB but clears alpha, giving 0x00336699,
					// a transparent spot.
					if(pixelMask!=0xffffffff){
						bitmap.setPixel(i, j, pixel|pixelMask);
					}else{
						bitmap.setPixel(i, j, pixel&0x00ffffff);
					}
				}
			// Only the scaled copy made here is recycled; the caller's colour bitmap is left as
			// is.
			if (newColour != null && !newColour.isRecycled()) {
				newColour.recycle();
			}
		}
		return bitmap;
	}
	
	
	/**
	 * 按请求的宽高采样解码原图并生成相册界面显示的缩略图
	 */
	public Bitmap decodeSampledThumbnail(String originalImagePath, int reqWidth,int reqHeigh) {
		Bitmap finalBitmap = null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels.
		opts.inJustDecodeBounds = true;
		Bitmap bmp = null;
		bmp = BitmapFactory.decodeFile(originalImagePath, opts);
		if (bmp != null && !bmp.isRecycled()) {
			bmp.isRecycled();
		}
		System.gc();
		int originalWidth = opts.outWidth;
		int originalHeight = opts.outHeight;
		int inSampleSize = 1;
		// The smaller of the rounded side ratios is taken so the decode stays at least near the
		// requested size on both sides; e.g. 4000x3000 for 200x200 gives ratios 20 and 15, so
		// inSampleSize 15.
		if (originalWidth > reqWidth || originalHeight > reqHeigh) {
			// Calculate ratios of height and width to requested height and width
			int widthRatio = Math.round((float) originalWidth / (float) reqWidth);
			int heightRatio = Math.round((float) originalHeight/ (float) reqHeigh);
			// Choose the smallest ratio as inSampleSize value, this will guarantee
			// final bitmap image will be at least as large the reqWidth and reqHeight
			inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
		}
		// Rounding can reach 0: 300x50 for 200x200 gives ratios 2 and 0, so the minimum is 0 and
		// this clamp makes it 1.
		if (inSampleSize < 1) {
			inSampleSize = 1;
		}
		// Decode bitmap with inSampleSize set
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = inSampleSize;
		// RGB_565 drops alpha and uses two bytes per pixel.
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		TraceLogger.logInfo("AlbumHelper", "生成相册界面显示的缩略图_opts.inSampleSize="+opts.inSampleSize);
		bmp = BitmapFactory.decodeFile(originalImagePath, opts);
		if(bmp!=null){
			// Centre-crops and scales to exactly reqWidth x reqHeigh; the check below frees the
			// source only when it is neither already recycled nor the returned bitmap.
			finalBitmap = ThumbnailUtils.extractThumbnail(bmp, reqWidth, reqHeigh,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			if (bmp != null && bmp != finalBitmap && !bmp.isRecycled()) {
				bmp.recycle();
				bmp = null;
			}
		}
		return finalBitmap;
	}

	/***
	 * 生成视频的缩略图
	 */
	public String createVideoThumbnail(String originalImagePath,int imgWidth, int imgHeight, int videoType) {
		String newImage = null;
		TraceLogger.logInfo("AlbumHelper", "生成视频缩略图_originalImagePath=" + originalImagePath);
		// A null, empty or absent path skips all work and returns null.
		if (originalImagePath == null || "".equals(originalImagePath) 
				|| !(new File(originalImagePath)).exists()) {
		} else {
			Bitmap bitmap = null;
			// videoType is passed as the thumbnail kind, which sets the size class of the
			// extracted frame.
			bitmap = ThumbnailUtils.createVideoThumbnail(originalImagePath,videoType);
			if (bitmap != null) {
				TraceLogger.logInfo("AlbumHelper", "获取视频的缩略图<---->w = "+bitmap.getWidth());
				TraceLogger.logInfo("AlbumHelper", "获取视频的缩略图<---->h = "+bitmap.getHeight());
				bitmap = ThumbnailUtils.extractThumbnail(bitmap, imgWidth, imgHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				if (bitmap != null) {
					// The name is the current time in milliseconds plus a random 0 to 99.
					newImage = Environment.getExternalStorageDirectory()
							.toString()+ "/examplesoft/3cIndividual/"+ ".thumbnails/"+ (System.currentTimeMillis() + (int) (Math.random() * 100));
					// Saved as jpg with the value 20; newImage is returned as built, independent
					// of what saveBitmap2Folder does.
					Tool.saveBitmap2Folder(bitmap, newImage, false, 20,"jpg");
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
						bitmap = null;
					}
				}
			}
		}
		return newImage;
	}

	/***
	 * getImageBuckets:(获取图片的bucket信息).
	 */
	public synchronized List<ImageBucket> getImageBuckets() {
		// With the grouping below, COUNT(*) yields one row per bucket with its image count; _ID
		// and DATA come from one row of that bucket, chosen by the database, and serve as the
		// cover.
		String[] projection = {MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.DATA,
				"COUNT(*) as count"};
		String orderBy = "date_added";
		// 排除头像目录，并按 bucket 分组
		String selections = "0==0 AND _data not like '%/roundHeadFaces/%' AND _data not like '%/faces/%' AND _data not like '%/hearFaces/%') GROUP BY(bucket_id";
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
				selections, null, orderBy);
		List<ImageBucket> imageBuckets = null;
		if (cursor != null) {
			// Reads from the last row back, reversing the ascending date_added order; with no rows
			// the method returns null, not an empty list.
			if (cursor.moveToLast()) {
				imageBuckets = new ArrayList<ImageBucket>();
				do {
					ImageBucket bucket = new ImageBucket();
					bucket.imageBucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
					bucket.bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
					long imgId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
					bucket.coverOriginalPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
					// Null when the cover image has no entry in the thumbnail map.
					bucket.coverThumbnailPath = getThumbnailPath(imgId);
					bucket.count =  cursor.getInt(cursor.getColumnIndex("count"));
					TraceLogger.logInfo("AlbumHelper", "coverOriginalPath = 【"+bucket.coverOriginalPath+"】");
					imageBuckets.add(bucket);
					TraceLogger.logInfo("AlbumHelper", "[imageBucketId,bucketName,count]=["+bucket.imageBucketId+","+bucket.bucketName+","+bucket.count+"]");
					TraceLogger.logInfo("AlbumHelper", "[imgId,coverThumbnailPath]=["+imgId+","+bucket.coverThumbnailPath+"]");
				} while (cursor.moveToPrevious());
			}
		}
		if(cursor!=null&&!cursor.isClosed()){
			cursor.close();
		}
		return imageBuckets;
	}
	
	/***
	 * getImageItems:(根据bucketId获取对应图片).
	 *
	 * @param imgBucketId
	 */
	public List<ImageItem> getImageItems(String imgBucketId) {
		// The bucket ID is bound as an argument.
		String whereSelection = MediaStore.Images.Media.BUCKET_ID + "=?";
		String orderBy = "date_added";
		String[] whereArgs = new String[]{imgBucketId};
		String[] projection = {MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.SIZE};
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
				whereSelection, whereArgs, orderBy);
		List<ImageItem> imageItems = null;
		// Null is returned for a null cursor or zero rows; otherwise the list is built from the
		// last row back, the reverse of the ascending date_added order.
		if ((cursor != null) && (cursor.getCount() > 0)) {
			imageItems = new ArrayList<ImageItem>();
			if (cursor.moveToLast()) {
				do {
					ImageItem imageItem = new ImageItem();
					imageItem.imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
					imageItem.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
					// Comes from the map built by getInstance or saveThumbnailInfo; images added
					// after the last load have no path until it is reloaded.
					imageItem.thumbnailPath = getThumbnailPath(imageItem.imageId);
					imageItem.imageSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
					imageItems.add(imageItem);
				} while (cursor.moveToPrevious());
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return imageItems;
	}
	
	

	/**
	 * 获取在线聊天中的缩略图
	 * @param originalImagePath
	 */
	public String createChatThumbnail(String originalImagePath) {
		TraceLogger.logInfo("AlbumHelper", "生成缩略图_originalImagePath=" + originalImagePath);
		String newPath = null;
		// Null, empty, missing and undecodable paths all return null.
		if (originalImagePath == null || "".equals(originalImagePath)) {
			
		} else {
			File imagFile = new File(originalImagePath);
			if (!imagFile.exists()) {
				
			} else {
				// The detected type is reused as the save format below.
				String imageType=getImageType(originalImagePath);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				Bitmap bmp = null;
				bmp = BitmapFactory.decodeFile(originalImagePath, opts);
				if (bmp != null && !bmp.isRecycled()) {
					bmp.isRecycled();
				}
				System.gc();
				int originalWidth = opts.outWidth;
				int originalHeight = opts.outHeight;
				// A file that isn't a decodable image leaves these at -1 or 0, so null is returned
				// before any sizing.
				if(originalWidth<=0||originalHeight<=0){
					TraceLogger.logInfo("AlbumHelper", "生成缩略图_获取原图宽高异常....");
					return newPath;
				}
				TraceLogger.logInfo("AlbumHelper", "生成缩略图_fileType="+imageType+"|[originalW,originalH]=["+originalWidth+","+originalHeight+"]");
				int[] originalWH={originalWidth,originalHeight};
				float[] newWH={0f,0f,0f};//newWH[2]=縮放比例
				computeThumbnailSize(originalWH,newWH);
				// The scale is truncated, e.g. 3.7 gives inSampleSize 3, so the decode is at least
				// the target size and extractThumbnail shrinks it the rest of the way; a scale
				// under 1 becomes 1.
				int inSampleSize = (int) newWH[2]<1?1:(int) newWH[2];
				opts.inJustDecodeBounds = false;
				opts.inSampleSize = inSampleSize;
				opts.inPreferredConfig = Bitmap.Config.RGB_565;
				TraceLogger.logInfo("AlbumHelper", "生成聊天界面显示的缩略图_opts.inSampleSize="+opts.inSampleSize);
				bmp = BitmapFactory.decodeFile(originalImagePath, opts);
				if(bmp!=null){
					// 322 包含 OPTIONS_RECYCLE_INPUT 标志位
					Bitmap bitmap = ThumbnailUtils.extractThumbnail(bmp, (int) newWH[0], (int) newWH[1], 322);
					// Only a non-null crop is saved; both bitmaps are then freed and the path
					// returned at once.
					if (bitmap != null) {
						newPath = Environment.getExternalStorageDirectory().toString()
								+ "/examplesoft/3cIndividual/"+ ".chatThumbnails/"+ (System.currentTimeMillis() + (int) (Math.random() * 100));
						// Saved in .chatThumbnails with the value 10 and the detected type.
						Tool.saveBitmap2Folder(bitmap, newPath, false, 10,imageType);
						if (bmp != null && !bmp.isRecycled()) {
							TraceLogger.logInfo("AlbumHelper", "bmp不为空！");
							bmp.recycle();
							bmp = null;
						}
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
							bitmap = null;
						}
						System.gc();
						return newPath;
					}
					// Reached when extractThumbnail returned null; the decoded bitmap is still
					// freed and null falls through to the end.
					if (bmp != null && !bmp.isRecycled()) {
						TraceLogger.logInfo("AlbumHelper", "bmp不为空！");
						bmp.recycle();
						bmp = null;
					}
				}
				System.gc();
			}
		}
		return newPath;
	}

	/**
	 * Decodes through decodeSampledThumbnail to exactly width x height, saves it in .thumbnails
	 * with the value 30 and the detected type, and returns the new path, or null when the file is
	 * absent or can't be decoded; a null path throws from new File.
	 */
	public String createThumbnail(String originalImagePath, int width, int height) {
		TraceLogger.logInfo("AlbumHelper", "生成缩略图_originalImagePath=" + originalImagePath);
		String newPath = null;
		File imagFile = new File(originalImagePath);
		if (!imagFile.exists()) {
			return newPath;
		}
		String imageType=getImageType(originalImagePath);
		Bitmap bitmap = decodeSampledThumbnail(originalImagePath, width, height);
		if(bitmap!=null){
			newPath = Environment.getExternalStorageDirectory().toString()
					+ "/examplesoft/3cIndividual/"+ ".thumbnails/"+ (System.currentTimeMillis() + (int) (Math.random() * 100));
			Tool.saveBitmap2Folder(bitmap, newPath, false, 30,imageType);
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
				bitmap = null;
			}
			System.gc();
		}
		return newPath;
	}
	
	/**
	 * createBrowseBitmap:(创建展示界面的图片).
	 *
	 * @param originalImagePath
	 * @param width
	 * @param height
	 */
	public Bitmap createBrowseBitmap(String originalImagePath, int width, int height) {// 显示高分辨率
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		Bitmap bmp = null;
		bmp = BitmapFactory.decodeFile(originalImagePath, opts);
		if (bmp != null && !bmp.isRecycled()) {
			bmp.isRecycled();
		}
		System.gc();
		int originalWidth = opts.outWidth;
		int originalHeight = opts.outHeight;
		// The larger side ratio makes the bitmap fit inside width x height; e.g. 4000x3000 into
		// 1000x1000 gives ratio 4, so inSampleSize 4.
		float ratioWidth = originalWidth/(float)width;
		float ratioHeight = originalHeight/(float)height;
		float ratio = (ratioWidth>ratioHeight)?ratioWidth:ratioHeight;
		// browseWidth and browseHeight are only logged.
		float browseWidth = originalWidth/ratio;
		float browseHeight = originalHeight/ratio;
		// Truncated, and clamped to 1 when the image is already smaller than the box.
		int inSampleSize = (int)ratio;
		if (ratio < 1) {
			inSampleSize = 1;
		}
		
		TraceLogger.logInfo("AlbumHelper", "图片旋转之生成浏览图片的缩略图：[w,h,inSampleSize]=["+browseWidth+","+browseHeight+","+inSampleSize+"]");
		TraceLogger.logInfo("AlbumHelper", "originalImagePath="+originalImagePath);	
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = inSampleSize;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		// 生成浏览显示的缩略
		bmp = BitmapFactory.decodeFile(originalImagePath, opts);
		// 获取旋转角度
		int degree = AlbumHelper.getImageRotation(originalImagePath);		
		TraceLogger.logInfo("AlbumHelper", "图片旋转之获取图片方向，旋转角度 = 【" + degree + "】");
		// Rotation runs after the decode; for 90 or 270 the width and height swap. A failed decode
		// returns null.
		if (bmp != null && degree > 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			Bitmap newBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
			TraceLogger.logInfo("AlbumHelper", "图片旋转之创建新的图片……");
			if (bmp != null && !bmp.isRecycled()) {
				bmp.isRecycled();
			}
			// The rotated copy replaces bmp as the return value.
			bmp = newBitmap;
			System.gc();
		}
		return bmp;
	}
	
	 /*** 
     * 通过JNI获取图片格式
     * @param   String：图片路径
     * @return  String：图片后缀名
     */
	public String  getImageType(String imagePath){
		// Only codes 1 and 3 from the native check are mapped; every other code keeps the jpg
		// default.
		String fileType="jpg";
		int imageType= ThreeCJni.CheckPicFormat(imagePath);
	    TraceLogger.logInfo("AlbumHelper","JNI获取图片格式1imageType = "+imageType);
	    switch(imageType){
	    case 1:
			fileType="jpg";
	    	break;
	    case 3:
			fileType="png";
	    	break;
	    }
	    TraceLogger.logInfo("AlbumHelper","JNI获取图片格式2imageType = "+imageType);
	    return fileType;
	}

	public Bitmap compressChatImage(String originalImagePath) {//显示低分辨率
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		// Logged before the bounds decode runs, so these show the Options defaults, not the image
		// size.
		TraceLogger.logInfo("AlbumHelper", "压缩图片的宽高[newOpts.outWidth,newOpts.outHeight]：【"+newOpts.outWidth+"，"+newOpts.outHeight+"】");
		Bitmap bitmap = BitmapFactory.decodeFile(originalImagePath, newOpts);
		if (bitmap != null && !bitmap.isRecycled()){
			bitmap.isRecycled();
		}
		System.gc();
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		TraceLogger.logInfo("AlbumHelper", "压缩图片的宽高[w,h]：【"+w+"，"+h+"】");
		// Bounds: 800 for the width of a landscape or square image, 1280 for the height of a
		// portrait one.
		float hh = 1280f;
		float ww = 800f;
		int be = 1;
		// Only a landscape or square image wider than 800 or a portrait image taller than 1280 is
		// sampled down. Example: 4000x3000 gives be = 5.
		if (w >= h && w > ww) {
			// Integer truncation gives a whole factor, e.g. 1500 wide gives 1 and 1700 wide gives
			// 2.
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {
		be = (int) (newOpts.outHeight / hh);
		}
		if (be <= 0) {
			be = 1;
		}
		TraceLogger.logInfo("AlbumHelper", "压缩图片compressChatImg_压缩聊天发送的图片_be="+be);
		newOpts.inSampleSize = be;
		// ARGB_8888 keeps full colour and alpha at four bytes per pixel, unlike the RGB_565 used
		// for thumbnails.
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		newOpts.inPurgeable = true;
		newOpts.inInputShareable = true;
		bitmap = BitmapFactory.decodeFile(originalImagePath, newOpts);
		// 获取旋转角度
		int degree = AlbumHelper.getImageRotation(originalImagePath);		
		TraceLogger.logInfo("AlbumHelper", "压缩图片中获取图片方向，旋转角度 = 【" + degree + "】");
		// As in createBrowseBitmap, a positive EXIF angle gives a rotated copy that becomes the
		// return value; a failed decode returns null.
		if (bitmap != null && degree > 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			TraceLogger.logInfo("AlbumHelper", "压缩图片创建新的图片……");
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.isRecycled();
			}
			bitmap = newBitmap;
			System.gc();
		}
		return bitmap;
	}
    
 
}
