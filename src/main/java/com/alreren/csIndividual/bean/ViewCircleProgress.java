/*
 * Draws transfer progress as a wedge swept clockwise from twelve o'clock behind a filled inner
 * circle that shows the percentage text. The constructor reads colors, text size, ring width and
 * starting progress from XML attributes, and only then does initVariable build the three paints
 * from those values, so that order must hold. setProgress stores a new value and posts a redraw.
 * The geometry uses the view's width as the side of a square.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alreren.csIndividual.R;

public class ViewCircleProgress extends View {
	final String tag = "ViewCircleProgress";
	private Paint mCirclePaint;
	private Paint mRingPaint;
	private Paint mTextPaint;
	
	private int mCircleColor;
	private int mRingColor;
	private int mProgressTextColor;
	
	private int mProgress=0;
	private float mRadius;
	private Point mCenter;
	private int mProgressTextSize=15;
	private int mRingWidth=5;
	private int mTotalProgress=100;
	private RectF oval;
	private float mTxtHeight;
	Context mContext;
	public ViewCircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCenter = new Point();
		oval = new RectF();
		initFromAttributes(context, attrs);
		initVariable();
	}
	/**
	 * 初始化变量 Paint
	 */
	private void initVariable() {
		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setColor(mCircleColor);
		mCirclePaint.setStyle(Paint.Style.FILL);
		
		mRingPaint = new Paint();
		mRingPaint.setAntiAlias(true);
		mRingPaint.setColor(mRingColor);
		mRingPaint.setStrokeWidth(2);
		mRingPaint.setStyle(Paint.Style.FILL);

		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setColor(mProgressTextColor);
		mTextPaint.setTextSize(mProgressTextSize);
		Paint.FontMetrics fm = mTextPaint.getFontMetrics();
		// Text height is ascent-to-descent, rounded up, and is used in onDraw to place the
		// baseline near the vertical centre.
		mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
	}

	/**
	 * Each getter defaults to the current field value, so attributes left unset keep their
	 * defaults. A color with no attribute stays 0, which is fully transparent.
	 */
	public void initFromAttributes(Context context, AttributeSet attrs) {
		mContext = context;
		int count ;
		int index;
		
		if(attrs!=null){
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.ViewCircleProgress);
			count = a.getIndexCount();
			index = 0;
			for (int i = 0; i < count; i++) {
				index = a.getIndex(i);
				switch (index) {
				case R.styleable.ViewCircleProgress_circle_prog:
					mProgress = a.getInteger(index, mProgress);
					break;
				case R.styleable.ViewCircleProgress_circle_prog_txt_size:
					mProgressTextSize = a.getDimensionPixelSize(index, mProgressTextSize);
					break;
				case R.styleable.ViewCircleProgress_circle_prog_ring_width:
					mRingWidth = a.getDimensionPixelSize(index,mRingWidth);
					break;
				case R.styleable.ViewCircleProgress_circle_prog_txt_color:
					mProgressTextColor = a.getColor(index, Color.RED);
					break;
				case R.styleable.ViewCircleProgress_circle_bg_color:
					mCircleColor = a.getColor(index, Color.BLACK);
					break;
				case R.styleable.ViewCircleProgress_circle_counter_rate_ring_color:
					mRingColor = a.getColor(index, Color.GREEN);
					break;
				
				}
			}
			a.recycle();
		}
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Only the width is read, so the drawing assumes a square view, e.g. width 100 gives
		// centre (50, 50).
		int min = getWidth();
		mCenter.x = min / 2;
		mCenter.y = min / 2;
		//加上外层的边框
		if(mRingWidth>=min/2){
			mRingWidth=(int) (min/2*0.2);//当ringwidth的值过大时取半径的20%
		}
		mRadius = min/2-mRingWidth;
		//0~100%  
		
		if(mProgress>0){
			oval.left=0;
			oval.top=0;
			oval.right=min;
			oval.bottom=min;
			
			float percent = (float)mProgress/mTotalProgress;
			// The sweep starts at -90 degrees, i.e. the top; progress 25 sweeps 90 degrees.
			// useCenter true draws a filled wedge, and the inner circle drawn next covers its
			// middle so only a ring of mRingWidth shows.
			canvas.drawArc(oval, -90, 360 * percent, true, mRingPaint);
		}
		
		    
		// 绘制进度文字内圆  
		canvas.drawCircle(mCenter.x, mCenter.y, mRadius, mCirclePaint);  
		String text = mProgress+"%";  
		float textWidth = mTextPaint.measureText(text, 0, text.length());
		
		// The text is centred horizontally by its measured width, and its baseline is lowered by a
		// quarter of the text height to sit roughly in the middle.
		canvas.drawText(text, mCenter.x-textWidth/2, mCenter.y+mTxtHeight/4,mTextPaint);  
	}
	
	/**
	 * postInvalidate lets this be called from a non-UI thread; the value is not clamped here, so
	 * callers cap it.
	 */
	public void setProgress(int progress){
		mProgress = progress;
		postInvalidate();
	}
}
