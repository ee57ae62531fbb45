/*
 * Shows a list-based menu in a focusable popup tied to an anchor view. The constructor inflates
 * one of two layouts by menu type and attaches a MenuItemClickListener to that layout's list.
 * Callers then set an adapter and an item listener, and call show with the anchor. show binds the
 * adapter only if it was replaced since the last bind, sizes the window from the stored width and
 * height or from measurement, and places it by the chosen Position with a matching animation
 * style.
 */
package com.alreren.csIndividual.bean.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

public class MenuPopupWindow extends PopupWindow {

	/**
	 * Set whenever a new adapter is assigned. show rebinds the list only while this is set, so a
	 * replaced adapter takes effect on the next show.
	 */
	public boolean mIsDirty = true;
	private View contentView;
	private ListView listView;

	MyBaseAdapter adapter = null;
	private MenuPopupWindow.MenuType menuType = MenuPopupWindow.MenuType.MENU;
	private MenuPopupWindow.Position position = MenuPopupWindow.Position.LEFT_TOP; // 位置
	private Rect anchorRect;
	/**
	 * Zero or less means size from content: the measured list width, or wrap-content height.
	 */
	private int width = -1; // menu宽度
	private int height = -1; // menu高度
	Context context;

	PopupItemClickListener itemClickListener;

	public MenuPopupWindow(Context context, MenuPopupWindow.MenuType menuType, MenuPopupWindow.Position position, int width, int height) {
		mIsDirty = true;
		this.menuType = menuType;
		this.position = position;
		this.context = context;
		this.width = width;
		this.height = height;
		setFocusable(true); // 使其聚焦
		setTouchable(true);
		setOutsideTouchable(true);

		// Both layouts need a ListView with id lv_menu, because it is looked up right after
		// inflation.
		switch (this.menuType) {
		case MENU:
			contentView = LayoutInflater.from(this.context).inflate(R.layout.popupwindow_menu, null);
			break;
		case RESOURCE_ICON:
			contentView = LayoutInflater.from(this.context).inflate(R.layout.popupwindow_resource_icon, null);
			break;
		default:
			break;
		}

		listView = (ListView) contentView.findViewById(R.id.lv_menu);
		listView.setOnItemClickListener(new MenuItemClickListener(this));

	}

	/** 绑定适配器 */
	private void bindAdapter() {
		listView.setAdapter(adapter);
		switch (menuType) {
		default:
			break;
		}
	}

	public MyBaseAdapter getBaseAdapter() {
		return adapter;
	}

	public void setBaseAdapter(MyBaseAdapter bAdapter) {
		this.adapter = bAdapter;
		mIsDirty = true;
	}

	public void setOnPopupWindowItemClickListener(PopupItemClickListener listener) {
		this.itemClickListener = listener;
	}

	/**
	 * 显示菜单
	 * 
	 * 1、计算放置菜单的相关参数：1）显示位置，2）动画效果，3）主体背景，4）自身大小
	 * 2、将菜单加载到界面
	 */
	public void show(View v) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		// Anchor bounds in screen coordinates; every placement below is computed from these.
		anchorRect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
		TraceLogger.logInfo("MenuPopupWindow",
				"mReferenceViewRect[l,t,r,b]=[" + anchorRect.left + "," + anchorRect.top + "," + anchorRect.right
						+ "," + anchorRect.bottom + "]");

		// 设置未设置的adapter
		if (mIsDirty) {
			mIsDirty = false;
			bindAdapter();
		}

		// 设置菜单栏大小
		listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// 宽度
		if (width <= 0) {
			setWidth(listView.getMeasuredWidth());
		} else {
			setWidth(width);
		}
		// 高度
		if (height <= 0) {
			setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		} else {
			setHeight(height);
		}

		// A non-null background is set so that the outside-touch setting from the constructor
		// takes effect.
		setBackgroundDrawable(new BitmapDrawable()); // 设置空的背景

		setContentView(contentView);

		// 显示位置
		switch (position) {
		case LEFT_TOP: // 左上角
			setAnimationStyle(R.style.menuAnimationLeftTop);
			// The popup's top-left goes at the anchor's bottom-left corner, so the menu opens
			// directly below the anchor.
			showAtLocation(v, Gravity.NO_GRAVITY, anchorRect.left, anchorRect.bottom);
			break;
		case RIGHT_BOTTOM:// 右下角
			setAnimationStyle(R.style.menuAnimationRightBottom);
			// With RIGHT|BOTTOM gravity the offsets count from the right and bottom screen edges.
			// x 0 keeps the popup against the right edge, and y equals the anchor height, so a 120
			// px tall anchor lifts the popup 120 px off the bottom.
			showAtLocation(v, Gravity.RIGHT | Gravity.BOTTOM, 0, anchorRect.bottom - anchorRect.top);
			TraceLogger.logInfo("MenuPopupWindow",
					"右下角菜单显示：[" + anchorRect.left + "," + anchorRect.top + "]");
			break;
		case MIDDLE_BOTTOM:// 中下角
			setAnimationStyle(R.style.menuAnimationMiddleBottom);
			// Right margin that centres the popup on the anchor's centre x. Example: screen 1080,
			// anchor from 400 to 600, popup 300 wide gives centre 500 and margin 1080 - (500 +
			// 150) = 430.
			int marginRight = Attribute.SCREEN_WIDTH
					- ((anchorRect.right - (anchorRect.right - anchorRect.left) / 2) + getWidth() / 2);
			TraceLogger.logInfo("MenuPopupWindow", "显示应用切换窗口_marginRight=" + marginRight);
			showAtLocation(v, Gravity.RIGHT | Gravity.BOTTOM, marginRight, anchorRect.bottom - anchorRect.top);
		case LEFT_BOTTOM:// 左下角
			break;
		}
	}

	/** 显示位置 */
	public enum Position {
		LEFT_TOP, // 左上角
		MIDDLE_TOP, // 中上角
		RIGHT_TOP, // 右上角
		LEFT_BOTTOM, // 左下角
		MIDDLE_BOTTOM, // 中下角
		RIGHT_BOTTOM // 右下角
	}

	/** 菜单类型 */
	public enum MenuType {
		MENU,// 选项,可根据需求设置图标与文字的显示模式
		RESOURCE_ICON// 资源图标,仅有图标
	}
}
