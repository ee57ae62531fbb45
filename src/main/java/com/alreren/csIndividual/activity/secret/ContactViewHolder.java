package com.alreren.csIndividual.activity.secret;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 联系人列表项的viewholder
 *
 */
class ContactViewHolder {
	/**
	 * 头像
	 */
	ImageView avatar;
	/**
	 * 姓名
	 */
	TextView nickname;

}
