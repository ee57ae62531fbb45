/*
 * Sends the new signature for the signed-in user to the server as a serialized Svr.User.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;

class ModifySignatureTask implements Runnable {
	private final String signature;
	final ModifySignatureActivity activity;
	
	ModifySignatureTask(ModifySignatureActivity activity, String signature) {
		this.activity = activity;
		this.signature = signature;
	}

	public void run() {
		try {
			//修改签名
			ProtobufJni.userSetup(Svr.User.newBuilder().setId(Attribute.USER.id_user).setSignature(signature).build().toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The signature is stored locally and message 1 posted even when the send threw, so
			// the screen always leaves its progress dialog.
			Attribute.USER.signature = signature;
			activity.handler.sendEmptyMessage(1);
		}
	}
}
