/*
 * Serializable, cloneable record of one chat message or file transfer. It holds sender details,
 * text, file paths, sizes and sent progress, along with int codes from the nested Read, State and
 * Type classes. A new message starts as an unread TEXT waiting to be sent.
 */
package com.alreren.csIndividual.bean.chat;

import java.io.Serializable;
import java.util.Set;

public class ChatMessage implements Serializable, Cloneable
{
	private static final long serialVersionUID = 1L;
	public int id;
	public String path;
	public String thumnailPath;
	public int senderId;
	public int senderFaceId;
	public long transferId;
	public int ackNumber = 1;
	public String secretPcId = "";
	public String senderFaceUrl;
	public String title;
	public String content;
	public long msgID = -1;
	public int msgType = Type.TEXT;
	public int msgState = State.WAITING_FOR_SEND;
	public int mediaLen;
	public long fileSize;
	public long fileSentSize;
	public long sendDate;
	public String chatKey = "";
	public int read = Read.NO;
	public boolean isMakingThumbnail = false;
	public String senderFaceDiskFaceThumbnailPath = "";
	public String imageText = "";
	public boolean isTeamChat = false;
	public String serverFileUri;
	/**
	 * Null rather than empty until set, so readers must check before iterating.
	 */
	public Set<String> url = null;

	public ChatMessage()
	{
	}

	/**
	 * Shallow copy through Object.clone, so the url set is shared with the original, and a change
	 * to it through either object shows in both. The catch path returns null, but this class
	 * implements Cloneable, so super.clone does not throw here.
	 */
	@Override
	public Object clone()
	{
		ChatMessage chatMessage = null;
		try
		{
			chatMessage = (ChatMessage) super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return chatMessage;
	}

	/**
	 * Values for read; a new message starts at NO.
	 */
	public static class Read
	{
		public static final int YES = 1;
		public static final int NO = 0;
	}

	/**
	 * Values for msgState; a new message starts at WAITING_FOR_SEND.
	 */
	public static class State
	{
		public static final int WAITING_FOR_SEND = 1;
		public static final int SENDING = 2;
		public static final int WAITING_FOR_RECEIVE = 3;
		public static final int RECEIVING = 4;
		public static final int CANCELED = 5;
		public static final int RECEIVED = 6;
		public static final int NO_RECEIVED = 7;
		public static final int SENT = 8;
		public static final int FAILED = 9;
	}

	/**
	 * Values for msgType; TEXT is the default.
	 */
	public static class Type
	{
		public static final int TEXT = 1;
		public static final int IMG = 2;
		public static final int AUDIO = 3;
		public static final int VIDEO = 4;
		public static final int FILE = 5;
	}
}
