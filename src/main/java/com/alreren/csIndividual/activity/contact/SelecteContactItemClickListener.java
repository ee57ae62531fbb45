/*
 * Toggles a tapped contact in the picker's selectedIds, keeps the row checkbox in step, and
 * refreshes the selected-contacts views after every tap.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;

class SelecteContactItemClickListener implements AdapterView.OnItemClickListener {
	final SelecteContactActivity activity;

	SelecteContactItemClickListener(final SelecteContactActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(final AdapterView<?> arg0, final View view, final int position, final long id) {
		final CheckBox c = (CheckBox) view.findViewById(R.id.contact_item_checkbox);
		final Contact contact;
		// A non-empty searchResults means the list shows search hits, so position indexes that
		// list instead of all contacts.
		if (activity.searchResults.size() > 0) {
			contact = activity.searchResults.get(position);
		} else {
			contact = activity.contacts.get(position);
		}
		if (activity.selectedIds.contains(contact.id_user)) {
			c.setChecked(false); 
			activity.selectedIds.remove(contact.id_user);
		} else {
			TraceLogger.logInfo("SelecteContactActivity", "selectedUserId.size()为：【"
					+ activity.selectedIds.size() + "】");
			// Caps the selection at 99: with 98 selected one more is added, and with 99 the tap
			// only shows a toast.
			if (activity.selectedIds.size() < 99) {
				c.setChecked(true); 
				activity.selectedIds.add(contact.id_user);
			} else {
				Toast.makeText(SelecteContactActivity.self,
						"群聊好友人数不能超过99个", Toast.LENGTH_SHORT).show();
			}
		}
		// Runs on every tap, including a rejected one.
		activity.refreshSelectedViews();
		TraceLogger.logInfo("SelecteContactActivity", "选择用户："+contact.user_name+"|id:" + contact.id_user);
	}
}
