package com.alreren.csIndividual.bean;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

	@Test
	public void tapFlipsTheStoredStateAndTellsTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SwitchButton button = new SwitchButton(activity, Robolectric.buildAttributeSet().build());
		final List<Boolean> seen = new ArrayList<Boolean>();
		button.setmSwitchOn(true);
		button.setOnChangeListener(new OnSwitchCheckedListener() {
			@Override
			public void onCheckedChanged(SwitchButton b, boolean isChecked) {
				seen.add(isChecked);
			}
		});
		button.performClick();
		button.performClick();
		assertEquals(2, seen.size());
		assertEquals(Boolean.FALSE, seen.get(0));
		assertEquals(Boolean.TRUE, seen.get(1));
	}
}
