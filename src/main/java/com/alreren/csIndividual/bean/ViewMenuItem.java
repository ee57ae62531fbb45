/*
 * A LinearLayout menu row made of a left label, a middle text and a right-hand image, inflated
 * from layout_menu_item. The constructor inflates the row, reads the ViewMenuItem XML attributes
 * into fields, then finds the three children and applies text, colors, left layout params, middle
 * gravity and line spacing, and image visibility. Field initializers run after super() returns and
 * before the rest of the constructor body, so the defaults declared below the method are already
 * set when the attributes are read. setMiddleText replaces the middle text afterwards.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;

public class ViewMenuItem extends LinearLayout  {
	Context mContext;
	private static final String tag = "ViewMenuItem";

	public ViewMenuItem(Context context) {
		// Rows created in code pass null attributes, so every field keeps its declared default.
		this(context, null);
	}
	TextView tvLeft;
	TextView tvMiddle;
	ImageView ivRight;
	public ViewMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext = context;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		inflater.inflate(R.layout.layout_menu_item, this,true);
		if(attrs!=null){
			TypedArray a = mContext.obtainStyledAttributes(attrs,
					R.styleable.ViewMenuItem);
			for (int i = 0; i < a.getIndexCount(); i++) {
				int index = a.getIndex(i);
				switch (index) {
				case R.styleable.ViewMenuItem_left_text_layout_width:
					// Passing the field as the default means an attribute that can't be read
					// leaves the default unchanged.
					mLeftTextLayoutWidth = a.getDimensionPixelSize(index,mLeftTextLayoutWidth);
					break;
				case R.styleable.ViewMenuItem_left_text:
					leftText= a.getText(index);
					break;
				case R.styleable.ViewMenuItem_left_text_color:
					mLeftTextColor = a.getColorStateList(index);
					break;
				case R.styleable.ViewMenuItem_left_text_layout_gravity:
					mLeftTextLayoutGravity = a.getInt(index, mLeftTextLayoutGravity);
					break;
				case R.styleable.ViewMenuItem_middle_text:
					middleText= a.getText(index);
					break;
				case R.styleable.ViewMenuItem_middle_text_color:
					middleTextColor = a.getColorStateList(index);
					break;
				case R.styleable.ViewMenuItem_middle_text_gravity:
					middleTextViewGravity = a.getInt(index, middleTextViewGravity);
					break;
				case R.styleable.ViewMenuItem_middle_text_line_spacing:
					middleTextLineSpacingExtra = a.getDimensionPixelSize(index, middleTextLineSpacingExtra);
					break;
				case R.styleable.ViewMenuItem_image_right_visible:
					// The raw int is passed on to setVisibility, so it must be one of
					// View.VISIBLE, INVISIBLE or GONE.
					rightImgVisibility = a.getInt(index, View.VISIBLE);
					break;
				}
			}
			TraceLogger.logInfo(tag,"mLeftTextLayoutGravity="+mLeftTextLayoutGravity);
			a.recycle();
		}
		/*
		 * 取值
		 */
		if(tvLeft==null){
			tvLeft = (TextView) findViewById(R.id.tvLeft);
		}
		if(tvMiddle==null){
			tvMiddle = (TextView) findViewById(R.id.tvMiddle);
		}
		if(ivRight==null){
			ivRight = (ImageView) findViewById(R.id.ivRight);
		}
		
		//左边的文字
		tvLeft.setText(leftText);
		
		// A missing left color falls back to solid black.
		ColorStateList colorStateList =  mLeftTextColor==null?ColorStateList.valueOf(Color.BLACK):mLeftTextColor;
		tvLeft.setTextColor(colorStateList);
		//左边的文字布局参数
		LinearLayout.LayoutParams leftParams = null;
		// -1 is the "not set" value and maps to WRAP_CONTENT; any other value is a pixel width.
		int leftWidth = mLeftTextLayoutWidth==-1?LinearLayout.LayoutParams.WRAP_CONTENT:mLeftTextLayoutWidth;
		leftParams = new LinearLayout.LayoutParams(leftWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same dimension resource gives both the top and bottom margin of the left label.
		int padding = mContext.getResources().getDimensionPixelSize(R.dimen.menu_item_padding_top_bottom);
		leftParams.topMargin= padding;
		leftParams.bottomMargin=padding;
		// Gravity is applied only when positive, so the -1 default leaves LinearLayout's own
		// placement.
		if (mLeftTextLayoutGravity>0) {
			leftParams.gravity = mLeftTextLayoutGravity;
		}
		tvLeft.setLayoutParams(leftParams);
		//中间的布局
		tvMiddle.setText(middleText);
		ColorStateList colorStateListMiddle =  middleTextColor==null?ColorStateList.valueOf(Color.BLACK):middleTextColor;
		tvMiddle.setTextColor(colorStateListMiddle);
		tvMiddle.setGravity(middleTextViewGravity);
		// Extra spacing is in pixels, with the multiplier kept at 1.
		tvMiddle.setLineSpacing(middleTextLineSpacingExtra, 1);
		//右边的布局
		ivRight.setVisibility(rightImgVisibility);
	}
	/**
	 * Defaults that apply when the matching XML attribute is absent.
	 */
	int mLeftTextLayoutWidth = -1;
	int mLeftTextLayoutGravity = -1;
	CharSequence leftText = "";
	ColorStateList mLeftTextColor = null;
	int middleTextViewGravity=Gravity.RIGHT;
	ColorStateList middleTextColor = null;
	CharSequence middleText="";
	int middleTextLineSpacingExtra=0;
	int rightImgVisibility=View.VISIBLE;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		TraceLogger.logInfo(tag,"onFinishInflate__初始化控件");
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		TraceLogger.logInfo(tag,"onMeasure");
		
	}
	
	
	/**
	 * 设置middleText
	 * @param middleText
	 */
	public void setMiddleText(CharSequence middleText) {
		TraceLogger.logInfo(tag,"设置中间显示的文字："+middleText);
		// The field is kept in step with the TextView so it holds the shown text.
		this.middleText = middleText;
		tvMiddle.setText(this.middleText);
	}
}
