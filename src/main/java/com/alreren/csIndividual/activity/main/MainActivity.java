/*
 * Main screen of the app: five tab items switch one shared container among message, app, contact,
 * more and secret fragments. Each fragment is found again by its tag, so each tab reuses one
 * instance. Tab switches and onResume post request codes to DbService.self.handler, and the
 * methods that take a Message store the delivered data in this activity's lists before refreshing
 * the matching fragment. Public fields and the static self reference expose that state outside the
 * activity. fragmentManager must be assigned before any show or refresh method runs, and
 * startTakePhoto must set the photo path before onActivityResult reads it for request code 1.
 */
package com.alreren.csIndividual.activity.main;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.contact.ImageCutterActivity;
import com.alreren.csIndividual.bean.ViewRadioGroup;
import com.alreren.csIndividual.bean.ViewTabItem;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupWindow;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 * 
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Assigned in onCreate; gives static access to the most recently created instance.
	 */
	public static MainActivity self;
	
	ViewRadioGroup tabGroup;
	/**
	 * At most one of these is checked at a time: onCreate checks messageTab, and each onClick
	 * branch checks its own tab and unchecks the other four.
	 */
	ViewTabItem messageTab, appTab, contactTab, moreTab, secretTab;
	/** 背景半透明浮层用来凸显弹出窗口 */
	TextView cover;
	/**
	 * Assigned in onCreate from getFragmentManager; every show and refresh method looks fragments
	 * up through it by the tags "message", "app", "contact", "more" and "secret".
	 */
	FragmentManager fragmentManager;
	/** 菜单弹出窗口 */
	MenuPopupWindow menuPopupWindow;

	/**
	 * Pixel sizes read from dimension resources by computeGridLayout, which uses them to size the
	 * grid.
	 */
	int itemSize, itemMargin, itemTextHeight, itemLabelHeight, gridItemWidth, tabBarHeight;
	// 网格间距与内边距
	public int resource_gridview_HorizontalSpacing,resource_gridview_VerticalSpacing,resource_gridview_padding;
	/**
	 * Subtracted from the screen height, together with the status bar and tab bar heights, when
	 * computeGridLayout derives the number of rows.
	 */
	int actionBarHeight;
	
	final String TAG = "MainActivity";
	/**
	 * 是否正在打开应用
	 */
	public boolean isOpeningApp = false;
	
	/**
	 * 0消息列表界面，1应用界面，2联系人界面，3更多界面，4私密界面
	 */
	public int CURRENT_FRAGMENT = MainActivity.CurrentFragment.ContactFragment;
	/** 应用图标 */
	List<AppIcon> appIcons = new ArrayList<AppIcon>();
	
	/**
	 * Defaults used until computeGridLayout recomputes them from the screen size.
	 */
	public int columns = 5;
	public int rows = 3;
	/** 每页表情数量 */
	public int pageExpressionCount = 0;
	/**页面实际高度*/
	public int realViewPagerHeight = 0;

	boolean loaded = false;
	/** 消息会话头像 */
	public SparseArray<Bitmap> conversationFace = new SparseArray<Bitmap>();
	/** 消息会话列表 */
	public List<Conversation> conversationList = new ArrayList<Conversation>();
	/** 秘密电脑列表 */
	List<SecretComputer> secretComputers = new ArrayList<SecretComputer>();
	/**
	 * Replaced, together with secretComputers, by onContactsAssembled.
	 */
	List<Contact> nonFriendContacts = new ArrayList<Contact>();
	
	@Override
	public void onClick(View v) {
		// A click on the tab that is already checked does nothing, so its fragment is not rebuilt;
		// otherwise the clicked tab becomes the only checked one and its fragment is shown.
		switch (v.getId()) {
			case R.id.action_bar_message_tab:
				if (!messageTab.isChecked()) {
					messageTab.checked(true); // 选中
					appTab.checked(false);
					contactTab.checked(false);
					moreTab.checked(false);
					secretTab.checked(false);
					showMessageFragment();
				}
				break;
			case R.id.action_bar_app_tab:
				if (!appTab.isChecked()) {
					messageTab.checked(false);
					appTab.checked(true); // 选中
					contactTab.checked(false);
					moreTab.checked(false);
					secretTab.checked(false);
					showAppFragment();
				}
				break;
			case R.id.action_bar_contact_tab:
				if (!contactTab.isChecked()) {
					messageTab.checked(false);
					appTab.checked(false);
					contactTab.checked(true); // 选中
					moreTab.checked(false);
					secretTab.checked(false);
					showContactFragment();
				}
				break;
			case R.id.action_bar_more_tab:
				if (!moreTab.isChecked()) {
					messageTab.checked(false);
					appTab.checked(false);
					contactTab.checked(false);
					moreTab.checked(true); // 选中
					secretTab.checked(false);
					showMoreFragment();
				}
				break;
			case R.id.action_bar_secret_tab:
				if (!secretTab.isChecked()) {
					messageTab.checked(false);
					appTab.checked(false);
					contactTab.checked(false);
					moreTab.checked(false);
					secretTab.checked(true); // 选中
					showSecretFragment();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 初始化
	 * 
	 * 1：根据分辨率重新计算表情最大总数，并以此作为表情分页因子
	 */
	final void computeGridLayout() {
		// 获取Resource资源
		itemSize = getResources().getDimensionPixelSize(R.dimen.resource_gridview_size);
		itemMargin = getResources().getDimensionPixelSize(R.dimen.resource_gridview_margin);
		itemTextHeight = getResources().getDimensionPixelSize(R.dimen.resource_gridview_itemTextHeight);
		itemLabelHeight = getResources().getDimensionPixelSize(R.dimen.resource_gridview_itemLabelHeight);
		gridItemWidth = getResources().getDimensionPixelSize(R.dimen.resource_gridview_itemWidth);
		resource_gridview_padding = getResources().getDimensionPixelSize(R.dimen.resource_gridview_padding);
		resource_gridview_HorizontalSpacing = getResources().getDimensionPixelSize(
				R.dimen.resource_gridview_HorizontalSpacing);
		resource_gridview_VerticalSpacing = getResources().getDimensionPixelSize(
				R.dimen.resource_gridview_VerticalSpacing);
		tabBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_tab_height);
		
		// Starts from the most items of bare width that fit the screen, then drops columns until
		// margins, inner spacing and both paddings also fit. Example: width 1080, item 200, margin
		// 10, spacing 20 and padding 15 give 5 first; 5*220+4*20+30 = 1210 > 1080, so 4 columns
		// (970) remain.
		columns = Attribute.SCREEN_WIDTH / gridItemWidth;
		while ((columns * (gridItemWidth + (2 * itemMargin)) + resource_gridview_HorizontalSpacing * (columns - 1) + 2 * resource_gridview_padding) > Attribute.SCREEN_WIDTH) {
			columns--;
		}
		// Rows get 90% of the height left after the status bar, tab bar and action bar, truncated
		// to int. Example: 1920-60-120-140 = 1600, giving 1440; with an item area of 180 and
		// spacing 20, 8 rows need 1610, so 7 rows (1410) remain, realViewPagerHeight becomes 1410
		// and pageExpressionCount becomes 4*7 = 28.
		int tempHeight = (int) ((Attribute.SCREEN_HEIGHT - Attribute.STATUS_BAR_HEIGHT - tabBarHeight - actionBarHeight) * 0.9);
		/** 单个表情占据内容高度 */
		int singleItemAreaHeight = itemSize + itemTextHeight + itemLabelHeight + itemMargin;
		rows = tempHeight / singleItemAreaHeight;
		while ((rows * singleItemAreaHeight + (rows - 1) * resource_gridview_VerticalSpacing + 2 * resource_gridview_padding) > tempHeight) {
			rows--;
		}
		realViewPagerHeight = (rows) * singleItemAreaHeight + 2 * resource_gridview_padding + (rows - 1)
				* resource_gridview_VerticalSpacing;
		pageExpressionCount = columns * rows;
	}

	/**
	 * 创建任务处理器
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new MainHandler(this);
	
	/**
	 * 刷新界面。界面处于哪一个就刷新哪一个
	 * 
	 * @pre 无特定前置条件
	 * @post 无特定后置条件
	 * @param msg
	 * @return void
	 */
	@SuppressWarnings("unchecked")
	final void onContactsAssembled(Message msg) {
		// msg.obj must be an Object[] whose first element is the secret computer list and whose
		// second is the non-friend contact list; any other shape fails the casts. Only the contact
		// or secret fragment is refreshed, and only when CURRENT_FRAGMENT names it and it has been
		// added; for other values only a log line is written.
		Object[] objects = (Object[])msg.obj;
		secretComputers = (List<SecretComputer>) objects[0];
		nonFriendContacts = (List<Contact>) objects[1];

		TraceLogger.logInfo(TAG, "刷新界面0_CURRENT_FRAGMENT = " + CURRENT_FRAGMENT);
		if(CURRENT_FRAGMENT==MainActivity.CurrentFragment.ContactFragment) {
			TraceLogger.logInfo(TAG, "刷新通讯录界面1");
			ContactFragment contactFragment = (ContactFragment) fragmentManager.findFragmentByTag("contact");
			TraceLogger.logInfo(TAG, "[contactFragment,ChatFactory.getInstance()]=[" + (contactFragment == null) + "," + (ChatFactory.getInstance() == null) + "]");
			if (null != contactFragment) {
				contactFragment.refreshContactList();
			}
		}else if(CURRENT_FRAGMENT==MainActivity.CurrentFragment.SecretFragment) {
			TraceLogger.logInfo(TAG, "刷新私密好友录界面1");
			SecretFragment contactFragment = (SecretFragment) fragmentManager.findFragmentByTag("secret");
			TraceLogger.logInfo(TAG, "[contactFragment,ChatFactory.getInstance()]=[" + (contactFragment == null) + "," + (ChatFactory.getInstance() == null) + "]");
			if (null != contactFragment) {
				contactFragment.refreshList();
			}
		}else {
			TraceLogger.logInfo(TAG, "刷新联系人界面2");
		}
	}
	
	/**
	 * 显示消息列表
	 * 
	 * @pre 无特定前置条件
	 * @post 无特定后置条件
	 * @return void
	 */
	private void showMessageFragment() {
		TraceLogger.logInfo(TAG, "显示消息列表");
		// The conversation list is requested before the fragment is shown; if the database service
		// does not exist yet, no request is sent.
		if(null != DbService.self) {
				DbService.self.handler.sendEmptyMessage(MessageType.GET_CONVERSATION_LIST);
		}
		   MessageFragment messageFragment = (MessageFragment) fragmentManager.findFragmentByTag("message");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// An existing fragment under the tag is detached and reattached in one transaction, so the
		// same instance is reused instead of a second one being added with that tag. Only the
		// first call adds a new instance to main_container. The other four show methods follow the
		// same pattern.
		if (null != messageFragment) {
			transaction.detach(messageFragment);
			transaction.attach(messageFragment);
		} else {
			transaction.add(R.id.main_container, new MessageFragment(), "message");
		}
		transaction.commit();
	}
	
	/**
	 * 接收私密应用列表并刷新应用界面
	 * 
	 * @param msg
	 * @return void
	 */
	final void onAppIconsLoaded(Message msg) {
		appIcons = (List<AppIcon>) msg.obj;
		
		// A null result becomes an empty list, so the size log and getSpecifyAppIcon can iterate
		// it.
		if(appIcons==null) {
			appIcons = new ArrayList<AppIcon>();
		}
		
		TraceLogger.logInfo(TAG, "获取私密应用完成_mAppIcons.len=" + appIcons.size());
		
		// The app fragment is refreshed only if it has already been added; the icons stay stored
		// in appIcons either way.
		AppFragment appFragment = (AppFragment) fragmentManager.findFragmentByTag("app");
		if (null != appFragment) {
			appFragment.refreshAppList();
		}	
		
	}
	
	/**
	 * 读取私密应用信息并显示应用界面
	 * 
	 * @pre 无特定前置条件
	 * @post 无特定后置条件
	 * @param 无参数
	 * @return void
	 */
	private void showAppFragment() {
		// Same request-then-show order as showMessageFragment, using the app icon list request
		// code.
		if (null != DbService.self) {
			DbService.self.handler.sendEmptyMessage(MessageType.GET_SPECIFY_SECRET_PC_APP_ICON_LIST);
		}
		
		AppFragment appFragment = (AppFragment) fragmentManager.findFragmentByTag("app");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (null != appFragment) {
			transaction.detach(appFragment);
			transaction.attach(appFragment);
		} else {
			transaction.add(R.id.main_container, new AppFragment(), "app");
		}
		transaction.commit();
	}
	
	/**
	 * 刷新用户头像
	 * 
	 * <br>
	 * 在聊天工厂中刷新该用户头像信息
	 * 
	 * @pre 无特定前置条件
	 * @post 无特定后置条件
	 * @param Message msg：包含被刷新头像用户信息（user_name）
	 * @return void
	 */
	final void updateContactFace(Message msg) {
		// msg.obj must be a Contact; ChatFactory.getInstance() updates that contact's face
		// information, and nothing on screen is refreshed here.
		final Contact c = (Contact) msg.obj;
		ChatFactory.getInstance().updateSpecifyContactFaceInfo(c);
		
		TraceLogger.logInfo(TAG, "更新" + c.user_name + "，头像信息");
	}
	
	/** 显示联系人列表 */
	private void showContactFragment() {
		// Unlike the message and app tabs, no data request is sent; the fragment is only added or
		// reattached. The more and secret tabs behave the same way.
		ContactFragment contactFragment = (ContactFragment) fragmentManager.findFragmentByTag("contact");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (null != contactFragment) {
			transaction.detach(contactFragment);
			transaction.attach(contactFragment);
		} else {
			transaction.add(R.id.main_container, new ContactFragment(), "contact");
		}
		transaction.commit();
	}
	
	/**
	 * 索引列表滚动到
	 * 
	 * @pre 无特定前置条件
	 * @post 无特定后置条件
	 * @return void
	 */
	final void scrollContactTo(Message msg) {
		ContactFragment contactFragment = (ContactFragment) fragmentManager.findFragmentByTag("contact");
		if (null != contactFragment) {
			// Reads the index from the message bundle. A missing key yields -1, and any negative
			// value skips the highlight, as does an absent contact fragment.
			int firstVisibleItem = msg.getData().getInt("firstVisibleItem", -1);
			if (firstVisibleItem >= 0) {
				contactFragment.highlightIndex(firstVisibleItem);
			}
		}
	}

	/** 显示更多信息 */
	private void showMoreFragment() {
		MoreFragment moreFragment = (MoreFragment) fragmentManager.findFragmentByTag("more");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (null != moreFragment) {
			transaction.detach(moreFragment);
			transaction.attach(moreFragment);
		} else {
			transaction.add(R.id.main_container, new MoreFragment(), "more");
		}
		transaction.commit();
	}

	/** 显示秘密电脑信息 */
	private void showSecretFragment() {
		SecretFragment secretFragment = (SecretFragment) fragmentManager.findFragmentByTag("secret");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (null != secretFragment) {
			transaction.detach(secretFragment);
			transaction.attach(secretFragment);
		} else {
			transaction.add(R.id.main_container, new SecretFragment(), "secret");
		}
		transaction.commit();
	}

	/**
	 * Fills in only titles that are null or blank, so titles already set are kept. Conversations
	 * with a non-empty secretPcId take their title from the matching secret computer, keyed by its
	 * current login user id when positive and by its cached one otherwise; if no such computer is
	 * found, the title stays blank. Other conversations are keyed by the logged-in user's id_user.
	 * The message fragment is refreshed afterwards, when present.
	 */
	final void refreshConversations() {
		TraceLogger.logInfo(TAG, "读取非好友列表完成，刷新消息会话列表");
		/*
		 * 通过chatKey_'标志，解析出会话对象title
		 */
		for (int j = 0; j < conversationList.size(); j++) {
			
			TraceLogger.logInfo(TAG, conversationList.get(j).id + "读取非好友列表完成，刷新消息会话列表处理title钱的conversationList.get(j).title = 【"
					+ conversationList.get(j).title+"】");

			if (conversationList.get(j).title == null
					|| "".equals(conversationList.get(j).title.trim())) {
				if (conversationList.get(j).secretPcId != null
						&& !"".equals(conversationList.get(j).secretPcId)) {
					SecretComputer s = SecretFactory.getInstance().getSpecifySecretComputer(
							conversationList.get(j).secretPcId, null);
					if (s != null) {
						conversationList.get(j).title = Tool.getConversationTitleSecret(
								conversationList.get(j).secretPcId,
								Tool.StringToIntArray(conversationList.get(j).chatKey, s.curLoginUserId > 0 ? s.curLoginUserId
										: s.cacheLoginUserId));
					}
				} else {
					conversationList.get(j).title = Tool.getConversationTitle(
							Tool.StringToIntArray(conversationList.get(j).chatKey, Attribute.USER.id_user));
				}
			}
			
			TraceLogger.logInfo(TAG, conversationList.get(j).id + "读取非好友列表完成，刷新消息会话列表处理title后的conversationList.get(j).title=" + conversationList.get(j).title);
		}
		MessageFragment messageFragment = (MessageFragment) fragmentManager.findFragmentByTag("message");
		if (null != messageFragment) {
			messageFragment.refreshConversations();
		}
	}

	/**
	 * Linear search that returns the first icon whose name equals the argument, or null when none
	 * matches or the list is null or empty.
	 */
	public AppIcon getSpecifyAppIcon(String name) {
		AppIcon appIcon = null;
		if (appIcons != null && appIcons.size() > 0) {
			for (int i = 0; i < appIcons.size(); i++) {
				if (appIcons.get(i).name.equals(name)) {
					appIcon = appIcons.get(i);
					break;
				}
			}
		}
		return appIcon;
	}

	/** 生成此次生成的照片的文件夹 */
	String photoDir = "";
	/**
	 * Set together with photoDir by startTakePhoto and joined with it in onActivityResult to
	 * locate the captured image.
	 */
	String photoFileName = "";
	/**
	 * Only request code 1, the camera request from startTakePhoto, is handled. With RESULT_OK and
	 * the file present on disk, its path is passed to ImageCutterActivity along with a transfer
	 * object that names MainActivity as the last page and sets purpose 4. A cancelled capture or a
	 * missing file does nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TraceLogger.logInfo(TAG, "onActivityResult[requestCode,resultCode]=[" + requestCode + "," + resultCode + "]");
		switch (requestCode) {
		case 1:
			if(resultCode==RESULT_OK) {
				TraceLogger.logInfo(TAG, "拍照完成，可以截图了");
				final File file = new File(photoDir + photoFileName); 
				String faceImagePath = photoDir + photoFileName;
				TraceLogger.logInfo(TAG, "拍照图片路径：" + faceImagePath);
				if(file!=null&&file.exists()) {
					TraceLogger.logInfo(TAG, "开始裁剪图片");
					Intent intent = new Intent(MainActivity.this, ImageCutterActivity.class);
					intent.putExtra("faceImagePath", faceImagePath);
					Bundle bd = new Bundle();
					FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
					fileTransferIntentObj.lastActivity = UIPage.MainActivity;
					fileTransferIntentObj.purpose = 4;
					bd.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
					intent.putExtras(bd);
					dropToNextActivity(intent);
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Wires the five tab views to onClick, checks the message tab and shows its fragment, so a
	 * newly created screen opens on the message list. A ContentHeightListener is added to the
	 * message tab's layout observer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		self = this;
		TraceLogger.logInfo(TAG, "MainActivity主界面onCreate_1");
		tabGroup = (ViewRadioGroup) findViewById(R.id.main_container_ll);
		cover = (TextView) findViewById(R.id.main_container_translucent_layer);
		// Alpha 150 of 255 lets content show through the cover that showOrHiddenCover toggles.
		cover.getBackground().setAlpha(150);// 0~255透明度值
		messageTab = (ViewTabItem) findViewById(R.id.action_bar_message_tab);
		messageTab.setOnClickListener(this);
		ViewTreeObserver observer = messageTab.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ContentHeightListener(this));
		appTab = (ViewTabItem) findViewById(R.id.action_bar_app_tab);
		appTab.setOnClickListener(this);
		contactTab = (ViewTabItem) findViewById(R.id.action_bar_contact_tab);
		contactTab.setOnClickListener(this);
		moreTab = (ViewTabItem) findViewById(R.id.action_bar_more_tab);
		moreTab.setOnClickListener(this);
		secretTab = (ViewTabItem) findViewById(R.id.action_bar_secret_tab);
		secretTab.setOnClickListener(this);
		TraceLogger.logInfo(TAG, "MainActivity主界面onCreate_2");
		
		messageTab.checked(true);
		appTab.checked(false);
		contactTab.checked(false);
		moreTab.checked(false);
		secretTab.checked(false);
		
		TraceLogger.logInfo(TAG, "MainActivity主界面onCreate_3");
		// Must be assigned before showMessageFragment, which looks fragments up through it.
		fragmentManager = getFragmentManager();
		showMessageFragment();
		TraceLogger.logInfo(TAG, "MainActivity主界面onCreate_4");
		// Registers this activity with the ExitApplication singleton.
		ExitApplication.getInstance().addActivity(this);
		TraceLogger.logInfo(TAG, "MainActivity主界面onCreate_5");
	}
	
	/**
	 * A first Back press, not a repeat, starts the home screen in a new task and consumes the key,
	 * so this activity goes to the background instead of finishing. Other keys return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				Intent home = new Intent(Intent.ACTION_MAIN);
				home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				home.addCategory(Intent.CATEGORY_HOME);
				startActivity(home);
				return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this activity as the last page when it goes to the background.
		UIPage.LAST_PAGE = UIPage.MainActivity;
		TraceLogger.logInfo(TAG, "onPause");
	}
	
	boolean firstResume = true;
	/**
	 * The data work runs only when a user with a non-negative id_user is set. Later resumes
	 * request conversations while the message tab is current, every such resume requests both
	 * unread counts, and app open states are updated while the app tab is current. A version check
	 * is queued on the thread pool whenever a platform server address is set.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.MainActivity;
		Tool.getScreenWh(getResources());
		TraceLogger.logInfo(TAG, "MainActivity主界面onResume1");
		if (Attribute.USER != null && Attribute.USER.id_user >= 0) {
			TraceLogger.logInfo(TAG, "MainActivity主界面onResume2");
			// Skipped on the first resume because onCreate already sent message 3 through
			// showMessageFragment.
			if (!firstResume && CURRENT_FRAGMENT == MainActivity.CurrentFragment.MessageFragment && null != DbService.self) {
				TraceLogger.logInfo(TAG, "MainActivity主界面当前显示的是消息列表界面");
				DbService.self.handler.sendEmptyMessage(MessageType.GET_CONVERSATION_LIST);
			}
			
			if(null != DbService.self) {
				DbService.self.handler.sendEmptyMessage(MessageType.GET_UNREAD_MSG_COUNT);
				DbService.self.handler.sendEmptyMessage(MessageType.GET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);
			}
			// 更新应用图标的打开状态
			if (CURRENT_FRAGMENT == MainActivity.CurrentFragment.AppFragment) {
				AppFragment appFragment = (AppFragment) fragmentManager.findFragmentByTag("app");
				if (null != appFragment) {
					appFragment.updateOpenState();
				}
			}
		}
		// Cleared whether or not a user is set, so only the very first resume skips the
		// conversation request.
		firstResume = false;
		if(!TextUtils.isEmpty(Attribute.PLATFORM_SERVER_IP)) {
			TraceLogger.logInfo(TAG, "MainActivity主界面onResume开始从服务器上获取3C应用程序的版本号" + Attribute.PLATFORM_SERVER_IP);
			Tool.threadPool.execute(new VersionCheckTask(MainActivity.this));
		}
		TraceLogger.logInfo(TAG, "MainActivity主界面onResume3");
	}

	/**
	 * Marks this activity as the current page as early as onStart; onResume sets it again.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		UIPage.CURRENT_PAGE = UIPage.MainActivity;
	}
	/**
	 * 显示或隐藏半透明浮层
	 * @param type 1显示，2隐藏
	 */
	public void showOrHiddenCover(int type) {
		// 1 shows the cover, 2 removes it from layout with GONE, and any other value leaves it
		// unchanged.
		switch (type) {
		case 1:
			cover.setVisibility(View.VISIBLE);
			break;
		case 2:
			cover.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a per-user image directory under external storage and a file name from the
	 * millisecond clock plus a random 0 to 9999. Both are stored in fields for onActivityResult,
	 * and the system camera is asked to write to that file under request code 1. Any exception,
	 * such as no activity handling the capture intent, shows a toast instead.
	 */
	public void startTakePhoto() {
		try {
			photoDir  = Environment.getExternalStorageDirectory().toString() + "/cloudsoar/3cIndividual/"+Attribute.USER.id_user+"/files/images/";
			photoFileName = "" + (System.currentTimeMillis() + (int) (Math.random() * 10000.0)) + ".jpg";
			//调用默认的相机功能
			File file = new File(photoDir);
			// Missing parent directories are created before the camera receives the output file
			// path.
			if(!file.exists()){
				file.mkdirs();
				file.setWritable(true);
			}
			Intent getImageByCamera = new Intent();
			getImageByCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			getImageByCamera.addCategory(Intent.CATEGORY_DEFAULT);
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, 
					Uri.fromFile(new File(photoDir + photoFileName)));
			startActivityForResult(getImageByCamera, 1);
		} catch (Exception e) {
			Toast.makeText(this, "系统相机不可用！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Holds fixed integer message codes plus a reference to the activity passed to the
	 * constructor.
	 */
	public static class HandlerMessage {
	    public static final int ASSEMBLE_CONTACTS_COMPLETE = 2;
	    public static final int HIDDEN_RIGHT_BOTTOM_NEWTIPS = 111;
	    public static final int HIDDEN_SOFT_KEYBOARD = 10;
	    public static final int REFRESH_NICKNAME = 15;
	    public static final int SHOW_RIGHT_BOTTOM_NEWTIPS = 110;
	    public static final int UPDATE_LOGIN_USER_FACE = 5;
	    public static final int UPDATE_NET_TYPE_UI = 9;
	    public static final int UPDATE_SPECIFY_CONTACT_FACE = 6;
	    final MainActivity activity;

	    public HandlerMessage(MainActivity activity) {
	        this.activity = activity;
	    }
	}

	/**
	 * These values are compared with CURRENT_FRAGMENT in onContactsAssembled and onResume to
	 * decide which fragment to refresh.
	 */
	public static class CurrentFragment {
	    public static final int AppFragment = 1;
	    public static final int ContactFragment = 2;
	    public static final int MessageFragment = 0;
	    public static final int MoreFragment = 3;
	    public static final int SecretFragment = 4;
	}
}
