/*
 * Animates a list header back to its hidden margin on a worker thread, stepping the top margin
 * down and handing each step to the UI thread, then marks the list's status as 3.
 */
package com.alreren.csIndividual.bean;

import android.os.AsyncTask;

class HideHeaderTask extends AsyncTask<Void, Integer, Integer> {
    final RefreshableListView listView;
    HideHeaderTask(RefreshableListView view) {
		listView = view;
	}
    @Override
    protected Integer doInBackground(Void... params) {
        int topMargin = listView.headerLayoutParams.topMargin;
        // Example with a hideHeaderHeight of -60 and a start of 10: it publishes -10, -30 and -50,
        // then clamps -70 to -60 and returns it without publishing, so onPostExecute applies the
        // final margin.
        while (true) {
            topMargin = topMargin - 20;
            if (topMargin <= listView.hideHeaderHeight) {
                topMargin = listView.hideHeaderHeight;
                break;
            }
            publishProgress(topMargin);
            listView.sleep(10);
        }
        return topMargin;
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin) {
        setHeaderMargin(topMargin);
    }

    @Override
    protected void onPostExecute(Integer topMargin) {
        onHideFinished(topMargin);
    }

    protected void setHeaderMargin(Integer... topMargin) {
        listView.headerLayoutParams.topMargin = topMargin[0];
        listView.header.setLayoutParams(listView.headerLayoutParams);
    }

    protected void onHideFinished(Integer topMargin) {
        listView.headerLayoutParams.topMargin = topMargin;
        listView.header.setLayoutParams(listView.headerLayoutParams);
        listView.currentStatus = 3;
    }
}
