/*
 * Loads the hot-key data for user 10001 and builds the list screen. The test taps row 0 and checks
 * that HotKeyUtil reports the opposite in-use state. It also checks that the row's check mark
 * follows: visible when now in use, invisible when not.
 */
package com.alreren.csIndividual.activity.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.ListView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.HotKeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The private hot-key list: tapping a row puts its hot key in use or out of use, and the row's check follows. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationHotkeyListActivityTest {

	@Test
	public void tappingARowTogglesItsHotkey() {
		// Resets the app, then sets the user whose hot keys are loaded.
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		HotKeyUtil.initHotKeyData(RuntimeEnvironment.getApplication()); // as after a login
		ConfigurationHotkeyListActivity screen = Robolectric.buildActivity(ConfigurationHotkeyListActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.configuration_hotkey_list);
		// Builds row 0's view straight from the adapter so its item can be clicked.
		View row = list.getAdapter().getView(0, null, list);
		String title = HotKeyUtil.allListHotkey.get(0).getHotkeyTitle();
		// Reads the state before the tap, so the test holds whichever way the row starts.
		boolean before = HotKeyUtil.isUseHotkey(title, screen);

		row.findViewById(R.id.app_list_item).performClick();
		assertNotEquals(before, HotKeyUtil.isUseHotkey(title, screen));
		// A row turned off hides its check mark as INVISIBLE, so it keeps its space.
		assertEquals(before ? View.INVISIBLE : View.VISIBLE,
				row.findViewById(R.id.configuration_hotkey_check).getVisibility());
	}
}
