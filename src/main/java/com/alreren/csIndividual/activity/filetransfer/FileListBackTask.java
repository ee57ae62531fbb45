package com.alreren.csIndividual.activity.filetransfer;

/**
 * Goes back to the last activity, then posts message 2.
 */
class FileListBackTask implements Runnable {
	final FileListActivity activity;

	FileListBackTask(FileListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backToActivity(activity.intentObj.lastActivity);
		activity.uiHandler.sendEmptyMessage(2);
	}
}
