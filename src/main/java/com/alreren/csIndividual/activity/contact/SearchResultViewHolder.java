/*
 * Caches one search-result row's four text views so they are looked up only once per inflated row.
 */
package com.alreren.csIndividual.activity.contact;

import android.widget.TextView;

class SearchResultViewHolder
{
	TextView nameView;// 姓名
	TextView idView;// 3C号
	TextView addButton;// 添加好友按钮
	TextView alreadyFriendButton;// 已是好友按钮
}
