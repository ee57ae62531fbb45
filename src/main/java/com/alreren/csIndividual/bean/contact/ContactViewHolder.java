/*
 * Holds a row's avatar, name and signature views so getView can reuse an inflated row through its
 * tag.
 */
package com.alreren.csIndividual.bean.contact;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView signatureView;
}
