/*
 * Runs sendSecretFiles and then posts message 2, which makes FileListHandler close the progress
 * dialog and return to the caller.
 */
package com.alreren.csIndividual.activity.filetransfer;

class FileListLoadTask implements Runnable {
	final FileListActivity activity;

	FileListLoadTask(FileListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sendSecretFiles();
		activity.uiHandler.sendEmptyMessage(2);
	}
}
