/*
 * Feeds a ListView with one fixed top row, then one expandable row per secret computer, then one
 * row per contact. initData sorts the contacts by index and builds a map from each index letter to
 * its first list position. It also builds one ContactGroup header and one ViewSecretContactList
 * view per secret computer, kept in the same order so a shared index i links them. getView maps a
 * position to its row using contactOffset, which getCount sets, and records an ItemIndex per
 * position in headerIndexs; setHeaderText and onSecretHeaderClicked read those entries to draw the
 * pinned header and to toggle a group. Contact faces come from a cached rounded file when one
 * exists. Otherwise a single download per face_url is started, and FaceLoadListener and
 * ContactFaceSaveTask save the result.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.ContactGroup;
import com.alreren.csIndividual.bean.contact.ViewListView2.ItemHeaderStateWatcherInterface;
import com.alreren.csIndividual.bean.contact.ViewListView2.ItemHeaderStateWatcherInterface.ItemIndex;
import com.alreren.csIndividual.bean.contact.ViewSecretContactList;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContactListAdapter extends MyBaseAdapter<ItemIndex> implements
		ItemHeaderStateWatcherInterface {

	/**
	 * Supplies topView, plainOptions, contactList and the activity used by the face loading and
	 * the header handling.
	 */
	final ContactFragment fragment;
	/**
	 * Index i here matches index i in secretComputers and contactGroups.
	 */
	List<ViewSecretContactList> secretLists = null;
	private List<ContactGroup> contactGroups;

	private Context context;
	private List<Contact> contacts;
	private List<SecretComputer> secretComputers;
	/**
	 * Maps an index letter to the list position of the first contact with that letter, counting
	 * the top row and any secret computer rows.
	 */
	Map<String, Integer> indexPositions;

	boolean hasSecretComputers = false;
	boolean hasContacts = false;
	/**
	 * List position of the first contact row; it is recomputed on every getCount call, which
	 * getView relies on.
	 */
	int contactOffset = 0;

	public ContactListAdapter(ContactFragment fragment, Context context, List contacts,
			List secretComputerList){
		this.fragment = fragment;
		TraceLogger
		.logInfo("ContactFragment","在listDataChanged()方法中检测不存在ContactsListAdapter对象，创建一个新的对象");
		this.context = context;
		this.contacts = contacts;
		this.secretComputers = null;
		initData();

	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/* 载入平台好友的头像 */
	private void loadContactFace(final Contact temp, final ImageView avater) {
		
		// friendType 5 always gets the fixed SNS face. For other contacts, sex stays 0 only for
		// the exact string "FEMALE"; null or any other value picks the male default.
		boolean hasCustomFace = false;
		if (temp.friendType == 5){
			avater.setImageResource(R.drawable.face_sns);
		} else {
			int sex = 0;
			if (temp.sex == null) {
				sex = 1;
			} else {
				if ("FEMALE".equals(temp.sex)) {
					sex = 0;
				} else {
					sex = 1;
				}
			}
			
			if (!TextUtils.isEmpty(temp.face_url)) {
				
				String roundHeadPath = Tool.getRoundHeadFacePath(temp.face_url);
				
				// The cached rounded file is used only when diskFacePath is set and the file is
				// present on disk; in every other case the download branch runs instead.
				if (!TextUtils.isEmpty(temp.diskFacePath)
						&& !TextUtils.isEmpty(roundHeadPath)
						&& new File(roundHeadPath).exists()) {
					TraceLogger
							.logInfo("ContactFragment",
									"通讯录中平台好友的圆角头像在本地手机上的URL:" + roundHeadPath);
					Bitmap bitmap = BitmapDecoder.decodeBitmap(roundHeadPath,
							Attribute.FACE_IMAGE_MAX_WH,
							Attribute.FACE_IMAGE_MAX_WH);
					if (bitmap != null) {
						avater.setImageBitmap(bitmap);
						hasCustomFace = true;
					} else {
						hasCustomFace = false;
					}
					TraceLogger.logInfo("ContactFragment",
							"<----通讯录中平台好友存在圆角图片，判断是否加载成功！------>hasCustomFace = "
									+ hasCustomFace);
				} else {
					// The shared mDownLoadingFace set keeps repeated binds of the same row, for
					// example while scrolling, from starting a second download of a URL already in
					// flight.
					if (!ChatFactory.getInstance().mDownLoadingFace
							.contains(temp.face_url)) {
						ChatFactory.getInstance().mDownLoadingFace
								.add(temp.face_url);
						String path = "http://"
								+ Attribute.PLATFORM_SERVER_IP
								+ ":"
								+ Attribute.PLATFORM_HTTP_SERVER_PORT
								+ "/" + temp.face_url;
						Tool.mImageLoader.loadImage(path, fragment.plainOptions,
								new FaceLoadListener(this, temp));
					}
				}
			}
			// The download result is never put on this ImageView here, so the default face stays
			// until a later bind finds the cached file.
			if (!hasCustomFace) {
				if (sex == 0) {// 默认女头像
					avater.setImageResource(R.drawable.face_female_default);
				} else {
					// 默认男头像
					avater.setImageResource(R.drawable.face_male_default);
				}
			}
		}
	}

	/**
	 * Builds one groupType 3 header per secret computer. State 1 means it has no wan_ip, state 2
	 * means it has a wan_ip and no logged-in user, and state 3 means it has a wan_ip and
	 * curLoginUserId > 0.
	 */
	private void buildSecretGroups() {
		List<ContactGroup> contactGroups = new ArrayList<ContactGroup>();
		if (secretComputers != null && secretComputers.size() > 0) {
			int secretPCMemberTotal, secretPCOnlineCount;
			for (int i = 0; i < secretComputers.size(); i++) {
				ContactGroup temp = new ContactGroup();
				temp.groupName = secretComputers.get(i).name;
				
				temp.groupType = 3;
				
				if (secretComputers.get(i).wan_ip == null
						|| "".equals(secretComputers.get(i).wan_ip)) {
					temp.secretPcState = 1;
				} else {
					if (secretComputers.get(i).curLoginUserId>0){
						temp.secretPcState = 3;// 有网络+在线有人登陆
					}else{
						temp.secretPcState = 2;// 有网络
					}
				}
				if (secretComputers.get(i).mSecretContacts == null) {
					secretPCMemberTotal = 0;
				} else {
					secretPCMemberTotal = secretComputers.get(i).mSecretContacts
							.size();
				}
				
				// The online count is capped at the member total, e.g. 4 members with
				// getOnlineCount() of 6 shows 4.
				secretPCOnlineCount = (secretPCMemberTotal < secretComputers
						.get(i).getOnlineCount()) ? secretPCMemberTotal
						: secretComputers.get(i).getOnlineCount();
				
				temp.onlineCount = secretPCOnlineCount;
				temp.memberTotal = secretPCMemberTotal;
			
				temp.secretPcId = secretComputers.get(i).pc_id;
				contactGroups.add(temp);
			}
		}
		this.contactGroups = contactGroups;
	}

	/**
	 * Rebuilds all derived state from contacts and secretComputers and clears the header records,
	 * so it must run after either list is replaced.
	 */
	public void initData() {
		headerIndexs.clear();
		indexPositions = new HashMap<String, Integer>();

		if (contacts != null && contacts.size() > 0) {
			TraceLogger.logInfo("ContactFragment", "initData_存在平台好友");
			if (!contacts.isEmpty()) {
				// Sorting by index must come before the position scan, which takes the first
				// contact per letter as the start of that letter's block.
				Collections.sort(contacts, new IndexComparator(this));

				// 将 id_user 为 0 的联系人移到列表最前面
				if (contacts.get(0).id_user != 0) {
					Contact ctc;
					for (int i = 0; i < contacts.size(); i++) {
						ctc = contacts.get(i);
						if (ctc.id_user == 0)
						{
							contacts.remove(i);
							contacts.add(0, ctc);
						}
					}

				}
			}
			hasContacts = true;
			// 记录每个首字母第一次出现的列表位置
			for (int i = 0; i < Attribute.index.length; i++) {
				for (int j = 0; j < contacts.size(); j++) {
					if (contacts.get(j) == null)
						continue;
					if (contacts.get(j).index
									.equalsIgnoreCase(Attribute.index[i])) {
						if (secretComputers == null || secretComputers.size()<=0){
							indexPositions.put(Attribute.index[i], j + 1);
						}else{
							indexPositions.put(Attribute.index[i], j + 1 +secretComputers.size());
						}
						break;
					}
				}
			}
		}
		buildSecretGroups();
		if (secretComputers != null && secretComputers.size() > 0) {
			TraceLogger.logInfo("ContactFragment", "initData_存在私密电脑_"+secretComputers.size());
			hasSecretComputers = true;
			List<ViewSecretContactList> contactLists = new ArrayList<ViewSecretContactList>();
			for (int j = 0; j < secretComputers.size(); j++) {
				ViewSecretContactList m = new ViewSecretContactList(
						secretComputers.get(j), context);
				contactLists.add(m);
			}
			secretLists = contactLists;
		}

	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public Map<String, Integer> getIndexPositions() {
		return indexPositions;
	}

	public void setSecretComputers(List<SecretComputer> secretComputers) {
		this.secretComputers = null;
	}

	/**
	 * Counts the top row, then each secret computer row, then each contact. For example, 2
	 * computers and 5 contacts give contactOffset 3 and a total of 8.
	 */
	@Override
	public int getCount() {
		int total = 1;
		if (hasSecretComputers) {
			total += this.secretComputers.size();
		}
		contactOffset = total;
		if (hasContacts) {
			total += contacts.size();
		}
		
		return total;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Position 0 always returns the fragment's shared topView and ignores convertView.
		if (position == 0) {
			v=this.fragment.topView;
		} else {
			// 调整位置
			if (hasSecretComputers) {
				fragment.topView.setllSecretGroupTitleVisible(View.VISIBLE);
				// Secret rows return their prebuilt views instead of recycling convertView, and
				// they record their group so the pinned header can show it.
				for (int i = 0; i < secretComputers.size(); i++) {
					if (position==i+1) {
						v = secretLists.get(i);
						headerIndexs.put(position, new ItemIndex(contactGroups.get(i)));
						return v;
					}
				}
			}else{
				fragment.topView.setllSecretGroupTitleVisible(View.GONE);
			}
			if (contacts != null && contacts.size()>0 && position >= contactOffset) {
				Contact c = contacts.get(position-contactOffset);
				ContactRowViewHolder holder = null;
				// A new row is inflated when there is no convertView or when the recycled view
				// carries no holder tag.
				if (null == v) {
					TraceLogger
							.logInfo("ContactFragment","平台好友[null==convertView]："+ c.getShowNickName());
					v = LayoutInflater.from(context).inflate(
							R.layout.item_conversationlist, null);
					holder = new ContactRowViewHolder();
					holder.titleText = (TextView) v
							.findViewById(R.id.tv_listviewTitle);
					holder.subtitleText = (TextView) v
							.findViewById(R.id.tv_listviewContent);
					holder.timeText = (TextView) v.findViewById(R.id.timeText);
					holder.avatarImage = (ImageView) v
							.findViewById(R.id.iv_listviewHead);
					v.setTag(holder);
				} else {
					holder = (ContactRowViewHolder) v.getTag();
					TraceLogger.logInfo("ContactFragment", "平台好友[null!=convertView]："
							+ c.getShowNickName());
					if (null == holder) {
						TraceLogger.logInfo("ContactFragment",
								"平台好友[null==holder]：" + c.getShowNickName());
						v = LayoutInflater.from(context).inflate(
								R.layout.item_conversationlist, null);
						holder = new ContactRowViewHolder();
						holder.titleText = (TextView) v
								.findViewById(R.id.tv_listviewTitle);
						holder.subtitleText = (TextView) v
								.findViewById(R.id.tv_listviewContent);
						holder.timeText = (TextView) v
								.findViewById(R.id.timeText);
						holder.avatarImage = (ImageView) v
								.findViewById(R.id.iv_listviewHead);
						v.setTag(holder);
					}
				}
				if (c != null) {
					v.setTag(R.id.tag_contact, c);
					holder.subtitleText.setText(c.getShowNickName());
					holder.timeText.setText(c.signature);
					String tempA = c.index;

					// Records this contact's index letter as a header entry for this position,
					// which setHeaderText shows as plain text.
					headerIndexs.put(position, new ItemIndex(new ContactGroup(0,null,0,1,1,tempA,null)));
					
					// The first contact compares against " ", so its letter title is always shown;
					// later rows show a title only where the letter changes from the row above.
					String tempB = " ";
					if (position-contactOffset - 1 >= 0){
						tempB = contacts.get(position-contactOffset - 1).index;
					}
					if (!tempB.equals(tempA)) {
						holder.titleText.setVisibility(View.VISIBLE);
						holder.titleText.setText(tempA);
					} else {
						holder.titleText.setVisibility(View.GONE);
					}
					loadContactFace(c, holder.avatarImage);
				}
			}
		}
		return v;
	}

	@Override
	public void onSecretHeaderClicked(int position) {
		ItemIndex itemIndex = headerIndexs.get(position);
		for (int i = 0; i < contactGroups.size(); i++) {
			if (contactGroups.get(i).secretPcId.equals(itemIndex.contactGroup.secretPcId)) {
				boolean opened = secretLists.get(i).expandingToggle();
				if (!opened) {
					fragment.contactList.setSelection(position);
				}
				break;
			}
		}
	}

	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// A null observer is not passed on to the base class.
		if (observer!=null){
			super.unregisterDataSetObserver(observer);
		}
	}

	@Override
	public void setHeaderText(View groupHeaderView, int position) {
		if (headerIndexs.get(position)==null)return;
		if (headerIndexs.get(position).contactGroup==null)return;
		ContactGroup cg = headerIndexs.get(position).contactGroup;
		switch (cg.groupType){
		case 3:
			TextView groupTitleView = (TextView) groupHeaderView.findViewById(R.id.tv_secretGroupTitle);
			groupTitleView.setText(new StringBuilder(String.valueOf(cg.groupName)).append(" [").append(cg.onlineCount).append('/').append(cg.memberTotal).append(']').toString());
			switch (cg.secretPcState){
			case 1:
				((ImageView) groupHeaderView.findViewById(R.id.secret_status_image)).setBackgroundResource(R.drawable.status_offline);
				break;
			case 2:
				((ImageView) groupHeaderView.findViewById(R.id.secret_status_image)).setBackgroundResource(R.drawable.status_online);
				break;
			case 3:
				((ImageView) groupHeaderView.findViewById(R.id.secret_status_image)).setBackgroundResource(R.drawable.status_online_busy);
				break;
			}
			break;
		case 1:
			TextView view = (TextView) groupHeaderView;
			view.setText(headerIndexs.get(position).contactGroup.index);
			break;
		}
	}

}
