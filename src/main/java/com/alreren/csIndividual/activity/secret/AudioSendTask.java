package com.alreren.csIndividual.activity.secret;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.AudioItem;

/**
 * Offers a recorded voice message (the name SecretChatActivity calls it by): MediaSendTask's work;
 * the message already carries the recording's path and length.
 */
class AudioSendTask extends MediaSendTask {

	AudioSendTask(SecretChatActivity activity, ChatMessage message, AudioItem audioItem) {
		super(activity, message);
	}
}
