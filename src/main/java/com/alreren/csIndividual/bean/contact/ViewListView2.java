/*
 * A ListView that paints a group header pinned over its first visible row, using one view for
 * platform groups (type 1) and one for secret-computer groups (type 3). On each scroll, onScroll
 * looks up the first visible position in the shared headerIndexs map. It then lays out the
 * matching header, either pinned at the top or pushed up by the next group's row, and dispatchDraw
 * paints it over the rows. The adapter, cast in setAdapter, fills in the header text and receives
 * secret-header taps, which onInterceptTouchEvent and onTouchEvent detect by touch position.
 */
package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alreren.csIndividual.activity.main.MainActivity;

public class ViewListView2 extends ListView implements AbsListView.OnScrollListener {
	final String tag = "ViewListView2";
	/**
	 * Assigned only in setAdapter by casting the adapter, and null before that, so setAdapter must
	 * run before a header view is set and the list scrolls.
	 */
	ItemHeaderStateWatcherInterface mItemHeaderStateWatcherInterface;
	// 平台联系人Header
	private int mPlatHeaderViewWidth;// 平台标题view宽度
	private int mPlatHeaderViewHeight;// 平台标题view高度
	private View mPlatContactHeaderView;// 平台標題view
	private boolean mSecretContactHeaderViewVisible = true;// 私密标题view是否显示
	/**
	 * Group index of the platform header last shown. It starts empty, so the first group with a
	 * non-empty index sends a handler message.
	 */
	private String mLastIndex = "";
	/**
	 * Touch-down point, compared with the ACTION_UP point to tell a tap from a drag.
	 */
	private float mDownX;
	private float mDownY;
	// 私密联系人Header
	private int mSecretHeaderViewWidth;// 私密标题view宽度
	private int mSecretHeaderViewHeight;// 私密标题view高度
	private View mSecretContactHeaderView;// 私密標題view
	private boolean mPlatContactHeaderViewVisible = true;// 平台标题view是否显示

	/**
	 * Adapter callbacks for the floating group header.
	 */
	public interface ItemHeaderStateWatcherInterface {
		/**
		 * Interface fields are implicitly public static final, so this one map, keyed by list
		 * position, is shared by every list and adapter; positions with no entry show no header.
		 */
		SparseArray<ItemIndex> headerIndexs = new SparseArray<ItemIndex>();

		/**
		 * Fills headerView with the text for the group at position, and is called each time a
		 * header is laid out during a scroll.
		 */
		void setHeaderText(View headerView, int position);

		/**
		 * Called on the ACTION_UP of a tap inside the secret header while the first visible group
		 * is type 3.
		 */
		void onSecretHeaderClicked(int position);

		public static class ItemIndex {
			public ContactGroup contactGroup;

			public ItemIndex(ContactGroup contactGroup) {
				super();
				this.contactGroup = contactGroup;
			}
		}
	}

	public ViewListView2(Context context) {
		this(context, null);
	}

	public ViewListView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registers itself so that onScroll recomputes the floating header on every scroll.
		this.setOnScrollListener(this);
	}

	/**
	 * 设置平台标题
	 */
	private void platTitleViewShow(int firstVisibleItem) {
		// With no platform header view set, the flag is cleared and nothing is drawn.
		if (mPlatContactHeaderView != null) {
			// These sizes come from onMeasure, which measures the header only while its visible
			// flag is set.
			mPlatHeaderViewWidth = mPlatContactHeaderView.getMeasuredWidth();
			mPlatHeaderViewHeight = mPlatContactHeaderView.getMeasuredHeight();
			// onScroll has already checked that this entry is non-null.
			String currIndex = (ItemHeaderStateWatcherInterface.headerIndexs
					.get(firstVisibleItem)).contactGroup.index;
			// The handler is told only when the group index changes, compared case-insensitively,
			// and not on every scroll.
			if (!mLastIndex.equalsIgnoreCase(currIndex)) {
				// 通知状态改变
				mLastIndex = currIndex;
				if (mHandler != null) {
					Message msg = Message.obtain();
					// Message what 0 carries the position in its data Bundle under
					// "firstVisibleItem".
					msg.what = 0;
					Bundle data = new Bundle();
					data.putInt("firstVisibleItem", firstVisibleItem);
					msg.setData(data);
					mHandler.sendMessage(msg);
				}
			}
			// When the next row is in the same group, no boundary is close, so the header stays
			// fully pinned.
			boolean fitNext = false;
			if (ItemHeaderStateWatcherInterface.headerIndexs.get(firstVisibleItem + 1) != null) {
				String nextIndex = (ItemHeaderStateWatcherInterface.headerIndexs
						.get(firstVisibleItem + 1)).contactGroup.index;
				if (currIndex.equalsIgnoreCase(nextIndex)) {
					fitNext = true;
				}
			}
			// Bottom edge of the first visible row, which decides whether the header is pinned or
			// pushed.
			int headerBottom = getChildAt(0).getBottom();
			int headerTop;
			if (fitNext) {
				headerTop = 0;
				headerBottom = mPlatHeaderViewHeight;
			} else if (headerBottom > mPlatHeaderViewHeight) { // 固定
				headerTop = 0;
				headerBottom = mPlatHeaderViewHeight;
			} else { // 推动
				// For example, a header 48 high over a row whose bottom is at 30 gives top -18 and
				// bottom 30, so the header slides up 18 px; a bottom of 60 would keep it at 0..48.
				headerTop = headerBottom - mPlatHeaderViewHeight;
			}
			mItemHeaderStateWatcherInterface.setHeaderText(mPlatContactHeaderView,
					firstVisibleItem);
			// Only one header is flagged visible at a time, and dispatchDraw and the touch
			// handlers rely on that.
			mPlatContactHeaderViewVisible = true;
			mSecretContactHeaderViewVisible = false;
			// The header is positioned by hand here and then painted in dispatchDraw.
			mPlatContactHeaderView.layout(0, headerTop, mPlatHeaderViewWidth,
					headerBottom);
		} else {
			mPlatContactHeaderViewVisible = false;
		}
	}

	/**
	 * 设置私密标题
	 */
	private void secretTileViewShow(int firstVisibleItem) {
		// Uses the same pin-or-push geometry as platTitleViewShow, but groups are matched by
		// secretPcId and no handler message is sent.
		if (mSecretContactHeaderView != null) {
			mSecretHeaderViewWidth = mSecretContactHeaderView
					.getMeasuredWidth();
			mSecretHeaderViewHeight = mSecretContactHeaderView
					.getMeasuredHeight();
			String currIndex = (ItemHeaderStateWatcherInterface.headerIndexs
					.get(firstVisibleItem)).contactGroup.secretPcId;
			boolean fitNext = false;
			if (ItemHeaderStateWatcherInterface.headerIndexs.get(firstVisibleItem + 1) != null) {
				String nextIndex = (ItemHeaderStateWatcherInterface.headerIndexs
						.get(firstVisibleItem + 1)).contactGroup.secretPcId;
				if (currIndex.equalsIgnoreCase(nextIndex)) {
					fitNext = true;
				}
			}
			int headerBottom = getChildAt(0).getBottom();
			int headerTop;
			if (fitNext) {
				headerTop = 0;
				headerBottom = mSecretHeaderViewHeight;
			} else if (headerBottom > mSecretHeaderViewHeight) { // 固定
				headerTop = 0;
				headerBottom = mSecretHeaderViewHeight;
			} else { // 推动
				headerTop = headerBottom - mSecretHeaderViewHeight;
			}
			mItemHeaderStateWatcherInterface.setHeaderText(mSecretContactHeaderView,
					firstVisibleItem);
			mSecretContactHeaderViewVisible = true;
			mPlatContactHeaderViewVisible = false;
			mSecretContactHeaderView.layout(0, headerTop, mSecretHeaderViewWidth,
					headerBottom);
		} else {
			mSecretContactHeaderViewVisible = false;
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (canvas != null) {
			// Rows are drawn first so the header paints on top of them; the platform header wins
			// if both flags are set.
			super.dispatchDraw(canvas);
			if (mPlatContactHeaderView != null && mPlatContactHeaderViewVisible) {
				drawChild(canvas, mPlatContactHeaderView, getDrawingTime());
			} else if (mSecretContactHeaderView != null && mSecretContactHeaderViewVisible) {
				drawChild(canvas, mSecretContactHeaderView, getDrawingTime());
			}
		} else {
			Log.d(tag, tag + "类中dispatchDraw(Canvas canvas)中的canvas为空");
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// This branch runs only while the secret header shows; otherwise every ACTION_DOWN asks
		// MainActivity to hide the soft keyboard.
		if (mSecretContactHeaderViewVisible) {
			mDownX = ev.getX();
			mDownY = ev.getY();
			float cX = ev.getX();
			float cY = ev.getY();
			float dX = Math.abs(cX - mDownX);
			float dY = Math.abs(cY - mDownY);
			// A touch inside the header's top-left rectangle over a type-3 group is intercepted,
			// so onTouchEvent gets the tap instead of the row beneath.
			if (cX <= mSecretHeaderViewWidth
					&& cY <= mSecretHeaderViewHeight
					&& dX <= mSecretHeaderViewWidth
					&& dY <= mSecretHeaderViewHeight) {
				int firstVisibleItem = this.getFirstVisiblePosition();
				if (mSecretContactHeaderView != null) {
					if ((ItemHeaderStateWatcherInterface.headerIndexs
							.get(firstVisibleItem)).contactGroup.groupType == 3) {
						return true;
					}
				}
			}
		} else {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				MainActivity.self.handler.sendEmptyMessage(MainActivity.HandlerMessage.HIDDEN_SOFT_KEYBOARD);
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Headers are measured with the list's own specs so the header layout methods can read
		// their measured sizes.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mPlatContactHeaderView != null && mPlatContactHeaderViewVisible) {
			measureChild(mPlatContactHeaderView, widthMeasureSpec, heightMeasureSpec);
		}
		if (mSecretContactHeaderView != null && mSecretContactHeaderViewVisible) {
			measureChild(mSecretContactHeaderView, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Does nothing until rows exist and the adapter has filled headerIndexs.
		if (getChildCount() > 0 && ItemHeaderStateWatcherInterface.headerIndexs.size() > 0) {
			// it's time to invalidate the header view
			if (ItemHeaderStateWatcherInterface.headerIndexs.get(firstVisibleItem) != null) {
				switch ((ItemHeaderStateWatcherInterface.headerIndexs
						.get(firstVisibleItem)).contactGroup.groupType) {
					// Any type other than 1 or 3, or a position with no entry, hides both headers.
					case 1:
						platTitleViewShow(firstVisibleItem);
						break;
					case 3:
						secretTileViewShow(firstVisibleItem);
						break;
					default:
						mPlatContactHeaderViewVisible = false;
						mSecretContactHeaderViewVisible = false;
						break;
				}

			} else {
				mPlatContactHeaderViewVisible = false;
				mSecretContactHeaderViewVisible = false;
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mSecretContactHeaderViewVisible) {
			switch (ev.getAction()) {
				// A down inside the header area is consumed, so the matching ACTION_UP comes here
				// too.
				case MotionEvent.ACTION_DOWN:
					mDownX = ev.getX();
					mDownY = ev.getY();
					if (mDownX <= mSecretHeaderViewWidth
							&& mDownY <= mSecretHeaderViewHeight) {
						return true;
					}
					break;
				case MotionEvent.ACTION_UP:
					float cX = ev.getX();
					float cY = ev.getY();
					float dX = Math.abs(cX - mDownX);
					float dY = Math.abs(cY - mDownY);
					// Counts as a tap when the up lands inside the header and has moved no more
					// than the header's width and height; for example, a 100x40 header accepts a
					// down at (10,10) followed by an up at (90,30).
					if (cX <= mSecretHeaderViewWidth
							&& cY <= mSecretHeaderViewHeight
							&& dX <= mSecretHeaderViewWidth
							&& dY <= mSecretHeaderViewHeight) {
						int firstVisibleItem = this
								.getFirstVisiblePosition();
						if (mSecretContactHeaderView != null) {
							if ((ItemHeaderStateWatcherInterface.headerIndexs
									.get(firstVisibleItem)).contactGroup.groupType == 3) {
								mItemHeaderStateWatcherInterface
										.onSecretHeaderClicked(firstVisibleItem);
							}
						}
						// Consumed even when the group is not type 3, so the tap never reaches the
						// rows.
						return true;
					}
					break;
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The adapter must implement ItemHeaderStateWatcherInterface, or this cast throws
		// ClassCastException.
		mItemHeaderStateWatcherInterface = (ItemHeaderStateWatcherInterface) adapter;
	}

	/**
	 * Optional; receives the what-0 message when the platform header's group changes.
	 */
	private Handler mHandler;

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	public void setPlatContactHeaderView(View view) {
		this.mPlatContactHeaderView = view;
		// The view must be non-null, because a click listener is attached to it straight away.
		this.mPlatContactHeaderView.setOnClickListener(new PlatHeaderClickListener(this));
	}

	public void setSecretContactHeaderView(View mSecretContactHeaderView) {
		this.mSecretContactHeaderView = mSecretContactHeaderView;
		this.mSecretContactHeaderView.setOnClickListener(new SecretHeaderClickListener(this));
	}
}
