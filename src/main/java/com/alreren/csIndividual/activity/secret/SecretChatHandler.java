/*
 * Runs chat screen updates on the handler's thread, dispatching on msg.what to SecretChatActivity
 * methods. Case 5 installs a freshly loaded batch of messages: it deletes each message's offline
 * database record, prepares its display text, refreshes the adapter and the list, then schedules
 * case 10 one second later to load visible thumbnails. The other cases redraw the list, update
 * transfers, volume, recording, audio and thumbnails, or hide the input panels.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.List;

class SecretChatHandler extends Handler {
	final SecretChatActivity activity;
	
	SecretChatHandler(SecretChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		// msg.obj must be a List of ChatMessage. arg1 goes to refreshListView, except when
		// loadingOlderMessages is set: then 1 is passed and the flag is cleared.
		case 5:
			// Example: with arg1 equal to 2 and loadingOlderMessages set, refreshListView gets 1
			// and the flag turns false, so only the next batch is affected.
			int time_len2 = msg.arg1;
			if(activity.loadingOlderMessages){
				time_len2 = 1;
				activity.loadingOlderMessages = false;
			}
			activity.chatMessages = (List<ChatMessage>)msg.obj;
			for(int i=0; i<activity.chatMessages.size(); i++){
				TraceLogger.logInfo("SecretChatActivity", "[curLoginUserId,msgId,pcId]=["+activity.secretComputer.curLoginUserId +","+(int)activity.chatMessages.get(i).msgID+","+activity.secretComputer.pc_id+"]");
				Contacter.delOfflineMsgFromDB(activity.secretComputer.curLoginUserId, (int)activity.chatMessages.get(i).msgID, activity.secretComputer.pc_id);//删除数据库的对应记录
				// Order matters here. The emoji conversion is stored first, then constructUri is
				// called with the updated message, and its result replaces imageText.
				activity.chatMessages.get(i).imageText = Tool.convertMsg2Image(activity.chatMessages.get(i).content);//替换表情
				activity.chatMessages.get(i).imageText = Tool.constructUri(activity.chatMessages.get(i));//如果为图片，构造图片地址
			}
			activity.refreshChatAdapter();
			activity.refreshListView(time_len2);
			activity.handler.sendEmptyMessageDelayed(10,1000);
			break;
		// Cases 0, 1 and 2 pass 1, 2 and 3 to refreshListView.
		case 0:
			activity.refreshListView(1);
			break;
		case 1:
			activity.refreshListView(2);
			break;
		case 2:
			activity.refreshListView(3);
			break;
		case SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE:
			activity.updateTransferMessage(msg);
			break;
		case 4:
			activity.showVolumeLevel(activity.computeVolumeLevel(), null);
			break;
		// Case 19 closes the keyboard and both the emoji and more panels together.
		case 19:
			activity.hiddenSoftKeyboard(activity.getCurrentFocus());
			activity.layoutEmoji.setVisibility(View.GONE);
			activity.layoutMore.setVisibility(View.GONE);
			break;
		case 7:
			activity.finishRecording();
			break;
		case 8:
			activity.finishRecordingChecked();
			break;
		case 14:
			activity.showRecordCountdown(activity.recordSecondsLeft);
			break;
		case 6:
			activity.appendChatMessage(msg);
			break;
		case SecretChatActivity.HandlerMessage.AUDIO_PLAYING:
			activity.updateAudioPlayingImg(msg);
			break;
		case SecretChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL:
			activity.updateThumbnailView(msg);
			break;
		case 10:
			activity.loadVisibleThumbnails();
			break;
		}
	}
	
}
