/*
 * Handles message 51 by clearing MainActivity's loaded flag and collapsing the fragment's
 * pull-down refresh view; other messages are ignored.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Handler;
import android.os.Message;

class SecretFragmentHandler extends Handler {

	final SecretFragment fragment;
	
	SecretFragmentHandler(SecretFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
			case 51: {
				MainActivity.self.loaded = false;
				// 收起下拉刷新
				fragment.refreshView.finishRefreshing();
				break;
			}
			default:
				break;
		}

	}

}
