/*
 * Builds the rows of a secret-chat message list. Each row shows the send time and either a "mine"
 * bubble or a friend bubble with face, nickname and content; which one depends on the sender's
 * contact, looked up through SecretFactory. Each bind attaches fresh listener objects built with
 * this adapter and the row's message or position. chatImageClick, chatMessageClick and reUpload
 * are package-level actions on a message: open the picture viewer, a link, audio playback or the
 * file transfer screen, or ask to resend. The message list and current secret computer are shared
 * state, replaced together by setMessages.
 */
package com.alreren.csIndividual.bean.secret;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatBrowsePicActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.Date;
import java.util.List;

public class SecretChatMessageListAdapter extends MyBaseAdapter{

	final String tag="SecretChatMessageListAdapter";
	
	List<ChatMessage> messages;
	Context context;
	LayoutInflater lfInflater ;
	/**
	 * Supplies curLoginUserId. That value decides whether an audio or file message can be opened
	 * before it has been fully received.
	 */
	SecretComputer mCurrentSecretComputer;
	
	public SecretChatMessageListAdapter(List<ChatMessage> messages, Context context, SecretComputer mCurrentSecretComputer) {
		this.messages = messages;
		this.context = context;
		lfInflater = LayoutInflater.from(this.context);
		this.mCurrentSecretComputer = mCurrentSecretComputer;
		
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so no rows appear until setMessages supplies one.
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return messages != null ? messages.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows are never enabled, so the ListView itself neither selects nor clicks them. All
		// interaction comes from listeners set on views inside each row.
		return false;
	}


	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if(messages != null){
		SecretChatMessageListAdapter.ViewHolder viewHolder;
		ChatMessage chatMessage = messages.get(position);
		TraceLogger.logInfo(tag, "(null==chatMessage?)="+(null==chatMessage));
		// Only new rows are inflated and have their sub-views cached in a ViewHolder; recycled
		// rows reuse the tag. Every visibility and listener below must therefore be set on each
		// call, so no state carries over from the previous message.
		if(view == null){
			view = lfInflater.inflate(R.layout.secret_chat_message_item, null);
			viewHolder = new SecretChatMessageListAdapter.ViewHolder();
			viewHolder.timeText = (TextView)view.findViewById(R.id.time_text);
			viewHolder.friendLayout = (RelativeLayout)view.findViewById(R.id.friend_layout);
			viewHolder.mineLayout = (LinearLayout)view.findViewById(R.id.friend_layout_0);
			
			viewHolder.friendFace = (ViewRoundAngleImageView)view.findViewById(R.id.friendFace);
			viewHolder.mineFace = (ViewRoundAngleImageView)view.findViewById(R.id.friendFace_0);
			
			viewHolder.vciMsgContentFriend = (ViewSecretChatItem)view.findViewById(R.id.friend_msg_content);
			viewHolder.vciMsgContentMine = (ViewSecretChatItem)view.findViewById(R.id.friend_msg_content_0);
			
			viewHolder.friendNickname = (TextView)view.findViewById(R.id.nickname);
			viewHolder.ivSendMsgFail = (ImageView)view.findViewById(R.id.ivSendMsgFail);
			viewHolder.vcimImgMine = (ViewChatImageMine)view.findViewById(R.id.vcim_img_mine);
			viewHolder.vcimImgFriend = (ViewChatImageFriend)view.findViewById(R.id.vcim_img_friend);
			view.setTag(viewHolder);
		}else{
			viewHolder = (SecretChatMessageListAdapter.ViewHolder) view.getTag();
		}
		
		// sendDate is read as epoch milliseconds and formatted with the shared SDF_YMDHM pattern.
		String chatMessageSendDateTmp = Attribute.SDF_YMDHM.format(new Date(chatMessage.sendDate));
		viewHolder.timeText.setText(chatMessageSendDateTmp);
		
		boolean mine = false;
		String showNameTmp = "";
		// If no contact matches the secret PC id and sender id, both message layouts are hidden and
		// only the time text is shown for this row.
		Contact contact = SecretFactory.getInstance().getSecretFriend(chatMessage.secretPcId,chatMessage.senderId);
		
		if(null != contact){
			// A row counts as mine when the contact's user id equals the user logged in on that
			// secret PC.
			if(contact.id_user==contact.secretPcLoginUserId){
				mine = true;
				showMineFace(viewHolder.mineFace,contact);
			}else {
				mine = false;
				showNameTmp = SecretFactory.getInstance().getSecretFriend(chatMessage.secretPcId,chatMessage.senderId).getShowNickName();
				showFriendFace(viewHolder.friendFace,chatMessage);
			}
			
			if(mine){
				viewHolder.friendLayout.setVisibility(View.GONE);
				viewHolder.mineLayout.setVisibility(View.VISIBLE);
				viewHolder.ivSendMsgFail.setVisibility(View.GONE);
				// The failure icon is offered only for my messages in state 9 whose type is
				// neither 4 nor 5. Those two types open the file transfer screen on tap.
				if((chatMessage.msgType!=5&&chatMessage.msgType!=4)
						&&chatMessage.msgState == 9){
					viewHolder.ivSendMsgFail.setTag(chatMessage);
					viewHolder.ivSendMsgFail.setVisibility(View.VISIBLE);
					// The message travels in the icon's tag, and a new listener is attached on
					// each bind.
					viewHolder.ivSendMsgFail.setOnClickListener(new SecretChatReuploadListener(this));
				}
				TraceLogger.logInfo(tag,"(null==chatMessage1?)="+(null==chatMessage));
				//显示我的消息
				if(chatMessage.msgType==2) {
					viewHolder.vcimImgMine.setVisibility(View.VISIBLE);
					viewHolder.vciMsgContentMine.setVisibility(View.GONE);
					viewHolder.vcimImgMine.setChatMessage(chatMessage);
					viewHolder.vcimImgMine.setOnClickListener(new ChatImageClickListener(this,chatMessage));
					viewHolder.vcimImgMine.setOnLongClickListener(new MessageLongClickListener(this,chatMessage));
				}else {
					viewHolder.vcimImgMine.setVisibility(View.GONE);
					viewHolder.vciMsgContentMine.setChatMessage(chatMessage);
					viewHolder.vciMsgContentMine.setVisibility(View.VISIBLE);
					viewHolder.vciMsgContentMine.setOnClickListener(new MessageClickListener(this,position));
					viewHolder.vciMsgContentMine.setOnLongClickListener(new MessageLongPressListener(this,chatMessage));
				}
			}else {
				viewHolder.friendLayout.setVisibility(View.VISIBLE);
				viewHolder.mineLayout.setVisibility(View.GONE);
				viewHolder.friendNickname.setText(showNameTmp);
				TraceLogger.logInfo(tag,"(null==chatMessage2?)="+(null==chatMessage));
				if(chatMessage.msgType==2){
					viewHolder.vcimImgFriend.setVisibility(View.VISIBLE);
					viewHolder.vcimImgFriend.setChatMessage(chatMessage);
					viewHolder.vciMsgContentFriend.setVisibility(View.GONE);
					viewHolder.vcimImgFriend.setOnClickListener(new ChatImageTapListener(this,chatMessage));
					viewHolder.vcimImgFriend.setOnLongClickListener(new MessageLongTapListener(this,chatMessage));
				}else{
					viewHolder.vcimImgFriend.setVisibility(View.GONE);
					viewHolder.vciMsgContentFriend.setVisibility(View.VISIBLE);
					viewHolder.vciMsgContentFriend.setChatMessage(chatMessage);
					viewHolder.vciMsgContentFriend.setOnClickListener(new MessageTapListener(this,position));
					viewHolder.vciMsgContentFriend.setOnLongClickListener(new MessageLongHoldListener(this,chatMessage));
				}
				
				/*
				 * 点击Friend头像，显示联系人详细信息
				 */
				viewHolder.friendFace.setOnClickListener(new SecretContactInfoListener(this,chatMessage,contact));
			}
		}else {
			viewHolder.friendLayout.setVisibility(View.GONE);
			viewHolder.mineLayout.setVisibility(View.GONE);
			viewHolder.ivSendMsgFail.setVisibility(View.GONE);
		}
		}
		// When messages is null nothing is bound and the incoming view is returned as is; getCount
		// reports 0 in that case.
		return view;
	}
		
		/**
		 * 设置Friend头像
		 * @param viewImageView
		 * @param chatMessage
		 */
		private void showFriendFace(ViewRoundAngleImageView viewImageView,ChatMessage chatMessage){
			/*
			 * 给远程好友头像赋值
			 */
			Contact secretContact = SecretFactory.getInstance().getSecretFriend(chatMessage.secretPcId,chatMessage.senderId);
			// A missing contact gets the group icon instead of a gendered default.
			if (null != secretContact) {
				boolean isSetFace;
				// The thumbnail is used only when diskFacePath is non-empty and the thumbnail file
				// exists. Otherwise, or if decoding returns null, a default avatar is chosen from
				// sex: "MALE" in any case gives the male avatar, and anything else, null included,
				// gives the female one.
				if (null == secretContact.diskFacePath||"".equals(secretContact.diskFacePath)
						||null == secretContact.secretDiskFaceThumbnailPath
						||!new File(secretContact.secretDiskFaceThumbnailPath).exists()) {
					isSetFace = false;
				} else {
						isSetFace = true;
				}
				if (isSetFace) {
					// FACE_IMAGE_MAX_WH is passed as both the width and the height bound.
					Bitmap bm = BitmapDecoder.decodeBitmap(
							secretContact.secretDiskFaceThumbnailPath, Attribute.FACE_IMAGE_MAX_WH,
							Attribute.FACE_IMAGE_MAX_WH);
					if (null != bm) {
						viewImageView.setImageBitmap(bm);
					} else {
						// 选择性别
						if (secretContact.sex != null
								&& "MALE"
										.equalsIgnoreCase(secretContact.sex)) {
							viewImageView
									.setImageResource(R.drawable.avatar_male);
						} else {
							viewImageView
									.setImageResource(R.drawable.avatar_female);
						}
					}
				} else {
					// 选择性别
					if (secretContact.sex != null
							&& "MALE"
									.equalsIgnoreCase(secretContact.sex)) {
						viewImageView.setImageResource(R.drawable.avatar_male);
					} else {
						viewImageView
								.setImageResource(R.drawable.avatar_female);
					}
				}
			} else {
				viewImageView.setImageResource(R.drawable.m_icon_group);
			}
		}
		
		
		/**
		 * 设置mine头像
		 * @param viewImageView
		 * @param secretContact
		 */
		private void showMineFace(ViewRoundAngleImageView viewImageView,Contact secretContact){
				// Same rules as showFriendFace, but the caller passes in a contact it has already
				// checked for null, so there is no group-icon fallback here.
				boolean isSetFace = true;
				if (null == secretContact.diskFacePath||"".equals(secretContact.diskFacePath)
						||null == secretContact.secretDiskFaceThumbnailPath
						||!new File(secretContact.secretDiskFaceThumbnailPath).exists()) {
					isSetFace = false;
				}
				if(isSetFace){
					Bitmap bm = BitmapDecoder.decodeBitmap(secretContact.secretDiskFaceThumbnailPath,
							Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
					if (null != bm) {
						viewImageView.setImageBitmap(bm);
					}else {
						//选择性别
						if (secretContact.sex != null
								&& "MALE".equalsIgnoreCase(secretContact.sex)) {
							viewImageView.setImageResource(R.drawable.avatar_male);
						} else {
							viewImageView.setImageResource(R.drawable.avatar_female);
						}
					}
				}else {
					//选择性别
					if (secretContact.sex != null
							&& "MALE".equalsIgnoreCase(secretContact.sex)) {
						viewImageView.setImageResource(R.drawable.avatar_male);
					} else {
						viewImageView.setImageResource(R.drawable.avatar_female);
					}
				}
		}

		/**
		 * Only the references are replaced; nothing here triggers a redraw of the list.
		 */
		public void setMessages(List<ChatMessage> messages,SecretComputer mCurrentSecretComputer){
			this.messages = messages;
			this.mCurrentSecretComputer = mCurrentSecretComputer;
		}
		/**
		 * 聊天详情界面图片点击事件
		 * @param chatMessage
		 */
		final void chatImageClick(ChatMessage chatMessage){
			
			TraceLogger.logInfo(tag, "图片状态"+
					chatMessage.msgState);
			// The viewer opens only when the image has a non-empty local path whose file exists.
			// Otherwise a toast says the image is not yet downloaded or the download failed.
			if (!TextUtils.isEmpty(chatMessage.path)&&new File(chatMessage.path).exists()) {
				Intent intent = new Intent(context,SecretChatBrowsePicActivity.class);
				Bundle bundle= new Bundle();
				//传递聊天消息
				bundle.putSerializable("transferChatMessage", chatMessage);
				intent.putExtras(bundle);
				((BaseActivity)context).dropToNextActivity(intent);
			} else {
				Toast.makeText(context, "该图片尚未下载或者下载失败，不能查看！", Toast.LENGTH_SHORT).show();
			}
			
		}
		
		final void chatMessageClick(int position){
			// The position indexes the current messages list, so it must still be in range after
			// setMessages swaps the list.
			ChatMessage tmpCm = messages.get(position);
			if(null == tmpCm){
				TraceLogger.logInfo(tag,"消息为null");
			}else {
				// Type 1 opens links, type 3 plays audio, and types 4 and 5 open the file transfer
				// detail screen; other types do nothing.
				switch (tmpCm.msgType) {
				case 1:
					//点击链接
					if(tmpCm.url != null)
			        {
						// With more than one URL, the chat activity's link chooser dialog is
						// shown. Otherwise the first URL opens in WebViewActivity.
						if(tmpCm.url.size()>1){
			        		SecretChatActivity.self.showUriClickDialog(tmpCm);
			        	}else {
			        		Intent intent = new Intent(SecretChatActivity.self, WebViewActivity.class);
							intent.putExtra("uri", tmpCm.url.iterator().next());

							SecretChatActivity.self.dropToNextActivity(intent);
						}
			        }
					break;
				case 3:
					//语音播放
					if(!Tool.sdCardExist()){
						Toast.makeText(context, "没有SD卡", 0).show();
					}else {
						// Audio plays if the current login user sent it or the state is 6;
						// otherwise it is only logged as not fully received.
						if(tmpCm.senderId == mCurrentSecretComputer.curLoginUserId
								||tmpCm.msgState == 6){
							AudioPlayer.getInstance().play(tmpCm);
						}else {
							TraceLogger.logInfo(tag, "文件未接收完成");
						}
					}
					break;
				case 4:
				case 5:
					//跳转到文件传输详情页面
					if(!Tool.sdCardExist()){
						Toast.makeText(context, "没有SD卡", 0).show();
					}else{
						// Type 5 always opens. Type 4 needs the current user as sender or state 6,
						// the same check as for audio.
						if(tmpCm.senderId == mCurrentSecretComputer.curLoginUserId
								||tmpCm.msgType == 5
								||tmpCm.msgState == 6){
							TraceLogger.logInfo(tag, "点击文件传输");
							Intent intent = new Intent(context,SecretFileTransferDetailActivity.class);
							Bundle bundle= new Bundle();
							//传递聊天消息
							bundle.putSerializable("transferChatMessage", tmpCm);
							intent.putExtras(bundle);
							((BaseActivity)context).dropToNextActivity(intent);
						}else {
							TraceLogger.logInfo(tag, "文件未接收完成");
						}
					}
					break;	
				}
			}
		}
	/**
	 * 发送失败时，重传
	 * @param bl
	 */
	final void reUpload(final ChatMessage bl){
		// Builds a yes/no dialog on the chat activity's static instance. The left "yes" button
		// gets a DeleteMessageListener carrying the message, and the right button gets a
		// CancelDialogListener.
		final DialogConfirm dc = new DialogConfirm(SecretChatActivity.self)
		.setTitleText("提示")
		.setContentText("确定要重新发送吗？")
		.setLeftBtnContent("是")
		.setRightBtnContent("否")
		.setLeftBtnOnClickListener(new DeleteMessageListener(this,bl))
		.setRightBtnOnClickListener(new CancelDialogListener(this));
		// The dialog is shown through SecretChatActivity.self, so this needs that static reference
		// to be set.
		SecretChatActivity.self.showAlertDialog(dc, true, true, 1);
	}
	

	/**
	 * Caches one row's sub-views. It is stored as the row view's tag when the row is first
	 * inflated and read back on reuse.
	 */
	public static class ViewHolder {
		TextView timeText;
		RelativeLayout friendLayout;
		LinearLayout mineLayout;
		ViewRoundAngleImageView mineFace;
		ViewRoundAngleImageView friendFace;
		TextView friendNickname;
		public ViewSecretChatItem vciMsgContentFriend ;
		public ViewSecretChatItem vciMsgContentMine ;
		public ImageView ivSendMsgFail;
		public ViewChatImageMine vcimImgMine;
		public ViewChatImageFriend vcimImgFriend;
	}
}
