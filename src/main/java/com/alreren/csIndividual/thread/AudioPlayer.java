/*
 * Keeps one process-wide player for voice messages. play() checks that the file exists, stops what
 * is running and builds a fresh MediaPlayer. Once playback is seen to start, it launches an
 * AudioAnimationThread that polls the static player and currentMessage. sendAnimationFrame posts
 * frame indexes to the chat screen matching the message, and stop() releases the player and posts
 * frame 3 so the icon comes to rest.
 */
package com.alreren.csIndividual.thread;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;

import java.io.File;

public class AudioPlayer {
	/**
	 * Static and package-visible so AudioAnimationThread can poll it; null before the first play
	 * and after stop().
	 */
	static MediaPlayer player = null;
	private static AudioPlayer instance = null;
	/**
	 * Replaced at the start of each play attempt; each animation thread compares its own message
	 * against this one by transferId.
	 */
	ChatMessage currentMessage; 
	
	private AudioPlayer(){}
	public static AudioPlayer getInstance(){
		// A string literal is interned, so every caller locks the same monitor around the lazy
		// creation.
		synchronized("AudioPlayThread"){
			if(instance==null){
				instance = new AudioPlayer();
			}
		}
		return instance;
	}
	
	//发送动画帧  index从1
	final void sendAnimationFrame(ChatMessage msg,int index){
		// Routing order matters: a non-empty secretPcId goes to the secret chat screen, else a
		// chatKey starting with "0" goes to the team screen, else the single chat screen. When a
		// matching screen's self is null, the next branch is tried. The bundle's transferId lets
		// the screen find the row, and imageIndex is the frame.
		if("".equals(msg.secretPcId)==false&&SecretChatActivity.self!=null){//密聊
			Message message = Message.obtain();
			Bundle bundle = new Bundle();
			message.what = SecretChatActivity.HandlerMessage.AUDIO_PLAYING;
			bundle.putLong("transferId", msg.transferId);
			bundle.putInt("imageIndex", index);
			message.setData(bundle);
			SecretChatActivity.self.handler.sendMessage(message);
		}else if("0".equals(msg.chatKey.substring(0,1))&&TeamChatActivity.self!=null){//群组
			Message message = Message.obtain();
			Bundle bundle = new Bundle();
			message.what = TeamChatActivity.HandlerMessage.AUDIO_PLAYING;
			bundle.putLong("transferId", msg.transferId);
			bundle.putInt("imageIndex", index);
			message.setData(bundle);
			TeamChatActivity.self.handler.sendMessage(message);
		}else if(ChatActivity.self!=null){//单聊
			Message message = Message.obtain();
			Bundle bundle = new Bundle();
			message.what = ChatActivity.HandlerMessage.AUDIO_PLAYING;
			bundle.putLong("transferId", msg.transferId);
			bundle.putInt("imageIndex", index);
			message.setData(bundle);
			ChatActivity.self.handler.sendMessage(message);
		}
	}
	
	/*
	 * 如果正在播放，就停止（播放线程会自动通讯，更新当前界面的动画）
	 * 如果要播放的是当前正在播放的，播放线程也会自动更新界面
	 */
	public void play(ChatMessage message){//当前语音消息
		if(message!=null&&message.path!=null&&new File(message.path).exists()){
			if(player!=null&&player.isPlaying()){
				stop();
				// Tapping the message that is already playing works as a toggle: it is stopped and
				// not restarted.
				if(message.transferId==currentMessage.transferId){//如果停止的语音与要播放的相同就退出，不相同继续播放
					return;
				}
			}
			try {
				currentMessage = message;
				if(player!=null){
					player.release();
				}
				player = new MediaPlayer();
				player.reset();
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);//通过扬声器
				player.setDataSource(currentMessage.path);
				player.prepare();
				player.start();
				int n = 0;
				// Waits at most about 900 ms: ++n reaches 10 on the tenth check, so there are at
				// most nine 100 ms sleeps. The animation starts only if isPlaying turned true
				// before that.
				while(player.isPlaying()==false&&++n<10){
					Thread.sleep(100);
				}
				if(n<10){//启动成功播放动画
					AudioAnimationThread thread = new AudioAnimationThread(this,currentMessage);
					thread.start();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	//停止当前播放的语音
	public void stop(){
		// Nulling the field after release makes the animation thread's next poll see no player and
		// leave its loop.
		if(player!=null){
			player.stop();
			player.release();
			player = null;
		}
		// Frame 3 is sent for the last message even when nothing was playing.
		if(currentMessage!=null){
			sendAnimationFrame(currentMessage,3);
		}
	}
}
