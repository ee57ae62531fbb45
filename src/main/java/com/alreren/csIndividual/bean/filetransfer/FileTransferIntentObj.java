/*
 * Session and file-choice data passed between screens inside an Intent. Being Serializable, every
 * field type, including ChatMessage and ImageBucket, must serialize too.
 */
package com.alreren.csIndividual.bean.filetransfer;

import java.io.Serializable;
import java.util.List;

import com.alreren.csIndividual.bean.chat.ChatMessage;

/**
 * 界面之间通过 Intent 的 "fileTransferIntentObj" 传递的会话和文件选择信息。
 */
public class FileTransferIntentObj implements Serializable {
	private static final long serialVersionUID = 1L;
	/** 会话标识（参与者 id 串） */
	public String chatKey;
	/** 私密电脑的 id，平台会话为空 */
	public String secretPcId;
	/** 打开本界面的界面索引（UIPage），完成后据此返回 */
	public int lastActivity;
	/** 1 平台聊天选文件，2 私密聊天选文件，3 选头像，4 主界面 */
	public int purpose;
	/** 文件列表当前目录 */
	public String curPath;
	public ChatMessage chatMessage;
	public ImageBucket imageBucket;
	public List<ChatMessage> batchImgMessageList;

	public FileTransferIntentObj() {
	}

	/**
	 * Sets only the return screen and chat identity; purpose, curPath and the picked items stay at
	 * their defaults until set.
	 */
	public FileTransferIntentObj(int lastActivity, String chatKey, String secretPcId) {
		this.lastActivity = lastActivity;
		this.chatKey = chatKey;
		this.secretPcId = secretPcId;
	}
}
