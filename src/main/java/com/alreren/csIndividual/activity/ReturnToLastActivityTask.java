/*
 * Returns the recorder activity to the activity stored in its transferIntentObj, then posts
 * message 6 to the activity's handler.
 */
package com.alreren.csIndividual.activity;

/**
 * 回到上一个窗口的线程
 */
class ReturnToLastActivityTask implements Runnable{

	final  VideoRecorderActivity outerActivity;

	ReturnToLastActivityTask(VideoRecorderActivity activity){
		outerActivity = activity;
	}

	public void run() {
		
		outerActivity.returnToLastActivity(outerActivity.transferIntentObj.lastActivity);
		outerActivity.handler.sendEmptyMessage(6);
	}

}
