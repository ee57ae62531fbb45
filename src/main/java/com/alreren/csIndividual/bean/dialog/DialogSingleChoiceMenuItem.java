/*
 * Plain data for one single-choice menu row: icon resource, position, label, command number and a
 * flag.
 */
package com.alreren.csIndividual.bean.dialog;

public class DialogSingleChoiceMenuItem {

	/**
	 * Stays -1 unless the constructor taking a flag is used, and icoResourceId stays 0 for both
	 * three-argument constructors. The gender adapter compares menuCommand, not menuIndex, against
	 * the current value.
	 */
	public int flag = -1;

	// 菜单图标的资源ID。
	public int icoResourceId;

	// 菜单项的位置。
	public int menuIndex;

	// 菜单文字。
	public String menuText;

	// 点击事件的指令号。
	public int menuCommand;

	public DialogSingleChoiceMenuItem(int icoResourceId, int menuIndex,
			String menuText, int menuCommand) {
		this.icoResourceId = icoResourceId;
		this.menuIndex = menuIndex;
		this.menuText = menuText;
		this.menuCommand = menuCommand;
	}

	public DialogSingleChoiceMenuItem(int menuIndex, String menuText,
			int menuCommand) {
		this.menuIndex = menuIndex;
		this.menuText = menuText;
		this.menuCommand = menuCommand;
	}

	public DialogSingleChoiceMenuItem(int menuIndex, String menuText,
			int menuCommand, int flag) {
		this.menuIndex = menuIndex;
		this.menuText = menuText;
		this.menuCommand = menuCommand;
		this.flag = flag;
	}
}
