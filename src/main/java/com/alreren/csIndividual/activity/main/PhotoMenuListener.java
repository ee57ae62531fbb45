package com.alreren.csIndividual.activity.main;

import android.view.View;
import android.view.View.OnClickListener;

import com.alreren.csIndividual.R;

/**
 * Handles the photo-source popup. shareWeiXin opens the gallery, and shareWeiXinCircle closes the
 * popup and starts the camera.
 */
class PhotoMenuListener implements OnClickListener {
	
	final MoreFragment fragment;
	
	PhotoMenuListener(MoreFragment f) {
		this.fragment = f;
	}

		@Override
		public void onClick(View v) {
			
			switch(v.getId()) {
			case R.id.shareWeiXin:
				fragment.openGallery();
				break;
			case R.id.shareWeiXinCircle:
				if (fragment.photoMenu != null) {
					fragment.photoMenu.dismissMenu();
				}
				
				MainActivity.self.startTakePhoto();					
				break;
			default:break;
			}
		}
	}
