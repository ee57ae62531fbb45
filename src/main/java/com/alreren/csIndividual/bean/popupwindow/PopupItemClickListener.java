/*
 * Receives the tapped row view and position after the menu popup closes.
 */
package com.alreren.csIndividual.bean.popupwindow;

import android.view.View;

/**
 * PopupWindow监听接口
 */
public interface PopupItemClickListener {
	void onItemClicked(View view, int position);
}
