/*
 * Runs the screen for one remote app: a surface view (ViewAppView) covered by a bottom bar, a
 * floating right-click menu, a mouse cursor image, two click-ripple images and popup menus for
 * tray icons and sharing. Every click is routed through onClick, which either switches panels or
 * turns the action into key or mouse down/up calls on MRP, using AppFactory's resource handle.
 * Other code reaches the screen through the static self field and posts to handler, which updates
 * the badge and clears the ripple images. The right menu's rectangle lives in the four menu*
 * fields, which layoutRightMenu, showOrHiddenRightMenu, refreshRightMenu and relayoutRightMenu
 * read and write in turn.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.configuration.ConfigurationHotkeyListActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.apps.KeyboardListenLinearLayout;
import com.alreren.csIndividual.bean.apps.ViewAppView;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupItem;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupWindow;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 无线轻应用界面
 */
public class AppViewActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Static reference to the most recently created instance, set in onCreate; it is null until
	 * the first onCreate runs. paintLayout also uses it as the Context for the leading spacer
	 * view.
	 */
	public static AppViewActivity self;
	/**
	 * Static, so it is shared by every instance: onPause sets it to false and onResume sets it
	 * back to true as its last step.
	 */
	static boolean isResumed = true;
	Button keyboardButton, hotkeyToggleButton;
	/**
	 * Filled from string resources by loadHotkeyNames. Each name is both the lookup key passed to
	 * sendHotkey and the text shown in its toast, where sentSuffix is appended to it.
	 */
	String copyKey, pasteKey, cutKey, deleteKey, selectAllKey,
			printScreenKey, escapeKey, enterKey, tabKey, undoKey, sentSuffix;
	LinearLayout rightMenuLayout;
	/**
	 * Read by every method that lays out the right menu. They are 0 until something assigns them,
	 * and a zero size gives a zero-sized rectangle.
	 */
	int rightMenuWidth, rightMenuHeight;
	TextView copyView, pasteView, selectAllView, rightClickView;
	public KeyboardListenLinearLayout app_view_root_layout;
	ImageView mouseImage, mouseDownImage, mouseDoubleDownImage;
	LinearLayout appListPanel,					// 轻应用列表父节点布局
		backLayout, refreshLayout, settingsLayout, mouseLayout, closeLayout,
		shareAnchor;		// 分享点击的锚点
	RelativeLayout trayAnchor;				// 任务栏图标的锚点
	TextView badgeText;
	MenuPopupWindow shareMenu, trayIconMenu;
	public ViewAppView vavAppView;
	
	LinearLayout hotkeyPanel,hotkeyRows;
	Button configButton;
	final String TAG = "AppViewActivity";
	InputMethodManager inputMethodManager = null;
	public boolean mMouseShowing = false;
	/**
	 * A width of 0 means the cursor has not been measured yet, so updateMousePosition measures it
	 * lazily. A position of -1 means the cursor was never placed; the first time it is shown it is
	 * centred on the surface view.
	 */
	public int mMouseWidth = 0, mMouseHeight = 0, mMousePositionX = -1, mMousePositionY = -1;
	Animation clickAnimation = null;
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			if(isFinishing()){
				return;
			}
			switch (msg.what) {
			case 0:
			case 2:
				TraceLogger.logInfo(TAG, "开始获取调用系统键盘：隐藏！");
				if (vavAppView.mDrawThread != null
						&& vavAppView.mDrawThread.mHandler != null)
					vavAppView.mDrawThread.mHandler.sendEmptyMessageDelayed(3,
							200);
				break;
			case 1:
				onTrayIconChanged(msg);
				break;
			case 3:
			case 12:
				updateBadge(msg);
				break;
			case 16:
				// Visibility is left alone; the view keeps its size and is moved 1000 px to the
				// left. A 60×60 image ends up at (-1000, 0, -940, 60).
				mouseDownImage.layout(-1000, 0, mouseDownImage.getWidth() - 1000, mouseDownImage.getHeight());
				mouseDownImage.clearAnimation();
				break;
			case 17:
				mouseDoubleDownImage.layout(-1000, 0, mouseDoubleDownImage.getWidth() - 1000, mouseDoubleDownImage.getHeight());
				mouseDoubleDownImage.clearAnimation();
				break;
			default:
				break;
			}
		}
	};
	// 托盘图标修改消息目前不做处理
	void onTrayIconChanged(Message msg) {
	}
	/**
	 * Looks up the title in HotKeyUtil.mapHotkey and splits its key string on "_". It presses
	 * every key in order, then releases them in reverse, so a string "5_9" sends down 5, down 9,
	 * up 9, up 5. A title missing from the map makes get return null and throws
	 * NullPointerException; a part that is not a number throws NumberFormatException.
	 */
	private void sendHotkey(String hotkey){
		int resourceHandle = AppFactory.getInstance().mResourceHandle;
		String keyString = HotKeyUtil.mapHotkey.get(hotkey).getKeys();
		String[] keys = keyString.split("_");
		for(int i=0;i<keys.length;i++){
			// The help code is worked out again for each key and passed along with the key code on
			// both the down and the up call.
			int helpCode = HotKeyUtil.getHelpCode(Integer.parseInt(keys[i]));
			TraceLogger.logInfo(TAG,"key.length = "+keys.length+"|helpCode="+helpCode);
			MRP.ActKeyDown(resourceHandle,Integer.parseInt(keys[i]),helpCode);
		}
		for(int i=keys.length-1;i>=0;i--){
			int helpCode = HotKeyUtil.getHelpCode(Integer.parseInt(keys[i]));
			MRP.ActKeyUp(resourceHandle,Integer.parseInt(keys[i]),helpCode);
		}
	}
	/**
	 * Has to run before paintLayout or sendHotkey, because both read these fields. onCreate calls
	 * it directly after looking up the surface view.
	 */
	private void loadHotkeyNames() {
		Resources res = getResources();
		copyKey = res.getString(R.string.copy_key_name);
		pasteKey = res.getString(R.string.paste_key_name);
		cutKey = res.getString(R.string.cut_key_name);
		deleteKey = res.getString(R.string.delete_key_name);
		selectAllKey = res.getString(R.string.select_all_key_name);
		printScreenKey = res.getString(R.string.print_screen_key_name);
		escapeKey = res.getString(R.string.escape_key_name);
		enterKey = res.getString(R.string.enter_key_name);
		tabKey = res.getString(R.string.tab_key_name);
		undoKey = res.getString(R.string.undo_key_name);
		sentSuffix = res.getString(R.string.key_sent_suffix);
	}

	/**
	 * 更新角标数量，数量不大于0时隐藏角标
	 * 
	 * @param msg
	 *            消息对象
	 */
	final void updateBadge(Message msg) {
		// A count of 5 shows "5". A count of zero or less sets GONE, so the badge takes up no
		// layout space at all.
		if (msg.arg1 > 0){
			badgeText.setText(Integer.toString(msg.arg1));
			badgeText.setVisibility(View.VISIBLE);
		}else{
			badgeText.setVisibility(View.GONE);
		}
	}

	/**
	 * Holds the last sorted list that was shown. It is replaced only when a new merged list has at
	 * least one entry.
	 */
	List<AppIcon> trayIcons = new ArrayList<AppIcon>();
	boolean iconsLoaded = false;
	/**
	 * Merges the running task icons (the list may be null) with the tray icon list and sorts the
	 * result with AppIconComparator. It then shows the list in a popup anchored to the badge area.
	 * When both sources are empty, nothing is shown and the previous trayIcons stays as it was.
	 */
	private void showTaskAndTrayIcons(){
		// 获取运行的程序信息
		List lists = AppFactory.getInstance().getTaskIconList();
		List<AppIcon> icons = new ArrayList<AppIcon>();
		if(lists!=null){
			TraceLogger.logInfo(TAG,
					"任务栏图标列表数量：" + lists.size());
			// getTaskIconList returns a raw List, so this addAll is unchecked; an element that is
			// not an AppIcon would only fail later, when it is read.
			icons.addAll(lists);
		}
		// 获取托盘程序信息
		TraceLogger.logInfo(TAG,
				"托盘图标数量:" + AppFactory.getInstance()
						.mAppTrayiconPallteList.size());
		if (AppFactory.getInstance().mAppTrayiconPallteList.size() > 0) {
			icons.addAll(AppFactory.getInstance()
					.mAppTrayiconPallteList);
		}

		// 展示图标列表
		if (icons.size() > 0) {
			trayIcons = icons;
			Collections.sort(trayIcons, new AppIconComparator(this));
			
			// The popup and its size from dimension resources are created once and reused. The
			// adapter and the click listener are replaced on every call, so the popup always shows
			// the list built just now.
			if (trayIconMenu == null){
				int width = getResources().getDimensionPixelSize(R.dimen.appitem_warp_w);
				int height = getResources().getDimensionPixelSize(R.dimen.appitem_warp_h);
				trayIconMenu = new MenuPopupWindow(this, MenuPopupWindow.MenuType.RESOURCE_ICON, MenuPopupWindow.Position.MIDDLE_BOTTOM,
						width, height);
			}
			trayIconMenu.setBaseAdapter(new AppIconAdapter(this, trayIcons));
			trayIconMenu.setOnPopupWindowItemClickListener(new AppItemClickListener(this));
			trayIconMenu.show(trayAnchor);
		}
	}
	/**
	 * The left button ("是") is handled by ExitToMainClickListener and the right button ("否") by
	 * CancelAlertClickListener.
	 */
	private void showCloseConfirm(){
		showAlertDialog(new DialogConfirm(this).setTitleText("提示")
				.setContentText("是否确定要关闭？未保存的数据将丢失。")
				.setLeftBtnContent("是")
				.setRightBtnContent("否")
				.setLeftBtnOnClickListener(new ExitToMainClickListener(this))
				.setRightBtnOnClickListener(new CancelAlertClickListener(this)), true, true, 1);
	}
	/**
	 * paintLayout only appends views, so the rows are emptied first; without that, every refresh
	 * would add the buttons a second time. The titles are reloaded through
	 * HotKeyUtil.getUseHotkeyTitles before the rebuild.
	 */
	public void repaintHotkeys(){
		hotkeyRows.removeAllViews();
		HotKeyUtil.useHotkeyTitles = HotKeyUtil.getUseHotkeyTitles(this);
		paintLayout();
	}

	/**
	 * Current right-menu rectangle. The hidden state is menuLeft = -rightMenuWidth and menuBottom
	 * = rightMenuHeight, and refreshRightMenu tests for exactly those values.
	 */
	public int menuLeft = 0;
	public int menuTop = 0;
	public int menuRight = 0;
	public int menuBottom = 0;

	/**
	 * Centres the menu horizontally on the touch point and puts its bottom 20 px above it, then
	 * clamps it to the screen. With width 200, height 100 and a touch at (500, 400), the result is
	 * [400, 280, 600, 380]. The stored menuLeft, menuTop, menuRight and menuBottom are read again by refreshRightMenu.
	 */
	public void layoutRightMenu(int camX, int camY) {
		TraceLogger.logInfo(TAG , "w="+rightMenuWidth+"|h="+rightMenuHeight);
		menuLeft = camX - rightMenuWidth / 2;
		menuTop = camY - rightMenuHeight - 20; // 右键菜单在触碰点的上边
		menuRight = menuLeft + rightMenuWidth;
		menuBottom = menuTop + rightMenuHeight;
		TraceLogger.logInfo(TAG , "[l,t,r,b]1111111111111=["+menuLeft+","+menuTop+","+menuRight+","+menuBottom+"]");

		// The clamps run in the order left, top, right, bottom, so a later clamp wins over an
		// earlier one. With width 200 and SCREEN_WIDTH 150, the left clamp gives 0..200 and the
		// right clamp then gives -50..150.
		if (menuLeft < 0) {
			menuLeft = 0;// 左侧紧贴
			menuRight = rightMenuWidth;
		}

		if (menuTop < Attribute.STATUS_BAR_HEIGHT) {
			menuTop = Attribute.STATUS_BAR_HEIGHT;// 顶部紧贴
			menuBottom = Attribute.STATUS_BAR_HEIGHT + rightMenuHeight;
		}

		if (menuRight > Attribute.SCREEN_WIDTH) {
			menuLeft = Attribute.SCREEN_WIDTH - rightMenuWidth;// 右侧紧贴
			menuRight = Attribute.SCREEN_WIDTH;
		}

		// This bottom clamp keeps a 20 px gap, while relayoutRightMenu clamps to the full
		// SCREEN_HEIGHT.
		if (menuBottom > Attribute.SCREEN_HEIGHT-20) { // 注意，此处把下边距选为20，为了下边不显示遮挡住那一块“按钮层”
			menuTop = Attribute.SCREEN_HEIGHT - rightMenuHeight - 20; // 底部紧贴
			menuBottom = Attribute.SCREEN_HEIGHT-20;
		}
		TraceLogger.logInfo(TAG , "[l,t,r,b]222222222222=["+menuLeft+","+menuTop+","+menuRight+","+menuBottom+"]");

		rightMenuLayout.layout(menuLeft, menuTop, menuRight, menuBottom);
	}

	/**
	 * Measures the cursor size once. If the image has not been laid out yet, getWidth returns 0,
	 * so the size stays 0 and the next call measures again. The image's top-left corner is then
	 * placed at mMousePositionX/Y.
	 */
	public void updateMousePosition(){
		if(mMouseWidth<=0){
			mMouseWidth=mouseImage.getWidth();
			mMouseHeight=mouseImage.getHeight();
		}
		mouseImage.layout(
				mMousePositionX,
				mMousePositionY,
				mMousePositionX+mMouseWidth,
				mMousePositionY+mMouseHeight);
	}
	
	/**
	 * toggleSoftInput reverses whatever the keyboard is doing now. Callers that want it hidden
	 * therefore call this only while keyboardShown is true.
	 */
	public void showOrHiddenKeyboard(){
		if(inputMethodManager==null){
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS); 
	}

	/**
	 * Action 1 places the menu at the touch point, action 2 hides it, and any other action does
	 * nothing.
	 */
	public void showOrHiddenRightMenu(int action, int camX, int camY){
		switch (action) {
		case 1: // 右键菜单显示在触碰点
			layoutRightMenu(camX,camY);
			break;
		case 2: // 右键菜单隐藏
			// Hidden means laid out fully left of the screen, from -width to 0. refreshRightMenu
			// recognises exactly this menuLeft and menuBottom as the hidden state, so keep them in step.
			menuLeft = -rightMenuWidth; // 设置为不可见
			menuTop = 0;
			menuRight = 0;
			menuBottom = rightMenuHeight;
			TraceLogger.logInfo(TAG , "[l,t,r,b]444444444444=["+menuLeft+","+menuTop+","+menuRight+","+menuBottom+"]");
			rightMenuLayout.layout(menuLeft, menuTop, menuRight, menuBottom);
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_view_app_config:// 配置快捷键
			Intent intent = new Intent(AppViewActivity.this,
					ConfigurationHotkeyListActivity.class);
			// Tags the intent with this page under the key "last_page" before handing it to
			// dropToNextActivity.
			intent.putExtra("last_page", UIPage.AppViewActivity);
			dropToNextActivity(intent);
			break;
		case R.id.btn_view_app_qwerty:// 弹出键盘
			showOrHiddenKeyboard();
			break;
		case R.id.btn_hotkey_toggle:// 切换快捷键
			// Switches back to the app list panel, and toggles the keyboard shut only if
			// keyboardShown says it is open.
			appListPanel.setVisibility(View.VISIBLE);
			hotkeyPanel.setVisibility(View.GONE);
			if (keyboardShown){
				showOrHiddenKeyboard();
			}
			break;
		case R.id.view_app_base_layout_bottom_back_layout:// 返回
			backToPreviousActivity(new Intent(this,MainActivity.class));
			break;
		case R.id.view_app_base_layout_bottom_refresh_layout:// 刷新快捷键
			// Rebuilds the hotkey buttons before showing their panel, then toggles the soft
			// keyboard. That opens the keyboard if it is hidden and closes it if it is shown.
			repaintHotkeys();
			appListPanel.setVisibility(View.GONE);
			hotkeyPanel.setVisibility(View.VISIBLE);
			showOrHiddenKeyboard();
			break;
		case R.id.view_app_base_layout_menu_buttom_mouse:// 显示鼠标
			// Hiding parks the cursor 1000 px off to the left. On the first show the cursor is
			// centred: an 800×600 view and a 40×40 image give (380, 280). Later shows reuse the
			// last stored position.
			if(mMouseShowing){
				mMouseShowing = false;
				mouseImage.layout(-1000, 0, mouseImage.getWidth() - 1000,mouseImage.getHeight());
			}else{
				mMouseShowing = true;
				TraceLogger.logInfo(TAG, "显示鼠标按下效果_[v_w,v_h]=["
						+ vavAppView.getViewWidth() + ","
						+ vavAppView.getViewHeight() + "]"+"_mMousePositionX:"+mMousePositionX);
				TraceLogger.logInfo(TAG, "显示鼠标按下效果_[m_w,m_h]=["
						+ mouseImage.getWidth() + ","
						+ mouseImage.getHeight() + "]");
				if(mMousePositionX<0){
					mMousePositionX=vavAppView.getViewWidth()/2-mouseImage.getWidth()/2;
					mMousePositionY=vavAppView.getViewHeight()/2-mouseImage.getHeight()/2;

				}
				updateMousePosition();
			}
			break;
		case R.id.view_app_base_layout_menu_buttom_close:// 关闭轻应用
			showCloseConfirm();
			break;
		case R.id.right_mouse_copy:// 复制
			// Sends a release at the saved selection point and clears the flag. The UI thread then
			// waits 200 ms before the hotkey goes out.
			if(ViewAppView.IS_MOUSE_SEL){//如果箭头先单击选中了一项，则右键菜单操作前，先还原鼠标
				MRP.ActMouseUp(AppFactory.getInstance().mResourceHandle, ViewAppView.selbut_x, ViewAppView.selbut_y, 0);
				ViewAppView.IS_MOUSE_SEL = false;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The toast text is the hotkey name followed by sentSuffix.
			sendHotkey(copyKey);
			Toast.makeText(this, copyKey + sentSuffix, Toast.LENGTH_SHORT).show();
			TraceLogger.logInfo(TAG, "发送热键_复制。。。。");
			break;
		case R.id.right_mouse_paste:// 粘贴
			if(ViewAppView.IS_MOUSE_SEL){//如果箭头先单击选中了一项，则右键菜单操作前，先还原鼠标
				MRP.ActMouseUp(AppFactory.getInstance().mResourceHandle, ViewAppView.selbut_x, ViewAppView.selbut_y, 0);
				ViewAppView.IS_MOUSE_SEL = false;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			sendHotkey(pasteKey);
			Toast.makeText(this, pasteKey + sentSuffix, Toast.LENGTH_SHORT).show();
			TraceLogger.logInfo(TAG, "发送热键_粘贴。。。。");
			break;
		case R.id.right_mouse_select_all:// 全选
			if(ViewAppView.IS_MOUSE_SEL){//如果箭头先单击选中了一项，则右键菜单操作前，先还原鼠标
				MRP.ActMouseUp(AppFactory.getInstance().mResourceHandle, ViewAppView.selbut_x, ViewAppView.selbut_y, 0);
				ViewAppView.IS_MOUSE_SEL = false;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			sendHotkey(selectAllKey);
			Toast.makeText(this, selectAllKey + sentSuffix, Toast.LENGTH_SHORT).show();
			TraceLogger.logInfo(TAG, "发送热键_全选。。。。");
			break;
		case R.id.right_mouse_right_click:// 鼠标右击
			if(ViewAppView.IS_MOUSE_SEL){//如果箭头先单击选中了一项，则右键菜单操作前，先还原鼠标
				MRP.ActMouseUp(AppFactory.getInstance().mResourceHandle, ViewAppView.selbut_x, ViewAppView.selbut_y, 0);
				ViewAppView.IS_MOUSE_SEL = false;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Hides the menu first, then sends a press and a release at the saved selection point
			// with button argument 2. The release at the selection point above uses 0.
			showOrHiddenRightMenu(2,0,0);
			int rescourceHanle = AppFactory.getInstance().mResourceHandle;
			MRP.ActMouseDown(rescourceHanle, ViewAppView.selbut_x, ViewAppView.selbut_y, 2);
			MRP.ActMouseUp(rescourceHanle, ViewAppView.selbut_x, ViewAppView.selbut_y, 2);
			break;
		// The badge layout is the anchor for the task and tray icon popup.
		case R.id.view_app_base_layout_menu_layout_bbadge:// 切换应用
			showTaskAndTrayIcons();
			
			break;
		case R.id.view_app_base_layout_share:// 分享菜单
			// Built once, with four items whose ids are 0 to 3 and a size of -1 × -1, then reused
			// on every later click.
			if (shareMenu == null){
				LinkedList<MenuPopupItem> menuItems = new LinkedList<MenuPopupItem>(); 
				menuItems.add (new MenuPopupItem(0, R.drawable.ic_screen_share, "屏幕分享", null)) ;
				menuItems.add (new MenuPopupItem(1, R.drawable.ic_image_press, "照片分享", null)) ;
				menuItems.add (new MenuPopupItem(2, R.drawable.ic_video_share, "视频分享", null)) ;
				menuItems.add (new MenuPopupItem(3, R.drawable.ic_screenshot_share, "截屏分享", null)) ;
				shareMenu = new MenuPopupWindow(this, MenuPopupWindow.MenuType.MENU, MenuPopupWindow.Position.RIGHT_BOTTOM,
						-1, -1);
				shareMenu.setBaseAdapter(new MenuPopupAdapter(this, menuItems));
				shareMenu.setOnPopupWindowItemClickListener(new ShareMenuItemListener(this));
			}
			shareMenu.show(shareAnchor);
			break;
		default:
			break;
		}
	}

	/**
	 * 横竖屏切换监听器
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfiguration) {
		// Does nothing beyond calling the superclass and logging.
		super.onConfigurationChanged(newConfiguration);
		TraceLogger.logInfo(TAG, "onConfigurationChanged");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before every findViewById. The surface view is looked up before
		// self is set and before the hotkey names are loaded.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_app_layout);
		vavAppView = (ViewAppView) findViewById(R.id.view_app_surface_view);
		self = this;
		loadHotkeyNames();
		hotkeyPanel = (LinearLayout) findViewById(R.id.view_app_base_layout_bottom_menu_panel);
		hotkeyRows = (LinearLayout)findViewById(R.id.view_app_base_layout_bottom_menu_rows);
		configButton = (Button) findViewById(R.id.btn_view_app_config);
		configButton.setOnClickListener(this);
		keyboardButton = (Button) findViewById(R.id.btn_view_app_qwerty);
		keyboardButton.setOnClickListener(this);
		hotkeyToggleButton = (Button) findViewById(R.id.btn_hotkey_toggle);
		hotkeyToggleButton.setOnClickListener(this);
		
		appListPanel = (LinearLayout)findViewById(R.id.view_app_base_layout_bottom_config_panel);
		backLayout = (LinearLayout)findViewById(R.id.view_app_base_layout_bottom_back_layout);
		backLayout.setOnClickListener(this);
		refreshLayout = (LinearLayout)findViewById(R.id.view_app_base_layout_bottom_refresh_layout);
		refreshLayout.setOnClickListener(this);
		settingsLayout = (LinearLayout)findViewById(R.id.view_app_base_layout_bottom_settings_layout);
		settingsLayout.setOnClickListener(this);
		mouseLayout = (LinearLayout)findViewById(R.id.view_app_base_layout_menu_buttom_mouse);
		mouseLayout.setOnClickListener(this);
		trayAnchor = (RelativeLayout)findViewById(R.id.view_app_base_layout_menu_layout_bbadge);
		trayAnchor.setOnClickListener(this);
		closeLayout = (LinearLayout)findViewById(R.id.view_app_base_layout_menu_buttom_close);
		closeLayout.setOnClickListener(this);
		badgeText = (TextView)findViewById(R.id.view_app_base_layout_menu_layout_badgetv);
		
		mouseImage = (ImageView) findViewById(R.id.view_app_view_root_layout_mouse_image_view);
		mouseDownImage = (ImageView) findViewById(R.id.view_app_view_root_layout_mouse_down_image_view);
		// Drawable alpha runs from 0 to 255, so 80 makes the ripple backgrounds about 31 % opaque.
		mouseDownImage.getBackground().setAlpha(80);
		mouseDoubleDownImage = (ImageView) findViewById(R.id.view_app_view_root_layout_mouse_double_down_image_view);
		mouseDoubleDownImage.getBackground().setAlpha(80);
		clickAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fading_for_mouse_click);

		app_view_root_layout = (KeyboardListenLinearLayout) findViewById(R.id.view_app_view_root_layout);
		// The root layout reports soft keyboard changes to SoftKeyboardStateListener.
		app_view_root_layout
				.setOnKeyboardStateChangedListener(new SoftKeyboardStateListener(this));

		// 右键菜单项
		rightMenuLayout = (LinearLayout) findViewById(R.id.right_menu_layout);
		ViewTreeObserver vto = rightMenuLayout.getViewTreeObserver();
		// Registers LayoutSizeListener for the global layout passes of the right menu's view tree.
		vto.addOnGlobalLayoutListener(new LayoutSizeListener(this));
		copyView = (TextView) findViewById(R.id.right_mouse_copy);
		copyView.setOnClickListener(this);
		pasteView = (TextView) findViewById(R.id.right_mouse_paste);
		pasteView.setOnClickListener(this);
		selectAllView = (TextView) findViewById(R.id.right_mouse_select_all);
		selectAllView.setOnClickListener(this);
		rightClickView = (TextView) findViewById(R.id.right_mouse_right_click);
		rightClickView.setOnClickListener(this);
		// 右键结束
		TraceLogger.logInfo(TAG, "onCreate");
		// Adds this activity to ExitApplication's registry.
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			backToPreviousActivity(new Intent(this, MainActivity.class));
			result = true;
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this screen as LAST_PAGE and clears isResumed.
		UIPage.LAST_PAGE = UIPage.AppViewActivity;
		isResumed = false;
	}

	boolean keyboardShown = false;
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.AppViewActivity;
		appListPanel.setVisibility(View.VISIBLE);
		hotkeyPanel.setVisibility(View.GONE);
		if (keyboardShown){
			showOrHiddenKeyboard();
		}
		TraceLogger.logInfo(TAG, "onResume");
		if(vavAppView.mDrawThread!=null&&vavAppView.mDrawThread.mHandler!=null)
			vavAppView.mDrawThread.mHandler.sendEmptyMessageDelayed(3, 1000);
		isResumed = true;
		Tool.threadPool.execute(new RunningAppCountPoller(this));
	}

	/**
	 * Maps a hotkey title to its button view. It is cleared at the start of paintLayout because
	 * the button views are created anew there.
	 */
	public Map<String, TextView> downHotkeys = new HashMap<String, TextView>();

	/******************************************************************************/
	// 键盘快捷键操作相关函数
	/******************************************************************************/
	/**
	 * 绘制键盘快捷键布局
	 */
	public void paintLayout() {
		downHotkeys.clear();
		int btnHeight = (int) (AppViewActivity.this.getResources()
				.getDimension(R.dimen.hotkey_textview_w));
		TraceLogger.logInfo(TAG,
				"热键布局中的某个按钮的高度：" + btnHeight);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, btnHeight);
		int margin = (int) (AppViewActivity.this.getResources().getDimension(
				R.dimen.app_list_textview_margin));
		int padding = (int)(getResources().getDimension(R.dimen.padding_few_dp));
		TraceLogger.logInfo(TAG,
				"绘制热键布局margin____==" + margin);
		// When no titles are saved, it uses 11 defaults: literal modifier titles mixed with the
		// resource-loaded names. Each one is stored through addUseHotkey, so it relies on
		// loadHotkeyNames having run already.
		if(null==HotKeyUtil.useHotkeyTitles||HotKeyUtil.useHotkeyTitles.length<=0){
			HotKeyUtil.useHotkeyTitles = new String[]{
				"Ctrl",
				"Alt",
				selectAllKey,
				copyKey,
				pasteKey,
				cutKey,
				deleteKey,
				"Del",
				"Shift",
				"Win",
				"Ctrl+Alt+Del"
			};
			for(int i=0;i<HotKeyUtil.useHotkeyTitles.length;i++){
				HotKeyUtil.addUseHotkey(this, HotKeyUtil.useHotkeyTitles[i]);
			}
		}
		
		// One spacer goes in before the first button, and every button is followed by its own
		// spacer of width margin. n titles therefore give 2n + 1 children; the 11 defaults give
		// 23.
		for (int i=0;i<HotKeyUtil.useHotkeyTitles.length;i++) {
			String hostkeyTitle=HotKeyUtil.useHotkeyTitles[i];
			TraceLogger.logInfo(TAG,
					"绘制热键布局hostkeyTitle = " + hostkeyTitle);
			TextView marginView = new TextView(this);
			marginView.setLayoutParams(new LinearLayout.LayoutParams(margin,1));
			TextView hotkey = new TextView(this);
			hotkey.setBackgroundResource(R.drawable.hotkey_selector);
			hotkey.setText(hostkeyTitle);
			hotkey.setGravity(Gravity.CENTER);
			hotkey.setTextColor(Color.WHITE);
			hotkey.setTextSize(TypedValue.COMPLEX_UNIT_PX, (AppViewActivity.this.getResources().getDimension(
					R.dimen.hotkey_textview_text_size)));
			hotkey.setPadding(padding, padding, padding, padding);
			// All buttons share one LayoutParams object: wrap-content width and a height taken
			// from hotkey_textview_w.
			hotkey.setLayoutParams(params);
			
			// The match is exact and case-sensitive. Only "Alt", "Ctrl", "Shift" and "Win" get the
			// modifier click and touch listeners; every other title, "Ctrl+Alt+Del" included, gets
			// the plain hotkey listeners.
			if (hostkeyTitle.equals("Alt")||hostkeyTitle.equals("Ctrl")||hostkeyTitle.equals("Shift")||hostkeyTitle.equals("Win")) {
				hotkey.setOnClickListener(new ModifierKeyClickListener(this,hostkeyTitle,hotkey));
				hotkey.setOnTouchListener(new HotkeyButtonTouchListener(this, 
						hotkey, hostkeyTitle));
			}
			else{
				hotkey.setOnClickListener(new HotkeyClickListener(this, hostkeyTitle));
				hotkey.setOnTouchListener(new ButtonTouchListener(this, hotkey));
			}
			if(i == 0){
				TextView tv = new TextView(self);
				tv.setLayoutParams(new LinearLayout.LayoutParams(
						margin,1));
				hotkeyRows.addView(tv);
			}
			hotkeyRows.addView(hotkey);
			hotkeyRows.addView(marginView);
		}
	}

	/**
	 * Skips the relayout while the menu is in the hidden state set by showOrHiddenRightMenu(2).
	 * With a 200×100 menu, that state is menuLeft -200 and menuBottom 100. Any other rectangle has
	 * the clamps applied again.
	 */
	public void refreshRightMenu() {
		if (menuLeft != (-rightMenuWidth) || menuBottom != rightMenuHeight) {
			relayoutRightMenu();
		}
	}

	/**
	 * 用于重新布局菜单项
	 */
	public void relayoutRightMenu() {
		// Uses the same clamps as layoutRightMenu, but without the 20 px bottom gap. With
		// SCREEN_HEIGHT 1000 and height 100, a menuBottom of 1050 becomes 900..1000.
		if (menuLeft < 0) {
			menuLeft = 0;// 左侧紧贴
			menuRight = rightMenuWidth;
		}

		if (menuTop < Attribute.STATUS_BAR_HEIGHT) {
			menuTop = Attribute.STATUS_BAR_HEIGHT;// 顶部紧贴
			menuBottom = Attribute.STATUS_BAR_HEIGHT + rightMenuHeight;
		}

		if (menuRight > Attribute.SCREEN_WIDTH) {
			menuRight = Attribute.SCREEN_WIDTH;// 右侧紧贴
			menuLeft = Attribute.SCREEN_WIDTH - rightMenuWidth;
		}

		if (menuBottom > Attribute.SCREEN_HEIGHT) {
			menuBottom = Attribute.SCREEN_HEIGHT;// 底部紧贴
			menuTop = Attribute.SCREEN_HEIGHT - rightMenuHeight;
		}
		TraceLogger.logInfo(TAG , "[l,t,r,b]333333333333=["+menuLeft+","+menuTop+","+menuRight+","+menuBottom+"]");

		rightMenuLayout.layout(menuLeft, menuTop, menuRight, menuBottom);
	}
	
	/**
	 * First posts code 16 to clear the single-click ripple, then centres a square of
	 * MOUSE_DOWN_IMG_WH on the point. That size is static and shared by both ripples, and it is
	 * measured by whichever method runs first. With a size of 60, the point (100.7, 200.2) is
	 * truncated to (100, 200) and gives (70, 170, 130, 230). Code 17 clears this image 300 ms
	 * later.
	 */
	public void showMouseDoubleDownImg(float x,float y) {
		handler.sendEmptyMessage(16);
		TraceLogger.logInfo(TAG,
				"显示鼠标双击效果[x,y]=[" + x + "," + y + "]");
		if(Attribute.MOUSE_DOWN_IMG_WH <= 0){
			Attribute.MOUSE_DOWN_IMG_WH = mouseDoubleDownImage.getWidth();
		}
		int x_1 = (int)x-Attribute.MOUSE_DOWN_IMG_WH/2;
		int y_1 = (int)y-Attribute.MOUSE_DOWN_IMG_WH/2;
		int x_2 = x_1+Attribute.MOUSE_DOWN_IMG_WH;
		int y_2 = y_1+Attribute.MOUSE_DOWN_IMG_WH;
		mouseDoubleDownImage.layout(x_1, y_1,  x_2,  y_2);
		mouseDoubleDownImage.startAnimation(clickAnimation);
		handler.sendEmptyMessageDelayed(17, 300);
	}

	/**
	 * Works the same way as showMouseDoubleDownImg with the roles swapped: it clears the
	 * double-click ripple first, shows the single-click image, and posts code 16 after 300 ms.
	 */
	public void showMouseDownImg(float x,float y) {
		handler.sendEmptyMessage(17);
		TraceLogger.logInfo(TAG,
				"显示鼠标单击效果[x,y]=[" + x + "," + y + "]");
		if(Attribute.MOUSE_DOWN_IMG_WH <= 0){
			Attribute.MOUSE_DOWN_IMG_WH = mouseDownImage.getWidth();
		}
		int x_1 = (int)x-Attribute.MOUSE_DOWN_IMG_WH/2;
		int y_1 = (int)y-Attribute.MOUSE_DOWN_IMG_WH/2;
		int x_2 = x_1+Attribute.MOUSE_DOWN_IMG_WH;
		int y_2 = y_1+Attribute.MOUSE_DOWN_IMG_WH;
		mouseDownImage.layout(x_1, y_1,  x_2,  y_2);
		mouseDownImage.startAnimation(clickAnimation);
		handler.sendEmptyMessageDelayed(16, 300);
	}
}
