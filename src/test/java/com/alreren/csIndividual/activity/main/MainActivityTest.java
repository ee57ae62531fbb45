package com.alreren.csIndividual.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen: the contacts tab, the network status. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void contactsCodeTwoFillsTheContactsTab() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.action_bar_contact_tab).performClick();
		ShadowLooper.idleMainLooper();

		List<Contact> friends = new ArrayList<Contact>();
		Contact bob = new Contact();
		bob.id_user = 10002;
		bob.nickname = "Bob";
		bob.index = "B";
		bob.serchCode = "bob";
		friends.add(bob);
		Message.obtain(main.handler, 2, new Object[] { new ArrayList<SecretComputer>(), friends }).sendToTarget();
		ShadowLooper.idleMainLooper();

		ContactFragment contacts = (ContactFragment) main.fragmentManager.findFragmentByTag("contact");
		ListAdapter rows = contacts.adapter;
		assertEquals(2, rows.getCount());
		View row = rows.getView(1, null, contacts.contactList);
		assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_listviewContent)).getText().toString());
	}

	/** The device loses its network: the manifest's receiver hears the broadcast and the main screen says so. */
	@Test
	public void lostNetworkShowsInTheStatusBar() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		TextView status = (TextView) main.findViewById(R.id.network_status_text);
		assertTrue(status.isShown());
		assertEquals("未连接到网络", status.getText().toString());
	}
}
