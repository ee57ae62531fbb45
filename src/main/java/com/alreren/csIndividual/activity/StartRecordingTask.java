/*
 * Prepares and starts a video recording off the UI thread. It creates the video directory if
 * needed, sets a fresh outputPath and calls startRecording. It then records the outcome in
 * isRecording and posts message 2 or 3 to the handler.
 */
package com.alreren.csIndividual.activity;

import android.os.Environment;

import java.io.File;

/**
 * 开始录制的线程执行
 */
class StartRecordingTask implements Runnable{

	final VideoRecorderActivity outerActivity;

	StartRecordingTask(VideoRecorderActivity activity){
		outerActivity = activity;
	}

	public void run(){

		File outFile = new File(Environment.getExternalStorageDirectory().toString() + "/examplevendor/3cIndividual/" + "files/video/");
		if (!outFile.exists()) {
			outFile.mkdirs();
		}
		
		// The file name joins the current milliseconds and a random 0 to 999 number; for example,
		// 5000 and 42 give "500042.3gp".
		outerActivity.outputPath = Environment.getExternalStorageDirectory().toString() + "/examplevendor/3cIndividual/" + "files/video/" + System.currentTimeMillis() + (int)(Math.random()*1000)+ ".3gp";
		//准备录制
		boolean prepareSuccess = outerActivity.startRecording();
		if(prepareSuccess){//启动录制
			
			outerActivity.isRecording = true;
			outerActivity.handler.sendEmptyMessage(2);//录制成功
			
		}else{//准备录制失败
			
			outerActivity.isRecording = false;
			outerActivity.handler.sendEmptyMessage(3);//录制失败
		}
	}
}
