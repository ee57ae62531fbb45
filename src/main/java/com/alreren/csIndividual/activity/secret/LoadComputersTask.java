package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SecretFactory;

import java.util.List;

/**
 * Loads the user's paired computers off the UI thread and hands them to the screen (what 1).
 */
class LoadComputersTask implements Runnable {
	final SecretSelecteGroupActivity activity;

	LoadComputersTask(SecretSelecteGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List<SecretComputer> list = SecretFactory.getInstance().getSecretComputer(Attribute.USER.id_user, null);
		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = list;
		activity.handle.sendMessage(msg);
	}
}
