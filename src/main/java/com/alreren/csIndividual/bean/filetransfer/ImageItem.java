/*
 * One image from the media store: row id, path, size, and a thumbnail path when the store has one.
 */
package com.alreren.csIndividual.bean.filetransfer;

import java.io.Serializable;

/**
 * 相册中的一张图片（媒体库中的一行）。
 */
public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public long imageId;
	public String imagePath;
	/** 媒体库中的缩略图，没有时为 null */
	public String thumbnailPath;
	public long imageSize;
	/** 缩略图正在生成，避免重复生成 */
	public boolean isMakingThumbnail;
}
