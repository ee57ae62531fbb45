/*
 * Routes messages posted to ChatActivity's UI handler by their what code to methods and fields of
 * the activity, so work started elsewhere (history loading, transfer updates, recording,
 * thumbnails) runs on the looper thread the handler was built on. It holds a final reference to
 * the activity and reads and writes its fields directly. The history case replaces the activity's
 * message list, clears loadingOlderMessages, refreshes the adapter, repositions the list and then
 * schedules code 10 a second later.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Tool;

import java.util.List;

class ChatActivityHandler extends Handler {
	final ChatActivity activity;
	
	ChatActivityHandler(ChatActivity activity) {
		this.activity = activity;
	}

	// 消息处理器
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Codes 0, 1 and 2 map to list status 1, 2 and 3, each with position 0.
			this.activity.setListPosition(1, 0);
			break;
		case 1:
			this.activity.setListPosition(2, 0);
			break;
			
		case 2:
			this.activity.setListPosition(3, 0);
			break;
		
		case ChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE:
			this.activity.updateTransferMessage(msg);
			break;
			
		case 4:
			this.activity.updateVolumeIcon(this.activity.computeVolumeLevel(), null);
			break;
			
		// 获取到对话历史，刷新
		case 5: {
			// arg1 carries the status later passed to setListPosition; it is replaced by 4 when
			// older messages were being loaded.
			int messageCount = msg.arg1;

			// Unchecked cast: msg.obj must be a List of ChatMessage, and it replaces the
			// activity's list instead of merging with it.
			this.activity.chatMessages = (List<ChatMessage>) msg.obj;
			
			for (int i = 0; i < this.activity.chatMessages.size(); i++) {
				this.activity.chatMessages.get(i).imageText = Tool.convertMsg2Image(this.activity.chatMessages.get(i).content);
				this.activity.chatMessages.get(i).imageText = Tool.constructUri(this.activity.chatMessages.get(i));
			}

			// After a pull-to-refresh load, status 4 is used, and the position counts back
			// from the end. For example, 50 messages with countBeforeLoad 20 give 30. Otherwise
			// savedListPosition keeps its previous value.
			if (this.activity.loadingOlderMessages) {
				messageCount = 4;
				
				this.activity.savedListPosition = this.activity.chatMessages.size() - this.activity.countBeforeLoad;
			}

			// 清除加载状态，以便下次用
			this.activity.loadingOlderMessages = false;

			// Runs before setListPosition, so the list is repositioned only after the adapter has
			// been given the new messages.
			this.activity.refreshMessageAdapter();

			// 重新加载
			this.activity.setListPosition(messageCount,this.activity.savedListPosition);
			
			// Code 10 comes back to case 10 below, which calls loadVisibleThumbnails once the new
			// list has had a second to lay out.
			this.activity.handler.sendEmptyMessageDelayed(10,1000);
			
			break;
		}
		
		case 6:
			this.activity.addChatMessageToView(msg);
			break;
		
		case 7:
			this.activity.sendRecording();
			break;
			
		case 8:
			this.activity.stopRecording();
			break;
			
		case ChatActivity.HandlerMessage.AUDIO_PLAYING:
			this.activity.updateAudioPlayingAnimation(msg);
			break;
			
		case 10:
			this.activity.loadVisibleThumbnails();
			break;
	
		case ChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL:
			this.activity.showMessageThumbnail(msg);
			break;
			
		case ChatActivity.HandlerMessage.RELOAD_CHAT_MESSAGE:
			this.activity.loadChatMessages();
			break;
			
		case ChatActivity.HandlerMessage.UPDATE_SPECIFY_TEXT_STATE:
			this.activity.updateSpecifyTextMessage(msg);
			break;
			
		case 14:
			// recordSecondsLeft is read when the message is handled, not when it was sent.
			this.activity.showRecordCountdown(activity.recordSecondsLeft);
			break;
			
		case 19:
			// 隐藏表情和更多菜单
			this.activity.hiddenSoftKeyboard(this.activity.getCurrentFocus());
			this.activity.emojiContainer.setVisibility(View.GONE);
			this.activity.moreMenuLayout.setVisibility(View.GONE);
			break;

		}
	}
}
