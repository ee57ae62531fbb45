/*
 * Record of one login: the user, a Logout code defaulting to TRUE (1) and the last login time in
 * milliseconds.
 */
package com.alreren.csIndividual.bean.contact;

import com.alreren.csIndividual.tool.Attribute;

import java.util.Date;

public class LoginLog {

	public Contact loginUser;

	public int logout = Logout.TRUE;

	/**
	 * 最后登录时间
	 */
	public long lastLoginTime;

	@Override
	public String toString() {
		// Needs loginUser to be non-null; gives "name|id|time", with the time formatted by the
		// shared SDF_YMDHMS.
		return loginUser.user_name + "|" + loginUser.id_user + "|" + (Attribute.SDF_YMDHMS).format(new Date(lastLoginTime));
	}

	public class Logout {
		public final static int TRUE = 1;
		public final static int FALSE = 2;
	}
}
