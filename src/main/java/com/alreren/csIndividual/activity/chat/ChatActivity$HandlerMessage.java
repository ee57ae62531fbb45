package com.alreren.csIndividual.activity.chat;

/**
 * Message codes for ChatActivity.handler, each named after the view update it triggers.
 */
public class ChatActivity$HandlerMessage {
	final ChatActivity activity;

	public ChatActivity$HandlerMessage(ChatActivity activity) {
		this.activity = activity;
	}

	public static final int UPDATE_SPECIFY_TRANSFER_STATE = 3;
	public static final int AUDIO_PLAYING = 9;
	public static final int SHOW_SPECIFY_THUMBNAIL = 11;
	public static final int RELOAD_CHAT_MESSAGE = 12;
	public static final int UPDATE_SPECIFY_TEXT_STATE = 13;
}
