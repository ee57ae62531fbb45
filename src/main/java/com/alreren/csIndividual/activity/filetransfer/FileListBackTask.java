package com.alreren.csIndividual.activity.filetransfer;

/**
 * Sends the selected files as chat messages, then posts message 2 (back to the chat).
 */
class FileListBackTask implements Runnable {
	final FileListActivity activity;

	FileListBackTask(FileListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sendChatFiles(activity.intentObj.lastActivity);
		activity.uiHandler.sendEmptyMessage(2);
	}
}
