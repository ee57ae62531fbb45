/*
 * Runs a chat screen for one conversation on a secret computer. The conversation and the
 * SecretComputer are chosen from the FileTransferIntentObj in the launching or reused intent, and
 * each resume asks DbService to reload recent messages for that chat key. Outgoing text is saved
 * through DbService's handler and sent with Contacter.sendUserMsg, while voice, photo and
 * forwarded media are built as ChatMessage objects and handed to tasks on Tool.threadPool. Methods
 * that take an android.os.Message patch chatMessages and only the list rows currently on screen,
 * through each row's ViewHolder tag. The emoji panel, the more-options panel and the text or voice
 * input modes are switched by helpers that close each other's panels. Recording fields such as
 * recordState, recordDuration, volumeAmplitude and isRecordCancelled feed the volume, countdown
 * and finish methods.
 */
package com.alreren.csIndividual.activity.secret;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.VideoRecorderActivity;
import com.alreren.csIndividual.activity.WebViewActivity;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.activity.filetransfer.FileListActivity;
import com.alreren.csIndividual.activity.filetransfer.GalleryActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ExpressionGridviewAdapter;
import com.alreren.csIndividual.bean.ExpressionItem;
import com.alreren.csIndividual.bean.GridPagerAdapter;
import com.alreren.csIndividual.bean.RefreshableListView;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoice;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceStringAdapter;
import com.alreren.csIndividual.bean.filetransfer.AudioItem;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretChatMessageListAdapter;
import com.alreren.csIndividual.bean.secret.SecretChatMessageListAdapter.ViewHolder;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 私密消息聊天窗口
 */
public class SecretChatActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Set to the current instance at the start of initView and used as the Context for toasts and
	 * the message adapter; a newly created instance overwrites it.
	 */
	public static SecretChatActivity self = null;

	ViewButton1 btnBack;
	TextView btnShowKeyboard; // 展示键盘按钮

	LinearLayout layoutPageDots;
	TextView tvRecordTip;

	TextView tvRecordCountdown;

	RefreshableListView chatListRefresh;
	ImageView btnMore; // 更多发送选项
	ViewPager pagerEmoji; // 表情页面容器
	TextView tvSecretPcName; // 显示当前选择的私密电脑
	ImageView btnEmoji;
	TextView btnSend;
	EditText etInput;
	RelativeLayout layoutRecording;
	LinearLayout layoutCamera;
	LinearLayout layoutMore;
	LinearLayout layoutFile;
	LinearLayout layoutDetail;
	TextView btnHoldToTalk; // 语音发送
	LinearLayout layoutRecordVolume;
	int expressionSize = -1;
	/**
	 * Copied from fileTransferIntentObj.chatKey in handleIntentArgs. Tool.StringToIntArray turns
	 * it, with the current user id, into the participant id array whose length decides between
	 * group and one-to-one handling.
	 */
	public String chatKey;
	/**
	 * Replaced by each intent that carries one. Before opening another screen this class writes
	 * lastActivity, purpose, curPath or chatMessage into it, and onResume treats a non-null
	 * chatMessage as a message to send. onResume dereferences it without a check, so the launching
	 * intent must carry it.
	 */
	public FileTransferIntentObj fileTransferIntentObj;
	ListView listChat;
	LinearLayout layoutVideo;
	TextView btnToggleVoice; // 转换文字/语音按钮
	ImageView imgCamera; // 拍照图标
	LinearLayout layoutAlbum;
	ImageView imgAlbum; // 选择相册图标
	TextView tvTitle; // 会话窗口标题
	/**
	 * Six columns and the three rows below give 18 cells per emoji page.
	 */
	int expressionColumns = 6; // 每页列数
	int defaultRows = 3; // 每页行数
	/**
	 * Seventeen emojis per page plus the backspace item that buildExpressionPages appends fill the
	 * 6 x 3 = 18 cells exactly.
	 */
	int expressionPageSize = 17;
	LinearLayout layoutEmoji;
	ImageView imgVideo;
	ImageView imgRecordHint;
	ImageView imgFile;
	ImageView imgVolume;
	/**
	 * Holds one GridView per emoji page, in page order; initEmojiPanel adds a matching indicator
	 * dot for each.
	 */
	ArrayList<android.widget.GridView> emojiGridViews;
	GridPagerAdapter emojiPagerAdapter; // 表情Adapter

	InputMethodManager inputMethodManager = null;

	/**
	 * refreshListView sets it to the list size, and handleIntentArgs resets it to 10 when the chat
	 * changes. onResume requests the larger of this value and 10, so a reload does not shrink a
	 * list already scrolled back through.
	 */
	int loadedMessageCount = 0; // 已经加载的私聊消息条数
	/**
	 * Set to null by goBack and by the back button, and recreated by handleIntentArgs; the methods
	 * that read it check for null first.
	 */
	public List<ChatMessage> chatMessages = new ArrayList<ChatMessage>(); // 消息列表
	SecretChatMessageListAdapter messageAdapter = null;
	/**
	 * onResume sets it to true. refreshListView mode 3 scrolls to the bottom only while it is
	 * true.
	 */
	boolean autoScrollToBottom = true; // 是否强制滑动到ListView最底部
	/**
	 * SecretChatHandler receives this activity. onClick posts codes 19 and 1 to it, and the
	 * thread-pool tasks are given this activity as well.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new SecretChatHandler(this);

	final String logTag = "SecretChatActivity";

	int recordSecondsLeft = 10; // 录音剩余秒数
	boolean loadingOlderMessages = false;
	/**
	 * Cast to int when sent, so the fraction is dropped: 1.9 seconds becomes an audioLen of 1.
	 */
	float recordDuration = 0;
	/**
	 * Input to computeVolumeLevel, which maps it onto levels 1 to 7.
	 */
	double volumeAmplitude = 0;
	/**
	 * Built in onResume from the external storage root, the app user id and the secret computer's
	 * current login user id.
	 */
	String audioDirectory = ""; // 会话对应的语音路径
	String recordPath = ""; // 录音路径
	/**
	 * Read by finishRecordingChecked: when true the recording is stopped but not sent.
	 */
	boolean isRecordCancelled = false; // 是否取消录音发送
	/**
	 * While this is OFF, showVolumeLevel and showRecordCountdown change nothing, so volume or
	 * countdown updates that arrive after recording ends are dropped.
	 */
	SecretChatActivity.RECORD_STATE recordState = SecretChatActivity.RECORD_STATE.OFF; // 录音状态
	float recordStartY = 0; // 按下屏幕y坐标
	/**
	 * Shared by both menu dialogs. Each dialog clears and refills it, and onMenuItemSelected
	 * indexes into it, so it must hold the items of the dialog currently shown.
	 */
	List<DialogSingleChoiceMenuItem> menuItems = new ArrayList<DialogSingleChoiceMenuItem>();
	/**
	 * photoParentPath and photoName are non-empty while a camera photo is pending. They are saved
	 * and restored across recreation, and onResume clears them once it has queued the photo.
	 */
	String photoParentPath = "";
	String photoName = "";
	/**
	 * Looked up by secretPcId in handleIntentArgs. onResume and the send methods dereference it,
	 * so that lookup must return an entry.
	 */
	SecretComputer secretComputer = null;
	/** URL匹配正则 */
	Pattern urlPattern = Pattern
			.compile("(http://|https://)?[A-Za-z0-9]{3,}+\\.[.:,[A-Za-z0-9]-|/+/?%&=_#]+");

	/**
	 * Default title. handleIntentArgs replaces it with a group chat's conversation name or with
	 * the intent's "groupChatName".
	 */
	String chatTitle = "私密群聊";

	/**
	 * [生成缩略图]
	 * 
	 * @param messagePosition
	 * @param msg
	 */
	void generateThumbnail(int messagePosition, ChatMessage msg) {
		// The isMakingThumbnail flag on the list entry stops a second task starting for the same
		// row when loadVisibleThumbnails runs again. The flag is set even when the source file is
		// missing, so such a row is not tried again.
		if (chatMessages != null
				&& !(chatMessages.get(messagePosition).isMakingThumbnail)) {
			chatMessages.get(messagePosition).isMakingThumbnail = true;
			String nameTemp = msg.path;
			File fTemp = new File(nameTemp);
			if (fTemp.exists()) {
				TraceLogger.logInfo(logTag, "启动线程，生成缩略图==========");
				// ThumbnailLoadTask runs off the UI thread with the image path and the message.
				Tool.threadPool
						.execute(new ThumbnailLoadTask(this, nameTemp, msg));
			}
		}
	}

	/**
	 * [更新指定消息的缩略图]
	 * 
	 * @param handlerMsg
	 */
	void updateThumbnailView(Message handlerMsg) {
		// The message that replaces the entry is matched by id, so the list holds the handler's
		// object from now on.
		ChatMessage msg = (ChatMessage) handlerMsg.obj;
		int i = 0;
		if (chatMessages != null) {
			for (i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).id == msg.id) {
					chatMessages.set(i, msg);
					TraceLogger.logInfo(logTag, "显示指定Item缩略图信息1"
							+ "_[path,thumnailPath]=["
									+ msg.path + "," + msg.thumnailPath
									+ "]");
					break;
				}
			}
		}

		// List positions are used directly as chatMessages indexes, so this lookup relies on the
		// list having no extra rows before the messages.
		int firstIndex = listChat.getFirstVisiblePosition();
		int lastIndex = listChat.getLastVisiblePosition();

		for (i = firstIndex; i <= lastIndex; i++) {
			if (chatMessages != null && chatMessages.get(i) != null
					&& chatMessages.get(i).id == msg.id) {
				TraceLogger.logInfo(logTag, "显示指定Item缩略图信息2");
				// Child views are numbered from the first visible row: with first visible position
				// 5, list position 7 is child 2.
				View view = listChat.getChildAt(i - firstIndex);
				if (view == null) {
					TraceLogger.logInfo(logTag, "显示指定Item缩略图信息3");
					return;
				}

				SecretChatMessageListAdapter.ViewHolder holder = (SecretChatMessageListAdapter.ViewHolder) view
						.getTag();
				if (holder != null) {
					TraceLogger.logInfo(logTag, "显示指定Item缩略图信息4");

					// Own messages and friends' messages use different views in the row, chosen by
					// comparing senderId with curLoginUserId.
					if (msg.senderId == secretComputer.curLoginUserId) {
						TraceLogger.logInfo(logTag, "显示指定Item缩略图信息5");
						holder.vcimImgMine.setChatMessage(msg);
					} else {
						TraceLogger.logInfo(logTag, "显示指定Item缩略图信息6");
						holder.vcimImgFriend.setChatMessage(msg);
					}
				}
				break;
			}
		}
		TraceLogger.logInfo(logTag, "显示指定Item缩略图信息7");
	}

	/**
	 * [刷新语音播放状态]
	 * 
	 * @param handlerMsg
	 */
	void updateAudioPlayingImg(Message handlerMsg) {
		// A Bundle returns 0 for a missing key, so a message without "transferId" targets transfer
		// id 0.
		Bundle bundle = handlerMsg.getData();
		long transferId = bundle.getLong("transferId");
		int imageIndex = bundle.getInt("imageIndex"); // 播放状态
		TraceLogger.logInfo(logTag, "updateAudioPlayingImg_[transferId,indexImage]=["
						+ transferId + "," + imageIndex + "]");
		refreshAudioPlaying(transferId, imageIndex);
	}

	/**
	 * [刷新语音播放状态]
	 * 
	 * @param transferId
	 * @param imageIndex
	 */
	private void refreshAudioPlaying(long transferId, int imageIndex) {
		// Finds the first message with the given transferId; when none matches, msg stays null and
		// nothing is redrawn.
		TraceLogger.logInfo(logTag, "refrashAudioPlaying1");
		ChatMessage msg = null;
		int i = 0;
		if (chatMessages != null) {
			for (i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).transferId == transferId) {
					msg = chatMessages.get(i);
					break;
				}
			}
		}

		TraceLogger.logInfo(logTag, "refrashAudioPlaying2");
		if (msg != null) {
			TraceLogger.logInfo(logTag, "refrashAudioPlaying3");

			if (i >= 0) {
				View view = null;
				int firstIndex = listChat.getFirstVisiblePosition();
				int lastIndex = listChat.getLastVisiblePosition();
				// With first visible position 0 the child index equals the list index, and
				// ViewGroup.getChildAt returns null for an index past the last child, which the
				// null check below handles.
				if (firstIndex == 0) {
					view = listChat.getChildAt(i - firstIndex);
				} else if (i < firstIndex || i > lastIndex) { // 播放语音刷新条目不在当前页面
					TraceLogger.logInfo(logTag, "refrashAudioPlaying4");
					return;
				} else {
					int index = i - firstIndex;
					view = listChat.getChildAt(index);
				}

				TraceLogger.logInfo(logTag, "refrashAudioPlaying5");

				if (view == null) {
					TraceLogger.logInfo(logTag, "refrashAudioPlaying6");
				} else {
					SecretChatMessageListAdapter.ViewHolder holder = (SecretChatMessageListAdapter.ViewHolder) view
							.getTag();
					TraceLogger.logInfo(logTag, "refrashAudioPlaying7");
					if (holder != null) {
						if (msg.senderId == secretComputer.curLoginUserId) {
							TraceLogger.logInfo(logTag, "refrashAudioPlaying8");
							holder.vciMsgContentMine
									.updateAudioPlayingAnimation(transferId,
											imageIndex);
						} else {
							TraceLogger.logInfo(logTag, "refrashAudioPlaying9");
							holder.vciMsgContentFriend
									.updateAudioPlayingAnimation(transferId,
											imageIndex);
						}
					}
				}
			} // endif
		} // endif
	}

	/**
	 * [显示录音音量]
	 * 
	 * @param vl
	 */
	void showVolumeLevel(int vl, String showTip) {
		// Updates are ignored once recording is OFF, so a late volume message cannot reopen the
		// overlay.
		if (recordState != SecretChatActivity.RECORD_STATE.OFF) {
			// A positive level hides the countdown and shows the volume views again. Levels 1 to 7
			// pick wave drawables 1 to 7, and a level above 7 shows the views but keeps the
			// previous drawable.
			if (vl > 0) {
				tvRecordCountdown.setVisibility(View.GONE);
				layoutRecording.setVisibility(View.VISIBLE);

				layoutRecordVolume.setVisibility(View.VISIBLE);
				imgRecordHint.setVisibility(View.VISIBLE);

				imgVolume.setVisibility(View.VISIBLE);
				switch (vl) {
				case 1:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave1);
					break;
				case 2:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave2);
					break;
				case 3:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave3);
					break;
				case 4:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave4);
					break;
				case 5:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave5);
					break;
				case 6:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave6);
					break;
				case 7:
					imgVolume
							.setBackgroundResource(R.drawable.mp_wave7);
					break;
				default:
					break;
				}
			}
			// The tip is replaced only by a non-empty string, so passing null or "" keeps the
			// current tip.
			if (showTip != null && !"".equals(showTip)) {
				tvRecordTip.setText(showTip);
			}
		}
	}

	/**
	 * 显示录音自动发送倒计时,秒
	 * 
	 * @param showSecond
	 */
	void showRecordCountdown(int showSecond) {
		// Swaps the volume icons for the number of seconds left; the next positive volume level
		// swaps them back.
		if (recordState != SecretChatActivity.RECORD_STATE.OFF) {
			imgVolume.setVisibility(View.GONE);
			imgRecordHint.setVisibility(View.GONE);
			tvRecordCountdown.setText(showSecond + "");
			tvRecordCountdown.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 录制完成，自动发送
	 */
	final void finishRecording() {
		try {
			// Stopping the recorder returns the file path that is sent.
			recordPath = AudioRecorder.getInstance().stop();

			AudioItem audioItem = new AudioItem();
			File fTemp = new File(recordPath);
			audioItem.audioPath = recordPath;
			audioItem.fileSize = fTemp.length();
			audioItem.audioLen = (int) recordDuration;
			// Unlike finishRecordingChecked, it sends with no cancel or length check.
			sendAudioMessage(audioItem);
			// It passes the current recordState, so the button shows the idle label only if the
			// caller switched the state to OFF before this call. An exception from stopping or
			// sending skips the UI steps below.
			updateRecordButton(recordState, null);
			layoutRecording.setVisibility(View.GONE);
			layoutRecordVolume.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops the recorder and sends only when recording was not cancelled and lasted at least one
	 * whole second. It touches neither the overlay nor the button.
	 */
	final void finishRecordingChecked() {
		try {
			recordPath = AudioRecorder.getInstance().stop();

			if (!isRecordCancelled) {
				AudioItem audioItem = new AudioItem();
				File fTemp = new File(recordPath);
				audioItem.audioPath = recordPath;
				audioItem.fileSize = fTemp.length();
				audioItem.audioLen = (int) recordDuration;
				// Example: recordDuration 0.9 gives audioLen 0 and the "too short" toast; 1.7
				// gives 1 and is sent.
				if (audioItem.audioLen >= 1) { // 录音不足1秒不发送
					sendAudioMessage(audioItem);
				} else {
					Toast.makeText(self, "录音时间太短", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(self, "录音已取消发送", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新录音按钮的显示状态
	 * 
	 * @param state
	 * @param alias
	 *            显示的别名
	 */
	void updateRecordButton(SecretChatActivity.RECORD_STATE state, String alias) {
		// ON shows the pressed style with the alias, or with the default "release to send" label
		// when alias is null or empty. OFF restores the idle label and style.
		switch (state) {
		case ON: {
			if (alias == null || "".equals(alias)) {
				btnHoldToTalk.setText("松开发送");
				btnHoldToTalk.setTextColor(getResources().getColor(R.color.white));
				btnHoldToTalk.setBackgroundResource(R.drawable.shap_record_press);
			} else {
				btnHoldToTalk.setText(alias);
				btnHoldToTalk.setTextColor(getResources().getColor(R.color.white));
				btnHoldToTalk.setBackgroundResource(R.drawable.shap_record_press);
			}
		}
			break;
		case OFF: {
			btnHoldToTalk.setText("按住说话");
			btnHoldToTalk.setTextColor(getResources().getColor(R.color.record_btn_press));
			btnHoldToTalk.setBackgroundResource(R.drawable.shap_record_normal);
		}
			break;
		default:
			break;
		}
	}

	/**
	 * @Description 检测私密电脑是否登录
	 * @return
	 */
	private boolean checkSecretComputerOnline() {
		// Looks the computer up again by secretPcId rather than using the cached secretComputer,
		// so a login or logout since the screen opened is seen. A missing computer or a login id
		// of 0 or below shows a toast and returns false.
		SecretComputer sc = SecretFactory.getInstance()
				.getSpecifySecretComputer(fileTransferIntentObj.secretPcId,
						null);
		if (sc == null || sc.curLoginUserId <= 0) {
			Toast.makeText(this, "还未登录到当前私密电脑，不能进行聊天", Toast.LENGTH_SHORT)
					.show();
			return false;
		}
		return true;
	}

	/**
	 * 切换软键盘输入模式
	 * 
	 * @param isKeyboard
	 */
	private void setKeyboardInputMode(boolean isKeyboard) {
		// Both branches set the same visibilities. Only the true branch also closes the emoji and
		// more panels and toggles the soft keyboard.
		if (isKeyboard) {
			// 隐藏其它面板
			setEmojiPanel(2);
			setMorePanel(2);

			// 更新模式界面
			btnToggleVoice.setVisibility(View.VISIBLE);
			etInput.setVisibility(View.VISIBLE);
			btnHoldToTalk.setVisibility(View.GONE);
			btnShowKeyboard.setVisibility(View.GONE);

			showOrHiddenKeyboard(); // 展示或隐藏软键盘
		} else {
			btnToggleVoice.setVisibility(View.VISIBLE);
			etInput.setVisibility(View.VISIBLE);
			btnHoldToTalk.setVisibility(View.GONE);
			btnShowKeyboard.setVisibility(View.GONE);
		}
	}

	/**
	 * 切换语音输入模式
	 * 
	 * @param isVoice
	 */
	private void setVoiceInputMode(boolean isVoice) {
		// The true branch closes both panels and the keyboard before showing the hold-to-talk
		// button; the false branch restores the text input row.
		if (isVoice) {
			// 隐藏其它面板
			setEmojiPanel(2);
			setMorePanel(2);
			hiddenSoftKeyboard(getCurrentFocus());

			// 更新模式界面
			btnToggleVoice.setVisibility(View.GONE);
			etInput.setVisibility(View.GONE);
			btnHoldToTalk.setVisibility(View.VISIBLE);
			btnShowKeyboard.setVisibility(View.VISIBLE);
		} else {
			btnToggleVoice.setVisibility(View.VISIBLE);
			etInput.setVisibility(View.VISIBLE);
			btnHoldToTalk.setVisibility(View.GONE);
			btnShowKeyboard.setVisibility(View.GONE);
		}
	}

	/**
	 * 更新发送按钮的显示状态
	 * 
	 * @param isSend
	 *            是否显示发送按钮
	 */
	void setSendButtonState(boolean isSend) {
		// Both states hide the keyboard button. The send button and the voice toggle occupy the
		// same place, and only one of them is shown.
		if (isSend) {
			btnShowKeyboard.setVisibility(View.GONE);
			btnToggleVoice.setVisibility(View.GONE);
			btnSend.setVisibility(View.VISIBLE);
		} else {
			btnShowKeyboard.setVisibility(View.GONE);
			btnToggleVoice.setVisibility(View.VISIBLE);
			btnSend.setVisibility(View.GONE);
		}
	}

	/**
	 * 表情面板显示切换
	 * 
	 * @param mode
	 *            0,显示/隐藏切换;1,显示;2,隐藏
	 */
	void setEmojiPanel(int mode) {
		// Opening this panel closes the more panel, and setMorePanel closes this one. Each side
		// calls the other only with mode 2, which makes no further call, so at most one panel is
		// open and the calls cannot recurse.
		switch (mode) {
		case 0: {
			if (layoutEmoji.getVisibility() == View.GONE) {
				setMorePanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				layoutEmoji.setVisibility(View.VISIBLE);
				etInput.setVisibility(View.VISIBLE);
				etInput.requestFocus();
				// The send button appears only when the box already holds text; an empty box shows
				// the voice toggle instead.
				if (etInput.getText().length() > 0) {
					btnSend.setVisibility(View.VISIBLE);
					btnToggleVoice.setVisibility(View.GONE);
				} else {
					btnSend.setVisibility(View.GONE);
					btnToggleVoice.setVisibility(View.VISIBLE);
				}
				btnShowKeyboard.setVisibility(View.GONE);
				btnHoldToTalk.setVisibility(View.GONE);
				hiddenSoftKeyboard(getCurrentFocus());
			} else {
				layoutEmoji.setVisibility(View.GONE);
			}
		}
			break;
		case 1: {
			// Unlike mode 0, mode 1 resets the input row and focus even when the panel is already
			// open.
			if (layoutEmoji.getVisibility() != View.VISIBLE) {
				setMorePanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				layoutEmoji.setVisibility(View.VISIBLE);
			}
			etInput.setVisibility(View.VISIBLE);
			etInput.requestFocus();
			if (etInput.getText().length() > 0) {
				btnSend.setVisibility(View.VISIBLE);
				btnToggleVoice.setVisibility(View.GONE);
			} else {
				btnSend.setVisibility(View.GONE);
				btnToggleVoice.setVisibility(View.VISIBLE);
			}
			btnShowKeyboard.setVisibility(View.GONE);
			btnHoldToTalk.setVisibility(View.GONE);
			hiddenSoftKeyboard(getCurrentFocus());
		}
			break;
		case 2: {
			if (layoutEmoji.getVisibility() != View.GONE) {
				layoutEmoji.setVisibility(View.GONE);
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * 更多发送选项面板显示切换
	 * 
	 * @param mode
	 *            0,显示/隐藏切换;1,显示;2,隐藏
	 */
	void setMorePanel(int mode) {
		switch (mode) {
		case 0: {
			// Mode 0 toggles the panel. Opening it closes the emoji panel and hides the soft
			// keyboard first.
			if (layoutMore.getVisibility() == View.GONE) {
				setEmojiPanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				layoutMore.setVisibility(View.VISIBLE);
			} else {
				layoutMore.setVisibility(View.GONE);
			}
		}
			break;
		case 1: {
			if (layoutMore.getVisibility() != View.VISIBLE) {
				setEmojiPanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				layoutMore.setVisibility(View.VISIBLE);
			}
		}
			break;
		case 2: {
			if (layoutMore.getVisibility() != View.GONE) {
				layoutMore.setVisibility(View.GONE);
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * 根据录音振幅计算音量等级[1-7]
	 */
	final int computeVolumeLevel() {
		// Upper bounds are inclusive. For example, 1000 gives level 3, 7000 gives 6 and 7001 gives
		// 7. A NaN amplitude fails every comparison and falls through to level 1.
		int vl;
		if (volumeAmplitude <= 500) {
			vl = 1;
		} else if (volumeAmplitude > 500 && volumeAmplitude <= 800) {
			vl = 2;
		} else if (volumeAmplitude > 800 && volumeAmplitude <= 1200) {
			vl = 3;
		} else if (volumeAmplitude > 1200 && volumeAmplitude <= 1600) {
			vl = 4;
		} else if (volumeAmplitude > 1600 && volumeAmplitude <= 3500) {
			vl = 5;
		} else if (volumeAmplitude > 3500 && volumeAmplitude <= 7000) {
			vl = 6;
		} else if (volumeAmplitude > 7000) {
			vl = 7;
		} else {
			vl = 1;
		}
		return vl;
	}

	private void afterOnCreate() {
		TraceLogger.logInfo(logTag, "onCreate");
		// Registers the activity with ExitApplication.
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * [初始化表情分页]
	 */
	private void initEmojiPanel() {
		// Runs only while emojiPagerAdapter is null, so the pages and dots are built once per
		// activity instance.
		if (emojiPagerAdapter == null) {
			List<List<ExpressionItem>> asList = buildExpressionPages(); // 表情分页

			emojiGridViews = new ArrayList<GridView>();
			int mPadding = (int) getResources().getDimension(R.dimen.chat_gv_padding_lr);
			int mRight = (int) getResources().getDimension(R.dimen.chat_gv_padding_bt);
			int mDivider = (int) getResources().getDimension(R.dimen.chat_gv_spacing);
			int dotMaginLR = (int) getResources().getDimension(R.dimen.chat_dot_margin_lr);
			int dotWidthHeight = (int) getResources().getDimension(R.dimen.chat_dot_wh); // 指示条高度

			for (int i = 0; i < asList.size(); i++) {
				List<ExpressionItem> listData = asList.get(i);
				if (listData != null) {
					GridView gv = new GridView(this);
					gv.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					gv.setNumColumns(expressionColumns);
					gv.setGravity(Gravity.CENTER);
					gv.setPadding(mPadding, mRight, mPadding, 0);
					gv.setHorizontalSpacing(mDivider); // 图标水平间距
					gv.setVerticalSpacing(mDivider); // 图标垂直间距
					gv.setAdapter(new ExpressionGridviewAdapter(this, listData));
					gv.setSelector(R.drawable.selector_app_gridview_item);
					gv.setOnItemClickListener(new EmojiGridClickListener(this, gv));
					// 绑定GridView的表情点击事件
					emojiGridViews.add(gv);

					ImageView imgView = new ImageView(this); // 指示条
					LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
							dotWidthHeight, dotWidthHeight);
					mParams.leftMargin = dotMaginLR;
					mParams.rightMargin = dotMaginLR;
					imgView.setLayoutParams(mParams);
					// The first dot starts focused, matching the pager's initial page.
					if (i == 0) {
						imgView.setBackgroundResource(R.drawable.expression_page_focused);
					} else {
						imgView.setBackgroundResource(R.drawable.expression_page_unfocused);
					}
					layoutPageDots.addView(imgView);
				}
			}
			emojiPagerAdapter = new GridPagerAdapter(emojiGridViews);
			pagerEmoji.setAdapter(emojiPagerAdapter);
		}
	}

	/**
	 * 更新指定传输任务的显示[进度，重传图标]
	 */
	void updateTransferMessage(Message handlerMsg) {
		// arg1 tells own transfers (1) from friends' transfers. A message that is not in the list
		// leaves viewIndex at -1, and no row is touched.
		ChatMessage msgInfo = (ChatMessage) handlerMsg.obj; // 刷新消息的Msg项
		int handleType = handlerMsg.arg1;
		int i = 0;
		int viewIndex = -1;
		TraceLogger.logInfo(logTag, "更新指定传输任务1");

		if (chatMessages != null) {
			for (i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).id == msgInfo.id) {
					chatMessages.set(i, msgInfo);
					viewIndex = i;
					TraceLogger.logInfo(logTag, "更新指定传输任务2");
					break;
				}
			}
		}

		int firstIndexView = listChat.getFirstVisiblePosition();
		int lastindex = listChat.getLastVisiblePosition();
		TraceLogger.logInfo(logTag, "更新指定传输任务3");
		if (viewIndex >= 0 && viewIndex >= firstIndexView
				&& viewIndex <= lastindex) { // 更新显示位置条目
			View view = listChat.getChildAt(viewIndex - firstIndexView); // 找到需要显示重发图标的条目
			TraceLogger.logInfo(logTag, "更新指定传输任务4"
					+ "_offset=" + (viewIndex - firstIndexView));
			if (view == null) {
				TraceLogger.logInfo(logTag, "更新指定传输任务5");
			} else {
				SecretChatMessageListAdapter.ViewHolder holder = (SecretChatMessageListAdapter.ViewHolder) view.getTag();
				if (holder != null) {
					TraceLogger.logInfo(logTag, "更新指定传输任务7");
					if (handleType == 1) { // 自己发送
						// Image messages (type 2) are redrawn through the image view; other types
						// update the transfer display in the content view.
						if (msgInfo.msgType == 2) {
							holder.vcimImgMine.setChatMessage(msgInfo);
						} else {
							holder.vciMsgContentMine
									.updateTransferChatMessage(msgInfo);
						}

						// 只有非文件、视频消息，显示或隐藏发送失败图标
						if ((msgInfo.msgType != 5 && msgInfo.msgType != 4) && msgInfo.msgState == 9) {
							holder.ivSendMsgFail.setVisibility(View.VISIBLE);
						} else {
							holder.ivSendMsgFail.setVisibility(View.GONE);
						}
						TraceLogger.logInfo(logTag, "更新指定传输任务8");
					} else { // 好友发送
						if (msgInfo.msgType == 2) {
							holder.vcimImgFriend.setChatMessage(msgInfo);
						} else {
							holder.vciMsgContentFriend
									.updateTransferChatMessage(msgInfo);
						}
						TraceLogger.logInfo(logTag, "更新指定传输任务9");
					}
				}//endif
			}//endif
		}//endif
	}

	/**
	 * 菜单条目被选择时的回调
	 * 
	 * @param indexClick
	 *            [0,复制；1,转发；2,打开链接]
	 */
	void onMenuItemSelected(int indexClick, ChatMessage msgInfo) {
		// indexClick selects a position in menuItems, but the action is chosen by the item's
		// menuCommand: 0 copies, 1 forwards, 2 opens the item's text as a link.
		DialogSingleChoiceMenuItem item = menuItems.get(indexClick);
		if (item != null) {
			switch (item.menuCommand) {
			case 0: {
				TraceLogger.logInfo(logTag, "复制" + msgInfo.content);
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// The clip is labelled and typed as plain text, with the message content as its
				// only item.
				ClipDescription mClipDescription = new ClipDescription("聊天消息",
						new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN });
				ClipData.Item mItem = new ClipData.Item(msgInfo.content);
				ClipData mClipData = new ClipData(mClipDescription, mItem);
				cm.setPrimaryClip(mClipData);
			}
				break;
			case 1: {
				TraceLogger.logInfo(logTag, "转发" + msgInfo.content);
				Intent intent = new Intent(this, SelecteContactActivity.class);
				intent.putExtra("purpose", 5); // 选择联系人窗口
				Bundle bundle = new Bundle();
				// The message to forward and the page to return to travel to the contact picker
				// inside the serialized object; purpose 5 is passed alongside.
				fileTransferIntentObj.chatMessage = msgInfo;
				fileTransferIntentObj.lastActivity = UIPage.SecretChatActivity;
				bundle.putSerializable("fileTransferIntentObj",
						fileTransferIntentObj);
				intent.putExtras(bundle);
				dropToNextActivity(intent);
			}
				break;
			case 2: {
				if (item.menuText != null) {

					Intent intent = new Intent(this, WebViewActivity.class);
					intent.putExtra("uri", item.menuText);
					dropToNextActivity(intent); // 打开浏览窗口
				}
			}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * [加载intent数据]
	 */
	private void handleIntentArgs(Intent intent) {
		// The title is reset on every call, so a reused window does not keep the previous chat's
		// name.
		chatTitle = "私密群聊";
		if (intent != null) {

			// goBack sets the list to null, so a reused window gets a fresh list here.
			if (chatMessages == null) {
				chatMessages = new ArrayList<ChatMessage>();
			}
			/** [处理文件传输参数] */
			FileTransferIntentObj args = (FileTransferIntentObj) intent
					.getSerializableExtra("fileTransferIntentObj");
			if (args != null) {
				TraceLogger.logInfo(logTag, "getIntentArgs_______");
				String nChatKey = args.chatKey;
				// Example: going from chat key "A" to "B" resets the count to 10. A null or empty
				// new key, or the same key, keeps the current count.
				if (fileTransferIntentObj == null
						|| (nChatKey != null && (!"".equals(nChatKey) && !nChatKey
								.equals(fileTransferIntentObj.chatKey)))) {
					// 窗口复用处理
					loadedMessageCount = 10; // 切换聊天会话，重置加载消息条数
				}

				fileTransferIntentObj = args;
				chatKey = fileTransferIntentObj.chatKey;
				secretComputer = SecretFactory.getInstance()
						.getSpecifySecretComputer(fileTransferIntentObj.secretPcId,
								null);
				if (chatKey != null && !"".equals(chatKey)) {
					// The login user id falls back to cacheLoginUserId while curLoginUserId is 0
					// or below.
					int[] array = Tool.StringToIntArray(
							fileTransferIntentObj.chatKey,
							secretComputer.curLoginUserId > 0 ? secretComputer.curLoginUserId : secretComputer.cacheLoginUserId);

					if (array.length > 1) {

						// Group chats read MainActivity.self's conversation list, so
						// MainActivity.self must be set here. A name passed in the intent
						// overrides the one found.
						List<Conversation> list = MainActivity.self.conversationList;
						for (int i = 0; i < list.size(); i++) {

							if (chatKey.equals(list.get(i).chatKey)) {

								String chatKeyName = list.get(i).name;
								if (!TextUtils.isEmpty(chatKeyName)) {
									chatTitle = chatKeyName;
								}

								break;
							}
						}// end for====
						String tmpChatName = intent
								.getStringExtra("groupChatName");
						TraceLogger.logInfo(logTag,
								"私密多人聊天中的intent传递过来的会话名称 = "
										+ tmpChatName);
						if (!TextUtils.isEmpty(tmpChatName)) {
							chatTitle = tmpChatName;
						}

						TraceLogger.logInfo(logTag,
								"私密多人聊天中的最终会话名称 = " + chatTitle);
					}//endif
				}//endif
			}//endif
		}//endif
	}

	/**
	 * 追加一条消息到列表，并提取其中的URL
	 * 
	 * @param handlerMsg
	 */
	void appendChatMessage(Message handlerMsg) {
		// Matcher.find(start) resets the matcher and searches from start, so each pass resumes
		// after the previous match. The URLs go into a set, so a repeated URL is stored once and
		// msg.url stays null when there is none.
		ChatMessage msg = (ChatMessage) handlerMsg.obj;
		Matcher matcher = urlPattern.matcher(msg.content);
		int start = 0;
		while (matcher.find(start)) {
			if (msg.url == null) {
				msg.url = new HashSet<String>();
			}
			String url = matcher.group();
			start = matcher.end();
			TraceLogger.logInfo(logTag, "查询平台消息：包含URL=" + url);
			msg.url.add(url);
		}
		// imageText is first set from the content and then replaced by the result of
		// Tool.constructUri(msg).
		msg.imageText = Tool.convertMsg2Image(msg.content);
		msg.imageText = Tool.constructUri(msg);
		// The message is appended even when no adapter exists yet; the adapter is refreshed only
		// if it exists and a secret computer is set. arg1 picks the scroll mode for
		// refreshListView.
		if (chatMessages != null) {
			chatMessages.add(msg);
			if (messageAdapter != null && secretComputer != null) {
				messageAdapter.setMessages(chatMessages, secretComputer);
				messageAdapter.notifyDataSetChanged();
			}
			if (chatMessages.size() > 0) {
				refreshListView(handlerMsg.arg1);
			}
		}
	}

	/**
	 * 将表情按每页数量分页，每页末尾加退格键
	 * 
	 * @return
	 */
	private List<List<ExpressionItem>> buildExpressionPages() {
		// Example: 40 emojis give pages of 17, 17 and 6, and each page gets a backspace item,
		// making 18, 18 and 7. Exactly 34 emojis give two pages of 18. An empty list gives no
		// pages.
		List<List<ExpressionItem>> pages = new ArrayList<List<ExpressionItem>>();
		List<ExpressionItem> elist = null;

		for (int i = 0; i < Tool.expressionList.size(); i++) {
			if (i % expressionPageSize == 0) {
				if (elist != null) {
					elist.add(new ExpressionItem(-1, "backSpace", "backSpace"));
					pages.add(elist);
				}
				elist = new ArrayList<ExpressionItem>();
			}

			elist.add(Tool.expressionList.get(i));
			if (i >= Tool.expressionList.size() - 1) { // 最后一页
				elist.add(new ExpressionItem(-1, "backSpace", "backSpace"));
				pages.add(elist);
			}
		}
		return pages;
	}

	/**
	 * [刷新ListView]
	 * 
	 * @param refrashListviewType
	 *            :1,滑动至顶部;2,滑动至底部;3,不强制滑动
	 */
	void refreshListView(int refrashListviewType) {
		TraceLogger.logInfo(logTag, "刷新ListView_refrashListviewType="
				+ refrashListviewType);
		// 1 scrolls to the top, 2 to the end, and 3 to the end only while autoScrollToBottom is
		// true; other values scroll nowhere.
		switch (refrashListviewType) {
		case 1: { // 滑动至顶部
			listChat.setSelection(0);
		}
			break;
		case 2: { // 滑动至底部
			listChat.setSelection(chatMessages != null ? chatMessages.size()
					: 0);
		}
			break;
		case 3: { // 不强制滑动
			if (autoScrollToBottom) { // 在底部可见位置
				listChat.setSelection(chatMessages != null ? chatMessages
						.size() : 0);
			} // end

			TraceLogger.logInfo(
					logTag,
					"_____vclvChatList.getLastVisiblePosition() = "
							+ listChat.getLastVisiblePosition());
			TraceLogger.logInfo(logTag,
					"_____chatMessages.size() = "
							+ (chatMessages != null ? chatMessages.size() : 0));
		}
			break;
		default:
			break;
		}
		// The loaded count follows the list size in every mode, unknown modes included.
		loadedMessageCount = chatMessages != null ? chatMessages.size() : 0;
	}

	/**
	 * [发送输入框中的文字消息]
	 */
	private void sendTextInput() {
		// Does nothing unless the secret computer is online, the box has text and DbService is
		// running. In those cases the text stays in the box.
		if (checkSecretComputerOnline()) {
			String inputText = etInput.getText().toString();
			if (inputText != null && inputText.length() > 0
					&& DbService.self != null) {
				ChatMessage msg = new ChatMessage();
				msg.secretPcId = fileTransferIntentObj.secretPcId;
				msg.chatKey = fileTransferIntentObj.chatKey;
				msg.content = inputText;

				msg.msgID = -1;
				msg.msgState = 8;
				msg.msgType = 1; // 文字
				msg.read = 1;
				msg.sendDate = new Date().getTime(); // 更新当前系统时间
				msg.senderId = secretComputer.curLoginUserId;

				// The message is saved through DbService's handler (SAVE_TEXT_MSG, arg1 2) before
				// the network send, with state 8.
				Message message = Message.obtain();
				message.what = MessageType.SAVE_TEXT_MSG;
				message.arg1 = 2;
				message.obj = msg;

				DbService.self.handler.sendMessage(message);

				// 发送信息
				int[] chats = Tool.StringToIntArray(fileTransferIntentObj.chatKey,
						msg.senderId);

				// Recipient ids come from the chat key and the sender's id. The return code is
				// only logged, and the box is cleared whatever it is.
				int rtn = Contacter.sendUserMsg(chats.length,
						chats, inputText, secretComputer.pc_id);
				TraceLogger.logInfo("tag", "发送私密聊天消息返回值：rtn = " + rtn
						+ "|secretPcId=" + fileTransferIntentObj.secretPcId);
				etInput.setText("");
			}
		}
	}

	/**
	 * 发送语音消息
	 */
	private void sendAudioMessage(AudioItem audioItem) {
		File fTemp = new File(audioItem.audioPath);
		// A missing file or a refusal from canSendSecretMsg drops the recording with no message to
		// the user.
		if (fTemp.exists()
				&& SecretFactory.getInstance().canSendSecretMsg(
						secretComputer.pc_id)) {
			ChatMessage msg = new ChatMessage();
			msg.chatKey = fileTransferIntentObj.chatKey;
			msg.content = "[语音]";
			msg.fileSentSize = 0;
			msg.fileSize = audioItem.fileSize;
			msg.mediaLen = audioItem.audioLen;
			msg.msgID = -1;
			msg.msgState = 1; // 发送中
			msg.msgType = 3; // 语音
			msg.path = audioItem.audioPath;
			msg.read = 1; // 已读
			msg.secretPcId = secretComputer.pc_id;
			msg.sendDate = System.currentTimeMillis();
			msg.senderId = secretComputer.curLoginUserId;

			// AudioSendTask runs off the UI thread with the prepared message and the audio item.
			Tool.threadPool.execute(new AudioSendTask(this, msg, audioItem));
		}
	}

	/**
	 * [返回]
	 */
	private void goBack() {
		TraceLogger.logInfo(logTag, "goBack1");
		// Back first closes the emoji panel, then the more panel; only a third press leaves the
		// chat.
		if (layoutEmoji != null && layoutEmoji.getVisibility() != View.GONE) {
			layoutEmoji.setVisibility(View.GONE);
		} else if (layoutMore != null && layoutMore.getVisibility() != View.GONE) {
			layoutMore.setVisibility(View.GONE);
		} else {
			TraceLogger.logInfo(logTag, "goBack2");
			Intent intent = new Intent(this, MainActivity.class);
			if (chatMessages != null && chatMessages.size() > 0) {
				// Clearing the list and refreshing the adapter before dropping the list leaves the
				// adapter with an empty list. A list that is already empty stays non-null.
				chatMessages.clear();

				refreshChatAdapter(); // 释放对缩略图的引用
				chatMessages = null;
				System.gc();
			}

			backToPreviousActivity(intent);
		}
	}

	/**
	 * 打开文件选择
	 */
	private void openFileList() {
		Intent intent = new Intent(this, FileListActivity.class);
		// purpose 2 marks the file picker as choosing for a secret chat, and it starts at the
		// external storage root.
		fileTransferIntentObj.lastActivity = UIPage.SecretChatActivity; // 记录当前窗口索引
		fileTransferIntentObj.curPath = Environment
				.getExternalStorageDirectory().toString();
		fileTransferIntentObj.purpose = 2; // 2,私密聊天文件选择
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}

	/**
	 * 调用系统相机拍照
	 */
	@SuppressLint("SdCardPath")
	private void takePhoto() {
		try {
			// Photos go under a folder for the app user and the secret computer's login user;
			// mkdirs creates it on first use.
			photoParentPath = Environment.getExternalStorageDirectory()
					.toString()
					+ "/cloudsoar/3cIndividual/"
					+ Attribute.USER.id_user
					+ "/secret/"
					+ secretComputer.curLoginUserId
					+ "/"
					+ "files/images/";
			// The random part is added to the time, not appended: 1000000 ms plus 2345 gives
			// "IMG_Secret_1002345.jpg".
			photoName = "IMG_Secret_"
					+ (System.currentTimeMillis() + (int) (Math.random() * 10000))
					+ ".jpg";
			TraceLogger.logInfo(logTag, "私密开始拍照:" + photoParentPath + photoName);
			File fName = new File(photoParentPath);
			if (!fName.exists()) {
				fName.mkdirs();
				fName.setWritable(true);
			}
			Intent intent = new Intent();
			intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// EXTRA_OUTPUT makes the camera write the full image to this file, which
			// sendCapturedPhoto and onResume later read.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(photoParentPath + photoName)));
			Attribute.IS_SECRET_TAKING_PHONE = true;
			// Request code 1 is the code onActivityResult handles. A failure to start the camera,
			// such as no app handling the intent, ends in the catch block's toast.
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			Toast.makeText(SecretChatActivity.this, "系统相机不可用！",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 打开视频录制
	 */
	private void startVideoRecorder() {
		Intent intent = new Intent(this, VideoRecorderActivity.class);
		// The recorder returns to this chat; purpose 2 marks it as a secret-chat recording.
		fileTransferIntentObj.lastActivity = UIPage.SecretChatActivity; // 完成后返回到当前会话窗口
		fileTransferIntentObj.purpose = 2; // 私密聊天
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}

	/**
	 * 打开相册
	 */
	private void openGallery() {
		Intent intent = new Intent(this, GalleryActivity.class);
		// The gallery returns to this chat; purpose 2 marks the selection as a secret-chat send.
		fileTransferIntentObj.lastActivity = UIPage.SecretChatActivity; // 图片选择完成后返回到当前会话窗口
		fileTransferIntentObj.purpose = 2; // 私密聊天
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TraceLogger.logInfo(logTag, "onActivityResult[requestCode,resultCode]=["
						+ requestCode + "," + resultCode + "]");
		// Only request code 1 (the camera) is handled; it sends the photo only when the camera
		// reports RESULT_OK.
		switch (requestCode) {
		case 1: {
			if (resultCode == RESULT_OK) {
				TraceLogger.logInfo(logTag, "发送图片");
				sendCapturedPhoto();
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * 发送拍照图片
	 */
	private void sendCapturedPhoto() {
		// Sends only if the camera wrote the file and canSendSecretMsg allows it; FileSendTask
		// then runs off the UI thread with the message and the path.
		File fTemp = new File(photoParentPath + photoName);
		String photoPath = photoParentPath + photoName;
		TraceLogger.logInfo(logTag, "拍照图片路径：" + photoPath);
		if (fTemp.exists()
				&& SecretFactory.getInstance().canSendSecretMsg(
						secretComputer.pc_id)) {
			ChatMessage msg = new ChatMessage();
			msg.chatKey = fileTransferIntentObj.chatKey;
			msg.content = "[图片]";
			msg.fileSentSize = 0;
			msg.fileSize = fTemp.length();
			msg.msgID = -1;
			msg.msgState = 1; // 发送中
			msg.msgType = 2; // 图片
			msg.path = photoPath;
			msg.read = 1; // 已读
			msg.secretPcId = secretComputer.pc_id;
			msg.sendDate = System.currentTimeMillis();
			msg.senderId = secretComputer.curLoginUserId;

			Tool.threadPool.execute(new FileSendTask(this, msg, photoPath));
		}
	}

	/**
	 * 复用窗口时重新加载intent数据
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// A reused window only reloads its arguments here; the title and message reload happen in
		// the onResume that follows.
		super.onNewIntent(intent);
		handleIntentArgs(intent);
	}

	/**
	 * view 点击事件处理
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_my_back_secret_chat: {
			// Code 19 is posted to this activity's own handler before it leaves the chat.
			handler.sendEmptyMessage(19);
			Intent intent = new Intent(this, MainActivity.class);
			if (chatMessages != null && chatMessages.size() > 0) {
				chatMessages.clear();

				refreshChatAdapter(); // 释放对缩略图的引用
				chatMessages = null;
				System.gc();
			}
			backToPreviousActivity(intent);
		}
			break;
		case R.id.ll_secret_chat_detail: { // 查阅会话信息
			Intent intent = new Intent(this, SecretChatDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			intent.putExtras(bundle);
			dropToNextActivity(intent);
		}
			break;
		case R.id.btn_secret_chat_emoji: {
			if (checkSecretComputerOnline()) {
				setEmojiPanel(0); // 切换表情面板
				// Code 1 is posted to this activity's handler 200 ms after the panel is toggled.
				handler.sendEmptyMessageDelayed(1, 200);
			}
		}
			break;
		case R.id.tv_secret_chat_more: { // 更多发送选项
			if (checkSecretComputerOnline()) {
				setMorePanel(0);
				handler.sendEmptyMessageDelayed(1, 200);
			}
		}
			break;
		case R.id.btn_send: {
			// 发送文本消息[在检测私密电脑登录状态后再进行发送操作]
			sendTextInput();
		}
			break;
		case R.id.tv_record_voice: {
			if (checkSecretComputerOnline()) {
				setVoiceInputMode(true);
			}
		}
			break;
		case R.id.btn_show_secret_text_keyboard: {
			setKeyboardInputMode(true);
		}
			break;
		// Each option is wired through both its row and its icon, and both ids run the same case.
		case R.id.ll_secret_chat_take_photo:
		case R.id.img_secret_chat_album: { // 从相册选择
			setMorePanel(2);
			TraceLogger.logInfo(logTag, "从相册选择");
			openGallery();
		}
			break;
		case R.id.ll_secret_chat_take_camera:
		case R.id.img_secret_chat_camera: { // 拍照
			TraceLogger.logInfo(logTag, "拍照");
			setMorePanel(2);
			takePhoto();
		}
			break;
		case R.id.ll_secret_chat_take_video:
		case R.id.img_secret_chat_video: { // 录制视频
			setMorePanel(2);
			startVideoRecorder();
		}
			break;
		case R.id.ll_secret_chat_take_file:
		case R.id.img_secret_chat_file: { // 选择本地文件
			setMorePanel(2);
			openFileList();
		}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a first, non-repeated back press is consumed; held-back repeats and all other keys
		// return false without calling super.onKeyDown.
		boolean fRet = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getRepeatCount() == 0) {
				goBack();
				return fRet;
			}
		default:
			return fRet = false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be inflated before initView looks up its views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secret_chat);
		initView();
		afterOnCreate();
	}

	private void initView() {
		// Set first because the listeners and adapters created below may reach the activity
		// through this field.
		self = this;

		chatListRefresh = (RefreshableListView) findViewById(R.id.rl_chat_container);
		chatListRefresh.setOnRefreshListener(new MessageLoadTask(this), 1);

		listChat = (ListView) findViewById(R.id.listview_secret_chat_window);
		listChat.setOnScrollListener(new ChatScrollListener(this));

		etInput = (EditText) findViewById(R.id.et_chat_message_secret_chat);
		etInput.setOnTouchListener(new ChatTouchListener(this));
		etInput.addTextChangedListener(new InputTextWatcher(this));

		btnSend = (TextView) findViewById(R.id.btn_send);
		btnSend.setOnClickListener(this);

		layoutDetail = (LinearLayout) findViewById(R.id.ll_secret_chat_detail);
		layoutDetail.setOnClickListener(this);

		btnToggleVoice = (TextView) findViewById(R.id.tv_record_voice);
		btnToggleVoice.setOnClickListener(this);

		btnBack = (ViewButton1) findViewById(R.id.btn_my_back_secret_chat);
		btnBack.setOnClickListener(this);

		// Reading the intent here sets secretComputer and the title before the remaining views and
		// the emoji panel are set up.
		handleIntentArgs(getIntent());

		tvTitle = (TextView) findViewById(R.id.txt_title_secret_chat);
		btnEmoji = (ImageView) findViewById(R.id.btn_secret_chat_emoji);
		btnEmoji.setOnClickListener(this);

		layoutRecording = (RelativeLayout) findViewById(R.id.rl_recording_view);
		layoutRecording.setClickable(true);
		layoutRecordVolume = (LinearLayout) findViewById(R.id.ll_secret_recording_view);
		tvRecordTip = (TextView) findViewById(R.id.tv_recording_tip_secret_chat);
		imgVolume = (ImageView) findViewById(R.id.iv_voude_level_secret);
		imgRecordHint = (ImageView) findViewById(R.id.iv_recording_tip_secret_chat);
		tvRecordCountdown = (TextView) findViewById(R.id.tv_recording_time_secret_chat);

		btnHoldToTalk = (TextView) findViewById(R.id.tv_speak_hold);
		btnHoldToTalk.setOnTouchListener(new VoiceRecordTouchListener(this));

		btnShowKeyboard = (TextView) findViewById(R.id.btn_show_secret_text_keyboard);
		btnShowKeyboard.setOnClickListener(this);

		pagerEmoji = (ViewPager) findViewById(R.id.pager_emoji_secret_chat);
		pagerEmoji.setOnPageChangeListener(new PageIndicatorListener(this));

		layoutEmoji = (LinearLayout) findViewById(R.id.ll_emoji_secret_chat);
		layoutPageDots = (LinearLayout) findViewById(R.id.ll_page_dots_secret_chat);
		expressionSize = (int) getResources().getDimension(R.dimen.chat_expression_wh);

		btnMore = (ImageView) findViewById(R.id.tv_secret_chat_more);
		btnMore.setOnClickListener(this);
		layoutMore = (LinearLayout) findViewById(R.id.ll_secret_chat_chose);
		layoutCamera = (LinearLayout) findViewById(R.id.ll_secret_chat_take_camera);
		layoutCamera.setOnClickListener(this);
		layoutAlbum = (LinearLayout) findViewById(R.id.ll_secret_chat_take_photo);
		layoutAlbum.setOnClickListener(this);
		layoutVideo = (LinearLayout) findViewById(R.id.ll_secret_chat_take_video);
		layoutVideo.setOnClickListener(this);
		layoutFile = (LinearLayout) findViewById(R.id.ll_secret_chat_take_file);
		layoutFile.setOnClickListener(this);

		imgCamera = (ImageView) findViewById(R.id.img_secret_chat_camera);
		imgCamera.setOnClickListener(this);
		imgAlbum = (ImageView) findViewById(R.id.img_secret_chat_album);
		imgAlbum.setOnClickListener(this);
		imgVideo = (ImageView) findViewById(R.id.img_secret_chat_video);
		imgVideo.setOnClickListener(this);
		imgFile = (ImageView) findViewById(R.id.img_secret_chat_file);
		imgFile.setOnClickListener(this);

		tvSecretPcName = (TextView) findViewById(R.id.tv_secret_detail_name);
		initEmojiPanel();
	}

	/**
	 * 刷新聊天消息列表
	 */
	final void refreshChatAdapter() {
		// Created on first call with the current list and computer. Later calls push the current
		// list into the same adapter, so a list recreated by handleIntentArgs is picked up.
		if (messageAdapter == null) {
			messageAdapter = new SecretChatMessageListAdapter(chatMessages,
					self, secretComputer);
			listChat.setAdapter(messageAdapter);
		} else {
			messageAdapter.setMessages(chatMessages, secretComputer);
			messageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 加载所有可见缩略图信息
	 */
	final void loadVisibleThumbnails() {
		TraceLogger.logInfo(logTag, "加载所有可见缩略图信息***");
		int firstIndex = listChat.getFirstVisiblePosition();
		int lastIndex = listChat.getLastVisiblePosition();

		// Only visible rows are checked, and positions are used as chatMessages indexes.
		for (int i = firstIndex; i <= lastIndex; i++) {
			ChatMessage msg = null;
			if (chatMessages != null && chatMessages.size() > 0) {
				msg = chatMessages.get(i);

				if (msg != null && msg.msgType == 2) {
					// Applies to image messages that are the user's own or are in state 6. A null
					// thumbnail path or a missing thumbnail file starts a new thumbnail.
					if (msg.senderId == secretComputer.curLoginUserId
							|| msg.msgState == 6) {
						if (msg.thumnailPath != null) {
							File fThumnail = new File(msg.thumnailPath);
							if (fThumnail == null || !fThumnail.exists()) { // 缩略图丢失或删除

								generateThumbnail(i, msg);
							}
						} else {
							generateThumbnail(i, msg);
						}
					}
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this chat as the last page and stops any voice playback, so audio does not
		// continue off screen.
		UIPage.LAST_PAGE = UIPage.SecretChatActivity;

		AudioPlayer.getInstance().stop();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restores the pending camera file name so onResume can still find the photo after the
		// activity is recreated. Missing keys give null, which onResume's isEmpty checks accept.
		super.onRestoreInstanceState(savedInstanceState);
		photoParentPath = savedInstanceState.getString("photoParentPath");
		photoName = savedInstanceState.getString("photoName");
	}

	/**
	 * Steps run in order: send any forwarded message, queue a pending camera photo, then set the
	 * titles and request a reload. If sending is refused for an existing photo, the photo is kept
	 * for the next resume and the titles and the reload still run.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SecretChatActivity;
		TraceLogger.logInfo(logTag, "onResume(null==mCurrentSecretComputer?)="
						+ (null == secretComputer));
		// A pending forward is sent only while the secret computer is online; otherwise
		// chatMessage is kept and tried again on the next resume.
		if (fileTransferIntentObj.chatMessage != null) {
			TraceLogger.logInfo(logTag, "转发消息_"
					+ fileTransferIntentObj.chatMessage.content);
			if (checkSecretComputerOnline()) {
				sendMessageByType(fileTransferIntentObj.chatMessage);
			}
		}

		if (!TextUtils.isEmpty(photoParentPath)
				&& !TextUtils.isEmpty(photoName)) {
			String photoPath = photoParentPath + photoName;
			File fTemp = new File(photoPath);
			TraceLogger.logInfo(logTag, "私密拍照图片路径：" + photoPath);
			// The pending photo is saved through DbService with SAVE_TEXT_MSG and arg1 2. The path
			// is cleared only after it has been queued.
			if (fTemp.exists()
					&& SecretFactory.getInstance().canSendSecretMsg(
							secretComputer.pc_id)) {
				TraceLogger.logInfo(logTag, "私密拍照图片发送");
				ChatMessage msg = new ChatMessage();
				msg.chatKey = fileTransferIntentObj.chatKey;
				msg.content = "[图片]";
				msg.fileSentSize = 0;
				msg.fileSize = fTemp.length();
				msg.msgID = -1;
				msg.msgState = 1; // 发送中
				msg.msgType = 2; // 图片
				msg.path = photoPath;
				msg.read = 1; // 已读
				msg.secretPcId = secretComputer.pc_id;
				msg.sendDate = System.currentTimeMillis();
				msg.senderId = secretComputer.curLoginUserId;

				Message msgMessage = Message.obtain();
				msgMessage.what = MessageType.SAVE_TEXT_MSG;
				msgMessage.arg1 = 2;
				msgMessage.obj = msg;
				DbService.self.handler.sendMessage(msgMessage);

				photoParentPath = "";
				photoName = "";
			}
		}

		tvSecretPcName.setText("私密电脑：" + secretComputer.name);

		// Reset so the reload requested below ends at the newest message.
		autoScrollToBottom = true;
		audioDirectory = Environment.getExternalStorageDirectory().toString()
				+ "/cloudsoar/3cIndividual/" + Attribute.USER.id_user
				+ "/secret/" + secretComputer.curLoginUserId + "/"
				+ "files/audio/"; // 语音
		TraceLogger.logInfo(logTag, "[chatKey,secretPcId]=["
				+ fileTransferIntentObj.chatKey + ","
				+ fileTransferIntentObj.secretPcId + "]");
		if (fileTransferIntentObj.chatKey != null
				&& !"".equals(fileTransferIntentObj.chatKey)) {
			int[] chatUsersId = Tool.StringToIntArray(
					fileTransferIntentObj.chatKey, secretComputer.curLoginUserId > 0 ? secretComputer.curLoginUserId : secretComputer.cacheLoginUserId);
			String titleChat = "";
			// For group chats the count adds one to the id array: three ids show "title(4)".
			// One-to-one chats take their title from Tool.getConversationTitleSecret.
			if (chatUsersId.length > 1) {
				titleChat = chatTitle + "(" + (chatUsersId.length + 1) + ")";
			} else {
				titleChat = Tool.getConversationTitleSecret(
						fileTransferIntentObj.secretPcId, chatUsersId);
			}

			tvTitle.setText(titleChat);

			if (DbService.self != null) { // 请求刷新消息列表最近N条消息，至少10条
				Message msgRefrash = Message.obtain();
				msgRefrash.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
				Bundle bundleTemp = new Bundle();
				bundleTemp.putString("secretPcId",
						fileTransferIntentObj.secretPcId);
				bundleTemp.putString("chatKey", fileTransferIntentObj.chatKey);
				// Example: with 25 messages loaded the reload asks for 25; with 4 it asks for 10.
				bundleTemp.putInt("msgCount",
						loadedMessageCount > 10 ? loadedMessageCount
								: 10);
				msgRefrash.setData(bundleTemp);

				// Posted to the front of DbService's queue, so it runs before DbService messages
				// already waiting, including any save posted earlier in this method.
				DbService.self.handler.sendMessageAtFrontOfQueue(msgRefrash);
			}
		}
	}

	private void sendMessageByType(ChatMessage msg) {
		// Type 1 goes to sendTextMessage, 2 to sendImageMessage, 3 to sendFileMessage and 5 to
		// sendMediaMessage; other types are not sent. chatMessage is cleared in every case, so a
		// forward is attempted once.
		switch (msg.msgType) {
		case 1: { // 文字
			sendTextMessage(msg);
		}
			break;
		case 2: { // 图片
			sendImageMessage(msg);
		}
			break;
		case 3: { // 语音
			sendFileMessage(msg);
		}
			break;
		case 5: { // 视频
			sendMediaMessage(msg);
		}
			break;
		default:
			break;
		}
		fileTransferIntentObj.chatMessage = null;
	}

	/**
	 * Reuses the forwarded message, keeping its type, path and size while resetting the send state
	 * and sender. MediaSendTask then runs off the UI thread with the message.
	 */
	private void sendFileMessage(ChatMessage msg) {
		File fTemp = new File(msg.path);
		if (fTemp != null
				&& fTemp.exists()
				&& SecretFactory.getInstance().canSendSecretMsg(
						secretComputer.pc_id)) {
			msg.chatKey = fileTransferIntentObj.chatKey;
			msg.fileSentSize = 0;
			msg.msgID = -1;
			msg.msgState = 1; // 发送中
			msg.read = 1; // 已读
			msg.sendDate = System.currentTimeMillis();
			msg.senderId = secretComputer.curLoginUserId;

			Tool.threadPool.execute(new MediaSendTask(this, msg));
		}
	}

	/**
	 * Same as sendFileMessage except that the thumbnail path is cleared and ImageSendTask is
	 * queued.
	 */
	private void sendMediaMessage(ChatMessage msg) {
		File fTemp = new File(msg.path);
		if (fTemp != null
				&& fTemp.exists()
				&& SecretFactory.getInstance().canSendSecretMsg(
						secretComputer.pc_id)) {
			msg.chatKey = fileTransferIntentObj.chatKey;
			msg.fileSentSize = 0;
			msg.msgID = -1;
			msg.msgState = 1; // 发送中
			msg.read = 1; // 已读
			msg.sendDate = System.currentTimeMillis();
			msg.senderId = secretComputer.curLoginUserId;
			msg.thumnailPath = "";

			Tool.threadPool.execute(new ImageSendTask(this, msg));
		}
	}

	/**
	 * 转发文本消息
	 */
	private void sendTextMessage(ChatMessage msg) {
		// Unlike sendTextInput, it does not check DbService.self or the text. It saves the message
		// with state 8 before handing its content to Contacter.sendUserMsg.
		msg.chatKey = fileTransferIntentObj.chatKey;
		msg.msgID = -1L;
		msg.msgState = 8; // 发送中
		msg.read = 1; // 已读
		msg.sendDate = new Date().getTime(); // 更新当前系统时间
		msg.senderId = secretComputer.curLoginUserId;

		Message message = Message.obtain();
		message.what = MessageType.SAVE_TEXT_MSG;
		message.arg1 = 2;
		message.obj = msg;
		DbService.self.handler.sendMessage(message);

		int[] chats = Tool.StringToIntArray(
				fileTransferIntentObj.chatKey, msg.senderId);

		Contacter.sendUserMsg(chats.length, chats,
				msg.content, secretComputer.pc_id);
	}

	/**
	 * Queues only a SAVE_TEXT_MSG save through DbService; no thread-pool task is started for it.
	 */
	private void sendImageMessage(ChatMessage msg) {
		File fTemp = new File(msg.path);
		if (fTemp != null
				&& fTemp.exists()
				&& SecretFactory.getInstance().canSendSecretMsg(
						secretComputer.pc_id)) {
			msg.chatKey = fileTransferIntentObj.chatKey;
			msg.fileSentSize = 0;
			msg.msgID = -1;
			msg.msgState = 1; // 发送中
			msg.read = 1; // 已读
			msg.sendDate = System.currentTimeMillis();
			msg.senderId = secretComputer.curLoginUserId;

			Message message = Message.obtain();
			message.what = MessageType.SAVE_TEXT_MSG;
			message.arg1 = 2;
			message.obj = msg;
			DbService.self.handler.sendMessage(message);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keeps the pending camera file name across recreation while the camera app is in front.
		super.onSaveInstanceState(outState);
		outState.putString("photoParentPath", photoParentPath);
		outState.putString("photoName", photoName);
	}

	/**
	 * 消息长按菜单[复制，转发]
	 */
	public void showMessageLongClickDialog(final ChatMessage msg) {
		// Copy is offered only for text (type 1); forward is offered for every type.
		menuItems.clear();
		switch (msg.msgType) {
		case 1: {
			menuItems.add(new DialogSingleChoiceMenuItem(
					R.drawable.img_from_gallery, 0, "复制", 0));
		}
			break;
		default:
			break;
		}
		menuItems.add(new DialogSingleChoiceMenuItem(
				R.drawable.img_from_takephoto, 1, "转发", 1));

		// The title is the sender's nickname. Own messages use Attribute.USER instead of a secret
		// friend entry.
		Contact contact = SecretFactory.getInstance().getSecretFriend(
				fileTransferIntentObj.secretPcId, msg.senderId);
		if (msg.senderId == secretComputer.curLoginUserId) {
			contact = Attribute.USER;
		}
		if (menuItems.size() > 0) {
			DialogSingleChoice singleChoice = new DialogSingleChoice(this);
			singleChoice
					.setTitleText(contact.getShowNickName())
					.setAdapter(
							new DialogSingleChoiceStringAdapter(this, menuItems))
					.setOnItemClickListener(new ChatMessageDeleteListener(this, msg));
			showAlertDialog(singleChoice, true, true, 1);
		}
	}

	/**
	 * 显示软键盘(系统键盘方式)
	 */
	public void showOrHiddenKeyboard() {
		// The manager is fetched on first use. toggleSoftInput flips the keyboard, so the same
		// call either shows or hides it.
		if (inputMethodManager == null) {
			inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		}
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * URL菜单选择
	 */
	public void showUriClickDialog(final ChatMessage msg) {
		// Only text messages with extracted URLs get items. The URLs come from a HashSet, so their
		// order in the menu need not match their order in the text.
		menuItems.clear();
		if (msg.msgType == 1) { // 文字
			if (msg.url != null && msg.url.size() > 0) { // 提供多条URL链接选择
				Iterator<String> iterator = msg.url.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					menuItems.add(new DialogSingleChoiceMenuItem(
							R.drawable.img_from_gallery, index, iterator.next(), 2));
					index++;
				}
			}
		}

		if (menuItems.size() > 0) {
			DialogSingleChoice singleChoice = new DialogSingleChoice(this);
			singleChoice
					.setTitleText("打开链接")
					.setAdapter(new DialogSingleChoiceStringAdapter(this, menuItems))
					.setOnItemClickListener(new ChatMessageDeleteDialogListener(this, msg));
			showAlertDialog(singleChoice, true, true, 1);
		}
	}


	/**
	 * Message codes for this activity's handler: 9 plays the voice animation, 11 shows one
	 * message's thumbnail, and 3 refreshes one transfer's progress or retry icon.
	 */
	public static class HandlerMessage {
		public static final int AUDIO_PLAYING = 9; // 播放语音动画
		public static final int SHOW_SPECIFY_THUMBNAIL = 11; // 显示指定消息项的缩略图
		public static final int UPDATE_SPECIFY_TRANSFER_STATE = 3; // 刷新指定传输任务[[进度条，重传图标]]

		final SecretChatActivity chatActivity;

		public HandlerMessage(final SecretChatActivity chatActivity) {
			this.chatActivity = chatActivity;
		}
	}

	/**
	 * ON while the hold-to-talk button is pressed and recording; OFF makes the volume and
	 * countdown updates no-ops.
	 */
	enum RECORD_STATE {
		ON, OFF
	}
}
