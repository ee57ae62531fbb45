/*
 * An ImageView that shows a chat image thumbnail framed by a left- or right-hand nine-patch
 * bubble. setChatMessage stores the message and which side it belongs to, then picks both size and
 * content. An existing thumbnail file gets wrap-content size and is shown by URI; anything else
 * gets the fixed default square and a placeholder background. draw fills black, lets ImageView
 * paint the image, then overlays the bubble frame stretched to the whole view. The two bubble
 * drawables are loaded lazily into static fields on Tool and shared by every instance.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;

public class ViewChatImageBubble extends ImageView {
	private boolean msgFromMe=false;
	static final String tag="ViewChatImageBubble";
	/**
	 * 引用正在显示的消息
	 */
	ChatMessage mChatMessage;
	Context mContext;
	public ViewChatImageBubble(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public ViewChatImageBubble(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext=context;
	}
	SecretComputer mCurrentSecretComputer=null;

	@Override
	public void draw(Canvas canvas) {
		// The canvas is filled black first, so the image and then the bubble frame are painted
		// over an opaque base.
		canvas.drawColor(Color.BLACK);
		super.draw(canvas);
		// Both drawables live in shared static fields, so only the first draw that finds one null
		// loads it from resources.
		if(Tool.chatImageBubbleRight==null){
			Tool.chatImageBubbleRight = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.widget_96_pic_bubble_right);
		}
		if(Tool.chatImageBubbleLeft==null){
			Tool.chatImageBubbleLeft = (NinePatchDrawable) mContext.getResources().getDrawable(R.drawable.widget_96_pic_bubble_left);
		}
		if(msgFromMe){
			if(Tool.chatImageBubbleRight!=null){
				// Bounds are set on every draw because the same drawable object is shared by views
				// of different sizes.
				Tool.chatImageBubbleRight.setBounds(0, 0, getWidth(), getHeight());
				Tool.chatImageBubbleRight.draw(canvas);
			}
		}else{
			if(Tool.chatImageBubbleLeft!=null){
				Tool.chatImageBubbleLeft.setBounds(0, 0, getWidth(), getHeight());
				Tool.chatImageBubbleLeft.draw(canvas);
			}
		}
	}
	
	
	/**
	 * 
	 * @param msg 说明:当前显示的消息
	 * @param isMine true显示用户发送的消息false显示除用户发送消息以外的消息
	 */
	public void setChatMessage(ChatMessage msg,boolean isMine){
		mChatMessage = msg;
		msgFromMe = isMine;
		TraceLogger.logInfo(tag,"[path,thumnailPath]=["+mChatMessage.path+","+mChatMessage.thumnailPath+"]");
		// getLayoutParams() must not be null here, so the view has to sit in a parent layout
		// before this is called.
		ViewGroup.LayoutParams layoutParams=getLayoutParams();
		// Start from the default square; only an existing thumbnail file switches the size to wrap
		// content below.
		layoutParams.width=Attribute.CHAT_THUMBNAIL_DEFAULT_WH;
		layoutParams.height=Attribute.CHAT_THUMBNAIL_DEFAULT_WH;
		Bitmap bitmap = null;
		if(mChatMessage.thumnailPath!=null&&!"".equals(mChatMessage.thumnailPath)){
			boolean isFileExist = new File(mChatMessage.thumnailPath).exists();//缩略图是否存在
		
			if(isFileExist){
				layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
				layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
				try {
					// Clears a placeholder background left by an earlier call so only the
					// thumbnail shows.
					setBackgroundResource(0);
					setImageURI(Uri.parse(mChatMessage.thumnailPath));
				} catch (Exception e) {
					setImageResource(0);
					setBackgroundResource(R.drawable.defalt_chat_img_bubble);
					TraceLogger.logInfo(tag,"显示聊天图片自定义ImageView异常");
					e.printStackTrace();
				}finally{
					if(bitmap!=null&&!bitmap.isRecycled()){									
						bitmap.isRecycled();
					}
				}
			}else{
				
				setImageResource(0);
				setBackgroundResource(R.drawable.defalt_chat_img_bubble);
			}
		}else{
			
			setImageResource(0);
			setBackgroundResource(R.drawable.defalt_chat_img_bubble);
		}
		
		// Both setLayoutParams and requestLayout are needed here, because the size chosen above
		// only takes effect after a new layout pass.
		setLayoutParams(layoutParams);
		requestLayout();
	}
}
