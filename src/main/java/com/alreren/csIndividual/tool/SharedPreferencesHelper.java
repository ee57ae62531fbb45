/*
 * Persists small device and per-user settings in Android SharedPreferences through one lazily
 * created instance, whose context comes from the first getInstance call. Login history is stored
 * as flat keys prefixed with the user id, plus a "loginUserIds" string listing every saved id
 * joined by "_". insertLoginLog adds to that list, and getLoginLogList walks it to rebuild
 * LoginLog objects. Reminder states and hot-key titles are keyed by the logged-in user's id from
 * Attribute.USER and are skipped while that id is not positive. Every write uses commit, which
 * writes to disk before returning.
 */
package com.alreren.csIndividual.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.LoginLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SharedPreferencesHelper {

	/**
	 * Created by the first getInstance call and never replaced afterwards.
	 */
	private static SharedPreferencesHelper mSharedPreferencesHelper;
	/**
	 * Set only together with the instance, so contexts passed to later getInstance calls are
	 * ignored. Every read and write method below opens its preferences through this context.
	 */
	static Context mContext;
	static final String tag = "SharedPreferencesHelper";

	private SharedPreferencesHelper() {
	}

	public static SharedPreferencesHelper getInstance(Context context) {
		// String literals are interned, so this lock is the same object as any other synchronized
		// block on the literal "SharedPreferencesHelper".
		synchronized (tag) {
			if (mSharedPreferencesHelper == null) {
				mSharedPreferencesHelper = new SharedPreferencesHelper();
				mContext = context;
			}
		}
		return mSharedPreferencesHelper;
	}

	/**
	 * 将本地保存的当前登录用户ID表示“_”连接的字符串转换成Set<Integer>返回
	 */
	private synchronized Set<Integer> getLoginUserIdList(
			SharedPreferences prefs) {
		Set<Integer> userIds = new HashSet<Integer>();
		// The stored form is each id followed by "_", e.g. "12_5_". split drops the trailing empty
		// piece and yields ["12","5"]. The empty check matters because "".split("_") gives [""],
		// which parseInt would reject with NumberFormatException.
		String usersS = prefs.getString("loginUserIds", "");
		if (usersS != null && !"".equals(usersS)) {
			String[] u = usersS.split("_");
			for (int i = 0; i < u.length; i++) {
				// The set drops repeated ids. A non-numeric piece throws NumberFormatException out
				// to the caller.
				userIds.add(Integer.parseInt(u[i]));
			}
		}
		return userIds;
	}

	/**
	 * 将Set<Integer> 用“_”连接起来转换为String返回本地保存
	 */
	private synchronized String setIds2String(Set<Integer> loginUserIdList) {
		// HashSet iteration has no defined order, so ids are written in arbitrary order, not login
		// order. The set {5, 12} becomes e.g. "5_12_", trailing separator included, which
		// getLoginUserIdList tolerates.
		Iterator<Integer> it = loginUserIdList.iterator();
		String userIdsStr = "";
		while (it.hasNext()) {
			userIdsStr += it.next() + "_";
		}
		return userIdsStr;
	}

	/**
	 * 获取保存在本地的android版本version。
	 */
	public synchronized int getAndroidLogVersion() {
		// The result is 1 when nothing was stored yet (and 1 is then written), the stored value
		// otherwise, or -2 when no preferences object was returned.
		int version = 1;// 默认是1；//-2 没有获取到prefs。
		SharedPreferences prefs = mContext.getSharedPreferences(
				PreferenceKeys.versionLogKey, Context.MODE_PRIVATE);
		if (prefs != null) {
			if (prefs.contains("version")) {
				version = prefs.getInt("version", -1);
			} else {
				// 第一次生成
				Editor editEditor = prefs.edit();
				editEditor.putInt("version", 1);
				editEditor.commit();
			}
		} else {
			version = -2;
		}
		TraceLogger.logInfo(tag, "获取保存在本地的android版本version = " + version);
		return version;
	}

	/**
	 * 获取登录日志列表；
	 */
	public List<LoginLog> getLoginLogList() {
		// Returns null, not an empty list, when no ids are stored. Returns an empty list when
		// every stored id is zero or negative. Otherwise returns one LoginLog per positive id.
		List<LoginLog> loginLogList = new ArrayList<LoginLog>();
		int userId;
		String userName;
		String password;
		String diskFaceThumbnailPath;
		int faceId;
		String faceUrl;
		long lastLoginTime;
		LoginLog log;
		String nickName;
		Contact u;
		String sex;
		int logout;
		SharedPreferences prefs = mContext.getSharedPreferences(
				PreferenceKeys.loginLogKey, Context.MODE_PRIVATE);
		if (prefs != null) {
			Set<Integer> loginUserIdList = getLoginUserIdList(prefs);
			if (loginUserIdList != null && loginUserIdList.size() > 0) {
				for (Integer loginUserId : loginUserIdList) {
					if (loginUserId > 0) {
						userId = loginUserId;
						userName = prefs.getString(userId + "_userName", "");
						password = prefs.getString(userId + "_password", "");
						nickName = prefs.getString(userId + "_nickName", "");
						diskFaceThumbnailPath = prefs.getString(userId
								+ "_diskFaceThumbnailPath", "");
						faceId = prefs.getInt(userId + "_faceId", 0);
						faceUrl = prefs.getString(userId + "_faceUrl", "");
						lastLoginTime = prefs.getLong(userId + "_lastLoginTime",
								0);
						// Missing fields fall back to defaults: empty strings, face id 0, time 0,
						// sex "MALE" and logout 1.
						sex = prefs.getString(userId + "_sex", "MALE");
						logout = prefs.getInt(userId + "_logout", 1);
						u = new Contact();
						u.id_user = userId;
						u.user_name = userName;
						u.password = password;
						u.nickname = nickName;
						u.diskFaceThumbnailPath = diskFaceThumbnailPath;
						u.face_id = faceId;
						u.face_url = faceUrl;
						u.sex = sex;
						log = new LoginLog();
						log.lastLoginTime = lastLoginTime;
						log.loginUser = u;
						log.logout = logout;
						TraceLogger.logInfo(tag, "userId=[" + userId
								+ "],userName=[" + userName + "],nickName=["
								+ nickName + "],lastLoginTime="
								+ "[" + lastLoginTime + "]");
						loginLogList.add(log);
					}
				}
			} else {
				loginLogList = null;
			}
			// Sorting runs only with two or more entries, and the order is whatever
			// LoginLogTimeComparator defines.
			if (loginLogList != null && loginLogList.size() > 1) {// 存在两个或者2个以上
				Collections.sort(loginLogList, new LoginLogTimeComparator(this));
			}
		} else {
			loginLogList = null;
		}
		return loginLogList;
	}

	/**
	 * 获取最后一次获取验证码的手机号码phoneNum和验证码verifyCode
	 */
	public synchronized String getRegisterPhoneAndVerifyCode() {
		SharedPreferences prefs = mContext.getSharedPreferences(
				PreferenceKeys.registerLogKey, Context.MODE_PRIVATE);
		if (prefs != null) {
			if (prefs.contains("registerPhoneAndVerify")) {
				// Returns "" both when the key is absent and when no preferences object is
				// available.
				return prefs.getString("registerPhoneAndVerify", "");
			}
		}
		return "";
	}

	/**
	 * 根据消息类型获取本地的提醒状态
	 */
	public synchronized boolean getStateByType(String msgType) {
		boolean state = true;
		// With no positive user id, every type reads as enabled (true). The key is
		// "<userId>_<msgType>", e.g. user 7 and type "voice" give "7_voice", the same key
		// setStateByType writes.
		if (Attribute.USER.id_user > 0) {
			SharedPreferences prefs = mContext.getSharedPreferences(
					PreferenceKeys.messageRemindSettingsKey,
					Context.MODE_PRIVATE);
			if (prefs != null) {
				state = prefs.getBoolean(Attribute.USER.id_user + "_"
						+ msgType, true);
			}
		}
		return state;
	}

	/**
	 * 获取自己设置的在使用的热键string
	 */
	public synchronized String getUsingHotKeyTitles() {
		// Null when no user is logged in or nothing was saved for that user.
		String usingHotKeyTitles = null;
		if (Attribute.USER.id_user > 0) {
			SharedPreferences prefs = mContext.getSharedPreferences(
					PreferenceKeys.usingHotKeyLogKey, Context.MODE_PRIVATE);
			if (prefs != null) {
				usingHotKeyTitles = prefs.getString(Attribute.USER.id_user
						+ "_usingHotKeyTitles", null);
			}
		}
		return usingHotKeyTitles;
	}

	/**
	 * 用户登录后插入一条本地保存的用户登录日志
	 */
	public synchronized void insertLoginLog(LoginLog loginLog) {
		TraceLogger.logInfo(tag, "保存单个用户登录信息___insertLoginLog1");
		// A log with no user, or with a user id of 0 or less, is ignored and nothing is written.
		if (loginLog != null && loginLog.loginUser != null
				&& loginLog.loginUser.id_user > 0) {
			SharedPreferences prefs = mContext.getSharedPreferences(
					PreferenceKeys.loginLogKey, Context.MODE_PRIVATE);
			Set<Integer> loginUserIdList = getLoginUserIdList(prefs);
			TraceLogger.logInfo(tag, "保存单个用户登录信息___insertLoginLog2");
			// Saving a user already in the set leaves the id list and loginUserCount unchanged and
			// only overwrites that user's fields.
			loginUserIdList.add(loginLog.loginUser.id_user);
			String ids = setIds2String(loginUserIdList);
			int size = loginUserIdList.size();
			Editor editor = prefs.edit();
			editor.putString("loginUserIds", ids);
			editor.putInt("loginUserCount", size);
			// An empty user name or password keeps the previously stored value, whereas the fields
			// below are always overwritten. A null string there removes the key, so
			// getLoginLogList then reads its default.
			if (loginLog.loginUser.user_name != null
					&& !"".equals(loginLog.loginUser.user_name)) {
				editor.putString(loginLog.loginUser.id_user + "_userName",
						loginLog.loginUser.user_name);
			}
			if (loginLog.loginUser.password != null
					&& !"".equals(loginLog.loginUser.password)) {
				editor.putString(loginLog.loginUser.id_user + "_password",
						loginLog.loginUser.password);
			}
			editor.putString(loginLog.loginUser.id_user + "_nickName",
					loginLog.loginUser.nickname);
			editor.putString(
					loginLog.loginUser.id_user + "_diskFaceThumbnailPath",
					loginLog.loginUser.diskFaceThumbnailPath);
			editor.putInt(loginLog.loginUser.id_user + "_faceId",
					loginLog.loginUser.face_id);
			editor.putString(loginLog.loginUser.id_user + "_faceUrl",
					loginLog.loginUser.face_url);
			editor.putLong(loginLog.loginUser.id_user + "_lastLoginTime",
					loginLog.lastLoginTime);
			editor.putString(loginLog.loginUser.id_user + "_sex",
					loginLog.loginUser.sex);
			editor.putInt(loginLog.loginUser.id_user + "_logout",
					loginLog.logout);
			editor.commit();
			TraceLogger
					.logInfo(
							tag,
							"保存单个用户登录信息___用户是否主动退出程序的标记：loginLog.logout = 【"
									+ loginLog.logout + "】");
			TraceLogger.logInfo(tag, "保存单个用户登录信息___insertLoginLog3");
		}
	}

	/**
	 * 保存服务器传递过来的android版本version。
	 */
	public synchronized void setAndroidLogVersion(int version) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				PreferenceKeys.versionLogKey, Context.MODE_PRIVATE);
		if (prefs != null) {
			// An absent key reads as -1, so any version of 0 or more is saved the first time.
			// After that, only larger versions replace the stored one: with 3 stored, 2 is ignored
			// and 4 is saved.
			int storeVersion = prefs.getInt("version", -1);
			if (storeVersion < version) {// 只保存最新版本的version；
				TraceLogger.logInfo(tag, "保存服务器传递过来的版本号……");
				Editor editEditor = prefs.edit();
				editEditor.putInt("version", version);
				editEditor.commit();
			}
		}
	}

	/**
	 * 查看短信中的验证码时点击home键保存当前的电话和验证码
	 */
	public synchronized void setRegisterPhoneAndVerifyCode(String phoneAndVerify) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				PreferenceKeys.registerLogKey, Context.MODE_PRIVATE);
		if (prefs != null) {
			TraceLogger.logInfo(tag, "查看短息中的验证码时点击home键保存当前的电话和验证码registerPhoneAndVerify");
			Editor editor = prefs.edit();
			// Only the latest string is kept, because each call overwrites the previous one.
			editor.putString("registerPhoneAndVerify", phoneAndVerify);
			editor.commit();
		}
	}

	/**
	 * 设置本地保存的消息提醒状态
	 */
	public synchronized void setStateByType(String msgType, boolean state) {
		// No-op while no user id is positive, so reminder settings made before login are not
		// stored.
		if (Attribute.USER.id_user > 0) {
			SharedPreferences prefs = mContext.getSharedPreferences(
					PreferenceKeys.messageRemindSettingsKey,
					Context.MODE_PRIVATE);
			if (prefs != null) {
				Editor editor = prefs.edit();
				editor.putBoolean(Attribute.USER.id_user + "_" + msgType, state);
				editor.commit();
			}
		}
	}

	/**
	 * 更新正在使用的热键标题
	 */
	public synchronized void setUsingHotKeyTitles(String usingHotKeyTitles) {
		// Null or empty titles are ignored, so this method cannot clear a saved value.
		if (Attribute.USER.id_user > 0 && !TextUtils.isEmpty(usingHotKeyTitles)) {
			SharedPreferences prefs = mContext.getSharedPreferences(
					PreferenceKeys.usingHotKeyLogKey, Context.MODE_PRIVATE);
			if (prefs != null) {
				TraceLogger.logInfo(tag, "保存正在使用的热键成功……");
				Editor editor = prefs.edit();
				editor.putString(Attribute.USER.id_user
						+ "_usingHotKeyTitles", usingHotKeyTitles);
				editor.commit();
			}
		}
	}
}
