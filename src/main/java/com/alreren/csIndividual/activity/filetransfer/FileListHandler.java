/*
 * Main-thread handler for the file browser. Message 1 follows a directory load: the first time it
 * creates the adapter over activity.fileList, and later it swaps the list in and restores the
 * scroll position saved in pageIndex. Message 2 ends the screen and returns to the caller. Both
 * messages first close the progress dialog, and any other code is ignored.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Handler;
import android.os.Message;

class FileListHandler extends Handler {
	final FileListActivity activity;

	FileListHandler(FileListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.cancelProgressDialog();
			if (activity.fileScanner == null) {
				activity.fileScanner = new FileListAdapter(activity, activity, activity.fileList);
				activity.fileListView.setAdapter(activity.fileScanner);
			} else {
				activity.fileScanner.setFiles(activity.fileList);
				activity.fileScanner.notifyDataSetChanged();
			}
			activity.fileListView.setSelection(activity.pageIndex);
			break;
		case 2:
			activity.cancelProgressDialog();
			activity.returnToCaller();
			break;
		}
	}
}
