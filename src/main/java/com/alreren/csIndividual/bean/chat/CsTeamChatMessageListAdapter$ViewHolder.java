package com.alreren.csIndividual.bean.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;

/**
 * Caches one row's child views so recycled rows skip findViewById; every row holds both the mine
 * and friend halves.
 */
class ViewHolder{
	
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
