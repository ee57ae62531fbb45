/*
 * Plays a video file from a chat file transfer in full screen. It returns to the transfer detail
 * screen it came from when the video ends or when back is pressed. readIntent takes the source
 * screen and the ChatMessage whose path is played. onPause saves the position, and onResume either
 * starts the file from the beginning after a fresh intent or resumes from the saved position after
 * a pause. The loudspeaker is switched on in onCreate and off in stopAndNavigateBack.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.chat.PlatformFileTransferDetailActivity;
import com.alreren.csIndividual.activity.secret.SecretFileTransferDetailActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity implements
		MediaPlayer.OnCompletionListener {

	public static VideoPlayerActivity self;

	VideoView videoView = null;

	MediaController mediaController = null;

	/**
	 * Milliseconds into the video at the last pause; used only when paused is true.
	 */
	private int playbackPosition;

	/**
	 * Decides in onResume between loading the file again and seeking back to the saved position.
	 */
	boolean paused = false;

	ChatMessage transferMessage;

	int lastActivity = -1;

	/**
	 * The same ChatMessage is sent back under "transferChatMessage" so the detail screen can show
	 * the transfer again. For any lastActivity other than the two detail screens, intent stays
	 * null.
	 */
	private void stopAndNavigateBack() {
		videoView.stopPlayback();
		Tool.CloseSpeaker(this);
		Intent intent = null;
		switch (lastActivity) {
		case UIPage.PlatformFileTransferDetailActivity:
			intent = new Intent(VideoPlayerActivity.this,
					PlatformFileTransferDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("transferChatMessage", transferMessage);
			intent.putExtras(bundle);
			break;
		case UIPage.SecretFileTransferDetailActivity:
			intent = new Intent(VideoPlayerActivity.this,
					SecretFileTransferDetailActivity.class);
			Bundle secretBundle = new Bundle();
			secretBundle.putSerializable("transferChatMessage", transferMessage);
			intent.putExtras(secretBundle);
			break;
		}
		super.backToPreviousActivity(intent);
	}

	private void readIntent(Intent intent) {
		// Extras are taken only when lastActivity is present. Resetting paused makes the next
		// onResume load the new file from the start instead of seeking.
		if (intent != null && -1 != intent.getIntExtra("lastActivity", -1)) {
			lastActivity = intent.getIntExtra("lastActivity", -1);
			transferMessage = (ChatMessage) intent
					.getSerializableExtra("transferChatMessage");
			paused = false;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stopAndNavigateBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires requestWindowFeature to be called before setContentView, which is the
		// order used here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_video_player_details);

		videoView = (VideoView) findViewById(R.id.buffer);
		mediaController = new MediaController(this);
		Tool.OpenSpeaker(this);
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		videoView.setOnCompletionListener(this);
		readIntent(getIntent());
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			stopAndNavigateBack();
			bool = true;
		} else {
			bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.VideoPlayerActivity;
		// For example, pausing 42000 ms into the video stores 42000, and the next onResume seeks
		// there before starting.
		playbackPosition = videoView.getCurrentPosition();
		videoView.pause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.VideoPlayerActivity;
		// Nothing plays when the message, its path or the file is missing, and paused then keeps
		// its current value.
		if (transferMessage != null && transferMessage.path != null && new File(transferMessage.path).exists()) {
			if (!paused) {
				videoView.setVideoURI(Uri.parse(transferMessage.path));
				videoView.start();
			} else {
				videoView.seekTo(playbackPosition);
				videoView.start();
			}
			paused = false;
		}
	}
}
