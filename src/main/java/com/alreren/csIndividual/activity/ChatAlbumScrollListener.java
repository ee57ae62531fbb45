/*
 * Posts message 4 to the album handler only when the list goes idle, so thumbnails are loaded for
 * the visible items after scrolling ends rather than during it.
 */
package com.alreren.csIndividual.activity;

import android.widget.AbsListView;

//响应列表的滚动事件
class ChatAlbumScrollListener implements AbsListView.OnScrollListener
{
	final ChatAlbumActivity activity;
	
	ChatAlbumScrollListener(ChatAlbumActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) 
	{
		switch(scrollState)
		{
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				activity.handler.sendEmptyMessage(4);//优化本地缓存列表响应速度
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) 
	{
	}
}
