package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreren.csIndividual.R;

/**
 * Pull-to-refresh wrapper around the ListView it holds: pulling the list down from its top shows a
 * header; let go past the header's height, it runs the OnRefreshListener (on RefreshHeaderTask's
 * worker thread) until finishRefreshing() hides the header again. The time of the last refresh is
 * kept per list id.
 */
public class RefreshableListView extends LinearLayout implements View.OnTouchListener {

	static final int STATUS_PULL_TO_REFRESH = 0;
	static final int STATUS_RELEASE_TO_REFRESH = 1;
	static final int STATUS_REFRESHING = 2;
	static final int STATUS_REFRESH_FINISHED = 3;
	static final String UPDATED_AT = "updated_at";
	static final long ONE_MINUTE = 60 * 1000;
	static final long ONE_HOUR = 60 * ONE_MINUTE;
	static final long ONE_DAY = 24 * ONE_HOUR;

	OnRefreshListener mListener;
	int mId = -1;
	SharedPreferences preferences;
	View header;
	ListView listView;
	ProgressBar progressBar;
	ImageView arrow;
	TextView description;
	TextView updateAt;
	MarginLayoutParams headerLayoutParams;
	int hideHeaderHeight;
	volatile int currentStatus = STATUS_REFRESH_FINISHED;
	int lastStatus = currentStatus;
	float yDown;
	int touchSlop;
	boolean loadOnce;
	boolean ableToPull;

	public RefreshableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		header = LayoutInflater.from(context).inflate(R.layout.load_chatmsg_refrash_head, this, false);
		progressBar = (ProgressBar) header.findViewById(R.id.rlv_progress);
		arrow = (ImageView) header.findViewById(R.id.rlv_arrow);
		description = (TextView) header.findViewById(R.id.rlv_description);
		updateAt = (TextView) header.findViewById(R.id.rlv_updated_at);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setOrientation(VERTICAL);
		addView(header, 0);
	}

	/** id keeps this list's last refresh time apart from the other lists'. */
	public void setOnRefreshListener(OnRefreshListener listener, int id) {
		mListener = listener;
		mId = id;
	}

	/** Called when the refresh work is done, from any thread: hides the header. */
	public void finishRefreshing() {
		currentStatus = STATUS_REFRESH_FINISHED;
		preferences.edit().putLong(UPDATED_AT + mId, System.currentTimeMillis()).commit();
		post(new Runnable() {
			@Override
			public void run() {
				new HideHeaderTask(RefreshableListView.this).execute();
			}
		});
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed && !loadOnce && getChildCount() > 1) {
			// Above its own height the header is out of sight.
			hideHeaderHeight = -header.getHeight();
			headerLayoutParams = (MarginLayoutParams) header.getLayoutParams();
			headerLayoutParams.topMargin = hideHeaderHeight;
			header.setLayoutParams(headerLayoutParams);
			listView = (ListView) getChildAt(1);
			listView.setOnTouchListener(this);
			loadOnce = true;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		setIsAbleToPull(event);
		if (!ableToPull) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			yDown = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getRawY() - yDown);
			// A move up with the header hidden, or one too short to be a pull, stays the list's.
			if (distance <= 0 && headerLayoutParams.topMargin <= hideHeaderHeight) {
				return false;
			}
			if (distance < touchSlop) {
				return false;
			}
			if (currentStatus != STATUS_REFRESHING) {
				currentStatus = headerLayoutParams.topMargin > 0 ? STATUS_RELEASE_TO_REFRESH
						: STATUS_PULL_TO_REFRESH;
				// The header follows the finger at half its speed.
				headerLayoutParams.topMargin = (distance / 2) + hideHeaderHeight;
				header.setLayoutParams(headerLayoutParams);
			}
			break;
		default:
			if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
				new RefreshHeaderTask(this).execute();
			} else if (currentStatus == STATUS_PULL_TO_REFRESH) {
				new HideHeaderTask(this).execute();
			}
			break;
		}
		if (currentStatus == STATUS_PULL_TO_REFRESH || currentStatus == STATUS_RELEASE_TO_REFRESH) {
			updateHeaderView();
			// While the header is pulled the list neither scrolls nor keeps a pressed row.
			listView.setPressed(false);
			listView.setFocusable(false);
			listView.setFocusableInTouchMode(false);
			lastStatus = currentStatus;
			return true;
		}
		return false;
	}

	/** Pulling is possible only while the list shows its first row at its top (or is empty). */
	void setIsAbleToPull(MotionEvent event) {
		View firstChild = listView.getChildAt(0);
		if (firstChild == null) {
			ableToPull = true;
		} else if (listView.getFirstVisiblePosition() == 0 && firstChild.getTop() == 0) {
			if (!ableToPull) {
				yDown = event.getRawY();
			}
			ableToPull = true;
		} else {
			if (headerLayoutParams.topMargin != hideHeaderHeight) {
				headerLayoutParams.topMargin = hideHeaderHeight;
				header.setLayoutParams(headerLayoutParams);
			}
			ableToPull = false;
		}
	}

	/** Shows the header's text, arrow or progress for the current status, when it changed. */
	void updateHeaderView() {
		if (lastStatus == currentStatus) {
			return;
		}
		if (currentStatus == STATUS_PULL_TO_REFRESH) {
			description.setText(getResources().getString(R.string.pull_to_refresh));
			arrow.setVisibility(View.VISIBLE);
			arrow.setRotation(0);
			progressBar.setVisibility(View.GONE);
		} else if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
			description.setText(getResources().getString(R.string.release_to_refresh));
			arrow.setVisibility(View.VISIBLE);
			arrow.setRotation(180);
			progressBar.setVisibility(View.GONE);
		} else if (currentStatus == STATUS_REFRESHING) {
			description.setText(getResources().getString(R.string.refreshing));
			progressBar.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.GONE);
		}
		refreshUpdatedAtValue();
	}

	void refreshUpdatedAtValue() {
		long lastUpdateTime = preferences.getLong(UPDATED_AT + mId, -1);
		long timePassed = System.currentTimeMillis() - lastUpdateTime;
		String value;
		if (lastUpdateTime == -1) {
			value = getResources().getString(R.string.not_updated_yet);
		} else if (timePassed < 0) {
			value = getResources().getString(R.string.time_error);
		} else if (timePassed < ONE_MINUTE) {
			value = getResources().getString(R.string.updated_just_now);
		} else if (timePassed < ONE_HOUR) {
			value = getResources().getString(R.string.updated_at, (timePassed / ONE_MINUTE) + " min");
		} else if (timePassed < ONE_DAY) {
			value = getResources().getString(R.string.updated_at, (timePassed / ONE_HOUR) + " h");
		} else {
			value = getResources().getString(R.string.updated_at, (timePassed / ONE_DAY) + " d");
		}
		updateAt.setText(value);
	}

	/** Pause of the header tasks between two steps. */
	void sleep(int time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
