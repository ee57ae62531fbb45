/*
 * Keeps the app's in-memory chat contact state in one lazily created instance: the friend list,
 * the non-friend list, online ids, file transfer bookkeeping and the user's WAN IP. getAllContacts
 * fetches friends over HTTP with up to three attempts and gives each one a pinyin index and search
 * code. It carries local avatar paths over from the previous list and copies names and faces into
 * the secret computers' contacts. It then appends a service-desk entry, hands the list to
 * DbService for saving and posts it to MainActivity. Lookups check friends first, then
 * non-friends, and the remaining methods wrap ProtobufJni calls for contact edits, logout and file
 * messages.
 */
package com.alreren.csIndividual.tool;

import android.os.Message;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.helper.Contacts;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.http.URL;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.JsonAnalyze;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.service.CoreService;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;
import com.alreren.csIndividual.tool.strsort.ChineseToPinyinHelper;
import com.lidroid.xutils.http.HttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChatFactory {
	private static ChatFactory sInstance = null;
	/**
	 * Ids of the friends from the last fetch that returned at least one contact; getAllContacts
	 * clears and refills it only in that case.
	 */
	public Set<Integer> mContactsId = new HashSet<Integer>();
	/**
	 * Replaced wholesale by getAllContacts and setContacts rather than edited in place;
	 * getContacts hands out this same live list.
	 */
	private List<Contact> friendContacts = new ArrayList<Contact>();//好友联系人列表
	public List<Contact> mUnFriendContacts = new ArrayList<Contact>();//非好友列表
	/**
	 * Ids whose is_online was 1 in the last non-empty fetch; logout clears it.
	 */
	public Set<Integer> mOnlineUserIdSet = new HashSet<Integer>();
	public Set<Long> mTransferingIds = new HashSet<Long>();
	public Set<Long> mCanceledTransferIds = new HashSet<Long>();
	/**
	 * Empty until a parsed contacts reply supplies my_ip_, through getAllContacts or
	 * requestMyWanIp.
	 */
	public String myWanIp = "";
	/**
	 * Ids already handed to a SecretContactSyncTask; requestUnPlatformFriends skips these, and
	 * logoutChat clears them.
	 */
	public Set<Integer> mGettingUnfriendIds = new HashSet<Integer>();
	/**
	 * Keyed by transfer id; stopAllChatTransfer stops the downloads, cancels each upload handler
	 * and empties both maps.
	 */
	public Map<Long, DownloadInfo> currentDownloadInfo = new HashMap<Long, DownloadInfo>();
	public Map<Long, HttpHandler<String>> currentUploadInfo = new HashMap<Long, HttpHandler<String>>();
	public Set<String> mDownLoadingFace = new HashSet<String>();//正在下载中的头像
	private ChatFactory() {
		TraceLogger.logInfo("ChatFactory", "实例化_ChatFactory");
	}
    public static ChatFactory getInstance()
    {
         // The null check and the creation both run while holding the lock on the interned
         // literal, so two threads cannot each create an instance.
         synchronized("ChatFactory"){
         if(sInstance==null)
          sInstance = new ChatFactory();
        }
        return sInstance;
    }
	/**
	 * 通知主界面更新联系人列表
	 */
	public synchronized void assembleContacts()
	{
		TraceLogger.logInfo("ChatFactory", "assembleContacts__mContacts.size="+friendContacts.size());
		// When MainActivity is not live the call does nothing, and no message is kept for later.
		if(MainActivity.self != null)
		{
			Message msg = Message.obtain();
			msg.what = MainActivity.HandlerMessage.ASSEMBLE_CONTACTS_COMPLETE;
			// The handler receives a two-element array with the secret computer list first and the
			// friend list second, as the live list reference.
			msg.obj = new Object[]{
					SecretFactory.getInstance().mSecretComputers,
					friendContacts};
			MainActivity.self.handler.sendMessage(msg);
		}
	}
	/**
	 * Searches only the friend list, unlike getContactById, which falls back to non-friends;
	 * returns the first entry with the id, or null.
	 */
	public Contact findContactInGroupById(int userId)
	{
		if(friendContacts.size() > 0)
		{
			for(int i = 0; i < friendContacts.size();i++)
			{
				if(friendContacts.get(i)!=null && friendContacts.get(i).id_user == userId)
				{
					return friendContacts.get(i);
				}
			}
		}
		return null;
	}
	/**
	 * 发送http请求，查询好友信息
	 * @param params
	 * @return
	 */
	public ArrayList<Contact> findContacts(List<NameValuePair> params)
	{
		String tag = "查询好友";
		// params.get(0) requires at least one pair, otherwise this line throws before any request
		// is made.
		TraceLogger.logInfo("ChatFactory", "发送http请求，查询好友信息_"+params.get(0).getValue());
		String jsonData = HttpHelper.getInstance().sendPostRequest(URL.FIND_CONTACTS, params);
		TraceLogger.logInfo("ChatFactory", tag+"_jsonData = "+jsonData);
		// The raw reply goes straight to the parser, so JsonAnalyze decides what a null or empty
		// reply becomes.
		ArrayList<Contact> contacts = JsonAnalyze.getInstance().parseContactList(jsonData);
		return contacts;
	}
	
	/**
	 * 从服务器上获取平台联系人列表
	 * @param from 请求来源，见 REQUEST_PLATE_CONTACTS_FROM
	 */
	public synchronized void getAllContacts(int from)
	{
		// from only chooses the log line; any value outside 1 to 7 logs nothing, and the fetch
		// runs the same way.
		switch (from) {
		case 1:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[修改备注]");
			break;
		case 2:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[删除好友]");
			break;
		case 3:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[同意好友添加请求]");
			break;
		case 4:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[下拉刷新]");
			break;
		case 5:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[重新登录成功]");
			break;
		case 6:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[聊天服务器连接成功]");
			break;
		case 7:
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表[好友同意我的好友添加请求]");
			break;

		default:
			break;
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Attribute.USER must be set, because its id is read here without a null check.
		params.add(new BasicNameValuePair("user_id", Integer.toString(Attribute.USER.id_user)));// 用户id
		List<Contact> tmpFind = new ArrayList<Contact>();
		// Gives up to three attempts, and only a null or empty reply causes a retry after a 1500
		// ms sleep. For example, two empty replies and then data cost two sleeps. After three
		// empty replies the friend list stays as it was, yet the UI refresh, the offline message
		// request and the conversation list load below still run.
		int repeatCount = 3;
		while(repeatCount > 0)
		{
			--repeatCount;
			String jsonData = HttpHelper.getInstance().sendPostRequest(URL.GET_CONTACTS, params);
			TraceLogger.logInfo("ChatFactory", "从服务器上获取到的平台好友的json数据："+jsonData);
			if(jsonData == null
					|| "".equals(jsonData))
			{
				try {
					Thread.sleep(1500);
					TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表失败"+"_repeatCount="+repeatCount);
				} catch (Exception e) {
					e.printStackTrace();
				}
				continue;
			}
			// Once a non-empty reply arrives, the loop ends at the break below whether or not it
			// parsed; a null parse keeps the old list and the old WAN IP.
			Contacts contacts = JsonAnalyze.getInstance().parseContacts(jsonData);
			if(contacts != null)
			{
				myWanIp = contacts.getMy_ip_();

				if(!SecretFactory.getSecretPcList)
				{
					SecretFactory.getInstance().requestSecretComputerList();
				}
				TraceLogger.logInfo("ChatFactory", "当前登录用户的外网IP："+myWanIp);
				int size = contacts.getContacts()==null?
						0:contacts.getContacts().size();
				TraceLogger.logInfo("ChatFactory", "从服务器上获取到的平台好友的数量："+size);
				// A reply with zero contacts leaves the id and online sets unchanged, but the
				// friend list is still replaced, then holding only the service account.
				if(size > 0)
				{
					mContactsId.clear();
					mOnlineUserIdSet.clear();
					for(int c = 0; c < size; c++)
					{
						Contact contact = contacts.getContacts().get(c);
						mContactsId.add(contact.id_user);
						if(contact!=null){
							String index = Tool.getStringIndex(contact.getShowNickName());//获取拼音首字母  
							// The search code is the shown nickname followed by its pinyin first
							// letters, so a search can match either form.
							String serchCode = contact.getShowNickName()+ChineseToPinyinHelper.translateMulti_firstspell(contact.getShowNickName());
							TraceLogger.logInfo("ChatFactory", contact.getShowNickName()+"_serchCode = "+serchCode);
							contact.index = index;
							contact.serchCode = serchCode;
							// Type 1 marks friends that came from the server; the built-in service
							// account below gets type 5.
							contact.friendType = 1;
						}
						TraceLogger.logInfo("ChatFactory", "好友["+contact.user_name+"]在线状态："+contact.is_online);
						if(contact.is_online == 1)
						{
							mOnlineUserIdSet.add(contact.id_user);
						}else{
							mOnlineUserIdSet.remove(contact.id_user);
						}
						// getContactById still searches the previous list here, because the new
						// one is only assigned after the loop, so disk avatar paths saved earlier
						// survive a refresh. A contact with no earlier entry keeps its parsed
						// values.
						Contact existContact = getContactById(contact.id_user);
						contact.diskFacePath = existContact==null?
								contact.diskFacePath
								:existContact.diskFacePath;
						contact.diskFaceThumbnailPath = existContact==null?
								contact.diskFaceThumbnailPath
								:existContact.diskFaceThumbnailPath;
						contact.secretDiskFaceThumbnailPath = existContact==null?
								contact.secretDiskFaceThumbnailPath
								:existContact.secretDiskFaceThumbnailPath;
						tmpFind.add(contact);
					}
					// Runs before the service account is appended, so that entry is never copied
					// into secret contacts.
					synchronizeSecretContactInfo(tmpFind);
				}
				
				//增加一个与官方通讯的账号（相当于系统消息功能）
				Contact contact = new Contact(0, "Service Desk", 
						"如果有什么疑问和建议可以随时通过官方账号给我们反馈", 
						"MALE", "", "官方客服", "", 0, -333, "", 
						"", "", 1, "", "", "", "", 0);
				// Added after every successful parse, so tmpFind is never empty at the size check
				// below, and that check always passes.
				String index = Tool.getStringIndex(contact.getShowNickName());//获取拼音首字母  
				String serchCode = contact.getShowNickName()+
						ChineseToPinyinHelper.translateMulti_firstspell(contact.getShowNickName());
				contact.index = index;
				contact.serchCode = serchCode;
				contact.friendType = 5;
				tmpFind.add(contact);
				
				// The save happens only while DbService is running; otherwise the new list lives
				// only in memory.
				if(DbService.self != null)
				{
					if(tmpFind.size() > 0)
					{
						Message msg = Message.obtain();
						msg.what = MessageType.SAVE_OR_UPDATE_CONTACTS;
						msg.obj = tmpFind;
						DbService.self.handler.sendMessage(msg);
					}
				}
				// The reference is swapped rather than cleared, so anyone holding the old list
				// keeps seeing the old data.
				friendContacts = tmpFind;
			}
			TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表成功");
			break;
		}
		TraceLogger.logInfo("ChatFactory", "获取服务器平台联系人列表完成"+"_mContacts.size="+friendContacts.size());
		//装配所有组员
		assembleContacts();
		Tool.writeLogs(Attribute.USER.user_name+"\t "+"getAllContacts完成，ProtobufJni.getOfflineMsgReq");
		// Requested after every call, including when all three attempts failed.
		ProtobufJni.getOfflineMsgReq();
		if(DbService.self != null)
		{
			DbService.self.handler.sendEmptyMessage(MessageType.GET_CONVERSATION_LIST);
		}
	}
	/**
	 * Checks friends before non-friends, so if an id sits in both lists the friend entry is
	 * returned; gives null when no entry has the id.
	 */
	public Contact getContactById(int userId)
	{
		if(friendContacts.size() > 0)
		{
			for(int i = 0; i < friendContacts.size();i++)
			{
				if(friendContacts.get(i)!=null && friendContacts.get(i).id_user == userId)
				{
					return friendContacts.get(i);
				}
			}
		}
		if(mUnFriendContacts.size() > 0)
		{
			for(int i = 0; i < mUnFriendContacts.size();i++)
			{
				if(mUnFriendContacts.get(i)!=null && mUnFriendContacts.get(i).id_user == userId)
				{
					return mUnFriendContacts.get(i);
				}
			}
		}
		return null;
	}
	/**
	 * 根据登录名获取联系人信息
	 * @param userName
	 * @return
	 */
	public Contact getContactByUserName(String userName)
	{
		if(friendContacts.size() > 0)
		{
			for(int i = 0; i < friendContacts.size();i++)
			{
				// userName must not be null, since equals is called on it; entries whose user_name
				// is null never match.
				if(friendContacts.get(i)!=null && userName.equals(friendContacts.get(i).user_name))
				{
					return friendContacts.get(i);
				}
			}
		}
		if(mUnFriendContacts.size() > 0)
		{
			for(int i = 0; i < mUnFriendContacts.size();i++)
			{
				if(mUnFriendContacts.get(i)!=null && userName.equals(mUnFriendContacts.get(i).user_name))
				{
					return mUnFriendContacts.get(i);
				}
			}
		}
		return null;
	}
	/**
	 * Returns the live list, so a caller's changes alter this object's state directly.
	 */
	public List<Contact> getContacts() {
		return friendContacts;
	}

	public void requestMyWanIp(){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Reuses the contacts endpoint with a fixed id of -111 only to read my_ip_; the contacts
		// in the reply are ignored, and a null, empty or unparsable reply leaves myWanIp
		// unchanged.
		params.add(new BasicNameValuePair("user_id", Integer.toString(-111)));
		String jsonData = HttpHelper.getInstance().sendPostRequest(URL.GET_CONTACTS, params);
		if(jsonData == null
				|| "".equals(jsonData))
		{
		}else{
			Contacts contacts = JsonAnalyze.getInstance().parseContacts(jsonData);
			if(contacts != null)
			{
				myWanIp = contacts.getMy_ip_();
			}
		}
	}
	/**
	 * 获取新的Android应用版本
	 */
	public int getNewAndroidAppVersion(){
		String tag = "查询好友";
		TraceLogger.logInfo("ChatFactory", "发送http的GET请求，Android版本信息_");
		String jsonData = HttpHelper.getInstance().sendGetRequest(URL.GET_NEW_ANDROID_APP_VERSION);
		TraceLogger.logInfo("ChatFactory", tag+"_jsonData = "+jsonData);
		// The result is whatever parseAndroidVersion yields for the reply, with no extra checks
		// here.
		int version = JsonAnalyze.getInstance().parseAndroidVersion(jsonData);
		return version;
	}

	//***********************************非好友信息******************************************/
	/**
	 * 获取非好友信息
	 * @param userIds
	 *     用户id列表
	 */
	public synchronized void requestUnPlatformFriends(List<Integer> userIds)
	{
		if(userIds==null
				||userIds.size() <= 0)
		{
			return;
		}
		// The set removes duplicates within one call, and ids already pending are skipped. For
		// example, [5, 5, 7] with 7 pending sends only 5.
		Set<Integer> compareList = new HashSet<Integer>();
		for(int i = 0; i < userIds.size(); i++)
		{
			if(!ChatFactory.getInstance().mGettingUnfriendIds.contains(userIds.get(i)))
			{
				ChatFactory.getInstance().mGettingUnfriendIds.add(userIds.get(i));
				TraceLogger.logInfo("ChatFactory", "请求获取平台用户["+String.valueOf(userIds.get(i))+"]的信息");
				compareList.add(userIds.get(i));
			}
		}
		if(compareList.size() > 0)
		{
			TraceLogger.logInfo("ChatFactory", "向服务器获取非好友数量："+compareList.size());
			// Joins the ids with commas and no trailing comma, so {5, 9} becomes "5,9"; the order
			// follows HashSet iteration.
			int c = 0;
			String outIds = "";
			for(Integer i : compareList)
			{
				if(c >= (compareList.size()-1))
				{
					outIds+=i;
				}else{
					outIds+=i+",";
				}
				++c;
			}
			// The lookup runs on Tool.threadPool, so this method returns without waiting for the
			// reply.
			Tool.threadPool.execute(new SecretContactSyncTask(this, outIds));
		}
	}
	/**
	 * 根据聊天号获取非好友信息
	 * @param userNames
	 */
	public synchronized void requestUnPlatformFriendsByUserName(List<String> userNames)
	{
		if(userNames==null
				||userNames.size() <= 0)
		{
			return;
		}
		// Joins the names with commas in list order without removing duplicates, so ["a", "b"]
		// becomes "a,b".
		StringBuffer outNames = new StringBuffer();
		for(int i = 0; i < userNames.size(); i++)
		{
			if(i>=(userNames.size()-1))
			{
				outNames.append(userNames.get(i));
			}else{
				outNames.append(userNames.get(i)+",");
			}
		}
		// outNames is never null here; the check fails only when the joined text is empty, such as
		// for a single empty name.
		if(outNames!=null&&!"".equals(outNames.toString()))
		{
			String qq = outNames.toString();
			Tool.threadPool.execute(new UnplatformFriendSyncTask(this, qq));
		}
	}
	//***************************************************客户端和服务器的交互***********************************************/
	public synchronized void logoutChat()
	{
		TraceLogger.logInfo("ChatFactory", "退出平台聊天1");
		// The server logout is sent only for a logged-in user with a positive id, while the local
		// teardown below always runs.
		if(Attribute.USER!=null&&Attribute.USER.id_user > 0)
			ProtobufJni.userLogout();
		if(CoreService.self != null)
		{
			CoreService.self.running = false;
		}
		Tool.mIsLogining = false;
		//退出
		Attribute.LOGIN_STATE = 4;

		TraceLogger.logInfo("ChatFactory", "退出平台聊天2");

		// Friend list, friend ids and WAN IP are not cleared here; only the transfers and the
		// non-friend, online, transfer and pending-lookup sets are.
		stopAllChatTransfer();
		mUnFriendContacts.clear();
		mOnlineUserIdSet.clear();
		mTransferingIds.clear();
		mCanceledTransferIds.clear();
		mGettingUnfriendIds.clear();
		TraceLogger.logInfo("ChatFactory", "退出平台聊天3");
	}
	/**
	 * 停止当前文件的传输任务
	 */
	public synchronized void stopAllChatTransfer()
	{
		// Stops downloads through the manager, then cancels every upload handler and empties both
		// maps; any exception is only printed.
		try {
			if(HttpTransferHelper.getDownloadManager() != null)
			{
				HttpTransferHelper.getDownloadManager().stopAll();
			}
			currentDownloadInfo.clear();
			Set<Long> tmpId = currentUploadInfo.keySet();
			for(long id : tmpId)
			{
				currentUploadInfo.get(id).cancel();
			}
			currentUploadInfo.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Swaps in the given list as is, without pinyin fields, avatar path carry-over or a UI notice.
	 */
	public void setContacts(List<Contact> contacts) {
		this.friendContacts = contacts;
	}
	/**
	 * 更新联系人的头像
	 * @param contact
	 */
	public boolean updateSpecifyContactFaceInfo(Contact contact)
	{
		// The method returns true at the first id match in either list and false when no entry
		// matches.
		boolean update = false;
		if(friendContacts != null && friendContacts.size() > 0)
		{
			for(int i = 0; i < friendContacts.size(); i++)
			{
				if(friendContacts.get(i) != null 
					&& friendContacts.get(i).id_user == contact.id_user)
				{
					// Copies the face id, face URL and three disk paths onto the existing object,
					// so other holders of it see the new avatar.
					Contact find = friendContacts.get(i);
					find.face_id = contact.face_id;
					find.face_url = contact.face_url;
					find.diskFacePath = contact.diskFacePath;
					find.diskFaceThumbnailPath = contact.diskFaceThumbnailPath;
					find.secretDiskFaceThumbnailPath = contact.secretDiskFaceThumbnailPath;
					friendContacts.set(i, find);
					// Only a friend match refreshes the main screen; a non-friend match below
					// updates the data without notifying the UI.
					assembleContacts();
					SecretFactory.getInstance().updateSecretContactFace(find);
					TraceLogger.logInfo("ChatFactory", "更新1_"+contact.user_name+"信息成功");
					return true;
				}
			}
		}
		TraceLogger.logInfo("ChatFactory", "更新1_"+contact.user_name+"信息失败");
		if(mUnFriendContacts != null && mUnFriendContacts.size() > 0)
		{
			for(int i = 0; i < mUnFriendContacts.size(); i++)
			{
				if(mUnFriendContacts.get(i) != null 
					&& mUnFriendContacts.get(i).id_user == contact.id_user)
				{
					Contact find = mUnFriendContacts.get(i);
					find.face_id = contact.face_id;
					find.face_url = contact.face_url;
					find.diskFacePath = contact.diskFacePath;
					find.diskFaceThumbnailPath = contact.diskFaceThumbnailPath;
					find.secretDiskFaceThumbnailPath = contact.secretDiskFaceThumbnailPath;
					mUnFriendContacts.set(i, find);
					TraceLogger.logInfo("ChatFactory", "更新2_"+contact.user_name+"信息成功");
					SecretFactory.getInstance().updateSecretContactFace(find);
					return true;
				}
			}
		}
		TraceLogger.logInfo("ChatFactory", "更新2_"+contact.user_name+"信息失败");
		return update;
	}
	/**
	 * 根据用户IDs移动联系人到指定的分组名下
	 * @param userIds
	 * @param groupName
	 */
	public void moveContactToSpecifyGroup(List<Integer> userIds, String groupName)
	{
		// Sends one modifyContactInfo call per id, and each message carries only the group name
		// and the user id.
		for(int i = 0; i < userIds.size(); i++)
		{
			Svr.Contact contact = Svr.Contact.newBuilder()
				.setContactGroupName(groupName)
				.setUser(Svr.User.newBuilder()
						.setId(userIds.get(i)))
				.build();
			ProtobufJni.modifyContactInfo(contact.toByteArray());
		}
	}
	/**
	 * 修改联系人信息
	 */
	public void modifyContactInfo(Svr.Contact contactInfo)
	{
		ProtobufJni.modifyContactInfo(contactInfo.toByteArray());
	}
	/**
	 * 发送各种多媒体消息
	 * @param chatItem
	 * @return
	 *     ProtobufJni.sendChatMsg 的返回值
	 */
	public int sendFileMessage(ChatMessage chatItem)
	{
		List<Integer> userIds = Tool.StringToIntList(
				chatItem.chatKey, chatItem.senderId);//接收人ids
		Svr.ChatMsg chatMsg = null;
		int fileType = 0;
		// 本地消息类型转换为服务器文件类型
		switch (chatItem.msgType) {
		// Maps the local message type to the server file type: 2 becomes 1, 3 stays 3, 5 becomes
		// 2, and any other type is sent as 0.
		case 2:
			fileType = 1;
			break;
		case 3:
			fileType = 3;
			break;
		case 5:
			fileType = 2;
			break;
		default:
			break;
		}
		chatMsg = Svr.ChatMsg.newBuilder()//创建文件消息
				.addAllUsersTo(userIds)
				.setFileType(fileType)
				.setFileName(chatItem.title)
				.setFileSize((int)chatItem.fileSize)
				.setUrl(chatItem.serverFileUri)
				.setVoiceLengh(chatItem.mediaLen)
				.build();
		// Returns the value of sendChatMsg unchanged.
		int msgId = ProtobufJni.sendChatMsg(chatMsg.toByteArray());
		return msgId;
	}
	/**
	 * 同步加密电脑的好友信息
	 */
	public void synchronizeSecretContactInfo(List<Contact> synchList)
	{
		// With no secret computers loaded there is nothing to sync, so the list is left untouched.
		if(synchList == null
				|| SecretFactory.getInstance().mSecretComputers == null
				|| SecretFactory.getInstance().mSecretComputers.size() <= 0)
		{
			return ;
		}
		ArrayList<SecretComputer> tmpSecretComputers = SecretFactory.getInstance().mSecretComputers;
		// For each contact, every secret computer is checked. Inside one computer, only the first
		// secret contact with the same user_name is updated before moving to the next computer.
		// Matching uses user_name, not id, so contacts with a null user_name are skipped.
		for(int i = 0; i < synchList.size(); i++)
		{
			Contact find = synchList.get(i);
			if(find != null)
			{
				for(int j = 0; j < tmpSecretComputers.size(); j++)
				{
					if(tmpSecretComputers.get(j) != null
						&& tmpSecretComputers.get(j).mSecretContacts != null)
					{
						for(int k = 0; k < tmpSecretComputers.get(j).mSecretContacts.size(); k++)
						{
							if(find.user_name != null
								&& find.user_name.equals(tmpSecretComputers.get(j).mSecretContacts.get(k).user_name))
							{
								tmpSecretComputers.get(j).mSecretContacts.get(k).face_url = find.face_url;
								tmpSecretComputers.get(j).mSecretContacts.get(k).nickname
									= find.nickname;
								tmpSecretComputers.get(j).mSecretContacts.get(k).rename
									= find.rename;
								tmpSecretComputers.get(j).mSecretContacts.get(k).signature
									= find.signature;
								String index = Tool.getStringIndex(find.getShowNickName());//获取拼音首字母  
								String serchCode = find.getShowNickName()+
										ChineseToPinyinHelper.translateMulti_firstspell(find.getShowNickName());
								tmpSecretComputers.get(j).mSecretContacts.get(k).index = index;
								tmpSecretComputers.get(j).mSecretContacts.get(k).serchCode = serchCode;
								break;
							}
						}
					}
				}	
			}
		}
	}

	/**
	 * The constants are the from values that getAllContacts turns into log lines.
	 */
	public static class REQUEST_PLATE_CONTACTS_FROM {
		/**
		 * 修改备注
		 */
		public static final int MODIFY_RENAME = 1;
		/**
		 * 删除联系人
		 */
		public static final int DELETE_CONTACT = 2;
		/**
		 * 同意好友添加请求
		 */
		public static final int AGREE_FRIEND_REQUEST = 3;
		/**
		 * 下拉刷新好友列表
		 */
		public static final int PULL_DOWN_REFRESH = 4;
		/**
		 * 重新登录后
		 */
		public static final int RELOGIN_SUCCEED = 5;
		/**
		 * 连接聊天服务器成功后
		 */
		public static final int CORE_SERVICE_NET_OK = 6;
		/**
		 * 好友软件中，同意我添加好友的请求
		 */
		public static final int FRIEND_AGREE_MY_FRIEND_REQUEST = 7;
		final ChatFactory factory;

		public REQUEST_PLATE_CONTACTS_FROM(ChatFactory factory) {
			this.factory = factory;
		}
	}
}
