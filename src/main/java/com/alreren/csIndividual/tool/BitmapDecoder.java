/*
 * Decodes local images at a requested size and holds a cache of bitmaps decoded from byte ranges
 * of files. decodeSampled reads the image's bounds first, picks a power-of-two sample size and
 * then scales any remaining excess down. Background work goes through taskQueue and pendingKeys,
 * and each result is stored in cache under the key from buildTaskKey.
 */
package com.alreren.csIndividual.tool;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码：按需要的宽高采样解码本地图片（头像等），结果每边不超过要求的宽高；
 * 以及 CacheRemovalThread 在后台逐个解码的缓存任务。
 */
public class BitmapDecoder {

	/** 等待后台解码的任务（CacheTask），CacheRemovalThread 在它上面等待 */
	public static final Queue<CacheTask> taskQueue = new ConcurrentLinkedQueue<CacheTask>();
	/** 已排队的任务键，避免同一段资源重复排队 */
	public static final Set<String> pendingKeys = ConcurrentHashMap.newKeySet();
	/** 后台解码的结果，键为 buildTaskKey */
	static final Map<String, Bitmap> cache = new ConcurrentHashMap<String, Bitmap>();

	/**
	 * decodeBitmap, decodeScaledBitmap, decodeSampledBitmap and decodeFile all make the same
	 * decodeSampled call.
	 */
	public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
		return decodeSampled(path, reqWidth, reqHeight);
	}

	public static Bitmap decodeScaledBitmap(String path, int reqWidth, int reqHeight) {
		return decodeSampled(path, reqWidth, reqHeight);
	}

	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		return decodeSampled(path, reqWidth, reqHeight);
	}

	public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
		return decodeSampled(path, reqWidth, reqHeight);
	}

	/**
	 * 先只读尺寸，按 2 的幂采样（采样后仍不小于要求的宽高），再把超出的部分按比例缩小。
	 * 文件不存在或不是图片时返回 null。
	 */
	public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		// A missing file or one BitmapFactory cannot read leaves outWidth and outHeight unset, so
		// the method returns null here.
		if (opts.outWidth <= 0 || opts.outHeight <= 0) {
			return null;
		}
		// Doubles the sample size while the halved image still covers both requested sides. For a
		// 4000x3000 image and a 1000x1000 request: size 2 gives 2000x1500, which still covers both
		// sides. Size 4 would give 750 in height, which is below 1000, so the loop stops at 2.
		int inSampleSize = 1;
		while (opts.outWidth / (inSampleSize * 2) >= reqWidth
				&& opts.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = inSampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		if (bitmap == null) {
			return null;
		}
		// The smaller ratio keeps the aspect ratio. For the 2000x1500 decode above, min(1000/2000,
		// 1000/1500) = 0.5, which gives 1000x750. A ratio of 1 or more means the bitmap already
		// fits, so it is returned unscaled.
		float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
		if (scale >= 1) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
				Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		// createScaledBitmap can return the same object, so the source is recycled only when a new
		// bitmap was made.
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	/**
	 * Joins the three parts with "#"; for example ("a.dat", 16, 200) gives "a.dat#16#200".
	 */
	public static String buildTaskKey(String resourceName, int offset, int length) {
		return resourceName + "#" + offset + "#" + length;
	}

	/** 解码文件 resourceName 中从 offset 开始的 length 个字节，放入缓存 */
	public static void decodeTask(String resourceName, int offset, int length) {
		// readFully throws EOFException when the file ends before length bytes, so a short file
		// returns with nothing cached.
		byte[] data = new byte[length];
		RandomAccessFile file = null;
		try {
			file = new RandomAccessFile(resourceName, "r");
			file.seek(offset);
			file.readFully(data);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			if (file != null) {
				try {
					file.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// A range that does not decode as an image leaves no cache entry.
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
		if (bitmap != null) {
			cache.put(buildTaskKey(resourceName, offset, length), bitmap);
		}
	}
}
