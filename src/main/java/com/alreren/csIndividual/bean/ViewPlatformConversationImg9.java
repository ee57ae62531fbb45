package com.alreren.csIndividual.bean;

import android.content.Context;
import android.util.AttributeSet;

import com.alreren.csIndividual.R;

/**
 * The combined face of a conversation with nine or more participants: nine faces.
 */
public class ViewPlatformConversationImg9 extends ViewPlatformConversationImg8 {

	public ViewPlatformConversationImg9(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.view_platform_conversation_img9, 9);
	}
}
