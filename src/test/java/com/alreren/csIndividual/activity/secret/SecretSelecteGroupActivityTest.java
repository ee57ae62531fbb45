/*
 * Checks the group-chat PC picker. With one unnamed PC for user 10001 in SecretFactory, the
 * activity replaces that list with a fetched copy and shows it. A tap on the row then starts
 * SelecteContactActivity for a secret chat on that PC. The After hook resets the static user and
 * PC list for later tests.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SecretFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class SecretSelecteGroupActivityTest {

	@After
	public void freshUser() {
		Attribute.USER = new Contact();
		SecretFactory.getInstance().mSecretComputers.clear();
	}

	/** "群聊" lists alice's paired PCs; the one she is logged in to opens its contacts to pick. */
	@Test
	public void listsThePcsAndPicksContactsOfTheChosenOne() throws Exception {
		StandInServers.start();
		Attribute.USER.id_user = 10001;
		SecretComputer pc = new SecretComputer();
		pc.pc_id = "PC-0001";
		pc.curLoginUserId = 1;
		SecretFactory.getInstance().mSecretComputers.clear();
		SecretFactory.getInstance().mSecretComputers.add(pc);

		SecretSelecteGroupActivity activity = Robolectric.buildActivity(SecretSelecteGroupActivity.class).setup().get();
		// Waits up to about five seconds for computers to become a list other than SecretFactory's
		// own object, showing the activity replaced its initial list with a fetched one; only that
		// copy carries the PC's name.
		for (int i = 0; i < 50 && (activity.computers == null || activity.computers == SecretFactory.getInstance().mSecretComputers); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(1, activity.listView.getAdapter().getCount());
		// The seeded PC had no name, so this name can only come from the fetched list.
		assertEquals("Alice's PC", ((SecretComputer) activity.listView.getAdapter().getItem(0)).name);

		activity.listView.performItemClick(null, 0, 0);
		// getNextStartedActivity consumes the intent, so it is read once and kept in next.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelecteContactActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(SelecteContactActivity.Purpose.NO_SELECTED_SECRET_CHAT, next.getIntExtra("purpose", 0));
		assertEquals("PC-0001", ((FileTransferIntentObj) next.getSerializableExtra("fileTransferIntentObj")).secretPcId);
	}
}
