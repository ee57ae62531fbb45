/*
 * Drives the PC detail screen as bob, a user of the PC. Tapping the name row opens a text dialog
 * in Tool.mDialog whose left button submits the new name, and the exit row's confirm dialog takes
 * bob off the PC. Each result is checked twice: on the screen, then again in what
 * SecretFactory.getSecretComputer fetches for user 10002. The logout after each test resets the
 * shared static user.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.SecretThreadTest;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A PC's details: bob, a user of Alice's PC, renames it and quits it; the platform's list follows. */
@RunWith(RobolectricTestRunner.class)
public class SecretComputerInfoActivityTest {

	@After
	public void logOut() {
		SecretThreadTest.logOutUser();
	}

	@Test
	public void renameShowsTheNewNameAndQuitLeavesThePc() throws Exception {
		SecretThreadTest.startApp(10002, "bob", "bob123");
		// The first PC fetched for bob is the one renamed and then left; the same lookup later
		// reflects both changes.
		SecretComputer pc = SecretFactory.getInstance().getSecretComputer(10002, null).get(0);
		SecretComputerInfoActivity info = Robolectric.buildActivity(SecretComputerInfoActivity.class,
				new Intent().putExtra("secretComputer", pc)).setup().get();
		info.findViewById(R.id.secret_computer_info_name).performClick();
		((EditText) Tool.mDialog.findViewById(R.id.dialog_text_edit_content)).setText("Office PC");
		Tool.mDialog.findViewById(R.id.dialog_text_edit_button_left).performClick();
		// The rename lands asynchronously, so info.computer is polled until it carries the new
		// name before the platform's copy is checked.
		SecretThreadTest.await("the new name shows", () -> "Office PC".equals(info.computer.name));
		assertEquals("Office PC", SecretFactory.getInstance().getSecretComputer(10002, null).get(0).name);

		info.findViewById(R.id.secret_computer_info_exit).performClick();
		Tool.mDialog.findViewById(R.id.dialog_confirm_button_left).performClick();
		boolean[] back = new boolean[1];
		SecretThreadTest.await("back to the PC list", () -> {
			// Drains started activities until one targets SecretComputerListActivity, skipping any
			// started before it; the flag stops the loop from consuming further intents once the
			// match is found.
			for (Intent next; !back[0] && (next = shadowOf(info).getNextStartedActivity()) != null;)
				back[0] = SecretComputerListActivity.class.getName().equals(next.getComponent().getClassName());
			return back[0];
		});
		assertEquals(0, SecretFactory.getInstance().getSecretComputer(10002, null).size());
	}
}
