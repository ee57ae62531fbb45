/*
 * The sender's-side twin of the received-image composite. It inflates layout_chat_image_mine,
 * finds the bubble and progress ring in onFinishInflate, and setChatMessage updates the ring from
 * msgState and byte counts before binding the image with isMine true, so the bubble uses the
 * right-hand frame. It then logs the thumbnail path.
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

public class ViewChatImageMine extends RelativeLayout{
	//显示图片
	ViewChatImageBubble vcibImgMine;
	//图片、语音、视频传输进度
	ViewCircleProgress circleProgressMine;
	//消息
	ChatMessage mChatMessage;
	Context mContext;
	static final String tag="ViewChatImageMine";

	
	public ViewChatImageMine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context,attrs);
	}
	
	public ViewChatImageMine(Context context) {
		super(context);
		initFromAttributes(context,null);
	}
	
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext=context;
		
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		layoutInflater.inflate(R.layout.layout_chat_image_mine, this,true);
		this.setClickable(true);
	}
	
	
	
	
	/**
	 * 
	 * @param msg 说明:是否显示progress控件由该参数决定
	 * 
	 */
	 private void showProgress(ChatMessage msg){
		 // Any state other than 5 to 9 keeps the ring visible and refreshes its value.
		 switch (msg.msgState) {
			// 以下状态隐藏进度
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				 if(circleProgressMine!=null){
					 circleProgressMine.setVisibility(View.GONE);
				 }
				break;
				
			default:
				 if(circleProgressMine!=null){
					 circleProgressMine.setVisibility(View.VISIBLE);
					 // E.g. 300 of 1200 bytes sent: 0.25 * 100 truncates to 25. Values over 100
					 // are clamped before setProgress.
					 int percent = (int)((double)msg.fileSentSize/msg.fileSize*100.0);
					 TraceLogger.logInfo(tag,"图片进度更新[fileSentSize,fileSize,progress]=["+msg.fileSentSize+","+msg.fileSize+","+percent+"]");
					 circleProgressMine.setProgress(percent>100?100:percent);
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
		// Lookup happens only in this callback, which the inflater calls for XML-declared
		// instances; setChatMessage relies on vcibImgMine being set.
		if(vcibImgMine==null)
			vcibImgMine=(ViewChatImageBubble)findViewById(R.id.vcibImgMine);
		if(circleProgressMine==null)
			circleProgressMine=(ViewCircleProgress)findViewById(R.id.circleProgressMine);
	}
	
	public void setChatMessage(ChatMessage chatMessage){
		mChatMessage=chatMessage;
		showProgress(mChatMessage);
		// true selects the right-hand bubble drawable in ViewChatImageBubble.draw.
		vcibImgMine.setChatMessage(chatMessage,true);
		TraceLogger.logInfo(tag,"mChatMessage.thumnailPath="+mChatMessage.thumnailPath);
	}
}
