package com.alreren.csIndividual.activity.filetransfer;

import android.widget.AbsListView;

/**
 * Reacts to the album grid's scroll state: each time scrolling settles to idle, it posts message 4
 * to the activity's handler, and per-frame scroll callbacks are ignored.
 */
class AlbumScrollListener implements AbsListView.OnScrollListener {
	final AlbumActivity activity;

	AlbumScrollListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// load thumbnails once scrolling has stopped
			activity.messageHandler.sendEmptyMessage(4);
			break;
		default:
			break;
		}
	}
}
