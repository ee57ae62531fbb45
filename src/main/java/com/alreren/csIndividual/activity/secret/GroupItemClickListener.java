/*
 * Opens the new secret group chat flow for a tapped computer, or shows a toast when the user is
 * not logged in to it.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;

/**
 * A tapped computer the user is logged in to opens the choice of its contacts for a new secret
 * group chat (SelecteContactActivity, purpose NO_SELECTED_SECRET_CHAT).
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
	final SecretSelecteGroupActivity activity;

	GroupItemClickListener(SecretSelecteGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The computer is looked up again in SecretFactory by the row's pc_id, so curLoginUserId
		// is the factory's value for that computer, not the one the list was loaded with.
		SecretComputer cur = SecretFactory.getInstance().getSpecifySecretComputer(
				activity.computers.get(position).pc_id, null);
		// A computer SecretFactory does not find, or a login id of 0 or below, counts as not
		// logged in; the tap then ends here.
		if (cur == null || cur.curLoginUserId <= 0) {
			Toast.makeText(activity, "还未登录到当前私密电脑，不能进行聊天", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, SelecteContactActivity.class);
		intent.putExtra("purpose", SelecteContactActivity.Purpose.NO_SELECTED_SECRET_CHAT);
		Bundle bundle = new Bundle();
		// The intent object carries only the computer's pc_id, which ties the contact choice to
		// that computer.
		bundle.putSerializable("fileTransferIntentObj", new FileTransferIntentObj(53, "", cur.pc_id));
		intent.putExtras(bundle);
		activity.dropToNextActivity(intent);
	}
}
