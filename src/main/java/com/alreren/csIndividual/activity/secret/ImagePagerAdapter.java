/*
 * Supplies the picture browser's ViewPager with one zoomable photo view per image message, built
 * on demand and removed when the pager discards it. If a page's path is empty or its file is
 * absent, the page shows a broken-picture image instead. Because the page object is the view
 * itself, a data refresh must force the pager to rebuild pages. notifyDataSetChanged arms a
 * countdown, and getItemPosition answers POSITION_NONE until it runs out.
 */
package com.alreren.csIndividual.activity.secret;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyPhotoView;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

import java.io.File;
import java.util.List;

/**
 * 单聊中图片查看窗口的Adapter
 * 
 */
class ImagePagerAdapter extends PagerAdapter {
	final SecretChatBrowsePicActivity activity;
	/**
	 * 记录该单聊中所有图片消息
	 */
	List<ChatMessage> messages;
	/**
	 * 计算当前需要刷新的页面
	 */
	private int refreshCount = 0;
	/**
	 * Holds the page view that createPage built most recently.
	 */
	MyPhotoView currentPhotoView = null;

	public ImagePagerAdapter(SecretChatBrowsePicActivity activity,
			List messages) {
		this.activity = activity;
		this.messages = messages;
	}

	public View createPage(ViewGroup container, int position) {
		ChatMessage message = messages.get(position);
		currentPhotoView = new MyPhotoView(container.getContext());
		TraceLogger.logInfo("SecretChatBrowsePicActivity", "显示图片：" + message.path);
		// The file is checked on disk before loading; a null, empty or stale path falls through to
		// the broken-picture image.
		if (message.path != null && !"".equals(message.path) && new File(message.path).exists()) {
			long start = System.currentTimeMillis();
			TraceLogger.logInfo("SecretChatBrowsePicActivity", "开始加载图片**********");
			Tool.mImageLoader.displayImage("file://" + message.path, currentPhotoView, activity.imageOptions);
			TraceLogger.logInfo("SecretChatBrowsePicActivity", "图片加载完成**********加载时间：" + (System.currentTimeMillis() - start));
		}else{
			TraceLogger.logInfo("SecretChatBrowsePicActivity", "浏览图片中的图片不存在……");
			currentPhotoView.setScaleType(ImageView.ScaleType.CENTER);
			currentPhotoView.setImageResource(R.drawable.broken_pic);  
		}
		currentPhotoView.setOnLongClickListener(new ImageLongClickListener(this));
		container.addView(currentPhotoView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		return currentPhotoView;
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
		return messages.size();
	}

	@Override
	public int getItemPosition(Object object) {
		int index;
		TraceLogger.logInfo("SecretChatBrowsePicActivity",
				"getItemPosition();mChildCount = 【" + refreshCount + "】");
		// Each call after a refresh uses up one unit of the countdown. With 5 images, the next 5
		// calls return POSITION_NONE, and after that the default answer, POSITION_UNCHANGED, comes
		// back.
		if (refreshCount > 0) {
			refreshCount--;
			index = POSITION_NONE;
		} else {
			index = super.getItemPosition(object);
		}
		return index;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so an identity check is enough.
		return view == (object);
	}

	@Override
	public void notifyDataSetChanged() {
		// Set before calling super, so the getItemPosition calls the pager makes during the
		// refresh already see the countdown.
		refreshCount = getCount();
		TraceLogger.logInfo("SecretChatBrowsePicActivity",
				"notifyDataSetChanged();mChildCount = 【" + refreshCount + "】");
		super.notifyDataSetChanged();
	}
}
