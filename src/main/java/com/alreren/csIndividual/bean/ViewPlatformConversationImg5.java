/*
 * Renders a five-face group avatar and caches it as a bitmap keyed by conversation id.
 * Construction inflates the five-slot layout and binds its ImageViews. setConversation then looks
 * up contacts for the conversation's chat keys and keeps the first five found. It draws each face
 * or a default drawable into its slot, renders the view off screen through the drawing cache, and
 * puts a copy into MainActivity.self.conversationFace.
 */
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

public class ViewPlatformConversationImg5 extends RelativeLayout {

	final static String tag = "ViewPlatformConversationImg5";
	Context mContext;

	ImageView ivFace1;
	ImageView ivFace2;
	ImageView ivFace3;
	ImageView ivFace4;
	ImageView ivFace5;

	Conversation mConversation;

	public ViewPlatformConversationImg5(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	/**
	 * Because the layout is attached to this view during inflation, findViewById on this view
	 * finds the five slots; the null checks only matter if this runs again.
	 */
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// 5人组合头像布局
		inflater.inflate(R.layout.view_platform_conversation_img5, this, true);

		// The inflated layout must hold all five ivFace ids; a missing one
		// leaves its field null and showImage fails on it.
		if (ivFace1 == null) {
			ivFace1 = (ImageView) findViewById(R.id.ivFace1);
		}
		if (ivFace2 == null) {
			ivFace2 = (ImageView) findViewById(R.id.ivFace2);
		}
		if (ivFace3 == null) {
			ivFace3 = (ImageView) findViewById(R.id.ivFace3);
		}
		if (ivFace4 == null) {
			ivFace4 = (ImageView) findViewById(R.id.ivFace4);
		}
		if (ivFace5 == null) {
			ivFace5 = (ImageView) findViewById(R.id.ivFace5);
		}
	}

	/**
	 * Chooses the image for one slot, in order: the thumbnail file, when face_url and diskFacePath
	 * are non-empty and the file exists; then the male drawable for sex "MALE" in any case; else
	 * the female drawable. A null contact is ignored.
	 */
	private void showImage(Contact c, ImageView iv) {
		if (c != null) {
			boolean showDown = (c.face_url != null && (!("".equals(c.face_url)))
					&& c.diskFacePath != null
					&& (!("".equals(c.diskFacePath)))
					&& c.diskFaceThumbnailPath != null && new File(
					c.diskFaceThumbnailPath).exists());
			if (showDown) {
				iv.setImageURI(Uri.parse(c.diskFaceThumbnailPath));
			} else if (c.sex != null && ("MALE".equalsIgnoreCase(c.sex))) {
				// 男性默认头像
				iv.setImageResource(R.drawable.male);
			} else {
				// 其他默认头像
				iv.setImageResource(R.drawable.female);
			}
		}
	}

	public void setConversation(Conversation c) {
		TraceLogger.logInfo(tag, "显示平台组合头像[5]1");

		if (null != c) {
			mConversation = c;
			List<Contact> listContact = new ArrayList<Contact>();
			// chatKeyArray must be non-null. Each key costs a ChatFactory lookup until five
			// contacts are found, so with twelve keys that all resolve, only the first five are
			// looked up.
			for (int i = 0; i < mConversation.chatKeyArray.length; i++) {
				Contact contact = ChatFactory.getInstance().getContactById(
						mConversation.chatKeyArray[i]);
				if (contact != null) {
					listContact.add(contact);
				}
				if (listContact.size() >= 5) {
					break;
				}
			}

			// Fewer than five contacts means no redraw and no cached bitmap for this conversation.
			if (listContact.size() >= 5) {
				Contact contact1 = listContact.get(0);
				showImage(contact1, ivFace1);
				Contact contact2 = listContact.get(1);
				showImage(contact2, ivFace2);
				Contact contact3 = listContact.get(2);
				showImage(contact3, ivFace3);
				Contact contact4 = listContact.get(3);
				showImage(contact4, ivFace4);
				Contact contact5 = listContact.get(4);
				showImage(contact5, ivFace5);

				Bitmap bitmap = null;
				// 保存生成的新bitmap,必须是复制的，否则可能出现画面已经被回收了
				Bitmap tempBitmap = null;
				// The view is measured to its content and placed at the origin before the cache is
				// built, because an unattached view has no size and so no cache. Failures in these
				// steps are caught and leave bitmap null.
				try {
					// 启用DrawingCache并创建位图
					setDrawingCacheEnabled(true);
					// 这个方法作用就是测量这个View的宽高
					// 注意：View在测量时，系统会首先判断这个View是不是一个父View，如果是的话，要先调用onMeasure()保证子View都测量好之后
					// ，父View才能根据子View的宽高和自身的情况来测量自己的大小
					measure(MeasureSpec.makeMeasureSpec(0,
							MeasureSpec.UNSPECIFIED), MeasureSpec
							.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

					// 这个方法作用就是根据你传进去的left、top、right、bottom的值来确定你这个View在屏幕中显示的位置
					layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
					// 创建用来做缓存的Bitmap
					buildDrawingCache();
					// 将该控件的cache内容转换成Bitmap
					tempBitmap = getDrawingCache();
					bitmap = Bitmap.createBitmap(tempBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A null or recycled copy is only logged; nothing is stored.
				if (bitmap == null || bitmap.isRecycled()) {
					TraceLogger.logInfo(tag, "显示平台组合头像[5]2_生成头像失败");
				} else {
					TraceLogger.logInfo(tag, "显示平台组合头像[5]2_保存生成的心情头像");
					// Requires MainActivity.self to be non-null. The copy is stored rather than
					// the cache bitmap, which belongs to the view.
					MainActivity.self.conversationFace.put(mConversation.id,
							bitmap);
				}
				// The view's drawing cache is released only after the copy is stored; also reached
				// when the copy failed, since tempBitmap is set first.
				if (null != tempBitmap && !tempBitmap.isRecycled()) {
					setDrawingCacheEnabled(false);
				}
			}
		}
	}

}
