/*
 * Opens the detail screen for a tapped secret contact. It puts the Contact at the tapped position
 * into a Bundle as a Serializable under "secretContact" and hands the Intent to MainActivity's
 * dropToNextActivity.
 */
package com.alreren.csIndividual.bean.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretContactInfoActivity;

class SecretContactItemClickListener implements AdapterView.OnItemClickListener {
	final ViewSecretContactList list;
	
	SecretContactItemClickListener(ViewSecretContactList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes mSecretContacts directly, so it relies on the adapter showing that same
		// list in the same order.
		Contact cact = list.mSecretContacts.get(position);
		Intent i = new Intent(list.mContext, SecretContactInfoActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("secretContact", cact);
		i.putExtras(b);
		MainActivity.self.dropToNextActivity(i);
	}

}
