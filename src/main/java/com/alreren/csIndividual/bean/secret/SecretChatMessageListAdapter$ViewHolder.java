package com.alreren.csIndividual.bean.secret;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;

/**
 * Child views of one secret_chat_message_item row, looked up once and kept as the row's tag. Both
 * the mine and friend views are held because a recycled row can switch sides.
 */
public class SecretChatMessageListAdapter$ViewHolder {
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
