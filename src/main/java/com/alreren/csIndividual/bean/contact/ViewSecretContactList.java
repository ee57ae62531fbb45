/*
 * Shows one secret computer as a collapsible group: a title row with the name, online/total count,
 * link type and status icon, and a full-height contact list beneath it. listDataChanged copies the
 * computer's fields into mContactGroup, binds the contacts to a SecretContactAdapter and restores
 * the expanded state from SecretFactory's expansion set. Tapping the title row toggles the list
 * through ExpandToggleClickListener. On expand, that listener runs relatePlatform to request
 * profiles for contacts ChatFactory lacks, and tapping a contact opens its detail screen.
 */
package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewSecretContactList extends LinearLayout{
	private static final String tag = "ViewSecretContactList";
	DisplayImageOptions downloadImageOptions;
	Context mContext;
	/**
	 * Header model for this computer; listDataChanged sets groupType 3, which marks it as a
	 * secret-computer group for ViewListView2.
	 */
	ContactGroup mContactGroup = new ContactGroup();
	SecretComputer mSecretComputer;
	LinkedList<Contact> mSecretContacts;
	
	LinearLayout llSecretContactGroup;
	TextView tvSecretPcName;
	ImageView ivIndicatorIcon;
	TextView tvSecretLinkType;
	ViewSecretContactsListView vsclvSecretContacts;

	public ViewSecretContactList(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}
	
	/**
	 * The only constructor that sets mSecretComputer, which listDataChanged needs to be non-null.
	 */
	public ViewSecretContactList(SecretComputer secretComputer, Context context){
		this(context, null);
		this.mSecretComputer = secretComputer;
		listDataChanged();
	}
	
	private void initFromAttributes(Context context, AttributeSet attrs){
		mContext = context;
		// Images decode as ARGB_8888 with both memory and disk caching turned off.
		if(downloadImageOptions == null){
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
			downloadImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
					.cacheOnDisk(false).decodingOptions(opt).build();
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot true adds the inflated views under this LinearLayout, so the findViewById
		// calls below can find them.
		inflater.inflate(R.layout.secret_contact_list, this, true);
		// Each null check makes sure a view is looked up and wired only once.
		if (llSecretContactGroup == null) {
			llSecretContactGroup = (LinearLayout) findViewById(R.id.llSecretContactGroup);
			llSecretContactGroup.setOnClickListener(new ExpandToggleClickListener(this));
		}
		if (tvSecretPcName == null) {
			tvSecretPcName = (TextView) findViewById(R.id.tvSecretPcName);
		}
		if (ivIndicatorIcon == null) {
			ivIndicatorIcon = (ImageView) findViewById(R.id.ivIndicatorIcon);
		}
		if (tvSecretLinkType == null) {
			tvSecretLinkType = (TextView) findViewById(R.id.tvSecretLinkType);
		}
		if (vsclvSecretContacts == null) {
			vsclvSecretContacts = (ViewSecretContactsListView) findViewById(R.id.vsclvSecretContacts);
			vsclvSecretContacts.setOnItemClickListener(new SecretContactItemClickListener(this));
		}
	}
	
	SecretContactAdapter adapter;
	
	/**
	 * 根据联系人ID关联由联系人带来的平台关系
	 * @param sc
	 */
	final void relatePlatform(SecretComputer sc){
		// There is nothing to relate when SecretFactory holds no computers.
		if(SecretFactory.getInstance().mSecretComputers==null||SecretFactory.getInstance().mSecretComputers.size()<=0){
			return;
		}
		for (int i = 0; i < SecretFactory.getInstance().mSecretComputers.size(); i++) {
			// Every entry with a matching pc_id is handled, not only the first.
			if(SecretFactory.getInstance().mSecretComputers.get(i).pc_id.equals(sc.pc_id)){
				if(!SecretFactory.getInstance().mSecretComputers.get(i).relatedPlatform){
					TraceLogger.logInfo(tag, "同步私密好友个人信息");
					// The flag is set before the request is sent, so later expansions of this
					// computer skip the whole step.
					SecretFactory.getInstance().mSecretComputers.get(i).relatedPlatform = true;
					List<String> unFriendUsernames = new ArrayList<String>();
					for(Contact c:SecretFactory.getInstance().mSecretComputers.get(i).mSecretContacts){
						// Collects the user names of non-null contacts that ChatFactory has no
						// contact for.
						if(c!=null&&ChatFactory.getInstance().getContactByUserName(c.user_name)==null){
							unFriendUsernames.add(c.user_name);
						}
					}
					TraceLogger.logInfo(tag, "同步私密好友个人信息_unFriendUsernames.len="+unFriendUsernames.size());
					// Sends one batched request, and only when at least one name is unknown.
					if(unFriendUsernames.size()>0){
						ChatFactory.getInstance().requestUnPlatformFriendsByUserName(unFriendUsernames);
					}
				}
			}
		}
	}
	
	/**
	 * 展开或收起联系人
	 * @return
	 */
	public boolean expandingToggle(){
		// Returns true when the list is now visible; unlike ExpandToggleClickListener, it leaves
		// SecretFactory's expansion set unchanged.
		boolean isExpand = false;
		if(vsclvSecretContacts!=null){
			if(vsclvSecretContacts.getVisibility()==View.VISIBLE){
				vsclvSecretContacts.setVisibility(View.GONE);
			}else{
				vsclvSecretContacts.setVisibility(View.VISIBLE);
				isExpand = true;
			}
		}
		return isExpand;
	}
	
	public void listDataChanged() {
		
		// Refers to the computer's own list, so the adapter and item clicks see the same entries.
		mSecretContacts = mSecretComputer.mSecretContacts;
		mContactGroup.groupName = mSecretComputer.name;
		mContactGroup.groupType = 3;
		
		// State is 1 when wan_ip is null or empty, 2 when wan_ip is set but curLoginUserId is 0 or
		// less, and 3 when wan_ip is set and a user is logged in.
		if(mSecretComputer.wan_ip!=null&&!"".equals(mSecretComputer.wan_ip)){
			if(mSecretComputer.curLoginUserId>0){
				//登陆私密电脑
				mContactGroup.secretPcState = 3;
			}else{
				mContactGroup.secretPcState = 2;
			}
		}else{
			mContactGroup.secretPcState = 1;
		}
		mContactGroup.memberTotal = mSecretComputer.mSecretContacts==null?0:mSecretComputer.mSecretContacts.size();
		mContactGroup.onlineCount = mSecretComputer.getOnlineCount();
		mContactGroup.secretPcId = mSecretComputer.pc_id;
		
		// The adapter is created on the first call; later calls swap in the current list and
		// notify it.
		if (adapter == null) {
			adapter = new SecretContactAdapter(this, mContext, mSecretContacts);
			vsclvSecretContacts.setAdapter(adapter);
		} else {
			adapter.setContacts(mSecretContacts);
			adapter.notifyDataSetChanged();
		}
		
		if (mContactGroup != null) {
			int memberTotal = (mSecretContacts!=null?mSecretContacts.size():0);
			// Clamped so the title never shows more online than total; for example, 7 online out
			// of 5 contacts reads "name [5/5]".
			int onlineCount = Math.min(memberTotal, mContactGroup.onlineCount);
			tvSecretPcName.setText(new StringBuilder()
			.append(mContactGroup.groupName)
			.append(" [").append(onlineCount).append("/")
			.append(memberTotal).append("]").toString());
			TraceLogger.logInfo(tag, "私密电脑登录连接类型mSecretComputer.secretLinkType = 【"+mSecretComputer.secretLinkType+"】");
			// Link types 3 and 4 both show WAN/FW, and any unknown type clears the text.
			switch (mSecretComputer.secretLinkType) {
			case 1:
				tvSecretLinkType.setText("LAN");
				break;
			case 2:
				tvSecretLinkType.setText("WAN");
				break;
			case 3:
			case 4:
				tvSecretLinkType.setText("WAN/FW");
				break;
			default:
				tvSecretLinkType.setText("");
				break;
			}
			// States 2 and 3 share one rule: with no online members the icon uses the online
			// drawable, and with any online members it uses the connect drawable.
			switch (mContactGroup.secretPcState) {
			case 3:
			case 2:
				if(mContactGroup.onlineCount<=0){
					ivIndicatorIcon.setBackgroundResource(R.drawable.sec_bg_sec_pc_online);
				}else{
					ivIndicatorIcon.setBackgroundResource(R.drawable.sec_bg_sec_pc_connect);
				}
				break;
			case 1:
				ivIndicatorIcon.setBackgroundResource(R.drawable.sec_bg_sec_pc_offline);
				break;
			}
			
			// Expansion is stored in SecretFactory by pc_id, so a rebuilt view reopens in the
			// state the user left it in.
			if(SecretFactory.getInstance().mExpansion.contains(mContactGroup.secretPcId)){
				vsclvSecretContacts.setVisibility(View.VISIBLE);
			}else{
				vsclvSecretContacts.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		TraceLogger.logInfo(tag, "onMeasure");
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		TraceLogger.logInfo(tag, "onFinishInflate__初始化控件");
		
	}
}
