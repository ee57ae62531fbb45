/*
 * Hosts the private computer list screen. The first onCreateView inflates and wires the search
 * box, pull-to-refresh view, list, header, empty view and top view, and later view creations reuse
 * the same root view. Each onCreateView marks this fragment as current on MainActivity, refreshes
 * the adapter from MainActivity.self.secretComputers and detaches the root from any former parent
 * before returning it. Row and header behaviour live in SecretContactAdapter, while clicks, search
 * text, pull refresh and handler messages go to small helper classes that hold this fragment.
 */
package com.alreren.csIndividual.activity.main;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.AddFriendActivity;
import com.alreren.csIndividual.bean.RefreshableListView;
import com.alreren.csIndividual.bean.ViewClearableSerchEditText;
import com.alreren.csIndividual.bean.contact.ViewListView2;
import com.alreren.csIndividual.bean.secret.ViewSecretListTopView;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * 秘密Fragment
 *
 */
public class SecretFragment extends Fragment implements View.OnClickListener {
	final String logTag = "SecretFragment";
	SecretContactAdapter adapter;
	/**
	 * 搜索框
	 */
	ViewClearableSerchEditText searchEditText;
	/**
	 * 数据源刷新列表控件,包含联系人列表控件
	 */
	RefreshableListView refreshView;
	/**
	 * 联系人列表控件
	 */
	ViewListView2 contactList;
	/**
	 * 展示联系人列表数据为空的空布局
	 */
	RelativeLayout emptyView;
	/**
	 * 通讯录顶部view,主要用于展示新朋友的按钮及菜单栏选项
	 */
	ViewSecretListTopView topView;
	/**
	 * 自定义{@link ImageLoader}显示图像参数配置
	 */
	DisplayImageOptions roundHeadOptions;
	DisplayImageOptions plainOptions;


	View rootView;
	/**
	 * Created in the constructor so it exists before any view does; it handles message 51 by
	 * ending the pull refresh.
	 */
	private Handler handler;

	public SecretFragment() {
		handler = new SecretFragmentHandler(this);
	}

	/**
	 * Each option set is built at most once. The round head set decodes as RGB_565, shows the
	 * round default face for empty or failed loads and fades in over 100 ms. The plain set decodes
	 * as ARGB_8888, and neither set caches on disk.
	 */
	private void initImageOptions() {
		if (roundHeadOptions == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			roundHeadOptions = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.default_head_face_round)
					.showImageOnFail(R.drawable.default_head_face_round)
					.cacheInMemory(true).cacheOnDisk(false).considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).decodingOptions(options)
					.resetViewBeforeLoading(false)
					.displayer(new FadeInBitmapDisplayer(100))
					.build();
		}
		if (plainOptions == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			plainOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(false).decodingOptions(options).build();
		}
	}

	public void refreshTopView() {
		if (topView != null) {
			topView.invalidateNewFriendRequestUnreadCount();
		}
	}

	/**
	 * 将秘密电脑数据进行更新，
	 */
	public void refreshList() {
		// The first call creates and attaches the adapter. Later calls must set the list before
		// initData, since initData reads it, and must notify afterwards so the list redraws from
		// the rebuilt groups.
		if (adapter == null) {
			adapter = new SecretContactAdapter(this, getActivity(),
					MainActivity.self.secretComputers);
			contactList.setAdapter(adapter);
			TraceLogger.logInfo(logTag, "listDataChanged_new");
		} else {
			TraceLogger.logInfo(logTag, "在listDataChanged()方法中检测存在ContactsListAdapter对象，更新数据源平台好友和私密电脑数，在调用initData()方法");
			adapter.setSecretComputers(MainActivity.self.secretComputers);
			adapter.initData();
			adapter.notifyDataSetChanged();
			TraceLogger.logInfo(logTag, "listDataChanged_update");
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TraceLogger.logInfo(logTag, "onActivityCreated");
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Only the add friend button is handled; the cast requires the host activity to be
		// MainActivity.
		switch (v.getId()) {
			case R.id.img_add_friend:
				intent = new Intent(this.getActivity(), AddFriendActivity.class);
				((MainActivity) this.getActivity()).dropToNextActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceLogger.logInfo(logTag, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		TraceLogger.logInfo(logTag, "onCreateView");

		// The value 4 is written on every view creation, including when the cached root is reused.
		MainActivity.self.CURRENT_FRAGMENT = 4;
		// Views are built only once; later calls skip straight to refreshing the existing list.
		if (rootView == null) {
			initImageOptions();
			rootView = inflater.inflate(R.layout.f_contact, container, false);
			searchEditText = (ViewClearableSerchEditText) rootView
					.findViewById(R.id.search_view);
			refreshView = (RefreshableListView) rootView
					.findViewById(R.id.list_refresh_view_contact);
			refreshView.setOnRefreshListener(new SecretRefreshListener(this),
					2);
			contactList = (ViewListView2) rootView
					.findViewById(R.id.listView_contact);
			contactList.setOnItemClickListener(new SecretItemClickListener(this));
			rootView.findViewById(R.id.img_add_friend).setOnClickListener(this);
			// 将私密电脑列表首部headerView加到contactList中
			contactList.setSecretContactHeaderView(LayoutInflater
					.from(getActivity()).inflate(
							R.layout.l_secret_contact_header, contactList,
							false));
			// The list receives MainActivity's handler, not this fragment's.
			contactList
					.setHandler(MainActivity.self.handler);
			emptyView = (RelativeLayout) rootView
					.findViewById(R.id.empty_view);
			topView = new ViewSecretListTopView(this.getActivity());

			/*
			 * 搜索框逻辑控制
			 */
			searchEditText.addTextChangedListener(new SecretSearchTextWatcher(this));
		}

		refreshList();
		refreshTopView();

		// 复用rootView前先从原父布局中移除
		ViewGroup p = (ViewGroup) rootView.getParent();
		// A view can have only one parent, so the cached root is removed from its old container
		// before the framework adds it again.
		if (p != null) {
			p.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		TraceLogger.logInfo(logTag, "onDestroy");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		TraceLogger.logInfo(logTag, "onDestroyView");

	}

}
