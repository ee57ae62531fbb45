/*
 * Routes clicks from the avatar popup. The download item always closes the popup, but it opens the
 * original-face screen only when the logged-in user has a non-empty face URL and a non-empty disk
 * face path. The modify-face item hands off to MoreFragment.showPhotoMenu, which swaps this popup
 * for the photo popup.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.ShowOriginalFaceActivity;
import com.alreren.csIndividual.tool.Attribute;

/**
 * Handles the avatar popup. Its first item (itemDownload) shows the original face, and tvModifyFace
 * opens the photo-source popup.
 */
class AvatarMenuListener implements OnClickListener {
	
	final MoreFragment fragment;
	
	AvatarMenuListener(MoreFragment f) {
		this.fragment = f;
	}

		@Override
		public void onClick(View v) {
			
			switch(v.getId()) {
			case R.id.itemDownload:
				// avatarMenu is only assigned in MoreFragment.onCreateView, so it is null until
				// the fragment's view has been built once.
				if (fragment.avatarMenu != null) {
					fragment.avatarMenu.dismissMenu();
				}
				
				//查看原始头像
				if(Attribute.USER != null && Attribute.USER.face_url != null && !"".equals(Attribute.USER.face_url)
						&& Attribute.USER.diskFacePath != null && !"".equals(Attribute.USER.diskFacePath)) {
					// This is reached only when the user, the face URL and the disk path all pass
					// their checks. If any check fails, the click just closes the menu.
					Intent originalFaceIntent = new Intent(fragment.getActivity(), ShowOriginalFaceActivity.class);				
					((MainActivity)fragment.getActivity()).dropToNextActivity(originalFaceIntent);	
				}
				
				break;
			case R.id.tvModifyFace:
				fragment.showPhotoMenu();					
				break;
			default:break;
			}
		}
	}
