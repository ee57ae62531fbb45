/*
 * Handles the tap on the intro screen's start button. It first stores the current app version in
 * shared preferences. It then uses the newest saved login log to choose between the main screen
 * and the login screen. The choice reaches SoftwareIntroductionActivity only as a Message on its
 * handler, with what 1 for the main screen and 0 for login. Along the way it writes the static
 * Attribute.CUR_LOGIN_LOG and Attribute.USER fields.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.TraceLogger;

class ExperienceClickListener implements OnClickListener {

	final SoftwareIntroductionActivity activity;

	ExperienceClickListener(SoftwareIntroductionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TraceLogger.logInfo("SoftwareIntroductionActivity", "点击了立即体验");
		// This is stored before any branch, so the version is recorded whichever screen opens
		// next.
		SharedPreferencesHelper.getInstance(SoftwareIntroductionActivity.self).setAndroidLogVersion(Attribute.CURRENT_APP_VERSION_NO);

		// 直接跳转到相应的界面
		activity.loginLogs = SharedPreferencesHelper.getInstance(SoftwareIntroductionActivity.self).getLoginLogList();
		// A null or empty list is treated as never having logged in and falls to the what = 0
		// branch.
		if (activity.loginLogs != null && activity.loginLogs.size() > 0) {
			Attribute.CUR_LOGIN_LOG = activity.loginLogs.get(0);
			TraceLogger.logInfo("SoftwareIntroductionActivity", "loginLog.logout="
					+ Attribute.CUR_LOGIN_LOG.logout + ",id_user = 【" + Attribute.CUR_LOGIN_LOG.loginUser.id_user
					+ "】");

			// Only logout == 2 counts as the user not having logged out; any other value sends
			// what = 0.
			if (Attribute.CUR_LOGIN_LOG.logout == 2) {// 未主动退出
				TraceLogger.logInfo("SoftwareIntroductionActivity", "用户没有主动退出");
				
				// An in-memory USER with id_user of 0 or more is taken as a live session, so the
				// main screen opens without starting the service.
				if (Attribute.USER != null && Attribute.USER.id_user >= 0) {// 登录未失效，直接跳转至主界面
					TraceLogger.logInfo("SoftwareIntroductionActivity",
							"用户没有主动退出，并且登录未失效Attribute.USER.id_user = " + Attribute.USER.id_user);
					Message msg = Message.obtain();
					msg.what = 1;
					activity.handler.sendMessage(msg);
					TraceLogger.logInfo("SoftwareIntroductionActivity", "用户没有主动退出，并且登录未失效，直接跳转到主界面");
				} else {// 登录已失效

					TraceLogger.logInfo("SoftwareIntroductionActivity", "从Attribute.CUR_LOGIN_LOG中读取的当前登录的账号记录ID为："
							+ Attribute.CUR_LOGIN_LOG.loginUser.id_user);

					// USER is created when absent so the id from the log can be copied into it.
					if (Attribute.USER == null) {
						Attribute.USER = new Contact();
					}
					Attribute.USER.id_user = Attribute.CUR_LOGIN_LOG.loginUser.id_user;

					// The copied id must be above 0; an id of 0 or less sends the user to the
					// login screen instead.
					if (Attribute.USER.id_user>0) {// 获取到合法的登录者
						// This starts the DB_SERVICE action, limited to this app's package and
						// carrying the user id as USER_ID, before the handler is asked to open the
						// main screen.
						Intent intent = new Intent();
						intent.putExtra("USER_ID", Attribute.USER.id_user);
						intent.setAction("DB_SERVICE");
						intent.setPackage(activity.getPackageName());
						activity.startService(intent);
						Message msg = Message.obtain();
						msg.what = 1;
						activity.handler.sendMessage(msg);
						TraceLogger.logInfo("SoftwareIntroductionActivity",
								"用户没有主动退出，但登录已失效，在本地配置信息中获取到合法登录者，重新登录");
					} else {// 没有获取到合法的登录者
						Message msg = Message.obtain();
						msg.what = 0;
						activity.handler.sendMessage(msg);
						TraceLogger.logInfo("SoftwareIntroductionActivity",
								"用户没有主动退出，但登录已失效,并且在本地配置信息中获取不到合法的登录者");
					}
				}
			} else {// 主动退出
				Message msg = Message.obtain();
				msg.what = 0;
				activity.handler.sendMessage(msg);
				TraceLogger.logInfo("SoftwareIntroductionActivity", "用户主动退出，跳转到快速登录界面");
			}

		} else {// 首次登录，跳转到欢迎界面
			Message msg = Message.obtain();
			msg.what = 0;
			activity.handler.sendMessage(msg);
			TraceLogger.logInfo("SoftwareIntroductionActivity", "用户还未登录过3C，跳转到欢迎界面");
		}
	}
}
