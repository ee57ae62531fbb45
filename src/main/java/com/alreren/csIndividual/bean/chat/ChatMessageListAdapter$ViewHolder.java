package com.alreren.csIndividual.bean.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.bean.ViewChatImageFriend;
import com.alreren.csIndividual.bean.ViewChatImageMine;

/**
 * 自定义ViewHolder类，该类列举了在聊天消息列表展示中的相关控件元素
 */
public class ChatMessageListAdapter$ViewHolder {
	/**
	 * Built once per inflated row and stored as its tag, so a reused row gets its views back
	 * without calling findViewById again.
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
