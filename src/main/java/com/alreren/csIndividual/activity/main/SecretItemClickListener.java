/*
 * Opens a contact's detail screen when a row of the private computer list is tapped, reading the
 * contact from the row's tag.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.ContactInfoActivity;
import com.alreren.csIndividual.activity.contact.TeamContactInfoActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;

class SecretItemClickListener implements AdapterView.OnItemClickListener {
	final SecretFragment fragment;
	SecretItemClickListener(SecretFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
							long id) {

		// 条目上以资源键保存的联系人
		Contact contactT = (Contact) v.getTag(R.string.activity_add_friend_title);
		// Rows with no contact stored under that tag key do nothing.
		if (contactT != null) {
			TraceLogger.logInfo(fragment.logTag, "ShowNickName_="
					+ contactT.getShowNickName());
			Intent intent = null;
			// friendType 5 opens TeamContactInfoActivity and any other value opens
			// ContactInfoActivity; both receive id_user as the user_id extra and are started
			// through MainActivity.
			if(contactT.friendType == 5)
			{
				intent=new Intent(fragment.getActivity(),TeamContactInfoActivity.class);
			}
			else{
				intent = new Intent(fragment.getActivity(),
						ContactInfoActivity.class);
			}
			intent.putExtra("user_id", contactT.id_user);
			((MainActivity) fragment.getActivity()).dropToNextActivity(intent);
		}
	}

}
