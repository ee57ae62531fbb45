package com.alreren.csIndividual.activity.secret;

import com.alreren.csIndividual.bean.chat.ChatMessage;

/**
 * Offers a picture (the name SecretChatActivity calls it by): MediaSendTask's work, as a file.
 */
class ImageSendTask extends MediaSendTask {

	ImageSendTask(SecretChatActivity activity, ChatMessage message) {
		super(activity, message);
	}
}
