/*
 * One media-store album: its id, name, cover paths and image count.
 */
package com.alreren.csIndividual.bean.filetransfer;

import java.io.Serializable;

/**
 * 相册（媒体库中的一个 bucket）。
 */
public class ImageBucket implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	public String imageBucketId;
	public String bucketName;
	public String coverOriginalPath;
	public String coverThumbnailPath;
	/** 相册中的图片数 */
	public int count;
	/** 封面缩略图正在生成，避免重复生成 */
	public boolean isMakingThumbnail;

	/**
	 * super.clone copies each field into a new object; the class implements Cloneable, so the
	 * catch does not run.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
