/*
 * Runs a friend request across two logins. The carol account searches for alice and sends her a
 * request. Then alice logs in, starts the database and core services, lists incoming requests on
 * the new-friends screen and accepts the first one. Finally carol logs in again and must find
 * alice among her contacts. A shared await helper pumps the main looper while polling a condition,
 * and an @After hook stops the core service's loop.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.service.CoreService;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Carol finds Alice and asks her; Alice gets the request after her login, lists it and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
	/**
	 * Polls up to 200 times with 100 ms sleeps (about twenty seconds), idling the main looper
	 * before each call so queued UI work runs first. The first non-null result is returned, so
	 * callables signal "not yet" by returning null. After the last try it fails with an
	 * AssertionError.
	 */
	private static <T> T await(Callable<T> what) throws Exception {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T got = what.call();
			if (got != null)
				return got;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	@After
	public void stopLoop() {
		// CoreService.self is null if the test failed before the service was created; otherwise
		// clearing running ends its loop.
		if (CoreService.self != null)
			CoreService.self.running = false;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void carolsRequestIsAcceptedByAlice() throws Exception {
		// The UI handler is set up before any screen or service that posts to it is built.
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
		PlatformLogin.logIn("carol", "carol123");
		AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
		search.searchEdit.setText("alice");
		search.findViewById(R.id.add_friend_btn).performClick();
		// The search starts a results screen whose intent carries the found contacts as a
		// serializable list, read just below.
		Intent results = await(() -> shadowOf(search).getNextStartedActivity());
		Contact alice = ((ArrayList<Contact>) results.getSerializableExtra("contacts")).get(0);
		assertEquals(10001, alice.id_user);

		// The request screen is started directly with the extras it reads: the target id, a
		// fromActivity value of 6 and the contacts list from the search.
		Intent ask = new Intent(search, SendAddFriendRequestActivity.class).putExtra("id_user", alice.id_user)
				.putExtra("fromActivity", 6).putExtra("contacts", results.getSerializableExtra("contacts"));
		Robolectric.buildActivity(SendAddFriendRequestActivity.class, ask).setup().get()
				.findViewById(R.id.btn_send_request).performClick();

		// Switches the platform login to alice; the pending request reaches her through the core
		// service started below.
		PlatformLogin.logIn("alice", "alice123");
		Robolectric.buildService(DbService.class, new Intent("DB_SERVICE").putExtra("USER_ID", 10001))
				.create().startCommand(0, 1);
		// DbService.self.handler is null until the handler exists, which keeps await polling.
		await(() -> DbService.self.handler);
		Robolectric.buildService(CoreService.class).create();
		NewFriendsActivity list = Robolectric.buildActivity(NewFriendsActivity.class).setup().get();
		// Each round that finds no request sends message 6 to the database handler and returns
		// null so await tries again. Polling stops once the adapter exists and holds at least one
		// row.
		await(() -> {
			if (list.adapter != null && list.friends.size() > 0)
				return true;
			DbService.self.handler.sendEmptyMessage(6);
			return null;
		});
		assertEquals(10003, list.friends.get(0).fromUserId);
		// the row names the requester, looked up as a non-friend
		assertEquals("Carol", await(() -> list.friends.get(0).friend == null ? null : list.friends.get(0).friend.getShowNickName()));
		// Builds row 0 straight from the adapter and clicks its summary text, which accepts the
		// request in this flow.
		View row = list.adapter.getView(0, null, list.friendsList);
		row.findViewById(R.id.summaryText).performClick();
		assertNotNull(await(() -> ChatFactory.getInstance().findContactInGroupById(10003)));
		// Stopped here as well as in @After, so the loop has ended before the login switches back
		// to carol.
		CoreService.self.running = false;

		PlatformLogin.logIn("carol", "carol123");
		// Reloads carol's contacts from the platform so the lookup sees the new friend.
		ChatFactory.getInstance().getAllContacts(5);
		assertNotNull(ChatFactory.getInstance().findContactInGroupById(10001));
	}
}
