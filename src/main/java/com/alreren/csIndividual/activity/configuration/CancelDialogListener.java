/*
 * Forwards a click to the owning ConfigurationActivity's cancelAlertDialog and keeps that activity
 * for the listener's lifetime.
 */
package com.alreren.csIndividual.activity.configuration;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
	final ConfigurationActivity activity;

	CancelDialogListener(ConfigurationActivity configurationActivity) {
		this.activity = configurationActivity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cancelAlertDialog();
	}
}
