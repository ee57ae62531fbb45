/*
 * Keeps the app-wide list of secret-chat computers and drives login to each one, the loading of
 * the friends each computer hosts, and the ordering of those friends with online ones first.
 * requestSecretComputerList fetches the list over HTTP, merges local login state into it and
 * starts SecretLoginCycleThread. loginOrReloginSecretPc walks the list: it logs an offline
 * computer in through loginSecretChatServer, trying LAN, then direct WAN ports, then ordinary-node
 * and super-node relays, or it refreshes a logged-in computer's server address. Methods taking a
 * UIServerInfo fill a computer's friend list and online-state map and reorder it before
 * ChatFactory reassembles contacts. Results go out as messages to the UI handler and to the
 * DbService handler.
 */
package com.alreren.csIndividual.tool;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.littlebird.Contacter;
import com.android.littlebird.Contacter.ContactGroup;
import com.android.littlebird.Contacter.OnlineInfo;
import com.android.littlebird.Contacter.UIServerInfo;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.SerializableSparseArray;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.SecretLoginCycleThread;
import com.alreren.csIndividual.thread.SecretThread;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.JsonAnalyze;
import com.alreren.csIndividual.tool.http.URL;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.alreren.csIndividual.tool.strsort.ChineseToPinyinHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：为密聊提供的一些方法
 */
public class SecretFactory {

	int[] localIpMask;
	/**
	 * Both are set only by initNetInfo, from MainActivity.self's Wi-Fi service, and stay null
	 * until it runs.
	 */
	WifiManager wifiManager;
	DhcpInfo dhcpInfo;
	/**
	 * requestSecretComputerList replaces this reference with a new list, while the other methods
	 * change its elements in place, so a caller holding the old list reference does not see a
	 * later refresh.
	 */
	public ArrayList<SecretComputer> mSecretComputers;// 密聊电脑列表
	/**
	 * Cleared together with mTransferingIds by logoutSecretChat; nothing else in this class adds
	 * to or reads either set.
	 */
	public Set<String> mCanceledTransferIds;// 取消的传送文件id
	public Set<String> mTransferingIds;// 传送中的文件id

	// 是否获取了密聊电脑列表
	public static boolean getSecretPcList = false;
	/**
	 * Stamped by requestSecretComputerList whenever credentials are present, even when the server
	 * returned nothing; getSecretPcList, by contrast, becomes true only after a non-empty list
	 * arrives.
	 */
	public static long mLastGetPcListTime = 0;// 最后一次获取密聊电脑列表的时间

	public Set<String> mExpansion;

	/**
	 * Private so instances come only from getInstance; every collection starts empty and non-null,
	 * so the loops below can call size() on them without checks.
	 */
	private SecretFactory() {
		TraceLogger.logInfo(tag, "实例化_SecretFactory");
		mSecretComputers = new ArrayList<SecretComputer>();
		mCanceledTransferIds = new HashSet<String>();
		mTransferingIds = new HashSet<String>();
		mExpansion = new HashSet<String>();
	}

	private static final String tag = "SecretFactory";
	private static SecretFactory mSecretFactory;

	/**
	 * Lazily builds the single instance while holding a lock on the tag constant, so concurrent
	 * first calls create only one object; every later call returns that same object.
	 */
	public static SecretFactory getInstance() {
		synchronized (tag) {
			if (mSecretFactory == null) {
				mSecretFactory = new SecretFactory();
			}
		}
		return mSecretFactory;
	}

	/** 初始化网络信息（登录实施之前调用） */
	private int[] initNetInfo() {
		// Needs MainActivity.self to exist. The DHCP address and netmask arrive as packed ints;
		// each is split into four octets and the two are ANDed into the network prefix.
		wifiManager = (WifiManager) MainActivity.self
				.getSystemService(Context.WIFI_SERVICE);
		dhcpInfo = wifiManager.getDhcpInfo();
		// Example: an ipAddress of 0x1701A8C0 splits low byte first into [192,168,1,23]; a netmask
		// of 0x00FFFFFF gives [255,255,255,0]; makeIpMask then yields [192,168,1,0].
		int[] localIp = intIp2StringIp(dhcpInfo.ipAddress);
		int[] netMask = intIp2StringIp(dhcpInfo.netmask);
		return makeIpMask(localIp, netMask);
	}

	/** 插入或更新已登录的密聊电脑列表 */
	private void insertOrUpdateLoginSecretComputer(SecretComputer sc) {
		// Matches by pc_id and skips entries whose pc_id is null. On a match it copies only
		// curLoginUserId and secretLinkType, and the rest of sc is discarded; with no match, sc
		// itself is appended. loginSecretChatServer usually passes an object already in the list,
		// so the copy then lands on itself.
		for (int i = 0; i < mSecretComputers.size(); i++) {
			if (mSecretComputers.get(i).pc_id == null) {
				continue;
			}
			if (mSecretComputers.get(i).pc_id.equals(sc.pc_id)) {
				mSecretComputers.get(i).curLoginUserId = sc.curLoginUserId;
				mSecretComputers.get(i).secretLinkType = sc.secretLinkType;
				return;
			}
		}
		mSecretComputers.add(sc);
	}

	/** int类型的ip转换成长度为4的数组 */
	private int[] intIp2StringIp(int intIp) {
		// 低位在前，高位在后
		int[] ip = new int[4];
		// The lowest byte goes to index 0, so the array reads in dotted order when the platform
		// packs the address little-endian, as in the initNetInfo example.
		ip[0] = (intIp) & 0xFF;// union_lower8
		ip[1] = (intIp >> 8) & 0xFF;// union_higher8
		ip[2] = (intIp >> 16) & 0xFF;// lower_higher8
		ip[3] = (intIp >> 24) & 0xFF;// high8
		TraceLogger.logInfo(tag, "[0,1,2,3]=[" + ip[0] + "," + ip[1] + ","
				+ ip[2] + "," + ip[3] + "]");
		return ip;
	}

	/** 计算最终ip的网段 */
	private int[] makeIpMask(int[] ip, int[] mask) {
		// ANDs octet by octet over ip's length, so mask must have at least as many entries as ip.
		int[] ipMask = new int[4];
		for (int i = 0; i < ip.length; i++) {
			ipMask[i] = ip[i] & mask[i];
		}
		return ipMask;
	}

	/** 将字符型的Array转换成int型的数组 */
	private int[] stringArray2IntArray(String[] stringArray) {
		// The result always has four slots. Shorter input leaves the trailing slots at 0, and a
		// non-numeric part throws NumberFormatException from Integer.parseInt.
		int[] array = new int[4];
		for (int i = 0; i < stringArray.length; i++) {
			array[i] = Integer.parseInt(stringArray[i]);
		}
		return array;
	}

	/** 是否可以发送密聊消息（逻辑为：密聊电脑已经登录成功） */
	public boolean canSendSecretMsg(String pcId) {
		// Only a known computer with a positive curLoginUserId allows sending. Otherwise a short
		// Toast is shown on BaseActivity.self, so call this from a thread with a Looper, such as
		// the UI thread.
		boolean canSend = false;// 默认为不能发送
		SecretComputer sc2 = getInstance().getSpecifySecretComputer(pcId, null);
		if (sc2 != null && sc2.curLoginUserId > 0) {
			canSend = true;
		} else {
			Toast.makeText(BaseActivity.self, "还未登录到当前私密电脑，不能进行聊天",
					Toast.LENGTH_SHORT).show();
		}
		return canSend;
	}

	/**
	 * 网络类型
	 * 
	 * @param sc
	 * @return true 内网 false 外网
	 */
	public boolean isOnSameLan(SecretComputer sc) {
		// The computer counts as being on the same LAN when this device's public WAN address, as
		// held by ChatFactory, equals the computer's wan_ip. myWanIp must be non-null, and a
		// computer with no wan_ip compares as not local.
		return ChatFactory.getInstance().myWanIp.equals(sc.wan_ip);
	}

	/**
	 * 获取密聊电脑信息(必须在非UI线程中调用)
	 * 
	 * @return
	 */
	public ArrayList<SecretComputer> getSecretComputer(int id_user, String pcId) {
		TraceLogger.logInfo(tag, "获取用户[" + Attribute.USER.id_user + "]私密电脑");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// pc_id is added only when non-empty, so passing null or "" asks the server for all of
		// this user's computers.
		params.add(new BasicNameValuePair("user_id", Integer.toString(id_user)));
		if (pcId != null && !"".equals(pcId)) {
			params.add(new BasicNameValuePair("pc_id", pcId));
		}
		// A blocking POST, which is why this must run off the UI thread. A null or empty response
		// yields null rather than an empty list, so callers must handle both.
		String jsonData = HttpHelper.getInstance().sendPostRequest(
				URL.GET_SECRET_PCS, params);
		TraceLogger.logInfo(tag, "获取私密电脑列表_jsonData=" + jsonData);
		ArrayList<SecretComputer> list = null;
		if (jsonData != null && !"".equals(jsonData)) {
			list = JsonAnalyze.getInstance().parseSecretComputers(jsonData);
		}
		return list;
	}

	/** 获取指定密聊电脑的当前登录用户id */
	public int getSecretComputerLoginUserId(String pcId) {
		// Returns the id of the first entry whose pc_id matches, or -1 when none does; pcId itself
		// must be non-null.
		int loginUserId = -1;
		for (int i = 0; i < mSecretComputers.size(); i++) {
			if (pcId.equals(mSecretComputers.get(i).pc_id)) {
				loginUserId = mSecretComputers.get(i).curLoginUserId;
				break;
			}
		}
		return loginUserId;
	}

	/** 获取密聊电脑上好友的在线状态 */
	public void getSecretContactOnlineState(UIServerInfo serverInfo) {
		// Only the computer whose pc_id equals serverInfo.pcId is touched. Its online map is
		// rebuilt from a fresh snapshot read from Contacter by index, and its friends are
		// reordered from that snapshot. assembleContacts runs once after the loop, and only if a
		// computer matched.
		boolean update = false;
		SecretComputer sc = null;
		for (int i = 0; i < mSecretComputers.size(); i++) {
			sc = mSecretComputers.get(i);
			if (sc != null && sc.pc_id != null && !"".equals(sc.pc_id)
					&& sc.pc_id.equals(serverInfo.pcId)) {
				SerializableSparseArray<OnlineInfo> onlineStateInfoList = new SerializableSparseArray<OnlineInfo>();
				// 获取当前时刻所有的好友的状态
				int onlineUserNum = Contacter.getOnlineUserNum();
				OnlineInfo onlineInfo;
				for (int j = 0; j < onlineUserNum; j++) {
					onlineInfo = new OnlineInfo();
					Contacter.recvOnlineState(j, onlineInfo);
					TraceLogger
							.logInfo(tag, "[pcId,id,state]=[" + serverInfo.pcId
									+ "," + onlineInfo.userID + ","
									+ onlineInfo.onLineState + "]");
					onlineStateInfoList.put(onlineInfo.userID, onlineInfo);
				}

				// 在线的好友排在前面
				LinkedList<Contact> contacters = new LinkedList<Contact>();
				boolean isOnLineFriend;
				// mSecretContacts must be non-null here. onLineState 0 means online. Because
				// online friends go to the front with addFirst, their relative order reverses:
				// with [A,B,C] where A and C are online, the result is [C,A,B].
				if (sc.mSecretContacts.size() > 0) {
					Contact tempContact;
					for (int j = 0; j < sc.mSecretContacts.size(); j++) {
						tempContact = sc.mSecretContacts.get(j);
						isOnLineFriend = (onlineStateInfoList
								.get(tempContact.id_user) != null && onlineStateInfoList
								.get(tempContact.id_user).onLineState == 0);
						if (isOnLineFriend) {
							contacters.addFirst(tempContact);
						} else {
							contacters.add(tempContact);
						}
					}
				}
				// Replaces both the list and the map; the set(i, sc) call stores the same object
				// back at the same index.
				sc.mSecretContacts = contacters;
				sc.mSecretContactOnlineStateList = onlineStateInfoList;
				mSecretComputers.set(i, sc);
				update = true;
			}
		}
		if (update) {
			ChatFactory.getInstance().assembleContacts();
		}
	}

	/** 获取密聊电脑上所有的密聊好友 */
	public void getSecretContacts(UIServerInfo serverInfo) {
		TraceLogger.logInfo(tag, "开始获取私密好友列表");

		// This is -1 if the computer is not yet in mSecretComputers, and it is stamped onto every
		// friend read below.
		int loginUserId = getSecretComputerLoginUserId(serverInfo.pcId);
		LinkedList<Contact> newSecContactList = new LinkedList<Contact>();
		// The total is the sum of memberTotal over all groups, and users are then read by one flat
		// index from 0 to total-1 rather than group by group.
		int groupCount = Contacter.getGroupNum();
		int totalMenbers = 0;
		for (int i = 0; i < groupCount; i++) {
			ContactGroup contactGroup = new ContactGroup();
			Contacter.recvGroupInfoByIndex(i, contactGroup);
			totalMenbers += contactGroup.memberTotal;
		}
		TraceLogger.logInfo(tag, "私密好友总数：" + totalMenbers);
		Contact tempPublicContact;
		List<Contacter.Contact> uies = new ArrayList<Contacter.Contact>();
		for (int i = 0; i < totalMenbers; i++) {
			Contact secretContact;

			Contacter.Contact ui = new Contacter.Contact();
			Contacter.recvUserInfoByIndex(i, ui);
			ui.pcId = serverInfo.pcId;
			ui.loginUserId = loginUserId;
			uies.add(ui);
			// jianpin comes from Tool.getStringIndex. searchCode is the display nickname followed
			// by its pinyin first letters, so a search can match either form.
			String jianpin = Tool.getStringIndex(ui.getShowNickName());
			String searchCode = ui.getShowNickName()
					+ ChineseToPinyinHelper.translateMulti_firstspell(ui
							.getShowNickName());
			TraceLogger.logInfo(tag,
					ui.getShowNickName() + "_serchCode = " + searchCode);
			// userSex 1 maps to MALE and any other value, including 0, to FEMALE. The type 2, the
			// "私密好友" group and serverInfo.pcId mark the contact as a secret friend of this
			// computer.
			secretContact = new Contact(ui.userID, ui.userName, ui.signature,
					ui.userSex == 1 ? "MALE" : "FEMALE",
					null, null, ui.mobileNum, 0, 0, ui.email, "私密好友", "",
					2, jianpin,
					searchCode, null, serverInfo.pcId,ui.loginUserId);
			// A public contact with the same user name wins for face, nickname, rename, index and
			// search code. Otherwise the previous secret entry for this id on the same computer is
			// used; that entry is still found because the computer's list is only replaced after
			// this loop, so cached face paths survive a refresh.
			Contact comparedPublicContact = ChatFactory.getInstance()
					.getContactByUserName(ui.userName);
			if (comparedPublicContact != null) {
				secretContact.face_url = comparedPublicContact.face_url;
				secretContact.nickname = comparedPublicContact.nickname;
				secretContact.rename = comparedPublicContact.rename;
				secretContact.diskFacePath = comparedPublicContact.diskFacePath;
				secretContact.diskFaceThumbnailPath = comparedPublicContact.diskFaceThumbnailPath;
				secretContact.secretDiskFaceThumbnailPath = comparedPublicContact.secretDiskFaceThumbnailPath;
				secretContact.index = comparedPublicContact.index;
				secretContact.serchCode = comparedPublicContact.serchCode;
			} else {
				tempPublicContact = getSecretFriend(serverInfo.pcId, ui.userID);
				if (tempPublicContact != null) {
					secretContact.face_url = tempPublicContact.face_url;
					secretContact.nickname = tempPublicContact.nickname;
					secretContact.rename = tempPublicContact.rename;
					secretContact.diskFacePath = tempPublicContact.diskFacePath;
					secretContact.diskFaceThumbnailPath = tempPublicContact.diskFaceThumbnailPath;
					secretContact.secretDiskFaceThumbnailPath = tempPublicContact.secretDiskFaceThumbnailPath;
					secretContact.index = tempPublicContact.index;
					secretContact.serchCode = tempPublicContact.serchCode;
				}
			}

			newSecContactList.add(secretContact);
			TraceLogger.logInfo(tag, "私密好友：" + ui.userName);
		}

		TraceLogger.logInfo(tag, "服务器上私密好友数量发生变化后获取到的新的私密好友的数量：【"
				+ newSecContactList.size() + "】");
		// The new list replaces only the first computer with a matching pc_id. If none matches,
		// the list is dropped from memory, though the users are still sent below to be saved.
		for (int i = 0; i < mSecretComputers.size(); i++) {
			if (serverInfo.pcId.equals(mSecretComputers.get(i).pc_id)) {
				mSecretComputers.get(i).mSecretContacts = newSecContactList;
				break;
			}
		}
		// 插入好友信息到数据库中
		if (uies.size() > 0) {
			Message msg = Message.obtain();
			msg.obj = uies;
			msg.what = MessageType.SAVE_OR_UPDATE_SECRET_CONTACTS;
			DbService.self.handler.sendMessage(msg);
		}
		TraceLogger.logInfo(tag, "读取私密好友列表完成_[" + serverInfo.pcId + "]");
		// 获取其在线状态
		Contacter.getAllOnlineStateMsg(serverInfo.pcId);
		ChatFactory.getInstance().assembleContacts();
		if (DbService.self != null) {
			DbService.self.handler.sendEmptyMessage(MessageType.GET_CONVERSATION_LIST);
		}
		TraceLogger.logInfo(tag, "获取私密好友结束");
	}

	/**
	 * 根据秘密好友id获取秘密好友
	 * 
	 * @param pcId
	 * @param id_user
	 * @return
	 */
	public Contact getSecretFriend(String pcId, int id_user) {
		// Searches every computer and needs both id_user and secretPcId to match, returning the
		// first hit. pcId is dereferenced only when an id matches, and null lists and null
		// contacts are skipped.
		LinkedList<Contact> contacts;
		for (int i = 0; i < mSecretComputers.size(); i++) {
			contacts = mSecretComputers.get(i).mSecretContacts;
			if (contacts == null) {
				continue;
			}
			if (contacts.size() > 0) {
				for (int j = 0; j < contacts.size(); j++) {
					if (contacts.get(j) == null) {
						continue;
					}
					if (id_user == contacts.get(j).id_user
							&& pcId.equals(contacts.get(j).secretPcId)) {
						return contacts.get(j);
					}
				}
			}
		}
		return null;
	}

	/**
	 * 获取指定的密聊电脑
	 * 
	 * @param pcId
	 * @param index
	 * @return
	 */
	public SecretComputer getSpecifySecretComputer(String pcId, int[] index) {
		// index is an optional one-element out-array that receives the position only when a match
		// is found; otherwise it is left untouched and null is returned. pcId must be non-null
		// whenever the list is non-empty.
		SecretComputer sc = null;
		if (mSecretComputers != null && mSecretComputers.size() > 0) {
			for (int i = 0; i < mSecretComputers.size(); i++) {
				if (pcId.equals(mSecretComputers.get(i).pc_id)) {
					if (index != null) {
						index[0] = i;
					}
					sc = mSecretComputers.get(i);
					break;
				}
			}
		}
		return sc;
	}

	/**
	 * 循环尝试登录密聊电脑
	 * 
	 */
	public void loginOrReloginSecretPc() {
		// One pass over the list. The running flag is checked before each computer, so
		// logoutSecretChat stops the pass at the next computer. Each computer, even a null one, is
		// followed by a 6-second sleep, so three computers take at least 18 seconds.
		if (mSecretComputers == null || mSecretComputers.size() <= 0) {
			return;
		}
		for (int i = 0; i < mSecretComputers.size(); i++) {
			if (!Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING) {
				TraceLogger.logInfo(tag, "LoginSecretCycleThread__已停止，但仍准备登录私密电脑");
				break;
			}
			SecretComputer sc = mSecretComputers.get(i);
			TraceLogger.logInfo(tag, "LoginSecretCycleThread_[" + sc.name
					+ "]准备登录[sc==null=" + (sc == null) + "]");
			if (sc != null) {
				// A negative curLoginUserId means not logged in; 0 or more takes the logged-in
				// branch.
				if (sc.curLoginUserId < 0) {// 没有登录服务器
					TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
							+ sc.name + "]未登录,sc.wan_ip=【" + sc.wan_ip + "】");
					// An empty wan_ip is treated as the device being offline: the link type is
					// reset to 0 and no login is attempted.
					if (sc.wan_ip == null || "".equals(sc.wan_ip)) {// 设备不在线
						TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
								+ sc.name + "]不在线");
						sc.secretLinkType = 0;
					} else {
						TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
								+ sc.name + "]开始登录1");
						// Blocks this thread for the whole login chain, including any HTTP relay
						// lookups.
						loginSecretChatServer(sc);
						TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
								+ sc.name + "]开始登录2");
					}
				} else {// 密聊电脑已经登录服务器成功
					TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
							+ sc.name + "]已登录");
					int fileTransferPort;
					int chatServerPort;
					String ip;

					TraceLogger.logInfo(tag, "私密线程的状态：【"
							+ Attribute.SECRET_THREAD_LIFECYCLE
							+ "】，私密线程是否为空：【" + (Tool.mSecretThread == null)
							+ "】，Attribute.SECRET_THREAD_RUNNING = 【"
							+ Attribute.SECRET_THREAD_RUNNING + "】");
					// A logged-in computer that now reports no wan_ip is left as it is, with no
					// address change and no logout.
					if (sc.wan_ip == null || "".equals(sc.wan_ip)) {// 设备不在线
						TraceLogger.logInfo(tag, "LoginSecretCycleThread_["
								+ sc.name + "]不在线");
					} else {// 设备在线，更新IP，端口等信息
						// Only re-points Contacter at the current address. On the LAN it uses
						// lan_ip with the fixed ports 5168 and 5170; over WAN it uses the mapped
						// ports, and leaves the address unchanged when either mapped port is 0.
						if (isOnSameLan(sc)) {// 内网登录
							TraceLogger.logInfo(tag,
									"LoginSecretCycleThread_[" + sc.name
											+ "]网络切换[内网]1");
							chatServerPort = 5168;
							fileTransferPort = 5170;
							ip = sc.lan_ip;
							Contacter
									.setLogonServerInfo(ip, chatServerPort,
											fileTransferPort, sc.pc_id);
							TraceLogger.logInfo(tag,
									"LoginSecretCycleThread_[" + sc.name
											+ "]网络切换[内网]2[chatServerPort,fileTransferPort]=["
											+ chatServerPort + ","
											+ fileTransferPort + "]");
						} else {// 外网登录
							TraceLogger.logInfo(tag,
									"LoginSecretCycleThread_[" + sc.name
											+ "]网络切换[外网]1");
							if (sc.port_5168 == 0 || sc.port_5170 == 0) {
								TraceLogger.logInfo(tag,
										"LoginSecretCycleThread_["
												+ sc.name + "]端口绑定失败");
							} else {
								chatServerPort = sc.port_5168;
								fileTransferPort = sc.port_5170;
								ip = sc.wan_ip;
								TraceLogger.logInfo(
										tag,
										"LoginSecretCycleThread_["
												+ sc.name
												+ "]网络切换[外网]2[chatServerPort,fileTransferPort]=["
												+ chatServerPort + ","
												+ fileTransferPort + "]");
								Contacter.setLogonServerInfo(ip,
										chatServerPort, fileTransferPort,
										sc.pc_id);
							}

						}
					}
				}
			}
			try {
				// An interrupt is only printed; the loop goes on to the next computer.
				Thread.sleep(6 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 登录密聊电脑聊天服务器(必须在非ui线程中执行)
	 * 
	 * @param secretComputer
	 */
	public void loginSecretChatServer(SecretComputer secretComputer) {
		try {
			String ip;

			int chatPort = 5168;

			int loginUserID = -1;
			// Reset first, then set to the path that succeeded: 1 for LAN, 2 for direct WAN on the
			// mapped ports, 3 for the ordinary-node relay, 4 for the super-node relay. It stays 0
			// when every path fails.
			secretComputer.secretLinkType = 0;
			if (isOnSameLan(secretComputer)) {
				TraceLogger.logInfo(tag, "内网登录");
				// 内网登录
				ip = secretComputer.lan_ip;
				// LAN login always uses port 5168 with an empty channel id. The file-transfer port
				// chatPort + 2, that is 5170, is registered afterwards even if the login failed.
				loginUserID = Contacter.loginContactsServer(ip,
						Attribute.USER.user_name, "123456",
						0, 1, 5168,
						secretComputer.pc_id, "");
				if (loginUserID > 0) {
					secretComputer.secretLinkType = 1;
				}
				TraceLogger.logInfo(tag, "登录私密电脑1[" + secretComputer.name
						+ "]聊天服务器完成：loginUserID=" + loginUserID);

				int fileTransferPort = chatPort + 2;
				TraceLogger.logInfo(tag, "登录私密电脑2[chatServerPort,fileTransferPort]=["
						+ chatPort + "," + fileTransferPort + "]");
				Contacter.setServerPort(0, fileTransferPort,
						secretComputer.pc_id);
				TraceLogger.logInfo(tag, "登录私密电脑3[" + secretComputer.name
						+ "]");
			} else {
				// 外网第一种登录方式
				TraceLogger.logInfo(tag, "外网登录____");
				ip = secretComputer.wan_ip;
				// Direct WAN login needs both mapped ports to be non-zero; otherwise it goes
				// straight to the relay fallbacks with loginUserID still -1.
				boolean portNotNull = secretComputer.port_5168 != 0
						&& secretComputer.port_5170 != 0;
				if (portNotNull) {
					chatPort = secretComputer.port_5168;
					int fileTransferPort = secretComputer.port_5170;
					TraceLogger.logInfo(tag, "外网登录____"
							+ "开始登录私密电脑[" + secretComputer.name + "]");
					loginUserID = Contacter.loginContactsServer(ip,
							Attribute.USER.user_name, "123456",
							0, 1, chatPort,
							secretComputer.pc_id, "");
					if (loginUserID > 0) {
						secretComputer.secretLinkType = 2;
					}
					TraceLogger.logInfo(tag, "外网登录____" + "登录私密电脑1["
							+ secretComputer.name + "]聊天服务器完成：loginUserID="
							+ loginUserID);
					TraceLogger.logInfo(tag, "外网登录____" + "登录私密电脑2[chatServerPort,fileTransferPort]=["
							+ chatPort + "," + fileTransferPort + "]");
					Contacter.setServerPort(0,
							fileTransferPort, secretComputer.pc_id);
					TraceLogger.logInfo(tag, "外网登录____" + "登录私密电脑3["
							+ secretComputer.name + "]");
				} else {
					TraceLogger.logInfo(tag, "外网登录____" + "登录私密电脑["
							+ secretComputer.name + "]端口绑定失败");
					chatPort = 5168;
				}
				TraceLogger.logInfo(tag, "外网登录____loginUserID = 【"
						+ loginUserID + "】");
				// The relay fallback runs only when no direct login succeeded. The server returns
				// a channel_id plus a node holding wan_ip and port_client, and the channel id is
				// passed as the last login argument.
				if (loginUserID < 0) {
					// 外网第二种登录方式：通过普通节点转发
					List<NameValuePair> parameters = new ArrayList<NameValuePair>();
					parameters.add(new BasicNameValuePair("pc_id",
							secretComputer.pc_id));
					parameters.add(new BasicNameValuePair("port", "5168"));
					TraceLogger.logInfo(tag, "外网登录____pc_id = 【"
							+ secretComputer.pc_id + "】");
					String jsonData = HttpHelper.getInstance()
							.sendPostRequest(URL.GET_NODE_DATA, parameters);
					TraceLogger.logInfo(tag, "外网登录____get_node_data jsonData = "
							+ jsonData);
					if (jsonData != null) {
						try {
							JSONObject jsonObj = new JSONObject(jsonData);
							// getJSONObject, getString and getInt throw JSONException on a missing
							// key. That exception is caught below, loginUserID stays negative and
							// the super-node attempt follows.
							JSONObject data = jsonObj.getJSONObject("data");// data是JSONObject类型
							String channelId = data.getString("channel_id");// 返回的密聊电脑的频道id
							TraceLogger.logInfo(tag, "外网登录____从普通节点上获取到的channelId = 【"
									+ channelId + "】");

							if (data != null) {
								JSONObject node = data.getJSONObject("node");// node是JSONObject类型
								TraceLogger.logInfo(tag, "外网登录____【" + node
										+ "】");
								if (node != null) {
									String newAppServerIp = node
											.getString("wan_ip");
									int newChatServerPort = node
											.getInt("port_client");
									TraceLogger.logInfo(tag,
											"外网登录____从普通节点上获取到的newAppServerIp = 【"
													+ newAppServerIp
													+ "】,newChatServerPort = 【"
													+ newChatServerPort + "】");

									loginUserID = Contacter.loginContactsServer(
											newAppServerIp,
											Attribute.USER.user_name,
											"123456",
											0, 1,
											newChatServerPort,
											secretComputer.pc_id, channelId);

									if (loginUserID > 0) {
										secretComputer.secretLinkType = 3;
									}
									TraceLogger.logInfo(tag,
											"外网登录____从普通节点转发登录私密电脑["
													+ secretComputer.name
													+ "]聊天服务器完成：loginUserID="
													+ loginUserID);
								}
							}
						} catch (JSONException e) {
							TraceLogger.logInfo(tag,
									"外网登录____从普通节点获取json数据有异常");
						}
					}
					// Reuses the same parameter list with super_node=1 appended, so the request
					// differs from the first one only by that pair.
					if (loginUserID < 0) {
						// 外网第三种登录方式：通过超级节点转发
						parameters.add(new BasicNameValuePair("super_node",
								"1"));
						String jsonData1 = HttpHelper.getInstance()
								.sendPostRequest(URL.GET_NODE_DATA, parameters);
						TraceLogger.logInfo(tag, "外网登录____get_super_node_data jsonData = "
								+ jsonData1);
						if (jsonData1 != null) {
							try {
								JSONObject jsonObj = new JSONObject(jsonData1);
								JSONObject data = jsonObj.getJSONObject("data");// data是JSONObject类型
								String channelId = data.getString("channel_id");// 返回的密聊电脑的频道id
								TraceLogger.logInfo(tag,
										"外网登录____从超级节点上获取到的channelId = 【"
												+ channelId + "】");
								if (data != null) {
									JSONObject node = data
											.getJSONObject("node");// node是JSONObject类型
									TraceLogger.logInfo(tag, "外网登录____【"
											+ node + "】");
									if (node != null) {
										String newAppServerIp = node
												.getString("wan_ip");
										int newChatServerPort = node
												.getInt("port_client");
										TraceLogger
												.logInfo(tag,
														"外网登录____从超级节点上获取到的newAppServerIp = 【"
																+ newAppServerIp
																+ "】,newChatServerPort = 【"
																+ newChatServerPort
																+ "】");

										loginUserID = Contacter.loginContactsServer(
												newAppServerIp,
												Attribute.USER.user_name,
												"123456",
												0,
												1, newChatServerPort,
												secretComputer.pc_id,
												channelId);

										if (loginUserID > 0) {
											secretComputer.secretLinkType = 4;
										}
										TraceLogger.logInfo(tag,
												"外网登录____从超级节点转发登录私密电脑["
														+ secretComputer.name
														+ "]聊天服务器完成：loginUserID="
														+ loginUserID);
									}
								}
							} catch (JSONException e) {
								TraceLogger.logInfo(tag,
										"外网登录____从超级节点获取json数据有异常");
							}
						}
					}
				}
			}
			// ip and chatPort reflect the LAN or direct attempt, not any relay address used
			// afterwards.
			TraceLogger.logInfo(tag, "外网登录____开始登录私密电脑聊天服务器：[ip,port,pc_id,name,username]=["
					+ ip
					+ ","
					+ chatPort
					+ "," + secretComputer.pc_id + "," + secretComputer.name
					+ "," + Attribute.USER.user_name + "]");

			// 发送消息至ui线程
			Message msg = Message.obtain();
			// The UI handler receives the computer in obj and the outcome in arg1.
			msg.what = UiHandler.HandlerMessage.LOGIN_SECRET_PC_CHAT_SERVER_RTN;
			msg.obj = secretComputer;
			// Success here is any id of 0 or more. The id is stored, the list entry is merged, the
			// secret thread is started, and after a one-second wait the organisation structure of
			// this computer is requested.
			if (loginUserID >= 0) {// 登录成功
				secretComputer.curLoginUserId = loginUserID;// 更新当前登录用户id

				// 插入或更新已登录的密聊电脑列表
				insertOrUpdateLoginSecretComputer(secretComputer);
				SecretThread.startSecretThread(MainActivity.self);
				Thread.sleep(1000);
				TraceLogger.logInfo(tag, "登录私密电脑：" + secretComputer.name
						+ "_成功");
				Contacter.getOrgArchitecture(secretComputer.pc_id);
				msg.arg1 = 1;// 1表示登录成功，2表示登录失败
			} else {// 登录失败
				TraceLogger.logInfo(tag, "登录私密电脑：" + secretComputer.name
						+ "_失败");
				secretComputer.curLoginUserId = -1;
				msg.arg1 = 2;
			}
			Tool.mUiHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 退出密聊 */
	public void logoutSecretChat() {
		TraceLogger.logInfo(tag, "退出私密聊天1");
		// Cleared first so that loginOrReloginSecretPc stops at its next flag check instead of
		// logging computers back in.
		Attribute.CYCLE_SECRET_LOGIN_THREAD_RUNNING = false;
		// 退出与密聊电脑的登录
		SecretComputer sc;
		if (mSecretComputers != null && mSecretComputers.size() > 0) {
			for (int i = 0; i < mSecretComputers.size(); i++) {
				sc = mSecretComputers.get(i);
				// Only ids above 0 are logged out; resetting to -1 makes the next cycle treat the
				// computer as not logged in.
				if (sc != null && sc.curLoginUserId > 0) {
					Contacter.logoutContactsServer(sc.pc_id);
					sc.curLoginUserId = -1;
					TraceLogger.logInfo(tag, "退出私密电脑登录[" + sc.name + "]");
				}
			}
		}
		TraceLogger.logInfo(tag, "退出私密聊天2");
		// The computer list and friend lists are kept; only the Contacter command list and both
		// transfer-id sets are emptied.
		Contacter.clearCommandList();
		mCanceledTransferIds.clear();
		mTransferingIds.clear();
		TraceLogger.logInfo(tag, "退出私密聊天3");
	}

	/** 获取密聊电脑列表 */
	public void requestSecretComputerList() {
		// Waits up to three times one second for the user name and password to be set, stopping as
		// soon as both are present.
		for (int i = 0; i < 3; i++) {
			if (Attribute.USER == null
					|| Attribute.USER.user_name == null
					|| "".equals(Attribute.USER.user_name)
					|| Attribute.USER.password == null
					|| "".equals(Attribute.USER.password)) {
				TraceLogger.logInfo(tag, "准备从服务器获取私密电脑列表__"
						+ "Attribute.USER.password is null");
			} else {
				break;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		TraceLogger.logInfo(tag, "获取私密电脑列表[username,password]=["
				+ (Attribute.USER == null ? null : Attribute.USER.user_name)
				+ ",******]");
		// Checked again because the retries may have run out. Without credentials nothing is
		// requested and mLastGetPcListTime is not stamped.
		if (Attribute.USER != null && Attribute.USER.user_name != null
				&& !"".equals(Attribute.USER.user_name)
				&& Attribute.USER.password != null
				&& !"".equals(Attribute.USER.password)) {
			ArrayList<SecretComputer> list = getSecretComputer(
					Attribute.USER.id_user, null);
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					SecretComputer tempSC = list.get(i);
					// For a computer already known by pc_id, runtime state such as login ids, link
					// type, friends and the online map is carried onto the fresh server entry, so
					// a refresh does not log anything out locally.
					SecretComputer localSecretComputer = getSpecifySecretComputer(
							tempSC.pc_id, null);
					if (localSecretComputer != null) {
						tempSC.cacheLoginUserId = localSecretComputer.cacheLoginUserId;
						tempSC.curLoginUserId = localSecretComputer.curLoginUserId;
						tempSC.state = localSecretComputer.state;
						tempSC.lastLoginTime = localSecretComputer.lastLoginTime;
						tempSC.mSecretContacts = localSecretComputer.mSecretContacts;
						tempSC.mSecretContactOnlineStateList = localSecretComputer.mSecretContactOnlineStateList;
						tempSC.relatedPlatform = localSecretComputer.relatedPlatform;
						tempSC.secretLinkType = localSecretComputer.secretLinkType;
					}
					list.set(i, tempSC);
				}
				// ArrayList.clone is shallow, so the stored list and the list sent to DbService
				// share the same SecretComputer objects.
				mSecretComputers = (ArrayList<SecretComputer>) list.clone();
				// Reached only for a non-empty response; a failed or empty fetch keeps the old
				// list. The friend load is queued first, then the login cycle thread starts, then
				// the computers are saved.
				getSecretPcList = true;
				Message msg = Message.obtain();
				msg.what = MessageType.GET_SECRET_CONTACTS;
				msg.obj = list;
				DbService.self.handler.sendMessage(msg);

				SecretLoginCycleThread.start(BaseActivity.self);

				Message msg2 = Message.obtain();
				msg2.what = MessageType.SAVE_OR_UPDATE_SECRET_PC;
				msg2.obj = list;
				DbService.self.handler.sendMessage(msg2);
			}
			mLastGetPcListTime = System.currentTimeMillis();
		}
	}

	/** 排序所有密聊联系人（在线的排在前面） */
	public void sortAllSecretContacts() {
		// Reorders each online computer's friends from its stored online map, online first, with
		// the same reversal among online friends as the other reorderings. Computers with no
		// wan_ip are left as they are; for the others, both mSecretContacts and the map must be
		// non-null.
		if (mSecretComputers == null || mSecretComputers.size() <= 0) {
			return;
		}
		SecretComputer sc;
		LinkedList<Contact> contacters;
		Contact tempContact;
		boolean isOnLineFriend;
		for (int i = 0; i < mSecretComputers.size(); i++) {
			sc = mSecretComputers.get(i);
			if (sc == null || sc.wan_ip == null || "".equals(sc.wan_ip)) {
				// 设备不在线
			} else {
				contacters = new LinkedList<Contact>();
				if (sc != null && sc.mSecretContacts.size() > 0) {
					for (int j = 0; j < sc.mSecretContacts.size(); j++) {
						tempContact = sc.mSecretContacts.get(j);
						isOnLineFriend = (sc.mSecretContactOnlineStateList
								.get(tempContact.id_user) != null && sc.mSecretContactOnlineStateList
								.get(tempContact.id_user).onLineState == 0);
						if (isOnLineFriend) {
							contacters.addFirst(tempContact);
						} else {
							contacters.add(tempContact);
						}
					}
				}
				sc.mSecretContacts = contacters;
				mSecretComputers.set(i, sc);
			}
		}
	}

	/** 刷新所有密聊电脑上指定普通好友的头像 */
	public void updateSecretContactFace(Contact contact) {
		// Copies face fields, and no other field, onto every secret friend on every computer whose
		// user_name matches. It neither reorders the lists nor calls assembleContacts.
		SecretComputer sc;
		LinkedList<Contact> contacts;
		for (int i = 0; i < mSecretComputers.size(); i++) {
			sc = mSecretComputers.get(i);
			contacts = sc.mSecretContacts;
			if (contacts == null) {
				continue;
			}
			if (contacts.size() > 0) {
				for (int j = 0; j < contacts.size(); j++) {
					if (contacts.get(j) == null) {
						continue;
					}
					// Each stored contact's user_name must be non-null, or this comparison throws.
					if (contacts.get(j).user_name.equals(contact.user_name)) {
						contacts.get(j).face_id = contact.face_id;
						contacts.get(j).face_url = contact.face_url;
						contacts.get(j).diskFacePath = contact.diskFacePath;
						contacts.get(j).diskFaceThumbnailPath = contact.diskFaceThumbnailPath;
						contacts.get(j).secretDiskFaceThumbnailPath = contact.secretDiskFaceThumbnailPath;
					}
				}
			}
		}
	}

	/** 某个密聊电脑上的好友上下线通知 */
	public void userOnlineStateChanged(UIServerInfo uiServerInfo) {
		// Reads one state change from Contacter; only a return value of 1 leads to a lookup of the
		// computer, and computerIndex receives its position.
		OnlineInfo onlineInfo = new OnlineInfo();
		int isSuccess = Contacter.otherUserOnlineStateChange(onlineInfo);

		SecretComputer sc = null;
		LinkedList<Contact> contacters;
		Contact tempContact;
		boolean isOnLineFriend;
		int computerIndex[] = new int[1];
		if (1 == isSuccess) {
			sc = getSpecifySecretComputer(uiServerInfo.pcId, computerIndex);
		}
		if (sc != null) {
			// State 0 stores the entry, and any other state removes it, so an offline friend
			// afterwards has no entry and sorts as offline.
			if (onlineInfo.onLineState == 0) {// 好友在线
				TraceLogger.logInfo(tag, "[" + uiServerInfo.pcId + "]好友["
						+ onlineInfo.userID + "]状态：在线");
				// 更新该好友的在线状态
				sc.mSecretContactOnlineStateList.put(onlineInfo.userID,
						onlineInfo);
			} else {// 好友下线
				TraceLogger.logInfo(tag, "[" + uiServerInfo.pcId + "]好友["
						+ onlineInfo.userID + "]状态：离线");
				// 更新该好友的在线状态
				sc.mSecretContactOnlineStateList.remove(onlineInfo.userID);
			}
		}
		// The same rebuild as elsewhere: online friends are moved to the front with addFirst,
		// which reverses their relative order.
		contacters = new LinkedList<Contact>();
		if (sc != null && sc.mSecretContacts.size() > 0) {
			for (int j = 0; j < sc.mSecretContacts.size(); j++) {
				tempContact = sc.mSecretContacts.get(j);
				isOnLineFriend = (sc.mSecretContactOnlineStateList
						.get(tempContact.id_user) != null && sc.mSecretContactOnlineStateList
						.get(tempContact.id_user).onLineState == 0);
				if (isOnLineFriend) {
					contacters.addFirst(tempContact);
				} else {
					contacters.add(tempContact);
				}
			}
		}
		// When the change could not be read or the computer is unknown, nothing is stored and no
		// reassembly happens.
		if (sc == null) {
			return;
		}
		sc.mSecretContacts = contacters;
		// computerIndex[0] is valid here because a non-null sc means getSpecifySecretComputer
		// wrote the index.
		mSecretComputers.set(computerIndex[0], sc);
		ChatFactory.getInstance().assembleContacts();// 更新当前密聊电脑好友列表
	}

	/**
	 * Hands a transfer's new state to the detail screen's handler (REFRESH_UI), which copies it
	 * onto the shown message and redraws it.
	 */
	public void updateTransferDetail(ChatMessage chatMessage,
			SecretFileTransferDetailActivity activity, Handler handler) {
		TraceLogger.logInfo(tag, "更新传输详情_[transferId,msgState]=[" + chatMessage.transferId
				+ "," + chatMessage.msgState + "]");
		// The message is obtained from this handler, so it targets that handler, and sendMessage
		// only queues it; the refresh runs later on the handler's own thread.
		handler.sendMessage(handler.obtainMessage(
				SecretFileTransferDetailActivity.HandlerMessage.REFRESH_UI, chatMessage));
	}

}
