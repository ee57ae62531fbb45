/*
 * Runs alice's PC list after a real platform login from a reset app. The list loads one PC, and
 * its toggle marks that PC default in AppFactory and, later, in the per-user store db_10001. A row
 * tap then starts MainActivity with the PC recorded as the last logged in. The test ends by
 * clearing the default PC, the resource handle, SecretFactory's list and DbService.self, since
 * these static singletons are shared with later tests.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SecretComputerListActivityTest {

	/**
	 * Polls up to 150 times at 100 ms, about fifteen seconds, running main-looper tasks between
	 * checks so posted callbacks can finish; fails with an unlabelled assertion if the condition
	 * still does not hold.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Alice's PCs (from the Apps tab): 默认 makes one the default, kept in the store; a tap opens it. */
	@Test
	public void defaultPcIsStoredAndATapOpensThePc() throws Exception {
		FreshApp.reset();
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 10001)).create().startCommand(0, 1);
		await(() -> DbService.self.handler != null);
		SecretComputerListActivity list = Robolectric.buildActivity(SecretComputerListActivity.class).setup().get();
		await(() -> list.computers != null && list.computers.size() == 1);
		// Puts the loaded PC into SecretFactory's list, mirroring the list's state after a login.
		SecretFactory.getInstance().mSecretComputers.add(list.computers.get(0)); // as fetched after the login (J46)
		ShadowLooper.idleMainLooper();

		// Builds the first row through the adapter itself so its toggle listener is attached
		// without depending on the ListView having laid out children.
		View row = list.computerAdapter.getView(0, null, list.computerList);
		row.findViewById(R.id.secret_computer_list_item_toggle).performClick();
		assertEquals("PC-0001", AppFactory.getInstance().mDefaultSecretComputer.pc_id);
		DbFactory store = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_10001");
		// The default flag reaches the store after the in-memory field is set, hence the polling
		// for a first stored row in state DEFAULT.
		await(() -> {
			List<SecretComputer> stored = store.getAllSecretPcList();
			return !stored.isEmpty() && stored.get(0).state == SecretComputer.State.DEFAULT;
		});

		// Position 0 and id 0 run the list's item listener as a tap on the first row would.
		list.computerList.performItemClick(row, 0, 0);
		await(() -> shadowOf(list).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertEquals("PC-0001", AppFactory.getInstance().mLastLoginSecretComputer.pc_id);
		AppFactory.getInstance().mDefaultSecretComputer = null;
		AppFactory.getInstance().closeResourceAndHandle();
		SecretFactory.getInstance().mSecretComputers.clear();
		DbService.self = null;
	}
}
