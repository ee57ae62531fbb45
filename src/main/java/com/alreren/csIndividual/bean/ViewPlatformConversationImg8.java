package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out eight contact faces (ViewPlatformConversationImg9: nine) and renders them once into a
 * bitmap, stored in MainActivity.self.conversationFace under the conversation id.
 */
public class ViewPlatformConversationImg8 extends RelativeLayout {

	final static String tag = "ViewPlatformConversationImg";
	static final int[] FACE_IDS = { R.id.ivFace1, R.id.ivFace2, R.id.ivFace3, R.id.ivFace4,
			R.id.ivFace5, R.id.ivFace6, R.id.ivFace7, R.id.ivFace8, R.id.ivFace9 };
	Context mContext;
	final int faces;
	ImageView[] ivFaces;
	Conversation mConversation;

	public ViewPlatformConversationImg8(Context context, AttributeSet attrs) {
		this(context, attrs, R.layout.view_platform_conversation_img8, 8);
	}

	ViewPlatformConversationImg8(Context context, AttributeSet attrs, int layoutId, int faces) {
		super(context, attrs);
		mContext = context;
		this.faces = faces;
		LayoutInflater.from(context).inflate(layoutId, this, true);
		ivFaces = new ImageView[faces];
		for (int i = 0; i < faces; i++) {
			ivFaces[i] = (ImageView) findViewById(FACE_IDS[i]);
		}
	}

	/**
	 * The thumbnail is used when face_url and diskFacePath are set and the thumbnail file exists;
	 * otherwise the default face of the contact's sex.
	 */
	private void showImage(Contact c, ImageView iv) {
		boolean showDown = c.face_url != null && !"".equals(c.face_url) && c.diskFacePath != null
				&& !"".equals(c.diskFacePath) && c.diskFaceThumbnailPath != null
				&& new File(c.diskFaceThumbnailPath).exists();
		if (showDown) {
			iv.setImageURI(Uri.parse(c.diskFaceThumbnailPath));
		} else if (c.sex != null && "MALE".equalsIgnoreCase(c.sex)) {
			iv.setImageResource(R.drawable.student_male);
		} else {
			iv.setImageResource(R.drawable.student_female);
		}
	}

	public void setConversation(Conversation c) {
		TraceLogger.logInfo(tag, "显示平台组合头像[" + faces + "]1");
		if (null == c) {
			return;
		}
		mConversation = c;
		List<Contact> listContact = new ArrayList<Contact>();
		// Unknown ids are skipped; the first known participants fill the slots in order.
		for (int i = 0; i < mConversation.chatKeyArray.length && listContact.size() < faces; i++) {
			Contact contact = ChatFactory.getInstance().getContactById(mConversation.chatKeyArray[i]);
			if (contact != null) {
				listContact.add(contact);
			}
		}
		// With fewer known contacts nothing is drawn or stored.
		if (listContact.size() < faces) {
			return;
		}
		for (int i = 0; i < faces; i++) {
			showImage(listContact.get(i), ivFaces[i]);
		}
		Bitmap bitmap = null;
		Bitmap tempBitmap = null;
		try {
			// Measured UNSPECIFIED and laid out at that size, the view has a drawing cache even
			// when it is not attached; the cache is copied because it is recycled below.
			setDrawingCacheEnabled(true);
			measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
			buildDrawingCache();
			tempBitmap = getDrawingCache();
			bitmap = Bitmap.createBitmap(tempBitmap);
		} catch (Exception e) {
			e.printStackTrace();
			TraceLogger.logInfo(tag, "显示平台组合头像[" + faces + "]2_生成头像异常");
		}
		if (bitmap == null || bitmap.isRecycled()) {
			TraceLogger.logInfo(tag, "显示平台组合头像[" + faces + "]2_生成头像失败");
		} else {
			TraceLogger.logInfo(tag, "显示平台组合头像[" + faces + "]2_保存生成的心情头像");
			MainActivity.self.conversationFace.put(mConversation.id, bitmap);
		}
		setDrawingCacheEnabled(false);
		if (null != tempBitmap && !tempBitmap.isRecycled()) {
			tempBitmap.recycle();
		}
	}
}
