/*
 * Lays out the private computer list as one top view row followed by one expandable row per
 * SecretComputer. initData builds two lists that are parallel to secretComputers by index,
 * ContactGroup headers and ViewSecretContactList rows, and clears headerIndexs. getView then
 * records an ItemIndex for each rendered row under its list position, and setHeaderText and
 * onSecretHeaderClicked look it up there. The fragment refreshes the adapter by calling
 * setSecretComputers, initData and notifyDataSetChanged in that order.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.ContactGroup;
import com.alreren.csIndividual.bean.contact.ViewListView2.ItemHeaderStateWatcherInterface;
import com.alreren.csIndividual.bean.contact.ViewListView2.ItemHeaderStateWatcherInterface.ItemIndex;
import com.alreren.csIndividual.bean.contact.ViewSecretContactList;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私密电脑列表适配器
 * 
 */
class SecretContactAdapter extends MyBaseAdapter implements
		ItemHeaderStateWatcherInterface {

	private Context context;
	private List<ContactGroup> contactGroups;
	List<ViewSecretContactList> contactLists = null;
	private List<SecretComputer> secretComputers ;
	/**
	 * Set to true once a non-empty list is seen; getCount and getView show computer rows only
	 * while it is true.
	 */
	boolean hasSecretPc = false;
	Map<String, Integer> groupIndexMap;
	
	final SecretFragment fragment;
	/**
	 * Holds the last value returned by getCount.
	 */
	int count = 0;
	public SecretContactAdapter(SecretFragment fragment, Context context,
								List secretComputers) {
		this.fragment = fragment;
		
		TraceLogger.logInfo(fragment.logTag, "在listDataChanged()方法中检测不存在ContactsListAdapter对象，创建一个新的对象");
		this.context = context;
		this.secretComputers = secretComputers;
		initData();
	}
	
	/**
	 * Each computer yields one group of type 3 whose state is 1 when wan_ip is null or empty, 3
	 * when curLoginUserId is above zero, and 2 otherwise.
	 */
	private void buildContactGroups() {
		List<ContactGroup> contactGroups = new ArrayList<ContactGroup>();
		ContactGroup contactGroup;
		if (secretComputers != null) {
			if (secretComputers.size() > 0) {
				for (int i = 0; i < secretComputers.size(); i++) {
					contactGroup = new ContactGroup();
					contactGroup.groupName = secretComputers.get(i).name;
					contactGroup.groupType = 3;
					if (secretComputers.get(i).wan_ip == null
							|| "".equals(secretComputers.get(i).wan_ip)) {
						contactGroup.secretPcState = 1;
					} else {
						if (secretComputers.get(i).curLoginUserId > 0) {
							contactGroup.secretPcState = 3;
						} else {
							contactGroup.secretPcState = 2;
						}
					}
					// count is the size of the contact list, or 0 when it is null; onlineCount
					// below is capped at it, so 5 contacts with getOnlineCount 7 give 5, shown as
					// [5/5].
					int count = 0;
					if (secretComputers.get(i).mSecretContacts == null) {
						count = 0;
					} else {
						count = secretComputers.get(i).mSecretContacts.size();
					}
					// 在线人数不能超过总人数
					contactGroup.onlineCount = count < secretComputers.get(i)
							.getOnlineCount() ? count : secretComputers.get(i)
							.getOnlineCount();
					contactGroup.memberTotal = count;
					contactGroup.secretPcId = secretComputers.get(i).pc_id;
					contactGroups.add(contactGroup);
				}
			}
		}
		this.contactGroups = contactGroups;
	}

	public void initData() {
		// Positions saved for the previous data are dropped here; they are refilled only as
		// getView renders rows.
		headerIndexs.clear();
		groupIndexMap = new HashMap<>();
		buildContactGroups();

		if (secretComputers != null && secretComputers.size() > 0) {
			TraceLogger.logInfo(fragment.logTag, "initData_存在私密电脑_" + secretComputers.size());
			hasSecretPc = true;
			List<ViewSecretContactList> contactLists = new ArrayList<ViewSecretContactList>();
			for (int i = 0; i < secretComputers.size(); i++) {
				contactLists.add(new ViewSecretContactList(secretComputers.get(i), context));
			}
			this.contactLists = contactLists;
		}
	}

	public void setSecretComputers(List<SecretComputer> secretComputers) {
		this.secretComputers = secretComputers;
	}
	@Override
	public int getCount() {
		int count = 1;// 顶部放topView
		if (hasSecretPc) {
			// Example: three computers give four rows, at positions 0 to 3.
			count += secretComputers.size();
		}
		this.count = count;
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {// 顶部放topView
			// The top view is returned for position 0 regardless of convertView.
			return fragment.topView;
		}

		if (hasSecretPc) {
			fragment.emptyView.setVisibility(View.GONE);
			// Position p maps to index p minus 1 in both parallel lists; the ItemIndex saved under
			// p is what the header callbacks read back.
			for (int i=0; i<secretComputers.size(); i++) {
				if (position == 1 + i) {
					ItemIndex itemIndex = new ItemIndex(contactGroups.get(i));
					headerIndexs.put(position, itemIndex);
					return contactLists.get(i);
				}
			}

		} else {
			fragment.emptyView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public void onSecretHeaderClicked(int position) {
		// The position must already have been rendered by getView so that its ItemIndex is
		// present.
		ItemIndex itemIndex = headerIndexs.get(position);
		for (int i=0, count=contactGroups.size(); i<count; i++) {
			// Matching on secretPcId finds the row whose header was tapped; when the toggle
			// reports the row collapsed, the list is moved to that position.
			if (contactGroups.get(i).secretPcId.equals(itemIndex.contactGroup.secretPcId)) {
				boolean isExpand = contactLists.get(i).expandingToggle();
				if (!isExpand) {
					fragment.contactList.setSelection(position);
				}
				break;
			}
		}
	}

	@Override
	public void setHeaderText(View convertView, int groupIndex) {
		ItemIndex itemIndex = headerIndexs.get(groupIndex);
		if (itemIndex != null) {
			ContactGroup contactGroup = headerIndexs.get(groupIndex).contactGroup;
			if (contactGroup != null) {
				// Groups built in this adapter are all type 3; type 1 expects convertView itself
				// to be a TextView.
				switch (contactGroup.groupType) {
					case 1: {
						TextView tv = (TextView) convertView;
						tv.setText(headerIndexs.get(groupIndex).contactGroup.index);
					} break;
					case 3: {
						TextView tvSecretPcName = (TextView)convertView
								.findViewById(R.id.tv_secret_name);
						tvSecretPcName.setText(contactGroup.groupName + " ["
								+ contactGroup.onlineCount + "/" + contactGroup.memberTotal
								+ "]");
						// The state from buildContactGroups picks the icon: 3 gives
						// secret_launch_invitse, 2 gives secret_launch_invite, and 1 gives
						// secret_launch_offline.
						switch(contactGroup.secretPcState) {
							case 3:
								ImageView ivLaunch = (ImageView)convertView
										.findViewById(R.id.tv_secret_launch_state);
								ivLaunch.setBackgroundResource(R.drawable.secret_launch_invitse);
								break;
							case 2:
								ImageView ivInvite = (ImageView)convertView
										.findViewById(R.id.tv_secret_launch_state);
								ivInvite.setBackgroundResource(R.drawable.secret_launch_invite);
								break;
							case 1:
								ImageView ivOffline = (ImageView)convertView
										.findViewById(R.id.tv_secret_launch_state);
								ivOffline.setBackgroundResource(R.drawable.secret_launch_offline);
								break;
							default: break;
						}

					} break;
					default: break;
				}
			}
		}

	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// Android's data set observable rejects a null observer with an exception, so null is
		// ignored here.
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

}
