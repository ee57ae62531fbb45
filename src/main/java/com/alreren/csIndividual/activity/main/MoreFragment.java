/*
 * Provides the "More" tab: the user's nickname, id and avatar, entries for profile, settings and
 * about, and an update row. Two popups, the avatar menu and the photo-source menu, are created
 * once with helper listeners. Showing either popup raises MainActivity's cover with
 * showOrHiddenCover(1), and dismissing either one lowers it with showOrHiddenCover(2). The root
 * view is cached across onCreateView calls. loadAvatar prefers an on-disk rounded face, otherwise
 * starts a download guarded by mDownLoadingFace, and falls back to a gender-based default
 * drawable.
 */
package com.alreren.csIndividual.activity.main;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.configuration.AboutActivity;
import com.alreren.csIndividual.activity.configuration.ConfigurationActivity;
import com.alreren.csIndividual.activity.contact.SelfProfileActivity;
import com.alreren.csIndividual.activity.filetransfer.GalleryActivity;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.menu.SaveVideoMenuPopup;
import com.alreren.csIndividual.bean.menu.ShareMenuPopup;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.UIPage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

public class MoreFragment extends Fragment implements OnDismissListener, OnClickListener {
	
	final String tag = "MoreFragment";
	
	/**
	 * Built lazily by initDisplayOptions and passed to every avatar load.
	 */
	DisplayImageOptions displayOptions;
	View rootView;
	
	RelativeLayout avatarLayout, updateLayout;
	ViewMenuItem accountItem, settingsItem, aboutItem;
	
	ImageView avatarImage;
	TextView nicknameText, idText;
	TextView accountHintText, updateText, latestVersionText;
	
	/**
	 * Both popups stay null until onCreateView first builds the view.
	 */
	ShareMenuPopup photoMenu;
	SaveVideoMenuPopup avatarMenu;
	
	OnClickListener avatarMenuListener;
	OnClickListener photoMenuListener;

	/**
	 * The listeners are created here so they already exist when onCreateView passes them into the
	 * popups.
	 */
	public MoreFragment() {
		avatarMenuListener = new AvatarMenuListener(this);
		photoMenuListener = new PhotoMenuListener(this);
	}

	/**
	 * Turns off memory and disk caching in the image loader, so each avatar load is not served
	 * from its caches. It also decodes in full ARGB_8888 colour.
	 */
	private void initDisplayOptions() {
		if (displayOptions == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			displayOptions = new DisplayImageOptions.Builder()
			 .cacheInMemory(false)
			 .cacheOnDisk(false)
			 .decodingOptions(options)
			 .build();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceLogger.logInfo(tag, "MoreFragment界面中的onCreate");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TraceLogger.logInfo(tag, "MoreFragment界面中的onCreateView");
		// Marks this tab as current every time the view is created, including when the cached view
		// is reused.
		MainActivity.self.CURRENT_FRAGMENT = 3;
		// Widgets and popups are built only once, and later calls reuse them.
		if(rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_more, container, false);
			
			avatarLayout = (RelativeLayout)rootView.findViewById(R.id.more_self_layout);
			avatarLayout.setOnClickListener(this);
			
			accountItem = (ViewMenuItem)rootView.findViewById(R.id.more_bind_account);
			accountItem.setOnClickListener(this);
			settingsItem = (ViewMenuItem)rootView.findViewById(R.id.more_settings);
			settingsItem.setOnClickListener(this);
			aboutItem = (ViewMenuItem)rootView.findViewById(R.id.more_about);
			aboutItem.setOnClickListener(this);
			
			idText = (TextView)rootView.findViewById(R.id.more_fragment_header_user_id);
			nicknameText = (TextView)rootView.findViewById(R.id.more_self_nick_name);

			avatarImage = (ImageView)rootView.findViewById(R.id.more_fragment_header_avatar);
			avatarImage.setOnClickListener(this);
			
			accountHintText = (TextView)rootView.findViewById(R.id.more_bind_account_hint_text);
			updateText = (TextView)rootView.findViewById(R.id.more_update_tip_text);
			latestVersionText = (TextView)rootView.findViewById(R.id.more_latest_version_text);
			
			updateLayout = (RelativeLayout)rootView.findViewById(R.id.more_update_layout);
			
			avatarMenu = new SaveVideoMenuPopup(getActivity(), avatarMenuListener);
			avatarMenu.setOnDismissListener(this);
			
			photoMenu = new ShareMenuPopup(getActivity(), photoMenuListener);
			photoMenu.setOnDismissListener(this);

		}
		
		// A View can have only one parent. Adding the cached view to a new container while it is
		// still attached would throw IllegalStateException.
		ViewGroup p = (ViewGroup)rootView.getParent();
		if(p != null) {
			p.removeView(rootView);
		}
		
		// This must run before loadAvatar, which passes displayOptions to the loader.
		initDisplayOptions();
		
		// With no logged-in user, the texts and avatar keep whatever they showed before.
		if(Attribute.USER != null) {
			TraceLogger.logInfo(tag, "3C号为：【" + Attribute.USER.id_user + "】，昵称为：【" + Attribute.USER.getShowNickName() + "】");
			nicknameText.setText(Attribute.USER.getShowNickName());
			idText.setText("3C号：" + Attribute.USER.id_user);
			loadAvatar();
		}
		
		// For example, a server version of 12 against a current version of 11 shows the update tip
		// and attaches the upgrade listener. Equal or lower versions show the latest-version text
		// instead and make the row unclickable.
		if(Attribute.VERSION_IN_SERVER > Attribute.CURRENT_APP_VERSION_NO) {
			updateText.setVisibility(View.VISIBLE);
			latestVersionText.setVisibility(View.GONE);
			updateLayout.setClickable(true);
			
			OnClickListener onLis = new MoreFragmentUpgradeClickListener(this);
			updateLayout.setOnClickListener(onLis);
		} else {
			updateText.setVisibility(View.GONE);
			latestVersionText.setVisibility(View.VISIBLE);
			updateLayout.setClickable(false);
		}
		
		return rootView;
	}
	
	/**
	 * Requires Attribute.USER to be non-null, since its fields are read directly. Only the exact
	 * value "FEMALE" selects the female default, so null or any other value counts as male.
	 */
	public void loadAvatar() {
		boolean flag = false;
		
		Contact user = Attribute.USER;
		boolean male = true;
		if(user.sex != null) {
			if("FEMALE".equals(user.sex)) {
				male = false;
			}
		}
		TraceLogger.logInfo(tag, "自己的头像在服务器上的路径" + user.face_url);
		// An empty face URL skips straight to the default drawable.
		if(!TextUtils.isEmpty(user.face_url)) {
			Bitmap bitmap = null;
			
			String roundHeadFaceName = Tool.getRoundHeadFacePath(user.face_url);
			// The cached rounded file is used only when diskFacePath is set and the file named
			// from the URL exists on disk.
			if(!TextUtils.isEmpty(user.diskFacePath) && !TextUtils.isEmpty(roundHeadFaceName)
					&& new File(roundHeadFaceName).exists()) {
				TraceLogger.logInfo(tag, "更多界面中自己的圆角头像已存在，加载之");
				bitmap = BitmapDecoder.decodeBitmap(roundHeadFaceName, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
				
				// A failed decode leaves flag false, so the default drawable is shown instead.
				if(bitmap != null) {
					avatarImage.setImageBitmap(bitmap);
					flag = true;
				}
			} else {
				// A URL already in mDownLoadingFace is not requested again. MoreFaceLoadListener
				// removes it when a load fails.
				if(!ChatFactory.getInstance().mDownLoadingFace.contains(user.face_url)) {
					ChatFactory.getInstance().mDownLoadingFace.add(user.face_url);
					
					String imageUrl = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + user.face_url;
					ImageLoadingListener faceLoadListener = new MoreFaceLoadListener(this, user);
					Tool.mImageLoader.loadImage(imageUrl, displayOptions, faceLoadListener);
				}
			}
		}
		
		// This also covers the download branch, so the default face shows while a download is
		// pending.
		if(!flag) {
			if(male) {
				avatarImage.setImageResource(R.drawable.contact_male_face_more);
			} else {
				avatarImage.setImageResource(R.drawable.contact_female_face_more);
			}
		}
	}
		
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.more_self_layout:
			Intent intent = new Intent(getActivity(), SelfProfileActivity.class);				
			((MainActivity)getActivity()).dropToNextActivity(intent);	
			break;
		case R.id.more_fragment_header_avatar:
			showAvatarMenu();
			break;
		case R.id.more_settings:
			Intent intent3 = new Intent(getActivity(), ConfigurationActivity.class);				
			((MainActivity)getActivity()).dropToNextActivity(intent3);	
			break;
		case R.id.more_about:
			Intent intent4 = new Intent(getActivity(), AboutActivity.class);				
			((MainActivity)getActivity()).dropToNextActivity(intent4);	
			break;
		default:break;
		}
	}
	
	/**
	 * Registered on both popups, so closing either one lowers the cover.
	 */
	@Override
	public void onDismiss() {		
		MainActivity.self.showOrHiddenCover(2);
	}
	
	private void showAvatarMenu() {
		if (avatarMenu != null) {
			avatarMenu.showAt(getView());
			MainActivity.self.showOrHiddenCover(1);
		}
	}
	
	/**
	 * Closes the avatar popup before showing the photo popup, so the two are never open together.
	 */
	final void showPhotoMenu() {
		if (avatarMenu != null) {
			avatarMenu.dismissMenu();
		}
		
		if (photoMenu != null) {
			photoMenu.showAt(getView());
			MainActivity.self.showOrHiddenCover(1);
		}
	}
	
	final void openGallery() {
		if (avatarMenu != null) {
			photoMenu.dismissMenu();
		}
		
		// purpose and lastActivity travel to GalleryActivity inside the serialized object.
		Intent intent = new Intent(getActivity(), GalleryActivity.class);
		FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
		fileTransferIntentObj.lastActivity = UIPage.MainActivity;
		fileTransferIntentObj.purpose = 3;
		
		Bundle bundle = new Bundle();
		// The key "fileTransferIntentObj" must match the key the receiving activity reads.
		bundle.putSerializable("fileTransferIntentObj",fileTransferIntentObj);
		intent.putExtras(bundle);

		((MainActivity)getActivity()).dropToNextActivity(intent);	
	
	}
	
}
