/*
 * A Runnable that records a logout after an optional delay. It builds a LoginLog holding the
 * current time, the logout type and the contact, then inserts it through the
 * SharedPreferencesHelper instance for BaseActivity.self.
 */
package com.alreren.csIndividual.tool;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.LoginLog;

class LogoutRecordTask implements Runnable {

	private final long delayMillis;
	private final int logoutType;
	private final Contact contact;

	LogoutRecordTask(long delayMillis, int logoutType,Contact contact) {

		this.delayMillis = delayMillis;
		this.logoutType = logoutType;
		this.contact = contact;
	}

	@Override
	public void run() {
		try {
			TraceLogger.logInfo("Tool", "退出登录___2");
			// A zero or negative delay skips the sleep and writes the record at once.
			if (this.delayMillis > 0) {
				Thread.sleep(this.delayMillis);
			}
			TraceLogger.logInfo("Tool", "退出登录___3");
			LoginLog loginLog = new LoginLog();
			loginLog.logout = this.logoutType;
			loginLog.lastLoginTime = System
					.currentTimeMillis();
			loginLog.loginUser = this.contact;// 记录登录用户

			SharedPreferencesHelper.getInstance(
					BaseActivity.self).insertLoginLog(
					loginLog);
			TraceLogger.logInfo("Tool", "退出登录___4");
		} catch (Exception e) {
			// Any failure, including an interrupted sleep, is only printed, and the record is not
			// written.
			e.printStackTrace();
		}
	}
}
