/*
 * Attached to the update row only when the server version is newer. Each click posts
 * UPDATE_APP_SOFT to MainActivity.mHandler, with the server version in arg1 and 2 in arg2.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.Attribute;

class MoreFragmentUpgradeClickListener implements OnClickListener {
	
	final MoreFragment fragment;
	
	MoreFragmentUpgradeClickListener(MoreFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {

		Message msg = Message.obtain();
		msg.what = BaseActivity.HandlerMessage.UPDATE_APP_SOFT;
		msg.arg1 = Attribute.VERSION_IN_SERVER;
		msg.arg2 = 2;
		MainActivity.self.mHandler.sendMessage(msg);
	}

}
