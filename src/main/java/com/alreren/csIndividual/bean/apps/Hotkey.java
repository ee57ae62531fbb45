/*
 * Plain holder that pairs a hotkey's display title with its key string.
 */
package com.alreren.csIndividual.bean.apps;

public class Hotkey {
	private String hotkeyTitle;
	private String keys;

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public Hotkey() {
	}

	public Hotkey(String hotkeyTitle, String keys) {
		super();
		this.hotkeyTitle = hotkeyTitle;
		this.keys = keys;
	}

	public String getHotkeyTitle() {
		return hotkeyTitle;
	}

	public String getKeys() {
		return keys;
	}

	public void setHotkeyTitle(String hotkeyTitle) {
		this.hotkeyTitle = hotkeyTitle;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

}
