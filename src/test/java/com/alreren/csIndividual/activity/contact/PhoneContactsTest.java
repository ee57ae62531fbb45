/*
 * Opens the phone-contacts screen for the alice account over a stubbed device address book and
 * checks how numbers are matched to platform users. Carol's number must map to user 10003 with
 * friendType 2, and bob's number, written with spaces, to 10002. For a number with no user, it
 * builds that row's view, clicks its invite button and inspects the SMS intent that is started.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.service.CoreService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.device.Phone;

/** Alice's phone book (the phone's contacts and the SIM's): the users among them are marked, the others invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PhoneContactsTest {
	@After
	public void stopLoop() {
		if (CoreService.self != null)
			CoreService.self.running = false;
	}

	@Test
	public void usersAreMarkedAndOthersInvitedBySms() throws Exception {
		// Fills the stubbed phone and SIM contacts before the screen reads them.
		Phone.setUp(RuntimeEnvironment.getApplication());
		PlatformLogin.logIn("alice", "alice123");
		AddFriendFromPhoneContactsActivity screen = Robolectric.buildActivity(AddFriendFromPhoneContactsActivity.class).setup().get();
		// Waits up to about ten seconds for the adapter, idling the main looper so the loaded list
		// can be delivered.
		for (int i = 0; i < 100 && screen.adapter == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Numbers are matched exactly as the phone book stores them. A contact that is not found
		// leaves its variable null, and the assertions below then throw.
		PhoneContact bob = null, carol = null, dave = null;
		for (PhoneContact c : screen.contacts) {
			if ("138 0000 0002".equals(c.num))
				bob = c;
			if ("13800000003".equals(c.num))
				carol = c;
			if ("13700000004".equals(c.num))
				dave = c;
		}
		assertEquals(10003, carol.csUserId);
		assertEquals(2, carol.friendType);
		assertEquals(10002, bob.csUserId); // the phone book writes his number with spaces
		int row = screen.contacts.indexOf(dave);
		// The row is found by dave's position in screen.contacts and built with no convertView.
		View view = screen.adapter.getView(row, null, screen.listView);
		assertEquals("13700000004", ((TextView) view.findViewById(R.id.fcpl_info)).getText().toString());
		view.findViewById(R.id.fcpl_invite_btn).performClick();
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:13700000004", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").endsWith("10001"));
	}
}
