/*
 * Backs the chat screen's message list: it holds a list of ChatMessage objects and turns each one
 * into a row showing either the current user's side or the sender's side, with send time, face,
 * text or image content and a failure mark. getView picks the side by comparing the sender id with
 * Attribute.USER.id_user and fills a cached ViewHolder. It then attaches listener objects built
 * with this adapter and the message or its position. Faces come from round-head files on disk, or
 * are fetched through Tool.mImageLoader once per URL, with ChatFactory's mDownLoadingFace
 * collection recording which URLs are in flight. Navigation casts the context to BaseActivity, and
 * the dialogs go through ChatActivity.self, so both must be usable while rows are clicked.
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
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.chat.PlatformFileTransferDetailActivity;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 聊天消息列表适配器
 */
public class ChatMessageListAdapter extends MyBaseAdapter {
	/**
	 * Log tag passed to every TraceLogger call in this adapter.
	 */
	final String tag = "ChatMessageListAdapter";//打印标志
	/**
	 * Held by reference, not copied; getCount, getItem and getView read it directly, and a null
	 * list makes the adapter report zero rows.
	 */
	List<ChatMessage> messages;// 消息传输对象
	LayoutInflater lfInflater;//布局装载器对象
	/**
	 * The context also serves as the activity: image and file clicks cast it to BaseActivity to
	 * navigate, so it must be one.
	 */
	Context context;// 运行上下文
	/**
	 * Options for face downloads: no memory or disk caching, decoded as ARGB_8888.
	 */
	DisplayImageOptions downloadImageOptions;// 图片加载配置	

	public ChatMessageListAdapter(List<ChatMessage> messages, Context context) {
		this.messages = messages;// 传递来的消息
		this.context = context;// 实例上下文
		this.lfInflater = LayoutInflater.from(this.context);// 创建布局装载器
		// ARGB_8888 stores four bytes per pixel, so for example a 100x100 face decodes to 40,000
		// bytes.
		if(downloadImageOptions == null){//下载图片配置
			BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
			decodingOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;// 解码格式为:真彩色
			downloadImageOptions = new DisplayImageOptions.Builder().cacheInMemory(
					false).cacheOnDisk(false).decodingOptions(decodingOptions).build();
		}
	}

	/**
	 * 图片点击
	 * @param tempMessage 点击图片对应的消息对象
	 */
	final void chatImageClick(ChatMessage tempMessage){	
		// Opens the full-size viewer only when the message has a non-empty local path whose file
		// exists; otherwise a toast is shown, for example for a received image whose download
		// failed.
		TraceLogger.logInfo(tag, "图片状态"+tempMessage.msgState);
		if(TextUtils.isEmpty(tempMessage.path) || !(new File(tempMessage.path)).exists()){
			/** 如果当前图片的存储路径为空 或者 图片的存储文件不存在，提示图片不能打开*/
			Toast.makeText(context, "该图片尚未下载或者下载失败，不能查看！", Toast.LENGTH_SHORT).show();
		}else{
			//浏览大图
			Intent browseImageIntent = new Intent(context, PlatformChatBrowsePicActivity.class);
			// The whole message is passed as a Serializable extra under the key
			// "transferChatMessage", the same key the file transfer page receives.
			Bundle b = new Bundle();
			b.putSerializable("transferChatMessage", tempMessage);
			browseImageIntent.putExtras(b);
			((BaseActivity)context).dropToNextActivity(browseImageIntent);
		}	
	}
	
	/**
	 * 对聊天消息列表的点击
	 * @param messageIndex 消息列表中对应的位置索引值
	 */
	final void chatMessageClick(int messageIndex){
		
		// messages.get throws for an index outside the list, so the index must match a row in the
		// current list; a null element is only logged.
		ChatMessage tempMessage = messages.get(messageIndex);
		//启动Activity
		if(tempMessage == null){
			TraceLogger.logInfo(tag, "点击的消息为null");
			return;
		}
		// Only types 1, 3, 4 and 5 are handled; any other msgType does nothing here.
		switch(tempMessage.msgType){
		case 1://如果是文本消息
			//如果消息中包含对应的uri则跳转至Web浏览页面
			if(tempMessage.url != null){
				// With two or more links the user picks one in ChatActivity's dialog; with a
				// single link it opens directly in WebViewActivity under the "uri" extra; a null
				// url collection does nothing.
				if(tempMessage.url.size() > 1){
					//打开多个uri显示一个选择列表
					ChatActivity.self.showUriClickDialog(tempMessage);
				} else {
					Intent webViewIntent = new Intent(ChatActivity.self, WebViewActivity.class);
					webViewIntent.putExtra("uri", tempMessage.url.iterator().next());
					//跳转至WebView页面
					ChatActivity.self.dropToNextActivity(webViewIntent);
				}
			}
			break;
		case 3://如果是音频消息
			// Voice needs the SD card. It plays when the user sent it or its msgState is 6;
			// otherwise the receive is treated as unfinished and only logged.
			if(!Tool.sdCardExist()){
				Toast.makeText(context, "未检测到SD卡", Toast.LENGTH_SHORT).show();	
			} else if(tempMessage.senderId == Attribute.USER.id_user || tempMessage.msgType == 5 || tempMessage.msgState == 6){
				//播放语音
				AudioPlayer.getInstance().play(tempMessage);
			} else {
				//文件尚未接收完成，只打印日志
				TraceLogger.logInfo(tag, "文件未接收完成");
			}
			break;
		// Types 4 and 5 share this branch. Because the test includes msgType == 5, a type 5
		// message always opens the transfer details once the SD card is present, while type 4
		// needs the user as sender or msgState 6.
		case 4:
		case 5:{
			if(!Tool.sdCardExist()){
				Toast.makeText(context, "未检测到SD卡", Toast.LENGTH_SHORT).show();	
			} else if(tempMessage.senderId == Attribute.USER.id_user || tempMessage.msgType == 5 || tempMessage.msgState == 6){
				//打开文件传输详情页面
				Intent transferIntent = new Intent(context, PlatformFileTransferDetailActivity.class);
				Bundle b = new Bundle();
				b.putSerializable("transferChatMessage", tempMessage);
				transferIntent.putExtras(b);
				((BaseActivity)context).dropToNextActivity(transferIntent);
			} else {
				//文件尚未接收完成，只打印日志
				TraceLogger.logInfo(tag, "文件未接收完成");
			}
		}
			
			break;
		}
	}

	
	/**
	 * 接收消息失败，重新下载(图片或者语音等等)
	 *@param msg 需要重新下载的文件相关的信息构成的消息
	 */
	final void reDownload(final ChatMessage msg){
		//提示是否重新下载
		DialogConfirm reDownDialog = new DialogConfirm(ChatActivity.self)
		.setTitleText("提示")
	    .setContentText("确定要重新接收吗？")
	    .setLeftBtnContent("是")
	    .setRightBtnContent("否")
		.setLeftBtnOnClickListener(new ResendDownloadClickListener(this,msg))
		.setRightBtnOnClickListener(new CancelDialogClickListener(this));
		// The left "是" button carries the redownload listener for this message and the right "否"
		// button a cancel listener, so nothing is fetched until the user confirms.
		ChatActivity.self.showAlertDialog(reDownDialog, true, true, 1);
	}  
	
	/**
	 * 发送文本消息失败重新发送聊天消息
	 * @param msg 需要重新发送的消息包
	 */
	final void reSendSimpleMsg(final ChatMessage msg){
		//提示是否重新发送
		DialogConfirm reUpDialog = new DialogConfirm(ChatActivity.self)
		.setTitleText("提示")
	    .setContentText("确定要重新发送吗？")
	    .setLeftBtnContent("是")
	    .setRightBtnContent("否")
		.setLeftBtnOnClickListener(new ChatResendMessageClickListener(this,msg))
		.setRightBtnOnClickListener(new CloseDialogClickListener(this));
		// Same dialog text and layout as reUpload; only the confirm and close listener classes
		// differ, and the confirm listener carries the failed text message.
		ChatActivity.self.showAlertDialog(reUpDialog, true, true, 1);
	}
	
	/**
	 * 发送文件消息失败，重新发送
	 * @param msg 需要重传的消息包
	 */
	final void reUpload(final ChatMessage msg){
		//提示是否重新发送
		DialogConfirm reUpDialog = new DialogConfirm(ChatActivity.self)
		.setTitleText("提示")
	    .setContentText("确定要重新发送吗？")
	    .setLeftBtnContent("是")
	    .setRightBtnContent("否")
		.setLeftBtnOnClickListener(new ResendTransferClickListener(this,msg))
		.setRightBtnOnClickListener(new ChatDismissDialogClickListener(this));
		// Differs from reSendSimpleMsg only in its two listener classes, so a failed file upload
		// and a failed text send go through separate confirm handlers.
		ChatActivity.self.showAlertDialog(reUpDialog, true, true, 1);
	}
	
	/**
	 * 在聊天消息列表中根据每条消息的发送者userid获取Contact 并在控件中显示这个联系人的头像
	 * @param tempMessage 好友发送的消息
	 * @param view 好友显示员的头像
	 */
	private void showFriendFace(ChatMessage tempMessage, ImageView view){	
		// Stays false unless a local round-head file decodes; when it is false at the end, the
		// gender default is shown.
		boolean hasCustomFace = false;// 默认认为这个好友头像不存在
		// If the sender is not found, the default male face is shown.
		Contact tempContact = ChatFactory.getInstance().getContactById(tempMessage.senderId);
		// An unknown sender gets the male default and no download starts, even if the message
		// carries a face URL.
		if(tempContact == null){
			TraceLogger.logInfo(tag, "聊天消息列表Adapter中的发送消息的好友在ChatFactory中的mContacts和mUnFriendContacts都不存在<--->" + tempMessage.senderId);
			view.setImageResource(R.drawable.logo_male);
		} else {			
			boolean isMale = true;	// 默认为男
			// Only the exact string "FEMALE" selects the female default; null or any other value,
			// such as "female", keeps the male one.
			if(tempContact.sex!=null&&"FEMALE".equals(tempContact.sex)) {
				isMale = false;
			}
			
			//好友存在时加载好友头像
			if(!TextUtils.isEmpty(tempMessage.senderFaceUrl)){//头像url
				String AbsoluteFacePath = Tool.getRoundHeadFacePath(tempMessage.senderFaceUrl);// 获得圆角头像存储的绝对路径
				// A cached round-head file is decoded and scaled to at most FACE_IMAGE_MAX_WH on
				// each side; a null decode leaves hasCustomFace false, so the default face shows.
				if(!TextUtils.isEmpty(AbsoluteFacePath) && (new File(AbsoluteFacePath)).exists()){
					//转化为bitmap显示
					TraceLogger.logInfo(tag, "聊天消息列表Adapter中的好友的圆角头像在本地手机SD卡中已存在，加载之……"+AbsoluteFacePath);
					TraceLogger.logInfo(tag, AbsoluteFacePath);
					Bitmap currentFaceBitmap = BitmapDecoder.decodeBitmap(AbsoluteFacePath, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
					if(currentFaceBitmap != null) {
						view.setImageBitmap(currentFaceBitmap);
						hasCustomFace = true;//设置好友自己的头像有效
					}
					TraceLogger.logInfo(tag, (currentFaceBitmap != null) + "<----聊天消息列表Adapter中存在图片，判断是否加载成功！------>hasCustomFace = " + hasCustomFace);//输出判断信息
				} else {//如果好友头像还未下载，则需要立刻从服务器中下载这个头像
					//该头像不在正在下载列表中时才从服务器下载
					if(!ChatFactory.getInstance().mDownLoadingFace.contains(tempMessage.senderFaceUrl)){
						// getView runs again each time a row is rebound while scrolling, so the
						// shared in-flight collection stops one face URL from being requested
						// again while it is still listed; the URL is added before loadImage
						// starts.
						TraceLogger.logInfo(tag, "聊天消息列表Adapterd中好友的头像在手机本地SD卡中不存在，正从服务器中下载该图片……");//输出判断信息
						//添加到正在下载列表中
						ChatFactory.getInstance().mDownLoadingFace.add(tempMessage.senderFaceUrl);
						//下载头像
						String url = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + tempMessage.senderFaceUrl;
						// The listener gets FaceType.FRIEND and the message, with no contact; this
						// call itself still shows the default face below, because hasCustomFace
						// stays false.
						Tool.mImageLoader.loadImage(url, downloadImageOptions, new FaceImageLoadingListener(this, ChatMessageListAdapter.FaceType.FRIEND, null, tempMessage));
					}
				}			
			} 
			//当好友的头像在本地不存在，正在下载或加载失败的时候则使用默认头像
			if (!hasCustomFace) {
				if (isMale) {
					// 使用默认的男生头像
					view.setImageResource(R.drawable.logo_male);
				} else {
					// 使用默认的女生头像
					view.setImageResource(R.drawable.usrface);
				}
			}	
		}
	}
	
	/**
	 * 在聊天消息列表中显示自己的头像
	 * @param mContact 当前产品的用户
	 * @param view 自己的头像的显示控件
	 */
	private void showMineFace(Contact mContact, ImageView view){	
		// Same flow as showFriendFace, but for the logged-in user passed in as a Contact, so there
		// is no unknown-sender case.
		boolean hasCustomFace = false;// 默认认为自己的头像不存在
		boolean isMale = true;// 默认为男
		if(mContact.sex!=null&&"FEMALE".equals(mContact.sex)) {
			isMale = false;
		}
		if (!TextUtils.isEmpty(mContact.face_url)) {//当自己的头像url 存在的时候
			//本地已有圆角头像文件时直接显示
			String AbsoluteFacePath = Tool.getRoundHeadFacePath(mContact.face_url);// 获得圆角头像存储的绝对路径
			// The cached file is used only when diskFacePath is also non-empty; otherwise a
			// download is queued even if the round-head file exists, unless the URL is already in
			// flight.
			if(!TextUtils.isEmpty(mContact.diskFacePath)&&!TextUtils.isEmpty(AbsoluteFacePath) && (new File(AbsoluteFacePath)).exists()){
				//转化为bitmap显示
				TraceLogger.logInfo(tag, "聊天消息列表Adapterd中自己的圆角头像在手机本地SD卡中已存在，加载之");//输出判断信息	
				Bitmap currentFaceBitmap = BitmapDecoder.decodeBitmap(AbsoluteFacePath,Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
				if(currentFaceBitmap != null) {
					view.setImageBitmap(currentFaceBitmap);
					hasCustomFace = true;//设置自己的头像有效
				}
			} else {//如果本地没有自己的头像则进行头像下载
				//该头像不在正在下载列表中时才从服务器下载
				if(!ChatFactory.getInstance().mDownLoadingFace.contains(mContact.face_url)){
					TraceLogger.logInfo(tag, "聊天消息列表Adapterd中自己的圆角头像在手机本地SD卡中不存在，正从服务器中下载该图片……");//输出判断信息
					//添加到正在下载列表中
					ChatFactory.getInstance().mDownLoadingFace.add(mContact.face_url);//添加当前自己的头像url到正在下载队列
					//下载头像
					String url = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + mContact.face_url;
					// FaceType.MINE plus the contact, with no message, is the reverse of the
					// friend case and tells the listener which face is being fetched.
					Tool.mImageLoader.loadImage(url, downloadImageOptions, new FaceImageLoadingListener(this, ChatMessageListAdapter.FaceType.MINE, mContact, null));
					
				}
			}			
		} 
		//当自己的头像在本地不存在，正在下载或加载失败的时候则使用默认头像
		if (!hasCustomFace) {
			if (isMale) {
				// 使用默认的男生头像
				view.setImageResource(R.drawable.logo_male);
			} else {
				// 使用默认的女生头像
				view.setImageResource(R.drawable.usrface);
			}
		}
	}
	
	@Override
	public int getCount() {
		return (messages != null) ? messages.size() : 0;
	}

	@Override
	public Object getItem(int index) {
		return (messages != null) ? messages.get(index) : null;
	}

	@Override
	public long getItemId(int index) {
		// The position doubles as the id, so ids shift when messages are inserted or removed.
		return index;
	}

	@Override
	public View getView(int messageIndex, View convertView, ViewGroup parent) {		
		if(messages != null) {		
			// 通过一个ViewHolder缓存需要用到的控件
			ChatMessageListAdapter.ViewHolder holder = null;
			ChatMessage tempMessage = messages.get(messageIndex);
			// Inflation and view lookup happen only for a new row; recycled rows reuse the holder
			// stored in their tag. For that reason each side below resets the visibility of every
			// view it uses before showing the ones it needs.
			if (convertView == null) {
				// 将某个布局转换成View对象
				convertView = lfInflater.inflate(R.layout.chat_msg_list, null);
				holder = new ChatMessageListAdapter.ViewHolder();
				holder.sendTimeText = (TextView) convertView.findViewById(R.id.tvSendTime);
				holder.friendContainer = (RelativeLayout) convertView.findViewById(R.id.friendContainer);// 好友消息容器RelativeLayout
				holder.mineContainer = (LinearLayout) convertView.findViewById(R.id.mineContainer);// 我的消息容器LinearLayout
				holder.friendFace = (ImageView) convertView.findViewById(R.id.friendFace);// 好友头像
				holder.mineFace = (ImageView) convertView.findViewById(R.id.mineFace);// 我的头像
				holder.vciMsgContentFriend = (ViewChatItem) convertView.findViewById(R.id.vciMsgContentFriend);// 好友消息内容
				holder.vciMsgContentMine = (ViewChatItem) convertView.findViewById(R.id.vciMsgContentMine);// 我的消息内容
				holder.friendName = (TextView) convertView.findViewById(R.id.friendName);// 好友名称
				holder.ivReceiveMsgFail = (ImageView) convertView.findViewById(R.id.ivReceiveMsgFail);// 接收消息失败
				holder.ivSendMsgFail = (ImageView) convertView.findViewById(R.id.ivSendMsgFail);// 发送消息失败
				holder.vcimImgMine = (ViewChatImageMine) convertView.findViewById(R.id.vcimImgMine);// 我的图像
				holder.vcimImgFriend = (ViewChatImageFriend) convertView.findViewById(R.id.vcimImgFriend);// 对方好友图像
				convertView.setTag(holder);
			} else{
				// 从缓存取出我们需要的控件
				holder = (ChatMessageListAdapter.ViewHolder) convertView.getTag();
			}         
			// sendDate is read as epoch milliseconds and formatted with SDF_YMDHM.
			String sendDate = Attribute.SDF_YMDHM.format(new Date(tempMessage.sendDate));// 获取每条消息的消息的发送时间
			holder.sendTimeText.setText(sendDate);// 将每条消息的发送时间显示在控件中
			String friendName = "";// 好友名称
			boolean isMine = false;//默认认为当前用户不是自己
			// Equal ids mean the user sent the message. Otherwise the name comes from ChatFactory,
			// falling back to "unKnown" when the contact is missing; the lookup runs twice.
			if(tempMessage.senderId == Attribute.USER.id_user){// 如果发送者的id与本机登录用户的id相同则表明是自己
				isMine = true;//当前用户是自己
			} else {//如果当前的用是好友或者陌生人
				// 获取好友名称
				friendName = ChatFactory.getInstance().getContactById(tempMessage.senderId)==null?
						"unKnown":ChatFactory.getInstance().getContactById(tempMessage.senderId).getShowNickName();	
			}
			if (isMine) {//如果当前的用户是自己				
				//隐藏好友的聊天区域
				holder.friendContainer.setVisibility(View.GONE);
				//显示我自己的聊天区域
				holder.mineContainer.setVisibility(View.VISIBLE);
				showMineFace(Attribute.USER, holder.mineFace);
				//隐藏发送消息失败的标志
				holder.ivSendMsgFail.setVisibility(View.GONE);
				// Own messages of types 1, 2 and 3 with msgState 9 show the send-failure mark,
				// tagged with the message so its click listener can reach it; other types never
				// show it.
				switch (tempMessage.msgType) {
				case 1://当前为文本消息
				case 2://当前为图片消息
				case 3:{//当前为语音消息					
					// 显示出发送消息失败的标志
					if(tempMessage.msgState == 9) {
						holder.ivSendMsgFail.setTag(tempMessage);
						holder.ivSendMsgFail.setVisibility(View.VISIBLE);
						holder.ivSendMsgFail.setOnClickListener(new MessageRetryClickListener(this));
					}
				}break;
				}
				
				// Image messages use the picture view; every other type uses the generic content
				// view, whose click listener receives the position rather than the message.
				if (tempMessage.msgType == 2) {// 如果消息的类型是图片类型
					holder.vcimImgMine.setVisibility(View.VISIBLE);
					holder.vciMsgContentMine.setVisibility(View.GONE);
					holder.vcimImgMine.setChatMessage(tempMessage);
					holder.vcimImgMine.setOnClickListener(new ChatImageClickListener(this,tempMessage));// 在大图浏览活动中打开该图片
					holder.vcimImgMine.setOnLongClickListener(new ReceivedMessageLongClickListener(this,tempMessage));// 长按弹出菜单
				} else {// 如果消息的类型不是图片类型
					holder.vcimImgMine.setVisibility(View.GONE);					
					holder.vciMsgContentMine.setChatMessage(tempMessage);
					holder.vciMsgContentMine.setVisibility(View.VISIBLE);
					
					//根据每条消息的位置获取消息类型然后根据不同的消息类型打开相应的文件进行查看
					holder.vciMsgContentMine.setOnClickListener(new PositionClickListener(this,messageIndex));
					//长按弹出菜单
					holder.vciMsgContentMine.setOnLongClickListener(new SentMessageLongClickListener(this,tempMessage));
				}
			} else {// 如果消息的发送者与当前用户的id不同，那么接收到的消息肯定是对方的
				//隐藏接收消息失败的标志
				holder.ivReceiveMsgFail.setVisibility(View.GONE);
				//接收失败时显示界面上的感叹号
				if((tempMessage.msgType != 5)&&(tempMessage.msgType != 4) && (tempMessage.msgState == 9)) {
					// On received messages, any type except 4 and 5 with msgState 9 shows the
					// receive-failure mark, tagged with the message.
					holder.ivReceiveMsgFail.setTag(tempMessage);
					holder.ivReceiveMsgFail.setVisibility(View.VISIBLE);
					//点击接收失败的标志
					holder.ivReceiveMsgFail.setOnClickListener(new ChatReDownloadClickListener(this));
				} 				
				//显示好友的聊天区域
				holder.friendContainer.setVisibility(View.VISIBLE);
				holder.mineContainer.setVisibility(View.GONE);// 如果不是我自己，那么将我自己的相关控件隐藏		
				showFriendFace(tempMessage, holder.friendFace);
				holder.friendName.setText(friendName);
				// Same image-or-content split as the user's side, but built with the friend-side
				// listener classes; the content listener gets both the message and its position.
				if(tempMessage.msgType == 2){//如果当前的消息的消息类型为图片消息
					holder.vcimImgFriend.setVisibility(View.VISIBLE);
					holder.vcimImgFriend.setChatMessage(tempMessage);
					holder.vciMsgContentFriend.setVisibility(View.GONE);				
					holder.vcimImgFriend.setOnClickListener(new ChatFriendImageClickListener(this,tempMessage));//点击打开大图浏览
					holder.vcimImgFriend.setOnLongClickListener(new FileMessageLongClickListener(this,tempMessage));//长按弹出菜单
				} else {//如果当前的消息的消息类型不是图片消息
					holder.vcimImgFriend.setVisibility(View.GONE);
					holder.vciMsgContentFriend.setVisibility(View.VISIBLE);
					holder.vciMsgContentFriend.setChatMessage(tempMessage);
					//根据每条消息的位置获取消息类型然后根据不同的消息类型打开相应的文件进行查看
					holder.vciMsgContentFriend.setOnClickListener(new ChatMessageClickListener(this,tempMessage,messageIndex));
					holder.vciMsgContentFriend.setOnLongClickListener(new ChatMessageLongClickListener(this,tempMessage));//长按弹出菜单
				}			
				// Every received row also gets a face click listener built with its message.
				holder.friendFace.setOnClickListener(new SenderInfoClickListener(this,tempMessage));// 点击头像，弹出该消息发送者的信息
			}
		}
		// The row is returned whether it was freshly inflated or recycled.
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// No row is selectable as a whole item, so taps reach only the listeners attached to child
		// views in getView.
		return false;
	}

	public void setMessages(List<ChatMessage> chatMessages) {
		// Only the reference is replaced; the list is not redrawn until the caller notifies the
		// adapter of the change.
		this.messages = chatMessages;
	}
	

	/**
	 * 头像
	 */
	enum FaceType{
		/**
		 * Passed to FaceImageLoadingListener to mark a download as the user's own face or a
		 * sender's face.
		 */
		MINE,//自己
		FRIEND//好友
	}

	/**
	 * 自定义ViewHolder类，该类列举了在聊天消息列表展示中的相关控件元素
	 */
	public static class ViewHolder {
		/**
		 * Filled once per inflated row and kept as that row's tag; getView reads these fields on
		 * every bind instead of calling findViewById again.
		 */
		TextView sendTimeText;// 消息发送时间
	    public ViewChatImageMine vcimImgMine;// 消息之我的图像
	    public ImageView ivReceiveMsgFail;// 接收消息失败
	    public ImageView ivSendMsgFail;// 发送消息失败
	    public ViewChatImageFriend vcimImgFriend;// 消息之对方好友图像
		ImageView friendFace; // 好友头像显示员
		TextView friendName; // 显示好友名称
		LinearLayout mineContainer;// 我的消息容器LinearLayout
		ImageView mineFace; // 我的头像显示员
	    public ViewChatItem vciMsgContentMine;// 消息之我的内容
	    RelativeLayout friendContainer;// 好友消息容器RelativeLayout
	    public ViewChatItem vciMsgContentFriend;// 消息之好友内容
	}
}
