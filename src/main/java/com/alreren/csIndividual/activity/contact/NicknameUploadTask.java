/*
 * Sends the nickname through ProtobufJni as a serialized Svr.User carrying the current user id.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;

class NicknameUploadTask implements Runnable {
	final   NicknameSaveClickListener holder;
	private final String nickname;

	NicknameUploadTask(final NicknameSaveClickListener holder, final String nickname) {
		this.holder = holder;
		this.nickname = nickname;
	}

	public void run() {
		try {
			ProtobufJni.userSetup(Svr.User.newBuilder()
			        .setId(Attribute.USER.id_user)
			        .setNickname(nickname)
			        .build().toByteArray());
			// Runs only if userSetup returns normally; on an exception neither the local nickname
			// nor the handler is touched.
			Attribute.USER.nickname = nickname;
			holder.activity.handler.sendEmptyMessage(1);
		} catch (final Exception e) {
			e.printStackTrace();
			return;
		}
	}
}
