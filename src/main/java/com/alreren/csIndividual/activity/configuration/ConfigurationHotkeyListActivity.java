/*
 * Lists every hotkey in HotKeyUtil.allListHotkey with a check mark on those HotKeyUtil reports as
 * in use, and tapping a row hands the item and its row views to HotkeyToggleListener. When no
 * hotkey is in use yet, onCreate first has HotKeyUtil set up the in-use list. The screen to return
 * to comes from the last_page extra, read on creation and again when a new intent arrives, and
 * navigateBack maps it to ConfigurationActivity or AppViewActivity.
 */
package com.alreren.csIndividual.activity.configuration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.apps.Hotkey;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.List;

public class ConfigurationHotkeyListActivity extends BaseActivity implements View.OnClickListener {

	//标题按钮
	ViewButton1 backButton;

	ListView hotkeyListView;//私密热键ListView	
	HotkeyListViewAdapter adapter;

	final String TAG = "ConfigurationHotkeyListActivity";

	/**
	 * Defaults to the settings screen when no last_page extra is present.
	 */
	int lastPage = UIPage.ConfigurationActivity;//上一个 Activity

	private void navigateBack() {
		Intent intent = null;
		// Only the ConfigurationActivity and AppViewActivity page values are mapped to a target.
		if (lastPage == UIPage.ConfigurationActivity) {
			intent = new Intent(this, ConfigurationActivity.class);
		} else if(lastPage == UIPage.AppViewActivity){
			intent = new Intent(this, AppViewActivity.class);
		}
		backToPreviousActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_back_layout_view:
			navigateBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_configuration_hotkey_list);
		backButton = (ViewButton1) findViewById(R.id.button_back_layout_view);
		backButton.setOnClickListener(this);
		hotkeyListView = (ListView) findViewById(R.id.configuration_hotkey_list);		
		String[] useHotkeyTitles = HotKeyUtil.getUseHotkeyTitles(this);
		if(useHotkeyTitles == null || useHotkeyTitles.length <= 0){
			HotKeyUtil.initUseHotKey(this);
		}
		readLastPage(getIntent());
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "ConfigurationHotkeyListActivity私密热键中销毁activity");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			navigateBack();
			return true;
		}
		return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readLastPage(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.ConfigurationHotkeyListActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();

		UIPage.CURRENT_PAGE = UIPage.ConfigurationHotkeyListActivity;

		// The adapter is created once; later resumes point it at the current allListHotkey and
		// redraw, so the list and check marks show changes made while away.
		if (adapter == null) {
			adapter = new HotkeyListViewAdapter(HotKeyUtil.allListHotkey);
			hotkeyListView.setAdapter(adapter);
		} else {
			
			adapter.setHotKeyList(HotKeyUtil.allListHotkey);
			adapter.notifyDataSetChanged();
		}
		 
	}

	private void readLastPage(Intent intent) {
		lastPage = intent.getIntExtra("last_page", UIPage.ConfigurationActivity);
	}

	//私密热键列表的适配器
	public class HotkeyListViewAdapter extends MyBaseAdapter{

		/**
		 * Outer activity instance, reachable by code that is given this adapter.
		 */
		final ConfigurationHotkeyListActivity activity = ConfigurationHotkeyListActivity.this;

		List<Hotkey> hotKeyList;

		/**
		 * The raw List is kept as List<Hotkey>; getCount calls size() on it, so it must not be
		 * null.
		 */
		public HotkeyListViewAdapter(List hotKeyList) {
			super();
			this.hotKeyList = hotKeyList;
		}

		@Override
		public int getCount() {			
			return hotKeyList.size();
		}

		@Override
		public Object getItem(int position) {
			return hotKeyList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {			
			// A recycled convertView brings its cached HotkeyViewHolder in the tag; otherwise the
			// row is inflated and its child views are cached there.
			HotkeyViewHolder holder = null;
			try {
				if(convertView != null){
					holder = (HotkeyViewHolder)convertView.getTag();
				}else{
					convertView = LayoutInflater.from(ConfigurationHotkeyListActivity.this).inflate(R.layout.configuration_hotkey_list_item, null);
					holder = new HotkeyViewHolder();
					holder.container = (FrameLayout)convertView.findViewById(R.id.app_list_item);
					holder.checkIcon = (TextView)convertView.findViewById(R.id.configuration_hotkey_check);
					holder.titleView = (TextView)convertView.findViewById(R.id.configuration_hotkey_title);
					convertView.setTag(holder);
				}				

				// The check icon follows HotKeyUtil.isUseHotkey for the title; INVISIBLE rather
				// than GONE keeps the icon's space in the row.
				if(hotKeyList != null && hotKeyList.size() > 0){
					Hotkey item = hotKeyList.get(position);
					holder.titleView.setText(item.getHotkeyTitle());//热键名称
					holder.checkIcon.setBackgroundResource(R.drawable.setup_manage_select_radio);//热键check
					Log.d(TAG, "热键。。。。");
					boolean isContained = HotKeyUtil.isUseHotkey(item.getHotkeyTitle(), ConfigurationHotkeyListActivity.this);
					Log.d(TAG, "热键列表_isContained1 = "+isContained+"||"+item.getHotkeyTitle());
					if(isContained){
						holder.checkIcon.setVisibility(View.VISIBLE);
					}else{
						holder.checkIcon.setVisibility(View.INVISIBLE);
					}
					// A new listener is bound on every call, so a recycled row always toggles the
					// item it now shows.
					holder.container.setOnClickListener(new HotkeyToggleListener(this, item, holder));
				}				
			} catch (Exception e) {
				e.printStackTrace();	
				Log.d(TAG, "HotkeyListActivity_getView()异常。。。");
			}
			return convertView;
		}

		public void setHotKeyList(List<Hotkey> hotKeyList) {
			this.hotKeyList = hotKeyList;
		}

	}


}
