/*
 * Checks the secret-computer invitation flow for the carol account. After login she has no secret
 * computers. With the database and core services running, the new-friends screen opened with type
 * 2 must list an invitation for Alice's PC that names alice as the sender. Clicking that row's
 * summary must leave exactly one secret computer for user 10003. The await helper here takes a
 * label and a boolean condition, and the @After hook stops the core service's loop.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.service.CoreService;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alice's PC invites carol: carol's secret new-friends list shows it from Alice, and accepting gives her the PC. */
@RunWith(RobolectricTestRunner.class)
public class SecretFriendRequestTest {
	/**
	 * Up to 200 rounds, each idling the main looper and then sleeping 100 ms. The condition is
	 * checked once more at the end, so a failure reports the label of what never happened.
	 */
	private static void await(String what, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertEquals(what, true, done.getAsBoolean());
	}

	@After
	public void stopLoop() {
		if (CoreService.self != null)
			CoreService.self.running = false;
	}

	@Test
	public void carolAcceptsTheInvitationAndGetsThePc() throws Exception {
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
		// These tests treat 0 from logIn as a successful login.
		assertEquals(0, PlatformLogin.logIn("carol", "carol123"));
		// Starting from zero secret computers ensures the final count of one comes from the
		// accepted invitation.
		assertEquals(0, SecretFactory.getInstance().getSecretComputer(10003, null).size());
		Robolectric.buildService(DbService.class, new Intent("DB_SERVICE").putExtra("USER_ID", 10003))
				.create().startCommand(0, 1);
		// Checks self for null first, since the service object may not be published yet.
		await("the store runs", () -> DbService.self != null && DbService.self.handler != null);
		Robolectric.buildService(CoreService.class).create();
		NewFriendsActivity list = Robolectric.buildActivity(NewFriendsActivity.class,
				new Intent().putExtra("type", 2)).setup().get();
		await("the invitation shows from Alice", () -> {
			if (list.adapter != null && list.friends.size() > 0 && list.friends.get(0).friend != null)
				return true;
			// Each round the row is not ready, sends message 52 to the database handler. The row
			// also needs its friend resolved before any names can be read from it.
			DbService.self.handler.sendEmptyMessage(52);
			return false;
		});
		assertEquals("Alice's PC", list.friends.get(0).pcName);
		assertEquals("Alice", list.friends.get(0).friend.getShowNickName());
		list.adapter.getView(0, null, list.friendsList).findViewById(R.id.summaryText).performClick();
		await("carol gets the PC", () -> SecretFactory.getInstance().getSecretComputer(10003, null).size() == 1);
	}
}
