/*
 * Pager adapter that builds one full-screen MyPhotoView page per ChatMessage. The image is loaded
 * from the message's local file path, or a broken-picture placeholder is shown when that file is
 * absent. Pages are added in instantiateItem and removed in destroyItem, and the page view itself
 * serves as the key object. notifyDataSetChanged and getItemPosition work together so that a data
 * change makes the pager rebuild the pages it holds instead of keeping stale ones.
 */
package com.alreren.csIndividual.activity.chat;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyPhotoView;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.List;

class ChatImagePagerAdapter extends PagerAdapter {

	List<ChatMessage> messages;

	final PlatformChatBrowsePicActivity activity;
	
	/**
	 * Number of upcoming getItemPosition calls that should answer POSITION_NONE; it is set from
	 * getCount on each data change.
	 */
	private int mChildCount =0;
	
	public ChatImagePagerAdapter(PlatformChatBrowsePicActivity activity, List messages) {
		this.activity = activity;
		this.messages = messages;
	}
	
	/**
	 * Holds the page created most recently, which may be a neighbouring page the pager built ahead
	 * rather than the one on screen.
	 */
	MyPhotoView currentView = null;
	
	public View createPageView(ViewGroup container, int position) {
		if(messages != null){
			ChatMessage item = messages.get(position);
			currentView = new MyPhotoView(container.getContext());
			TraceLogger.logInfo("PlatformChatBrowsePicActivity","显示图片："+ item.path);
			if((item.path != null)&&!"".equals(item.path)&&new File(item.path).exists()){
				long stamp = System.currentTimeMillis();
				TraceLogger.logInfo("PlatformChatBrowsePicActivity","开始加载图片**********");
				Tool.mImageLoader.displayImage("file://"
						+ item.path,currentView, activity.displayOptions);
				TraceLogger.logInfo("PlatformChatBrowsePicActivity","图片加载完成**********加载时间：" + (System.currentTimeMillis() - stamp));
			}else{
				TraceLogger.logInfo("PlatformChatBrowsePicActivity","浏览图片中的图片不存在……");
				currentView.setScaleType(ImageView.ScaleType.CENTER);
				currentView.setImageResource(R.drawable.broken_pic);
			}
			
			if(currentView.getDrawable()==null){
				TraceLogger.logInfo("PlatformChatBrowsePicActivity","浏览图片中的加载图片失败……");
			}
			
			currentView.setOnLongClickListener(new ChatImageLongClickListener(this));
			container.addView(currentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		return currentView;
	}

	public void setMessages(List<ChatMessage> messages) {
		this.messages = messages;
	}

	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}
	
	@Override
	public int getItemPosition(Object object) {
		int index = -1;
		TraceLogger.logInfo("PlatformChatBrowsePicActivity", "getItemPosition();mChildCount = 【"+ mChildCount+"】");
		// Force pages to be recreated after a data set change
		if (mChildCount > 0) {
			// Example: with 3 messages, notifyDataSetChanged sets the count to 3, so the next
			// three calls return POSITION_NONE and later calls fall back to the default answer,
			// POSITION_UNCHANGED.
			mChildCount--;
			index = POSITION_NONE;
		} else {
			index = super.getItemPosition(object);
		}
		return index;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPageView(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are matched by identity, because instantiateItem returns the page view itself as
		// the key.
		return view == object;
	}
	
	@Override
	public void notifyDataSetChanged() {
		mChildCount = getCount();
		TraceLogger.logInfo("PlatformChatBrowsePicActivity", "notifyDataSetChanged();mChildCount = 【"+ mChildCount+"】");
		super.notifyDataSetChanged();
	}

}
