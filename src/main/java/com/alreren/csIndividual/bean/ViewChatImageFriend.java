/*
 * A RelativeLayout composite for an image message received from another party. It inflates a
 * layout holding a ViewChatImageBubble and a ViewCircleProgress, and binds both children in
 * onFinishInflate. setChatMessage first updates the progress ring from the message state and
 * transfer sizes, then hands the message to the bubble with isMine false.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.TraceLogger;

public class ViewChatImageFriend extends RelativeLayout{
	//显示图片
	ViewChatImageBubble vcibImgFriend;
	ViewCircleProgress circleProgressFriend;
	//消息
	ChatMessage mChatMessage;
	Context mContext;
	static final String tag="ViewChatImageFriend";

	public ViewChatImageFriend(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}
	
	public ViewChatImageFriend(Context context) {
		super(context);
		initFromAttributes(context,null);
	}
	
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext=context;
		
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		layoutInflater.inflate(R.layout.layout_chat_image_friend, this,true);
		this.setClickable(true);
	}
	
	/**
	 * 
	 * @param msg 说明:是否显示progress控件由该参数决定
	 * 
	 */
	 private void showProgress(ChatMessage msg){
		 // States 5 through 9 hide the ring; any other state shows it with the transfer
		 // percentage.
		 switch (msg.msgState) {
		// 以下状态隐藏进度
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			 if(circleProgressFriend!=null){
				 circleProgressFriend.setVisibility(View.GONE);
			 }
			break;
			
		default:
			 if(circleProgressFriend!=null){
				 circleProgressFriend.setVisibility(View.VISIBLE);
				 // Sizes are divided as doubles and truncated, e.g. 512 of 2048 bytes gives 25. A
				 // fileSize of 0 gives NaN, cast to 0, or infinity, cast to Integer.MAX_VALUE and
				 // then capped at 100.
				 int percent = (int)((double)msg.fileSentSize/msg.fileSize*100.0);
				 TraceLogger.logInfo(tag,"图片进度更新[fileSentSize,fileSize,progress]=["+msg.fileSentSize+","+msg.fileSize+","+percent+"]");
				 circleProgressFriend.setProgress(percent>100?100:percent);
			 }
			break;
		}
	 }
	
	/**
	 * 为自定义控件添加子节点后调用，用来初始化
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The children are looked up only here, so setChatMessage works only on instances inflated
		// from XML, where this callback runs.
		if(vcibImgFriend==null)
			vcibImgFriend=(ViewChatImageBubble)findViewById(R.id.vcibImgFriend);
		if(circleProgressFriend==null)
			circleProgressFriend=(ViewCircleProgress)findViewById(R.id.circleProgressFriend);
		}
	
	public void setChatMessage(ChatMessage chatMessage){
		mChatMessage=chatMessage;
		showProgress(mChatMessage);
		// Progress is updated before the image so both reflect the same message.
		vcibImgFriend.setChatMessage(mChatMessage,false);
	}
}
