/*
 * Fills the new-friends list, one row per NewFriend request. getView reuses cached row views,
 * shows the avatar and the other party's name, picks the visible controls from the request state,
 * and attaches fresh accept and reject listeners. Avatars come from local files when known;
 * otherwise one download per URL is started, tracked in ChatFactory's mDownLoadingFace set, and a
 * default image stands in meanwhile.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * 新的朋友界面适配器
 */
class NewFriendsAdapter extends MyBaseAdapter {
	/**
	 * friends is read directly by getCount, getItem and getView, so it must not be null.
	 */
	Context context = null;
	List<NewFriend> friends = null;
	LayoutInflater inflater = null;
	final NewFriendsActivity activity;
	
	/**
	 * 设置头像
	 * @param friend					新的朋友信息
	 * @param faceImage					头像控件
	 */
	private void setFriendAvatar(NewFriend friend, ImageView faceImage) {
		// faceLoaded ends true only when a local file decodes to a bitmap; every other path,
		// including a download just started, falls through to a default image below.
		boolean faceLoaded = false;//头像是否显示成功的标志
		int sex = 1;//初始假设为男
		
		// Without a contact record the generic system image is used, whatever the type or sex.
		if (friend.friend != null) {
			//设置头像首先判断该联系人是否有头像url
			if(!TextUtils.isEmpty(friend.friend.face_url)) {
				//判断头像本地路径是否存储
				if (!TextUtils.isEmpty(friend.friend.diskFacePath)) {//本地路径存在
					// With a local path recorded, type 2 rows read secretDiskFaceThumbnailPath and
					// other rows read the path Tool.getRoundHeadFacePath gives for face_url; the
					// file must exist and decode, sampled to FACE_IMAGE_MAX_WH on each side.
					if (friend.type==2) {//隐身
						TraceLogger.logInfo("NewFriendsActivity","新增好友的私密头像在本地手机上的URL"+friend.friend.secretDiskFaceThumbnailPath);
						//判断显示隐身头像URL是否存在
						if (!TextUtils.isEmpty(friend.friend.secretDiskFaceThumbnailPath) && (new File(friend.friend.secretDiskFaceThumbnailPath)).exists()) {
							Bitmap faceBmp = BitmapDecoder.decodeSampled(friend.friend.secretDiskFaceThumbnailPath, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
							if (faceBmp != null) {
								faceImage.setImageBitmap(faceBmp);						
								faceLoaded = true;						
							} else {
								faceLoaded = false;
							}						
						} else {
							faceLoaded = false;
						}
					} else {
						//判断圆角头像是否有URL存在
						String roundHeadFacePath = Tool.getRoundHeadFacePath(friend.friend.face_url);
						if (!TextUtils.isEmpty(roundHeadFacePath) && (new File(roundHeadFacePath)).exists()) {
							TraceLogger.logInfo("NewFriendsActivity","新增好友的圆角头像在本地手机上的URL"+roundHeadFacePath);
							//解码sdcard中的图片
							Bitmap faceBmp = BitmapDecoder.decodeSampled(roundHeadFacePath, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
							if (faceBmp != null) {
								faceImage.setImageBitmap(faceBmp);						
								faceLoaded = true;						
							} else {
								faceLoaded = false;
							}						
						} else {
							faceLoaded = false;
						}					
					}				
				} else {//头像url暂未转换为本地路径
					//判断是否正在下载头像
					if (!ChatFactory.getInstance().mDownLoadingFace.contains(friend.friend.face_url)) {
						ChatFactory.getInstance().mDownLoadingFace.add(friend.friend.face_url);
						//头像文件的全路径
						String faceFullPath = "http://" +Attribute.PLATFORM_SERVER_IP+ ":" +Attribute.PLATFORM_HTTP_SERVER_PORT+ "/" +friend.friend.face_url;
						//加载该好友的头像，并把联系人信息和类型交给加载监听器
						ImageLoader.getInstance().loadImage(faceFullPath,activity.imageOptions, 
								new FriendFaceLoadingListener(this,friend.friend,friend.type));  
					}
				}
			}
			//头像未显示成功，使用系统图片展示
			if (!faceLoaded) {
				// Only the exact string FEMALE selects female images; null or any other value,
				// such as female in lower case, gives the male set.
				if (friend.friend.sex == null 
						|| !"FEMALE".equals(friend.friend.sex)) {//性别为男
					sex = 1;
				} else {//性别为女
					sex = 0;
				}
				if (friend.type==2) {
					if (sex==1) {//男头像
						faceImage.setImageResource(R.drawable.defaultface_stealth_male);
					} else {//女头像
						faceImage.setImageResource(R.drawable.defaultface_stealth_female);
					}					
				} else {
					if (sex==1) {//男头像
						faceImage.setImageResource(R.drawable.defaultface_male);
					} else {//女头像
						faceImage.setImageResource(R.drawable.defaultface_female);
					}					
				}
			}
		} else {
			faceImage.setImageResource(R.drawable.system_default_head_image);
		}
	}
	
	/**
	 * @param activity
	 * @param context
	 * @param friends
	 */
	public NewFriendsAdapter(NewFriendsActivity activity, Context context, List<NewFriend> friends) {
		super();
		this.activity = activity;
		this.context = context;
		this.friends = friends;
		this.inflater = LayoutInflater.from(this.context);
	}
	
	/**
	 * Only swaps the list reference; nothing here redraws the list.
	 */
	public void setFriends(List<NewFriend> friends) {
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		NewFriend friend = friends.get(position);
		NewFriendItemViews views;
		
		// A new row is inflated and its child views cached in a NewFriendItemViews tag; a recycled
		// row reuses that tag, so every control below must be set again for the current request.
		if (view == null) {
			view = inflater.inflate(R.layout.contact_newfriends_item, null);
			views = new NewFriendItemViews();
			views.faceImage = (ImageView)view.findViewById(R.id.faceImage);
			views.nickText = (TextView)view.findViewById(R.id.nickText);
			views.indexText = (TextView)view.findViewById(R.id.indexText);
			views.timeText = (TextView)view.findViewById(R.id.timeText);
			views.countText = (TextView)view.findViewById(R.id.countText);
			views.statusText = (TextView)view.findViewById(R.id.statusText);
			views.summaryText = (TextView)view.findViewById(R.id.summaryText);
			views.subText = (TextView)view.findViewById(R.id.subText);
			view.setTag(views);
		} else {
			views = (NewFriendItemViews)view.getTag();
		}
		
		setFriendAvatar(friend, views.faceImage);
		
		if(friend.friend != null){
			views.nickText.setText(friend.friend.getShowNickName());			
		} else {
			views.nickText.setText("未知");
		}
		
		// indexText starts as the request label; state 3 replaces it with the response label.
		views.indexText.setText(friend.requestLable);
		
		//根据请求状态显示对应控件
		switch (friend.state) {
		// State 1 shows the time, 2 (the state an accept writes) the count view, 3 the status
		// view, and 4 the accept and reject controls; any other state keeps the visibility the
		// recycled row already had.
		case 1:
			views.countText.setVisibility(View.GONE);
			views.timeText.setVisibility(View.VISIBLE);
			views.statusText.setVisibility(View.GONE);
			views.summaryText.setVisibility(View.GONE);
			views.subText.setVisibility(View.GONE);
			break;
		case 2:
			views.countText.setVisibility(View.VISIBLE);
			views.timeText.setVisibility(View.GONE);
			views.statusText.setVisibility(View.GONE);
			views.summaryText.setVisibility(View.GONE);
			views.subText.setVisibility(View.GONE);
			break;
		case 3:
			views.countText.setVisibility(View.GONE);
			views.timeText.setVisibility(View.GONE);
			views.statusText.setVisibility(View.VISIBLE);
			views.summaryText.setVisibility(View.GONE);
			views.subText.setVisibility(View.GONE);
			views.indexText.setText(friend.responseLable);
			break;
		case 4:
			views.countText.setVisibility(View.GONE);
			views.timeText.setVisibility(View.GONE);
			views.statusText.setVisibility(View.GONE);
			// Re-enabling is needed because a tap disables its control, and this row view may be
			// recycled from a request that was already answered.
			views.summaryText.setClickable(true);
			views.summaryText.setEnabled(true);
			views.summaryText.setVisibility(View.VISIBLE);
			views.subText.setClickable(true);
			views.subText.setEnabled(true);
			views.subText.setVisibility(View.VISIBLE);
			break;
		}
		// New listeners are attached on every bind so a recycled row acts on its current request;
		// they are attached even while the controls are hidden.
		views.summaryText.setOnClickListener(new AcceptFriendClickListener(this, friend));
		views.subText.setOnClickListener(new RejectFriendClickListener(this, friend));
		
		return view;
	}
}
