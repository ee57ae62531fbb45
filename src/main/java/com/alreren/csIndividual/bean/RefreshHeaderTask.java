/*
 * Slides a list header toward a zero top margin on a worker thread. It then sets the list's status
 * to 2, publishes the final 0 margin and calls the refresh listener from doInBackground, so
 * onRefresh runs off the UI thread.
 */
package com.alreren.csIndividual.bean;

import android.os.AsyncTask;

class RefreshHeaderTask extends AsyncTask<Void, Integer, Void> {
    final RefreshableListView listView;
	RefreshHeaderTask(RefreshableListView view) {
		listView=view;
	}
	@Override
    protected Void doInBackground(Void... params) {
        int topMargin = listView.headerLayoutParams.topMargin;
        while (true) {
            topMargin = topMargin - 20;
            if (topMargin <= 0) {
                topMargin = 0;
                break;
            }
            publishProgress(topMargin);
            listView.sleep(10);
        }
        
        // The status changes before the last publish, so the update that applies margin 0 also
        // runs updateHeaderView after the change.
        listView.currentStatus = 2;
        publishProgress(0);
        if (listView.mListener != null) {
            listView.mListener.onRefresh();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin) {
        updateHeaderMargin(topMargin);
    }

    protected void updateHeaderMargin(Integer... topMargin) {
        listView.updateHeaderView();
        listView.headerLayoutParams.topMargin = topMargin[0];
        listView.header.setLayoutParams(listView.headerLayoutParams);
    }
}
