/*
 * A contact picker screen: the purpose and FileTransferIntentObj in the launching intent decide
 * whether it lists platform contacts from ChatFactory or the friends of one secret computer from
 * SecretFactory. onResume reloads and sorts that list, resets or preloads the selected ids, and
 * hands the list to the adapter. Typing in the search box filters the list and posts a delayed
 * highlight of the side index letter; the index bar itself is rebuilt whenever window focus
 * changes. The shared selectedIds set drives the avatar strip and the confirm button. Confirm
 * turns the selection plus the current user into a chat key and opens a platform or secret chat,
 * with an optional message to forward, while back returns to the screen tied to the purpose.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.ChatDetailActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatDetailActivity;
import com.alreren.csIndividual.activity.secret.SecretSelecteGroupActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewClearableSerchEditText;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.ViewListView1;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SelecteContactActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

	/**
	 * Static handle to the live instance; onDestroy clears it only while it still points at the
	 * instance being destroyed, so a newer instance that has already replaced it keeps its
	 * reference.
	 */
	public static SelecteContactActivity self;
	final String logTag = "SelecteContactActivity";

	ViewListView1 listView;
	/**
	 * 顶部选择的列表
	 */
	LinearLayout selectedLayout;
	/**
	 * 索引栏控件的LinearLayout
	 */
	LinearLayout indexLayout;
	ViewClearableSerchEditText searchEdit;
	TextView confirmButton, headerView;
	/**
	 * 返回键
	 */
	ViewButton1 backButton;

	/**
	 * 打开本界面的用途
	 */
	public static class Purpose {
		/**
		 * Values read from the "purpose" intent extra; each one selects which contact source is
		 * loaded in onResume, how faces are drawn, where confirm leads and where back returns.
		 */
		public static final int CHAT = 1;
		public static final int CONTACTS_CHAT = 2;
		public static final int SECRET_CHAT = 3;
		public static final int FORWARD_CHAT = 4;// 转发消息
		public static final int FORWARD_SECRET_CHAT = 5;// 转发私密聊天消息
		public static final int NO_SELECTED_SECRET_CHAT = 6;// 选择私密好友
	}

	/**
	 * Parsed from the intent and possibly null when no such extra was sent; the secret purposes
	 * dereference it for secretPcId without checking, so they need it present.
	 */
	FileTransferIntentObj intentObj;

	/**
	 * Built lazily once per instance by the platform branches of onResume and
	 * resetSelectionAndLoad, then passed to ImageLoader when loadFace starts a face download.
	 */
	DisplayImageOptions displayOptions;

	/**
	 * 索引栏一个条目的高度
	 */
	int indexItemHeight = 0;
	/**
	 * 联系人数据，已排序
	 */
	List<Contact> contacts = new ArrayList<Contact>();
	/**
	 * 根据关键字进行搜索的结果
	 */
	List<Contact> searchResults = new ArrayList<Contact>();
	/**
	 * 联系人列表适配器
	 */
	SelecteContactListAdapter adapter = null;
	/**
	 * 被选中的联系人的id
	 */
	Set<Integer> selectedIds = new HashSet<Integer>();
	
	/**
	 * Wires the list's touch and item-click listeners, which take this activity and call back into
	 * it, and gives the list its pinned header and the handler created by the instance
	 * initializer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selecte_contact);
		self = SelecteContactActivity.this;
		listView = (ViewListView1) findViewById(R.id.listView1);
		listView.setOnTouchListener(new SelecteContactTouchListener(SelecteContactActivity.this));
		listView.setOnItemClickListener(new SelecteContactItemClickListener(SelecteContactActivity.this));
		View header = LayoutInflater.from(SelecteContactActivity.this).inflate(
				R.layout.view_pinned_header_listview_side_bar, listView, false);
		listView.setHeaderView(header);
		listView.setHandler(handler);

		indexLayout = (LinearLayout) this.findViewById(R.id.selecteContact_sidrbar);
		searchEdit = (ViewClearableSerchEditText) this.findViewById(R.id.selecteContact_serch_edit);
		selectedLayout = (LinearLayout)this.findViewById(R.id.selecteContact_selectedLayout);
		confirmButton = (TextView)this.findViewById(R.id.selecteContact_confirm);
		confirmButton.setOnClickListener(this);
		headerView = (TextView) this.findViewById(R.id.selecteContact_header_view);
		// An alpha of 225 out of 255 leaves the floating header slightly see-through.
		headerView.getBackground().setAlpha(225);
		
		backButton = (ViewButton1)this.findViewById(R.id.selecteContact_fileTransfer_back);
		backButton.setOnClickListener(this);
		searchEdit.addTextChangedListener(this);
		parseIntent(getIntent());
		// Registers the screen with ExitApplication so it is included when that registry closes
		// activities.
		ExitApplication.getInstance().addActivity(this);
		TraceLogger.logInfo(logTag, "onCreate");
	}

	/**
	 * Android calls onResume after onNewIntent, so re-parsing here makes the next resume reload
	 * the list for the new purpose.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		parseIntent(intent);
	}

	private void parseIntent(Intent intent) {
		if (intent != null) {
			// When the extra is missing, the default is 1, which is CHAT. The CONTACTS_CHAT field
			// initializer therefore only survives when the intent itself is null.
			purpose = intent.getIntExtra("purpose", 1);
			intentObj = (FileTransferIntentObj) intent
					.getSerializableExtra("fileTransferIntentObj");
		}
	}
	
	int purpose = Purpose.CONTACTS_CHAT;

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SelecteContactActivity;
		// Clearing the search box fires afterTextChanged; on the first resume the adapter is still
		// null, so filtering does nothing until refreshContactAdapter creates it.
		searchEdit.setText("");
		// Each branch must leave contacts filled before refreshContactAdapter below, because that
		// call shows whatever the list holds.
		switch (purpose) {
		case Purpose.CHAT:
		case Purpose.FORWARD_CHAT:
			// Plain and forwarding chats always start with an empty selection. Unlike
			// CONTACTS_CHAT, they do not preselect anyone from chatKey.
			selectedIds.clear();
			confirmButton.setEnabled(false);
			confirmButton.setBackgroundResource(R.drawable.btn_style_default);
			confirmButton.setText("确认");
			selectedLayout.removeAllViews();
			loadContactsFromMemory();
			// 设置Universal-image-loader加载选项
			if (displayOptions == null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				displayOptions = new DisplayImageOptions.Builder()
						.cacheInMemory(true).cacheOnDisk(false)
						.decodingOptions(options).build();
			}
			break;
		case Purpose.SECRET_CHAT:// 私密电脑聊天
			// secretComputer has to be assigned before loadSecretContacts, which reads its
			// curLoginUserId to drop the logged-in user from the list.
			secretComputer = SecretFactory.getInstance()
					.getSpecifySecretComputer(intentObj.secretPcId, null);
			loadSecretContacts();
			// This preselection runs after loadSecretContacts, which clears selectedIds; in the
			// reverse order the ids from chatKey would be wiped.
			if (intentObj != null && intentObj.chatKey != null
					&& !"".equals(intentObj.chatKey)) {
				List<Integer> ids = Tool.StringToIntList(
						intentObj.chatKey, secretComputer.curLoginUserId);
				selectedIds.addAll(ids);
			}
			refreshSelectedViews();
			break;
		case Purpose.CONTACTS_CHAT:// 打开联系人聊天
			this.resetSelectionAndLoad();
			break;
		case Purpose.FORWARD_SECRET_CHAT:
		case Purpose.NO_SELECTED_SECRET_CHAT:// 选择私密好友
			// These two purposes load the secret friends with an empty selection and no
			// preselection from chatKey.
			secretComputer = SecretFactory.getInstance()
					.getSpecifySecretComputer(intentObj.secretPcId, null);
			loadSecretContacts();
			break;
		default:
			break;
		}

		// On the first resume this creates the adapter over contacts; on later resumes it swaps in
		// the freshly loaded list.
		refreshContactAdapter();
		TraceLogger.logInfo(logTag, "onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.SelecteContactActivity;
		TraceLogger.logInfo(logTag, "onPause");
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have stored itself in self, so only a matching reference is
		// cleared.
		if (self == this) {
			self = null;
		}
		super.onDestroy();
	}
	
	/**
	 * 根据私密电脑id获取列表的缓存联系人
	 */
	private void loadSecretContacts() {
		contacts.clear();
		// 从内存中读取联系人列表
		List<Contact> tempList = null;
		// Linear search for the computer whose pc_id equals the intent's secretPcId; its friend
		// list is cloned so the filtering below never changes the shared list.
		for (int i = 0; i < SecretFactory.getInstance().mSecretComputers.size(); i++) {
			SecretComputer secretComputer = SecretFactory.getInstance().mSecretComputers
					.get(i);
			if (secretComputer.pc_id.equals(intentObj.secretPcId)) {
				tempList = (List<Contact>) secretComputer.mSecretContacts
						.clone();
				break;
			}
		}
		if (null != tempList && tempList.size() > 0) {
			for (int i = 0; i < tempList.size(); i++) {
				// Null entries and the logged-in user of that computer are left out, so nobody can
				// select themselves.
				if (tempList.get(i) != null
						&& tempList.get(i).id_user != secretComputer.curLoginUserId) {
					contacts.add(tempList.get(i));
				}
			}
		}
		// The comparator takes the activity and orders the list by ContactIndexLoggingComparator's
		// rule; the other loaders use ContactIndexComparator.
		if (!contacts.isEmpty()) {
			Collections.sort(contacts, new ContactIndexLoggingComparator(this));
		}
		TraceLogger.logInfo(logTag, "list.len = " + contacts.size());
		// Loading secret contacts always resets the selection and returns the confirm button to
		// its disabled "确认" state.
		selectedIds.clear();
		confirmButton.setEnabled(false);
		confirmButton.setBackgroundResource(R.drawable.btn_style_default);
		confirmButton.setText("确认");
		selectedLayout.removeAllViews();
	}

	/**
	 * 从内存中读取联系人列表
	 */
	private void loadContactsFromMemory() {
		contacts.clear();
		// 从内存中读取联系人列表
		List<Contact> temp1 = ChatFactory.getInstance().getContacts();
		if (temp1 != null && temp1.size() > 0) {
			for (int i = 0; i < temp1.size(); i++) {
				// Null entries, the current platform user and entries with id_user 0 are excluded.
				// This loader does not touch the selection; its callers reset it.
				if (temp1.get(i) != null
						&& temp1.get(i).id_user != Attribute.USER.id_user
						&& temp1.get(i).id_user != 0) {
					contacts.add(temp1.get(i));
				}
			}
		}
		if (!contacts.isEmpty()) {
			Collections.sort(contacts, new ContactIndexComparator(SelecteContactActivity.this));
		}
		TraceLogger.logInfo(logTag, "list.len = " + contacts.size());
	}

	/**
	 * 重置已选联系人并读取联系人列表
	 */
	private void resetSelectionAndLoad() {
		// Reset first, then load, then preselect the ids parsed from intentObj.chatKey, then draw
		// the avatar strip, so the strip shows only the new selection.
		selectedIds.clear();
		confirmButton.setEnabled(false);
		confirmButton.setBackgroundResource(R.drawable.btn_style_default);
		confirmButton.setText("确认");
		selectedLayout.removeAllViews();
		loadContactsFromMemory();
		if (intentObj != null && intentObj.chatKey != null
				&& !"".equals(intentObj.chatKey)) {
			List<Integer> ids = Tool.StringToIntList(intentObj.chatKey,
					Attribute.USER.id_user);
			selectedIds.addAll(ids);
		}
		refreshSelectedViews();
		// 设置Universal-image-loader加载选项
		if (displayOptions == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			displayOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(false)
					.decodingOptions(options).build();
		}
	}

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				String key = searchEdit.getText().toString();
				if (adapter != null) {
					adapter.setSearchKey(key);
					adapter.notifyDataSetChanged();
				}
				int firstVisibleItem = msg.getData().getInt(
						"firstVisibleItem");
				highlightIndexLetter(firstVisibleItem);
				break;
			case 11:
				replaceContact(msg);
				break;
			case 12:// 加载好友的显示名称、头像
				TraceLogger.logInfo(logTag, "加载好友的显示名称、头像");
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			}
		}

	};
	// The handler that runs is SelecteContactHandler: what 0 highlights the index letter for
	// "firstVisibleItem"; 1 carries a Contact whose face has been saved.
	{
		// Instance initializers run in textual order after the field initializer above. This
		// assignment is therefore the handler that onCreate passes to listView and that
		// afterTextChanged posts to.
		handler = new SelecteContactHandler(this);
	}

	/**
	 * Draws a platform contact's face into imageView synchronously if a local copy decodes.
	 * Otherwise it shows a default face and may start an asynchronous download that
	 * FaceLoadListener reports back to this activity.
	 */
	final void loadFace(Contact contact, ImageView imageView) {
		boolean female = true;
		// Only an exact "FEMALE" picks the woman default face; null or any other value, including
		// "female", gets the man default face.
		if (contact.sex != null && "FEMALE".equals(contact.sex)) {
			female = true;
		} else {
			female = false;
		}
		boolean findFaceImage = false;
		if (!TextUtils.isEmpty(contact.face_url)) {
			String faceImagePath = Tool.getRoundHeadFacePath(contact.face_url);
			// The local file is used only when the contact also has a diskFacePath and the
			// rounded-face file really exists; otherwise the download branch runs.
			if (!TextUtils.isEmpty(contact.diskFacePath)
					&& !TextUtils.isEmpty(faceImagePath)
					&& new File(faceImagePath).exists()) {
				TraceLogger.logInfo(logTag,"选择联系人界面好友圆角头像在本地已存在，加载之");
				Bitmap bitmap = BitmapDecoder.decodeSampled(faceImagePath,
						Attribute.FACE_IMAGE_MAX_WH,
						Attribute.FACE_IMAGE_MAX_WH);
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
					findFaceImage = true;
				}
			} else {
				TraceLogger.logInfo(logTag,"选择联系人界面好友圆角头像在本地不存在存在，从服务器上下载……");
				// mDownLoadingFace is shared through ChatFactory, so rows that show the same
				// face_url start only one request while it is registered there.
				if (!ChatFactory.getInstance().mDownLoadingFace.contains(contact.face_url)) {
					ChatFactory.getInstance().mDownLoadingFace.add(contact.face_url);
					String imageUri = "http://"+ Attribute.PLATFORM_SERVER_IP + ":"
							+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/"
							+ contact.face_url;
					// The URL is the platform server's host and port followed by the contact's
					// face_url as the path. Loading is asynchronous, so the default face set below
					// stays until the listener acts.
					ImageLoader.getInstance().loadImage(imageUri,
							displayOptions,
							new FaceLoadListener(SelecteContactActivity.this,
									contact));
				}
			}
		}
		// Reached when there is no face_url, when the download has only been started, or when
		// decoding the local file returned null.
		if (!findFaceImage) {
			if (female) {
				imageView.setImageResource(R.drawable.default_face_woman_round_corner);
			} else {
				imageView.setImageResource(R.drawable.default_face_man_round_corner);
			}
		}
	}

	/**
	 * Uses the secretComputer field, so one of the secret purposes must have set it. The face is
	 * drawn in colour when the contact is online and greyed when offline.
	 */
	final void loadSecretFace(Contact contact, ImageView faceImage) {
		Contacter.OnlineInfo onlineInfo = secretComputer
				.getSpecifyContactOnlineState(contact.id_user);
		boolean online = false;
		// Online means a state record exists and its onLineState is 0; a missing record counts as
		// offline.
		if (null != onlineInfo && onlineInfo.onLineState == 0) {
			online = true;
		}
		TraceLogger.logInfo(logTag, "显示["
				+ contact.getShowNickName() + "]头像" + "contact.face_url = "
				+ contact.face_url);
		boolean loadFace = false;
		// The thumbnail is used only when its path is set and the file exists. If decoding then
		// fails, faceImage keeps whatever it showed before.
		if (contact.secretDiskFaceThumbnailPath != null
				&& new File(contact.secretDiskFaceThumbnailPath).exists()) {
			loadFace = true;
		}
		if (loadFace) {
			if (online) {
				Bitmap bitmap = BitmapDecoder.decodeSampled(
						contact.secretDiskFaceThumbnailPath,
						Attribute.FACE_IMAGE_MAX_WH,
						Attribute.FACE_IMAGE_MAX_WH);
				if (bitmap != null) {
					faceImage.setImageBitmap(bitmap);
				}
			} else {
				Drawable drawable = Drawable
						.createFromPath(contact.secretDiskFaceThumbnailPath);
				if (drawable != null) {
					// mutate gives this drawable its own state, so the grey filter cannot carry
					// over to other drawables that share the same constant state.
					drawable.mutate();
					ColorMatrix matrix = new ColorMatrix();
					// A saturation of 0 maps every colour to grey, so offline friends appear in
					// black and white.
					matrix.setSaturation(0.0f);
					ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
							matrix);
					drawable.setColorFilter(filter);
					faceImage.setImageDrawable(drawable);
				}
			}
		} else {
			// Without a thumbnail, only a case-insensitive "MALE" gets default_face_a; null or any
			// other sex gets default_face_2, in grey variants when offline.
			if (online) {
				if (contact.sex != null && "MALE".equalsIgnoreCase(contact.sex)) {
					faceImage.setImageResource(R.drawable.default_face_a);
				} else {
					faceImage.setImageResource(R.drawable.default_face_2);
				}
			} else {
				if (contact.sex != null && "MALE".equalsIgnoreCase(contact.sex)) {
					faceImage.setImageResource(R.drawable.default_face_a_gray);
				} else {
					faceImage.setImageResource(R.drawable.default_face_2_gray);
				}
			}
		}
	}

	/**
	 * 根据关键字搜索联系人
	 * 
	 * @param key
	 */
	private void filterContacts(String key) {
		// searchResults is emptied first. Until the adapter exists, nothing else happens, which is
		// why the first onResume's setText("") filters nothing.
		if (searchResults.size() != 0) {
			searchResults.clear();
		}
		if (contacts != null && adapter != null) {
			// An empty key restores the full sorted list instead of filtering.
			if (key == null || "".equals(key)) {
				searchResults.clear();
				adapter.updateContacts(contacts);
				adapter.notifyDataSetChanged();
				return;
			}
			// 从全部联系人中筛选
			if (contacts.size() > 0) {
				for (int i = 0; i < contacts.size(); i++) {
					// Case-insensitive substring match on serchCode, kept in sorted order; for
					// example, key "zh" matches a serchCode of "ZhangSan".
					if (contacts.get(i).serchCode.toLowerCase().indexOf(
							key.toLowerCase()) > -1) {
						searchResults.add(contacts.get(i));
					}
				}
			}
			// 通知适配器更新数据源并刷新界面
			adapter.updateContacts(searchResults);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 高亮索引栏中与首个可见联系人对应的字母
	 */
	void highlightIndexLetter(int firstVisibleItem) {
		// With search text present, the letter comes from searchResults, otherwise from contacts.
		// firstVisibleItem must be a valid position in that list, because get would throw for
		// anything past its end.
		if (searchEdit.getText().length() > 0) {// 搜索
			if (searchResults.size() > 0) {
				for (int i = 0; i < Attribute.index.length; i++) {
					TextView textView = (TextView) indexLayout.getChildAt(i);
					// Each index cell is painted: the one whose letter equals the first visible
					// contact's index, ignoring case, gets the selected colour and every other
					// cell gets the normal one. If the first visible contact is "B", only the "B"
					// cell is highlighted.
					if (searchResults.get(firstVisibleItem) != null) {
						if (searchResults.get(firstVisibleItem).index
								.equalsIgnoreCase(Attribute.index[i])) {
							textView.setBackgroundColor(getResources().getColor(
									R.color.index_selected_backgroundcolor));
						} else {
							textView.setBackgroundColor(getResources().getColor(
									R.color.index_bg_normal));
						}
					}
				}

			}
		} else {// 未进行搜索
			// This returns early when there is nothing to read or when the bar has no cells yet;
			// drawIndexView creates those cells.
			if (contacts == null || contacts.size() <= 0 || indexLayout == null
					|| indexLayout.getChildCount() <= 0) {
				return;
			}
			for (int i = 0; i < Attribute.index.length; i++) {
				TextView textView = (TextView) indexLayout.getChildAt(i);
				if (contacts.get(firstVisibleItem) != null) {
					if (contacts.get(firstVisibleItem).index
							.equalsIgnoreCase(Attribute.index[i])) {
						textView.setBackgroundColor(getResources().getColor(
								R.color.index_selected_backgroundcolor));
					} else {
						textView.setBackgroundColor(getResources().getColor(
								R.color.index_bg_normal));
					}
				}
			}
		}
	}

	/**
	 * 创建或刷新联系人列表适配器
	 */
	private void refreshContactAdapter() {
		// The adapter is created once with this activity as both its context and its callback
		// target; later calls hand it the full contacts list.
		if (adapter == null) {
			adapter = new SelecteContactListAdapter(
					SelecteContactActivity.this, SelecteContactActivity.this, contacts);
			listView.setAdapter(adapter);
		} else {
			// This always shows the full list, not searchResults.
			adapter.updateContacts(contacts);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * msg.obj must be a Contact. It replaces the first entry with the same id_user and refreshes
	 * the list; if no entry matches, nothing changes.
	 */
	void replaceContact(Message msg) {
		Contact contact = (Contact) msg.obj;
		if (contacts != null && contacts.size() > 0) {
			for (int i = 0; i < contacts.size(); i++) {
				Contact dataObj = contacts.get(i);
				if (dataObj != null && dataObj.id_user == contact.id_user) {
					contacts.set(i, contact);
					refreshContactAdapter();
					return;
				}
			}
		}
	}

	/**
	 * 当前私密电脑
	 */
	SecretComputer secretComputer = null;

	/**
	 * Starts a platform chat with the selected people. chatMessage is null for a new chat and
	 * holds the forwarded message when forwarding.
	 */
	private void forwardToChat(ChatMessage chatMessage) {
		List<Integer> list = new ArrayList<Integer>();
		// The set is copied into a list so the current user can be appended.
		// removeDuplicateInteger then drops that id if it was already selected, and
		// intListToString produces the chat key.
		for (Integer id : selectedIds) {
			list.add(id);
		}
		// 包含自己
		list.add(Attribute.USER.id_user);
		// 去除重复
		list = Tool.removeDuplicateInteger(list);
		String chatKey = Tool.intListToString(list);
		TraceLogger.logInfo(logTag, "chatKey = " + chatKey);

		Intent intent = new Intent(SelecteContactActivity.this,
				ChatActivity.class);
		// A fresh intent object is sent, so nothing from the incoming intentObj besides
		// chatMessage, when passed in, reaches ChatActivity.
		FileTransferIntentObj obj = new FileTransferIntentObj();
		obj.chatKey = chatKey;
		obj.chatMessage = chatMessage;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", obj);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}

	/**
	 * Rebuilds the top strip from selectedIds in the set's iteration order, looking each id up in
	 * the contact source that matches purpose.
	 */
	final void refreshSelectedViews() {
		selectedLayout.removeAllViews();
		// Each avatar is a square edge_35 wide with padding_size_5 margins on all four sides.
		int size = (int) getResources().getDimension(R.dimen.edge_35);
		int margin = (int) getResources().getDimension(R.dimen.padding_size_5);
		Iterator<Integer> iterator = selectedIds.iterator();
		while (iterator.hasNext()) {
			Contact contact = null;
			switch (purpose) {
			case Purpose.CHAT:
			case Purpose.CONTACTS_CHAT:
			case Purpose.FORWARD_CHAT:
				contact = ChatFactory.getInstance().getContactById(
						iterator.next());
				break;
			case Purpose.NO_SELECTED_SECRET_CHAT:
			case Purpose.FORWARD_SECRET_CHAT:
			case Purpose.SECRET_CHAT:// 私密电脑聊天
				contact = SecretFactory.getInstance().getSecretFriend(
						intentObj.secretPcId, iterator.next());
				break;
			default:
				break;
			}
			// An id with no matching contact gets no avatar, but it still counts toward the
			// confirm total below.
			if (contact != null) {
				ImageView faceImage = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						size, size);
				params.setMargins(margin, margin, margin, margin);
				faceImage.setLayoutParams(params);

				switch (purpose) {
				case Purpose.CHAT:
				case Purpose.CONTACTS_CHAT:
				case Purpose.FORWARD_CHAT:
					loadFace(contact, faceImage);
					break;
				case Purpose.NO_SELECTED_SECRET_CHAT:
				case Purpose.FORWARD_SECRET_CHAT:
				case Purpose.SECRET_CHAT:// 私密电脑聊天
					loadSecretFace(contact, faceImage);
					break;
				}

				selectedLayout.addView(faceImage);
			}
		}
		// The button label shows the number of selected ids; three selected ids give "确认(3)".
		if (selectedIds.size() > 0) {
			confirmButton.setEnabled(true);
			confirmButton.setBackgroundResource(R.drawable.btn_style_default_actived);
			confirmButton.setText("确认(" + selectedIds.size() + ")");
		} else {
			confirmButton.setEnabled(false);
			confirmButton.setBackgroundResource(R.drawable.btn_style_default);
			confirmButton.setText("确认");
		}
	}

	/**
	 * Returns to the screen the purpose came from. Most branches pass intentObj back, but its
	 * chatMessage is cleared first so the message being forwarded is not carried back.
	 */
	private void goBack() {
		Intent intent = null;
		if (intentObj != null) {
			intentObj.chatMessage = null;
		}
		switch (purpose) {
		case Purpose.CHAT:
			intent = new Intent(this, MainActivity.class);
			break;
		case Purpose.SECRET_CHAT:
			intent = new Intent(this, SecretChatDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", intentObj);
			intent.putExtras(bundle);
			break;
		case Purpose.CONTACTS_CHAT:
			intent = new Intent(this, ChatDetailActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("fileTransferIntentObj", intentObj);
			intent.putExtras(bundle1);
			break;
		case Purpose.FORWARD_CHAT:
			// FORWARD_CHAT needs intentObj: its lastActivity decides between the team chat screen
			// and the one-to-one chat screen.
			if (intentObj.lastActivity == UIPage.TeamChatActivity) {
				intent = new Intent(this, TeamChatActivity.class);
			} else {
				intent = new Intent(this, ChatActivity.class);
			}
			Bundle bundle2 = new Bundle();
			bundle2.putSerializable("fileTransferIntentObj", intentObj);
			intent.putExtras(bundle2);
			break;
		case Purpose.FORWARD_SECRET_CHAT:
			intent = new Intent(this, SecretChatActivity.class);
			Bundle bundle3 = new Bundle();
			bundle3.putSerializable("fileTransferIntentObj", intentObj);
			intent.putExtras(bundle3);
			break;
		case Purpose.NO_SELECTED_SECRET_CHAT:// 选择私密好友
			intent = new Intent(this, SecretSelecteGroupActivity.class);
			break;
		}
		// CHAT and NO_SELECTED_SECRET_CHAT return without extras.
		backToPreviousActivity(intent);
	}

	/**
	 * This is the secret version of forwardToChat. The key includes this computer's logged-in user
	 * instead of the platform user, and it needs both secretComputer and intentObj to be set.
	 */
	private void forwardToSecretChat(ChatMessage chatMessage) {
		List<Integer> list = new ArrayList<Integer>();
		for (Integer id : selectedIds) {
			list.add(id);
		}
		// 包含自己
		list.add(secretComputer.curLoginUserId);
		// 去除重复
		list = Tool.removeDuplicateInteger(list);
		String chatKey = Tool.intListToString(list);
		TraceLogger.logInfo(logTag, "chatKey = " + chatKey);

		Intent intent = new Intent(this, SecretChatActivity.class);
		// The new intent object carries -1, the new chat key and the same secretPcId, so
		// SecretChatActivity opens on the same computer.
		FileTransferIntentObj obj = new FileTransferIntentObj(
				-1, chatKey,
				intentObj.secretPcId);
		obj.chatMessage = chatMessage;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", obj);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Runs on every edit, including the programmatic clear in onResume; the list is filtered at
	 * once.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		filterContacts(searchEdit.getText().toString());
		android.os.Message msg = android.os.Message.obtain();
		msg.what = 0;
		Bundle bundle = new Bundle();
		bundle.putInt("firstVisibleItem", 0);
		msg.setData(bundle);
		// The highlight is posted 200 ms later for position 0, so it reads the filtered list after
		// the adapter has been refreshed and marks the first result's letter.
		handler.sendMessageDelayed(msg, 200);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The bar's height is split evenly among the letters; for example, a 540 px bar with 27
		// letters gives 20 px cells. The bar is redrawn on every focus change, whether gained or
		// lost.
		indexItemHeight = indexLayout.getHeight() / Attribute.index.length;
		drawIndexView();
		highlightIndexLetter(listView.getFirstVisiblePosition());
	}

	/**
	 * Needs indexItemHeight from onWindowFocusChanged; before that it is 0 and the cells would be
	 * zero-sized.
	 */
	public void drawIndexView() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				indexItemHeight, indexItemHeight);
		// Old cells are removed first, so repeated calls do not stack the letters twice.
		indexLayout.removeAllViews();
		float textSize = getResources().getDimension(R.dimen.font_size_10);
		for (int i = 0; i < Attribute.index.length; i++) {
			TextView textView = new TextView(this);
			textView.setLayoutParams(params);
			textView.setText(Attribute.index[i]);
			// getDimension already returns pixels, so the size is set in PX units to avoid scaling
			// it a second time.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			textView.setTextColor(Color.BLACK);
			textView.setGravity(Gravity.CENTER);
			indexLayout.addView(textView);
		}

		indexLayout
				.setOnTouchListener(new IndexBarTouchListener(SelecteContactActivity.this));
	}

	/**
	 * Does nothing when no one is selected. Plain chats and the secret picker open a chat without
	 * a message, while the two forward purposes pass intentObj.chatMessage along.
	 */
	private void confirmSelection() {
		if (selectedIds.size() > 0) {
			switch (purpose) {
			case Purpose.CHAT:
			case Purpose.CONTACTS_CHAT:
				forwardToChat(null);
				break;
			case Purpose.SECRET_CHAT:
				forwardToSecretChat(null);
				break;
			case Purpose.FORWARD_CHAT:
				TraceLogger.logInfo(logTag, "转发平台消息");
				forwardToChat(intentObj.chatMessage);
				break;
			case Purpose.FORWARD_SECRET_CHAT:
				TraceLogger.logInfo(logTag, "转发私密聊天消息");
				forwardToSecretChat(intentObj.chatMessage);
				break;
			case Purpose.NO_SELECTED_SECRET_CHAT:// 选择私密好友
				forwardToSecretChat(null);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selecteContact_confirm:
			confirmSelection();
			break;
		case R.id.selecteContact_fileTransfer_back:
			goBack();
			break;
		}
	}
	
	/**
	 * Only the first back press is handled, and it is consumed here; repeats of back and all other
	 * keys return false without reaching super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			goBack();
			return true;
		}
		return false;
	}

}
