/*
 * Holds one menu entry: an id, an icon resource id, a title and an optional bitmap icon. An id of
 * -1 means no id was given.
 */
package com.alreren.csIndividual.bean.popupwindow;

import android.graphics.Bitmap;

public class MenuPopupItem {
	public int menuId = -1;
	public int menuIconResId = -1;
	public String menuTitle = "";
	public Bitmap menuIcon = null;

	public MenuPopupItem(int id, int icon, String title, Bitmap bm) {
		this.menuId = id;
		this.menuIconResId = icon;
		this.menuTitle = title;
		this.menuIcon = bm;
	}
}
