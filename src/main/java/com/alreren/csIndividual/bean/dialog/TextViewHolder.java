/*
 * Holds the label of a text-only row so it can be reused.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.TextView;

class TextViewHolder {
	// 文字内容
	TextView textLabel;
}
