/*
 * Animates the speaker icon of one voice message while the shared player runs. Every 500 ms it
 * posts frames 1, 2 and 3 in a cycle through AudioPlayer.sendAnimationFrame. It ends with frame 3
 * once playback stops or another message becomes current.
 */
package com.alreren.csIndividual.thread;

import android.media.MediaPlayer;

import com.alreren.csIndividual.bean.chat.ChatMessage;

class AudioAnimationThread extends Thread{
	final AudioPlayer owner;
	int frame = 1;
	ChatMessage message;
	
	public AudioAnimationThread(AudioPlayer a_owner, ChatMessage mes){
		owner = a_owner;
		message = mes;
	}
	@Override
	public void run(){
		try{
			while(playerIsPlaying()){
				if(frame>3){
					frame = 1;
				}
				if(message.transferId!=owner.currentMessage.transferId){//如果当前运行动画的数据与要停止动画的数据不一致，就只停止发送的数据
					owner.sendAnimationFrame(message, 3);//停止动画
					break;
				}
				owner.sendAnimationFrame(owner.currentMessage, frame++);
				Thread.sleep(500);
			}
			// This resets only while this thread's message is still current; when another message
			// took over, frame 3 for this thread's message was already sent inside the loop.
			if(message.transferId==owner.currentMessage.transferId){
				owner.sendAnimationFrame(owner.currentMessage, 3);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns false instead of throwing when the player is released between the null check and
	 * isPlaying().
	 */
	private static boolean playerIsPlaying(){
		MediaPlayer player = AudioPlayer.player;
		try{
			return player!=null&&player.isPlaying();
		}catch(IllegalStateException e){
			return false;
		}
	}
}
