package com.alreren.csIndividual.activity.configuration;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Cached views for one hotkey row; checkIcon visibility shows whether the hotkey is in use.
 */
class HotkeyViewHolder {
	FrameLayout container;
	TextView checkIcon;
	TextView titleView;
}
