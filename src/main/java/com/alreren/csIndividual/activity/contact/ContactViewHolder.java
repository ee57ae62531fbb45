/*
 * Caches a contact row's checkbox, header, face and nickname views as the row tag.
 */
package com.alreren.csIndividual.activity.contact;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
	CheckBox checkBox;
	TextView headerText;
	ImageView faceImage;
	TextView nickText;
}
