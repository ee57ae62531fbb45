package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List that pins a letter header over its first row: the header shows the first visible row's
 * index and is pushed up by the next letter's row. When the letter changes, the handler gets what
 * 0 with "firstVisibleItem". The view is its own scroll listener.
 */
public class ViewListView1 extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Adapter callbacks for the pinned header.
	 */
	public interface ItemHeaderStateWatcherInterface {
		/** Header text per row position, filled by the adapter as it binds rows. */
		SparseArray<TextHolder> headerIndexs = new SparseArray<TextHolder>();

		void setHeaderText(View headerView, int position);
	}

	ItemHeaderStateWatcherInterface mItemHeaderStateWatcherInterface;
	View mHeaderView;
	boolean mHeaderViewVisible;
	int mHeaderViewWidth;
	int mHeaderViewHeight;
	String mLastIndex = "";
	Handler mHandler;

	public ViewListView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setHeaderView(View view) {
		mHeaderView = view;
		mHeaderView.setOnClickListener(new ListView1ClickListener(this));
		requestLayout();
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The adapter must implement ItemHeaderStateWatcherInterface.
		mItemHeaderStateWatcherInterface = (ItemHeaderStateWatcherInterface) adapter;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null) {
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
			mHeaderViewWidth = mHeaderView.getMeasuredWidth();
			mHeaderViewHeight = mHeaderView.getMeasuredHeight();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mHeaderView != null && mHeaderViewVisible) {
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		TextHolder current = ItemHeaderStateWatcherInterface.headerIndexs.get(firstVisibleItem);
		if (mHeaderView == null || getChildCount() == 0 || current == null || mItemHeaderStateWatcherInterface == null) {
			mHeaderViewVisible = false;
			return;
		}
		String currIndex = current.getText() == null ? "" : current.getText();
		if (!mLastIndex.equalsIgnoreCase(currIndex)) {
			mLastIndex = currIndex;
			if (mHandler != null) {
				Message msg = Message.obtain();
				msg.what = 0;
				Bundle data = new Bundle();
				data.putInt("firstVisibleItem", firstVisibleItem);
				msg.setData(data);
				mHandler.sendMessage(msg);
			}
		}
		// The header stays pinned while the next row has the same letter; otherwise it rides on
		// the first row's bottom, so the next letter pushes it up.
		TextHolder next = ItemHeaderStateWatcherInterface.headerIndexs.get(firstVisibleItem + 1);
		boolean sameNext = next != null && currIndex.equalsIgnoreCase(next.getText() == null ? "" : next.getText());
		int headerBottom = getChildAt(0).getBottom();
		int headerTop = 0;
		if (sameNext || headerBottom > mHeaderViewHeight) {
			headerBottom = mHeaderViewHeight;
		} else {
			headerTop = headerBottom - mHeaderViewHeight;
		}
		mItemHeaderStateWatcherInterface.setHeaderText(mHeaderView, firstVisibleItem);
		mHeaderView.layout(0, headerTop, mHeaderViewWidth, headerBottom);
		mHeaderViewVisible = true;
		invalidate();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only the scroll position matters to the header.
	}
}
