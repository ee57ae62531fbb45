/*
 * Orders LoginLog records by lastLoginTime with the most recent first, as a Comparator over raw
 * Objects that must be LoginLog instances.
 */
package com.alreren.csIndividual.tool;

import com.alreren.csIndividual.bean.contact.LoginLog;

class LoginLogTimeComparator implements java.util.Comparator
{

	final SharedPreferencesHelper sharedPreferencesHelper;

	LoginLogTimeComparator(SharedPreferencesHelper sharedPreferencesHelper)
	{
		this.sharedPreferencesHelper = sharedPreferencesHelper;
	}

	// 按最后登录时间从新到旧排序
	public int compareLoginTime(LoginLog log1, LoginLog log2)
	{
		// Example: times 100 and 200 give 200 - 100 > 0, so the result is 1 and the entry with
		// time 200 sorts ahead.
		if ((log2.lastLoginTime - log1.lastLoginTime) > 0)
		{
			return (1);
		}
		else
		{
			return (-1);
		}
	}

	@Override
	public int compare(Object object1, Object object2)
	{
		LoginLog loginLog1 = (LoginLog) object1;
		LoginLog loginLog2 = (LoginLog) object2;
		return compareLoginTime(loginLog1, loginLog2);
	}
}
