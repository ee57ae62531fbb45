/*
 * Drives a friend deletion from start to finish under Robolectric. It logs the alice account in to
 * the platform, starts the local database service for user 10001 and waits for its handler, then
 * loads the contacts. It opens the profile of user 10002 and fires the delete listener directly.
 * It then pumps the main looper until the profile starts another screen, and checks that this
 * screen is the main one and that 10002 is no longer in the cached contacts.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Alice deletes Bob from his profile screen; the platform's contact list no longer holds him. */
@RunWith(RobolectricTestRunner.class)
public class DeleteFriendTaskTest {
	@Test
	public void deletedFriendLeavesTheContacts() throws Exception {
		PlatformLogin.logIn("alice", "alice123");
		Robolectric.buildService(DbService.class, new Intent("DB_SERVICE").putExtra("USER_ID", 10001))
				.create().startCommand(0, 1);
		// Waits, with no upper limit, for the handler that the service sets up after startCommand;
		// DbService.self is read without a null check.
		while (DbService.self.handler == null)
			Thread.sleep(50);
		// Loads the contacts into ChatFactory before the profile is built, so the final lookup
		// runs against a filled list.
		ChatFactory.getInstance().getAllContacts(5);
		ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class,
				new Intent().putExtra("user_id", 10002)).setup().get();
		// A null view is passed because the listener is called directly instead of through a real
		// click.
		new DeleteFriendClickListener(info, info.contact).onClick(null);
		Intent back = null;
		// Polls up to 100 times, 100 ms apart (about ten seconds), idling the main looper each
		// round so results posted to it run. If nothing starts, back stays null and the next
		// assertion throws.
		for (int i = 0; i < 100 && back == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			back = shadowOf(info).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertNull(ChatFactory.getInstance().findContactInGroupById(10002));
	}
}
