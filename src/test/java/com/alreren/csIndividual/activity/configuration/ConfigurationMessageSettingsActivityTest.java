/*
 * Taps the ring switch on the message settings screen twice and checks that Attribute.isShowRing
 * follows each tap and that the stored value ends false.
 */
package com.alreren.csIndividual.activity.configuration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.SwitchButton;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationMessageSettingsActivityTest {

	/**
	 * JUnit builds a new instance for each test, so this holds the id from before that test.
	 */
	final int userBefore = Attribute.USER.id_user;

	@After
	public void restoreUser() {
		Attribute.USER.id_user = userBefore;
	}

	@Test
	public void tappingTheRingSwitchFlipsRingingAndStoresIt() {
		Attribute.USER.id_user = 7;
		// Starts with ringing off, so the first tap turns it on.
		Attribute.isShowRing = false;
		ConfigurationMessageSettingsActivity activity = Robolectric
				.buildActivity(ConfigurationMessageSettingsActivity.class).setup().get();
		SwitchButton ring = (SwitchButton) activity.findViewById(R.id.configuration_message_ring_switch);
		ring.performClick();
		assertTrue(Attribute.isShowRing);
		ring.performClick();
		assertFalse(Attribute.isShowRing);
		// Stored per user; unset it reads true.
		assertFalse(SharedPreferencesHelper.getInstance(activity).getStateByType("isShowRing"));
	}
}
