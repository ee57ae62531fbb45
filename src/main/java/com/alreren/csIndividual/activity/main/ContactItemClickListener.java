/*
 * Opens the detail screen for a tapped contact. It reads the Contact stored under R.id.tag_contact
 * on the row view rather than using the position, so a row with no such tag, like the count footer
 * TextView, does nothing. friendType 5 goes to TeamContactInfoActivity and every other value to
 * ContactInfoActivity; both receive the contact's id_user as the "user_id" extra.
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

class ContactItemClickListener implements AdapterView.OnItemClickListener
{
	final ContactFragment owner;
	
	ContactItemClickListener(ContactFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		Contact contact = (Contact) view.getTag(R.id.tag_contact);//获得绑定在view上的联系人信息
		if (contact != null) {
			TraceLogger.logInfo(owner.tag,"ShowNickName_=" + contact.getShowNickName());
			Intent toPerson;
			if(contact.friendType==5){//是团队联系人
				toPerson = new Intent(owner.getActivity(), TeamContactInfoActivity.class);
			}else {//非团队联系人(个人联系人)
				toPerson = new Intent(owner.getActivity(),ContactInfoActivity.class);
			}
			toPerson.putExtra("user_id", contact.id_user);
			((MainActivity)owner.getActivity()).dropToNextActivity(toPerson);
		}
	}
}
