/*
 * Shows the user's app resources as a horizontally paged icon grid, and a button that either opens
 * an app or returns to one already open. MainActivity.self.appIcons is cut into pages of
 * pageExpressionCount icons. Each page becomes a GridView inside appPager, with one dot added to
 * pagerContainer. refreshAppList rebuilds everything, chooses the title and swaps between the grid
 * and the empty hint. updateOpenState reads AppFactory's resource handle to pick which button
 * shows. Clicks open a share popup that is cached on MainActivity, or hand an Intent to
 * MainActivity.dropToNextActivity, so the host must be a MainActivity.
 */
package com.alreren.csIndividual.activity.main;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.secret.SecretComputerListActivity;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupItem;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupWindow;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AppFragment extends Fragment implements View.OnClickListener {
	
	final String TAG = "AppFragment";
	/**
	 * Inflated only on the first onCreateView and then kept, so this view and every one looked up
	 * from it survive view destruction and are reused on later calls.
	 */
	View rootView;
	TextView titleText;// 标题
	RelativeLayout emptyHint;// 应用资源账户为空时的提示
	/**
	 * Holds one dot ImageView per page; buildPages clears and refills it.
	 */
	LinearLayout pagerContainer; // 显示页码
	LinearLayout contentLayout; // 默认布局
	LinearLayout menuButton; // 分享菜单按钮
	LinearLayout openAppLayout;//暗屏启动按钮
	ViewPager appPager;
	TextView openedStatusText;//应用已打开时的提示
	
	
	/**
	 * 对应用图标列表进行分页
	 */
	private List<List<AppIcon>> paginate(List<AppIcon> appIcons){
		
		// A page is closed when its slot count reaches pageExpressionCount or the last icon is
		// reached, so only the final page can be short. With 20 icons and a page size of 8, i=7
		// and i=15 close full pages and i=19 closes a page of 4, giving pages of 8, 8 and 4. An
		// empty list gives no pages. pageExpressionCount is a divisor here and must be positive.
		List<List<AppIcon>> appIconPages = new ArrayList<List<AppIcon>>();	
		List<AppIcon> appPageIcons = new ArrayList<AppIcon>();		
		
		for(int i = 0; i<appIcons.size(); i++){
			
			boolean isEndRow = false; // 分页的条件：最后一页，或一页放满 
			if((i+1)%MainActivity.self.pageExpressionCount == 0|| appIcons.size()==(i+1)){
				isEndRow = true;
			}
			appPageIcons.add(appIcons.get(i));
			if(isEndRow) {
				appIconPages.add(appPageIcons);
				appPageIcons = new ArrayList<AppIcon>();
			}
		}
	
		return appIconPages;
	}

	/**
	 * 显示应用资源图标
	 */
	private void buildPages() {
		List<List<AppIcon>> appIconPages = paginate(MainActivity.self.appIcons);
		ArrayList<View> views = new ArrayList<View>();	
		int pointMargin = getResources().getDimensionPixelSize(R.dimen.PointMargin);
		int pointSize = getResources().getDimensionPixelSize(R.dimen.PointSize);
		// Dots from the previous build are removed first; otherwise every refresh would add
		// another set of dots.
		pagerContainer.removeAllViews();
		for(int k=0; k<appIconPages.size(); k++){
			List<AppIcon> appPageIcons = appIconPages.get(k);
			GridView gridView = new GridView(getActivity());
			gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			gridView.setNumColumns(MainActivity.self.columns);
			gridView.setGravity(Gravity.CENTER);
			// Bottom padding is zero; the other three sides use the same configured padding.
			gridView.setPadding(MainActivity.self.resource_gridview_padding, MainActivity.self.resource_gridview_padding, 
						MainActivity.self.resource_gridview_padding, 0);
			gridView.setHorizontalSpacing(MainActivity.self.resource_gridview_HorizontalSpacing);
			gridView.setVerticalSpacing(MainActivity.self.resource_gridview_VerticalSpacing);
			gridView.setAdapter(new AppIconAdapter(this, getActivity(), appPageIcons));
			gridView.setSelector(R.drawable.ic_gridview_selector); // 设置选中状态背景
			gridView.setOnItemClickListener(new AppGridItemClickListener(this, gridView));
			views.add(gridView);
			ImageView pointImage = new ImageView(getActivity());
			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(pointSize, pointSize);
			pointParams.leftMargin = pointMargin;
			pointParams.rightMargin = pointMargin;
			// Only the first dot starts with the lit drawable and all others start dim.
			if(k==0){
				pointImage.setBackgroundResource(R.drawable.page_indicator_normal);	 //设置当前页点为亮
			}else{
				pointImage.setBackgroundResource(R.drawable.page_indicator_unnormal);	 //设置当前页点为暗
			}
			pointImage.setLayoutParams(pointParams);
			pagerContainer.addView(pointImage);
		}

		// With no icons, the pager receives an adapter over an empty view list and no dots are
		// added.
		AppPagerAdapter adapter = new AppPagerAdapter(this, views);
		appPager.setAdapter(adapter);
	}


	public void updateOpenState(){
		
		// A non-negative handle counts as an opened app. The status text is then shown (clicking
		// it enters AppViewActivity) and the open button is hidden; otherwise the reverse. It
		// touches views bound in onCreateView, so it must run after that.
		if(AppFactory.getInstance().mResourceHandle >= 0){			
			TraceLogger.logInfo(TAG, "已打开应用");		
			openedStatusText.setVisibility(View.VISIBLE);
			openAppLayout.setVisibility(View.GONE);
		}else{
			TraceLogger.logInfo(TAG, "未打开应用");		
			openedStatusText.setVisibility(View.GONE);
			openAppLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 显示应用资源
	 */
	public void refreshAppList() {
		TraceLogger.logInfo(TAG, "显示应用资源列表_"+MainActivity.self.appIcons.size());
		// Default title, kept when there are no icons or when none of the three secret computers
		// below is set.
		titleText.setText("应用资源");
		// Pages are rebuilt even when the list is empty, so stale grids and dots from an earlier
		// list are cleared before the content layout is hidden.
		buildPages();
		if (MainActivity.self.appIcons.size() > 0) {			
			// Title precedence is the current secret computer first, then the default one, then
			// the last-login one.
			if(AppFactory.getInstance().mCurrentSecretComputer!=null){
				titleText.setText(AppFactory.getInstance().mCurrentSecretComputer.name);
				TraceLogger.logInfo(TAG, "显示应用资源列表标题111111【"+AppFactory.getInstance().mCurrentSecretComputer.name+"】");
			} else if(AppFactory.getInstance().mDefaultSecretComputer!=null){
				titleText.setText(AppFactory.getInstance().mDefaultSecretComputer.name);
				TraceLogger.logInfo(TAG, "显示应用资源列表标题2222222【"+AppFactory.getInstance().mDefaultSecretComputer.name+"】");
			} else if(AppFactory.getInstance().mLastLoginSecretComputer!=null){
				titleText.setText(AppFactory.getInstance().mLastLoginSecretComputer.name);
				TraceLogger.logInfo(TAG, "显示应用资源列表标题333333【"+AppFactory.getInstance().mLastLoginSecretComputer.name+"】");
			} 
			contentLayout.setVisibility(View.VISIBLE);
			emptyHint.setVisibility(View.GONE);
		} else {
			contentLayout.setVisibility(View.GONE);
			emptyHint.setVisibility(View.VISIBLE);// 没有APP，显示提示框
		}
		
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		TraceLogger.logInfo(TAG, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		TraceLogger.logInfo(TAG, "onCreateView");
		// Records this tab as the active one on the shared activity each time its view is created.
		MainActivity.self.CURRENT_FRAGMENT = 1;		
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_app, container, false);
			titleText = (TextView) rootView.findViewById(R.id.common_title);
			contentLayout = (LinearLayout) rootView.findViewById(R.id.layout_app_main);
			emptyHint = (RelativeLayout) rootView.findViewById(R.id.layout_app_empty);
			pagerContainer = (LinearLayout) rootView.findViewById(R.id.pagerContainer);
			menuButton = (LinearLayout) rootView.findViewById(R.id.layout_button_share);
			menuButton.setOnClickListener(this);
			openAppLayout = (LinearLayout) rootView.findViewById(R.id.layout_button_openApp);
			openAppLayout.setOnClickListener(this);
			appPager = (ViewPager)rootView.findViewById(R.id.appPager); 			
			appPager.setOnPageChangeListener(new PageIndicatorListener(this));	
			openedStatusText = (TextView) rootView.findViewById(R.id.opened_status_text);
			openedStatusText.setOnClickListener(this);
		}
		// Runs on every view creation, not only the first, so the button state follows the handle
		// after returning to this tab.
		updateOpenState();
		ViewGroup.LayoutParams params = appPager.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Height comes from the activity's precomputed pager height plus 5 pixels, reapplied on
		// each creation.
		params.height = MainActivity.self.realViewPagerHeight + 5;
		appPager.setLayoutParams(params);
		refreshAppList();
		// The cached rootView may still be attached to the container from an earlier creation;
		// Android rejects adding a view that already has a parent.
		ViewGroup p = (ViewGroup) rootView.getParent();
		if (p != null)
			p.removeView(rootView); // 从旧的父布局中移除，以便复用rootView
		return rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_button_share:
			// The popup, its items, adapter and listener are built only once and stored on
			// MainActivity. Later clicks just show it again, and its listener stays bound to the
			// fragment instance that built it.
			if (MainActivity.self.menuPopupWindow == null) {
				LinkedList<MenuPopupItem> menus = new LinkedList<MenuPopupItem>();
				MenuPopupItem menuPopupItem1 = new MenuPopupItem(0, R.drawable.menupopup_screen_share,
						"屏幕分享", null);
				MenuPopupItem menuPopupItem2 = new MenuPopupItem(1, R.drawable.menupopup_photo_share,
						"照片分享", null);
				MenuPopupItem menuPopupItem3 = new MenuPopupItem(2, R.drawable.menupopup_video_share,
						"视频分享", null);
				MenuPopupItem menuPopupItem4 = new MenuPopupItem(3, R.drawable.menupopup_screen_capture,
						"截屏分享", null);
				menus.add(menuPopupItem1);
				menus.add(menuPopupItem2);
				menus.add(menuPopupItem3);
				menus.add(menuPopupItem4);
				MainActivity.self.menuPopupWindow = new MenuPopupWindow(getActivity(), MenuPopupWindow.MenuType.MENU, MenuPopupWindow.Position.LEFT_TOP,
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				MainActivity.self.menuPopupWindow.setBaseAdapter(new MenuPopupAdapter(this, menus));
				MainActivity.self.menuPopupWindow.setOnPopupWindowItemClickListener(new SharePopupListener(this));
			}
			MainActivity.self.menuPopupWindow.show(menuButton);
			break;
		case R.id.layout_button_openApp: // 打开暗屏应用机器
			// Opens the list of secret computers when no app is open yet.
			Intent intent1 = new Intent(getActivity(), SecretComputerListActivity.class);
			((MainActivity)getActivity()).dropToNextActivity(intent1);
			break;
		case R.id.opened_status_text: // 进入已打开的应用
			Intent intent2 = new Intent(getActivity(), AppViewActivity.class);
			((MainActivity)getActivity()).dropToNextActivity(intent2);
			break;			
		default:
			break;
		}
	}
}
