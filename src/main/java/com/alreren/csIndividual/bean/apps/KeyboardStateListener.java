/*
 * Callback whose state is one of KeyboardListenLinearLayout's KEYBOARD_STATE codes.
 */
package com.alreren.csIndividual.bean.apps;

public interface KeyboardStateListener
{
	public void onStateChanged(int state);
}
