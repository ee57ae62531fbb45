/*
 * Runs a background loop that reads command codes from Contacter for a secret computer and hands
 * each one to a handler. The handlers cover restored or lost connections, contact and online-state
 * loading through SecretFactory, text messages, and file transfer requests, progress and
 * interruptions. Each handler fills a ChatMessage or Contacter.TransferState and posts it as an
 * android Message to DbService's handler for storage, and to the SecretChatActivity or
 * SecretFileTransferDetailActivity handler when that screen is showing. The static
 * startSecretThread and the shutdown block of run both lock on TAG, so at most one thread is kept
 * in Tool.mSecretThread. Progress and interrupt handlers ignore any transfer whose
 * "pcId_transferId" key is in SecretFactory's canceled set.
 */
package com.alreren.csIndividual.thread;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通信线程类
 */
public class SecretThread extends Thread {

	/**
	 * Read only by the log line for command 14; nothing in this class assigns it.
	 */
	int offlineMsgCount = 0;

	/**
	 * Private, so new threads come only from startSecretThread or from the restart at the end of
	 * run.
	 */
	private SecretThread() {
		TraceLogger.logInfo("SecretThread", "实例化_SecretThread");
	}

	/**
	 * Polls until Attribute.SECRET_THREAD_RUNNING turns false. An exception from a single handler
	 * is caught inside the loop and polling goes on. An exception outside the inner try (creating
	 * info or reading the command type) ends the loop and sets crashed, which prevents the
	 * automatic restart below.
	 */
	@Override
	public void run() {
		TraceLogger.logInfo("SecretThread", "SecretThread start");
		Attribute.SECRET_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.ALIVE;
		boolean crashed = false;
		try {
			// One UIServerInfo is reused for every command; getCommandType refills it, so the
			// handlers read info.pcId for the computer that sent the current command.
			Contacter.UIServerInfo info = new Contacter.UIServerInfo();
			while (Attribute.SECRET_THREAD_RUNNING) {
				int commandType = Contacter.getCommandType(info);
				TraceLogger.logInfo("SecretThread", "commandType = "
						+ commandType + "|pcId=" + info.pcId);
				// 单条命令处理出错时只记录日志，线程继续运行
				try {
					switch (commandType) {
					case 2: {// 恢复连接
						TraceLogger.logInfo("SecretThread", "私密电脑["+info.pcId+"]恢复连接_1");
						restoreConnection(info);
						TraceLogger.logInfo("SecretThread", "私密电脑["+info.pcId+"]恢复连接_2");
					}
						break;
					// Remote login elsewhere is only logged; no state changes and no logout.
					case 3: {// 账号异地登录
						TraceLogger.logInfo("SecretThread", "私密电脑["+info.pcId+"]账号异地登录");
					}
						break;
					case 1: {// 连接断开
						TraceLogger.logInfo("SecretThread", "私密电脑["+info.pcId+"]连接断开_1");
						handleDisconnect(info);
						TraceLogger.logInfo("SecretThread", "私密电脑["+info.pcId+"]连接断开_2");
					}
						break;
					// Once the contact list is loaded, this starts message reception and requests
					// offline messages and offline files for the same computer. These are the
					// calls restoreConnection makes, minus the online-state request.
					case 4: {// 获取通讯录列表
						TraceLogger.logInfo("SecretThread", "获取["+info.pcId+"]通讯录列表1");
						SecretFactory.getInstance().getSecretContacts(info);
						Contacter.BeginReceiveMessage(info.pcId);
						Contacter.getOfflineUserMsg(info.pcId);
						Contacter.getOfflineFileInfo(info.pcId);
						TraceLogger.logInfo("SecretThread", "获取["+info.pcId+"]通讯录列表2");
					}
						break;
					case 5: {// 所有好友在线状态
						TraceLogger.logInfo("SecretThread", "读取所有私密好友在线状态["+info.pcId+"]_1");
						SecretFactory.getInstance().getSecretContactOnlineState(info);
						TraceLogger.logInfo("SecretThread", "读取所有私密好友在线状态["+info.pcId+"]_2");
					}
						break;
					case 6: {// 好友在线状态变更
						TraceLogger.logInfo("SecretThread", "私密好友在线状态变更开始["+info.pcId+"]_1");
						SecretFactory.getInstance().userOnlineStateChanged(info);
						TraceLogger.logInfo("SecretThread", "私密好友在线状态变更结束["+info.pcId+"]_2");
					}
						break;
					// These codes are consumed with no action. Unlike the default branch, they
					// neither call skipThisMessage nor sleep.
					case 7:
					case 10:
					case 12:
					case 15: {// 这些命令不作处理
					}
						break;
					case 8: {// 在线消息
						TraceLogger.logInfo("SecretThread", "读取在线消息_1");
						receiveChatMessages(1, info);
						TraceLogger.logInfo("SecretThread", "读取在线消息_2");
					}
						break;
					case 9: {// 离线消息
						TraceLogger.logInfo("SecretThread", "读取离线消息_1");
						receiveChatMessages(2, info);
						TraceLogger.logInfo("SecretThread", "读取离线消息_2");
					}
						break;
					case 14: {// 离线消息条数
						TraceLogger.logInfo("SecretThread", "离线消息总条数:" + offlineMsgCount);
					}
						break;
					case 16: {// 文件传输请求
						TraceLogger.logInfo("SecretThread", "收到新的文件传输请求_1");
						receiveNewFileTransfer(info);
						TraceLogger.logInfo("SecretThread", "收到新的文件传输请求_2");
					}
						break;
					case 19: {// 上传进度
						TraceLogger.logInfo("SecretThread", "上传进度更新消息_1");
						updateUploadProgress(info);
						TraceLogger.logInfo("SecretThread", "上传进度更新消息_2");
					}
						break;
					case 20: {// 下载进度
						TraceLogger.logInfo("SecretThread", "下载进度更新消息_1");
						updateDownloadProgress(info);
						TraceLogger.logInfo("SecretThread", "下载进度更新消息_2");
					}
						break;
					case 21: {// 上传中断
						TraceLogger.logInfo("SecretThread", "上传未完成中断_1");
						interruptUpload(info);
						TraceLogger.logInfo("SecretThread", "上传未完成中断_2");
					}
						break;
					case 22: {// 下载中断
						TraceLogger.logInfo("SecretThread", "下载未完成中断_1");
						interruptDownload(info);
						TraceLogger.logInfo("SecretThread", "下载未完成中断_2");
					}
						break;
					case 25: {// 文件传输失败
						TraceLogger.logInfo("SecretThread", "文件传输失败_1");
						onTransferFailed(info);
						TraceLogger.logInfo("SecretThread", "文件传输失败_2");
					}
						break;
					// For an unrecognised code, the pending message is skipped and the thread
					// waits one second before polling again, so repeated unknown codes don't loop
					// without a pause.
					default: {
						Contacter.skipThisMessage();
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					TraceLogger.logInfo("SecretThread", "SecretThread线程中switch内出现异常");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			TraceLogger.logInfo("SecretThread", "SecretThread线程出现异常");
			crashed = true;
		}
		// Clearing this lets a later startSecretThread create a new thread. It is done under the
		// TAG lock together with DEAD; if a start came after the loop ended, a new thread starts here.
		synchronized (TAG) {
			Tool.mSecretThread = null;
			Tool.writeLogs(Attribute.USER.user_name + "\t SecretThread线程已停止");
			Attribute.SECRET_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
			TraceLogger.logInfo("SecretThread", "SecretThread线程已停止");
			// A restart happens only after a normal exit, and only if the running flag was set
			// back to true before this block took the lock.
			if (!crashed && Attribute.SECRET_THREAD_RUNNING) {
				Tool.mSecretThread = new SecretThread();
				Tool.mSecretThread.start();
			}
		}
	}

	/**
	 * 接收新的聊天消息
	 * 
	 * @param readMsgFromWhere
	 *            聊天离线、在线消息
	 */
	@SuppressWarnings("unchecked")
	private void receiveChatMessages(int readMsgFromWhere,
			Contacter.UIServerInfo info) {
		// Text messages are read in two steps: first getReceiveNum gives the receiver count, then
		// recvChatMsg fills the receiver array and msg. With zero receivers nothing is read and
		// nothing is stored. If the date can't be parsed, or any other step fails, the catch below
		// drops the message, and run keeps polling.
		try {
			int receiverCount = Contacter.getReceiveNum();
			TraceLogger.logInfo("SecretThread", "读取消息_receiverCount=" + receiverCount);
			if (receiverCount > 0) {
				Contacter.ChatMessage msg = new Contacter.ChatMessage();
				// Gets one slot more than the receiver count; after the receive call that last
				// slot takes the sender id, so the chat key covers sender and receivers together.
				// Example: receivers 5 and 7 with sender 5 give [5, 7, 5], and deduplication
				// leaves 5 and 7 once each.
				int[] msgReceiver = new int[receiverCount + 1];
				Contacter.recvChatMsg(msgReceiver, msg);
				msgReceiver[msgReceiver.length - 1] = msg.userID;
				// 将Receiver数组转成List并去重
				List<Integer> msgReceiverList = new ArrayList<Integer>();
				for (int i = 0; i < msgReceiver.length; i++) {
					msgReceiverList.add(msgReceiver[i]);
				}
				ChatMessage chatmsg = new ChatMessage();
				// readMsgFromWhere is 2 only for command 9 (offline messages), which keeps the SDK
				// message id; messages from command 8 get -1.
				chatmsg.msgID = (readMsgFromWhere == 2) ? msg.msgID
						: -1;// 从SDK接口获取离线消息时才有效
				chatmsg.chatKey = Tool.intListToString(Tool
						.<Integer> removeDuplicateInteger(msgReceiverList));
				chatmsg.content = msg.chatMsg;
				chatmsg.msgState = 6;
				chatmsg.msgType = 1;
				chatmsg.read = 0;
				// Parses the sender's date string with Attribute.SDF_YMDHMS into epoch
				// milliseconds; a ParseException lands in the catch below, and the message is not
				// saved.
				chatmsg.sendDate = Attribute.SDF_YMDHMS.parse(msg.sendDate)
						.getTime();
				chatmsg.senderId = msg.userID;
				chatmsg.secretPcId = info.pcId;
				TraceLogger.logInfo("SecretThread", "读取消息"
						+ "_[senderId,secretPcId]=[" + chatmsg.senderId + ","
						+ chatmsg.secretPcId + "]");
				// Storage goes through DbService's handler; if DbService.self is null the message
				// is only logged and is lost.
				if (null != DbService.self) {
					Message dbMsg = Message.obtain();
					dbMsg.what = MessageType.SAVE_TEXT_MSG;
					dbMsg.obj = chatmsg;
					dbMsg.arg1 = 1;
					DbService.self.handler.sendMessage(dbMsg);
				}
				TraceLogger.logInfo("SecretThread", "读取的消息内容__：" + msg.chatMsg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always sets the running flag, even when a thread already exists, which lets a thread that is
	 * finishing restart itself in run. The context is stored only when a new thread is created
	 * here.
	 */
	public static void startSecretThread(Context context) {
		synchronized (TAG) {
			TraceLogger.logInfo("SecretThread", "私密聊天线程运行状态:【"
					+ Attribute.SECRET_THREAD_RUNNING + "】");
			Attribute.SECRET_THREAD_RUNNING = true;
			if (null == Tool.mSecretThread) {
				SecretThread.context = context;
				Tool.mSecretThread = new SecretThread();
				Tool.mSecretThread.start();
			}
		}
	}

	/**
	 * Serves both as the log tag and as the lock shared by startSecretThread and the shutdown
	 * block in run; both use this one constant object.
	 */
	private static final String TAG = "SecretThread";

	/**
	 * 恢复连接
	 * 
	 * @param info
	 */
	private void restoreConnection(Contacter.UIServerInfo info) {
		// Runs after a reconnect: requests all online states, restarts message reception, then
		// fetches offline messages and offline file information for the computer.
		Contacter.getAllOnlineStateMsg(info.pcId);
		Contacter.BeginReceiveMessage(info.pcId);
		Contacter.getOfflineUserMsg(info.pcId);
		Contacter.getOfflineFileInfo(info.pcId);
	}

	/**
	 * 处理中断连接
	 * 
	 * @param info
	 */
	private void handleDisconnect(Contacter.UIServerInfo info) {
		// Finds the first SecretFactory computer whose pc_id equals info.pcId, skipping null
		// entries and null ids. For that computer it clears the friend online states, logs out of
		// the contacts server, sets curLoginUserId to -1 and secretLinkType to 0. The contact list
		// is rebuilt with assembleContacts only when a match was found.
		boolean needFreshSecretGroup = false;
		if (SecretFactory.getInstance().mSecretComputers != null
				&& SecretFactory.getInstance().mSecretComputers.size() > 0) {
			for (int i = 0; i < SecretFactory.getInstance().mSecretComputers
					.size(); i++) {
				if (SecretFactory.getInstance().mSecretComputers.get(i) != null
						&& SecretFactory.getInstance().mSecretComputers.get(i).pc_id != null
						&& info.pcId
								.equals(SecretFactory.getInstance().mSecretComputers
										.get(i).pc_id)) {
					SecretFactory.getInstance().mSecretComputers.get(i).mSecretContactOnlineStateList
							.clear();// 清空此电脑好友在线状态
					Contacter.logoutContactsServer(info.pcId);// 退出私密电脑登录
					SecretFactory.getInstance().mSecretComputers.get(i).curLoginUserId = -1;
					SecretFactory.getInstance().mSecretComputers.get(i).secretLinkType = 0;
					needFreshSecretGroup = true;
					TraceLogger.logInfo("SecretThread", "收到中断连接命令，退出私密电脑登录["
							+ SecretFactory.getInstance().mSecretComputers
									.get(i).name + "]");
					break;
				}
			}
		}
		if (needFreshSecretGroup) {
			ChatFactory.getInstance().assembleContacts();
		}
	}

	/**
	 * 收到新的文件传输请求
	 * 
	 * @param info
	 */
	private void receiveNewFileTransfer(Contacter.UIServerInfo info) {
		// Reads the transfer header in two passes. The first recvFileTransferInfo call, with no
		// receiver array, supplies receiverNum and fileType. The second fills an array of exactly
		// receiverNum ids. Requests with zero receivers, or a type outside 0 to 2 after the first
		// read, are silently ignored.
		SecretComputer secretComputer = SecretFactory.getInstance()
				.getSpecifySecretComputer(info.pcId, null);
		Contacter.Transfer transfer = new Contacter.Transfer();
		Contacter.recvFileTransferInfo(null, transfer);
		TraceLogger.logInfo("SecretThread", "收到新的文件传输请求，11111111文件类型为："
				+ transfer.fileType + ";传输ID:" + transfer.transferID + ";文件路径:"
				+ transfer.filePath);
		if (transfer != null && transfer.receiverNum > 0
				&& (transfer.fileType == 0 || transfer.fileType == 1 || transfer.fileType == 2)) {
			int[] receivers = new int[transfer.receiverNum];
			Contacter.recvFileTransferInfo(receivers, transfer);
			TraceLogger.logInfo("SecretThread", "收到新的文件传输请求，222222222文件类型为："
					+ transfer.fileType + ";传输ID:" + transfer.transferID
					+ ";文件路径:" + transfer.filePath);
			if (transfer.fileType == 0 || transfer.fileType == 1
					|| transfer.fileType == 2) {// fileType仅支持0（图片）, 1（文档）, 2（语音消息）
				// Receivers come first and the sender takes the last slot. Example: receivers 3
				// and 4 from sender 9 give [3, 4, 9], which intListToString turns into the chat
				// key. Unlike the text path, no duplicates are removed here.
				int[] transferKeyIntArray = new int[transfer.receiverNum + 1];// 接受者Id + 发送者Id
				for (int i = 0; i < receivers.length; i++) {
					transferKeyIntArray[i] = receivers[i];
				}
				transferKeyIntArray[transferKeyIntArray.length - 1] = transfer.senderID;// 接受者Id + 发送者Id

				ChatMessage chatmsg = new ChatMessage();
				chatmsg.chatKey = Tool.intListToString(transferKeyIntArray);
				chatmsg.fileSentSize = 0;
				chatmsg.fileSize = transfer.fileTotalLen;
				chatmsg.mediaLen = transfer.voiceFilePlayTime;
				chatmsg.msgID = -1;
				chatmsg.read = 0;
				chatmsg.secretPcId = secretComputer.pc_id;
				chatmsg.sendDate = System.currentTimeMillis();
				chatmsg.senderId = transfer.senderID;
				chatmsg.title = transfer.filePath;
				chatmsg.transferId = transfer.transferID;

				// The per-user base is external storage, then a fixed app folder, the app user id,
				// "secret", and the id of the user logged in on this computer.
				String userBaseDir = Environment.getExternalStorageDirectory()
						.toString()
						+ "/vendorapp/3cIndividual/"
						+ Attribute.USER.id_user
						+ "/secret/"
						+ secretComputer.curLoginUserId + "/";

				// Chooses the subfolder from fileType: 0 goes to files/images/, 2 to files/audio/,
				// and 1 to files/. These are the same folders the switch below uses for
				// chatmsg.path.
				String fileDir = userBaseDir
						+ (transfer.fileType == 0 ? "files/images/"
								: transfer.fileType == 2 ? "files/audio/"
										: "files/");
				// A filePath that resolves outside the subfolder (for example one starting with
				// "../") ends the request. Nothing is accepted, no folder is created, and no
				// message is saved.
				if (!isInsideDir(fileDir, fileDir + transfer.filePath)) {
					TraceLogger.logInfo("SecretThread",
							"收到新的文件传输请求,文件路径不在保存目录内:" + transfer.filePath);
					return;
				}

				switch (transfer.fileType) {
				// Images: creates the parent folder if needed, gets WAN connection details,
				// accepts the file into chatmsg.path, then records the transfer as in progress.
				case 0:// 图片
					chatmsg.msgState = 3;
					chatmsg.msgType = 2;
					chatmsg.path = userBaseDir + "files/images/"
							+ transfer.filePath;
					chatmsg.content = "[图片]";
					// 检查文件夹是否存在，不存在则创建文件夹
					File dir = new File(new File(chatmsg.path).getParent());
					if (!dir.exists()) {
						dir.mkdirs();
						dir.setWritable(true);
					}
					TraceLogger.logInfo("SecretThread", "0000000000000011111开始接收图片数据");
					// Reads elements 0 to 2 of the returned array. An empty third element becomes
					// port 0; a non-numeric one throws NumberFormatException, which run's inner
					// catch logs, and this request is dropped.
					String[] wan = Tool.transferFilesByWanIpSecretPC(secretComputer.pc_id, 1);
					Contacter.acceptFile(chatmsg.senderId,
							secretComputer.curLoginUserId, chatmsg.transferId,
							chatmsg.path,secretComputer.pc_id,wan[0],wan[1],TextUtils.isEmpty(wan[2])?0:Integer.parseInt(wan[2]));
					TraceLogger
							.logInfo("SecretThread", "22222222222222222222结束接收图片数据");
					// The key format "pcId_transferId" is the same format the progress handlers
					// look up in mCanceledTransferIds.
					SecretFactory.getInstance().mTransferingIds.add(secretComputer.pc_id + "_" + chatmsg.transferId);
					break;
				// Documents only get a saved message here: no folder is created, acceptFile is not
				// called, and the transfer is not added to mTransferingIds.
				case 1:// 文档
					chatmsg.msgState = 7;
					chatmsg.msgType = 5;
					chatmsg.path = userBaseDir + "files/"
							+ transfer.filePath;
					chatmsg.content = "[文件]";
					break;
				case 2:// 语音
					chatmsg.msgState = 3;
					chatmsg.msgType = 3;
					chatmsg.path = userBaseDir + "files/audio/"
							+ transfer.filePath;
					chatmsg.content = "[语音]";
					// 检查文件夹是否存在，不存在则创建文件夹
					File f = new File(new File(chatmsg.path).getParent());
					if (!f.exists()) {
						f.mkdirs();
						f.setWritable(true);
					}
					String[] wanInfo = Tool.transferFilesByWanIpSecretPC(secretComputer.pc_id, 1);
					Contacter.acceptFile(chatmsg.senderId,
							secretComputer.curLoginUserId, chatmsg.transferId,
							chatmsg.path,secretComputer.pc_id,wanInfo[0],wanInfo[1],TextUtils.isEmpty(wanInfo[2])?0:Integer.parseInt(wanInfo[2]));
					SecretFactory.getInstance().mTransferingIds.add(secretComputer.pc_id + "_" + chatmsg.transferId);
					break;
				}
				
				TraceLogger.logInfo("SecretThread", "收到新文件传输请求["
						+ chatmsg.msgType + "]_文件保存路径:" + chatmsg.path
						+ "|transfer.transferID=" + transfer.transferID);
				// 发给DbService处理
				if (null != DbService.self) {
					Message msg = Message.obtain();
					msg.what = MessageType.SAVE_TEXT_MSG;
					msg.obj = chatmsg;
					msg.arg1 = 1;
					DbService.self.handler.sendMessage(msg);
				}
			} else {
				TraceLogger.logInfo("SecretThread",
						"收到新的文件传输请求,服务器发送的数据有异常！");
			}
		}
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved first. The target
	 * must begin with the base plus a separator: the base itself, or a sibling such as /a/bc
	 * against base /a/b, returns false. An IOException while resolving also returns false.
	 */
	private static boolean isInsideDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 更新上传进度消息
	 * 
	 * @param info
	 */
	private void updateUploadProgress(Contacter.UIServerInfo info) {
		// Type 1 marks an upload, so findChatMessage matches on transferId alone. While bytes
		// remain, the state is 2. Once the transferred length reaches or passes the total it
		// becomes 8, and only then is the state also sent to DbService with arg1 8. Example: 500
		// of 1000 bytes gives state 2 with no database update; 1000 of 1000 gives 8 plus the
		// update.
		Contacter.TransferState fileTransferState = new Contacter.TransferState();
		Contacter.recvFileTransferState(fileTransferState);
		fileTransferState.type = 1;
		fileTransferState.pcId = info.pcId;
		TraceLogger.logInfo("SecretThread", "[transferID,fileTransferedLen,fileTotalLen]=["
				+ fileTransferState.transferID + "," + fileTransferState.fileTransferedLen + ","
				+ fileTransferState.fileTotalLen + "]");
		if (!SecretFactory.getInstance().mCanceledTransferIds.contains(info.pcId + "_" + fileTransferState.transferID)) {

			// Gets a clone of the matching list entry, or null when the chat screen isn't in
			// front; the screen update below carries that clone.
			ChatMessage findedChatMessage = findChatMessage(fileTransferState);
			int msgState = 2;
			if (fileTransferState.fileTransferedLen >= fileTransferState.fileTotalLen) {
				TraceLogger.logInfo("SecretThread", "上传已完成");
				msgState = 8;
				Message msg = Message.obtain();
				msg.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
				msg.obj = fileTransferState;
				msg.arg1 = 8;
				DbService.self.handler.sendMessage(msg);
			}
			TraceLogger.logInfo("SecretThread", "查找聊天对象:"+ (findedChatMessage == null));
			if (null != findedChatMessage) {// 是聊天文件
				findedChatMessage.msgState = msgState;
				findedChatMessage.fileSentSize = fileTransferState.fileTransferedLen;
				Message msg = Message.obtain();
				msg.what = SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
				msg.obj = findedChatMessage;
				msg.arg1 = 1;
				// arg1 1 tells the chat screen this is an upload; the download handlers send 2.
				SecretChatActivity.self.handler.sendMessage(msg);
			} else if (isTransferDetailShowing(fileTransferState)) {// 不是聊天文件,正在查看详情，则更新详情

				// The detail screen's own message object is changed in place and then posted back
				// to it.
				ChatMessage tempChatMessage = SecretFileTransferDetailActivity.self.transferChatMessage;
				tempChatMessage.msgState = msgState;
				tempChatMessage.fileSentSize = fileTransferState.fileTransferedLen;

				Message msg2 = Message.obtain();
				msg2.what = SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE;
				msg2.obj = tempChatMessage;
				SecretFileTransferDetailActivity.self.handler.sendMessage(msg2);
			}
		}
	}

	/**
	 * 判断正在查看界面是否是新消息相关的界面
	 * 
	 * @param fileTransferState
	 * @return
	 */
	private boolean isTransferDetailShowing(
			Contacter.TransferState fileTransferState) {
		// True only when the app is in front, the detail screen exists and is the current page,
		// and the transfer it shows has the same transferID. The pc id and direction are not
		// compared.
		return Tool.MyActivityIsTop(context)
				&& (null != SecretFileTransferDetailActivity.self)
				&& (UIPage.CURRENT_PAGE == UIPage.SecretFileTransferDetailActivity)
				&& null != SecretFileTransferDetailActivity.self.transferChatMessage
				&& SecretFileTransferDetailActivity.self.transferChatMessage.transferId == fileTransferState.transferID;
	}

	/**
	 * 中断上传
	 * 
	 * @param info
	 */
	private void interruptUpload(Contacter.UIServerInfo info) {
		// Unlike the progress handler, this always sends state 9 to DbService, however far the
		// transfer got. The screen updates then follow the same path as for upload progress.
		Contacter.TransferState fileTransferState = new Contacter.TransferState();
		Contacter.recvFileTransferState(fileTransferState);
		fileTransferState.type = 1;
		fileTransferState.pcId = info.pcId;
		TraceLogger.logInfo("SecretThread", "上传文件中断[transferID,fileTransferedLen,fileTotalLen]=["
				+ fileTransferState.transferID + "," + fileTransferState.fileTransferedLen + ","
				+ fileTransferState.fileTotalLen + "]");
		if (!SecretFactory.getInstance().mCanceledTransferIds.contains(info.pcId + "_" + fileTransferState.transferID)) {

			ChatMessage chatMsg = findChatMessage(fileTransferState);

			Message msg = Message.obtain();
			msg.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
			msg.obj = fileTransferState;
			msg.arg1 = 9;
			DbService.self.handler.sendMessage(msg);

			TraceLogger.logInfo("SecretThread", "上传文件中断查找聊天对象:" + (chatMsg == null));
			if (null != chatMsg) {// 是聊天文件
				chatMsg.msgState = 9;
				chatMsg.fileSentSize = fileTransferState.fileTransferedLen;
				Message msg1 = Message.obtain();
				msg1.what = SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
				msg1.obj = chatMsg;
				msg1.arg1 = 1;
				SecretChatActivity.self.handler.sendMessage(msg1);
			} else if (isTransferDetailShowing(fileTransferState)) {// 不是聊天文件,正在查看详情，则更新详情

				ChatMessage tempChatMessage = SecretFileTransferDetailActivity.self.transferChatMessage;
				tempChatMessage.msgState = 9;
				tempChatMessage.fileSentSize = fileTransferState.fileTransferedLen;

				Message msg2 = Message.obtain();
				msg2.what = SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE;
				msg2.obj = tempChatMessage;
				SecretFileTransferDetailActivity.self.handler.sendMessage(msg2);
			}
		}
	}

	/**
	 * 更新下载消息
	 * 
	 * @param info
	 */
	private void updateDownloadProgress(Contacter.UIServerInfo info) {
		// Type 2 marks a download, so findChatMessage also requires senderID to match. The state
		// is 4 while bytes remain and 6 once the transferred length reaches the total; only at 6
		// is DbService updated, with arg1 6.
		Contacter.TransferState fileTransferState = new Contacter.TransferState();
		Contacter.recvFileTransferState(fileTransferState);
		fileTransferState.type = 2;
		fileTransferState.pcId = info.pcId;
		TraceLogger.logInfo("SecretThread", "获取下载进度状态信息[transferID,fileTransferedLen,fileTotalLen]=["
				+ fileTransferState.transferID + "," + fileTransferState.fileTransferedLen + ","
				+ fileTransferState.fileTotalLen + "]");
		if (!SecretFactory.getInstance().mCanceledTransferIds.contains(info.pcId + "_" + fileTransferState.transferID)) {

			ChatMessage findedChatMessage = findChatMessage(fileTransferState);
			int msgState = 4;
			if (fileTransferState.fileTransferedLen >= fileTransferState.fileTotalLen) {
				msgState = 6;
				Message msg = Message.obtain();
				msg.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
				msg.obj = fileTransferState;
				msg.arg1 = 6;
				DbService.self.handler.sendMessage(msg);
			}
			TraceLogger.logInfo("SecretThread", "查找聊天对象:"+ (findedChatMessage == null));
			if (null != findedChatMessage) {// 是聊天文件
				findedChatMessage.msgState = msgState;
				findedChatMessage.fileSentSize = fileTransferState.fileTransferedLen;
				Message msg = Message.obtain();
				msg.what = SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
				msg.obj = findedChatMessage;
				msg.arg1 = 2;
				SecretChatActivity.self.handler.sendMessage(msg);
			} else if (isTransferDetailShowing(fileTransferState)) {// 不是聊天文件,正在查看详情，则更新详情

				ChatMessage tempChatMessage = SecretFileTransferDetailActivity.self.transferChatMessage;
				tempChatMessage.msgState = msgState;
				tempChatMessage.fileSentSize = fileTransferState.fileTransferedLen;

				Message msg2 = Message.obtain();
				msg2.what = SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE;
				msg2.obj = tempChatMessage;
				SecretFileTransferDetailActivity.self.handler.sendMessage(msg2);
			}
		}
	}

	/**
	 * 中断下载
	 * 
	 * @param info
	 */
	private void interruptDownload(Contacter.UIServerInfo info) {
		// The download version of interruptUpload: state 9 goes to DbService, then to the chat
		// screen with arg1 2 or to the detail screen.
		Contacter.TransferState fileTransferState = new Contacter.TransferState();
		Contacter.recvFileTransferState(fileTransferState);
		fileTransferState.type = 2;
		fileTransferState.pcId = info.pcId;
		TraceLogger.logInfo("SecretThread", "下载文件中断[transferID,fileTransferedLen,fileTotalLen]=["
				+ fileTransferState.transferID + "," + fileTransferState.fileTransferedLen + ","
				+ fileTransferState.fileTotalLen + "]");
		if (!SecretFactory.getInstance().mCanceledTransferIds.contains(info.pcId + "_" + fileTransferState.transferID)) {
			ChatMessage chatMsg = findChatMessage(fileTransferState);

			Message msg = Message.obtain();
			msg.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
			msg.obj = fileTransferState;
			msg.arg1 = 9;
			DbService.self.handler.sendMessage(msg);

			TraceLogger.logInfo("SecretThread", "下载文件中断查找聊天对象:" + (chatMsg == null));
			if (null != chatMsg) {// 是聊天文件
				chatMsg.msgState = 9;
				chatMsg.fileSentSize = fileTransferState.fileTransferedLen;
				Message msg1 = Message.obtain();
				msg1.what = SecretChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
				msg1.obj = chatMsg;
				msg1.arg1 = 2;
				SecretChatActivity.self.handler.sendMessage(msg1);
			} else if (isTransferDetailShowing(fileTransferState)) {// 不是聊天文件,正在查看详情，则更新详情

				ChatMessage tempChatMessage = SecretFileTransferDetailActivity.self.transferChatMessage;
				tempChatMessage.msgState = 9;
				tempChatMessage.fileSentSize = fileTransferState.fileTransferedLen;

				Message msg2 = Message.obtain();
				msg2.what = SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE;
				msg2.obj = tempChatMessage;
				SecretFileTransferDetailActivity.self.handler.sendMessage(msg2);
			}
		}
	}

	/**
	 * 传输失败
	 * 
	 * @param info
	 */
	private void onTransferFailed(Contacter.UIServerInfo info) {
		// Reads the transfer state so the pending record is consumed, then only logs it. Nothing
		// is stored, no screen is updated, and nothing is added to or removed from SecretFactory's
		// transfer sets.
		Contacter.TransferState fileTransferState = new Contacter.TransferState();
		Contacter.recvFileTransferState(fileTransferState);
		TraceLogger.logInfo("SecretThread", "文件传输失败,文件传输类型为：" + fileTransferState.type);
	}

	// 根据传输信息的transferID和type查找聊天对象
	private ChatMessage findChatMessage(
			Contacter.TransferState fileTransferState) {
		// Searches only while the app is in front and SecretChatActivity is the current page with
		// a non-empty message list. Returns a clone of the first entry that matches, or null
		// otherwise, including for a type other than 1 or 2.
		ChatMessage re = null;
		if (Tool.MyActivityIsTop(context)
				&& (null != SecretChatActivity.self)
				&& (UIPage.CURRENT_PAGE == UIPage.SecretChatActivity)
				&& SecretChatActivity.self.chatMessages != null
				&& SecretChatActivity.self.chatMessages.size() > 0) {
			for (int i = 0; i < SecretChatActivity.self.chatMessages.size(); i++) {
				if (1 == fileTransferState.type) {
					if (SecretChatActivity.self.chatMessages.get(i).transferId == fileTransferState.transferID) {
						re = (ChatMessage) SecretChatActivity.self.chatMessages
								.get(i).clone();
						break;
					}
				} else if (2 == fileTransferState.type) {
					if (SecretChatActivity.self.chatMessages.get(i).transferId == fileTransferState.transferID
							&& SecretChatActivity.self.chatMessages.get(i).senderId == fileTransferState.senderID) {
						re = (ChatMessage) SecretChatActivity.self.chatMessages
								.get(i).clone();
						break;
					}
				}
			}
		}
		return re;
	}

	/**
	 * Set by whichever startSecretThread call creates a thread. The restart in run leaves it
	 * unchanged, so the "app in front" checks keep using that Context.
	 */
	static Context context;
}
