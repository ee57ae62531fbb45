/*
 * Holds a menu row's check icon and label for reuse across row binds.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.ImageView;
import android.widget.TextView;

class MenuItemViewHolder {
	// 勾选框
	ImageView checkIcon;
	// 文字内容
	TextView textLabel;
}
