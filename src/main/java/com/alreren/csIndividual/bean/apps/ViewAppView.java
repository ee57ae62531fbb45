package com.alreren.csIndividual.bean.apps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.input.SoftKeyInputConnection;

/**
 * The remote app's screen in AppViewActivity: its DrawThread draws Tool.originalBitmap (the
 * frames ReceiverThread decodes, Attribute.VIEW_WIDTH x VIEW_HEIGHT) scaled to the view; touches
 * become MRP mouse calls at the remote coordinates; the soft keyboard types through
 * SoftKeyInputConnection.
 */
public class ViewAppView extends SurfaceView implements SurfaceHolder.Callback {

	/** Set while a long press holds the left button down at (selbut_x, selbut_y) for the right menu. */
	public static boolean IS_MOUSE_SEL = false;
	public static int selbut_x = 0;
	public static int selbut_y = 0;

	/** True while the surface exists, so the draw thread may lock its canvas. */
	public boolean IS_CAN_PAINT = false;
	/** Why the last draw was asked for: 4 keyboard shown or hidden, 5, -100 a new frame. */
	public int currentStatus = 0;
	public DrawThread mDrawThread;

	final GestureDetector gestureDetector;

	public ViewAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
		gestureDetector = new GestureDetector(context, new MouseGestureListener());
	}

	public int getViewWidth() {
		return getWidth();
	}

	public int getViewHeight() {
		return getHeight();
	}

	/** View x to the remote screen's x. */
	int remoteX(float x) {
		return getWidth() > 0 ? (int) (x * Attribute.VIEW_WIDTH / getWidth()) : (int) x;
	}

	/** View y to the remote screen's y. */
	int remoteY(float y) {
		return getHeight() > 0 ? (int) (y * Attribute.VIEW_HEIGHT / getHeight()) : (int) y;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		IS_CAN_PAINT = true;
		if (mDrawThread == null) {
			mDrawThread = new DrawThread(this);
			mDrawThread.start();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mDrawThread.mHandler != null) {
			mDrawThread.mHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		IS_CAN_PAINT = false;
		mDrawThread.quit();
		mDrawThread = null;
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		return new SoftKeyInputConnection(this, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/** Tap: left click; double tap: double click; long press: select and right menu; drag: pointer or scroll. */
	class MouseGestureListener extends GestureDetector.SimpleOnGestureListener {

		AppViewActivity activity() {
			return (AppViewActivity) getContext();
		}

		/** Where a touch acts: at the pointer while the mouse is shown, else at the touch. */
		float pointX(AppViewActivity activity, MotionEvent e) {
			return activity.mMouseShowing ? activity.mMousePositionX : e.getX();
		}

		float pointY(AppViewActivity activity, MotionEvent e) {
			return activity.mMouseShowing ? activity.mMousePositionY : e.getY();
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			AppViewActivity activity = activity();
			int h = AppFactory.getInstance().mResourceHandle;
			activity.showOrHiddenRightMenu(2, 0, 0);
			if (IS_MOUSE_SEL) {
				MRP.ActMouseUp(h, selbut_x, selbut_y, 0);
				IS_MOUSE_SEL = false;
			}
			float x = pointX(activity, e);
			float y = pointY(activity, e);
			MRP.ActMouseDown(h, remoteX(x), remoteY(y), 0);
			MRP.ActMouseUp(h, remoteX(x), remoteY(y), 0);
			activity.showMouseDownImg(x, y);
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			AppViewActivity activity = activity();
			int h = AppFactory.getInstance().mResourceHandle;
			float x = pointX(activity, e);
			float y = pointY(activity, e);
			for (int i = 0; i < 2; i++) {
				MRP.ActMouseDown(h, remoteX(x), remoteY(y), 0);
				MRP.ActMouseUp(h, remoteX(x), remoteY(y), 0);
			}
			activity.showMouseDoubleDownImg(x, y);
			return true;
		}

		/** Selects with the left button held and shows the right menu above the touch. */
		@Override
		public void onLongPress(MotionEvent e) {
			AppViewActivity activity = activity();
			float x = pointX(activity, e);
			float y = pointY(activity, e);
			selbut_x = remoteX(x);
			selbut_y = remoteY(y);
			MRP.ActMouseDown(AppFactory.getInstance().mResourceHandle, selbut_x, selbut_y, 0);
			IS_MOUSE_SEL = true;
			activity.showMouseDownImg(x, y);
			activity.showOrHiddenRightMenu(1, (int) e.getRawX(), (int) e.getRawY());
		}

		/** Moves the pointer while the mouse is shown, else scrolls the remote window. */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
			AppViewActivity activity = activity();
			int h = AppFactory.getInstance().mResourceHandle;
			if (activity.mMouseShowing) {
				activity.mMousePositionX = Math.max(0, Math.min(getWidth(), activity.mMousePositionX - (int) dx));
				activity.mMousePositionY = Math.max(0, Math.min(getHeight(), activity.mMousePositionY - (int) dy));
				activity.updateMousePosition();
				MRP.ActMouseMove(h, remoteX(activity.mMousePositionX), remoteY(activity.mMousePositionY));
			} else {
				MRP.ActScroll(h, remoteX(dx), remoteY(dy));
			}
			return true;
		}
	}

	/**
	 * Draws on its own looper; DrawThreadHandler takes the draw requests (1 redraw, 2, 3 new
	 * frame, 4 keyboard).
	 */
	public static class DrawThread extends HandlerThread {
		final ViewAppView parentView;
		public Handler mHandler;

		DrawThread(ViewAppView parentView) {
			super("ViewAppView.DrawThread");
			this.parentView = parentView;
		}

		@Override
		protected void onLooperPrepared() {
			mHandler = new DrawThreadHandler(this);
			mHandler.sendEmptyMessage(1);
		}

		/** Draws the latest frame scaled to the whole view. */
		void draw() {
			SurfaceHolder holder = parentView.getHolder();
			Canvas canvas = holder.lockCanvas();
			if (canvas == null) {
				return;
			}
			try {
				canvas.drawColor(Color.BLACK);
				Bitmap frame = Tool.originalBitmap;
				if (frame != null && !frame.isRecycled()) {
					canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
				}
			} catch (Exception e) {
				TraceLogger.logInfo("ViewAppView", "绘制失败:" + e);
			} finally {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
