/*
 * One entry of a file list, either a folder or a file, told apart by type.
 */
package com.alreren.csIndividual.bean.filetransfer;

/**
 * 文件列表中的一项：文件或文件夹。
 */
public class MyFile {
	public String fileName;
	public String filePath;
	/** 最后一个点之后的扩展名，文件夹没有 */
	public String suffix;
	public long fileSize;
	public long lastModifyTime;
	/** Type.FOLDER 或 Type.FILE */
	public int type;

	/**
	 * Constants for the type field.
	 */
	public static class Type {
		public static final int FOLDER = 0;
		public static final int FILE = 1;
	}
}
