/*
 * Infers soft keyboard visibility from the layout's bottom edge. The first layout records the
 * bottom as the full height and reports INIT. Later layouts keep the largest bottom seen. A bottom
 * below that height reports SHOW, and a return to it after a SHOW reports HIDE. Events raised
 * before a listener is set are not replayed.
 */
package com.alreren.csIndividual.bean.apps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alreren.csIndividual.tool.TraceLogger;

public class KeyboardListenLinearLayout extends LinearLayout
{
	/**
	 * Static, so every instance of this layout shares one recorded maximum bottom, and each new
	 * instance's first layout resets it.
	 */
	public static int mHeight;
	public final static byte KEYBOARD_STATE_INIT = -1;
	public final static byte KEYBOARD_STATE_HIDE = -2;
	public final static byte KEYBOARD_STATE_SHOW = -3;

	private boolean mHasInit = false;
	private boolean mHasKeyboard = false;
	private KeyboardStateListener onKeyboardStateChangedListener;
	public KeyboardListenLinearLayout(Context context)
	{
		super(context);
	}

	public KeyboardListenLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public KeyboardListenLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		TraceLogger.logInfo("监听软键盘的显示和隐藏", "changed="+changed+"|l="+l+"|t="+t+"|r="+r+"|b="+b);
		
		if(!mHasInit)
		{
			mHasInit = true;
			mHeight = b;
			if (onKeyboardStateChangedListener != null)
			{
				onKeyboardStateChangedListener.onStateChanged(KEYBOARD_STATE_INIT);
			}
		}else
		{
			// A growing bottom raises the maximum, e.g. bottoms 800 then 1000 keep 1000.
			mHeight = mHeight < b ? b : mHeight;
		}

		// Fires on every layout below the maximum, so SHOW can repeat, e.g. maximum 1000 with two
		// layouts at bottom 600 gives two SHOW calls.
		if(mHasInit && mHeight > b)
		{
			mHasKeyboard = true;
			if (onKeyboardStateChangedListener != null)
			{
				onKeyboardStateChangedListener
						.onStateChanged(KEYBOARD_STATE_SHOW);
			}
		}

		// mHasKeyboard makes HIDE fire once after a SHOW, not on every full-height layout.
		if(mHasInit &&  mHasKeyboard && mHeight == b)
		{
			mHasKeyboard = false;
			if (onKeyboardStateChangedListener != null)
			{
				onKeyboardStateChangedListener
						.onStateChanged(KEYBOARD_STATE_HIDE);
			}
		}

	}

	public void setOnKeyboardStateChangedListener(
			KeyboardStateListener onKeyboardStateChangedListener)
	{
		this.onKeyboardStateChangedListener = onKeyboardStateChangedListener;
	}
}
