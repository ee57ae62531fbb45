/*
 * Handles taps on the chat detail member grid and opens one of two screens depending on the tapped
 * entry. It reads the tapped Contact from the activity's contacts list by grid position, so that
 * list must stay in step with what the grid adapter shows. Both branches attach the activity's
 * transferObj under the same bundle key and leave the navigation itself to dropToNextActivity.
 */
package com.alreren.csIndividual.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.activity.contact.ContactInfoActivity;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;

class ChatDetailItemClickListener implements AdapterView.OnItemClickListener {
	final ChatDetailActivity activity;

	ChatDetailItemClickListener(ChatDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Contact contact = activity.contacts.get(position);
		Intent intent;
		// -100 marks the "add member" button entry
		if (contact != null && -100 == contact.id_user) {
			TraceLogger.logInfo("ChatDetailActivity", "跳转界面，添加好友用户");
			intent = new Intent(activity, SelecteContactActivity.class);
			// The selection screen receives purpose 2 together with the shared transfer object.
			intent.putExtra("purpose", 2);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", activity.transferObj);
			intent.putExtras(bundle);
			activity.dropToNextActivity(intent);
		} else {
			TraceLogger.logInfo("ChatDetailActivity", "跳转界面，查看好友详情界面");
			intent = new Intent(activity, ContactInfoActivity.class);
			intent.putExtra("user_id", contact.id_user);
			// last_page records ChatDetailActivity as the page the contact screen was opened from,
			// alongside the member's user id.
			intent.putExtra("last_page", UIPage.ChatDetailActivity);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", activity.transferObj);
			intent.putExtras(bundle);
			activity.dropToNextActivity(intent);
		}
	}
}
