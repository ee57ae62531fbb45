/*
 * Fills the secret-chat detail grid with one avatar-and-name cell per contact, recycling cells
 * through a view holder stored as the view's tag. A contact whose id_user is -100 becomes the
 * add-button cell. Every other contact gets its nickname and an avatar chosen from three things:
 * the activity's online-state lookup, whether a local thumbnail file exists, and the contact's
 * sex. Offline contacts appear in grey, either as a desaturated thumbnail or as a grey placeholder
 * heart.
 */
package com.alreren.csIndividual.activity.secret;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.littlebird.Contacter.OnlineInfo;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;
import java.util.List;

/**
 * 私密聊天详情界面联系人头像的adapter
 * 
 */
class ContactListAdapter extends MyBaseAdapter {
	final SecretChatDetailActivity activity;
	/**
	 * 好友列表
	 */
	List<Contact> contacts;
	/**
	 * 引入器-用来加载滑动盘Item项的布局内容
	 */
	LayoutInflater inflater;

	/**
	 * The list is kept by reference. getCount and getView read it live, so it must not be null.
	 */
	public ContactListAdapter(SecretChatDetailActivity activity, List contacts) {
		this.activity = activity;
		this.contacts = contacts;
		inflater = LayoutInflater.from(activity);
	}
	/**
	 * 设置联系人列表对应的adapter方法
	 * 
	 * @param contacts
	 */
	public void setContacts(List<Contact> contacts) {
		// Only swaps the reference; this method does not trigger a redraw itself.
		this.contacts = contacts;
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are just positions, so they do not stay tied to a contact when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder;
		Contact contact = contacts.get(position);
		/**
		 * 通过tag的方式对以加载过的列表项进行滑出可见区域的列表项
		 * 标记，节省重复加载项，达到流畅滑动列表与提升滑动性能的效果
		 */
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.chat_detail_grid_view_item, null);
			holder = new ContactViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.img_avatar_item);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.txt_nickname_item);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries its holder, so the findViewById lookups are skipped.
			holder = (ContactViewHolder) convertView.getTag();
		}
		if(contact != null){
			// id_user -100 marks the placeholder cell that shows the add button and label instead
			// of a real contact. SecretContactClickListener checks the same value to open contact
			// selection.
			if(contact.id_user == -100){
				holder.avatar.setImageResource(R.drawable.add_secret_contact_btn);
				holder.nickname.setText("添 加");
			}else{
				loadContactAvatar(contact,holder.avatar);
				holder.nickname.setText(contact.getShowNickName());
			}
		}
		return convertView;
	}
	/**
	 * 加载用户头像的方法
	 * 
	 * @param contact
	 */
	private void loadContactAvatar(Contact contact, ImageView imgView) {
		//初始化设置为离线
		boolean isOffLine = true;
		// Only onLineState 0 counts as online; a null lookup result leaves the contact treated as
		// offline.
		OnlineInfo onlineInfo = activity.computer.getSpecifyContactOnlineState(contact.id_user);
		//若获取的用户信息不为空且该用户状态为在线，设置该用户为在线状态
		if (onlineInfo != null && onlineInfo.onLineState == 0) {
			isOffLine = false;
		}
		TraceLogger.logInfo("SecretChatDetailActivity", "显示[" + contact.getShowNickName() + "]头像contact.face_url = " + contact.face_url);
		
		//当好友头像本地路径存在的情况下
		if (contact.secretDiskFaceThumbnailPath != null && (new File(
						contact.secretDiskFaceThumbnailPath)).exists()) {
			// Online with a thumbnail: the file is decoded with FACE_IMAGE_MAX_WH as both size
			// limits. If decoding fails, the sex placeholder is used instead.
			if (!isOffLine) {
				//获取本地头像信息，进行处理后再显示出来
				Bitmap userFace = BitmapDecoder.decodeFile(contact.secretDiskFaceThumbnailPath,
						Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
				if (userFace != null) {
					imgView.setImageBitmap(userFace);
				} else {
					// Sex matches "MALE" case-insensitively; null or any other value picks the
					// female image.
					if (contact.sex != null
							&& "MALE".equalsIgnoreCase(contact.sex)) {
						imgView.setImageResource(R.drawable.male_heart);
					} else {
						imgView.setImageResource(R.drawable.female_heart);
					}
				}
			} else {
				//若用户不在线，则显示黑白头像提示用户
				Drawable userFace = Drawable.createFromPath(contact.secretDiskFaceThumbnailPath);
				// If the file cannot be turned into a Drawable, nothing is set on the image view.
				if (userFace != null) {
					userFace.mutate();// 使Drawable可变，避免影响共享同一状态的其他实例
					ColorMatrix colorMatrix = new ColorMatrix();
					// Saturation 0 removes all colour, giving the greyscale offline look.
					colorMatrix.setSaturation(0);
					userFace.setColorFilter(new ColorMatrixColorFilter(
							colorMatrix));
					imgView.setImageDrawable(userFace);
				}
			}

		} else {
			//若本地存放头像路径不存在或头像不存在的情况
			if (!isOffLine) {
				//若用户在线则显示在线性别头像
				if (contact.sex != null
						&& "MALE".equalsIgnoreCase(contact.sex)) {
					imgView.setImageResource(R.drawable.male_heart);
				} else {
					imgView.setImageResource(R.drawable.female_heart);
				}
			} else {
				//若用户离线则显示离线性别头像
				if (contact.sex != null
						&& "MALE".equalsIgnoreCase(contact.sex)) {
					// Offline without a thumbnail uses the grey variants of the same sex-based
					// hearts.
					imgView.setImageResource(R.drawable.male_heart_gray);
				} else {
					imgView.setImageResource(R.drawable.female_heart_gray);
				}
			}
		}
	}
}
