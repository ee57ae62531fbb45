/*
 * Message router for the team chat screen that turns numeric codes from recording, loading, audio
 * and thumbnail work into calls on TeamChatActivity. Codes 0 to 2 refresh the list with marks 1 to
 * 3. Code 5 installs a newly loaded message list and then schedules code 10 one second later to
 * load thumbnails for the visible rows. Code 5 also clears the shared loadingOlderMessages flag,
 * which ends the wait loop in TeamChatLoadMoreListener.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.tool.Tool;

import java.util.List;

class TeamChatHandler extends Handler {
	final TeamChatActivity activity;

	TeamChatHandler(TeamChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			this.activity.refreshChatList(1);
			break;
		case 1:
			this.activity.refreshChatList(2);
			break;
		case 2:
			this.activity.refreshChatList(3);
			break;
		case TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE:
			this.activity.updateTransferMessageView(msg);
			break;
		case 4:
			// The volume shown is the level the activity computes at the moment this message is
			// handled.
			this.activity.showRecordingVolume(this.activity.computeVolumeLevel(), null);
			break;
		case 5:
			// A load triggered by pull-to-refresh (loadingOlderMessages) forces mark 1, otherwise arg1
			// picks it. Clearing the flag also ends the wait loop in TeamChatLoadMoreListener.
			int localMark = this.activity.loadingOlderMessages ? 1 : msg.arg1;
			this.activity.loadingOlderMessages = false;
			this.activity.chatMessages = ((List)msg.obj);
			// Each message's imageText is set by convertMsg2Image and then overwritten by
			// constructUri, so only the second result remains.
			for (int i = 0; i < this.activity.chatMessages.size(); i++) {
				this.activity.chatMessages.get(i).imageText = Tool
						.convertMsg2Image(this.activity.chatMessages.get(i).content);
				this.activity.chatMessages.get(i).imageText = Tool
				        .constructUri(this.activity.chatMessages.get(i));
			}
			this.activity.refreshMessageAdapter();
			this.activity.refreshChatList(localMark);
			// Thumbnails load one second after the list refresh, through code 10 below.
			this.activity.handler.sendEmptyMessageDelayed(
					10, 1000L);
			break;
		case 6:
			this.activity.addChatMessageToView(msg);
			break;
		case 7:
			this.activity.finishVoiceRecording();
			break;
		case 8:
			this.activity.stopVoiceRecordingAndSend();
			break;
		case TeamChatActivity.HandlerMessage.AUDIO_PLAYING:
			this.activity.updateAudioPlayingImg(msg);
			break;
		case 10:
			this.activity.loadVisibleThumbnails();
			break;
		case TeamChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL:
			this.activity.showThumbnailItem(msg);
			break;
		case TeamChatActivity.HandlerMessage.RELOAD_CHAT_MESSAGE:
			this.activity.requestRecentMessages();
			break;
		case TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TEXT_STATE:
			this.activity.updateTextMessageState(msg);
			break;
		// Code 19 hides the soft keyboard for the focused view and collapses both the expression
		// panel and the more panel.
		case 19:
			this.activity
					.hiddenSoftKeyboard(this.activity.getCurrentFocus());
			this.activity.expressionPanel.setVisibility(View.GONE);
			this.activity.morePanel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
}
