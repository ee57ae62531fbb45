/*
 * A recorded voice clip: its file path, size in bytes and length.
 */
package com.alreren.csIndividual.bean.filetransfer;

/**
 * 一段录好的语音。
 */
public class AudioItem {
	public String audioPath;
	public long fileSize;
	/** 时长（秒） */
	public int audioLen;
}
