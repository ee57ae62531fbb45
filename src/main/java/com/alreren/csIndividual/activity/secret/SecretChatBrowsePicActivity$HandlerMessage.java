package com.alreren.csIndividual.activity.secret;

/**
 * Holds the message codes used by SecretChatBrowsePicActivity.handler.
 */
public class SecretChatBrowsePicActivity$HandlerMessage{
	public static final int GET_IMAGE_LIST_FINISHED = 1;
	final SecretChatBrowsePicActivity activity;
	public SecretChatBrowsePicActivity$HandlerMessage(SecretChatBrowsePicActivity activity){
		this.activity = activity;
	}
}
