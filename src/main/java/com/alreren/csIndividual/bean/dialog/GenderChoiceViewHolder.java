/*
 * Caches one gender row's check icon and label so reused rows skip lookups.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.ImageView;
import android.widget.TextView;

class GenderChoiceViewHolder {
	// 勾选框
	ImageView checkIcon;
	// 文字内容
	TextView textLabel;

}
