/*
 * Static toolbox for an Android chat client: it holds process-wide state (worker threads, the UI
 * handler, dialogs, key-code maps, the emoticon list, the image-loader setup and a cached thread
 * pool) next to stateless helpers for ID strings, HTML message text, conversation titles, audio
 * routing, files, bitmaps, network checks and relay-node lookup. Some results depend on call
 * order: convertExpression and getKeyCode find nothing until initExpression and initKeyValue have
 * filled their collections, and CloseSpeaker restores the volume that OpenSpeaker saved in
 * mCurrVolume. Every static synchronized method here locks Tool.class, so a slow DNS lookup in
 * resolvingDomain also delays getConversationTitle and saveBitmap2Folder.
 */
package com.alreren.csIndividual.tool;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.media.AudioManager;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ExpressionItem;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.ReceiverThread;
import com.alreren.csIndividual.thread.SecretLoginCycleThread;
import com.alreren.csIndividual.thread.SecretThread;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.thread.WorkerThread;
import com.alreren.csIndividual.tool.http.URL;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.strsort.ChineseToPinyinHelper;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放一些通用方法、变量等
 */
public class Tool {
	public static Bitmap originalBitmap = null;

	// 接收消息线程
	public static ReceiverThread mReceiverThread = null;
	// 监听信道通信线程
	public static SecretThread mSecretThread = null;
	// 网络监听线程
	public static WorkerThread mNetListenThread = null;
	// 登录密探的循环线程
	public static SecretLoginCycleThread mLoginSecretCycleThread;

	// 字符与按键键值映射
	public static Map<String, Integer> keyValue = new HashMap<String, Integer>();
	/**
	 * Shifted characters (capitals and symbols typed with Shift); initKeyValue fills it and
	 * getKeyCode checks it only after keyValue has no match.
	 */
	public static Map<String, Integer> keyValue_shift = new HashMap<String, Integer>();

	// 自定义表情集合
	public static List<ExpressionItem> expressionList = new ArrayList<ExpressionItem>();

	/**
	 * 更新界面handler
	 */
	public static UiHandler mUiHandler;

	/** 显示加载对话框 **/
	public static ProgressDialog mProgressDialog;

	public static Dialog mDialog;

	/**
	 * 活动管理器
	 */
	private static ActivityManager activityManager = null;
	/**
	 * 任务列表
	 */
	private static List<ActivityManager.RunningTaskInfo> runningTaskList = null;

	/**
	 * Built on the first getImageLoaderConfiguration call and reused after that, so the Context
	 * passed to later calls is ignored.
	 */
	private static ImageLoaderConfiguration imageLoaderConfig = null;

	/** 加载图片工具 **/
	public static ImageLoader mImageLoader = null;

	public static boolean mWatchProgressDialogTimeout = false;

	public static int mDialogLevel = 1;// 当前优先级

	public static boolean mIsLogining = false;

	/** 开启扬声器前的音量 **/
	public static int mCurrVolume = -1;

	// 默认值从1开始
	public static int mAckNumber = 1;

	public static NinePatchDrawable chatImageBubbleRight = null;
	public static NinePatchDrawable chatImageBubbleLeft = null;
	// 线程池
	public static ExecutorService threadPool = Executors.newCachedThreadPool();

	/**
	 * 日期格式化类型
	 */
	public enum DateFormatType {
		/**
		 * DateParse_zh2en maps ymdhms to Attribute.SDF_YMDHMS_EN and md to Attribute.SDF_MD_EN.
		 */
		ymdhms, md
	}

	/**
	 * 关闭扬声器
	 * 
	 * @param context
	 */
	public static void CloseSpeaker(Context context) {
		// Any exception, such as a missing audio service, is printed and swallowed, so callers get
		// no sign of failure.
		try {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// A negative value means OpenSpeaker never saved a level, so the current call volume
			// becomes the restore target. mCurrVolume is never reset here, so later calls restore
			// the same saved level until OpenSpeaker overwrites it.
			if (mCurrVolume < 0)
				mCurrVolume = audioManager.getStreamVolume(audioManager.STREAM_VOICE_CALL);

			if (audioManager != null) {
				// The volume is only restored when the speaker was on; if it is already off,
				// nothing changes.
				if (audioManager.isSpeakerphoneOn()) {
					audioManager.setSpeakerphoneOn(false);
					audioManager.setStreamVolume(audioManager.STREAM_VOICE_CALL, mCurrVolume, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 日期转英文格式
	 * 
	 * @param date
	 *            日期
	 * @param type
	 *            解析类型
	 * @return
	 */
	public static String DateParse_zh2en(long date, DateFormatType type) {
		// Stays "" when formatting throws; the default branch is never reached for the two enum
		// values.
		String dateStr = "";
		try {
			switch (type) {
			case ymdhms:
				dateStr = Attribute.SDF_YMDHMS_EN.format(new Date(date));
				break;

			case md:
				dateStr = Attribute.SDF_MD_EN.format(new Date(date));
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dateStr;
	}

	/**
	 * 判断我的应用程序是否处于栈顶
	 * 
	 * @param context
	 * @return
	 */
	public static boolean MyActivityIsTop(Context context) {
		// The ActivityManager is cached in a static field after the first call; the task list is
		// fetched again on every call.
		boolean isMyActivity = false;
		if (activityManager == null) {
			activityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
		}
		if (activityManager != null) {
			// Asks only for the most recent task and compares its top activity's package with this
			// app's package, so any screen of this app on top gives true.
			runningTaskList = activityManager.getRunningTasks(1);
			if (runningTaskList != null
					&& runningTaskList.size() > 0
					&& context.getPackageName().equals(
							runningTaskList.get(0).topActivity
									.getPackageName())) {
				isMyActivity = true;
			}
		}
		TraceLogger.logInfo("Tool", "应用是否在栈顶_" + isMyActivity);
		return isMyActivity;
	}

	/**
	 * 设置扬声器
	 * 
	 * @param context
	 */
	public static void OpenSpeaker(Context context) {
		// Switches to in-call mode, saves the current call volume for CloseSpeaker, then turns on
		// the speaker at full call volume.
		try {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			audioManager
					.setMode(AudioManager.MODE_IN_CALL);
			// Saved before the volume is raised so CloseSpeaker can put back the level the user
			// had; this runs even when the speaker is already on.
			mCurrVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

			// The volume goes to the stream maximum only when the speaker was off; a second call
			// while it is on leaves the volume alone.
			if (!audioManager.isSpeakerphoneOn()) {
				audioManager.setSpeakerphoneOn(true);
				audioManager.setStreamVolume(audioManager.STREAM_VOICE_CALL, audioManager
						.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将_拼接字符串转成int数组
	 * 
	 * @param string
	 * @param except_id 需要剔除的元素
	 * @return
	 */
	public static int[] StringToIntArray(String string, int except_id) {
		// Returns null, not an empty array, for null or "" input, so callers that read .length
		// need a non-empty string.
		if (string == null || "".equals(string)) {
			return null;
		}
		// 先将原来的字符转化成int数据后，放到一个list
		String[] userIdStrs = string.split("_");
		List<Integer> userIdsList = new ArrayList<Integer>();
		for (int k = 0; k < userIdStrs.length; k++) {
			// Empty pieces, such as the one before a leading "_", are skipped, and so is
			// except_id. Example: "3_1_5_" with except_id 5 splits to ["3","1","5"] because split
			// drops trailing empties, leaving [3,1] before sorting. Duplicates are kept, and a
			// non-numeric piece makes Integer.valueOf throw NumberFormatException.
			if ((userIdStrs[k] == null) || ("".equals(userIdStrs[k])) || (Integer.valueOf(userIdStrs[k]) == except_id)) {
				continue;
			}
			userIdsList.add(Integer.valueOf(userIdStrs[k]));
		}
		// 排序
		Collections.sort(userIdsList, new AscendingIntegerOrderComparator());

		// 将排序后的用户id加入到数组中
		int[] userIds = new int[userIdsList.size()];
		// Copies the sorted boxed values into a primitive array whose length equals the number of
		// kept IDs, which may be 0.
		for (int i = 0; i < userIds.length; i++) {
			userIds[i] = userIdsList.get(i);
		}

		return userIds;
	}

	/**
	 * 将_拼接字符串转成List<Integer>
	 * 
	 * @param string 要转换的字符串
	 * @param except_id 需要剔除的ID
	 * @return
	 */
	public static List<Integer> StringToIntList(String string, int except_id) {
		// Same parsing rules as StringToIntArray, but duplicates are dropped and a List is
		// returned; null or "" input gives null.
		if (string == null || "".equals(string)) {
			return null;
		}
		// 先将原来的字符转化成int数据后，放到一个set去重
		String[] userIdStrs = string.split("_");
		// The HashSet removes repeats, so "4_4_2" yields two values; its iteration order is
		// undefined, which is why the sort below is needed for a stable result.
		Set<Integer> hashSet = new HashSet<Integer>();
		for (int k = 0; k < userIdStrs.length; k++) {
			if ((userIdStrs[k] == null) || ("".equals(userIdStrs[k])) || (Integer.valueOf(userIdStrs[k]) == except_id)) {
				continue;
			}
			hashSet.add(Integer.valueOf(userIdStrs[k]));
		}
		// 无序集合转List后集合
		List<Integer> userIdsList = new ArrayList<Integer>();
		for (Integer et : hashSet) {
			userIdsList.add(et);
		}
		// 排序
		Collections.sort(userIdsList, new IntegerValueComparator());

		TraceLogger.logInfo("Tool", "StringToIntList_userIds.len = " + null);
		return userIdsList;
	}

	/**
	 * 分解消息中的Uri
	 * 
	 * @param msg
	 * @return
	 */
	public static String constructUri(ChatMessage msg) {

		// Wraps each URL listed in msg.url inside imageText with an HTML anchor; the text comes
		// back unchanged when the list is null or empty.
		String text = msg.imageText;
		if (msg.url != null && msg.url.size() > 0) {

			for (String urlStr : msg.url) {
				// String.replace swaps every occurrence, not just the first. Double quotes are
				// escaped only inside href, where they would end the attribute; the link text
				// keeps the raw URL.
				text = text.replace(urlStr, "<a href=\"" + urlStr.replace("\"", "&quot;") + "\">" + urlStr + "</a>");
			}
		}
		return text;
	}

	/**
	 * 将字节byte转换成相应的带合适的单位的字符串
	 * 
	 * @param byteSize
	 *            字节大小
	 * @return
	 */
	public static String convertByte(long byteSize) {
		// Picks the largest unit with a whole-number value of at least 1 and formats it with two
		// decimals. Example: 1536 bytes gives 1536/1048576 = 0 and 1536/1024 = 1, so the result is
		// "1.50K"; 500 gives "500B"; zero or negative sizes fall through to the plain byte branch.
		TraceLogger.logInfo("Tool", "bytes = " + byteSize);
		String transSize;
		// GB
		if (byteSize / (1024 * 1024 * 1024) >= 1) {
			// 1024*1024*1024 is 1073741824, which still fits in an int; the division by byteSize
			// runs in long arithmetic, and multiplying by 1.0 keeps the fraction for %.2f.
			transSize = String.format("%.2f", byteSize * 1.0
					/ (1024 * 1024 * 1024))
					+ "G";
		}
		// MB
		else if (byteSize / (1024 * 1024) >= 1) {
			transSize = String.format("%.2f", byteSize * 1.0 / (1024 * 1024))
					+ "M";
		}
		// KB
		else if (byteSize / 1024 >= 1) {
			transSize = String.format("%.2f", byteSize * 1.0 / 1024) + "K";
		}
		// B
		else {
			transSize = byteSize + "B";
		}
		return transSize;
	}

	/**
	 * 将表情字符转化为<img src="..." />
	 * 
	 * @param messageContent
	 * @return
	 */
	public static String convertExpression(String messageContent) {
		// Replaces every occurrence of each item's code with an img tag naming its image, in list
		// order; if initExpression has not run, the list is empty and the text comes back
		// unchanged.
		String imgStr;
		for (int i = 0; i < expressionList.size(); i++) {
			imgStr = "<img src=\"" + expressionList.get(i).getImageName()
					+ "\" />";
			messageContent = messageContent.replace(expressionList.get(i).getCode(), imgStr);
		}

		return messageContent;
	}

	/**
	 * 将带有表情、字符串换行转化成图片
	 * 
	 * @param string
	 * @return
	 */
	public static String convertMsg2Image(String string) {
		// The order below matters. "<" is escaped first, then spaces and newlines are converted,
		// and only after that are img tags inserted. Doing it the other way round would escape the
		// tags' own "<" and turn the space in "<img src" into &nbsp;, which would break the
		// markup. Null or "" returns "".
		if (string == null || "".equals(string)) {
			return "";
		}

		// 将<变为&lt;
		string = insteadLt(string);
		// 将空格，换行转化成相应的转义字符
		string = replaceSpaceToCode(string);
		// 将表情字符变为图片
		return convertExpression(string);
	}

	/**
	 * 获取当前网络类型
	 * 
	 * @param mContext
	 * @return 1=无网络，2=CMNET，3=其他移动网络，4=WIFI
	 */
	public static int getAPNType(Context mContext) {
		// Starts at 1 (no network) and stays there when no network is active or its type is
		// neither mobile nor Wi-Fi.
		int netType = 1;

		ConnectivityManager connMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();

		if (activeNetInfo != null) {
			int nType = activeNetInfo.getType();

			if (nType == ConnectivityManager.TYPE_MOBILE) {
				// Mobile networks are split by the APN extra-info string: "cmnet" in any case
				// gives 2, anything else, including null, gives 3.
				if (activeNetInfo.getExtraInfo() != null
						&& activeNetInfo.getExtraInfo().toLowerCase().equals("cmnet")) {
					netType = 2;

				} else {
					netType = 3;
				}

			} else if (nType == ConnectivityManager.TYPE_WIFI) {
				netType = 4;

			}

		}

		return netType;
	}

	/**
	 * 依据好友ID数组获取会话框标题
	 * 
	 * @param user_ids
	 * @return
	 */
	public synchronized static String getConversationTitle(int[] user_ids) {
		// Static synchronized, so it shares the Tool.class lock with the other synchronized
		// helpers. An empty array returns "".
		TraceLogger.logInfo("Tool", "根据提供的好友ID数组，生成聊天会话标题[普通好友聊天]");
		StringBuilder title = new StringBuilder("");
		if (user_ids.length > 0) {
			if (user_ids.length != 1) { // 多人聊天会话
				// 本地不存在的联系人ID
				List<Integer> missContactIds = new ArrayList<Integer>();

				// Known contacts are added in array order and unknown IDs are collected for later,
				// so the title lists names first and raw IDs after them. Example: [7,9] where only
				// 7 is known gives "<name of 7>、9".
				for (int k = 0; k < user_ids.length; k++) {

					Contact platformfriend = ChatFactory.getInstance()
							.getContactById(user_ids[k]);
					if (platformfriend != null) {
						title.append(platformfriend.getShowNickName()).append("、");
					} else {
						missContactIds.add(user_ids[k]);
					}
				}

				// 请求本地不存在的联系人，标题中暂用其ID
				if (missContactIds.size() > 0) {
					// Asks ChatFactory to fetch the missing contacts; the title built now still
					// shows their numeric IDs.
					ChatFactory.getInstance().requestUnPlatformFriends(missContactIds);
					for (int k = 0; k < missContactIds.size(); k++) {
						title.append(missContactIds.get(k)).append("、");
					}
				}

				TraceLogger.logInfo("Tool", "没有去掉最后一个、的群聊的title = 【"
						+ title.toString() + "】");
				// Each entry is followed by "、", so the last separator is removed here.
				if (title.toString().endsWith("、")) {
					title = new StringBuilder(title.toString().substring(0,
							title.toString().length() - 1));
				}
				TraceLogger.logInfo("Tool", "已经去掉最后一个、的群聊的title = 【"
						+ title.toString() + "】");
			} else { // 单人聊天会话【user_ids[0]指向一个联系人】
						// 平台好友
				if (user_ids[0] > 0) {
					// For one positive ID, a contact that is not found leaves the title empty and
					// is only logged.
					Contact platformfriend = ChatFactory.getInstance()
							.getContactById(user_ids[0]);
					if (platformfriend != null) {
						title.append(platformfriend.getShowNickName());
					} else {
						TraceLogger.logInfo("Tool", "根据提供的好友ID数组，生成聊天会话标题[普通好友聊天]_____用户【"
								+ user_ids[0] + "】不存在！");
					}
					// 3C团队
				} else if (user_ids[0] == 0) {
					// ID 0 gets this fixed title with no contact lookup; negative IDs leave the
					// title empty.
					title.append("3C团队");
				} else {
					TraceLogger.logInfo("Tool", "根据提供的好友ID数组，生成聊天会话标题[普通好友聊天]_____用户ID【"
							+ user_ids[0] + "】不能小于零！");
				}
			}
		}
		return title.toString();
	}

	/**
	 * 依据密探好友ID数组获取会话框标题
	 * 
	 * @param pc_id
	 * @param user_ids
	 * @return
	 */
	public static String getConversationTitleSecret(String pc_id, int[] user_ids) {

		// Titles for one computer's (pc_id) secret friends. Unlike getConversationTitle, unknown
		// IDs are left out instead of shown as numbers, and nothing is fetched.
		StringBuilder title = new StringBuilder("");
		if (user_ids.length > 1) { // 多人聊天会话
			for (int k = 0; k < user_ids.length; k++) {
				if (SecretFactory.getInstance().getSecretFriend(pc_id, user_ids[k]) != null) {
					// The last element gets no separator; if that last friend is missing, the
					// previous name keeps a trailing "、", which the check after the loop removes.
					if (k >= user_ids.length - 1) {
						title.append(SecretFactory.getInstance().getSecretFriend(pc_id, user_ids[k]).getShowNickName());
					} else {
						title.append(SecretFactory.getInstance().getSecretFriend(pc_id, user_ids[k]).getShowNickName()).append("、");
					}
				}
			}
			// setLength trims the single trailing separator in place.
			if (title.toString().endsWith("、")) {
				title.setLength(title.length() - 1);
			}
		} else if (user_ids.length == 1) { // 单人聊天会话【user_ids[0]指向一个联系人】
			if (SecretFactory.getInstance().getSecretFriend(pc_id, user_ids[0]) != null) {
				title.append(SecretFactory.getInstance().getSecretFriend(pc_id, user_ids[0]).getShowNickName());
			}
		}
		return title.toString();
	}

	/**
	 * 获取设备唯一标识： Android_设备ID_Mac地址
	 * 
	 * @return
	 */
	public static String getDeviceId(Context context) {
		// Builds "Android_" + telephony device ID + "_" + first line of the wlan0 address file.
		// Any exception leaves the result as "", because deviceId is only set after both values
		// are read.
		String deviceId = "";
		Process pp = null;
		LineNumberReader input = null;
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();

			String result = null;
			String str = "";
			// Runs a shell cat as a child process; its stdout is read below, and the process is
			// destroyed in finally.
			pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			input = new LineNumberReader(ir);

			// str starts as "" so the loop runs at least once; it stops at the first non-null line
			// (trimmed) or at end of stream, which leaves result null and yields "..._null".
			for (; null != str;) {
				str = input.readLine();
				if (str != null) {
					result = str.trim();// 去空格
					break;
				}
			}

			// A null telephony ID shows up as the text "null" in the middle segment.
			deviceId = "Android_" + imei + "_" + result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The reader is closed and the process destroyed whether the read worked or not, so no
			// child process is left behind.
			try {
				if (input != null) {
					input.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (pp != null) {
				pp.destroy();
			}
		}

		return deviceId;
	}

	/**
	 * 加载图片参数配置
	 * 
	 * @param context
	 * @return
	 */
	public static ImageLoaderConfiguration getImageLoaderConfiguration(
			Context context) {
		// Not synchronized, so two threads racing on the first call could each build a config;
		// later calls return the cached one. It uses one low-priority thread, a weak-reference
		// memory cache limited to 1024x1024 images, LIFO order so the newest request loads first,
		// and a 1000 ms connect / 3000 ms read timeout.
		if (imageLoaderConfig == null) {
			imageLoaderConfig = new ImageLoaderConfiguration.Builder(context)
					.memoryCacheExtraOptions(1024, 1024)// 不能使用过大
					.threadPoolSize(1)// 降低使用频繁时的消耗
					.threadPriority(Thread.NORM_PRIORITY - 2)// 降低使用频繁时的消耗
					.denyCacheImageMultipleSizesInMemory()
					.memoryCache(new WeakMemoryCache())// 使用弱引用
					.tasksProcessingOrder(QueueProcessingType.LIFO)// 后进先出
					.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
					.imageDownloader(new BaseImageDownloader(context, 1000, 3000))// 设置超时时间
					.writeDebugLogs()
					.build();
		}
		return imageLoaderConfig;
	}

	/**
	 * 获取按键键值
	 * 
	 * @param key
	 *            键：eg：W
	 * @return
	 */
	public static int getKeyCode(String key) {
		// Returns 0 when the key is not in the allowed list or in neither map.
		int code = 0;
		// indexOf tests whether key is a substring of this list, which is why "ENTER" and
		// "BACKSPACE" pass. Backslash and "|" are not in the list, so they return 0 here even
		// though initKeyValue maps them.
		if ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789ENTER#BACKSPACE`~!@#$%^&*()_+-=[]{};:'\",./<>? "
				.indexOf(key) > -1) {
			// Unshifted keys are checked first; letters map to the same code in either case (for
			// example "w" and "W" both give 87).
			if (keyValue.containsKey("KEY_CODE_" + key)) {
				code = keyValue.get("KEY_CODE_" + key);
			} else if (keyValue_shift.containsKey("KEY_CODE_" + key)) {
				code = keyValue_shift.get("KEY_CODE_" + key);
			}
		}
		return code;
	}

	/**
	 * 从聊天好友_拼接字符串（【平台】或【信道】）中获取目标用户ID
	 * 
	 * @param user_ids
	 * @return
	 */
	public static int getPlatformChatConversationFriendId(String user_ids) {
		// 将聊天对象转化成数组
		int[] friendIds = StringToIntArray(user_ids,
				Attribute.USER.id_user);
		// The user's own ID is removed first, so a two-person conversation string such as "5_8_"
		// with own ID 5 returns 8. Group strings, or strings with no other ID, return -1.
		if (friendIds.length == 1) {// 单聊
			return friendIds[0];
		}
		return -1;
	}

	/**
	 * 根据原来的头像路径，返回对应的圆形头像路径
	 * 
	 * @param face
	 * @return
	 */
	public static String getRoundHeadFacePath(String face) {
		// The per-user root folder is set lazily, from the logged-in user's ID, the first time it
		// is found empty.
		if (TextUtils.isEmpty(Attribute.CUR_LOGIN_ROOT_PATH)) {
			Attribute.CUR_LOGIN_ROOT_PATH = Environment
					.getExternalStorageDirectory().toString()
					+ "/cloudsoar/3cIndividual/" + Attribute.USER.id_user + "/";
		}
		StringBuilder path = new StringBuilder(Attribute.CUR_LOGIN_ROOT_PATH);
		// Keeps only the part after the last "/" and adds a suffix. Example: "a/b/abc.jpg" becomes
		// root + "roundHeadFaces/abc.jpg_rhf.png". A face with no "/" uses the whole string, since
		// lastIndexOf returns -1.
		path.append("roundHeadFaces/").append(
				face.substring(face.lastIndexOf('/') + 1)).append(
				"_rhf.png");

		return path.toString();
	}

	/**
	 * 获取窗口宽高
	 * 
	 * @param resources
	 */
	public static void getScreenWh(Resources resources) {
		// Writes the pixel size into the global Attribute fields instead of returning it; it needs
		// to run before any code that reads SCREEN_WIDTH or SCREEN_HEIGHT.
		DisplayMetrics dm = resources.getDisplayMetrics();
		Attribute.SCREEN_WIDTH = dm.widthPixels;
		Attribute.SCREEN_HEIGHT = dm.heightPixels;
		TraceLogger.logInfo("Tool", "[SCREEN_WIDTH,SCREEN_HEIGHT]=["
				+ Attribute.SCREEN_WIDTH + "," + Attribute.SCREEN_HEIGHT + "]");
	}

	/**
	 * 获取SD卡剩余可用空间容量。
	 * */
	public static long getSdcardAvailableSpace() {
		// Returns 0 when external storage is not mounted, so 0 can mean either full storage or no
		// storage.
		long availSize = 0;

		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			File path = Environment.getExternalStorageDirectory(); // 获取sdcard的根路径
			StatFs stat = new StatFs(path.getPath());

			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Both factors are long, so the product cannot overflow int. Example: 4096-byte blocks
			// × 1000 free blocks = 4096000 bytes.
			availSize = blockSize * availableBlocks;

		}

		return availSize;
	}

	/**
	 * 获取指定信道的目标用户ID
	 * 
	 * @param pc_id
	 * @param user_ids
	 * @return
	 */
	public static int getSecretChatConversationFriendId(String pc_id,
			String user_ids) {
		// 将聊天对象转化成数组
		int[] friendIds = StringToIntArray(user_ids,
				SecretFactory.getInstance().getSpecifySecretComputer(pc_id,
						null).curLoginUserId);
		// Same rule as the platform version, but the excluded ID is the user logged in on that
		// secret computer, not Attribute.USER.
		if (friendIds.length == 1) {// 单聊
			return friendIds[0];
		}
		return -1;
	}

	public static String getStringIndex(String value) {
		// Returns the upper-case first letter of the first pinyin result when Attribute.index
		// contains it, and "#" otherwise.
		String str =  "";
		boolean isExist = false;
		String[] s = ChineseToPinyinHelper.translateMulti(value);
		if (s != null && s.length > 0) {
			// An empty first result becomes " ", which survives only if Attribute.index has a " "
			// entry. Example: a first result "zhang" gives "Z".
			if("".equals(s[0])){
				str = " ";
			}else{
				str = Character.toString(s[0].charAt(0)).toUpperCase();				
			}
		} else {
			str = "#";
		}
		// Linear, case-insensitive search of the index table; any letter not in it is mapped to
		// "#" below.
		for (int i = 0; i < Attribute.index.length; i++) {
			if (Attribute.index[i].equalsIgnoreCase(str)) {
				isExist = true;
				break;
			}
		}
		if(!isExist){
			str = "#";
		}
		return str;
	}

	/**
	 * 获取视频的缩略图
	 * 
	 * @param videoPath 视频路径
	 * @param width 设置要缩略成的图片宽
	 * @param height 设置要缩略成的图片高
	 * @param kind
	 *            MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
	 * @return
	 */
	public static Bitmap getVideoThumbnail(String videoPath, int width,
			int height, int kind) {
		// createVideoThumbnail decodes a frame at the size picked by kind; extractThumbnail then
		// scales and center-crops it to width × height and, because of OPTIONS_RECYCLE_INPUT,
		// recycles the intermediate frame. The result can be null if no frame could be read.
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
		// 获取视频图像缩略图并转成指定大小
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return bitmap;
	}

	/**
	 * 初始化表情数据（图片资源ID、中文表情字符、英文表情字符）
	 */
	public static void initExpression() {
		// Each item pairs a drawable with a Chinese and an English code string.
		ExpressionItem item_1 = new ExpressionItem(R.drawable.e_1,
				"[#微笑]", "[#Smile]");
		ExpressionItem item_2 = new ExpressionItem(
				R.drawable.e_2, "[#太开心]", "[#Laugh]");
		ExpressionItem item_3 = new ExpressionItem(R.drawable.e_3,
				"[#可爱]", "[#Pleased]");
		ExpressionItem item_4 = new ExpressionItem(
				R.drawable.e_4, "[#失望]", "[#Disappointment]");
		ExpressionItem item_5 = new ExpressionItem(R.drawable.e_5,
				"[#衰]", "[#InTheDark]");
		ExpressionItem item_6 = new ExpressionItem(
				R.drawable.e_6, "[#睡觉]", "[#Sleep]");
		ExpressionItem item_7 = new ExpressionItem(R.drawable.e_7,
				"[#思考]", "[#Think]");
		ExpressionItem item_8 = new ExpressionItem(
				R.drawable.e_8, "[#偷笑]", "[#Chuckle]");
		ExpressionItem item_9 = new ExpressionItem(
				R.drawable.e_9, "[#吐]", "[#Puke]");

		ExpressionItem item_10 = new ExpressionItem(R.drawable.e_10,
				"[#抠鼻]", "[#PickNose]");
		ExpressionItem item_11 = new ExpressionItem(
				R.drawable.e_11, "[#委屈]", "[#Distressed]");
		ExpressionItem item_12 = new ExpressionItem(R.drawable.e_12,
				"[#呲牙]", "[#Grin]");
		ExpressionItem item_13 = new ExpressionItem(
				R.drawable.e_13, "[#嘘]", "[#Hush]");
		ExpressionItem item_14 = new ExpressionItem(R.drawable.e_14,
				"[#阴险]", "[#Sly]");
		ExpressionItem item_15 = new ExpressionItem(
				R.drawable.e_15, "[#疑问]", "[#Confused]");
		ExpressionItem item_16 = new ExpressionItem(
				R.drawable.e_16, "[#晕]", "[#Dizzy]");
		ExpressionItem item_17 = new ExpressionItem(
				R.drawable.e_17, "[#抓狂]", "[#Scream]");
		ExpressionItem item_18 = new ExpressionItem(
				R.drawable.e_18, "[#左哼哼]", "[#SnubLeft]");
		ExpressionItem item_19 = new ExpressionItem(
				R.drawable.e_19, "[#右哼哼]", "[#SnubRight]");
		ExpressionItem item_20 = new ExpressionItem(
				R.drawable.e_20, "[#鼓掌]", "[#Clap]");
		ExpressionItem item_21 = new ExpressionItem(
				R.drawable.e_21, "[#汗]", "[#Sweating]");
		ExpressionItem item_22 = new ExpressionItem(
				R.drawable.e_22, "[#大哭]", "[#Sob]");
		ExpressionItem item_23 = new ExpressionItem(
				R.drawable.e_23, "[#困]", "[#Drowsy]");
		ExpressionItem item_24 = new ExpressionItem(
				R.drawable.e_24, "[#酷]", "[#Cool]");
		ExpressionItem item_25 = new ExpressionItem(
				R.drawable.e_25, "[#猪头]", "[#Pig]");
		ExpressionItem item_26 = new ExpressionItem(
				R.drawable.e_26, "[#愤怒]", "[#OnFire]");
		ExpressionItem item_27 = new ExpressionItem(
				R.drawable.e_27, "[#爱你]", "[#Heart]");
		ExpressionItem item_28 = new ExpressionItem(
				R.drawable.e_28, "[#心碎]", "[#BrokenHeart]");
		ExpressionItem item_29 = new ExpressionItem(
				R.drawable.e_29, "[#GOOD]", "[#good]");
		ExpressionItem item_30 = new ExpressionItem(
				R.drawable.e_30, "[#过来]", "[#Beckon]");
		ExpressionItem item_31 = new ExpressionItem(
				R.drawable.e_31, "[#OK]", "[#ok]");
		ExpressionItem item_32 = new ExpressionItem(
				R.drawable.e_32, "[#拳头]", "[#Fist]");
		ExpressionItem item_33 = new ExpressionItem(
				R.drawable.e_33, "[#握手]", "[#handshake]");
		ExpressionItem item_34 = new ExpressionItem(R.drawable.e_34,
				"[#弱]", "[#ThumbsDown]");
		ExpressionItem item_35 = new ExpressionItem(
				R.drawable.e_35, "[#胜利]", "[#Victory]");
		ExpressionItem item_36 = new ExpressionItem(
				R.drawable.e_36, "[#蛋糕]", "[#Cake]");
		ExpressionItem item_37 = new ExpressionItem(
				R.drawable.e_37, "[#礼物]", "[#Gift]");
		ExpressionItem item_38 = new ExpressionItem(
				R.drawable.e_38, "[#蜡烛]", "[#Glim]");
		ExpressionItem item_39 = new ExpressionItem(
				R.drawable.e_39, "[#太阳]", "[#Sun]");
		ExpressionItem item_40 = new ExpressionItem(
				R.drawable.e_40, "[#月夜]", "[#Moon]");
		ExpressionItem item_41 = new ExpressionItem(
				R.drawable.e_41, "[#闪电]", "[#Lightning]");
		ExpressionItem item_42 = new ExpressionItem(
				R.drawable.e_42, "[#囧]", "[#Embarrassed]");
		ExpressionItem item_43 = new ExpressionItem(
				R.drawable.e_43, "[#玫瑰]", "[#Rose]");
		ExpressionItem item_44 = new ExpressionItem(
				R.drawable.e_44, "[#饮料]", "[#Drink]");
		ExpressionItem item_45 = new ExpressionItem(
				R.drawable.e_45, "[#吉他]", "[#Guitar]");
		ExpressionItem item_46 = new ExpressionItem(
				R.drawable.e_46, "[#钱]", "[#Money]");

		ExpressionItem item_47 = new ExpressionItem(
				R.drawable.e_47, "[#雨伞]", "[#Umbrella]");
		ExpressionItem item_48 = new ExpressionItem(
				R.drawable.e_48, "[#汉堡]", "[#Hamburger]");
		ExpressionItem item_49 = new ExpressionItem(
				R.drawable.e_49, "[#面条]", "[#Noodle]");
		ExpressionItem item_50 = new ExpressionItem(
				R.drawable.e_50, "[#苹果]", "[#Apple]");
		ExpressionItem item_51 = new ExpressionItem(
				R.drawable.e_51, "[#麦克风]", "[#Microphone]");
		ExpressionItem item_52 = new ExpressionItem(
				R.drawable.e_52, "[#圣诞树]", "[#ChristmasTrees]");
		ExpressionItem item_53 = new ExpressionItem(
				R.drawable.e_53, "[#兔子]", "[#Rabbit]");
		ExpressionItem item_54 = new ExpressionItem(
				R.drawable.e_54, "[#CD]", "[#cd]");
		ExpressionItem item_55 = new ExpressionItem(
				R.drawable.e_55, "[#音乐]", "[#Music]");
		ExpressionItem item_56 = new ExpressionItem(
				R.drawable.e_56, "[#气球]", "[#Balloon]");
		ExpressionItem item_57 = new ExpressionItem(
				R.drawable.e_57, "[#相机]", "[#Camera]");
		ExpressionItem item_58 = new ExpressionItem(
				R.drawable.e_58, "[#手机]", "[#Mobile]");
		ExpressionItem item_59 = new ExpressionItem(
				R.drawable.e_59, "[#下雨]", "[#Rain]");
		ExpressionItem item_60 = new ExpressionItem(
				R.drawable.e_60, "[#雪人]", "[#Snowman]");
		ExpressionItem item_61 = new ExpressionItem(
				R.drawable.e_61, "[#神马]", "[#GodHorses]");
		ExpressionItem item_62 = new ExpressionItem(
				R.drawable.e_62, "[#V5]", "[#v5]");
		ExpressionItem item_63 = new ExpressionItem(
				R.drawable.e_63, "[#落叶]", "[#FallenLeaves]");
		ExpressionItem item_64 = new ExpressionItem(
				R.drawable.e_64, "[#微风]", "[#Breeze]");

		// Cleared first so repeated calls don't add duplicates. The 64 items are added in numeric
		// order, which is also the order convertExpression replaces codes in.
		expressionList.clear();
		expressionList.add(item_1);
		expressionList.add(item_2);
		expressionList.add(item_3);
		expressionList.add(item_4);
		expressionList.add(item_5);
		expressionList.add(item_6);
		expressionList.add(item_7);
		expressionList.add(item_8);
		expressionList.add(item_9);
		expressionList.add(item_10);
		expressionList.add(item_11);
		expressionList.add(item_12);
		expressionList.add(item_13);
		expressionList.add(item_14);
		expressionList.add(item_15);
		expressionList.add(item_16);
		expressionList.add(item_17);
		expressionList.add(item_18);
		expressionList.add(item_19);
		expressionList.add(item_20);
		expressionList.add(item_21);
		expressionList.add(item_22);
		expressionList.add(item_23);
		expressionList.add(item_24);
		expressionList.add(item_25);
		expressionList.add(item_26);
		expressionList.add(item_27);
		expressionList.add(item_28);
		expressionList.add(item_29);
		expressionList.add(item_30);
		expressionList.add(item_31);
		expressionList.add(item_32);
		expressionList.add(item_33);
		expressionList.add(item_34);
		expressionList.add(item_35);
		expressionList.add(item_36);
		expressionList.add(item_37);
		expressionList.add(item_38);
		expressionList.add(item_39);
		expressionList.add(item_40);
		expressionList.add(item_41);
		expressionList.add(item_42);
		expressionList.add(item_43);
		expressionList.add(item_44);
		expressionList.add(item_45);
		expressionList.add(item_46);
		expressionList.add(item_47);
		expressionList.add(item_48);
		expressionList.add(item_49);
		expressionList.add(item_50);
		expressionList.add(item_51);
		expressionList.add(item_52);
		expressionList.add(item_53);
		expressionList.add(item_54);
		expressionList.add(item_55);
		expressionList.add(item_56);
		expressionList.add(item_57);
		expressionList.add(item_58);
		expressionList.add(item_59);
		expressionList.add(item_60);
		expressionList.add(item_61);
		expressionList.add(item_62);
		expressionList.add(item_63);
		expressionList.add(item_64);
	}

	/**
	 * 初始化键值数据
	 */
	public static void initKeyValue() {
		// Both maps are cleared before filling, so calling this again is harmless. Digits and
		// lower-case letters share codes with their shifted counterparts in keyValue_shift.
		keyValue.clear();
		keyValue.put("KEY_CODE_0", 48);
		keyValue.put("KEY_CODE_1", 49);
		keyValue.put("KEY_CODE_2", 50);
		keyValue.put("KEY_CODE_3", 51);
		keyValue.put("KEY_CODE_4", 52);
		keyValue.put("KEY_CODE_5", 53);
		keyValue.put("KEY_CODE_6", 54);
		keyValue.put("KEY_CODE_7", 55);
		keyValue.put("KEY_CODE_8", 56);
		keyValue.put("KEY_CODE_9", 57);
		keyValue.put("KEY_CODE_a", 65);
		keyValue.put("KEY_CODE_b", 66);
		keyValue.put("KEY_CODE_c", 67);
		keyValue.put("KEY_CODE_d", 68);
		keyValue.put("KEY_CODE_e", 69);
		keyValue.put("KEY_CODE_f", 70);
		keyValue.put("KEY_CODE_g", 71);
		keyValue.put("KEY_CODE_h", 72);
		keyValue.put("KEY_CODE_i", 73);
		keyValue.put("KEY_CODE_j", 74);
		keyValue.put("KEY_CODE_k", 75);
		keyValue.put("KEY_CODE_l", 76);
		keyValue.put("KEY_CODE_m", 77);
		keyValue.put("KEY_CODE_n", 78);
		keyValue.put("KEY_CODE_o", 79);
		keyValue.put("KEY_CODE_p", 80);
		keyValue.put("KEY_CODE_q", 81);
		keyValue.put("KEY_CODE_r", 82);
		keyValue.put("KEY_CODE_s", 83);
		keyValue.put("KEY_CODE_t", 84);
		keyValue.put("KEY_CODE_u", 85);
		keyValue.put("KEY_CODE_v", 86);
		keyValue.put("KEY_CODE_w", 87);
		keyValue.put("KEY_CODE_x", 88);
		keyValue.put("KEY_CODE_y", 89);
		keyValue.put("KEY_CODE_z", 90);
		keyValue.put("KEY_CODE_BACKSPACE", 8);
		keyValue.put("KEY_CODE_ENTER", 13);
		keyValue.put("KEY_CODE_ ", 32);
		keyValue.put("KEY_CODE_;", 186);
		keyValue.put("KEY_CODE_=", 187);
		keyValue.put("KEY_CODE_,", 188);
		keyValue.put("KEY_CODE_-", 189);
		keyValue.put("KEY_CODE_.", 190);
		keyValue.put("KEY_CODE_/", 191);
		keyValue.put("KEY_CODE_`", 192);
		keyValue.put("KEY_CODE_[", 219);
		keyValue.put("KEY_CODE_\\", 220);
		keyValue.put("KEY_CODE_]", 221);
		keyValue.put("KEY_CODE_'", 222);

		// Upper-case letters get the same codes as lower-case ones; getKeyCode tells them apart
		// only by which map matched.
		keyValue_shift.clear();
		keyValue_shift.put("KEY_CODE_A", 65);
		keyValue_shift.put("KEY_CODE_B", 66);
		keyValue_shift.put("KEY_CODE_C", 67);
		keyValue_shift.put("KEY_CODE_D", 68);
		keyValue_shift.put("KEY_CODE_E", 69);
		keyValue_shift.put("KEY_CODE_F", 70);
		keyValue_shift.put("KEY_CODE_G", 71);
		keyValue_shift.put("KEY_CODE_H", 72);
		keyValue_shift.put("KEY_CODE_I", 73);
		keyValue_shift.put("KEY_CODE_J", 74);
		keyValue_shift.put("KEY_CODE_K", 75);
		keyValue_shift.put("KEY_CODE_L", 76);
		keyValue_shift.put("KEY_CODE_M", 77);
		keyValue_shift.put("KEY_CODE_N", 78);
		keyValue_shift.put("KEY_CODE_O", 79);
		keyValue_shift.put("KEY_CODE_P", 80);
		keyValue_shift.put("KEY_CODE_Q", 81);
		keyValue_shift.put("KEY_CODE_R", 82);
		keyValue_shift.put("KEY_CODE_S", 83);
		keyValue_shift.put("KEY_CODE_T", 84);
		keyValue_shift.put("KEY_CODE_U", 85);
		keyValue_shift.put("KEY_CODE_V", 86);
		keyValue_shift.put("KEY_CODE_W", 87);
		keyValue_shift.put("KEY_CODE_X", 88);
		keyValue_shift.put("KEY_CODE_Y", 89);
		keyValue_shift.put("KEY_CODE_Z", 90);

		// Each shifted symbol reuses its base key's code; for example "!" gives 49, the same as
		// "1".
		keyValue_shift.put("KEY_CODE_)", 48);
		keyValue_shift.put("KEY_CODE_!", 49);
		keyValue_shift.put("KEY_CODE_@", 50);
		keyValue_shift.put("KEY_CODE_#", 51);
		keyValue_shift.put("KEY_CODE_$", 52);
		keyValue_shift.put("KEY_CODE_%", 53);
		keyValue_shift.put("KEY_CODE_^", 54);
		keyValue_shift.put("KEY_CODE_&", 55);
		keyValue_shift.put("KEY_CODE_*", 56);
		keyValue_shift.put("KEY_CODE_(", 57);

		keyValue_shift.put("KEY_CODE_:", 186);
		keyValue_shift.put("KEY_CODE_+", 187);
		keyValue_shift.put("KEY_CODE_<", 188);
		keyValue_shift.put("KEY_CODE__", 189);
		keyValue_shift.put("KEY_CODE_>", 190);
		keyValue_shift.put("KEY_CODE_?", 191);
		keyValue_shift.put("KEY_CODE_~", 192);

		keyValue_shift.put("KEY_CODE_{", 219);
		keyValue_shift.put("KEY_CODE_|", 220);
		keyValue_shift.put("KEY_CODE_}", 221);
		keyValue_shift.put("KEY_CODE_\"", 222);

	}

	/**
	 * 将<变为&lt;
	 * 
	 * @param str
	 * @return
	 */
	public static String insteadLt(String str) {
		// Only "<" is escaped; convertMsg2Image calls this before inserting its own img tags so
		// those tags stay intact.
		str = str.replace("<", "&lt;");
		return str;
	}

	/**
	 * 将对象_拼接字符串格式化
	 * 
	 * @param userIds
	 * @return
	 */
	public static String intListToString(List<Integer> userIds) {
		// Sorts the caller's list in place with AscendingIntegerComparator before joining.
		String userIdsStr = "";
		Collections.sort(userIds, new AscendingIntegerComparator());
		for (int i = 0; i < userIds.size(); i++) {
			// Every ID is followed by "_". Example: [3,1] gives "1_3_", an empty list gives "",
			// and StringToIntArray reads the trailing separator back without trouble.
			userIdsStr = userIdsStr + userIds.get(i).toString() + "_";
		}
		return userIdsStr;
	}

	/**
	 * 将对象_拼接字符串格式化
	 * 
	 * @param userIds
	 * 
	 * @return
	 */
	public static String intListToString(int[] userIds) {
		String userIdsStr = "";
		// Arrays.sort puts the caller's array in ascending order in place, so the caller sees it
		// reordered.
		Arrays.sort(userIds);
		for (int i = 0; i < userIds.length; i++) {
			userIdsStr = userIdsStr + Integer.toString(userIds[i]) + "_";
		}
		return userIdsStr;
	}

	/**
	 * 判断网络是否有效
	 * 
	 * @return
	 */
	public static boolean isConnectingToInternet(Context context) {
		// True as soon as any reported network is CONNECTED, whether or not it is the active one.
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param file
	 * @return
	 */
	public static boolean isFileExist(File file) {
		// A null file counts as not existing.
		boolean isExist = false;
		if (file != null) {
			if (file.exists()) {
				isExist = true;
			}
		}
		return isExist;
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param filePath
	 * @return
	 */
	public static boolean isFileExist(String filePath) {
		boolean isExist = false;
		// Null or "" gives false without touching the file system; new File never returns null, so
		// the inner null check always passes.
		if (filePath != null && !"".equals(filePath)) {
			File file = new File(filePath);
			if (file != null) {
				if (file.exists()) {
					isExist = true;
				}
			}
		}
		return isExist;
	}

	/**
	 * 判断锁屏状态，已经锁屏返回TRUE，未锁屏返回false
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean isScreenLocked(Context mContext) {
		// Uses the keyguard's restricted-input mode as the lock test; it logs only when locked.
		boolean locked = false;
		KeyguardManager mKeyguardManager = (KeyguardManager) mContext
				.getSystemService(Context.KEYGUARD_SERVICE);

		if (mKeyguardManager.inKeyguardRestrictedInputMode()) {
			TraceLogger.logInfo("Tool", "手机处于锁屏状态");

			locked = true;
		}

		return locked;
	}

	/**
	 * 打印正在运行的服务，始终返回false
	 * 
	 * @param mContext
	 * @param serviceName
	 * @return
	 */
	public static boolean logRunningServices(Context mContext, String serviceName) {
		// Logs the class name of every running service; the result is always false whatever is
		// running.
		ActivityManager myManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> runningService = myManager
				.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo info : runningService) {
			TraceLogger.logInfo("正在运行的服务:", info.service
					.getClassName());
		}
		return false;
	}

	/**
	 * 退出登录
	 * 
	 * @param user
	 * @param resultKind
	 *            1=手动退出登录
	 * @param delayTime
	 *            延时多久退出登录
	 */
	public static void logout(final Contact user, final int resultKind,
			final long delayTime) {
		// The user's fields are read on the calling thread before and after the task is queued, so
		// user must not be null.
		TraceLogger.logInfo("Tool", user.id_user + "退出登录___1");
		// Runs the logout work on the shared cached pool and returns without waiting, so
		// everything after this line runs while the task may still be pending.
		threadPool.execute(new LogoutRecordTask(delayTime, resultKind, user));
		TraceLogger.logInfo("Tool", "退出登录___5userName=" + user.user_name);
		// 手动退出登录时通知界面
		if (resultKind == 1) {
			// Only a manual logout (resultKind 1) notifies the UI, and the message can arrive
			// before the background task has finished; mUiHandler must be set by then.
			mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.LOG_OUT);
		}
	}

	/**
	 * 按遮罩合并两张bitmap为一张
	 * 
	 * @param backBitmap
	 * @param maskBitmap
	 * @return Bitmap
	 */
	public static Bitmap mergeBitmap(Bitmap backBitmap, Bitmap maskBitmap) {
		// Either bitmap being null returns null. The loops cover the mask's width and height while
		// reading back pixels, so the mask must fit inside backBitmap or getPixel throws. Output
		// pixels outside the mask keep the new bitmap's initial value.
		if (backBitmap == null || maskBitmap == null) {
			return null;
		} else {
			// ARGB_8888 is needed so each pixel can carry its own alpha byte.
			Bitmap newBitmap = Bitmap.createBitmap(backBitmap.getWidth(),
					backBitmap.getHeight(), Bitmap.Config.ARGB_8888);

			// 生成合成后的图片：遮罩非白色处不透明，白色处透明
			for (int i = 0; i < maskBitmap.getWidth(); i++) {
				for (int j = 0; j < maskBitmap.getHeight(); j++) {
					// 获取像素点
					int maskPixel = maskBitmap.getPixel(i, j);
					// ((1 << 24) - 1) is 0x00FFFFFF, so this keeps the red, green and blue of the
					// background and clears its alpha.
					int backPixel = backBitmap.getPixel(i, j) & ((1 << 24) - 1);

					// (255 << 24) + 0x00FFFFFF is 0xFFFFFFFF, opaque white. Any other mask pixel
					// makes the output opaque: for example, a black mask pixel 0xFF000000 with
					// background RGB 0x336699 gives 0xFF336699.
					if (maskPixel != (255 << 24) + ((1 << 24) - 1)) {
						newBitmap.setPixel(i, j, (255 << 24) + backPixel);
					} else {
						// Under opaque white mask pixels the alpha stays 0, so the pixel is fully
						// transparent.
						newBitmap.setPixel(i, j, backPixel);
					}
				}
			}
			return newBitmap;
		}
	}

	/**
	 * 去掉集合里重复integer
	 * 
	 * @param integerList
	 * @return
	 */
	public static List<Integer> removeDuplicateInteger(
			List<Integer> integerList) {
		// Keeps the first occurrence of each value in its original position. Example: [3,1,3,2,1]
		// gives [3,1,2]; a null element is kept once, because HashSet accepts a single null.
		Set<Integer> s = new HashSet<Integer>();
		List<Integer> newList = new ArrayList<Integer>();
		for (Integer i : integerList) {
			if (s.add(i)) {
				newList.add(i);
			}
		}
		return newList;
	}

	/**
	 * 将空格，换行转化成相应的转义字符
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceSpaceToCode(String str) {
		// 空格替换成&nbsp;，换行替换成<br/>
		str = str.replace(" ", "&nbsp;");
		// Only "\n" is converted, so "\r\n" becomes "\r<br/>".
		str = str.replace("\n", "<br/>");
		return str;
	}

	/**
	 * 解析域名，返回解析得到的IP
	 * 
	 * @param domain
	 * @return
	 */
	public synchronized static String resolvingDomain(String domain) {
		// Returns "" when the lookup fails; otherwise the text form of the first address found.
		String ip = "";
		try {
			InetAddress inetAddress = null;
			// This lookup can block on the network while the class lock is held, which holds up
			// every other static synchronized Tool method until it returns.
			inetAddress = InetAddress.getByName(domain);
			if (inetAddress != null) {
				ip = inetAddress.getHostAddress();
				TraceLogger.logInfo("Tool", "域名解析成功：" + ip);
			}
		} catch (Exception e) {
			TraceLogger.logDebug("Tool", "域名解析失败：" + domain);
		}

		return ip;
	}

	/**
	 * 保存bitmap到指定文件夹，保存后回收bitmap
	 * 
	 * @param bitmap
	 * @param allFilePath
	 *            文件路径
	 * @param isAppend
	 *            是否需要将数据追加到文件尾部，true：追加到尾部，false：覆盖之前的数据
	 * @param quality
	 *            [0-100],100是不压缩
	 * @param fileType
	 *            jpeg、jpg、png
	 */
	public synchronized static void saveBitmap2Folder(
			Bitmap bitmap, String allFilePath, boolean isAppend, int quality,
			String fileType) {
		// The bitmap is always recycled in finally, whether or not the save worked, so callers
		// must not use it after this call. A null or already-recycled bitmap is only logged.
		if (bitmap != null && !bitmap.isRecycled()) {
			FileOutputStream fileOutputStream = null;
			try {
				TraceLogger.logInfo("Tool", "保存图片开始_new File(path)");
				File bottomFile = new File(allFilePath);
				TraceLogger.logInfo("Tool", "保存图片完成_new File(path)");
				// A path with no parent makes getParent() return null and new File(null) throw;
				// the catch below only logs it.
				File firstParentFile = new File(bottomFile.getParent());
				if (!firstParentFile.exists()) {
					firstParentFile.mkdirs();
					firstParentFile.setWritable(true);
					TraceLogger.logInfo("Tool", "保存图片创建目录");
				}
				if (!bottomFile.exists()) {
					bottomFile.createNewFile();
					TraceLogger.logInfo("Tool", "保存图片创建文件");
				}
				String bottomFileName = bottomFile.getName();

				int lastDotIndex = bottomFileName.lastIndexOf('.');
				// 文件格式
				Bitmap.CompressFormat targetCompressFormat = Bitmap.CompressFormat.JPEG;
				TraceLogger.logInfo("Tool", "保存图片：" + allFilePath);

				TraceLogger.logInfo("Tool",
						"保存图片_[lastDotIndex,fileName,fileType]=[" + lastDotIndex
								+ "," + bottomFileName + "," + fileType + "]");

				// The format comes only from fileType, not from the file's extension, which is
				// only logged. Unknown types fall back to JPEG; for PNG, the lossless format,
				// quality has no effect.
				if ("jpeg".equalsIgnoreCase(fileType)
						|| "jpg".equalsIgnoreCase(fileType)) {
					TraceLogger.logInfo("Tool", "保存图片:jpeg");
					targetCompressFormat = Bitmap.CompressFormat.JPEG;
				} else if ("png".equalsIgnoreCase(fileType)) {
					TraceLogger.logInfo("Tool", "保存图片:png");
					targetCompressFormat = Bitmap.CompressFormat.PNG;
				} else {
					TraceLogger.logInfo("Tool", "Else:jpg");
					targetCompressFormat = Bitmap.CompressFormat.JPEG;
				}
				// true：追加到尾部，false：覆盖之前的数据
				fileOutputStream = new FileOutputStream(bottomFile, isAppend);
				TraceLogger.logInfo("Tool", "保存图片_bitmap.isRecycle = " + bitmap.isRecycled());
				// With isAppend true, the encoded image is written after the file's existing bytes
				// instead of replacing them.
				if (bitmap.compress(targetCompressFormat, quality,
						fileOutputStream)) {
					fileOutputStream.flush();
					fileOutputStream.close();
				}				
				TraceLogger.logInfo("Tool", "在saveBitmap2Folder方法中保存完图片后检测传入的bitmap是否为空："+!(bitmap == null || bitmap.isRecycled()));
			} catch (Exception e) {
				e.printStackTrace();
				TraceLogger.logInfo("Tool", "在saveBitmap2Folder方法中保存图片异常！"+allFilePath);
			} finally {
				try {
					// Recycling and closing both happen here, so the bitmap is freed and the
					// stream closed even when compress fails or throws.
					if(bitmap != null && !bitmap.isRecycled()){
						TraceLogger.logInfo("Tool", "在saveBitmap2Folder方法中保存完图片后检测传入的bitmap没有回收，立即回收");
						bitmap.recycle();
					}
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
					TraceLogger.logInfo("Tool", "在saveBitmap2Folder方法关闭FileOutputStream有异常");
				}
			}
		} else {
			TraceLogger.logInfo(allFilePath, "保存图片_图片已不存在");
		}
	}

	/**
	 * 将二进制数据保存到文件,bytes为文件字节流
	 * 
	 * @param bytes
	 * @param path
	 * @param isAppend
	 *            是否需要将数据追加到文件尾部，true：追加到尾部，false：覆盖之前的数据
	 */
	public static void saveBytes2SDcardFile(byte[] bytes, String path,
			boolean isAppend) {
		// Creates the missing parent folders and the file, then writes the bytes; any failure is
		// printed only, so the caller cannot tell the write failed.
		try {
			File bottomFile = new File(path);
			File firstParentFile = new File(bottomFile.getParent());
			if (!firstParentFile.exists()) {
				firstParentFile.mkdirs();
				firstParentFile.setWritable(true);
			}
			if (!bottomFile.exists()) {
				bottomFile.createNewFile();
			}
			// Opened by path in append or overwrite mode; the inner finally closes the stream even
			// if write throws.
			FileOutputStream f = new FileOutputStream(path, isAppend);
			try {
				f.write(bytes);
			} finally {
				f.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * sdcard可读状态
	 * 
	 * @return
	 */
	public static boolean sdCardExist() {
		// True only in the MEDIA_MOUNTED state, meaning storage can be read and written; read-only
		// or removed storage gives false.
		return android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * 为密探发送文件进行外网穿透，指定密探
	 * 
	 * @param pc_id
	 * @param node_type
	 *            节点类型：1=超级节点
	 * @return [channelId, 服务器地址, 服务器端口号]，获取失败时均为空字符串
	 */
	public static String[] transferFilesByWanIpSecretPC(String pc_id,
			int node_type) {
		TraceLogger.logInfo("Tool", "外网转发文件传输____pc_id = 【" + pc_id
				+ "】,node_type = 【" + node_type + "】");
		// Every failure path returns this triple of empty strings, so callers test result[0] for
		// "" instead of null.
		String[] result = new String[] { "", "", "" };
		if (!TextUtils.isEmpty(pc_id)) {
			// 获取指定的密探
			SecretComputer specifySecretComputer = null;
			// 在本地寻找电脑
			if (SecretFactory.getInstance().mSecretComputers != null
					&& SecretFactory.getInstance().mSecretComputers.size() > 0) {
				// Linear search of SecretFactory's computer list for the first non-null entry with
				// the same pc_id.
				for (int i = 0; i < SecretFactory.getInstance().mSecretComputers
						.size(); i++) {
					if (SecretFactory.getInstance().mSecretComputers.get(i)!=null && SecretFactory.getInstance().mSecretComputers
							.get(i).pc_id.equals(pc_id)) {
						specifySecretComputer = SecretFactory.getInstance().mSecretComputers
								.get(i);
						break;
					}
				}
			}
			if (specifySecretComputer != null) {
				TraceLogger.logInfo("Tool", "sc.secretLinkType = 【"
						+ specifySecretComputer.secretLinkType + "】");

				// A relay node is requested only when this device and the computer report
				// different WAN IPs and the computer's secretLinkType is 3 or 4; in every other
				// case the empty result is returned.
				if (!(ChatFactory.getInstance().myWanIp
						.equals(specifySecretComputer.wan_ip))) {
					if ((specifySecretComputer.secretLinkType == 3)
							|| (specifySecretComputer.secretLinkType == 4)) {
						String get_node_data_receiver = "";
						// The form sends pc_id and port, plus super_node=1 when node_type is 1;
						// the HTTP post runs on the calling thread.
						List<NameValuePair> params_get_node_data = new ArrayList<NameValuePair>();
						params_get_node_data.add(new BasicNameValuePair(
								"pc_id", pc_id));
						params_get_node_data.add(new BasicNameValuePair("port",
								"5170"));
						if (node_type == 1) {
							params_get_node_data.add(new BasicNameValuePair(
									"super_node", "1"));
						}
						TraceLogger.logInfo("Tool", "外网转发文件传输____pc_id = 【"
								+ pc_id + "】");
						// 访问服务器get_node_data，获取频道信息、服务器地址、服务器端口号
						get_node_data_receiver = HttpHelper.getInstance()
								.sendPostRequest(URL.GET_NODE_DATA,
										params_get_node_data);
						TraceLogger
								.logInfo("Tool", "外网转发文件传输____get_node_data jsonData = "
										+ get_node_data_receiver);

						// Expects JSON like
						// {"data":{"channel_id":…,"node":{"wan_ip":…,"port_client":…}}}.
						// getJSONObject and getString throw JSONException when a key is missing,
						// which is caught below, so the null checks that follow never fail.
						if (get_node_data_receiver != null) {
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(
										get_node_data_receiver)
										.getJSONObject("data");
								String channelId = jsonObject.getString("channel_id");
								TraceLogger
										.logInfo(
												"Tool",
												"外网转发文件传输____从普通节点上获取到的channelId = 【"
														+ channelId + "】");
								JSONObject jsonObject_2 = null;

								if (jsonObject != null) {
									jsonObject_2 = jsonObject
											.getJSONObject("node");
									TraceLogger
											.logInfo("Tool",
													"外网转发文件传输____【"
															+ jsonObject_2 + "】");

									if (jsonObject_2 != null) {
										String newAppServerIp = jsonObject_2
												.getString("wan_ip");
										String newChatServerPort = jsonObject_2
												.getString("port_client");
										TraceLogger
												.logInfo("Tool",
														"外网转发文件传输____从普通节点上获取到的newAppServerIp = 【"
																+ newAppServerIp
																+ "】,newChatServerPort = 【"
																+ newChatServerPort
																+ "】");

										// The result is filled only when all three values are
										// non-empty, so callers never get a half-filled triple.
										if (!TextUtils.isEmpty(channelId)
												&& !TextUtils
														.isEmpty(newAppServerIp)
												&& !TextUtils
														.isEmpty(newChatServerPort)) {
											result[0] = channelId;
											result[1] = newAppServerIp;
											result[2] = newChatServerPort;
										}
									}
								}

							} catch (JSONException e) {
								TraceLogger
										.logInfo("Tool",
												"外网转发文件传输____从普通节点获取json数据有异常");
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @Description 日志写入到SDcard中
	 */
	public static void writeLogs(String logContent) {
		try {
			// Each entry is "timestamp<TAB>content\n"; nothing is written when storage is not
			// mounted, and any I/O failure is only printed.
			StringBuffer sb = new StringBuffer();
			sb.append(Attribute.SDF_YMDHMS.format(new Date()) + "\t");
			sb.append(logContent + "\n");
			// Folders are created lazily, and the file is opened in append mode so each call adds
			// to the existing log instead of replacing it.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory()
						.toString()
						+ "/cloudsoar/3cIndividual/";
				path += "exp/";
				File fileRoot = new File(path);
				if (!fileRoot.exists()) {
					fileRoot.mkdirs();
					fileRoot.setWritable(true);
				}
				// Closed in the inner finally so the handle is released even when the write
				// throws.
				FileOutputStream f = new FileOutputStream(path + "chatLog.txt",
						true);
				try {
					f.write(sb.toString().getBytes());
				} finally {
					f.close();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
