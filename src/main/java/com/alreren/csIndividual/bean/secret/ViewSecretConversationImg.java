/*
 * Builds a combined avatar image for a secret conversation. setConversation resolves up to three
 * contacts from the conversation's chat keys and draws each contact's face into one of three image
 * slots. It then measures, lays out and snapshots this view into a bitmap, which it stores in
 * MainActivity.self.conversationFace under the conversation id. When fewer than three contacts
 * resolve, nothing is drawn or stored.
 */
package com.alreren.csIndividual.bean.secret;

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
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewSecretConversationImg extends RelativeLayout {

	final static String tag = "ViewSecretConversationImg";
	
	Context mContext;
	Conversation mConversation;
	ImageView ivFace1, ivFace2, ivFace3;

	public ViewSecretConversationImg(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	/**
	 * Inflating with attachToRoot true places the layout's children under this view, which lets
	 * the findViewById calls below find the three face slots.
	 */
	private void initFromAttributes(Context context, AttributeSet attributeSet) {
		mContext = context;
		LayoutInflater.from(context).inflate(
				R.layout.part_chat_info_group_chat_info, this, true);
		if (ivFace1 == null) {
			ivFace1 = (ImageView) findViewById(R.id.ivFace1);
		}
		if (ivFace2 == null) {
			ivFace2 = (ImageView) findViewById(R.id.ivFace2);
		}
		if (ivFace3 == null) {
			ivFace3 = (ImageView) findViewById(R.id.ivFace3);
		}
	}

	/**
	 * A null contact leaves the slot showing whatever it showed before.
	 */
	private void showImage(Contact contact, ImageView imageView) {
		if (contact != null) {
			boolean hasLocalFacePath = false;
			// The local thumbnail is used only when face_url and diskFacePath are both non-empty
			// and the thumbnail file exists on disk. Otherwise a default picture is chosen by sex.
			if (contact.face_url != null
					&& !"".equals(contact.face_url)
					&& contact.diskFacePath != null
					&& !"".equals(contact.diskFacePath)
					&& contact.secretDiskFaceThumbnailPath != null
					&& new File(contact.secretDiskFaceThumbnailPath).exists()) {

				hasLocalFacePath = true;
			}

			if (hasLocalFacePath) {
				imageView.setImageURI(Uri
						.parse(contact.secretDiskFaceThumbnailPath));

			} else {
				// Any sex other than MALE (case ignored), including null, falls through to the
				// woman default.
				if (contact.sex !=null 
						&&  "MALE".equalsIgnoreCase(contact.sex)) {
					imageView.setImageResource(R.drawable.default_man);
				} else {
					imageView.setImageResource(R.drawable.default_woman);
				}
			}
		}
	}

	
	
	/**
	 * A null conversation returns at once, leaving the earlier conversation and images in place.
	 */
	public void setConversation(Conversation mConversation) {
		TraceLogger.logInfo(tag, "显示心形组合头像1");
	
		if (mConversation != null) {
			this.mConversation = mConversation;
			List<Contact> contacts = new ArrayList<Contact>();
	
			// Keys whose lookup returns null are skipped. For example, with five keys where the
			// second does not resolve, the contacts come from keys one, three and four, and the
			// loop stops after key four.
			for (int i = 0; i < this.mConversation.chatKeyArray.length; i++) {
				Contact contact = SecretFactory.getInstance()
						.getSecretFriend(mConversation.secretPcId,
								mConversation.chatKeyArray[i]);
				if (contact != null) {
					contacts.add(contact);
				}
	
				if (contacts.size() >= 3) {
					break;
				}
			}
			// All three slots must be filled before the snapshot is taken, so two valid contacts
			// produce no image at all.
			if (contacts.size() >= 3) {
				showImage(contacts.get(0), ivFace1);
				showImage(contacts.get(1), ivFace2);
				showImage(contacts.get(2), ivFace3);
	
				// Render this view off-screen and copy its drawing cache as the combined face
				Bitmap temp = null;
				Bitmap bitmap = null;
				try {
					this.setDrawingCacheEnabled(true);
					// With UNSPECIFIED and a size of 0, the view measures to whatever size its
					// content wants, and layout then places it at 0,0 with that size.
					int width =  MeasureSpec
							.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED);
	
	
					int height = MeasureSpec
							.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED);
					this.measure(width, height);
					this.layout(0, 0, this.getMeasuredWidth(),
							this.getMeasuredHeight());
					this.buildDrawingCache();
					temp = this.getDrawingCache();
					// If the drawing cache is null, for example when the measured size is zero,
					// createBitmap throws. The catch then prints the trace and bitmap stays null,
					// which sends control to the failure log below.
					bitmap = Bitmap.createBitmap(temp);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (bitmap != null && !bitmap.isRecycled()) {
					TraceLogger.logInfo(tag, "显示心形组合头像2_保存生成的心情头像");
					MainActivity.self.conversationFace.put(
							mConversation.id, bitmap);
				} else {
					TraceLogger.logInfo(tag, "显示心形组合头像3_生成头像失败");
				}
				// Only the drawing cache is released here. The bitmap put in the map is left
				// alone.
				if (temp != null && !temp.isRecycled()) {
					// When temp is null the drawing cache is left enabled.
					this.setDrawingCacheEnabled(false);
				}
			}
		}
	}

}
