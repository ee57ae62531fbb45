/*
 * Holds a CamcorderProfile together with an int that identifies it, for VideoRecorderActivity to
 * use.
 */
package com.alreren.csIndividual.activity;

import android.media.CamcorderProfile;

/**
 * 摄像机配制类
 */
class CamcorderConfig{
	
	final VideoRecorderActivity outerActivity;
	
	CamcorderProfile profile;//摄像机配置的对象
	int profileIndex;//摄像机配置的标识
	
	CamcorderConfig(VideoRecorderActivity activity){
		outerActivity = activity;
	}
}
