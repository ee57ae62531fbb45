/*
 * Long-pressing a browsed picture opens the browser's image menu. Returning false leaves the long
 * click unconsumed.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

/**
 * 图片长按事件
 *
 */
class ImageLongClickListener implements View.OnLongClickListener {
		final ImagePagerAdapter adapter;
		
		ImageLongClickListener(ImagePagerAdapter adapter){
			this.adapter = adapter;
		}
		@Override
		public boolean onLongClick(View v) {
			TraceLogger.logInfo("SecretChatBrowsePicActivity", "MyAdapter图片浏览长按事件……");
			// The activity is reached through the adapter that created the page.
			adapter.activity.showImageMenu();
			return false;
		}	
}
