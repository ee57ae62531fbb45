/*
 * Singleton that sends chat messages on a fixed pool of 10 threads. send() queues a MsgSendTask
 * built on a clone of the given message.
 */
package com.alreren.csIndividual.thread;

import com.alreren.csIndividual.bean.chat.ChatMessage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MsgSendManager {
	private static MsgSendManager instance=null; 
	/**
	 * 使用Executors工具类创建一个ExecutorService对象，该对象负责线程池的任务分派和线程调度
	 * 该对象内部维护了n条线程，这n条线程正是线程池的基本单位
	 */
	private ExecutorService executor;
	private MsgSendManager(){
		executor = Executors.newFixedThreadPool(10);//创建固定数量的线程池
	}
	
	public static MsgSendManager getInstance(){
		// Locking an interned string literal gives all callers one shared monitor for the lazy
		// creation.
		synchronized ("MsgSendThreadManager") {
			if(instance==null){
				instance = new MsgSendManager();
			}
		}
		return instance;
	}
	
	public void send(ChatMessage message){
		// Null messages are ignored. Up to ten tasks run at once, and the rest wait in the pool's
		// queue.
		if(message!=null){
			MsgSendTask msgSender = new MsgSendTask(this,(ChatMessage) message.clone());
			executor.submit(msgSender);// 提交该任务到线程池，一旦线程池中的某条线程有空闲，该任务就会立即被执行
		}
	}
}
