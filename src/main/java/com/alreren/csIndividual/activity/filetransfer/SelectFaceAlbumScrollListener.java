/*
 * Scroll listener for the face-album grid that posts message 4 to the activity's handler once
 * scrolling stops. Per-frame scroll callbacks are ignored.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.widget.AbsListView;

class SelectFaceAlbumScrollListener implements AbsListView.OnScrollListener {
	final SelectFaceAlbumActivity activity;

	SelectFaceAlbumScrollListener(SelectFaceAlbumActivity activity) {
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
			activity.handler.sendEmptyMessage(4);
			break;
		default:
			break;
		}
	}
}
