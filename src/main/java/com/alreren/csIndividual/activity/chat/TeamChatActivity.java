/*
 * Screen for one conversation keyed by chatKey: an input bar switches between typed text, a
 * hold-to-talk button, a paged emoji grid and a panel of camera, gallery, video and file actions,
 * above a list that renders chatMessages through CsTeamChatMessageListAdapter. Outgoing text,
 * voice and photo messages are built as ChatMessage objects flagged isTeamChat and posted to
 * DbService.self.handler as SAVE_TEXT_MSG, and history is requested with
 * GET_CHAT_LIST_BY_CONVERSATION at the front of that queue. The methods that take an android
 * Message (addChatMessageToView, updateTextMessageState, updateTransferMessageView,
 * showThumbnailItem, updateAudioPlayingImg) patch chatMessages and, when the row is on screen, its
 * view holder in place. The static self, chatKey, fileTransferIntent and chatMessages are shared
 * with the listener and handler objects built in onCreate. handleIncomingIntent runs in onCreate
 * before any send path, because those paths read fileTransferIntent.chatKey.
 */
package com.alreren.csIndividual.activity.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.alreren.csIndividual.bean.chat.CsTeamChatMessageListAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoice;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceStringAdapter;
import com.alreren.csIndividual.bean.filetransfer.AudioItem;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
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
 * Clicks from every bar and panel button arrive in one onClick. Touch, scroll, text and page
 * events go to helper objects that are built with this activity and reach back into its
 * package-private fields.
 */
public class TeamChatActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set in onCreate and never reset in this file. Toasts and the list adapter use it as their
	 * Context.
	 */
	public static TeamChatActivity self = null;

	// 头部
	TextView titleText; // 标题内容
	ViewButton1 backButton;

	// 消息列表
	RefreshableListView refreshListView;
	ListView chatListView; // 聊天列表

	// 底部
	TextView voiceSwitchButton; // 语音按钮
	EditText inputEditText; // 输入框
	TextView sendButton;
	ImageView expressionButton; // 表情按钮
	ImageView moreButton; // 更多按钮

	// 语音面板
	RelativeLayout voiceOverlayLayout;
	LinearLayout voiceTipLayout;
	TextView voiceTipText;
	ImageView volumeIcon;
	TextView holdToTalkButton; // 按住说话
	TextView keyboardSwitchButton; // 键盘按钮

	// 底部附加面板
	LinearLayout expressionPanel; // 表情面板
	ViewPager expressionPager; // 表情小图片
	ArrayList<GridView> expressionGridViews;
	LinearLayout pageIndicatorLayout;
	GridPagerAdapter expressionPagerAdapter;

	// 更多（照相，选择图片等）
	LinearLayout morePanel;
	LinearLayout cameraButton;
	LinearLayout galleryButton;
	LinearLayout videoButton;
	LinearLayout fileButton;
	ImageView cameraIcon;
	ImageView galleryIcon;
	ImageView videoIcon;
	ImageView fileIcon;

	final String logTag = "TeamChatActivity";

	InputMethodManager inputMethodManager = null;

	/**
	 * Holds how many messages were last shown, so a reload keeps that depth. handleIncomingIntent
	 * sets it to 10 for a newly adopted conversation, and refreshChatList sets it to the list size
	 * after every refresh. onResume and requestRecentMessages request max(10, this): after older
	 * pages bring the list to 35, a resume asks for 35 rather than 10.
	 */
	int loadedMessageCount = 0;

	@SuppressLint("HandlerLeak")
	public Handler handler = new TeamChatHandler(this);

	/**
	 * Set to null when the user leaves via back. Every reader checks for null, and
	 * handleIncomingIntent builds a fresh list.
	 */
	public List<ChatMessage> chatMessages = new ArrayList<ChatMessage>();
	/**
	 * Created lazily by refreshMessageAdapter on its first call.
	 */
	CsTeamChatMessageListAdapter messageAdapter = null;

	/**
	 * Read only by refreshChatList mode 3; when false, new messages do not move the list to the
	 * end.
	 */
	boolean autoScrollToBottom = true;

	int expressionColumnCount = 6;
	int expressionRowCount = 3;
	/**
	 * Each page holds 17 expressions plus one backspace cell, 18 cells in all, which fills the
	 * 6-column by 3-row grid exactly.
	 */
	int expressionsPerPage = 17;
	/**
	 * Stays -1 until onCreate reads the chat_expression_wh dimension.
	 */
	int expressionSize = -1;

	/**
	 * Set while a pull-to-refresh load of older messages is in progress. TeamChatHandler clears
	 * it when the messages arrive.
	 */
	boolean loadingOlderMessages = false;
	/**
	 * The send paths truncate this to whole seconds: 0.9 becomes 0 and counts as too short, 1.7
	 * becomes 1.
	 */
	float recordSeconds = 0F;

	/**
	 * Sole input of computeVolumeLevel.
	 */
	double amplitude = 0.0;

	String audioDirPath = "";
	String audioFilePath = "";
	/**
	 * When true, stopVoiceRecordingAndSend still stops the recorder but discards the file and
	 * shows a toast.
	 */
	boolean isRecordCancelled = false;
	/**
	 * Typed as ChatActivity.RECORD_STATE, not the same-package RECORD_STATE enum.
	 * showRecordingVolume only draws while this is not OFF.
	 */
	ChatActivity.RECORD_STATE recordState = ChatActivity.RECORD_STATE.OFF;
	float recordStartY = 0.0F;

	/**
	 * Adopted only by handleIncomingIntent. Forward, gallery, video and file actions mutate this
	 * one object (lastActivity, purpose, chatMessage, curPath) and serialize it into the next
	 * activity's extras.
	 */
	FileTransferIntentObj fileTransferIntent;
	/**
	 * Shared by both long-click and link dialogs and by handleMessageMenuCommand, which indexes it
	 * with the clicked position. Each dialog clears and refills it, so the index always refers to
	 * the last dialog built.
	 */
	List<DialogSingleChoiceMenuItem> menuItems = new ArrayList<DialogSingleChoiceMenuItem>();

	public String chatKey; // 接收聊天键值

	/**
	 * openCamera sets this and cameraFileName; while both are non-empty, a captured photo is
	 * pending. Both are cleared after a send, so onActivityResult and onResume never send the same
	 * photo twice.
	 */
	String cameraDirPath = "";
	String cameraFileName = "";

	/**
	 * Optional http or https scheme, then at least three letters or digits, a dot, and a run of
	 * letters, digits, dots, colons, commas and URL punctuation. Text like abc.def matches with no
	 * scheme, while ab.cd does not, because only two characters precede the dot.
	 */
	Pattern urlPattern = Pattern.compile("(http://|https://)?[A-Za-z0-9]{3,}+\\.[.:,[A-Za-z0-9]-|/+/?%&=_#]+");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views are looked up only after setContentView. Later steps depend on fields set here:
		// initEmojiPanel needs expressionPager and pageIndicatorLayout, and the adapter created
		// later uses self as its context.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_3c_team_chat);

		self = this;

		refreshListView = (RefreshableListView) findViewById(R.id.lv_refresh);
		refreshListView.setOnRefreshListener(new TeamChatLoadMoreListener(this), 0);

		chatListView = (ListView) findViewById(R.id.lv_chat_message_list);
		chatListView.setOnScrollListener(new TeamChatScrollListener(this));

		inputEditText = (EditText) findViewById(R.id.et_chatpanel_input_box);
		inputEditText.setOnTouchListener(new TeamChatPanelTouchListener(this));
		inputEditText.addTextChangedListener(new TeamChatInputWatcher(this));

		sendButton = (TextView) findViewById(R.id.tv_chatpanel_send_button);
		sendButton.setOnClickListener(this);

		voiceSwitchButton = (TextView) findViewById(R.id.tv_chatpanel_voice_button);
		voiceSwitchButton.setOnClickListener(this);

		// Runs before onResume, so chatKey and fileTransferIntent are ready when the first history
		// request and the send paths read them.
		handleIncomingIntent(getIntent());
		// 头部

		titleText = (TextView) findViewById(R.id.tv_actionbar_title);
		this.backButton = (ViewButton1) findViewById(R.id.vbtn_back_button);
		this.backButton.setOnClickListener(this);

		expressionButton = (ImageView) findViewById(R.id.iv_chatpanel_expression_button);
		expressionButton.setOnClickListener(this);

		// 语音面板
		voiceOverlayLayout = (RelativeLayout) findViewById(R.id.rl_record_voice_layout);
		// A clickable overlay consumes the touches that land on it, so the views underneath do not
		// react while the record hint is shown.
		voiceOverlayLayout.setClickable(true);
		voiceTipLayout = (LinearLayout) findViewById(R.id.ll_voice_rcd_hint_loading);
		voiceTipText = (TextView) findViewById(R.id.tv_voice_rcd_hint_tooshort);
		volumeIcon = (ImageView) findViewById(R.id.iv_voice_rcd_hint_bg);

		holdToTalkButton = (TextView) findViewById(R.id.tv_chatpanel_hold_to_talk);
		holdToTalkButton.setOnTouchListener(new TeamChatVoiceTouchListener(this));

		keyboardSwitchButton = (TextView) findViewById(R.id.tv_chatpanel_keyboard_switch_button);
		keyboardSwitchButton.setOnClickListener(this);

		// 底部附加面板

		expressionPager = (ViewPager) findViewById(R.id.pager_expression);
		expressionPager.setOnPageChangeListener(new TeamChatPageChangeListener(this));

		expressionPanel = (LinearLayout) findViewById(R.id.chatpanel_expression_content);
		pageIndicatorLayout = (LinearLayout) findViewById(R.id.point_group);
		expressionSize = (int) getResources().getDimension(R.dimen.chat_expression_wh);

		moreButton = (ImageView) findViewById(R.id.iv_chatpanel_more_button);
		moreButton.setOnClickListener(this);

		morePanel = (LinearLayout) findViewById(R.id.chatpanel_bottom_more_content);

		cameraButton = (LinearLayout) findViewById(R.id.ll_button_camera);
		cameraButton.setOnClickListener(this);

		galleryButton = (LinearLayout) findViewById(R.id.ll_button_photo);
		galleryButton.setOnClickListener(this);

		videoButton = (LinearLayout) findViewById(R.id.ll_button_video);
		videoButton.setOnClickListener(this);

		fileButton = (LinearLayout) findViewById(R.id.ll_button_file);
		fileButton.setOnClickListener(this);

		cameraIcon = (ImageView) findViewById(R.id.iv_button_camera);
		cameraIcon.setOnClickListener(this);
		galleryIcon = (ImageView) findViewById(R.id.iv_button_photo);
		galleryIcon.setOnClickListener(this);
		videoIcon = (ImageView) findViewById(R.id.iv_button_video);
		videoIcon.setOnClickListener(this);
		fileIcon = (ImageView) findViewById(R.id.iv_button_file);
		fileIcon.setOnClickListener(this);

		initEmojiPanel();

		// Registers with ExitApplication, which keeps a set of activities, alongside the app's
		// other screens.
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_chatpanel_send_button:
			// 发送聊天消息
			if (Attribute.USER.id_user > 0) {
				sendTextMessage();
			}
			break;
		case R.id.tv_chatpanel_voice_button:
			// 切换语音输入
			switchToVoiceMode(true);
			break;
		case R.id.tv_chatpanel_keyboard_switch_button:
			// 切换输入键盘
			switchToKeyboardMode(true);
			break;
		case R.id.iv_chatpanel_expression_button:
			// 表情输入
			setEmojiPanel(0);
			// Toggles the emoji panel, then posts what=1 to handler 200 ms later.
			handler.sendEmptyMessageDelayed(1, 200);
			break;
		case R.id.iv_chatpanel_more_button:
			// 更多按钮
			setMorePanel(0);
			handler.sendEmptyMessageDelayed(1, 200);
			break;
		case R.id.vbtn_back_button:
			handler.sendEmptyMessage(19);
			Intent mainIntent = new Intent(this, MainActivity.class);
			// Empties the list and pushes the empty list to the adapter before dropping the
			// reference. A later onNewIntent then starts from a new list through
			// handleIncomingIntent.
			if (chatMessages != null && chatMessages.size() > 0) {
				chatMessages.clear();
				refreshMessageAdapter();
				chatMessages = null;
				System.gc();
			}
			backToPreviousActivity(mainIntent);
			break;
		// Each attachment action closes the more panel first, then opens its target.
		case R.id.ll_button_photo:
		case R.id.iv_button_photo:
			// 相册
			setMorePanel(2);
			openGallery();
			break;
		case R.id.ll_button_camera:
		case R.id.iv_button_camera:
			// 照相
			setMorePanel(2);
			openCamera();
			break;
		case R.id.ll_button_video:
		case R.id.iv_button_video:
			// 摄像
			setMorePanel(2);
			openVideoRecorder();
			break;
		case R.id.ll_button_file:
		case R.id.iv_button_file:
			// 文件
			setMorePanel(2);
			openFileList();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back event of a press, so holding the key does not fire goBack
		// repeatedly. Every other key returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK && (event.getRepeatCount() == 0)) {
			goBack();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 处理激活聊天页面的Intent：尚无会话或chatkey变化时，换用新的会话对象
	 * 
	 * @param currentIntent
	 */
	private void handleIncomingIntent(Intent currentIntent) {
		// The first intent that carries a FileTransferIntentObj is always adopted. A later one
		// replaces it only when its chatKey is non-empty and differs, so reopening the same
		// conversation keeps loadedMessageCount. An intent without the extra changes nothing
		// except recreating a nulled list.
		if (currentIntent != null) {
			if (chatMessages == null) {
				chatMessages = new ArrayList<ChatMessage>();
			}

			FileTransferIntentObj newObj = (FileTransferIntentObj) currentIntent
					.getSerializableExtra("fileTransferIntentObj");
			if (newObj != null) {
				String newChatKey = newObj.chatKey;
				if (fileTransferIntent == null) {
					fileTransferIntent = newObj;
					chatKey = fileTransferIntent.chatKey;
					this.loadedMessageCount = 10;
				} else if (newChatKey != null && !"".equals(newChatKey) && !newChatKey.equals(fileTransferIntent.chatKey)) {
					fileTransferIntent = newObj;
					chatKey = fileTransferIntent.chatKey;
					this.loadedMessageCount = 10;
				}
			}
		}
	}

	// 0:切换表情，1:显示表情，2:隐藏表情
	void setEmojiPanel(int mode) {
		// Mode 0 toggles the panel, mode 1 shows it, mode 2 hides it. Showing the panel also
		// closes the more panel, hides the keyboard and restores the text bar; the send button
		// appears only when the input has text (for example "hi", length 2), otherwise the voice
		// button appears.
		switch (mode) {
		case 0:
			if (expressionPanel.getVisibility() == View.GONE) {
				// setMorePanel(2) only hides and never calls back here, so the two panel methods
				// cannot recurse into each other.
				setMorePanel(2);

				hiddenSoftKeyboard(getCurrentFocus());
				expressionPanel.setVisibility(View.VISIBLE);
				inputEditText.setVisibility(View.VISIBLE);
				inputEditText.requestFocus();
				if (inputEditText.getText().length() > 0) {
					sendButton.setVisibility(View.VISIBLE);
					voiceSwitchButton.setVisibility(View.GONE);
				} else {
					sendButton.setVisibility(View.GONE);
					voiceSwitchButton.setVisibility(View.VISIBLE);
				}
				keyboardSwitchButton.setVisibility(View.GONE);
				holdToTalkButton.setVisibility(View.GONE);
				hiddenSoftKeyboard(getCurrentFocus());
			} else {
				expressionPanel.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (expressionPanel.getVisibility() != View.VISIBLE) {
				setMorePanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				expressionPanel.setVisibility(View.VISIBLE);
			}

			inputEditText.setVisibility(View.VISIBLE);
			inputEditText.requestFocus();
			if (inputEditText.getText().length() > 0) {
				sendButton.setVisibility(View.VISIBLE);
				voiceSwitchButton.setVisibility(View.GONE);
			} else {
				sendButton.setVisibility(View.GONE);
				voiceSwitchButton.setVisibility(View.VISIBLE);
			}
			keyboardSwitchButton.setVisibility(View.GONE);
			holdToTalkButton.setVisibility(View.GONE);
			hiddenSoftKeyboard(getCurrentFocus());
			break;
		case 2:
			if (expressionPanel.getVisibility() != View.GONE) {
				expressionPanel.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	// 更多显示与隐藏
	void setMorePanel(int morePanelType) {
		// Same scheme as setEmojiPanel: 0 toggles, 1 shows, 2 hides. Showing this panel first
		// closes the emoji panel, so at most one of the two is visible.
		switch (morePanelType) {
		case 0:
			// 更多按钮
			if (morePanel.getVisibility() == View.GONE) {
				setEmojiPanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				morePanel.setVisibility(View.VISIBLE);
			} else {
				morePanel.setVisibility(View.GONE);
			}
			break;
		case 1:
			// 展开
			if (morePanel.getVisibility() != View.VISIBLE) {
				setEmojiPanel(2);
				hiddenSoftKeyboard(getCurrentFocus());
				morePanel.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			// 隐藏
			if (morePanel.getVisibility() != View.GONE) {
				morePanel.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * menuItemIndex is a position in menuItems as last filled by a dialog. The item's menuCommand
	 * chooses the action: 0 copies message.content as plain text to the clipboard, 1 forwards, 2
	 * opens the item's menuText in WebViewActivity.
	 */
	void handleMessageMenuCommand(int menuItemIndex, ChatMessage message) {
		DialogSingleChoiceMenuItem item = menuItems.get(menuItemIndex);
		if (item != null) {
			switch (item.menuCommand) {
			// 复制消息
			case 0:
				TraceLogger.logInfo(logTag, "复制" + message.content);
				ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipDescription description = new ClipDescription("聊天消息", new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN });
				ClipData.Item clipItem = new ClipData.Item(message.content);
				ClipData cd = new ClipData(description, clipItem);
				clip.setPrimaryClip(cd);
				break;
			// 转发消息
			case 1:
				TraceLogger.logInfo(logTag, "转发" + message.content);
				Intent toIntent = new Intent(this, SelecteContactActivity.class);
				toIntent.putExtra("purpose", 4);

				Bundle bundle = new Bundle();
				// Forwarding rides on the shared fileTransferIntent, which keeps this message and
				// lastActivity after the call; purpose 4 is passed to the contact picker
				// separately.
				fileTransferIntent.chatMessage = message;
				fileTransferIntent.lastActivity = UIPage.TeamChatActivity;
				bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
				toIntent.putExtras(bundle);
				dropToNextActivity(toIntent);
				break;
			// 点击链接
			case 2:
				if (item.menuText != null) {
					Intent webIntent = new Intent(this, WebViewActivity.class);
					webIntent.putExtra("uri", item.menuText);
					dropToNextActivity(webIntent);
				}
				break;
			default:
				break;
			}
		}
	}

	// 录音时显示音量图标与提示文字
	void showRecordingVolume(int volumeLevel, String recordTip) {
		// Draws nothing while recordState is OFF. Levels 1 to 7 pick mp_wave1 to mp_wave7; any
		// other level keeps the previous icon. A null or empty tip keeps the previous text.
		if (recordState != ChatActivity.RECORD_STATE.OFF) {
			voiceOverlayLayout.setVisibility(View.VISIBLE);
			voiceTipLayout.setVisibility(View.VISIBLE);
			if (volumeLevel > 0) {
				switch (volumeLevel) {
				case 1:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave1);
					break;
				case 2:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave2);
					break;
				case 3:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave3);
					break;
				case 4:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave4);
					break;
				case 5:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave5);
					break;
				case 6:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave6);
					break;
				case 7:
					volumeIcon.setBackgroundResource(R.drawable.mp_wave7);
					break;
				default:
					break;
				}
			}
			if (recordTip != null && !"".equals(recordTip)) {
				voiceTipText.setText(recordTip);
			}
		}
	}

	// 按钮状态
	void updateVoiceButtonState(ChatActivity.RECORD_STATE recordState, String recordVoiceTip) {
		// The recordState parameter shadows the field of the same name. OFF restores the idle
		// label and style; ON shows the tip if one is given, otherwise the default release-to-send
		// label, both on the pressed background.
		switch (recordState) {
		case OFF:
			// 准备录音
			holdToTalkButton.setText("按住说话");
			holdToTalkButton.setTextColor(getResources().getColor(R.color.record_btn_press));
			holdToTalkButton.setBackgroundResource(R.drawable.shap_record_normal);
			break;
		case ON:
			// 执行录音
			if (recordVoiceTip == null || "".equals(recordVoiceTip)) {
				// 普通录音
				holdToTalkButton.setText("松开发送");
				holdToTalkButton.setTextColor(getResources().getColor(R.color.white));
				holdToTalkButton.setBackgroundResource(R.drawable.shap_record_press);
			} else {
				// 提示文字
				holdToTalkButton.setText(recordVoiceTip);
				holdToTalkButton.setTextColor(getResources().getColor(R.color.white));
				holdToTalkButton.setBackgroundResource(R.drawable.shap_record_press);
			}
			break;
		default:
			break;
		}
	}

	// 停止录音
	final void finishVoiceRecording() {
		// Unlike stopVoiceRecordingAndSend, this sends whatever was recorded, with no cancel or
		// minimum-length check. It then redraws the button from the current field state and hides
		// the overlay. An exception at any step skips the steps after it, including hiding the
		// overlay.
		try {
			audioFilePath = AudioRecorder.getInstance().stop();
			AudioItem item = new AudioItem();
			File file = new File(audioFilePath);
			item.audioPath = audioFilePath;
			item.fileSize = file.length();
			item.audioLen = (int) recordSeconds;
			sendAudioMessage(item);

			updateVoiceButtonState(recordState, null);
			voiceOverlayLayout.setVisibility(View.GONE);
			voiceTipLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 发送语音
	final void stopVoiceRecordingAndSend() {
		// The recorder is stopped first in every branch, so a cancelled or too-short recording
		// still ends the recording. Only recordings of at least one whole second that were not
		// cancelled reach sendAudioMessage. This method does not hide the overlay.
		try {
			audioFilePath = AudioRecorder.getInstance().stop();
			if (!isRecordCancelled) {
				AudioItem item = new AudioItem();
				File file = new File(audioFilePath);
				item.audioPath = audioFilePath;
				item.fileSize = file.length();
				item.audioLen = (int) recordSeconds;
				if (item.audioLen >= 1) {
					// 语音消息发送
					sendAudioMessage(item);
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

	// 语音发送
	private void sendAudioMessage(AudioItem audioItem) {
		// Builds nothing when the recorded file does not exist. Otherwise it creates a voice
		// message (msgType 3, msgState 1, mediaLen in whole seconds) and registers its transferId
		// with ChatFactory before posting it to DbService with arg1 2.
		File file = new File(audioItem.audioPath);
		if (file != null && file.exists()) {
			ChatMessage message = new ChatMessage();
			message.chatKey = fileTransferIntent.chatKey;
			message.content = "[语音留言]";
			message.fileSentSize = 0;
			message.title = file.getName();
			message.fileSize = file.length();
			message.msgID = -1;
			// 初始状态
			message.msgState = 1;
			// 语音类型
			message.msgType = 3;
			message.path = audioItem.audioPath;
			message.read = 1;
			message.sendDate = System.currentTimeMillis();
			message.senderId = Attribute.USER.id_user;
			// Current epoch milliseconds plus a random 0 to 9999, e.g. 1000000 + 4321 = 1004321.
			message.transferId = System.currentTimeMillis() + (int) (Math.random() * 10000);

			// 录音时长
			message.mediaLen = audioItem.audioLen;
			message.title = file.getName();
			// 群聊标志
			message.isTeamChat = true;

			// 登记传输ID
			ChatFactory.getInstance().mTransferingIds.add(message.transferId);

			Message m = Message.obtain();
			m.what = MessageType.SAVE_TEXT_MSG;
			m.arg1 = 2;
			m.obj = message;
			DbService.self.handler.sendMessage(m);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIncomingIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Recorded on every pause, and any audio still playing is stopped so it does not continue
		// off screen.
		UIPage.LAST_PAGE = UIPage.TeamChatActivity;
		// 先前启动的音频文件播放停止
		AudioPlayer.getInstance().stop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TraceLogger.logInfo(logTag, "onActivityResult[requestCode,resultCode]=[" + requestCode + "," + resultCode + "]");
		// Request code 1 is the camera capture started by openCamera; other codes are ignored and
		// super is not called. A result other than RESULT_OK leaves the pending photo paths set
		// for onResume to check.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				// 发送图片
				TraceLogger.logInfo(logTag, "发送图片");
				sendCapturedPhoto();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		UIPage.CURRENT_PAGE = UIPage.TeamChatActivity;
		// Sends the pending photo here only if nothing cleared the paths and the file exists, for
		// example when the camera wrote the file but did not report RESULT_OK. A missing file
		// leaves the paths untouched.
		if (!TextUtils.isEmpty(cameraDirPath) && !TextUtils.isEmpty(cameraFileName)) {
			String file = cameraDirPath + cameraFileName;
			File sendPhoto = new File(file);
			TraceLogger.logInfo(logTag, "3C团队拍照图片路径：" + file);
			if (sendPhoto.exists()) {
				TraceLogger.logInfo(logTag, "3C团队拍照图片发送");
				ChatMessage message = new ChatMessage();
				message.chatKey = fileTransferIntent.chatKey;
				message.content = "[图片]";
				message.fileSentSize = 0;
				message.title = sendPhoto.getName();
				message.fileSize = sendPhoto.length();
				message.msgID = -1;
				// 初始状态
				message.msgState = 1;
				// 图片类型
				message.msgType = 2;
				message.path = file;
				message.read = 1;
				message.sendDate = System.currentTimeMillis();
				message.senderId = Attribute.USER.id_user;
				// 不保存缩略图路径
				message.thumnailPath = null;
				message.transferId = System.currentTimeMillis() + (int) (Math.random() * 10000);
				// 群聊标志
				message.isTeamChat = true;
				// 登记传输ID
				ChatFactory.getInstance().mTransferingIds.add(message.transferId);
				Message m = Message.obtain();
				m.what = MessageType.SAVE_TEXT_MSG;
				m.arg1 = 2;
				m.obj = message;
				DbService.self.handler.sendMessage(m);

				cameraDirPath = "";
				cameraFileName = "";
			}
		}
		
		TraceLogger.logInfo(logTag, "chatKey=" + chatKey);
		// 录音保存路径设置
		audioDirPath = Environment.getExternalStorageDirectory().toString() + "/examplevendor/3cIndividual/" + Attribute.USER.id_user + "/"
				+ "files/audio/";

		if (chatKey != null && !"".equals(chatKey)) {
			// When the array has more than one id, the title is the group label with length + 1:
			// three ids give 群聊(4). A single id gets the title from Tool.getConversationTitle.
			int[] ids = Tool.StringToIntArray(chatKey, Attribute.USER.id_user);
			String conversationTitle = "";
			if (ids.length > 1) {
				conversationTitle = "群聊(" + (ids.length + 1) + ")";
			} else {
				conversationTitle = Tool.getConversationTitle(ids);
			}
			titleText.setText(conversationTitle);
			if (DbService.self != null) {
				Message m = Message.obtain();
				m.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;

				Bundle b = new Bundle();
				b.putString("chatKey", chatKey);
				// Asks for at least 10 messages: 25 loaded gives 25, 4 loaded gives 10.
				int requestMessageCount = 10;
				if (loadedMessageCount > requestMessageCount) {
					requestMessageCount = loadedMessageCount;
				}
				b.putInt("msgCount", requestMessageCount);

				m.setData(b);
				// Placed at the head of DbService's queue, so the history load is handled ahead of
				// messages already waiting there.
				DbService.self.handler.sendMessageAtFrontOfQueue(m);
			}
		}
	}

	// 发送拍照图片
	private void sendCapturedPhoto() {
		// Called only after RESULT_OK for request code 1. If the file is missing, nothing is sent
		// and the paths stay set, so onResume checks again.
		File sendPhoto = new File(cameraDirPath + cameraFileName);
		String file = cameraDirPath + cameraFileName;
		TraceLogger.logInfo(logTag, "拍照图片路径：" + file);
		if (sendPhoto.exists()) {
			ChatMessage message = new ChatMessage();
			message.chatKey = fileTransferIntent.chatKey;
			message.content = "[图片]";
			message.fileSentSize = 0;
			message.title = sendPhoto.getName();
			message.fileSize = sendPhoto.length();
			message.msgID = -1;
			// 初始状态
			message.msgState = 1;
			// 图片类型
			message.msgType = 2;
			message.path = file;
			message.read = 1;
			message.sendDate = System.currentTimeMillis();
			message.senderId = Attribute.USER.id_user;
			// 不保存缩略图路径
			message.thumnailPath = null;
			message.transferId = System.currentTimeMillis() + (int) (Math.random() * 10000);
			// 群聊标志
			message.isTeamChat = true;

			// 登记传输ID
			ChatFactory.getInstance().mTransferingIds.add(message.transferId);

			Message m = Message.obtain();
			m.what = MessageType.SAVE_TEXT_MSG;
			m.arg1 = 2;
			m.obj = message;
			DbService.self.handler.sendMessage(m);

			// 已发送，避免onResume再次发送同一张照片
			cameraDirPath = "";
			cameraFileName = "";
		}
	}

	final void refreshMessageAdapter() {
		// The first call builds the adapter with self as context and attaches it. Later calls hand
		// over the current list reference, which may be a new list after a return, and notify the
		// list.
		if (this.messageAdapter == null) {
			messageAdapter = new CsTeamChatMessageListAdapter(chatMessages, TeamChatActivity.self);
			chatListView.setAdapter(this.messageAdapter);
		} else {
			messageAdapter.setMessages(chatMessages);
			messageAdapter.notifyDataSetChanged();
		}
	}

	// 刷新聊天列表：1定位到顶部，2定位到底部，3按需定位到底部
	void refreshChatList(int refreshListType) {
		// Mode 3 scrolls to the end only while autoScrollToBottom is true. Modes 2 and 3 select
		// the position equal to the list size, just past the last index, to reach the end.
		TraceLogger.logInfo(logTag, "刷新ListView_refrashListviewType=" + refreshListType);
		switch (refreshListType) {
		case 1:
			chatListView.setSelection(0);
			break;
		case 2:
			chatListView.setSelection(chatMessages != null ? chatMessages.size() : 0);
			break;
		case 3:
			if (autoScrollToBottom) {
				chatListView.setSelection(chatMessages != null ? chatMessages.size() : 0);
			}
			TraceLogger.logInfo(logTag, "_____vclvChatList.getLastVisiblePosition() = " + chatListView.getLastVisiblePosition());
			TraceLogger.logInfo(logTag, "_____chatMessages.size() = " + (chatMessages != null ? chatMessages.size() : 0));
			break;
		default:
			break;
		}
		// Runs for every mode, including unknown ones, so the next reload asks for at least this
		// many messages.
		loadedMessageCount = chatMessages != null ? chatMessages.size() : 0;
	}

	// 添加聊天消息到界面
	void addChatMessageToView(Message m) {
		// Returns when the list was dropped on leaving, so late results for a closed screen are
		// ignored.
		if (chatMessages == null) {
			return;
		}
		ChatMessage message = (ChatMessage) m.obj;
		Matcher matcher = urlPattern.matcher(message.content);
		int start = 0;
		// Each find resumes at the end of the previous match, and the HashSet keeps each distinct
		// URL once. url stays null when the text has no match.
		while (matcher.find(start)) {
			if (message.url == null) {
				message.url = new HashSet<String>();
			}
			String url = matcher.group();
			start = matcher.end();
			TraceLogger.logInfo(logTag, "查询平台消息：包含URL=" + url);
			message.url.add(url);
		}
		// convertMsg2Image's result is stored before constructUri receives the whole message; the
		// value constructUri returns is what imageText keeps.
		message.imageText = Tool.convertMsg2Image(message.content);
		// 构建URL对象集合
		message.imageText = Tool.constructUri(message);
		chatMessages.add(message);
		refreshMessageAdapter();
		// m.arg1 picks the scroll mode of refreshChatList (1 top, 2 end, 3 end only when
		// auto-scroll is on).
		refreshChatList(m.arg1);
		TraceLogger.logInfo(logTag, "##_添加聊天消息到界面__" + message.content + "|" + message.transferId);
	}

	public void showMessageLongClickDialog(final ChatMessage clickMessage) {
		// Copy is offered only for msgType 1 and forward always, so the menu is never empty. For a
		// text message, position 0 is copy and 1 is forward; for other types, forward is at
		// position 0.
		menuItems.clear();
		switch (clickMessage.msgType) {
		case 1:
			// 1)复制
			menuItems.add(new DialogSingleChoiceMenuItem(R.drawable.img_from_gallery, 0, "复制", 0));
			break;
		default:
			break;
		}
		// 2)转发
		menuItems.add(new DialogSingleChoiceMenuItem(R.drawable.img_from_takephoto, 1, "转发", 1));

		Contact chatContact = ChatFactory.getInstance().getContactById(clickMessage.senderId);
		// Own messages take their title from the logged-in user rather than the contact lookup.
		if (clickMessage.senderId == Attribute.USER.id_user) {
			chatContact = Attribute.USER;
		}
		if (menuItems.size() > 0) {
			String nickNameTitle = chatContact.getShowNickName();

			DialogSingleChoice dialog = new DialogSingleChoice(this);
			dialog.setTitleText(nickNameTitle).setAdapter(new DialogSingleChoiceStringAdapter(this, menuItems))
					.setOnItemClickListener(new TeamChatMessageMenuClickListener(this, clickMessage));

			showAlertDialog(dialog, true, true, 1);
		}
	}

	public void showUriClickDialog(final ChatMessage clickMessage) {
		// Only text messages (msgType 1) with at least one detected URL get a dialog, one row per
		// URL. Rows follow the HashSet iteration order, and keys count up from 0 in that order.
		menuItems.clear();
		if (clickMessage.msgType == 1) {
			if (clickMessage.url != null && clickMessage.url.size() > 0) {
				Iterator<String> iterator = clickMessage.url.iterator();
				int key = 0;
				while (iterator.hasNext()) {
					String u = iterator.next();
					menuItems
							.add(new DialogSingleChoiceMenuItem(R.drawable.img_from_gallery, key, u, 2));
					key++;
				}
			}
		}
		if (menuItems.size() > 0) {
			DialogSingleChoice dialog = new DialogSingleChoice(this);
			dialog.setTitleText("打开链接").setAdapter(new DialogSingleChoiceStringAdapter(this, menuItems))
					.setOnItemClickListener(new TeamChatMessageMenuItemListener(this, clickMessage));

			showAlertDialog(dialog, true, true, 1);
		}
	}

	// 显示/隐藏键盘
	public void showOrHiddenKeyboard() {
		// toggleSoftInput flips the current state: it shows a hidden keyboard and hides a visible
		// one.
		if (inputMethodManager == null) {
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// 语音与键盘切换
	private void switchToVoiceMode(boolean showKeyboardButton) {
		// true switches the bar to hold-to-talk, closing both panels and the keyboard; false
		// restores the text input and voice button. onClick always passes true.
		if (showKeyboardButton) {
			setEmojiPanel(2);
			setMorePanel(2);
			hiddenSoftKeyboard(getCurrentFocus());
			voiceSwitchButton.setVisibility(View.GONE);
			inputEditText.setVisibility(View.GONE);
			holdToTalkButton.setVisibility(View.VISIBLE);
			keyboardSwitchButton.setVisibility(View.VISIBLE);
		} else {
			voiceSwitchButton.setVisibility(View.VISIBLE);
			inputEditText.setVisibility(View.VISIBLE);
			holdToTalkButton.setVisibility(View.GONE);
			keyboardSwitchButton.setVisibility(View.GONE);
		}
	}

	/**
	 * With true, the keyboard is toggled rather than forced open, so a keyboard already showing
	 * would be hidden.
	 */
	private void switchToKeyboardMode(boolean showVoiceButton) {
		if (showVoiceButton) {
			setEmojiPanel(2);
			setMorePanel(2);
			voiceSwitchButton.setVisibility(View.VISIBLE);
			inputEditText.setVisibility(View.VISIBLE);
			holdToTalkButton.setVisibility(View.GONE);
			keyboardSwitchButton.setVisibility(View.GONE);
			showOrHiddenKeyboard();
		} else {
			voiceSwitchButton.setVisibility(View.VISIBLE);
			inputEditText.setVisibility(View.VISIBLE);
			holdToTalkButton.setVisibility(View.GONE);
			keyboardSwitchButton.setVisibility(View.GONE);
		}
	}

	// 根据录音振幅计算音量等级(1-7)
	final int computeVolumeLevel() {
		// Upper bounds are inclusive: 500 gives 1 and 501 gives 2, 1000 gives 3, 3500 gives 5, and
		// anything above 7000 gives 7. Because of the else-if order, each amplitude lands in
		// exactly one band, and 1 is the floor.
		int level = 1;
		if (amplitude <= 500) {
			level = 1;
		} else if (amplitude > 500 && amplitude <= 800) {
			level = 2;
		} else if (amplitude > 800 && amplitude <= 1200) {
			level = 3;
		} else if (amplitude > 1200 && amplitude <= 1600) {
			level = 4;
		} else if (amplitude > 1600 && amplitude <= 3500) {
			level = 5;
		} else if (amplitude > 3500 && amplitude <= 7000) {
			level = 6;
		} else if (amplitude > 7000) {
			level = 7;
		}
		return level;
	}

	// 构建表情tab
	private List<List<ExpressionItem>> buildExpressionPages() {
		// 存放总页数
		List<List<ExpressionItem>> pageList = new ArrayList<List<ExpressionItem>>();
		// 存放每一页数据
		List<ExpressionItem> pageBuffer = null;

		// A page closes when the next index is a multiple of 17, and the last page closes at the
		// final index, each with a backspace appended. With 40 expressions, the pages hold 17+1,
		// 17+1 and 6+1 cells. With 34 expressions, there are exactly two pages and no empty third.
		// An empty expression list yields no pages.
		for (int i = 0; i < Tool.expressionList.size(); i++) {
			// 17个表情为一组，每组数据存放到一个List中
			if (i % expressionsPerPage == 0) {
				// 将当前List（每组的17个元素）添加到大List中
				if (pageBuffer != null) {
					// 最后一个位置放删除键
					pageBuffer.add(new ExpressionItem(-1, "backSpace", "backSpace"));
					pageList.add(pageBuffer);
				}
				// 同时重新创建一个新的List，用来放下一个组的元素
				pageBuffer = new ArrayList<ExpressionItem>();
			}
			// 将当前表情对象加入到每组列表（每组17个元素）中
			pageBuffer.add(Tool.expressionList.get(i));
			// 如果最后一个不够17个，直接把当前List加入到大List中
			if (i >= Tool.expressionList.size() - 1) {
				pageBuffer.add(new ExpressionItem(-1, "backSpace", "backSpace"));
				pageList.add(pageBuffer);
			}
		}
		return pageList;
	}

	// 构建表情面板
	private void initEmojiPanel() {
		// Builds only once; the adapter guard keeps a second call from adding grids and dots
		// again. Each page gets one GridView and one indicator dot, the first dot drawn as
		// focused.
		if (expressionPagerAdapter == null) {
			List<List<ExpressionItem>> pageList = buildExpressionPages();

			// 每页都是一个GridView
			expressionGridViews = new ArrayList<GridView>();
			for (int i = 0; i < pageList.size(); i++) {
				List<ExpressionItem> items = pageList.get(i);
				if (items != null) {
					GridView expressionGrid = new GridView(this);
					expressionGrid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					expressionGrid.setNumColumns(expressionColumnCount);
					expressionGrid.setGravity(Gravity.CENTER);
					// 边距
					int side = (int) getResources().getDimension(R.dimen.chat_gv_padding_lr);
					int top = (int) getResources().getDimension(R.dimen.chat_gv_padding_bt);
					int gap = (int) getResources().getDimension(R.dimen.chat_gv_spacing);

					// Side and top padding come from dimensions; the bottom padding is 0.
					expressionGrid.setPadding(side, top, side, 0);

					expressionGrid.setHorizontalSpacing(gap);
					expressionGrid.setVerticalSpacing(gap);

					ExpressionGridviewAdapter adapter = new ExpressionGridviewAdapter(this, items);
					expressionGrid.setAdapter(adapter);
					expressionGrid.setSelector(R.drawable.selector_app_gridview_item);
					// The listener is given its own grid.
					expressionGrid.setOnItemClickListener(new TeamChatEmojiClickListener(this, expressionGrid));
					expressionGridViews.add(expressionGrid);

					// 小圆点
					ImageView imageView = new ImageView(this);
					int smallSide = (int) getResources().getDimension(R.dimen.chat_dot_wh);
					int midSide = (int) getResources().getDimension(R.dimen.chat_dot_margin_lr);

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(smallSide, smallSide);
					params.leftMargin = midSide;
					params.rightMargin = midSide;
					imageView.setLayoutParams(params);

					if (i == 0) {
						imageView.setBackgroundResource(R.drawable.expression_page_focused);
					} else {
						imageView.setBackgroundResource(R.drawable.expression_page_unfocused);
					}
					pageIndicatorLayout.addView(imageView);
				}
			}

			// 设置适配器
			expressionPagerAdapter = new GridPagerAdapter(expressionGridViews);
			expressionPager.setAdapter(expressionPagerAdapter);
		}
	}

	final void updateTextMessageState(Message m) {
		// Finds the row by id, not transferId, and swaps in the new object. Only the failure icon
		// of the on-screen row is redrawn: state 9 shows it, any other state hides it. The adapter
		// is given the list without notifyDataSetChanged, so off-screen rows pick up the change
		// only when they are drawn again.
		ChatMessage message = (ChatMessage) m.obj;
		message.imageText = Tool.convertMsg2Image(message.content);
		// 构建URL对象集合
		message.imageText = Tool.constructUri(message);

		TraceLogger.logInfo(logTag, "##_更新指定文字聊天状态界面1");
		int specifyIndex = -1;
		if (chatMessages != null) {
			for (int i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).id == message.id) {
					chatMessages.set(i, message);
					specifyIndex = i;
					messageAdapter.setMessages(chatMessages);
					break;
				}
			}
		}
		int firstVisibleItemIndex = this.chatListView.getFirstVisiblePosition();
		int lastVisibleItemIndex = this.chatListView.getLastVisiblePosition();
		TraceLogger.logInfo(logTag, "更新指定文字聊天状态界面3");
		if (specifyIndex >= 0 && specifyIndex >= firstVisibleItemIndex && specifyIndex <= lastVisibleItemIndex) {
			// ListView children exist only for visible rows, so the child index is the offset from
			// the first visible position: index 12 with 9 first visible is child 3.
			View v = this.chatListView.getChildAt(specifyIndex - firstVisibleItemIndex);
			TraceLogger.logInfo(logTag, "更新指定文字聊天状态界面4_offset=" + (specifyIndex - firstVisibleItemIndex));
			if (v == null) {
				TraceLogger.logInfo(logTag, "更新指定文字聊天状态界面5");
				return;
			}
			CsTeamChatMessageListAdapter.ViewHolder viewHolder = (CsTeamChatMessageListAdapter.ViewHolder) v.getTag();
			if (viewHolder != null) {
				switch (message.msgState) {
				// 聊天消息发送失败
				case 9:
					viewHolder.ivSendMsgFail.setVisibility(View.VISIBLE);
					break;
				// 其他状态不显示
				default:
					viewHolder.ivSendMsgFail.setVisibility(View.GONE);
					break;
				}
			}
		}
	}

	void updateTransferMessageView(Message m) {
		// arg1 == 1 updates the widgets on the user's side, any other value those on the other
		// party's side. Image messages (type 2) update the image view; other types update the
		// content view. The failure icon shows only for a type other than 4 or 5 whose state is 9.
		ChatMessage message = (ChatMessage) m.obj;
		int senderType = m.arg1;
		TraceLogger.logInfo(logTag, "##_更新指定传输任务1_[path,thumnailPath]=[" + message.path + "," + message.thumnailPath + "]");
		int specifyIndex = -1;
		if (chatMessages != null) {
			for (int i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).id == message.id) {
					chatMessages.set(i, message);
					specifyIndex = i;
					messageAdapter.setMessages(chatMessages);
					break;
				}
			}
		}
		int firstVisibleItemIndex = this.chatListView.getFirstVisiblePosition();
		int lastVisibleItemIndex = this.chatListView.getLastVisiblePosition();
		TraceLogger.logInfo(logTag, "更新指定传输任务3");
		if (specifyIndex >= 0 && specifyIndex >= firstVisibleItemIndex && specifyIndex <= lastVisibleItemIndex) {
			View v = this.chatListView.getChildAt(specifyIndex - firstVisibleItemIndex);
			TraceLogger.logInfo(logTag, "更新指定传输任务4_offset=" + (specifyIndex - firstVisibleItemIndex));
			if (v == null) {
				TraceLogger.logInfo(logTag, "更新指定传输任务5");
			} else {
				CsTeamChatMessageListAdapter.ViewHolder viewHolder = (CsTeamChatMessageListAdapter.ViewHolder) v.getTag();
				if (viewHolder != null) {
					if (senderType == 1) {
						if (message.msgType == 2) {
							viewHolder.vcimImgMine.setChatMessage(message);
						} else {
							viewHolder.vciMsgContentMine.updateTransferChatMessage(message);
						}

						if ((message.msgType == 5 || message.msgType == 4)
								|| message.msgState != 9) {
							viewHolder.ivSendMsgFail.setVisibility(View.GONE);
						} else {
							viewHolder.ivSendMsgFail.setVisibility(View.VISIBLE);
						}
						TraceLogger.logInfo(logTag, "更新指定传输任务8");
					} else {
						TraceLogger.logInfo(logTag, "更新指定传输任务9");
						if (message.msgType == 2) {
							viewHolder.vcimImgFriend.setChatMessage(message);
						} else {
							viewHolder.vciMsgContentFriend.updateTransferChatMessage(message);
						}

						if ((message.msgType == 5 || message.msgType == 4)
								|| message.msgState != 9) {
							viewHolder.ivReceiveMsgFail.setVisibility(View.GONE);
						} else {
							viewHolder.ivReceiveMsgFail.setVisibility(View.VISIBLE);
						}
						TraceLogger.logInfo(logTag, "更新指定传输任务10");
					}
				}
			}
		}
	}

	/**
	 * Same request as onResume, at least max(10, loaded) messages, but without checking
	 * DbService.self or chatKey first.
	 */
	final void requestRecentMessages() {
		Message m = Message.obtain();
		m.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
		Bundle b = new Bundle();
		b.putString("chatKey", chatKey);
		int requestMessageCount = 10;
		if (loadedMessageCount > requestMessageCount) {
			requestMessageCount = loadedMessageCount;
		}
		b.putInt("msgCount", requestMessageCount);

		m.setData(b);
		DbService.self.handler.sendMessageAtFrontOfQueue(m);
	}

	final void loadVisibleThumbnails() {
		TraceLogger.logInfo(logTag, "加载所有可见缩略图信息***");
		int firstVisibleItemIndex = this.chatListView.getFirstVisiblePosition();
		int lastVisibleItemIndex = this.chatListView.getLastVisiblePosition();
		// Visits each visible position. An image message sent by the user or in state 6 gets a
		// thumbnail task when its thumnailPath is null or points to a missing file.
		for (int k = firstVisibleItemIndex; k <= lastVisibleItemIndex; k++) {
			if (chatMessages != null && chatMessages.size() > 0) {
				ChatMessage message = chatMessages.get(k);
				if (message != null) {
					// 图片格式
					if (message.msgType == 2) {
						// 我方或者下载成功的文件
						if (message.senderId == Attribute.USER.id_user || message.msgState == 6) {
							if (message.thumnailPath != null) {
								File thumFile = new File(message.thumnailPath);
								if (thumFile == null || !thumFile.exists()) {
									startThumbnailGeneration(k, message);
								}
							} else {
								startThumbnailGeneration(k, message);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * isMakingThumbnail on the list element blocks a second task for the same row. The flag is set
	 * before the source file is checked, so a row whose file is missing keeps the flag and is not
	 * retried. ThumbnailLoadTask runs on Tool.threadPool.
	 */
	private void startThumbnailGeneration(int messageIndex, ChatMessage message) {
		if (chatMessages != null) {
			if (!chatMessages.get(messageIndex).isMakingThumbnail) {
				chatMessages.get(messageIndex).isMakingThumbnail = true;
			} else {
				return;
			}
		} else {
			return;
		}
		String path = message.path;
		File file = new File(path);
		if (file.exists()) {
			TraceLogger.logInfo(logTag, "启动线程，生成缩略图==========");
			Tool.threadPool.execute(new ThumbnailLoadTask(this, path, message));
		}
	}

	/**
	 * Swaps the matching message by id, then redraws only its visible row. Unlike
	 * updateTransferMessageView, it picks the user's or the other party's image view from senderId
	 * rather than arg1.
	 */
	final void showThumbnailItem(Message m) {
		ChatMessage message = (ChatMessage) m.obj;
		if (chatMessages != null) {
			for (int i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).id == message.id) {
					chatMessages.set(i, message);
					messageAdapter.setMessages(chatMessages);
					TraceLogger.logInfo(logTag, "显示指定Item缩略图信息1");
					break;
				}
			}
		}

		int firstVisibleItemIndex = this.chatListView.getFirstVisiblePosition();
		int lastVisibleItemIndex = this.chatListView.getLastVisiblePosition();
		for (int k = firstVisibleItemIndex; k <= lastVisibleItemIndex; k++) {
			if (chatMessages != null && chatMessages.get(k) != null) {
				if (chatMessages.get(k).id == message.id) {
					TraceLogger.logInfo(logTag, "显示指定Item缩略图信息2");
					View v = this.chatListView.getChildAt(k - firstVisibleItemIndex);
					if (v == null) {
						TraceLogger.logInfo(logTag, "显示指定Item缩略图信息3");
						return;
					}
					CsTeamChatMessageListAdapter.ViewHolder viewHolder = (CsTeamChatMessageListAdapter.ViewHolder) v.getTag();
					if (viewHolder != null) {
						TraceLogger.logInfo(logTag, "显示指定Item缩略图信息4");
						if (message.senderId == Attribute.USER.id_user) {
							TraceLogger.logInfo(logTag, "显示指定Item缩略图信息5");
							viewHolder.vcimImgMine.setChatMessage(message);
						} else {
							TraceLogger.logInfo(logTag, "显示指定Item缩略图信息6");
							viewHolder.vcimImgFriend.setChatMessage(message);
						}
					}
					break;
				}
			}
		}
		TraceLogger.logInfo(logTag, "显示指定Item缩略图信息7");
	}

	// 语音播放动画
	void updateAudioPlayingImg(Message msg) {
		// Bundle getters return 0 for a missing transferId or imageIndex.
		Bundle b = msg.getData();
		long transferId = b.getLong("transferId");
		int indexImage = b.getInt("imageIndex");
		TraceLogger.logInfo(logTag, "updateAudioPlayingImg_[transferId,indexImage]=[" + transferId + "," + indexImage + "]");
		refreshAudioPlaying(transferId, indexImage);
	}

	// 更新语音动画播放
	private void refreshAudioPlaying(long transferId, int indexImage) {
		// Matches the row by transferId. When the first visible position is 0, the index is used
		// unchanged even past the last visible row; getChildAt then returns null and only a log
		// follows. Otherwise an off-screen row returns early: with rows 5 to 12 visible, index 8
		// maps to child 3 and index 14 returns.
		TraceLogger.logInfo(logTag, "refrashAudioPlaying1");
		ChatMessage message = null;
		int specifyIndex = -1;
		if (chatMessages != null) {
			for (int i = 0; i < chatMessages.size(); i++) {
				if (chatMessages.get(i).transferId == transferId) {
					specifyIndex = i;
					message = chatMessages.get(i);
					break;
				}
			}
		}
		TraceLogger.logInfo(logTag, "refrashAudioPlaying2");
		if (message != null) {
			TraceLogger.logInfo(logTag, "refrashAudioPlaying3");
			if (specifyIndex >= 0) {
				// 语音播放时候滑到屏幕下部播放的视图已经被回收的处理
				int firstVisibleItemIndex = chatListView.getFirstVisiblePosition();
				int lastVisibleItemIndex = chatListView.getLastVisiblePosition();
				if (firstVisibleItemIndex == 0) {
					specifyIndex -= firstVisibleItemIndex;
				} else if (specifyIndex >= firstVisibleItemIndex && specifyIndex <= lastVisibleItemIndex) {
					specifyIndex -= firstVisibleItemIndex;
				} else {
					TraceLogger.logInfo(logTag, "refrashAudioPlaying4");
					return;
				}
				View view = chatListView.getChildAt(specifyIndex);
				TraceLogger.logInfo(logTag, "refrashAudioPlaying5");
				if (view == null) {
					TraceLogger.logInfo(logTag, "refrashAudioPlaying6");
				} else {
					CsTeamChatMessageListAdapter.ViewHolder viewHolder = (CsTeamChatMessageListAdapter.ViewHolder) view.getTag();
					TraceLogger.logInfo(logTag, "refrashAudioPlaying7");
					if (viewHolder != null) {
						if (message.senderId == Attribute.USER.id_user) {
							TraceLogger.logInfo(logTag, "refrashAudioPlaying8");
							viewHolder.vciMsgContentMine.updateAudioPlayingAnimation(transferId, indexImage);
						} else {
							TraceLogger.logInfo(logTag, "refrashAudioPlaying9");
							viewHolder.vciMsgContentFriend.updateAudioPlayingAnimation(transferId, indexImage);
						}
					}
				}
			}
		}
	}

	/**
	 * Message codes 3, 9, 11, 12 and 13 grouped as constants next to an activity reference.
	 */
	public static class HandlerMessage {
		final TeamChatActivity activity;

		public static final int RELOAD_CHAT_MESSAGE = 12;
		public static final int UPDATE_SPECIFY_TRANSFER_STATE = 3;
		public static final int UPDATE_SPECIFY_TEXT_STATE = 13;
		public static final int AUDIO_PLAYING = 9;
		public static final int SHOW_SPECIFY_THUMBNAIL = 11;

		public HandlerMessage(TeamChatActivity activity) {
			this.activity = activity;
		}

	}

	/**
	 * Each back press does one thing: it closes the emoji panel if open, otherwise the more panel,
	 * otherwise it leaves the way the back button does, emptying and dropping the message list.
	 */
	private void goBack() {
		TraceLogger.logInfo(logTag, "goBack1");
		if (expressionPanel != null && expressionPanel.getVisibility() != View.GONE) {
			// 表情关闭
			expressionPanel.setVisibility(View.GONE);
		} else if (morePanel != null && morePanel.getVisibility() != View.GONE) {
			morePanel.setVisibility(View.GONE);
		} else {
			TraceLogger.logInfo(logTag, "goBack2");
			// 回到首页，仅仅关闭该聊天页面
			Intent mainIntent = new Intent(this, MainActivity.class);
			if (chatMessages != null && chatMessages.size() > 0) {
				chatMessages.clear();
				refreshMessageAdapter();

				chatMessages = null;
				System.gc();
			}
			backToPreviousActivity(mainIntent);
		}
	}

	private void openGallery() {
		Intent chatIntent = new Intent(this, GalleryActivity.class);
		// Gallery, video and file actions all mark the shared fileTransferIntent with this page
		// and purpose 1 before serializing it.
		fileTransferIntent.lastActivity = UIPage.TeamChatActivity;
		fileTransferIntent.purpose = 1;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
		chatIntent.putExtras(bundle);
		dropToNextActivity(chatIntent);
	}

	private void openVideoRecorder() {
		Intent videoIntent = new Intent(this, VideoRecorderActivity.class);
		fileTransferIntent.lastActivity = UIPage.TeamChatActivity;
		fileTransferIntent.purpose = 1;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
		videoIntent.putExtras(bundle);
		dropToNextActivity(videoIntent);
	}

	/**
	 * The path and file name are kept in fields before the camera starts, so onActivityResult and
	 * onResume can find the output. The name is epoch milliseconds plus a random 0 to 9999 with
	 * .jpg. Request code 1 matches onActivityResult. If launching throws, only a toast follows;
	 * the fields stay set, but with no file nothing is sent.
	 */
	private void openCamera() {
		try {
			cameraDirPath = Environment.getExternalStorageDirectory().toString() + "/examplevendor/3cIndividual/" + Attribute.USER.id_user + "/"
					+ "files/images/";

			cameraFileName = (System.currentTimeMillis() + (int) (Math.random() * 10000)) + ".jpg";
			File baseFile = new File(cameraDirPath);
			if (!baseFile.exists()) {
				baseFile.mkdirs();
				baseFile.setWritable(true);
			}
			Intent timecardCapture = new Intent();
			timecardCapture.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			timecardCapture.addCategory(Intent.CATEGORY_DEFAULT);
			timecardCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraDirPath + cameraFileName)));
			startActivityForResult(timecardCapture, 1);
		} catch (Exception e) {
			Toast.makeText(this, "系统相机不可用！", Toast.LENGTH_SHORT).show();
		}
	}

	private void openFileList() {
		Intent fileListIntent = new Intent(this, FileListActivity.class);
		fileTransferIntent.lastActivity = UIPage.TeamChatActivity;
		// The file browser starts at the external storage root.
		fileTransferIntent.curPath = Environment.getExternalStorageDirectory().toString();
		fileTransferIntent.purpose = 1;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
		fileListIntent.putExtras(bundle);
		dropToNextActivity(fileListIntent);

	}

	/**
	 * Sends the input as typed, without trimming, so text of only spaces is still sent. Unlike the
	 * media paths, it uses the chatKey field and sets no transferId. The input is cleared only
	 * after the message is posted, and nothing happens when DbService.self is null.
	 */
	private void sendTextMessage() {
		String content = inputEditText.getText().toString();
		TraceLogger.logInfo(logTag, "content = " + content);
		if (content != null && content.length() > 0) {
			if (DbService.self != null) {
				ChatMessage message = new ChatMessage();
				message.chatKey = chatKey;
				message.content = content;
				message.msgID = -1;
				// 初始状态
				message.msgState = 1;
				message.msgType = 1;
				message.read = 1;
				message.sendDate = new Date().getTime();
				message.senderId = Attribute.USER.id_user;
				// 群聊标志
				message.isTeamChat = true;

				Message m = Message.obtain();
				m.what = MessageType.SAVE_TEXT_MSG;
				m.arg1 = 2;
				m.obj = message;
				DbService.self.handler.sendMessage(m);

				inputEditText.setText("");
			}
		}
	}

	/**
	 * The keyboard switch is hidden in both cases. Typed text shows the send button in place of
	 * the voice button, and an empty input reverses that.
	 */
	void updateSendButtonState(boolean haveInput) {
		if (haveInput) {
			keyboardSwitchButton.setVisibility(View.GONE);
			voiceSwitchButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		} else {
			keyboardSwitchButton.setVisibility(View.GONE);

			voiceSwitchButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		}
	}

}
