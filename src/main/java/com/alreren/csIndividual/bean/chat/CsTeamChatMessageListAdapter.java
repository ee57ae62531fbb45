/*
 * Turns a list of ChatMessage objects into rows of a team chat list. Each row comes from one
 * layout that holds both an own-message side and a friend side, and getView hides one of them
 * depending on whether the sender id equals Attribute.USER.id_user. getView fills in the time,
 * avatar, sender name, text or image content and a failure icon, then attaches listener objects
 * that call back into this adapter's package-level methods. Those methods open confirmation
 * dialogs through TeamChatActivity.self or start activities by casting the context to
 * BaseActivity, so the adapter must be built with such an activity. The message list is held by
 * reference and read directly by getCount, getItem and getView.
 */
package com.alreren.csIndividual.bean.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.WebViewActivity;
import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.chat.PlatformFileTransferDetailActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.Date;
import java.util.List;

public class CsTeamChatMessageListAdapter extends MyBaseAdapter{
	
	/**
	 * Log tag passed to TraceLogger when a click cannot be handled.
	 */
	final String tag = "CsTeamChatMessageListAdapter";
	/**
	 * Shared list, not copied; the positions used by getView and chatMessageClick index straight
	 * into it.
	 */
	List<ChatMessage> messages;
	Context context;
	LayoutInflater lfInflater;
	/**
	 * Starts null, so the constructor always builds it: images decode as ARGB_8888 and are cached
	 * in memory only, never on disk; showMineFace uses it for avatar downloads.
	 */
	DisplayImageOptions downloadImageOptions;
	
	public CsTeamChatMessageListAdapter(List<ChatMessage> list, Context context){
		this.messages = list;
		this.context = context;
		lfInflater = LayoutInflater.from(this.context);
		//初始化下载图片所用的
		if(downloadImageOptions==null) {
    		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();		
    		BitmapFactory.Options options = new BitmapFactory.Options();
    		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    		downloadImageOptions = builder.cacheInMemory(true).cacheOnDisk(false)
    				.decodingOptions(options).build();
    	}
	}
	
	@Override
	public int getCount() {
		return this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return this.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows never count as selectable or clickable by the list itself; taps reach the adapter only
	 * through the listeners set on child views in getView.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final ChatMessage chatMessage = this.messages.get(position);
		ViewHolder viewHolder = null;
		// View-holder pattern: inflate and look up children once, then reuse them through the tag;
		// a recycled row still carries the previous message's visibility and listeners, so every
		// branch below resets them.
		if(convertView == null){
			
			convertView = lfInflater.inflate(R.layout.view_platform_chat_item, null);
			viewHolder = new ViewHolder();
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.platform_chat_mile_time);
			
			viewHolder.friendContainer = (RelativeLayout) convertView.findViewById(R.id.platform_chat_friend);
			viewHolder.mineContainer = (LinearLayout) convertView.findViewById(R.id.platform_chat_mile);
			
			viewHolder.mineFace = (ImageView) convertView.findViewById(R.id.platform_chat_mile_face);
			viewHolder.friendFace = (ImageView) convertView.findViewById(R.id.platform_chat_firend_face);
			
			viewHolder.vciMsgContentFriend = (ViewChatItem) convertView.findViewById(R.id.platform_chat_firend_item);
			viewHolder.vciMsgContentMine = (ViewChatItem) convertView.findViewById(R.id.platform_chat_mile_item);
			
			viewHolder.senderName = (TextView) convertView.findViewById(R.id.platform_chat_firend_name);
			
			viewHolder.ivReceiveMsgFail = (ImageView) convertView.findViewById(R.id.platform_chat_receive_msg_fail_iv);
			viewHolder.ivSendMsgFail = (ImageView) convertView.findViewById(R.id.platform_chat_mile_send_fail_pic);
			
			viewHolder.vcimImgMine = (ViewChatImageMine) convertView.findViewById(R.id.platform_chat_mile_imageview);
			viewHolder.vcimImgFriend = (ViewChatImageFriend) convertView.findViewById(R.id.platform_chat_friend_image);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// sendDate is read as epoch milliseconds by Date(long) and shown as year-month-day
		// hour-minute.
		String time = Attribute.SDF_YMDHM.format(new Date(chatMessage.sendDate));
    	viewHolder.timeText.setText(time);
    	
    	boolean smySelf = false;
    	String senderName = "";
    	// For other senders the display name comes from the ChatFactory contact cache, falling
    	// back to "unKnown"; own messages leave senderName empty because that side has no name
    	// view.
    	if(chatMessage.senderId == Attribute.USER.id_user) smySelf = true;
    	else{
    		smySelf = false;
    		Contact contact = ChatFactory.getInstance().getContactById(chatMessage.senderId);
    		if(contact == null){
    			senderName = "unKnown";
    		}else{
    			senderName = contact.getShowNickName();
    		}
    	}
    	
    	if(smySelf){
    		viewHolder.friendContainer.setVisibility(View.GONE);
    		viewHolder.mineContainer.setVisibility(View.VISIBLE);
    		
    		showMineFace(Attribute.USER, viewHolder.mineFace);
    		
    		// Hidden first because a recycled row may still show the icon from an earlier failed
    		// message.
    		viewHolder.ivSendMsgFail.setVisibility(View.GONE);
    		// Only types 1, 2 and 3 can show the resend icon; the message rides on the icon's tag
    		// while the listener receives just the adapter.
    		switch (chatMessage.msgType) {
			case 1:
			case 2:
			case 3:
				// 9: sending failed
				if(chatMessage.msgState == 9){
					viewHolder.ivSendMsgFail.setTag(chatMessage);
					viewHolder.ivSendMsgFail.setVisibility(View.VISIBLE);
					viewHolder.ivSendMsgFail.setOnClickListener(new ResendClickListener(this));
				}
				break;
			}
    		
    		// 2: image message
    		if(chatMessage.msgType == 2){
    			viewHolder.vcimImgMine.setVisibility(View.VISIBLE);
    			viewHolder.vciMsgContentMine.setVisibility(View.GONE);
    			viewHolder.vcimImgMine.setChatMessage(chatMessage);
    			viewHolder.vcimImgMine.setOnClickListener(new TeamChatImageClickListener(this, chatMessage));
    			viewHolder.vcimImgMine.setOnLongClickListener(new MessageLongClickDialogListener(this, chatMessage));
    		}else{
    			viewHolder.vcimImgMine.setVisibility(View.GONE);
        		viewHolder.vciMsgContentMine.setChatMessage(chatMessage);
        		viewHolder.vciMsgContentMine.setVisibility(View.VISIBLE);
        		// The listener keeps the position, and chatMessageClick re-reads the list at tap
        		// time, so if the list changes before the tap the message at that index is used.
        		viewHolder.vciMsgContentMine.setOnClickListener(new TeamChatMessageClickListener(this, position));
        		viewHolder.vciMsgContentMine.setOnLongClickListener(new MessageLongPressListener(this, chatMessage));
    		}
    	}else{
    		// Reset for the same recycling reason as the send-failure icon.
    		viewHolder.ivReceiveMsgFail.setVisibility(View.GONE);
    		// Example: a failed image (type 2, state 9) shows the re-download icon, while a failed
    		// type 4 or 5 message never does.
    		if(chatMessage.msgType != 5 && chatMessage.msgType != 4 
    			&& chatMessage.msgState == 9){
    			viewHolder.ivReceiveMsgFail.setTag(chatMessage);
    			viewHolder.ivReceiveMsgFail.setVisibility(View.VISIBLE);
    			viewHolder.ivReceiveMsgFail.setOnClickListener(new TeamChatReDownloadClickListener(this));
    	    } 
    		
    		viewHolder.friendContainer.setVisibility(View.VISIBLE);
    		viewHolder.mineContainer.setVisibility(View.GONE);
    		
    		// default head of the friend
    		viewHolder.friendFace.setImageResource(R.drawable.cs_logo);
    		
    		// Set on every bind so a recycled friend row never keeps the previous sender's name.
    		viewHolder.senderName.setText(senderName);
    		
    		// Friend images mirror the own-image branch but use friend-side listener classes.
    		if(chatMessage.msgType == 2){
    			viewHolder.vcimImgFriend.setVisibility(View.VISIBLE);
    			viewHolder.vcimImgFriend.setChatMessage(chatMessage);
    			viewHolder.vciMsgContentFriend.setVisibility(View.GONE);
    			viewHolder.vcimImgFriend.setOnClickListener(new ImageTapListener(this, chatMessage));
    			viewHolder.vcimImgFriend.setOnLongClickListener(new MessageLongPressDialogListener(this, chatMessage));
    		}else{
    			viewHolder.vcimImgFriend.setVisibility(View.GONE);
    			viewHolder.vciMsgContentFriend.setVisibility(View.VISIBLE);
        		viewHolder.vciMsgContentFriend.setChatMessage(chatMessage);
        		viewHolder.vciMsgContentFriend.setOnClickListener(new MessageTapListener(this, position));
        		viewHolder.vciMsgContentFriend.setOnLongClickListener(new TeamChatMessageLongClickListener(this, chatMessage));
    		}
    	}
		return convertView;
	}

	/**
	 * Only swaps the reference; nothing here refreshes the list, so the caller has to request a
	 * redraw.
	 */
	public void setMessages(List<ChatMessage> list){
		this.messages = list;
	}
	
	/**
	 * Any sex value other than "FEMALE", including null, picks the male default. When face_url is
	 * set and both contact.diskFacePath and the rounded path from Tool are non-empty, and that
	 * file exists, the file is decoded up to FACE_IMAGE_MAX_WH on each side. Otherwise the
	 * download starts once per URL, and the default drawable shows until a later bind finds the
	 * file.
	 */
	private void showMineFace(Contact contact, ImageView imageHead) {
        boolean successShowHead = false;
        boolean isMan = true;
        if(contact.sex !=null && "FEMALE".equals(contact.sex)){
        	isMan = false;
        } 
        if (!TextUtils.isEmpty(contact.face_url)) {
            String diskFacePath = Tool.getRoundHeadFacePath(contact.face_url);
        	if(!TextUtils.isEmpty(contact.diskFacePath) && !TextUtils.isEmpty(diskFacePath) && new File(diskFacePath).exists()) {
        		Bitmap contactHead = BitmapDecoder.decodeBitmap(diskFacePath, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
        		if (contactHead != null) {
        			imageHead.setImageBitmap(contactHead);
        			successShowHead = true;
        		}
        	} else if (!ChatFactory.getInstance().mDownLoadingFace.contains(contact.face_url)) {//添加到下载列表
                // The URL is recorded in the shared mDownLoadingFace set before loading, so
                // repeated getView calls for the same avatar do not start duplicate downloads.
                ChatFactory.getInstance().mDownLoadingFace.add(contact.face_url);
                String downloadFaceUrl = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/"
                		+ contact.face_url;
                Tool.mImageLoader.loadImage(downloadFaceUrl, downloadImageOptions, new FaceLoadingListener(this, contact));
            }
        }
        // show default head
        if (!successShowHead) {
            if (isMan) {
                imageHead.setImageResource(R.drawable.face_male);
            } else {
            	imageHead.setImageResource(R.drawable.head_default_f);
            }
        }
    }
	
	/**
	 * Dispatches on msgType; types not listed here, such as 2, do nothing, because images use
	 * chatImageClick instead.
	 */
	final void chatMessageClick(final int position){
		final ChatMessage chatMessage = this.messages.get(position);
		if(chatMessage == null){
			TraceLogger.logInfo(tag, "消息为null");
		}else{
			switch (chatMessage.msgType) {
			case 1:
				// A null url set does nothing; more than one URL opens a chooser dialog, otherwise
				// the first URL opens in WebViewActivity under the "uri" extra.
				if (chatMessage.url != null) {
					if (chatMessage.url.size() > 1) {
						TeamChatActivity.self.showUriClickDialog(chatMessage);
					} else {
						Intent tent = new Intent(TeamChatActivity.self, WebViewActivity.class);
						tent.putExtra("uri", chatMessage.url.iterator().next());
						TeamChatActivity.self.dropToNextActivity(tent);
					}
				}
				break;
			// Voice messages need the SD card; they play if they are the user's own or in state 6,
			// and otherwise only log that the file has not finished receiving.
			case 3:
				if(Tool.sdCardExist() == false){
					Toast.makeText(context, "没有SD卡", Toast.LENGTH_SHORT).show();
					break;
				}
				//判断语音文件是否可用
				if(chatMessage.senderId == Attribute.USER.id_user || 
						(chatMessage.msgType == 5 || chatMessage.msgState == 6)){
					AudioPlayer.getInstance().play(chatMessage);
				}else{
					TraceLogger.logInfo(tag, "文件未接收完成");
				}
				break;
			// File messages open the transfer detail screen with the serialized message under
			// "transferChatMessage"; type 5 always passes the availability check.
			case 4:
			case 5:
				if(Tool.sdCardExist() == false){
					Toast.makeText(context, "没有SD卡", Toast.LENGTH_SHORT).show();
					break;
				}
				//判断文件是否可用
				if(chatMessage.senderId == Attribute.USER.id_user || 
						(chatMessage.msgType == 5 || chatMessage.msgState == 6)){
					Intent intent = new Intent(context, PlatformFileTransferDetailActivity.class);
			        Bundle bundle = new Bundle();
			        bundle.putSerializable("transferChatMessage", chatMessage);
					intent.putExtras(bundle);
					((BaseActivity) context).dropToNextActivity(intent);
				}else{
					TraceLogger.logInfo(tag, "文件未接收完成");
				}
				break;
			}
		}
	}
	
	/**
	 * Confirmation dialog asking whether to receive again; "是" (yes) runs the retry listener with
	 * the message and "否" (no) runs the dismiss listener.
	 */
	final void reDownload(final ChatMessage chatMessage){
		DialogConfirm dialogConfirm = new DialogConfirm(TeamChatActivity.self).
										setTitleText("提示").setContentText("确定要重新接收吗？").
										setLeftBtnContent("是").
										setRightBtnContent("否").
										setLeftBtnOnClickListener(
												new RetryDownloadClickListener(this, chatMessage))
										.setRightBtnOnClickListener(
												new TeamChatDismissDialogClickListener(this));
		TeamChatActivity.self.showAlertDialog(dialogConfirm, true, true, 1);
	}
	
	/**
	 * Same dialog text as reUpload; only the yes-listener differs, resending a plain message
	 * instead of re-uploading.
	 */
	final void reSendSimpleMsg(final ChatMessage chatMessage){
		DialogConfirm dialogConfirm = new DialogConfirm(TeamChatActivity.self).
				setTitleText("提示").setContentText("确定要重新发送吗？").
				setLeftBtnContent("是").
				setRightBtnContent("否").
				setLeftBtnOnClickListener(new TeamChatResendMessageClickListener(this, chatMessage))
				.setRightBtnOnClickListener(new CancelAlertClickListener(this));
		TeamChatActivity.self.showAlertDialog(dialogConfirm, true, true, 1);
	}
	
	/**
	 * Confirms a re-upload; "否" (no) only dismisses the dialog.
	 */
	final void reUpload(final ChatMessage chatMessage){
		DialogConfirm dialogConfirm = new DialogConfirm(TeamChatActivity.self).
				setTitleText("提示").setContentText("确定要重新发送吗？").
				setLeftBtnContent("是").
				setRightBtnContent("否").
				setLeftBtnOnClickListener(new ResendUploadClickListener(this, chatMessage))
				.setRightBtnOnClickListener(new DismissAlertClickListener(this));
		TeamChatActivity.self.showAlertDialog(dialogConfirm, true, true, 1);
	}
	
	/**
	 * Uses the same extra key as the file-detail screen so both screens read the message the same
	 * way.
	 */
	final void chatImageClick(ChatMessage chatMessage){
		Intent intent = new Intent(context, PlatformChatBrowsePicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("transferChatMessage", chatMessage);
        intent.putExtras(bundle);
		((BaseActivity) context).dropToNextActivity(intent);
	}
	

	enum FaceType{
		MINE,
		FRIEND
	}

	/**
	 * Caches one row's child views; both sides' views are kept because each bind shows one side
	 * and hides the other.
	 */
	public static class ViewHolder{

		public ViewChatImageMine vcimImgMine;
		public ViewChatImageFriend vcimImgFriend;
		TextView timeText;
		LinearLayout mineContainer;
		RelativeLayout friendContainer;
		ImageView mineFace;
		ImageView friendFace;
		public ViewChatItem vciMsgContentFriend;
		public ViewChatItem vciMsgContentMine;
		TextView senderName;
		public ImageView ivReceiveMsgFail;
		public ImageView ivSendMsgFail;

	}
}
