package com.alreren.csIndividual.activity.contact;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;

class SelfProfileHandler extends Handler {
	final SelfProfileActivity activity;

	SelfProfileHandler(final SelfProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		// Sent by NicknameUploadTask after the upload succeeds. The progress dialog is closed before
		// the other steps.
		case 1:
			activity.cancelProgressDialog();
			activity.showProfile();
			Tool.logout(Attribute.USER, 2, 1000L);
			MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.REFRESH_NICKNAME);
			break;
		}
	}
}
