package com.alreren.csIndividual.activity.secret;

/**
 * Handler what codes. Each value must stay distinct from the other codes posted to the handler.
 */
public class SecretChatActivity$HandlerMessage {
	public static final int AUDIO_PLAYING = 9; // 播放语音动画
	public static final int SHOW_SPECIFY_THUMBNAIL = 11; // 显示指定消息项的缩略图
	public static final int UPDATE_SPECIFY_TRANSFER_STATE = 3; // 刷新指定传输任务[[进度条，重传图标]]

	final SecretChatActivity chatActivity;

	public SecretChatActivity$HandlerMessage(final SecretChatActivity chatActivity) {
		this.chatActivity = chatActivity;
	}
}
