/*
 * Checks that a signature saved by the alice account reaches a friend. It types a new signature on
 * the edit screen and saves it, then waits until the screen starts another activity. Finally it
 * logs in as bob and reads alice's contact, id 10001, from a freshly loaded list.
 */
package com.alreren.csIndividual.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.ChatFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Alice saves a new signature; her friend Bob's contacts show it. */
@RunWith(RobolectricTestRunner.class)
public class ModifySignatureTaskTest {
	@Test
	public void friendSeesTheNewSignature() throws Exception {
		PlatformLogin.logIn("alice", "alice123");
		ModifySignatureActivity edit = Robolectric.buildActivity(ModifySignatureActivity.class).setup().get();
		edit.signatureInput.setText("Out of office");
		edit.findViewById(R.id.savesinature).performClick();
		// Up to 100 rounds of 100 ms with the looper idled. peek leaves the started intent in the
		// queue, and the test carries on even if no activity is started.
		for (int i = 0; i < 100 && shadowOf(edit).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		PlatformLogin.logIn("bob", "bob123");
		ChatFactory.getInstance().getAllContacts(5);
		assertEquals("Out of office", ChatFactory.getInstance().findContactInGroupById(10001).signature);
	}
}
