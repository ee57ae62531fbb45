/*
 * Keeps one shared session with a remote computer's application service: it logs in, lists that
 * computer's published applications and running tasks, and opens and closes per-application
 * resource handles through the MRP native calls. loginSecretComputer registers the cloud handle
 * via registerCloudService, reads the app list, hands it to the database and main screen handlers,
 * then runs the capability handshake in openAndExitResource. openApp logs in on demand and records
 * each opened handle in the static handle array, which closeTaskResource, releaseResourceHandles
 * and closeResource later drain. The cloud handle, the handle array and the reused byte buffers
 * are shared state, so most entry points are synchronized.
 */
package com.alreren.csIndividual.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Message;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.ReceiverThread;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppFactory {
	
	public static final int CLIENT_SUPPORT_IMAGE_CONFIRM = 1;		// 客户端是否支持接收图像确认事件（MRP_CLIENT_SUPPORT_IMAGE_CONFIRM） 
	public static final int CLIENT_SUPPORT_AUDIO = 2;			// 客户端是否支持音频（MRP_CLIENT_SUPPORT_AUDIO） 

	public static final int MRP_CLIENT_CAPABILITY	= 3;
	public static final int MRP_CLIENT_RECV_IMAGE_CONFIRM	= 2;
	
	/**
	 * Number of live entries in mResourceHandleArray; it is static, so every caller sees the same
	 * count.
	 */
	public static int mResourceHandleCount = 0;
	/**
	 * Slots for open resource handles, where -1 marks a free slot; getInstance fills it with -1
	 * when the singleton is first built.
	 */
	public static int mResourceHandleArray[] = new int[99];
	
	private static AppFactory instance;
	
	/**
	 * Stays -1 until registerCloudService gets a non-negative handle; every MRP call in this class
	 * that takes the cloud handle uses this field.
	 */
	public int mHandleCloud = -1;	// 当前共享应用云服务句柄
	public int mResourceHandle = -1;	// 当前共享应用资源句柄
	
	public SecretComputer mCurrentSecretComputer = null;
	
	public SecretComputer mDefaultSecretComputer = null;
	public SecretComputer mLastLoginSecretComputer = null;
	public List<AppIcon> mAppTrayiconList = new ArrayList<AppIcon>();
	public List<AppIcon> mAppTrayiconPallteList = new ArrayList<AppIcon>();
	
	// 应用缓冲区
	byte[] resourceNameBuffer = new byte[256];
	/**
	 * Icon and task image buffers are reused by getAppIconList and getTaskIconList, so the two
	 * must not fill them at the same time.
	 */
	byte[] resourceIconBuffer = new byte[1024*10];
	byte[] taskImageBuffer = new byte[16450];

	/**
	 * Holds the buffer capacities passed to getResourceInfo; index 0 is read back afterwards as
	 * the name length.
	 */
	int[] resourceInfoSizes = new int[4];
	private int[] taskInfoSizes  = new int[4];
	
	private AppFactory(){}
	/**
	 * The lock is a string literal, so any other code that locks the same literal shares this
	 * lock.
	 */
	public static AppFactory getInstance(){
		synchronized ("AppFactory") {
			if(null == instance){
				Arrays.fill(mResourceHandleArray, -1);
				instance = new AppFactory();
			}
		}
		return instance;
	}
	
	/**
	 * 登录某一台私密电脑
	 * @param secretComputer
	 */
	public synchronized void loginSecretComputer(SecretComputer secretComputer) {
		int	DEF_PORT_CON = 3390;
		List<AppIcon>  appIcons = new ArrayList<AppIcon>();
		Logger.logInfo("AppFactory", "开始登录私密电脑[" + secretComputer.name + "]====================");
		// Logging in to the computer that is already current returns at once; a different one
		// first tears down the old cloud service and handles.
		if(null != mCurrentSecretComputer){
			if(secretComputer.pc_id.equals(mCurrentSecretComputer.pc_id)){
				Logger.logInfo("AppFactory", "当前私密电脑[" + secretComputer.name + "]资源服务器已登录，不需要重新登录");
				return;
			}else{
				// 切换私密电脑登录时要关闭上一次登录的应用资源服务
				Logger.logInfo("AppFactory", "退出上一次登录的私密电脑[" + mCurrentSecretComputer.name + "]");
				AppFactory.getInstance().closeResourceAndHandle();
			}
		}
		
		// Without a stored user name and password nothing is registered and no message reaches the
		// main screen.
		if(null != Attribute.USER && null != Attribute.USER.user_name && !"".equals(Attribute.USER.user_name) && null != Attribute.USER.password){

			String userName = Attribute.USER.user_name;
			String recvPassWord = Attribute.USER.password;
			
			String server_ip = null;
			int port = 3390;
			if(SecretFactory.getInstance().isOnSameLan(secretComputer)){
				Logger.logInfo("AppFactory", "内网登录_私密电脑资源服务器");
				server_ip = secretComputer.lan_ip;
				port = DEF_PORT_CON;
			}else{
				Logger.logInfo("AppFactory", "外网登录_私密电脑资源服务器");
				server_ip = secretComputer.wan_ip;
				// Outside the LAN the computer's own port_3390 is used unless it is 0; for example
				// port_3390 = 0 gives 3390, while 40000 gives 40000.
				port = secretComputer.port_3390 != 0 ? secretComputer.port_3390 : DEF_PORT_CON;
			}
			Logger.logInfo("AppFactory", "开始登录应用资源服务器[userName,password,serverIp,serverPort]=["
					+ userName + "," + "******" + "," + server_ip + "," + port + "]");
			
			int[] outports = new int[1];
			if (registerCloudService(userName, recvPassWord, server_ip, port, outports)) {
				mCurrentSecretComputer = secretComputer;
				mCurrentSecretComputer.lastLoginTime = System.currentTimeMillis();
				// Resources are counted with index 0 here and then fetched as 1..count in
				// getAppIconList.
				int count = MRP.getResourceNumber(mHandleCloud, 0);
				Logger.logInfo("AppFactory", "注册云服务成功_iconCount = " + count);

				if (count > 0) {
					Logger.logInfo("AppFactory", "开始获取应用资源图标_mCurrentSecretComputer.curLoginUserId = " + mCurrentSecretComputer.curLoginUserId);
					appIcons = getAppIconList(count);
					// Only a non-empty list is sent to the database handler, together with the
					// computer whose lastLoginTime was just set.
					if(null != appIcons && appIcons.size() > 0){
						Message msg1 = Message.obtain();
						msg1.what = MessageType.UPDATE_SECRET_PC;
						msg1.obj = mCurrentSecretComputer;
						DbService.self.handler.sendMessage(msg1);
						Message msg2 = Message.obtain();
						msg2.what = MessageType.SAVE_OR_UPDATE_APP_ICON_LIST;
						msg2.obj = appIcons;
						DbService.self.handler.sendMessage(msg2);
					}
					Logger.logInfo("AppFactory", "读取应用资源列表成功_appIcons.len=" + appIcons.size());
					openAndExitResource();
				}else{
					Logger.logInfo("AppFactory", "当前私密电脑没有可用私密应用");
				}
			}else{
				Logger.logInfo("AppFactory", "注册云服务失败");
			}
			// Sent on every branch after the credential check, so the main screen gets an empty
			// list when registration fails or no apps exist.
			Message msg = Message.obtain();
			msg.what = 11;
			msg.obj = appIcons;
			if(null != MainActivity.self){
				MainActivity.self.handler.sendMessage(msg);
			}
		}else {
			Logger.logInfo("AppFactory", "Attribute.USER 为null");
		}
	}
	
	/**
	 * 关闭应用资源
	 */
	public void closeResource() {
		// The receive flag is cleared and an event is posted to the first slot before the handles
		// are closed, while that handle is still open.
		mResourceHandle = -1;
		Attribute.RECEIVE_THREAD_RUNNING = false;
		MRP.postResourceEvent(mResourceHandleArray[0], 0);
		releaseResourceHandles();
		// 清空任务栏图标数据
		MRP.clearAllTaskInfo(mHandleCloud);
		System.gc();
	}
	
	/**
	 * Closes one task's resource handle, moving the later handles down so the first
	 * mResourceHandleCount slots stay the open ones; returns how many stay open.
	 */
	public synchronized int closeTaskResource(int resourceHandle) {
		// Only the first mResourceHandleCount slots are searched; an unknown handle leaves the
		// array alone and the count is returned unchanged.
		for (int i = 0; i < mResourceHandleCount; i++) {
			if (mResourceHandleArray[i] == resourceHandle) {
				// Shifts later slots left by one: [5,7,9,-1] with count 3 and handle 7 becomes
				// [5,9,-1,-1] with count 2.
				System.arraycopy(mResourceHandleArray, i + 1, mResourceHandleArray, i, mResourceHandleArray.length - i - 1);
				mResourceHandleArray[mResourceHandleArray.length - 1] = -1;
				mResourceHandleCount -= 1;
				MRP.closeResource(resourceHandle);
				MRP.closeResourceHandle(resourceHandle);
				break;
			}
		}
		return mResourceHandleCount;
	}

	/**
	 * 关闭应用资源，并且关闭云服务
	 */
	public synchronized void closeResourceAndHandle() {
		Logger.logInfo("AppFactory", "closeResourceAndHandle_关闭资源，并且关闭云服务1");
		// Teardown only runs with a live cloud handle, but the handle and current computer are
		// always reset so the next login registers afresh.
		if (mHandleCloud >= 0) {
			exitHelp();
			closeResource();
			MRP.closeCloudService(mHandleCloud);
		}
		mHandleCloud = -1;
		mCurrentSecretComputer = null;
		System.gc();
		Logger.logInfo("AppFactory", "closeResourceAndHandle_关闭资源，并且关闭云服务2");
	}
	
	/**
	 * 释放取窗口使用的系统资源
	 */
	private void releaseResourceHandles() {
		// With a count of 0 nothing is closed, yet the array is still reset to -1 below.
		if (mResourceHandleCount > 0) {
			mResourceHandleCount = 0;
			for (int i = 0; i < mResourceHandleArray.length; i++) {
				if (mResourceHandleArray[i] >= 0) {
					int closeResourceRtn = MRP.closeResource(mResourceHandleArray[i]);
					int closeResourceHandleRtn = MRP.closeResourceHandle(mResourceHandleArray[i]);
					Logger.logInfo("AppFactory", "关闭应用资源[resourceHandle,closeResourceRtn,closeResourceHandleRtn]=[" + mResourceHandleArray[i] + "," + closeResourceRtn + "," + closeResourceHandleRtn + "]");
				}
			}
		}
		Arrays.fill(mResourceHandleArray, -1);
	}
	
	/**
	 * 根据窗口id查找任务栏图标
	 * @return {图标, 下标}，未找到时为null
	 */
	public Object[] getAppIconByWinid(int winId) {
		Object[] result;
		// Returns {icon, index} for the first tray icon whose win_id matches, or null when none
		// does.
		for (int i = 0; i < mAppTrayiconList.size(); i++) {
			AppIcon appIcon = mAppTrayiconList.get(i);
			if (winId == appIcon.win_id) {
				result = new Object[]{appIcon, i};
				return result;
			}
		}
		result = null;
		return result;
	}
	
	/**
	 * 获取应用列表
	 * @return
	 */
	public synchronized List<AppIcon> getAppIconList(int appNum){
		List<AppIcon> list = new ArrayList<AppIcon>();
		Logger.logInfo("AppFactory", "=======================开始获取应用列表======================");
		byte[] resourceName = new byte[1];
		// Icons are requested as PNG before the loop, and each file lands under a folder built
		// from the user id and the computer's logged-in user id.
		MRP.setResourceIcoFormat(mHandleCloud, 0, 0, Attribute.IMAGE_PNG_FORMAT);
		String appBasePath =Environment.getExternalStorageDirectory().toString() + "/cloudsoar/3cIndividual/"+ Attribute.USER .id_user 
				+ "/" + "secret"+ "/" + mCurrentSecretComputer.curLoginUserId + "/" + "files/.app/" ;
		Logger.logInfo("AppFactory", "appBasePath = " + appBasePath);
		for (int i = 0; i < appNum; i++) {

			// Buffers are zeroed per entry so bytes from the previous resource are not decoded or
			// saved with this one.
			Arrays.fill(resourceIconBuffer, (byte) 0);
			Arrays.fill(taskImageBuffer, (byte) 0);
			Arrays.fill(resourceNameBuffer, (byte) 0);
			// Capacities must be reset every pass because the native call may overwrite them with
			// actual sizes.
			resourceInfoSizes[0] = 256;
			resourceInfoSizes[1] = 1024 * 10;
			resourceInfoSizes[2] = 32;
			resourceInfoSizes[3] = 256;
			AppIcon appIcon = new AppIcon();
			appIcon.userId = Attribute.USER.id_user;
			appIcon.pcId = mCurrentSecretComputer.pc_id;
			Logger.logInfo("AppFactory", "获取" + (i+1) + "应用资源返回值1");
			// Resource indexes start at 1; a negative return skips the entry, so the list can be
			// shorter than appNum.
			int rt = MRP.getResourceInfo(mHandleCloud, i+1, resourceNameBuffer, resourceIconBuffer, taskImageBuffer, resourceInfoSizes);
			Logger.logInfo("AppFactory", "获取" + (i+1) + "应用资源返回值2:" + rt);
			if (rt >= 0) {
				try {
					Arrays.fill(resourceName, (byte) 0);
					// The name is cut to the length in index 0 after the call and decoded as
					// GB2312; trim removes trailing padding.
					resourceName = Arrays.copyOf(resourceNameBuffer, resourceInfoSizes[0]);
					String name = new String(resourceName, "gb2312").trim();
					Bitmap icon_b = BitmapFactory.decodeByteArray(resourceIconBuffer, 0, resourceIconBuffer.length);
					
					appIcon.name = name;
					appIcon.icon = icon_b;
					
					appIcon.diskIconPath = appBasePath + name;
					File file = new File(appIcon.diskIconPath);
					// The icon file is written only once, and only if its canonical path stays
					// under appBasePath; an IOException from the check drops the entry through the
					// catch below.
					if(isInsideFolder(appBasePath, file) && !file.exists()){
						Logger.logInfo("AppFactory", "________________======保存图标文件diskIconPath---->>=" + appIcon.diskIconPath);
						Tool.saveBytes2SDcardFile(resourceIconBuffer, appIcon.diskIconPath, false);
					}
					Logger.logInfo("AppFactory", "________________======name---->>=" + name);
					list.add(appIcon);
				} catch (Exception e) {
					Logger.logInfo("AppFactory", "________________获取应用资源列表异常");
					e.printStackTrace();
				} 
			}
		}
		
		Logger.logInfo("AppFactory", "=======================获取应用列表结束======================");
		
		return list;
	}
	
	private static boolean isInsideFolder(String basePath, File file) throws IOException {
		// Appending the separator stops a sibling folder matching by prefix: base /x/app/ does not
		// match /x/appOld/icon.
		String base = new File(basePath).getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}
	
	public synchronized int getRunningResourcesCount() {
		return MRP.getTaskNum(mHandleCloud);
	}
	
	public synchronized List<AppIcon> getTaskIconList(){
		AppIcon appIcon;
		List<AppIcon> iconList = null;
		byte[] taskNameBuffer = new byte[256];
		
		// Returns null rather than an empty list when the task count is 0 or less.
		int taskCount = MRP.getTaskNum(mHandleCloud);
		Logger.logInfo("AppFactory", "获取任务栏图标数量_taskCount = " + taskCount);
		if(taskCount > 0){
			iconList = new ArrayList<AppIcon>();
			for(int i = 1; i <= taskCount; i++){
				try {
					// Index 0 is not reset; after getTaskInfo it holds the task id, while indexes
					// 2 and 3 give the decoded lengths of the two images.
					this.taskInfoSizes[1] = 256;
					this.taskInfoSizes[2] = 1024 + 66;
					this.taskInfoSizes[3] = 16450;
					Arrays.fill(taskNameBuffer, (byte) 0);
					Logger.logInfo("AppFactory", "获取第"+ i + "个任务栏图标1" );
					int rtn = MRP.getTaskInfo(mHandleCloud, i, taskInfoSizes, taskNameBuffer, resourceIconBuffer, taskImageBuffer);
					Logger.logInfo("AppFactory", "获取第"+ i + "个任务栏图标2_rtn=" + rtn);
					if(rtn > 0){
						// Only a positive return counts as a task; an exception while decoding or
						// merging skips that task and the loop goes on.
						Bitmap iconA = BitmapFactory.decodeByteArray(taskImageBuffer, 0, taskInfoSizes[3]);
						Bitmap iconB = BitmapFactory.decodeByteArray(resourceIconBuffer, 0, taskInfoSizes[2]);

						// The task image and the resource icon are merged into a single tray
						// bitmap.
						Bitmap mergeIcon = Tool.mergeBitmap(iconA, iconB);
						appIcon = new AppIcon();
						appIcon.type = 0;
						appIcon.task_id = this.taskInfoSizes[0];
						appIcon.icon = mergeIcon;
						appIcon.name = new String(taskNameBuffer, "utf-8").trim();
						iconList.add(appIcon);
					}
				} catch (Exception e) {
					e.printStackTrace();
					System.gc();
				}
				
			}
		}
		
		return iconList;
	}

	/**
	 * 打开并且立即退出某一个应用的控制应用
	 */
	public void openAndExitResource() {
		String appName = "__MRP_CLIENT_CAPABILITY__";
		byte buff[] = appName.getBytes();
		// This local handle shadows the mResourceHandle field, so the field and the handle array
		// are left as they were.
		int mResourceHandle = MRP.getResourceHandle(mHandleCloud, buff, buff.length);
		MRP.openResource(mResourceHandle, "", "");
		MRP.ActConfirm(mResourceHandle, 1, new int[]{3,1}, 2);
		MRP.closeResource(mResourceHandle);
		MRP.closeResourceHandle(mResourceHandle);
	}

	/**
	 * Opens and at once closes a session-control resource mapped to the current view size;
	 * closeResourceAndHandle calls it before releasing the app handles.
	 */
	public void exitHelp() {
		try {
			String appName= "MRP_SESSION_CONTROL_RESOUCE";
			byte buff[] = appName.getBytes("gb2312");
			int mResourceHandle = MRP.getResourceHandle(mHandleCloud, buff, buff.length);
			MRP.mapResourceScreen(mResourceHandle,Attribute.VIEW_WIDTH,Attribute.VIEW_HEIGHT,16);
			MRP.setResourceMap(mResourceHandle,0,0);
			MRP.openResource(mResourceHandle, "", "");
			MRP.closeResource(mResourceHandle);
			MRP.closeResourceHandle(mResourceHandle);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开某一特定应用
	 */
	public void openApp(String appName) {
		try {
			// When not logged in, the default computer is preferred, then the last one logged in;
			// a login is only tried if the chosen computer has a non-empty wan_ip.
			if(mHandleCloud < 0){
				Logger.logInfo("AppFactory", "当前私密电脑未登录");
				SecretComputer secretComputer = null;
				if(null != mDefaultSecretComputer){
					secretComputer = SecretFactory.getInstance().getSpecifySecretComputer(mDefaultSecretComputer.pc_id, null);
					Logger.logInfo("AppFactory", "当前私密电脑未登录[登录默认私密电脑" + mDefaultSecretComputer.name + "]");
				}else{
					if(null != mLastLoginSecretComputer){
						secretComputer = SecretFactory.getInstance().getSpecifySecretComputer(mLastLoginSecretComputer.pc_id, null);
						Logger.logInfo("AppFactory", "当前私密电脑未登录[登录上一次登录私密电脑" + mLastLoginSecretComputer.name + "]");
					}
				}
				if(null != secretComputer && null != secretComputer.wan_ip && !"".equals(secretComputer.wan_ip)){
					Logger.logInfo("AppFactory", "当前私密电脑未登录_开始登录");
					loginSecretComputer(secretComputer);
				}
			}
			Logger.logInfo("AppFactory", "开始打开应用资源_mHandleCloud = " + mHandleCloud);
			if (mHandleCloud >= 0) {
				// 私密电脑正常连接状态
				if(null != MainActivity.self.getSpecifyAppIcon(appName)){
					Logger.logInfo("AppFactory", "开始打开应用资源_appName = " + appName);
					byte buff[] = appName.getBytes("gb2312");
					int resourceHandle = MRP.getResourceHandle(mHandleCloud, buff, buff.length);
					MRP.mapResourceScreen(resourceHandle,Attribute.VIEW_WIDTH,Attribute.VIEW_HEIGHT,16);
					MRP.setResourceMap(resourceHandle,0,0);
					int rtn = MRP.openResource(resourceHandle, "", "");
					if (rtn >= 0) {
						Logger.logInfo("AppFactory", "打开资源成功1");
						// When no receiver thread exists one is started, followed by a 1.5 second
						// pause before the handle is recorded.
						if (Tool.mReceiverThread == null) {
							ReceiverThread.startIfNeeded();
							Thread.sleep(1500);
						}
						// The new handle takes the first free slot, becomes mResourceHandle, and
						// an event is posted to slot 0.
						for (int i = 0; i < mResourceHandleArray.length; i++) {
							if (mResourceHandleArray[i] < 0) {
								mResourceHandle = resourceHandle;
								mResourceHandleArray[i] = resourceHandle;
								mResourceHandleCount += 1;
								MRP.postResourceEvent(mResourceHandleArray[0],0);
								Logger.logInfo("AppFactory", "打开资源成功2");
								break;
							}
						}
					} else {
						Logger.logInfo("AppFactory", "打开资源失败");
						// A failed open closes this handle, the whole cloud service and every
						// recorded handle, so the next openApp logs in again.
						MRP.closeResource(resourceHandle);
						MRP.closeResourceHandle(resourceHandle);
						MRP.closeCloudService(mHandleCloud);
						mHandleCloud = -1;
						mCurrentSecretComputer = null;
						releaseResourceHandles();
						MainActivity.self.handler.sendEmptyMessage(MessageType.OPEN_APP_FAILED);
					}
				}else{
					MainActivity.self.handler.sendEmptyMessage(MessageType.OPEN_APP_FAILED);
				}
			} else {
				MainActivity.self.handler.sendEmptyMessage(MessageType.OPEN_APP_FAILED);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 注册云服务
	 * @param userName	用户名
	 * @param passWord	密码
	 * @param server_ip	服务器IP
	 * @param port	端口号
	 * @param outPorts	输出参数，[0]为云服务句柄
	 * @return	true:成功;false:失败
	 */
	public synchronized boolean registerCloudService(String userName, String passWord, String server_ip, int port, int[] outPorts) {
			// Registers only when no cloud handle exists; otherwise outPorts is left untouched and
			// an existing valid handle counts as success.
			if (mHandleCloud < 0) {
				MRP.setOSVersion(259, Attribute.OS_VERSION.getBytes(),Attribute.OS_VERSION.getBytes().length);
				MRP.setCloudServicePort(port);
				mHandleCloud = MRP.registerCloudService(server_ip, "domain", userName, "123456");
				Logger.logInfo("AppFactory", "注册云服务_mHandCloud=" + mHandleCloud);
				outPorts[0] = mHandleCloud;
			}
		
		// Success means the handle is non-negative, whether it was just obtained or already held.
		return mHandleCloud >= 0;
	}
}
