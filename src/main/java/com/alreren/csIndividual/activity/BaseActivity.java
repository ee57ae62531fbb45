/*
 * BaseActivity gives the app's screens a shared lifecycle and shared login handling. It keeps most
 * of its state in static fields of Attribute, Tool and UIPage, so every screen sees the same
 * dialogs, user and settings. On each resume it sets up shared resources once and, outside the
 * login, registration and welcome pages, starts an automatic re-login when the saved login log
 * shows an unexpected logout. Login results arrive on mHandler as LOGIN_RETURN messages: arg1
 * holds the result code and arg2 the login type, and the type decides which screen opens next and
 * which services start. After a successful login, tasks on Tool.threadPool refresh the user, fetch
 * friends and, once per process, check the server version. An UPDATE_APP_SOFT message becomes a
 * low-level confirm dialog that offers the update.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.thread.LoginThread;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Locale;

public class BaseActivity extends Activity {
	
	/**
	 * @ClassName: DialogLevel
	 * @Description: 弹出对话框的级别
	 * 
	 */
	public class DialogLevel {
		/**
		 * @Fields TOP:优先级顶级,在此级别的弹出框内部不会弹出其它窗口； 
		 * LOWEST：优先级最低的，弹出后，可以通过调用其他高级别的弹出而取消
		 */
		public final static int TOP = 2;
		public final static int LOWEST = 1;
	}
	
	/**
	 * Static nested handler that holds a final reference to its activity and dispatches on
	 * msg.what. It is created during construction, so it is bound to the Looper of the thread that
	 * builds the activity.
	 */
	static class BaseActivityHandler extends Handler {

		final BaseActivity outerActivity;
		
		BaseActivityHandler(BaseActivity activity){
			outerActivity = activity;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HandlerMessage.LOGIN_RETURN:
				outerActivity.handleLoginMessage(msg);
				break;
			// Code 1 has no HandlerMessage constant. The sender must put a non-null text in
			// msg.obj, because showErrorMessage calls toString on it.
			case 1:
				outerActivity.showErrorMessage(msg);
				break;
			case HandlerMessage.UPDATE_APP_SOFT:	//自动检查版本更新
				outerActivity.updateAppSoft(msg);
				break;
			case 3:
				// The watch flag is cleared first, so showProgressDialog starts no timeout watcher
				// and the zero timeout goes unused. The dialog is neither cancelable nor cancelled
				// by an outside touch, so it stays until code 4 arrives or cancelProgressDialog
				// runs.
				Tool.mWatchProgressDialogTimeout = false;
				outerActivity.showProgressDialog("正在下载...",false, false, false, 0, null);
				break;
			case 4:
				outerActivity.cancelProgressDialog(); // 隐藏等待对话框
				break;
			case 5:
				outerActivity.cancelAlertDialog(); // 隐藏提示对话框
				break;
			// msg.obj must hold the File of the downloaded package.
			case HandlerMessage.OPEN_APK_SOFT:
				outerActivity.openApkSoft(msg);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * @ClassName: HandlerMessage
	 * @Description: handler返回消息
	 * 
	 */
	public class HandlerMessage {
		/** 登录返回 */
		public static final int LOGIN_RETURN = 0;
		/** 有最新的软件发布 */
		public static final int UPDATE_APP_SOFT = 2;
		/** 添加覆盖层 */
		public static final int ADD_COVERING_LAYER = 3;
		/** 取消覆盖层 */
		public static final int CANCEL_COVERING_LAYER = 4;
		/** 关闭新版本提示对话框 */
		public static final int CLOSE_UPDATE_APP_WINDOW = 5;
		/** 开始安装应用程序 */
		public static final int OPEN_APK_SOFT = 6;
	}
	// 是否已经获取平台版本号
	public static boolean isGetVersion = false;

	// 服务器上的版本号
	public static int versionInServer = 0;

	/**
	 * Points to the most recent BaseActivity to run onCreate. autoReLogin reads the device id
	 * through it.
	 */
	public static BaseActivity self;
	/** 第几次进入BaseActivity界面 */
	public static int intoCount = 0;

	/**
	 * @Title: afterLoginSuccess
	 * @param loginType
	 * @return void
	 * @Description: 登录成功后的处理
	 */
	private void afterLoginSuccess(int loginType) {
		// The intent stays null for type 15 and for unknown types. Those stay on the current
		// screen and only reload data through readRequiredInfo.
		Intent intent = null;
		switch (loginType) {
		// Types 1, 30 and 32 build the intent from the static self of the screen that started the
		// login, so that screen must already have been created. These types start both the
		// database service and the core service.
		case 1: {
			TraceLogger.logInfo("BaseActivity", "从LoginActivity界面登录_登录成功后，跳转到主界面");
			startServices(true, true);
			intent = new Intent(LoginActivity.self, MainActivity.class);
			break;
		}
		// Type 15 is the automatic re-login started by autoReLogin. It restarts the core service
		// but not the database service.
		case 15: {
			TraceLogger.logInfo("BaseActivity", "从BaseActivity界面登录_当前用户登录已失效，自动重登成功_");
			startServices(false, true);
			readRequiredInfo();
			break;
		}
		case 30: {
			TraceLogger.logInfo("BaseActivity", "从FastLoginActivity界面登录_登录成功后，跳转到主界面_");
			startServices(true, true);
			intent = new Intent(FastLoginActivity.self, MainActivity.class);
			break;
		}
		case 32: {
			TraceLogger.logInfo("BaseActivity", "注册成功后自动登录_登录成功后，跳转到主界面");
			startServices(true, true);
			intent = new Intent(RegisterCommitActivity.self, MainActivity.class);
			break;
		}
		default: {
			TraceLogger.logInfo("BaseActivity", "重新登录成功后，开始读取必要信息1");
			startServices(false, true);
			readRequiredInfo();
			TraceLogger.logInfo("BaseActivity", "重新登录成功后，开始读取必要信息2");
			break;
		}
		}
		// These notification settings are read again after every successful login, re-logins
		// included.
		Attribute.isShowMsgDetails = SharedPreferencesHelper.getInstance(this).getStateByType("isShowMsgDetails");
		Attribute.isShowRing = SharedPreferencesHelper.getInstance(this).getStateByType("isShowRing");
		Attribute.isShowShake = SharedPreferencesHelper.getInstance(this).getStateByType("isShowShake");
		HotKeyUtil.initHotKeyData(this);
		TraceLogger.logInfo("BaseActivity", "登录成功,当前用户的根目录尚未初始化的值：" + Attribute.CUR_LOGIN_ROOT_PATH);
		// The per-user root path ends with the user id, so a user with id 7 gets a directory
		// ending in "/7/" under external storage.
		Attribute.CUR_LOGIN_ROOT_PATH = Environment.getExternalStorageDirectory().toString()
				+ "/acmesoft/3cIndividual/" + Attribute.USER.id_user + "/";
		TraceLogger.logInfo("BaseActivity", "当前用户的根目录初始化后的值：" + Attribute.CUR_LOGIN_ROOT_PATH);
		int currentAppVersionName = getAppVersionName();
		int localVersion = SharedPreferencesHelper.getInstance(this).getAndroidLogVersion();
		TraceLogger.logInfo("BaseActivity", "获取当前正在使用的3C应用程序的版本号,currentAppVersionName = "
				+ currentAppVersionName + "；获取保存在本地的版本号，localVersion = " + localVersion);
		// Both tasks go to the shared pool on every successful login, including automatic
		// re-logins.
		Tool.threadPool.execute(new CurrentUserRefresher(this));
		Tool.threadPool.execute(new FriendListFetcher(this));
		// isGetVersion is static and is set as soon as the checker is submitted, so the check runs
		// at most once per process even if it fails. While no platform IP is known, the check
		// waits for a later login.
		if (!isGetVersion && !TextUtils.isEmpty(Attribute.PLATFORM_SERVER_IP)) {
			TraceLogger.logInfo("BaseActivity", "开始从服务器上获取3C应用程序的版本号");
			Tool.threadPool.execute(new VersionChecker(this, currentAppVersionName, localVersion));
			isGetVersion = true;
		}
		// The next screen opens only after settings, paths and background tasks are in place.
		if (null != intent) {
			dropToNextActivity(intent);
		}
	}

	/**
	 * @Title: autoReLogin
	 * @return void
	 * @Description: 判断是否需要自动重登录
	 */
	private void autoReLogin() {
		// Only LOGIN_STATE 1 is handled here; any other state leaves the screen unchanged.
		switch (Attribute.LOGIN_STATE) {
		case 1: // 如果用户已经登录
			// A user who is logged in but has no login log is sent to WelcomeActivity.
			if (Attribute.CUR_LOGIN_LOG == null) { // 如果没有该用户的登记日志，引导进入WelcomeActivity
				Intent intent = new Intent(this, WelcomeActivity.class);
				dropToNextActivity(intent);
			} else { // 有登录日志
				// A logout value of 2 marks an unexpected logout. If Tool.mIsLogining is already
				// true, no second LoginThread is started.
				if (Attribute.CUR_LOGIN_LOG.logout == 2) { // 如果用户意外退出了登录，则执行自动登录操作
					// 当前用户的登录发生异常，需要重新登录时，进入这里
					if (!Tool.mIsLogining) {
						TraceLogger.logInfo("BaseActivity",
								"登录平台服务器1[username,password]=["
										+ Attribute.CUR_LOGIN_LOG.loginUser.user_name
										+ ",******]");
						TraceLogger.logInfo("BaseActivity",
								"登录平台服务器2[username,password]=["
										+ Attribute.USER.user_name + ",******]");
						// The saved login log supplies the credentials, passed with type 15, which
						// the login handlers treat as the automatic re-login case.
						Attribute.DEVICE_ID = Tool.getDeviceId(self);
						new LoginThread(
								Attribute.CUR_LOGIN_LOG.loginUser.user_name,
								Attribute.CUR_LOGIN_LOG.loginUser.password,
								15).start();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * @Title: backToPreviousActivity
	 * @param intent
	 * @return void
	 * @Description: 返回上一个界面
	 */
	public void backToPreviousActivity(Intent intent) {
		// Uses the close animations, the reverse of dropToNextActivity. The current activity is
		// not finished here.
		startActivity(intent);
		overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
	}

	/**
	 * @Title: cancelAlertDialog
	 * @return void
	 * @Description: 隐藏弹出框
	 */
	public void cancelAlertDialog() {
		// Tool.mDialog is shared by all screens, so this cancels whichever screen's dialog is
		// showing.
		if (null != Tool.mDialog && Tool.mDialog.isShowing()) {
			Tool.mDialog.cancel();
		}
	}

	/**
	 * @Title: cancelProgressDialog
	 * @return void
	 */
	public void cancelProgressDialog() {
		if (null != Tool.mProgressDialog && Tool.mProgressDialog.isShowing()) {
			Tool.mProgressDialog.cancel();
		}
		// Clearing the flag means a later showProgressDialog starts no timeout watcher unless the
		// flag is set again first.
		Tool.mWatchProgressDialogTimeout = false;
	}

	/**
	 * @Title: dropToNextActivity
	 * @param intent
	 * @return void
	 * @Description: 进入下一个界面
	 */
	public void dropToNextActivity(Intent intent) {
		startActivity(intent);
		overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
	}

	/**
	 * @Fields mHandler: 主消息处理handler
	 */
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HandlerMessage.LOGIN_RETURN: { // 登录返回消息
				handleLoginMessage(msg);
				break;
			}
			case HandlerMessage.UPDATE_APP_SOFT: {
				break;
			}
			case HandlerMessage.ADD_COVERING_LAYER: {
				// Sends CANCEL_COVERING_LAYER after 500 ms. It sends nothing while ChatActivity's
				// picture menu is showing or if the sleep is interrupted.
				if (null !=  Tool.threadPool) {
					Tool.threadPool.execute(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(500);
								if(ChatActivity.pictureMenu != null && ChatActivity.pictureMenu.isShowing()){
									return;
								}
								mHandler.sendEmptyMessage(HandlerMessage.CANCEL_COVERING_LAYER);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					});
				}
				break;
			}
			case HandlerMessage.CANCEL_COVERING_LAYER:
				if(ChatActivity.pictureMenu != null && ChatActivity.pictureMenu.isShowing()){
					return;
				} else {
					UIPage.HAS_COVERING_LAYER = false;
				}
				break;
			case HandlerMessage.CLOSE_UPDATE_APP_WINDOW: { // 关闭新版本提示窗口
				cancelAlertDialog();
				break;
			}
			case HandlerMessage.OPEN_APK_SOFT: { // 打开APK软件
				openApkSoft(msg);
				break;
			}
			// Any unlisted code is treated as an error text carried in msg.obj.
			default: {
				showErrorMessage(msg);
				break;
			}
			}
		}
	};
	// The handler that runs is BaseActivityHandler (3 and 4 show and hide the download progress).
	{
		mHandler = new BaseActivityHandler(this);
	}

	/**
	 * @Title: fetchPlatformServerIp
	 * @return void
	 * @Description: 获取平台服务器的IP
	 */
	private void fetchPlatformServerIp() {
		// Resolution runs on the thread pool. While the IP stays null or empty, each onResume
		// submits another task.
		if (Attribute.PLATFORM_SERVER_IP == null || "".equals(Attribute.PLATFORM_SERVER_IP)) {
			Tool.threadPool.execute(new DomainResolveTask(this));
		}
	}

	/**
	 * @Title: getAppVersionName
	 * @return int
	 * @Description: 获取当前应用程序的版本号
	 */
	public int getAppVersionName() {
		// 获取packagemanager的实例
		PackageManager packageManager = getPackageManager();
		// Falls back to 1 when the package cannot be found. The value is versionCode, which
		// afterLoginSuccess passes to VersionChecker together with the locally saved version.
		int currentAppVersionName = 1;
		try {
			// getPackageName()是你当前类的包名，0代表是获取版本信息
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			currentAppVersionName = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		TraceLogger.logInfo("BaseActivity", "当前应用的版本号：" + currentAppVersionName);
		return currentAppVersionName;
	}

	/**
	 * @Title: handleLoginFailure
	 * @param loginType
	 * @return void
	 * @Description: 登录失败处理
	 */
	private void handleLoginFailure(int loginType) {
		TraceLogger.logInfo("BaseActivity", "登录失败");
		Intent intent = null;
		// Types 1, 15 and 30 stay on the current screen after the failure toast. Type 32 returns
		// to LoginActivity from the registration screen, and any other type goes to
		// FastLoginActivity.
		switch (loginType) {
		case 1:
		case 15:
		case 30: {
			TraceLogger.logInfo("BaseActivity", "登录失败_1");
			break;
		}
		case 32: {
			TraceLogger.logInfo("BaseActivity", "注册成功后自动登录失败");
			intent = new Intent(RegisterCommitActivity.self, LoginActivity.class);
			break;
		}
		default: { // 登录失败则跳转到FastLoginActivity界面重新登录
			intent = new Intent(BaseActivity.this, FastLoginActivity.class);
			TraceLogger.logInfo("BaseActivity", "登录失败_2重新登录失败，跳转界面到登录界面");
			break;
		}
		}
		if (null != intent) {
			backToPreviousActivity(intent);
		}
	}

	/**
	 * @param msg
	 * @Title: handleLoginMessage
	 * @return void
	 * @Description: 登录返回消息处理
	 */
	private void handleLoginMessage(Message msg) {
		TraceLogger.logInfo("BaseActivity", "登录完成，返回消息");
		// arg2 is the type chosen by whoever started the login, for example 15 from autoReLogin.
		int loginType = msg.arg2;
		// The progress dialog is closed first for every result, success included.
		cancelProgressDialog();
		switch (msg.arg1) {
		case 0: {
			afterLoginSuccess(loginType);
			break;
		}
		case 1: {
			Toast.makeText(this, "登录失败!", Toast.LENGTH_SHORT).show();
			handleLoginFailure(loginType);
			break;
		}
		case 2: {
			Toast.makeText(this, "用户名或密码错误!", Toast.LENGTH_SHORT).show();
			handleLoginFailure(loginType);
			break;
		}
		case 3: {
			Toast.makeText(this, "客户端版本过低!", Toast.LENGTH_SHORT).show();
			handleLoginFailure(loginType);
			break;
		}
		// A timeout routes by type the same way a failure does, but with its own toast and log.
		case 100000: { // 登录超时
			Toast.makeText(this, "登录超时，请稍候重试!", Toast.LENGTH_SHORT).show();
			handleLoginTimeout(loginType);
			break;
		}
		default: {
			// Unknown result codes show the raw code in the toast, for example "错误代码：7".
			Toast.makeText(this, "对不起，登录失败，错误代码：" + msg.arg1, Toast.LENGTH_SHORT).show();
			handleLoginFailure(loginType);
			break;
		}
		}
	}

	/**
	 * @Title: handleLoginTimeout
	 * @param loginType
	 * @return void
	 * @Description: 登录超时
	 */
	private void handleLoginTimeout(int loginType) {
		TraceLogger.logInfo("BaseActivity", "登录超时");
		Intent intent = null;
		switch (loginType) {
		case 1: { // 在登录界面，不作任何处理，重新操作登录
			break;
		}
		case 15: {
			break;
		}
		case 30: {
			break;
		}
		case 32: {
			TraceLogger.logInfo("BaseActivity", "注册成功后自动登录超时");
			intent = new Intent(RegisterCommitActivity.self, LoginActivity.class);
			break;
		}
		default: { // 重新登录超时则跳转到FastLoginActivity界面重新登录
			intent = new Intent(BaseActivity.this, FastLoginActivity.class);
			TraceLogger.logInfo("BaseActivity", "重新登录超时，跳转界面到登录界面");
			break;
		}
		}
		if (null != intent) {
			backToPreviousActivity(intent);
		}
	}

	/**
	 * @Title: hiddenSoftKeyboard
	 * @return void
	 */
	public void hiddenSoftKeyboard(View view) {
		// Any Exception, for example from a null view, is logged here and does not reach the
		// caller.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			TraceLogger.logError("BaseActivity", "hiddenSoftKeyboard exception");
		}
	}

	/**
	 * @Title: isProgressDialogShowing
	 * @return boolean
	 * @Description: 判断进度条对话框是否处于显示状态
	 */
	public boolean isProgressDialogShowing() {
		// Returns false when no progress dialog has been created yet.
		if (null != Tool.mProgressDialog) {
			return Tool.mProgressDialog.isShowing();
		} else {
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceLogger.logInfo("BaseActivity", "第【" + intoCount + "】"
				+ "进入baseactivity界面onCreate检测Attribute.USER是否存在false表示存在：【" + (Attribute.USER == null)
				+ "】");
		if (Attribute.USER != null) {
			TraceLogger.logInfo("BaseActivity", "第【" + intoCount + "】"
					+ "进入baseactivity界面onCreate1检测Attribute.USER存在：id = 【"
					+ Attribute.USER.id_user + "】,user_name = 【"
					+ Attribute.USER.user_name + "】");
		}
		// intoCount is static, so it counts onCreate calls across all instances. Each log uses it
		// before the increment, so the first entry is logged as 0.
		intoCount++;
		self = this;
	}

	@Override
	protected void onRestart() {
		TraceLogger.logInfo("BaseActivity", "baseactivity界面中onRestart,上一个页面 = 【"
				+ UIPage.LAST_PAGE + " 】");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		TraceLogger.logInfo("BaseActivity", "baseactivity界面onResume1");

		// 获取平台服务器的IP
		fetchPlatformServerIp();
		// 获取当前系统的语言代码
		Attribute.CURRENT_LANGUAGE = Locale.getDefault().getLanguage();
		TraceLogger.logInfo("BaseActivity", "Attribute.CURRENT_LANGUAGE = " + Attribute.CURRENT_LANGUAGE);
		// A null or empty language code falls back to "en".
		if (null == Attribute.CURRENT_LANGUAGE || "".equals(Attribute.CURRENT_LANGUAGE)) { // 如果无法获取当前用户手机系统的语言，默认类型为英语
			Attribute.CURRENT_LANGUAGE = "en";
		}

		// Each shared resource is set up only while it is empty or null, so repeated resumes reuse
		// the key table, UI handler, expression list and image loader.
		if (Tool.keyValue.size() <= 0) {
			Tool.initKeyValue();
		}
		if (null == Tool.mUiHandler) {
			UiHandler.initHandler(this);
		}
		// 表情加载
		if (Tool.expressionList.size() <= 0) {
			Tool.initExpression();
		}
		// image
		if (null == Tool.mImageLoader) { // ImageLoader 进行图片缓存配置
			Tool.mImageLoader = ImageLoader.getInstance();
			Tool.mImageLoader.init(Tool.getImageLoaderConfiguration(this));
		}
		// 系统全局参数
		Attribute.FACE_IMAGE_MAX_WH = getResources().getDimensionPixelSize(R.dimen.face_thumbnail_max_wh);
		Attribute.CHAT_THUMBNAIL_MAX_WH = getResources().getDimensionPixelSize(R.dimen.chat_thumbnail_max_wh);
		Attribute.CHAT_THUMBNAIL_MIN_WH = getResources().getDimensionPixelSize(R.dimen.chat_thumbnail_min_wh);
		Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH = getResources().getDimensionPixelSize(R.dimen.chat_message_thumbnail_wh);
		Attribute.CHAT_THUMBNAIL_DEFAULT_WH = getResources().getDimensionPixelSize(R.dimen.chat_thumbnail_default_wh);
		
		TraceLogger.logInfo("BaseActivity", "CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH=" + Attribute.CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH);

		TraceLogger.logInfo("BaseActivity", "Attribute.USER==null?" + (Attribute.USER == null));
		TraceLogger.logInfo("BaseActivity", "UIPage.CURRENT_PAGE = " + UIPage.CURRENT_PAGE);

		// Login, registration and welcome pages skip automatic re-login; any other current page
		// runs autoReLogin.
		switch (UIPage.CURRENT_PAGE) {
			case UIPage.LoginActivity:
			case UIPage.ToLoginActivity:
			case UIPage.RegisterActivity:
			case UIPage.FastLoginActivity:
			case UIPage.RegisterVerifyActivity:
			case UIPage.RegisterCommitActivity:
			case UIPage.WelcomeActivity:
				// 这些界面不作自动重登录处理
				break;
			default:{
				TraceLogger.logInfo("BaseActivity", "onResume_default[Attribute.CUR_LOGIN_LOG,Attribute.LOGIN_STATE]=["
						+ Attribute.CUR_LOGIN_LOG + "," + Attribute.LOGIN_STATE + "]");
				autoReLogin();
				break;
			}
		}

		// Pending notifications are cleared on every resume once the UI handler exists.
		if (null != Tool.mUiHandler) { // 清除所有的消息通知
			Tool.mUiHandler.cancelNotifications();
		}
		
		TraceLogger.logInfo("BaseActivity", "baseactivity界面onResume2");
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		TraceLogger.logInfo("BaseActivity", "baseactivity界面中onStart,UIPage.上一个页面 = 【"
				+ UIPage.LAST_PAGE + " 】");
		// onStart runs before onResume, so a subclass must set UIPage.CURRENT_PAGE to its own page
		// after super.onStart(). Otherwise the WelcomeActivity value set here makes onResume skip
		// autoReLogin.
		UIPage.CURRENT_PAGE = UIPage.WelcomeActivity;  // 当前界面的索引
	}
	
	/**
	 * @Title: openApkSoft
	 * @param msg
	 * @return void
	 * @Description:打开APK软件
	 */
	public void openApkSoft(Message msg) {
		TraceLogger.logInfo("BaseActivity", "开始安装应用程序……");
		// msg.obj must be a File. The intent views it with the package-archive MIME type and
		// carries FLAG_ACTIVITY_NEW_TASK.
		File file = (File) msg.obj;
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * @Title: readRequiredInfo
	 * @return void
	 */
	private void readRequiredInfo() {
		// Runs DbServiceWaiter on the shared pool, off the UI thread. afterLoginSuccess calls this
		// instead of opening MainActivity.
		Tool.threadPool.execute(new DbServiceWaiter(this));
	}

	/**
	 * @Title: showAlertDialog
	 * @param view
	 * @param cancelable
	 * @param canceledOnTouchOutside
	 * @param mDialogLevel
	 * @return void
	 * @Description:弹出对话框
	 */
	public void showAlertDialog(View view, boolean cancelable, boolean canceledOnTouchOutside, int mDialogLevel) {
		// With TOP (2) showing, a LOWEST (1) request is ignored because 1 < 2. With LOWEST
		// showing, another LOWEST request cancels it and takes its place. When no dialog is
		// showing, the stored level is not consulted.
		if (null != Tool.mDialog&&Tool.mDialog.isShowing()) {
			if (mDialogLevel < Tool.mDialogLevel) {
				return;
			} else {
				Tool.mDialog.cancel();
			}
		}
		// The level is stored for the next call's comparison.
		Tool.mDialogLevel = mDialogLevel;
		// 创建自定义样式dialog
		Tool.mDialog = new Dialog(this, R.style.CustomDialog);
		Tool.mDialog.setOnCancelListener(new HideKeyboardOnCancelListener(this));
		Tool.mDialog.setCancelable(cancelable);
		Tool.mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		Tool.mDialog.show();
		// ColorDrawable(0) is fully transparent, so only the content view's own background shows.
		// The content view is set after show().
		Tool.mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		Tool.mDialog.setContentView(view);
	}

	/**
	 * @Title: showErrorMessage
	 * @return void
	 * @Description: 用户提示消息
	 */
	private void showErrorMessage(Message msg) {
		// Closes any progress dialog first. msg.obj must be non-null because toString is called on
		// it.
		cancelProgressDialog();
		Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * @Title: showProgressDialog
	 * @param message
	 * @param indeterminate
	 * @param canceledOnTouchOutside
	 * @param cancelable
	 * @param timeOut
	 * @param progressName
	 * @return void
	 */
	public void showProgressDialog(String message, boolean indeterminate, boolean canceledOnTouchOutside, boolean cancelable, long timeOut, String progressName) {
		// Tool.mProgressDialog holds the single shared progress dialog, so a showing one is
		// cancelled before the new one replaces it.
		if (null != Tool.mProgressDialog&&Tool.mProgressDialog.isShowing()) {
			Tool.mProgressDialog.cancel();
		}
		Tool.mProgressDialog = new ProgressDialog(this);
		Tool.mProgressDialog.setMessage(message);
		Tool.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		Tool.mProgressDialog.setIndeterminate(indeterminate);
		Tool.mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		Tool.mProgressDialog.setCancelable(cancelable);
		Tool.mProgressDialog.setOnCancelListener(new ProgressCancelListener(this));
		Tool.mProgressDialog.show();
		// The watcher starts only if the caller set Tool.mWatchProgressDialogTimeout beforehand.
		// startTime is taken after show(), so timeOut is measured from the moment the dialog
		// appears.
		if (Tool.mWatchProgressDialogTimeout) {  // 如果要求监听进度框是否超时，则启动一个监听任务
			long startTime = System.currentTimeMillis();
			Tool.threadPool.execute(new ProgressTimeoutWatcher(this, progressName, startTime, timeOut));
		}

	}

	/**
	 * @Title: startServices
	 * @param startDbService
	 * @param startCoreService
	 * @return void
	 * @Description: 启动数据库服务和核心服务
	 */
	private void startServices(boolean startDbService, boolean startCoreService) {
		// Attribute.USER must be set, because both intents carry its id as USER_ID.
		if (startDbService) {
			Intent intent = new Intent();
			intent.putExtra("USER_ID", Attribute.USER.id_user);
			intent.setAction("DB_SERVICE");
			intent.setPackage(getPackageName()); // an action alone names no service: the package does
			startService(intent);
		}
		if (startCoreService) {
			Intent intent = new Intent();
			intent.putExtra("USER_ID", Attribute.USER.id_user);
			intent.setAction("CORE_SERVICE");
			intent.setPackage(getPackageName());
			startService(intent);
		}
	}

	/**
	 * @Title: updateAppSoft
	 * @param msg
	 * @return void
	 * @Description: 如果3c的服务器上有新版的软件建议用户更新软件
	 */
	public void updateAppSoft(Message msg) {
		// arg1 carries the server version and arg2 the data dictionary version. The right button's
		// listener receives both.
		int serverVersion = msg.arg1;
		int dataDictionaryVerion = msg.arg2;
		TraceLogger.logInfo("BaseActivity", "服务器上的版本号：" + serverVersion);
		DialogConfirm dialog = new DialogConfirm(this);
		dialog.setTitleText("升级提示")
				.setContentText("检测到有最新版本，确定要更新程序吗？")
				.setLeftBtnContent("立即更新")
				.setRightBtnContent("取消")
				.setLeftBtnOnClickListener(new UpdateDialogClickListener(this, serverVersion))
				.setRightBtnOnClickListener(new LogVersionDialogListener(this, dataDictionaryVerion, serverVersion));
		// At LOWEST level the prompt is not shown while a TOP dialog is up, and any later dialog
		// request can replace it.
		showAlertDialog(dialog, true, true, BaseActivity.DialogLevel.LOWEST);
	}
}
