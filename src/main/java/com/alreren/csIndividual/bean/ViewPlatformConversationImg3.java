/*
 * Builds a combined avatar for a group conversation from its first three contacts and caches it as
 * a bitmap. setConversation resolves the ids in chatKeyArray through ChatFactory and stops at
 * three matches, then fills the three ImageViews through showImage. It then measures, lays out and
 * renders this view into its drawing cache, copies that cache and stores the copy in
 * MainActivity.self.conversationFace under the conversation id. With fewer than three resolved
 * contacts, nothing is drawn or stored.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
 * 
 *
 *组合头像
 */
public class ViewPlatformConversationImg3 extends RelativeLayout{
	ImageView ivFace1,ivFace2,ivFace3;//显示参与聊天的前三位的头像
	Context mContext;
	Conversation mConversation;

	static final String tag="ViewPlatformConversationImg3";

	
	public ViewPlatformConversationImg3(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}
	
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext = context;
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		layoutInflater.inflate(R.layout.layout_platform_conversation_img3, this,true);
		if(ivFace1==null)
		ivFace1 =(ImageView)findViewById(R.id.ivFace1);
		if(ivFace2==null)
		ivFace2 =(ImageView)findViewById(R.id.ivFace2);
		if(ivFace3==null)
		ivFace3 =(ImageView)findViewById(R.id.ivFace3);
	}
	
	/**
	 * The disk thumbnail is used only if face_url, diskFacePath and diskFaceThumbnailPath are all
	 * non-empty and the thumbnail file exists. Otherwise a placeholder chosen by sex is shown, and
	 * a null contact leaves the view unchanged.
	 */
	private void showImage(Contact contact,ImageView iv){
		if(contact!=null){
			boolean isDiskFaceExists = true;
			if (contact.face_url == null || "".equals(contact.face_url)) {
				isDiskFaceExists = false;
			} else if (contact.diskFacePath == null || "".equals(contact.diskFacePath)) {
				isDiskFaceExists = false;
			} else if (contact.diskFaceThumbnailPath == null || "".equals(contact.diskFaceThumbnailPath)||!(new File(contact.diskFaceThumbnailPath).exists())) {
				isDiskFaceExists = false;
			}  
			if (isDiskFaceExists) {
				//显示聊天头像
				iv.setImageURI(Uri.parse(contact.diskFaceThumbnailPath));
			} else {
				//显示性别区分头像
				if(contact.sex==null||!"MALE".equalsIgnoreCase(contact.sex)){
					iv.setImageResource(R.drawable.student_female);
				}else{
					iv.setImageResource(R.drawable.student_male);
				}
			}
		}
	}
	
	public void setConversation(Conversation conversation){
		Bitmap bitmap = null;
		TraceLogger.logInfo(tag,"显示平台组合头像[3]1");
		if(conversation!=null){
			mConversation =conversation;
			//参与平台会话的前三个帐号
			List<Contact> list= new ArrayList<Contact>();
		
			// Ids with no contact are skipped, so with ids a, b, c, d and b unknown the faces are
			// a, c, d.
			for(int i=0;i<mConversation.chatKeyArray.length;i++){
				Contact contact = ChatFactory.getInstance().getContactById(mConversation.chatKeyArray[i]);
				if(contact!=null){
					list.add(contact);
				}
				if(list.size()>=3){
					break;
				}
			}
			if(list.size()>=3){
				//头像
				showImage(list.get(0),ivFace1);
				showImage(list.get(1),ivFace2);
				showImage(list.get(2),ivFace3);
			
				View itemView = this;
				Bitmap imgConversationFace = null;
				try {
					itemView.setDrawingCacheEnabled(true);
					
					// An UNSPECIFIED spec of 0 lets the view take its natural size, and layout at
					// the origin gives buildDrawingCache real dimensions even when the view is not
					// attached.
					itemView.measure(
							View.MeasureSpec.makeMeasureSpec(0,
									View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0,
									View.MeasureSpec.UNSPECIFIED));
					itemView.layout(0, 0, itemView.getMeasuredWidth(),
							itemView.getMeasuredHeight());
					itemView.buildDrawingCache();
					imgConversationFace = itemView.getDrawingCache();
					// A copy is made because the drawing cache is released below; only the copy
					// goes into conversationFace, keyed by conversation id.
					bitmap = Bitmap.createBitmap(imgConversationFace);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(bitmap!=null&&!bitmap.isRecycled()){
					TraceLogger.logInfo(tag,"显示平台组合头像[3]2_保存生成的心情头像");
					// MainActivity.self must be non-null at this point.
					MainActivity.self.conversationFace.put(conversation.id, bitmap);
				}else{
					TraceLogger.logInfo(tag,"显示平台组合头像[3]3_生成头像失败");
				}
				// The drawing cache is switched off only when a cache bitmap was obtained, which
				// releases it now that the copy is stored.
				if(imgConversationFace!=null&&!imgConversationFace.isRecycled()){
					itemView.setDrawingCacheEnabled(false);
				}
			}
		}
	}
}
