/*
 * Shows the contact tab: a pull-to-refresh list of MainActivity.self.nonFriendContacts with a
 * count footer, a search box that filters the list, and a letter index bar down the side. The root
 * view is built once and reused on later onCreateView calls, after being detached from any old
 * parent. Search text flows through ContactSearchWatcher into filterContacts, and 200 ms later
 * through ContactHandler into highlightIndex. The index bar is built only after
 * ContactLayoutListener has measured its height. The adapter shows either filteredContacts or the
 * shared nonFriendContacts, depending on whether the search box is empty.
 */
package com.alreren.csIndividual.activity.main;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.AddFriendActivity;
import com.alreren.csIndividual.bean.RefreshableListView;
import com.alreren.csIndividual.bean.ViewClearableSerchEditText;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.ViewContactListTopView;
import com.alreren.csIndividual.bean.contact.ViewListView2;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends Fragment implements View.OnClickListener{
	
	final String tag = "ContactFragment";
	
	ViewListView2 contactList;
	ViewClearableSerchEditText searchBox;
	TextView indexHint;
	RefreshableListView refreshList;
	LinearLayout indexBar;
	LinearLayout addFriendButton;
	
	ContactListAdapter adapter;
	
	View rootView;
	
	/**
	 * 底部显示“***位联系人”
	 */
	TextView countFooter;
	ViewContactListTopView topView;//分页的上部视图
	
	private TextView sectionLabel;//联系人名称右边滚动条名称显示
	
	/**
	 * Pixel height of one index letter: indexBar height divided by the number of index entries. It
	 * stays 0 until a layout yields a positive value; buildIndexBar sizes letters by it and
	 * IndexTouchListener divides by it.
	 */
	int indexItemHeight = 0;
	
	/**
	 * Receives the delayed highlight message from the search watcher and the what 51 message that
	 * ends a refresh.
	 */
	Handler handler = new ContactHandler(this);
	
	/**
	 * Holds the current search hits; it is cleared and refilled on each filterContacts call.
	 */
	List<Contact> filteredContacts = new ArrayList<Contact>();
	
	/**
	 * Matching is a case-insensitive substring test against each contact's serchCode, kept in list
	 * order; e.g. "Li" matches the serchCode "zhangli". Null or empty text restores the full
	 * nonFriendContacts list.
	 */
	void filterContacts(String serchCode){
		if(filteredContacts.size() != 0){
			filteredContacts.clear();
		}
		
		// With no contact list or no adapter yet, the method stops here, after only clearing the
		// old hits.
		if(MainActivity.self.nonFriendContacts == null || adapter == null){
			return;
		}
			
		if(serchCode != null && !"".equals(serchCode)){
			if(MainActivity.self.nonFriendContacts.size() > 0){
				for(int i = 0; i < MainActivity.self.nonFriendContacts.size(); i++){
					if(MainActivity.self.nonFriendContacts.get(i).serchCode.toLowerCase().indexOf(serchCode.toLowerCase()) > -1)
						filteredContacts.add(MainActivity.self.nonFriendContacts.get(i));
				}
			}	
			// Every branch here and in refreshContactList runs the same sequence: setContacts,
			// then initData, then notifyDataSetChanged.
			adapter.setContacts(filteredContacts);
			adapter.initData();
			adapter.notifyDataSetChanged();
		}else{
			filteredContacts.clear();
			adapter.setContacts(MainActivity.self.nonFriendContacts);
			adapter.initData();
			adapter.notifyDataSetChanged();
		}
	}
	
	DisplayImageOptions avatarOptions;
	
	/**
	 * Builds the two image option sets, each only while its field is still null, so repeated calls
	 * keep the first ones. Avatars decode as RGB_565, scale exactly, fall back to default_avatar
	 * on an empty URI or a failure, and fade in over 100 ms. Plain images decode as ARGB_8888.
	 * Neither set caches in memory or on disk.
	 */
	private void initDisplayOptions(){
		if (avatarOptions == null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            avatarOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.default_avatar)
                    .showImageOnFail(R.drawable.default_avatar)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .decodingOptions(bitmapOptions)
                    .resetViewBeforeLoading(false)
                    .displayer(new FadeInBitmapDisplayer(100))//渐显
                    .build();
        }
		
		if (plainOptions == null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            plainOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .decodingOptions(bitmapOptions)
                    .build();
        }
	}
	
	DisplayImageOptions plainOptions;
	
	/**
	 * Adds one square TextView per Attribute.index entry, indexItemHeight pixels on each side, so
	 * this must run after indexItemHeight is positive. Old children are removed first so that
	 * repeated calls do not stack letters. The touch listener is attached here as well.
	 */
	public void buildIndexBar() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				indexItemHeight, indexItemHeight);
		indexBar.removeAllViews();
		float size = this.getResources().getDimension(R.dimen.content_GtextMain);
		for (int i = 0; i < com.alreren.csIndividual.tool.Attribute.index.length; i++) {
			TextView tv = new TextView(getActivity());
			tv.setLayoutParams(params);
			tv.setText(com.alreren.csIndividual.tool.Attribute.index[i]);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			tv.setTextColor(0xff000000);
			tv.setGravity(Gravity.CENTER);
			indexBar.addView(tv);
		}
		indexBar.setOnTouchListener(new IndexTouchListener(this));
	}
	
	/**高亮显示右边的滑动条
	 * @param firstVisibleItem
	 */
	public void highlightIndex(int firstVisibleItem) {
		// With search text present, the hits list is used; otherwise the full list is used. The
		// visible position is moved back by one and clamped at 0, e.g. 5 checks contact 4 and 0 or
		// 1 check contact 0. The letter that equals that contact's index, ignoring case, gets
		// border_search and every other letter goes transparent.
		if(searchBox.getText().length() > 0){//关键字搜索
			if(filteredContacts.size() > 0){
				firstVisibleItem--;
				if(firstVisibleItem <= 0){
					firstVisibleItem = 0;
				}
				for (int i = 0; i < com.alreren.csIndividual.tool.Attribute.index.length; i++) {
					TextView tv = (TextView) indexBar.getChildAt(i);
					// An out-of-range or null entry leaves that letter's background as it was.
					// With no hits at all, every letter keeps its previous colour.
					if(firstVisibleItem >= filteredContacts.size() || filteredContacts.get(firstVisibleItem) == null){
						continue;
					}
					if (filteredContacts.get(firstVisibleItem).index.equalsIgnoreCase(com.alreren.csIndividual.tool.Attribute.index[i])) {
						tv.setBackgroundColor(this.getResources().getColor(R.color.border_search));
					} else {
						tv.setBackgroundColor(this.getResources().getColor(R.color.transparent));
					}
				}
			}
		}else{
			// Nothing is marked while there are no contacts or before buildIndexBar has added
			// letters.
			if(MainActivity.self.nonFriendContacts == null || MainActivity.self.nonFriendContacts.size() <= 0 || indexBar == null || indexBar.getChildCount() <= 0){
				return;
			}
			firstVisibleItem--;
			if(firstVisibleItem <= 0){
				firstVisibleItem = 0;
			}
			for (int i = 0; i < com.alreren.csIndividual.tool.Attribute.index.length; i++) {
				TextView tv = (TextView) indexBar.getChildAt(i);
				if(MainActivity.self.nonFriendContacts.get(firstVisibleItem) == null){
					continue;
				}
				if (MainActivity.self.nonFriendContacts.get(firstVisibleItem).index.equalsIgnoreCase(com.alreren.csIndividual.tool.Attribute.index[i])) {
					tv.setBackgroundColor(this.getResources().getColor(R.color.border_search));
				} else {
					tv.setBackgroundColor(this.getResources().getColor(R.color.transparent));
				}
			}
		}
	}
	
	public void refreshNewFriendBadge(){
		if(topView != null){
			topView.invalidateNewFriendRequestUnreadCount();
		}
	}
	
	public void clearSearchFocus()
	{
		searchBox.clearFocus();
		contactList.requestFocus();
	}
	
	/**
	 * 刷新联系人列表
	 */
	public void refreshContactList(){
		//设置列表ListView联系人总数
		if (countFooter!=null) {
			// Reads nonFriendContacts.size() without a null check, so the list must exist before
			// this runs.
			countFooter.setText(MainActivity.self.nonFriendContacts.size() + "位联系人");
		}
		//刷新联系人列表
		if(adapter == null){
			// The first call creates the adapter over the shared nonFriendContacts and attaches
			// it. Later calls keep that adapter and only swap its list.
			adapter = new ContactListAdapter(this, getActivity(),MainActivity.self.nonFriendContacts,null);
			contactList.setAdapter(adapter);
			TraceLogger.logInfo(tag, "listDataChanged_new");
		}else{
			TraceLogger.logInfo(tag, "在listDataChanged()方法中检测存在ContactsListAdapter对象，更新数据源平台好友和私密电脑数，在调用initData()方法");
			// A non-empty search keeps the hits from the last filterContacts run; they are not
			// recomputed here.
			if (searchBox.getText().length() > 0) {
				adapter.setContacts(filteredContacts);
			}else{
				filteredContacts.clear();
				adapter.setContacts(MainActivity.self.nonFriendContacts);
			}
			adapter.setSecretComputers(null);
			adapter.initData();
			adapter.notifyDataSetChanged();
			TraceLogger.logInfo(tag, "listDataChanged_update");
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TraceLogger.logInfo(tag, "onActivityCreated");
	}

	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		// Opens AddFriendActivity through MainActivity.dropToNextActivity; clicks on any other
		// view id do nothing.
		case R.id.addButton://添加好友
			Intent intent = new Intent(getActivity(),AddFriendActivity.class);
			((MainActivity)getActivity()).dropToNextActivity(intent);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceLogger.logInfo(tag, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TraceLogger.logInfo(tag, "onCreateView");
		
		// Set on every call, whether or not the cached view is returned.
		MainActivity.self.CURRENT_FRAGMENT = 2;
		
		// Views, listeners and image options are created only on the first call. Later calls reuse
		// rootView, and only the list and badge refresh below run each time.
		if(rootView == null){
			initDisplayOptions();
			rootView = inflater.inflate(R.layout.fragment_contact, container,false);
			
			searchBox = (ViewClearableSerchEditText)rootView.findViewById(R.id.matchText);//相当于搜索框
			refreshList = (RefreshableListView)rootView.findViewById(R.id.refreshList);//下拉刷新列表
			refreshList.setOnRefreshListener(new ContactRefreshListener(this),2);
			
			contactList = (ViewListView2)rootView.findViewById(R.id.contactList);//好友联系列表
			contactList.setOnItemClickListener(new ContactItemClickListener(this));
			contactList.setPlatContactHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.normal_list_item_space, contactList, false));
			contactList.setSecretContactHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.contact_secretcomputers_head, contactList, false));
			contactList.setHandler(MainActivity.self.handler);
			
			countFooter = new TextView(getActivity());//底部为：2位联系人
			countFooter.setGravity(Gravity.CENTER);
			countFooter.setBackgroundColor(Color.parseColor("#00000000"));
			countFooter.setClickable(false);
			int h = (int)getResources().getDimension(R.dimen.contact_refreshlist_item_height);
			countFooter.setHeight(h);
			float fontSize = getResources().getDimension(R.dimen.content_Gtitle);
			countFooter.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			countFooter.setTextColor(Color.parseColor("#B2B2B2"));
			contactList.addFooterView(countFooter);
			
			topView = new ViewContactListTopView(this.getActivity());//分页的上部视图
			
			searchBox.addTextChangedListener(new ContactSearchWatcher(this));
			
			indexBar = (LinearLayout)rootView.findViewById(R.id.indexBar);//联系人右边的相对于列表它的滑动快速滚动按钮区域
			// The listener stays registered but only acts while indexItemHeight is 0 or less.
			indexBar.getViewTreeObserver().addOnGlobalLayoutListener(new ContactLayoutListener(this));
			
			indexHint = (TextView)rootView.findViewById(R.id.indexHint);//右边滑动按钮文字添加
			indexHint.getBackground().setAlpha(225);
			
			addFriendButton = (LinearLayout)rootView.findViewById(R.id.addButton);
			addFriendButton.setOnClickListener(this);
			
            // Inflated without a parent and not attached to any layout here.
            sectionLabel = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.normal_left_top_sort_letters, null);
		}
		
		refreshContactList();
		refreshNewFriendBadge();
		
		// A reused rootView may still sit in its previous container, and adding a view that
		// already has a parent throws. It is therefore detached before being returned.
		ViewGroup parent = (ViewGroup) rootView.getParent();
	    if (parent != null) {  
	        parent.removeView(rootView);  
	    }  
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		TraceLogger.logInfo(tag, "onDestroy");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		TraceLogger.logInfo(tag, "onDestroyView");
	}
}
