/*
 * A Handler singleton that turns numbered messages from other parts of the app into UI-side work:
 * ending or suspending the login session, starting HTTP file transfers, recording network state,
 * posting status-bar notifications with a sound, and showing dialogs or toasts. initHandler must
 * run first, because it sets the static appContext and notificationManager that most handlers
 * read. Each message's what code is one of the HandlerMessage constants, and handleMessage routes
 * it to one private method. Methods that show UI find their target through getCurrentActivity,
 * which maps UIPage.CURRENT_PAGE to the matching activity's static self field. Session teardown is
 * split across pool tasks and later messages, such as LOG_OUT_TEMPORARY and
 * LOG_OUT_TEMPORARY_FINISHED.
 */
package com.alreren.csIndividual.thread;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.FastLoginActivity;
import com.alreren.csIndividual.activity.GetbackPWDActivity;
import com.alreren.csIndividual.activity.LoginActivity;
import com.alreren.csIndividual.activity.RegisterActivity;
import com.alreren.csIndividual.activity.RegisterCommitActivity;
import com.alreren.csIndividual.activity.RegisterVerifyActivity;
import com.alreren.csIndividual.activity.ToLoginActivity;
import com.alreren.csIndividual.activity.VideoPlayerActivity;
import com.alreren.csIndividual.activity.VideoRecorderActivity;
import com.alreren.csIndividual.activity.WebViewActivity;
import com.alreren.csIndividual.activity.WelcomeActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.ChatDetailActivity;
import com.alreren.csIndividual.activity.chat.ModifyGroupChatNameActivity;
import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.chat.PlatformFileTransferDetailActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.configuration.AboutActivity;
import com.alreren.csIndividual.activity.configuration.ConfigurationActivity;
import com.alreren.csIndividual.activity.configuration.LicenseAgreeActivity;
import com.alreren.csIndividual.activity.contact.AddFriendActivity;
import com.alreren.csIndividual.activity.contact.AddFriendFromPhoneContactsActivity;
import com.alreren.csIndividual.activity.contact.ContactInfoActivity;
import com.alreren.csIndividual.activity.contact.FindFriendsResultActivity;
import com.alreren.csIndividual.activity.contact.ImageCutterActivity;
import com.alreren.csIndividual.activity.contact.ModifySignatureActivity;
import com.alreren.csIndividual.activity.contact.NewFriendsActivity;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.activity.contact.SelfProfileActivity;
import com.alreren.csIndividual.activity.contact.SendAddFriendRequestActivity;
import com.alreren.csIndividual.activity.contact.ShowOriginalFaceActivity;
import com.alreren.csIndividual.activity.contact.TeamContactInfoActivity;
import com.alreren.csIndividual.activity.filetransfer.AlbumActivity;
import com.alreren.csIndividual.activity.filetransfer.FileListActivity;
import com.alreren.csIndividual.activity.filetransfer.GalleryActivity;
import com.alreren.csIndividual.activity.filetransfer.SelectFaceAlbumActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatBrowsePicActivity;
import com.alreren.csIndividual.activity.secret.SecretChatDetailActivity;
import com.alreren.csIndividual.activity.secret.SecretComputerInfoActivity;
import com.alreren.csIndividual.activity.secret.SecretComputerListActivity;
import com.alreren.csIndividual.activity.secret.SecretContactInfoActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;

/**
 * UI线程处理类
 */
@SuppressLint("HandlerLeak")
public class UiHandler extends Handler{
	
	/*************************************以下域供单例使用************************************/
	public static void initHandler(Context context) {
		// The lock is a string literal, and literals are interned, so every call shares one
		// monitor and the null check plus the assignment run as one step. Only the first call
		// stores a context; later calls, even with a different context, change nothing. The
		// no-argument Handler constructor binds to the Looper of the calling thread, so messages
		// run on whichever thread first calls this.
		synchronized ("UiHandler") {
			if (null == Tool.mUiHandler) {
				appContext = context;
				notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
				Tool.mUiHandler = new UiHandler();
			}
		}
	}
	
	/*************************************以上域供单例使用************************************/

	@Override
	public void handleMessage(Message msg) {
		// Every message is logged with its what code before dispatch, unknown codes included.
		TraceLogger.logInfo("UiHandler","msg.what="+msg.what);
		switch (msg.what) {
		// For this code msg.obj must be a Svr.Offline, because showOffLineDialog casts it without
		// a check.
		case UiHandler.HandlerMessage.USER_OFF_LINE:
			TraceLogger.logInfo("UiHandler","当前用户离线消息1");
			showOffLineDialog(msg);
			TraceLogger.logInfo("UiHandler","当前用户离线消息2");
			break;
		case UiHandler.HandlerMessage.LOG_OUT:
			TraceLogger.logInfo("UiHandler","LOG_OUT_1");
			logout();
			TraceLogger.logInfo("UiHandler","LOG_OUT_2");
			break;
		// DOWN_LOAD, UP_LOAD and DOWNLOAD_APPSOFT carry their arguments in msg.getData(), not in
		// msg.obj.
		case UiHandler.HandlerMessage.DOWN_LOAD:
			TraceLogger.logInfo("UiHandler","DOWN_LOAD_1");
			startDownload(msg);
			TraceLogger.logInfo("UiHandler","DOWN_LOAD_2");
			break;
		case UiHandler.HandlerMessage.UP_LOAD:
			TraceLogger.logInfo("UiHandler","UP_LOAD_1");
			startUpload(msg);
			TraceLogger.logInfo("UiHandler","UP_LOAD_2");
			break;
		case UiHandler.HandlerMessage.NET_OK:
			TraceLogger.logInfo("UiHandler","NET_OK_1");
			onNetOk();
			TraceLogger.logInfo("UiHandler","NET_OK_2");
			break;
		case UiHandler.HandlerMessage.NET_BROKEN:
			TraceLogger.logInfo("UiHandler","NET_BROKEN_1");
			onNetBroken();
			TraceLogger.logInfo("UiHandler","NET_BROKEN_2");
			break;
		case UiHandler.HandlerMessage.LOG_OUT_TEMPORARY:
			TraceLogger.logInfo("UiHandler","LGO_OUT_TEMPORARY_1");
			logoutTemporary();
			TraceLogger.logInfo("UiHandler","LGO_OUT_TEMPORARY_2");
			break;
		case UiHandler.HandlerMessage.LOG_OUT_TEMPORARY_FINISHED:
			// Here msg.obj must be the DialogConfirm that showOffLineDialog built. Any other type
			// makes the cast below throw ClassCastException.
			TraceLogger.logInfo("UiHandler","LGO_OUT_TEMPORARY_FINISHED_1");
			((DialogConfirm)msg.obj).setLeftButtonClickable(true,Color.BLACK);
			TraceLogger.logInfo("UiHandler","LGO_OUT_TEMPORARY_FINISHED_2");
			break;
		case UiHandler.HandlerMessage.PLATE_NOTIFICATION:
			TraceLogger.logInfo("UiHandler","PLATE_NOTIFICATION_1");
			notifyPlateMessage(msg);
			TraceLogger.logInfo("UiHandler","PLATE_NOTIFICATION_2");
			break;
		case UiHandler.HandlerMessage.SECRET_NOTIFICATION:
			TraceLogger.logInfo("UiHandler","SECRET_NOTIFICATION_1");
			notifySecretMessage(msg);
			TraceLogger.logInfo("UiHandler","SECRET_NOTIFICATION_2");
			break;
		case UiHandler.HandlerMessage.LOG_OUT_FINISHED:
			TraceLogger.logInfo("UiHandler","LOG_OUT_FINISHED_1");
			// Full exit in three steps: the global user is cleared, every tracked activity is
			// finished, and then System.exit(0) ends the process.
			TraceLogger.logInfo("UiHandler", "退出登录___开始完全退出程序");
			Attribute.USER = null;
			ExitApplication.getInstance().finishAll();
			System.exit(0);
			TraceLogger.logInfo("UiHandler","LOG_OUT_FINISHED_2");
			break;
		case UiHandler.HandlerMessage.LOGIN_SECRET_PC_CHAT_SERVER_RTN:
			TraceLogger.logInfo("UiHandler","LOGIN_SECRET_PC_CHAT_SERVER_RTN_1");
			showSecretPcLoginResult(msg);
			TraceLogger.logInfo("UiHandler","LOGIN_SECRET_PC_CHAT_SERVER_RTN_2");
			break;
		case UiHandler.HandlerMessage.MRP_CONNECTION_BROKEN:
			TraceLogger.logInfo("UiHandler","MRP_CONNECTION_BROKEN_1");
			showConnectionBrokenDialog();
			TraceLogger.logInfo("UiHandler","MRP_CONNECTION_BROKEN_1");
			break;
			//软件包更新
		case UiHandler.HandlerMessage.DOWNLOAD_APPSOFT:
			// This case has no break, so control falls into default, which only breaks.
			TraceLogger.logInfo("UiHandler","DOWNLOAD_APPSOFT");
			downloadAppSoft(msg);
			TraceLogger.logInfo("UiHandler","DOWNLOAD_APPSOFT");
		default:
			break;
		}
	}

	/**
	 * 切换账号,退出当前账号信息
	 */
	final synchronized void logoutTemporary(){//切换账号,暂时退出,不做全面退出处理
		// The method is synchronized on this handler, so overlapping callers run one at a time.
		// Order: release app resources, stop the receive loop flag, leave secret chat, stop the
		// secret loop flag, leave platform chat, then stop the core and DB services.
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程1");
		AppFactory.getInstance().closeResourceAndHandle();
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程2");
		Attribute.RECEIVE_THREAD_RUNNING = false;
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程2_1");
		SecretFactory.getInstance().logoutSecretChat();//仅关闭私密聊天相关状态
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程3");
		Attribute.SECRET_THREAD_RUNNING = false;
		ChatFactory.getInstance().logoutChat();
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程4");
		Intent intent=new Intent();
		// Both services are addressed by action string within this package.
		intent.setAction("CORE_SERVICE");
		// setPackage makes the intent explicit. Newer Android versions reject stopService calls
		// made with an implicit intent.
		intent.setPackage(appContext.getPackageName());
		appContext.stopService(intent);
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程5");
		Intent intent_db=new Intent();
		intent_db.setAction("DB_SERVICE");
		intent_db.setPackage(appContext.getPackageName());
		appContext.stopService(intent_db);
		TraceLogger.logInfo("UiHandler", "退出当前登录用户,清除状态以及运行的线程6");
	}
	/********************************************以上域供Handler使用*********************************/
	
	
	/**
	 * 其它地方登录，服务器剔除通知
	 * @param msg
	 */
	private void showOffLineDialog(Message msg) {
		// This only queues LOG_OUT_TEMPORARY. logoutTemporary runs after this method returns, so
		// the dialog below is built and shown before the session is torn down.
		this.sendEmptyMessage(UiHandler.HandlerMessage.LOG_OUT_TEMPORARY);
		// The offline code and text are only logged. They do not change the dialog wording.
		Svr.Offline offline = (Svr.Offline) msg.obj;
		TraceLogger.logInfo("UiHandler","code="+offline.getCode()+"|"+"msg="+offline.getMsg());
		// With no resolvable activity, no dialog appears, but the LOG_OUT_TEMPORARY teardown
		// queued above still runs.
		BaseActivity baseActivity = getCurrentActivity();
		if (null != baseActivity) {
			// The left button starts disabled and grey. In this class only the
			// LOG_OUT_TEMPORARY_FINISHED case enables it again, using the DialogConfirm carried in
			// that message's obj.
			final DialogConfirm dialogConfirm = new DialogConfirm(baseActivity);
			// The pool task gets this handler and the same dialog instance. It is started before
			// the dialog's text and buttons are set.
			Tool.threadPool.execute(new LogoutWaitRunnable(this, dialogConfirm));
			// Left button runs ReloginListener and right button runs LogoutClickListener; both get
			// this handler and the activity that shows the dialog.
			dialogConfirm.setTitleText("提示")
			.setContentText("您的账号在异地登录，如果不是您本人操作，请尽快修改密码！")
			.setLeftBtnContent("重新登录")
			.setRightBtnContent("立即退出")
			.setLeftBtnOnClickListener(new ReloginListener(this,baseActivity))
			.setLeftButtonClickable(false, Color.GRAY)
			.setRightBtnOnClickListener(new LogoutClickListener(this,baseActivity));
			baseActivity.showAlertDialog(dialogConfirm, false, false, 2);
		}
	}

	/**
	 * 退出登录
	 */
	private void logout(){
		// Both steps only queue work on Tool.threadPool and return at once. Neither runs on this
		// handler's thread.
		TraceLogger.logInfo("UiHandler","退出登录___logout1");
		Tool.threadPool.execute(new LogoutRunnable(this));
		TraceLogger.logInfo("UiHandler","退出登录___logout4");
		// The start time is taken after LogoutRunnable is queued and is handed to the timeout task
		// as its reference point.
		long currentMills = System.currentTimeMillis();
		Tool.threadPool.execute(new LogoutTimeoutRunnable(this,currentMills));
	}
	
	/**
	 * msg.obj is the SecretComputer and arg1 is the result code. Only 1 shows a success toast with
	 * the computer's name. Any other code, a null computer or no current activity shows nothing.
	 */
	private void showSecretPcLoginResult(Message msg){
		SecretComputer secretComputer = (SecretComputer) msg.obj;
		int result = msg.arg1;
		BaseActivity currentActivity = getCurrentActivity();
		if ((null != secretComputer) && (null != currentActivity)) {
			switch (result) {
			case 1:
				Toast.makeText(currentActivity, "登录私密电脑["+secretComputer.name+"]成功", Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * 软件包下载
	 * @param msg
	 */
	private void downloadAppSoft(Message msg){
		// Missing string keys come back as null, and a missing versionInServer comes back as 0
		// from Bundle.getInt. Both are passed on to downloadToFile unchanged.
		Bundle bundle = msg.getData();
		String serverFilePath = bundle.getString("serverFilePath");
		String downloadSavePath = bundle.getString("downloadSavePath");
		int versionInServer = bundle.getInt("versionInServer");
		HttpTransferHelper.getInstance(appContext).downloadToFile(serverFilePath, downloadSavePath,versionInServer);
	}
	
	private void startDownload(Message msg){
		Bundle bundle = msg.getData();
		// A missing transferId reads as 0L.
		long transferId = bundle.getLong("transferId");
		String serverFilePath = bundle.getString("serverFilePath");
		String path = bundle.getString("path");
		DownloadInfo downloadFile = HttpTransferHelper.getInstance(appContext).downloadTransferFile(transferId, serverFilePath, path, 1);
		// The transfer is recorded only when the helper returns a DownloadInfo: under its id in
		// currentDownloadInfo and in mTransferingIds. A null return leaves ChatFactory unchanged.
		if (null != downloadFile){
			ChatFactory.getInstance().currentDownloadInfo.put(transferId, downloadFile);
			ChatFactory.getInstance().mTransferingIds.add(transferId);
		}
	}
	
	/**
	 * Unlike startDownload, nothing is recorded in ChatFactory here. The id and path go straight
	 * to HttpTransferHelper.uploadFile.
	 */
	private void startUpload(Message msg){
		Bundle bundle = msg.getData();
		long transferId = bundle.getLong("transferId");
		String path = bundle.getString("path");
		TraceLogger.logInfo("UiHandler", "开始平台上传文件[transferId,path]=["+transferId+","+path+"]");
		HttpTransferHelper.getInstance(appContext).uploadFile(transferId, path, 1);
	}
	
	private void onNetOk(){
		// Attribute.USER must be non-null here. The user_name read would throw
		// NullPointerException once LOG_OUT_FINISHED has cleared it.
		Tool.writeLogs(Attribute.USER.user_name + "\t网络连接正常，ProtobufJni.getOfflineMsgReq");
		// After a reconnect, messages that arrived while offline are requested through the native
		// layer.
		ProtobufJni.getOfflineMsgReq();
		TraceLogger.logInfo("UiHandler", "服务器网络连接正常");
		// This class writes only 22 (here) and 23 (in onNetBroken) to NET_CHANGED_TYPE. The main
		// screen, if it exists, is then told to redraw its network status.
		Attribute.NET_CHANGED_TYPE = 22;
		if(MainActivity.self != null){
			MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI);
		}
	}
	
	private void onNetBroken(){
		TraceLogger.logInfo("UiHandler", "服务器网络连接中断");
		Attribute.NET_CHANGED_TYPE = 23;
		// The null check covers the main screen not existing yet or anymore. In that case only the
		// flag changes.
		if(MainActivity.self != null){
			MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI);
		}
	}
	
	/**
	 * 网络中断提示，结束当前界面
	 */
	private void showConnectionBrokenDialog(){
		BaseActivity currentActivity = getCurrentActivity();
		// Nothing is shown unless one of this app's activities is on top and the current page
		// resolves to a live self reference.
		if((!Tool.MyActivityIsTop(appContext))||(null == currentActivity)){
			return;
		}
		// Only the AppViewActivity page gets this dialog. On every other page the broken
		// connection is ignored here.
		if(UIPage.CURRENT_PAGE == UIPage.AppViewActivity){
			// Left button ("是") runs BackToMainListener and right button ("否") runs
			// CancelDialogListener, each given this handler and the current activity.
			final DialogConfirm dialogConfirm = new DialogConfirm(currentActivity);
			dialogConfirm
			.setTitleText("提示")
			.setContentText("与私密电脑连接已断开，是否立即关闭当前界面！")
			.setLeftBtnContent("是").setRightBtnContent("否")
			.setLeftBtnOnClickListener(new BackToMainListener(this, currentActivity))
			.setRightBtnOnClickListener(new CancelDialogListener(this, currentActivity));
			
			currentActivity.showAlertDialog(dialogConfirm, false, false, 1);
		}
	}


	/*************************************以下域为状态栏提示显示使用********************************************/
	static NotificationManager notificationManager ;
	static Context appContext;
	/**
	 * Set true after posting a notification and false in cancelNotifications. This class never
	 * reads it.
	 */
	static boolean notificationShowing = false;
	@SuppressLint("NewApi")
	private void notifyPlateMessage(Message msg){
		// A null message or an uninitialised manager makes the method do nothing. Cancelling ids 1
		// and 2 first leaves at most one chat notification on screen, whichever type arrived last.
		ChatMessage chatMessage = (ChatMessage) msg.obj;
		if (null != notificationManager && null != chatMessage) {
			notificationManager.cancel(1);
			notificationManager.cancel(2);
			String nickName;
			// The contact lookup runs twice when it succeeds. A sender missing from the contact
			// list is shown as "未知".
			if(null == ChatFactory.getInstance().getContactById(chatMessage.senderId)){
				nickName = "未知";
			}else {
				nickName = ChatFactory.getInstance().getContactById(chatMessage.senderId).getShowNickName();
			}
		    String ticker = nickName + "发来一条消息";
		    // The title shows the global unread count as it stands now. For example, a count of 3
		    // gives "消息提醒(3)".
		    String title = "消息提醒(" + Attribute.UNREAD_MSG_COUNT + ")";
		    String message = nickName + "：" + chatMessage.content;
		    
		    FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
		    // Only chatKey is filled in. ChatActivity receives it as the serialized
		    // "fileTransferIntentObj" extra.
		    fileTransferIntentObj.chatKey = chatMessage.chatKey;
		    
		    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
		    // ChatActivity intent and replaces its extras, so tapping always opens the chat of the
		    // newest message.
		    Intent intent = new Intent(appContext,ChatActivity.class);
		    Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			intent.putExtras(bundle);
		    //PendingIntent 使通知的intent延迟触发，例如用户点击通知时注册的PendingIntent就会被触发
		    PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
		    
		    NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext);
		    builder.setAutoCancel(true);//点击后通知自动消失
		    builder.setTicker(ticker);
		    //通知的应用图标
		    builder.setSmallIcon(R.drawable.cs_logo);
		    builder.setContentTitle(title);
		    
		    // With message details off, the sender and text are hidden behind a fixed line, though
		    // the ticker still names the sender.
		    if (Attribute.isShowMsgDetails) {
			    builder.setContentText(message);
			}else {
				builder.setContentText("您收到了一条3C消息");
			}
		    //设置LED灯
		    builder.setLights(0xff00ff00, 500, 3000);
		    //设置振动
		    if (Attribute.isShowShake) {
		    		// The pattern alternates off and on: wait 100 ms, vibrate 350 ms, pause 100
		    		// ms, vibrate 350 ms. No vibration is set when shake is off.
		    		builder.setVibrate(new long[] {100, 350, 100, 350});
		    }
			builder.setWhen(System.currentTimeMillis()); //通过传入Long型参数，让notification记录发生的时间
			builder.setContentIntent(contentIntent);
			Notification notification = builder.build();
			// Id 1 is for platform chat, so a newer platform message replaces the older
			// notification instead of stacking.
			notificationManager.notify(1, notification);
			ringOnce();
			notificationShowing = true;
		}
	}
	
	
	/**
	 * Starts at 0, so the first ring always passes the 3000 ms gap check. It is an instance field,
	 * but only the single handler uses it.
	 */
	long lastRingTime = 0;

	/** Plays msg.mp3 once, unless ringing is off or the last ring was under 3000 ms ago. */
	private void ringOnce() {
		// Example: a ring at t=10000 blocks a message at t=12500 (gap 2500), while one at t=13001
		// rings. The time is updated only when playback actually starts.
		if (Attribute.isShowRing && (System.currentTimeMillis() - lastRingTime) > 3000) {
			MediaPlayer mediaPlayer = null;
			try {
				// A new player is made on each call. The completion listener releases it after
				// playback, and the catch releases it on failure.
				mediaPlayer = new MediaPlayer();
				if(Attribute.UNREAD_MSG_COUNT == 0  && mediaPlayer.isPlaying()){
					mediaPlayer.reset();
				}else if(!mediaPlayer.isPlaying()){
					// The sound is read from the APK assets, so the descriptor's offset and length
					// are needed to point at msg.mp3 inside the package file. The descriptor is
					// closed once the data source is set, even if that call throws.
					AssetFileDescriptor afd = appContext.getAssets().openFd("msg.mp3");
					try {
						mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					} finally {
						afd.close();
					}
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					// prepare is synchronous and blocks this thread until the clip is ready.
					mediaPlayer.prepare();
					mediaPlayer.start();
					lastRingTime = System.currentTimeMillis();
				}
			} catch (Exception e) {
				// Any failure releases the player and only prints the trace. lastRingTime is not
				// updated, so the next message may try again at once.
				if (null != mediaPlayer) {
					mediaPlayer.release();
				}
				e.printStackTrace();
			}
		}
	}
	@SuppressLint("NewApi")
	private void notifySecretMessage(Message msg){
		// Same flow as notifyPlateMessage, but the sender is looked up by secret computer id plus
		// sender id, the intent opens SecretChatActivity and also carries secretPcId, and the text
		// gets a "[私密消息]" prefix.
		ChatMessage chatMessage = (ChatMessage) msg.obj;
		if (null != notificationManager && null != chatMessage) {
			notificationManager.cancel(1);
			notificationManager.cancel(2);
			String nickName;
			if(null == SecretFactory.getInstance().getSecretFriend(chatMessage.secretPcId, chatMessage.senderId)){
				nickName = "未知";
			}else {
				nickName = SecretFactory.getInstance().getSecretFriend(chatMessage.secretPcId, chatMessage.senderId).getShowNickName();
			}
			String ticker = nickName + "发来一条私密消息";
			String title = "消息提醒(" + Attribute.UNREAD_MSG_COUNT + ")";
			String message = "[私密消息] " + nickName + "：" + chatMessage.content;
			
			FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
			// secretPcId travels with chatKey so the opened chat can find the right computer's
			// conversation.
			fileTransferIntentObj.secretPcId = chatMessage.secretPcId;
			fileTransferIntentObj.chatKey = chatMessage.chatKey;
			
			Intent intent = new Intent(appContext,SecretChatActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			intent.putExtras(bundle);
			//PendingIntent 使通知的intent延迟触发，例如用户点击通知时注册的PendingIntent就会被触发
			PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
			
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext);
			builder.setAutoCancel(true);//点击后通知自动消失
			builder.setTicker(ticker);
			//通知的应用图标
			builder.setSmallIcon(R.drawable.cs_logo);
			builder.setContentTitle(title);
			
			if (Attribute.isShowMsgDetails) {
				builder.setContentText(message);
			}else {
				builder.setContentText("您收到了一条3C私密消息");
			}
			
			//设置LED灯
			builder.setLights(0xff00ff00, 500, 3000);
			//设置振动
			if (Attribute.isShowShake) {
				builder.setVibrate(new long[] {100, 350, 100, 350});
			}
			
			builder.setWhen(System.currentTimeMillis()); //通过传入Long型参数，让notification记录发生的时间
			builder.setContentIntent(contentIntent);
			Notification notification = builder.build();
			// Id 2 is for secret messages. Posting here replaces any earlier secret notification,
			// and the cancel calls above have already removed any platform one.
			notificationManager.notify(2, notification);
			ringOnce();
			notificationShowing = true;
		}
	}
	/**
	 * Does nothing if initHandler never ran. Otherwise it removes both message notifications and
	 * clears the flag.
	 */
	public void cancelNotifications(){
		if(null != notificationManager){
			notificationManager.cancel(1);
			notificationManager.cancel(2);
			notificationShowing = false;
		}
	}
	/*************************************以上域为状态栏提示显示使用********************************************/
	//按UIPage.CURRENT_PAGE的页面编号获得当前可用Activity
	static BaseActivity getCurrentActivity(){
		// Returns null for a page constant with no case, which is logged, and also when the
		// matching activity's self field is null. Callers here check for null before using the
		// result.
		BaseActivity currentActivity = null;
		switch (UIPage.CURRENT_PAGE) {
		case UIPage.LoginActivity:
			currentActivity = LoginActivity.self;
			break;
		case UIPage.MainActivity:
			currentActivity = MainActivity.self;
			break;
		case UIPage.SelecteContactActivity:
			currentActivity = SelecteContactActivity.self;
			break;
		case UIPage.AddFriendActivity:
			currentActivity = AddFriendActivity.self;
			break;
		case UIPage.NewFriendsActivity:
			currentActivity = NewFriendsActivity.self;
			break;
		case UIPage.FindFriendsResultActivity:
			currentActivity = FindFriendsResultActivity.self;
			break;
		case UIPage.AddFriendFromPhoneContactsActivity:
			currentActivity = AddFriendFromPhoneContactsActivity.self;
			break;
		case UIPage.ContactInfoActivity:
			currentActivity = ContactInfoActivity.self;
			break;
		case UIPage.ChatActivity:
			currentActivity = ChatActivity.self;
			break;
		case UIPage.AppViewActivity:
			currentActivity = AppViewActivity.self;
			break;
		case UIPage.SecretComputerListActivity:
			currentActivity = SecretComputerListActivity.self;
			break;
		case UIPage.SecretChatActivity:
			currentActivity = SecretChatActivity.self;
			break;
		case UIPage.SecretContactInfoActivity:
			currentActivity = SecretContactInfoActivity.self;
			break;
		case UIPage.SecretComputerInfoActivity:
			currentActivity = SecretComputerInfoActivity.self;
			break;
		case UIPage.ToLoginActivity:
			currentActivity = ToLoginActivity.self;
			break;
		case UIPage.FileListActivity:
			currentActivity = FileListActivity.self;
			break;
		case UIPage.SecretFileTransferDetailActivity:
			currentActivity = SecretFileTransferDetailActivity.self;
			break;
		case UIPage.RegisterActivity:
			currentActivity = RegisterActivity.self;
			break;
		case UIPage.GalleryActivity:
			currentActivity = GalleryActivity.self;
			break;
		case UIPage.AlbumActivity:
			currentActivity = AlbumActivity.self;
			break;
		case UIPage.SecretChatBrowsePicActivity:
			currentActivity = SecretChatBrowsePicActivity.self;
			break;
		case UIPage.PlatformFileTransferDetailActivity:
			currentActivity = PlatformFileTransferDetailActivity.self;
			break;
		case UIPage.PlatformChatBrowsePicActivity:
			currentActivity = PlatformChatBrowsePicActivity.self;
			break;
		case UIPage.SelectFaceAlbumActivity:
			currentActivity = SelectFaceAlbumActivity.self;
			break;
		case UIPage.ImageCutterActivity:
			currentActivity = ImageCutterActivity.self;
			break;
		case UIPage.FastLoginActivity:
			currentActivity = FastLoginActivity.self;
			break;
		case UIPage.RegisterVerifyActivity:
			currentActivity = RegisterVerifyActivity.self;
			break;
		case UIPage.RegisterCommitActivity:
			currentActivity = RegisterCommitActivity.self;
			break;
		case UIPage.WelcomeActivity:
			currentActivity = WelcomeActivity.self;
			break;
		case UIPage.SelfProfileActivity:
			currentActivity = SelfProfileActivity.self;
			break;
		case UIPage.ModifySignatureActivity:
			currentActivity = ModifySignatureActivity.self;
			break;
		case UIPage.ShowOriginalFaceActivity:
			currentActivity = ShowOriginalFaceActivity.self;
			break;
		case UIPage.VideoRecorderActivity:
			currentActivity = VideoRecorderActivity.self;
			break;
		case UIPage.VideoPlayerActivity:
			currentActivity = VideoPlayerActivity.self;
			break;
		case UIPage.ChatDetailActivity:
			currentActivity = ChatDetailActivity.self;
			break;
		case UIPage.SecretChatDetailActivity:
			currentActivity = SecretChatDetailActivity.self;
			break;
		case UIPage.SendAddFriendRequestActivity:
			currentActivity = SendAddFriendRequestActivity.self;
			break;
		case UIPage.ConfigurationActivity:
			currentActivity = ConfigurationActivity.self;
			break;
		case UIPage.AboutActivity:
			currentActivity = AboutActivity.self;
			break;
		case UIPage.TeamChatActivity:
			currentActivity = TeamChatActivity.self;
			break;
		case UIPage.TeamContactInfoActivity:
			currentActivity = TeamContactInfoActivity.self;
			break;
		case UIPage.WebViewActivity:
			currentActivity = WebViewActivity.self;
			break;
		case UIPage.LicenseAgreeActivity:
			currentActivity = LicenseAgreeActivity.self;
			break;
		case UIPage.ModifyGroupChatNameActivity:
			currentActivity = ModifyGroupChatNameActivity.self;
			break;
		case UIPage.GetbackPWDActivity:
			currentActivity = GetbackPWDActivity.self;
			break;
		default:
			TraceLogger.logInfo("UiHandler", "未找到可用Activity");
			break;
		}
		return currentActivity;
	}

	/**
	 * what codes 1 to 14 are each used once, and handleMessage has a case for every one. A new
	 * code needs a value not yet taken and its own case there, or it is logged and then dropped.
	 */
	public static class HandlerMessage
	{
	  public static final int DOWNLOAD_APPSOFT = 14;
	  public static final int DOWN_LOAD = 3;
	  public static final int LOG_OUT_TEMPORARY = 7;
	  public static final int LOG_OUT_TEMPORARY_FINISHED = 8;
	  public static final int LOGIN_SECRET_PC_CHAT_SERVER_RTN = 12;
	  public static final int LOG_OUT = 2;
	  public static final int LOG_OUT_FINISHED = 11;
	  public static final int MRP_CONNECTION_BROKEN = 13;
	  public static final int NET_BROKEN = 6;
	  public static final int NET_OK = 5;
	  public static final int PLATE_NOTIFICATION = 9;
	  public static final int SECRET_NOTIFICATION = 10;
	  public static final int UP_LOAD = 4;
	  public static final int USER_OFF_LINE = 1;
	}
}
