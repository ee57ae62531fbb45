/*
 * Sorts contacts in ascending friendType order: types 1 and 3 give 1 − 3 = −2, so the type-1
 * contact comes first.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.bean.contact.Contact;

import java.util.Comparator;

/**
 * @功能说明: 联系人列表按好友类型排序
 */
class ContactFriendTypeComparator implements Comparator
{

	final FindFriendsResultActivity activity;

	ContactFriendTypeComparator(FindFriendsResultActivity ffra)
	{
		this.activity = ffra;
	}

	public int compareFriendType(Contact c1, Contact c2)
	{
		return c1.friendType - c2.friendType;
	}

	@Override
	public int compare(Object lhs, Object rhs)
	{
		return compareFriendType((Contact) lhs, (Contact) rhs);
	}
}
