/*
 * Runs one chat conversation screen. It shows the messages of the conversation keyed by chatKey
 * and builds outgoing text, photo, voice, and forwarded image, audio or video messages. Every one
 * of these is posted to DbService.self.handler as SAVE_TEXT_MSG with arg1 2; this class never
 * stores or transmits them itself. Package-private methods such as addChatMessageToView,
 * updateTransferMessage and showMessageThumbnail take an android Message whose obj is a
 * ChatMessage, then either append it to chatMessages or patch one visible row in place through
 * that row's ViewHolder. chatMessages, messageAdapter and transferIntent are shared across the
 * class, and the order of calls matters: onCreate must run loadIntentData and find the views
 * before onResume sends any pending forwarded or captured message and then requests the message
 * list. The emoji panel and the more-functions panel are kept mutually exclusive, and each closes
 * the soft keyboard when it opens.
 */
package com.alreren.csIndividual.activity.chat;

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

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.VideoRecorderActivity;
import com.alreren.csIndividual.activity.WebViewActivity;
import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.activity.filetransfer.FileListActivity;
import com.alreren.csIndividual.activity.filetransfer.GalleryActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ExpressionGridviewAdapter;
import com.alreren.csIndividual.bean.GridPagerAdapter;
import com.alreren.csIndividual.bean.RefreshableListView;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ExpressionItem;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.ChatMessageListAdapter;
import com.alreren.csIndividual.bean.chat.ChatMessageListAdapter.ViewHolder;
import com.alreren.csIndividual.bean.chat.Conversation;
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

public class ChatActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate. stopRecording uses it as the context for its toasts and
     * refreshMessageAdapter passes it to the adapter, so both depend on onCreate having run.
     */
    public static ChatActivity self;
    public static android.widget.PopupWindow pictureMenu; // read by BaseActivity's first handler; none is shown
    private static final int TAKE_PICTURE = 1;

    /**
     * Key of the open conversation, copied from transferIntent by loadIntentData. onResume parses
     * it with the user's id to choose between a single and a group title, and load requests are
     * made by it. A null or empty key skips both the title and the load.
     */
    public String chatKey;

    ViewButton1 backButton;

    TextView titleText, sendButton, voiceModeButton, talkButton,
            keyboardSwitchButton;

    ImageView emojiButton, moreButton;

    LinearLayout emojiContainer, pageIndicatorLayout, detailLayout;
    int expressionSize = -1;

    ViewPager emojiPager;

    GridPagerAdapter emojiPagerAdapter;

    ArrayList<GridView> emojiPages;

    RelativeLayout recordLayout;

    LinearLayout recordVolumeLayout;

    ImageView volumeImage, recordCancelImage, cameraIcon, galleryIcon,
            videoIcon, fileIcon;

    LinearLayout moreMenuLayout, cameraLayout, galleryLayout, videoLayout,
            fileLayout;

    TextView recordHintText, countdownText;

    ListView chatListView;
    int expressionColumns = 6;
    int expressionRows = 3;
    final String TAG = "ChatActivity";
    EditText inputEdit;
    RefreshableListView refreshListView;
    FileTransferIntentObj transferIntent;
    InputMethodManager inputMethodManager = null;

    /**
     * Number of messages last shown, rewritten by setListPosition after each list change and set
     * to 10 by loadIntentData when arriving from the main or contact-info page. Load requests ask
     * for this many messages but never fewer than 10, so 25 shown asks for 25 while 4 shown asks
     * for 10.
     */
    int loadedMessageCount = 0;

    /**
     * Backing list of the adapter. Both back paths clear it and then set it to null, so every
     * reader here checks for null, and loadIntentData creates a new list when the instance is
     * reused.
     */
    public List<ChatMessage> chatMessages = new ArrayList<ChatMessage>();

    ChatMessageListAdapter messageAdapter = null;
    /**
     * Only mode 3 of setListPosition reads this; when false, a newly added message no longer jumps
     * the list to the bottom.
     */
    boolean autoScrollEnabled = true;

    /**
     * OFF makes showRecordCountdown and updateVolumeIcon do nothing, so overlay updates that arrive
     * after recording stops are dropped.
     */
    ChatActivity.RECORD_STATE recordState = ChatActivity.RECORD_STATE.OFF;

    float recordStartY = 0.0f;

    float recordSeconds = 0.0f;

    int recordSecondsLeft = 10;

    /**
     * Expressions per emoji page. onCreate replaces it with columns times rows minus one, which
     * leaves one grid cell free for the backspace key that buildExpressionList appends; the
     * default 17 matches a 6 by 3 grid.
     */
    int expressionsPerPage = 17;

    /**
     * First visible row, saved by onPause before another page opens.
     */
    int savedListPosition = 0;

    int countBeforeLoad = 0;

    /**
     * Created in the constructor, before any view exists. The emoji and more buttons post what 1
     * to it with a 200 ms delay, and the back button posts what 19.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler;

    /**
     * Latest recording amplitude; computeVolumeLevel maps it to a level from 1 to 7.
     */
    double amplitude = 0;
    boolean loadingOlderMessages = false;
    /**
     * audioPath holds the path returned by the recorder's stop and is overwritten on each
     * recording. audioDirPath is rebuilt in onResume under the user's folder on external storage.
     */
    String audioPath = "", audioDirPath = "";

    /**
     * When true, stopRecording discards the recording with a toast instead of sending it;
     * sendRecording does not read it.
     */
    boolean isRecordCancelled = false;

    /**
     * Shared by both message dialogs and cleared at the start of each, so it always holds the
     * items of the dialog opened last. handleMenuItemClick looks items up here by their row
     * position.
     */
    List<DialogSingleChoiceMenuItem> menuItems = new ArrayList<DialogSingleChoiceMenuItem>();

    /**
     * Folder and file name of the photo being taken; both being non-empty means a capture is
     * pending. They survive activity recreation through the saved-state bundle and are reset to
     * empty once the photo is sent.
     */
    String photoParentPath = "", photoName = "";

    Pattern urlPattern = Pattern
            .compile("(http://|https://)?[A-Za-z0-9]{3,}+\\.[.:,[A-Za-z0-9]-|/+/?%&=_#]+");

    boolean viewsNotReady;

    /**
     * Default group title. loadIntentData resets it on every intent and may replace it with the
     * conversation's stored name or the groupChatName extra; onResume then appends the member
     * count.
     */
    String conversationTitle = "群聊";

    /**
     * viewsNotReady stays true until onCreate has finished wiring the views. The handler exists
     * before any view does, so its callbacks can run only after construction.
     */
    public ChatActivity() {
        viewsNotReady = true;
        handler = new ChatActivityHandler(this);
    }

    /**
     * 录音时显示倒计时
     * 
     */
    void showRecordCountdown(int timeLeft) {
        // Acts only while recording: it swaps the volume and cancel images for the number of
        // seconds left, shown as plain text, so 5 displays "5".
        if (recordState != ChatActivity.RECORD_STATE.OFF) {
            volumeImage.setVisibility(View.GONE);
            recordCancelImage.setVisibility(View.GONE);
            countdownText.setText(timeLeft + "");
            countdownText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 录音时更新音量图标和提示文字
     * 
     * @param level
     *            音量等级（1-7），不大于0时不更新图标
     * @param hint
     *            提示文字
     */
    void updateVolumeIcon(int level, String hint) {
        if (recordState == ChatActivity.RECORD_STATE.OFF)
            return;

        // A level of 0 or less leaves the overlay and icon alone, so only the hint can change. A
        // level above 7 makes the overlay visible but keeps the previous icon, because no case
        // matches it.
        if (level > 0) {
            countdownText.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
            recordVolumeLayout.setVisibility(View.VISIBLE);
            recordCancelImage.setVisibility(View.VISIBLE);
            volumeImage.setVisibility(View.VISIBLE);
            switch (level) {
            case 1:
                volumeImage.setBackgroundResource(R.drawable.record_volume_1);
                break;
            case 2:
                volumeImage.setBackgroundResource(R.drawable.record_volume_2);
                break;
            case 3:
                volumeImage.setBackgroundResource(R.drawable.record_volume_3);
                break;
            case 4:
                volumeImage.setBackgroundResource(R.drawable.record_volume_4);
                break;
            case 5:
                volumeImage.setBackgroundResource(R.drawable.record_volume_5);
                break;
            case 6:
                volumeImage.setBackgroundResource(R.drawable.record_volume_6);
                break;
            case 7:
                volumeImage.setBackgroundResource(R.drawable.record_volume_7);
                break;
            }
        }
        // A null or empty hint keeps the text already shown.
        if (hint != null && !"".equals(hint)) {
            recordHintText.setText(hint);
        }
    }

    /**
     * 初始化表情面板
     */
    private void initEmojiPanel() {
        // Built only once. A second pass would add another set of page dots to
        // pageIndicatorLayout, so an existing adapter ends the method.
        if (emojiPagerAdapter != null) {
            return;
        }

        List<List<ExpressionItem>> expressionList = buildExpressionList();
        emojiPages = new ArrayList<GridView>();

        int expressionPadding = (int) getResources().getDimension(
                R.dimen.expressionPadding);
        int expressionPaddingTop = (int) getResources().getDimension(
                R.dimen.expressionPaddingTop);
        int expressionSpacing = (int) getResources().getDimension(
                R.dimen.expressionSpacing);
        int pageIndicatorMargin = (int) getResources().getDimension(
                R.dimen.pageIndicatorMargin);
        int pageIndicatorSize = (int) getResources().getDimension(
                R.dimen.pageIndicatorSize);

        // One GridView and one indicator dot are added per page, in the same order, so dot i
        // belongs to page i.
        for (int i = 0; i < expressionList.size(); i++) {
            List<ExpressionItem> list = expressionList.get(i);
            if (list != null) {
                GridView gridView = new GridView(this);
                ViewGroup.LayoutParams gl = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                gridView.setLayoutParams(gl);
                gridView.setNumColumns(expressionColumns);
                gridView.setGravity(Gravity.CENTER);
                gridView.setPadding(expressionPadding, expressionPaddingTop,
                        expressionPadding, 0);
                gridView.setHorizontalSpacing(expressionSpacing);
                gridView.setVerticalSpacing(expressionSpacing);

                gridView.setAdapter(new ExpressionGridviewAdapter(this, list));
                gridView.setSelector(R.drawable.chatframe);

                // Each page gets its own listener instance, bound to that page's grid.
                gridView.setOnItemClickListener(new ChatEmojiClickListener(
                        this, gridView));

                emojiPages.add(gridView);

                ImageView pageIndicator = new ImageView(this);
                LinearLayout.LayoutParams pi = new LinearLayout.LayoutParams(
                        pageIndicatorSize, pageIndicatorSize);
                pi.leftMargin = pageIndicatorMargin;
                pi.rightMargin = pageIndicatorMargin;

                pageIndicator.setLayoutParams(pi);
                // The first dot starts with viewpager2 and every other dot with viewpager1,
                // matching a pager that opens on page 0.
                switch (i) {
                case 0:
                    pageIndicator.setBackgroundResource(R.drawable.viewpager2);
                    break;
                default:
                    pageIndicator.setBackgroundResource(R.drawable.viewpager1);
                    break;
                }

                pageIndicatorLayout.addView(pageIndicator);
            }
        }

        emojiPagerAdapter = new GridPagerAdapter(emojiPages);
        emojiPager.setAdapter(emojiPagerAdapter);

    }

    /**
     * 将表情按页分组，每页末尾追加删除键
     */
    private List<List<ExpressionItem>> buildExpressionList() {
        // Splits Tool.expressionList into pages of expressionsPerPage items and appends a
        // backspace item (id -1) to each page. With 17 per page and 40 expressions: i=17 closes
        // page one (17 items plus backspace), i=34 closes page two, and i=39, the last index,
        // closes page three with 6 items plus backspace. An empty list gives no pages.
        List<List<ExpressionItem>> pages = new ArrayList<List<ExpressionItem>>();
        List<ExpressionItem> page = null;
        for (int i = 0; i < Tool.expressionList.size(); i++) {
            // At each page boundary, the previous page, if any, is closed before a new one starts;
            // page is null only before index 0.
            if (i % expressionsPerPage == 0) {
                if (page != null) {
                    page.add(new ExpressionItem(-1, "backSpace", "backSpace"));
                    pages.add(page);
                }
                page = new ArrayList<ExpressionItem>();
            }
            page.add(Tool.expressionList.get(i));
            // The last expression closes the final page even when that page is only partly filled.
            if (i >= Tool.expressionList.size() - 1) {
                page.add(new ExpressionItem(-1, "backSpace", "backSpace"));
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * 发送录制完成后的语音
     * 
     * @param audioItem
     */
    private void sendRecordedAudio(AudioItem audioItem) {
        File audioFile = new File(audioItem.audioPath);
        // Nothing is sent when the recorded file does not exist.
        if (audioFile == null || !audioFile.exists())
            return;

        // Built as type 3 with state 1 and msgID -1, like the other outgoing messages here; the
        // length in seconds comes from audioItem.audioLen.
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.chatKey = transferIntent.chatKey;
        chatMessage.content = "[语音留言]";
        chatMessage.fileSentSize = 0;
        chatMessage.title = audioFile.getName();
        chatMessage.fileSize = audioFile.length();
        chatMessage.msgID = -1;
        chatMessage.msgState = 1;
        chatMessage.msgType = 3;
        chatMessage.path = audioItem.audioPath;
        chatMessage.read = 1;
        chatMessage.sendDate = System.currentTimeMillis();
        chatMessage.senderId = Attribute.USER.id_user;
        // transferId is the clock in milliseconds plus a random number from 0 to 9999. It is
        // registered in ChatFactory's mTransferingIds before the save is posted.
        chatMessage.transferId = System.currentTimeMillis()
                + (int) (Math.random() * 10000);
        chatMessage.mediaLen = audioItem.audioLen;
        chatMessage.title = audioFile.getName();
        ChatFactory.getInstance().mTransferingIds.add(chatMessage.transferId);
        // Posted without delay, unlike the forwarded media, which wait one second.
        Message msg = Message.obtain();
        msg.what = MessageType.SAVE_TEXT_MSG;
        msg.arg1 = 2;
        msg.obj = chatMessage;
        DbService.self.handler.sendMessage(msg);
    }

    /**
     * 切换语音发送模式
     * 
     */
    private void switchToVoiceMode(boolean anim) {

        // true means the user is switching to voice input: both panels and the keyboard close and
        // the talk button replaces the text box. false only restores the text-input controls and
        // leaves the panels as they are.
        if (anim) {
            setEmojiPanel(2);
            setMorePanel(2);
            hiddenSoftKeyboard(this.getCurrentFocus());
            voiceModeButton.setVisibility(View.GONE);
            inputEdit.setVisibility(View.GONE);
            talkButton.setVisibility(View.VISIBLE);
            keyboardSwitchButton.setVisibility(View.VISIBLE);
        } else {
            voiceModeButton.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.VISIBLE);
            talkButton.setVisibility(View.GONE);
            keyboardSwitchButton.setVisibility(View.GONE);
        }
    }

    /**
     * 切换文字发送模式
     * 
     */
    private void switchToTextMode(boolean anim) {
        // true hides both panels, brings back the text box and toggles the soft keyboard; false
        // only swaps the controls back.
        if (anim) {
            setEmojiPanel(2);
            setMorePanel(2);
            voiceModeButton.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.VISIBLE);
            talkButton.setVisibility(View.GONE);
            keyboardSwitchButton.setVisibility(View.GONE);

            // toggleSoftInput flips the keyboard's state, so this opens it only if it was closed.
            showOrHiddenKeyboard();
        } else {
            voiceModeButton.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.VISIBLE);
            talkButton.setVisibility(View.GONE);
            keyboardSwitchButton.setVisibility(View.GONE);
        }
    }

    /**
     * 根据界面 列表 类型 设置界面显示内容
     * 
     * @param listView
     *            列表 类型
     * @param position
     *            刷新回原位置（如果之前有）
     */
    void setListPosition(int listView, int position) {
        TraceLogger.logInfo(TAG, "刷新ListView_refrashListviewType=" + listView);
        // Scroll modes: 1 goes to the top, 2 to the bottom, 3 to the bottom only while
        // autoScrollEnabled, and 4 back to position. Any other value only refreshes
        // loadedMessageCount.
        switch (listView) {
        case 1:
            // 刷新到顶部
            chatListView.setSelection(0);
            break;
        case 2:
            // 刷新到底部
            chatListView.setSelection(chatMessages != null ? chatMessages
                    .size() : 0);
            break;
        case 3:
            // 刷新到底部
            if (autoScrollEnabled) {
                chatListView.setSelection(chatMessages != null ? chatMessages
                        .size() : 0);
            }

            TraceLogger.logInfo(TAG, "_____vclvChatList.getLastVisiblePosition() = "
                    + chatListView.getLastVisiblePosition());
            TraceLogger.logInfo(TAG, "_____chatMessages.size() = "
                    + (chatMessages != null ? chatMessages.size() : 0));
            break;
        case 4:
            // 刷新回原位置
            chatListView.setSelection(chatMessages != null ? position : 0);
            TraceLogger.logInfo(TAG, (chatMessages != null)
                    + "；" + "刷新ListView，回到原位【" + position + "】");
            break;

        default:
            break;
        }
        // Records how many rows are now shown, so the next load request asks for at least this
        // many.
        loadedMessageCount = chatMessages != null ? chatMessages.size() : 0;
    }

    /**
     * 处理消息菜单的点击
     * 
     * @param position
     *            菜单项位置
     * @param chatMessage
     *            消息对象
     */
    void handleMenuItemClick(int position, ChatMessage chatMessage) {
        // position is the row in the last dialog, while menuCommand picks the action. The two
        // differ when copy is absent: for an image message, forward is row 0 but has command 1.
        DialogSingleChoiceMenuItem menuItem = menuItems.get(position);
        if (menuItem == null)
            return;

        switch (menuItem.menuCommand) {
        case 0: {
            // 复制
            TraceLogger.logInfo(TAG, "复制" + chatMessage.content);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled with the plain text type, matching the message text it holds.
            ClipDescription description = new ClipDescription("聊天消息",
                    new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN });
            ClipData.Item clipItem = new ClipData.Item(chatMessage.content);
            clipboard.setPrimaryClip(new ClipData(description, clipItem));
            break;
        }
        case 1: {
            // 转发
            TraceLogger.logInfo(TAG, "转发" + chatMessage.content);
            Intent intent = new Intent(this, SelecteContactActivity.class);
            intent.putExtra("purpose", 4);
            Bundle mBundle = new Bundle();
            // The message to forward travels inside the serialized transferIntent to the contact
            // picker, with purpose 4 and this page as the return point.
            transferIntent.chatMessage = chatMessage;
            transferIntent.lastActivity = UIPage.ChatActivity;
            mBundle.putSerializable("fileTransferIntentObj", transferIntent);
            intent.putExtras(mBundle);
            dropToNextActivity(intent);
            break;
        }
        case 2:
            // 打开链接
            if (menuItem.menuText != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("uri", menuItem.menuText);
                dropToNextActivity(intent);
            }
            break;
        default:
            break;
        }
    }

    /**
     * 语音留言发送
     * 
     */
    final void sendRecording() {
        // Unlike stopRecording, this sends regardless of isRecordCancelled or length, then hides the
        // recording overlay. Any failure is only printed.
        try {
            // The path comes from stop, so the recorder is stopped before anything is built or
            // sent.
            audioPath = AudioRecorder.getInstance().stop();
            // 录制发送语音
            AudioItem audioItem = new AudioItem();
            File audioFile = new File(audioPath);
            audioItem.audioPath = audioPath;
            audioItem.fileSize = audioFile.length();
            // Seconds are truncated, so 2.9 s is sent as 2.
            audioItem.audioLen = (int) recordSeconds;
            sendRecordedAudio(audioItem);

            // 按住发送按钮松开
            updateTalkButton(recordState, null);
            recordLayout.setVisibility(View.GONE);
            recordVolumeLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 停止录音，未取消时发送语音留言
     * 
     */
    final void stopRecording() {
        try {
            // Unlike sendRecording, a cancelled recording or one shorter than a whole second ends
            // in a toast instead of a send. For example, recordSeconds 0.8 truncates to 0 and
            // shows "录音时间太短", while 1.4 becomes 1 and is sent. The recorder is stopped in every
            // case, and the overlay is not touched here.
            audioPath = AudioRecorder.getInstance().stop();

            if (isRecordCancelled == false) {
                // 录制发送语音
                AudioItem audioItem = new AudioItem();
                File audioFile = new File(audioPath);
                audioItem.audioPath = audioPath;
                audioItem.fileSize = audioFile.length();
                audioItem.audioLen = (int) recordSeconds;
                if (audioItem.audioLen >= 1) {
                    sendRecordedAudio(audioItem);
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

    final void loadVisibleThumbnails() {
        TraceLogger.logInfo(TAG, "加载所有可见缩略图信息***");

        // Walks only the rows on screen, using their list positions as indexes into chatMessages.
        // It queues thumbnails for image messages (type 2) that are the user's own or in state 6
        // and whose thumbnail file is not present.
        int first = chatListView.getFirstVisiblePosition();
        int last = chatListView.getLastVisiblePosition();
        for (int i = first; i <= last; i++) {
            if (chatMessages != null && chatMessages.size() > 0) {
                ChatMessage cm = chatMessages.get(i);
                if (cm != null && cm.msgType == 2) {
                    // 图片消息：仅处理自己发送的或状态为6的消息

                    if (cm.senderId != Attribute.USER.id_user
                            && cm.msgState != 6) {
                        continue;
                    }

                    if (cm.thumnailPath != null) {
                        File tF = new File(cm.thumnailPath);
                        // 缩略图已存在时不重复制作
                        if (tF == null || !tF.exists()) {
                            generateThumbnail(i, cm);
                        }
                    } else {
                        generateThumbnail(i, cm);
                    }

                }
            }
        }
    }

    final void refreshMessageAdapter() {
        // The first call creates the adapter and attaches it to the list. Later calls hand over
        // the current list, which after a back press is the emptied one, and notify the view.
        if (messageAdapter == null) {
            messageAdapter = new ChatMessageListAdapter(chatMessages, self);
            chatListView.setAdapter(messageAdapter);
        } else {
            messageAdapter.setMessages(chatMessages);
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求数据库重新加载当前会话的消息
     */
    final void loadChatMessages() {
        // Sent to the front of the database queue, ahead of anything already waiting there. The
        // count is loadedMessageCount with a floor of 10, the same request onResume makes.
        Message msg = Message.obtain();
        msg.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
        Bundle data = new Bundle();
        data.putString("chatKey", chatKey);
        data.putInt("msgCount", loadedMessageCount > 10 ? loadedMessageCount
                : 10);
        msg.setData(data);
        DbService.self.handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * 拍照发送
     */
    private void sendCapturedPhoto() {
        // Does nothing if the camera app did not write the file. The stored path fields are
        // cleared once it is sent, so onResume does not send it again.
        File file = new File(photoParentPath + photoName);
        String path = photoParentPath + photoName;
        TraceLogger.logInfo(TAG, "拍照图片路径：" + path);
        if (file.exists()) {
            // Built the same way as the photo branch of onResume: type 2, no thumbnail yet, and a
            // fresh transferId registered in mTransferingIds.
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.chatKey = transferIntent.chatKey;
            chatMessage.content = "[图片]";
            chatMessage.fileSentSize = 0;
            chatMessage.title = file.getName();
            chatMessage.fileSize = file.length();
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.msgType = 2;
            chatMessage.path = path;
            chatMessage.read = 1;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = Attribute.USER.id_user;
            chatMessage.thumnailPath = null;
            chatMessage.transferId = System.currentTimeMillis()
                    + (int) (Math.random() * 10000);
            ChatFactory.getInstance().mTransferingIds.add(chatMessage.transferId);
            Message msg = Message.obtain();
            msg.what = MessageType.SAVE_TEXT_MSG;
            msg.arg1 = 2;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessage(msg);
            photoParentPath = "";
            photoName = "";
        }

    }

    /**
     * 打开拍照界面
     */
    private void openCamera() {
        try {
            // The photo goes into a per-user images folder on external storage. The name is IMG_
            // followed by the clock in milliseconds, then a random number below 10000, then .jpg.
            photoParentPath = Environment
                    .getExternalStorageDirectory().toString()
                    + "/cloudsoar/3cIndividual/" + Attribute.USER.id_user + "/"
                    + "files/images/";// 照片保存路径
            photoName = "IMG_"
                    + System.currentTimeMillis()
                    + (int) (Math.random() * 10000)
                    + ".jpg";
            TraceLogger.logInfo(TAG, "当前拍照的文件路径：" + photoParentPath
                    + photoName);

            // The folder is created before the camera starts, because the camera app writes
            // straight to this path.
            File file = new File(photoParentPath);
            if (!file.exists()) {
                file.mkdirs();
                file.setWritable(true);
            }
            Intent intent = new Intent();
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // With EXTRA_OUTPUT the camera saves to the chosen file, so the photo is later read
            // from the stored path rather than from the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(photoParentPath + photoName)));

            // Raised just before leaving the screen for the camera.
            Attribute.IS_TAKING_PHONE = true;
            startActivityForResult(intent, TAKE_PICTURE);
        } catch (Exception e) {
            // Any failure, such as no app handling the capture intent, ends in a toast; the stored
            // path fields stay set.
            Toast.makeText(this, "系统相机不可用！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 打开相册
     * 
     */
    private void openGallery() {
        // Gallery, video recorder and file list all reuse the single transferIntent. Each marks
        // purpose 1 and this page as the return point, then passes it serialized under
        // "fileTransferIntentObj".
        Intent intent = new Intent(this, GalleryActivity.class);
        transferIntent.lastActivity = UIPage.ChatActivity;
        transferIntent.purpose = 1;

        // 建立一个附加数据的对象，准备把这些数据放到intent里
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("fileTransferIntentObj", transferIntent);

        // 再讲Bundle 这个数据对象放到intent里
        intent.putExtras(mBundle);
        dropToNextActivity(intent);

    }

    /**
     * 打开视频录制
     * 
     */
    private void openVideoRecorder() {
        Intent intent = new Intent(this, VideoRecorderActivity.class);
        transferIntent.lastActivity = UIPage.ChatActivity;
        transferIntent.purpose = 1;

        // 建立一个附加数据的对象，准备把这些数据放到intent里
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("fileTransferIntentObj", transferIntent);

        // 再讲Bundle 这个数据对象放到intent里
        intent.putExtras(mBundle);
        dropToNextActivity(intent);
    }

    /**
     * 打开文件
     * 
     */
    private void openFileList() {
        Intent intent = new Intent(this, FileListActivity.class);
        transferIntent.lastActivity = UIPage.ChatActivity;
        // The file list starts at the root of external storage.
        transferIntent.curPath = Environment.getExternalStorageDirectory()
                .toString();
        transferIntent.purpose = 1;

        // 建立一个附加数据的对象，准备把这些数据放到intent里
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("fileTransferIntentObj", transferIntent);

        // 再讲Bundle 这个数据对象放到intent里
        intent.putExtras(mBundle);
        dropToNextActivity(intent);
    }

    /**
     * 更新录音按钮状态
     * 
     */
    void updateTalkButton(ChatActivity.RECORD_STATE recordState, String text) {
        // OFF restores the idle label and shadow style. ON uses text when it is non-empty,
        // otherwise the default release-to-send label.
        switch (recordState) {
        case OFF:
            talkButton.setText("按住说话");
            talkButton.setTextColor(getResources().getColor(
                    R.color.UnselectedText));
            talkButton
                    .setBackgroundResource(R.drawable.talk_button_background_shadow);
            break;
        case ON:
            if (text != null && !"".equals(text)) {
                talkButton.setText(text);
            } else {
                talkButton.setText("松开发送");
            }
            talkButton.setTextColor(getResources().getColor(R.color.White));
            talkButton.setBackgroundResource(R.drawable.talk_button_background);
            break;
        }
    }

    /**
     * 根据录音振幅计算音量等级（1-7）
     * 
     */
    final int computeVolumeLevel() {
        // Thresholds on amplitude: up to 500 is level 1; 800, 1200, 1600, 3500 and 7000 are the
        // upper bounds of levels 2 to 6; anything above 7000 is 7. For example, 1000 gives 3 and
        // 5000 gives 6. Each lower check repeats the previous upper bound, so exactly one branch
        // applies.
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

    /**
     * 根据类型 设置表情面板的显示属性
     * 
     * @param mode
     *            0：切换；1：显示；2：隐藏
     */
    void setEmojiPanel(int mode) {
        switch (mode) {
        case 0:
            // Showing closes the more panel and the keyboard, makes the text box visible and
            // focused, and shows the send button when there is text, otherwise the voice button.
            if (emojiContainer.getVisibility() == View.GONE) {
                // setMorePanel(2) only hides and never calls back with 0 or 1, so the two
                // methods cannot recurse into each other.
                setMorePanel(2);
                hiddenSoftKeyboard(this.getCurrentFocus());
                emojiContainer.setVisibility(View.VISIBLE);

                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.requestFocus();

                if (inputEdit.getText().length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    voiceModeButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.GONE);
                    voiceModeButton.setVisibility(View.VISIBLE);
                }

                keyboardSwitchButton.setVisibility(View.GONE);
                talkButton.setVisibility(View.GONE);
                hiddenSoftKeyboard(this.getCurrentFocus());
            } else {
                emojiContainer.setVisibility(View.GONE);
            }
            break;
        case 1:
            // Unlike mode 0, mode 1 resets the input controls even when the panel is already
            // visible.
            if (emojiContainer.getVisibility() != View.VISIBLE) {

                setMorePanel(2);
                hiddenSoftKeyboard(this.getCurrentFocus());
                emojiContainer.setVisibility(View.VISIBLE);
            }
            inputEdit.setVisibility(View.VISIBLE);
            inputEdit.requestFocus();

            if (inputEdit.getText().length() > 0) {
                sendButton.setVisibility(View.VISIBLE);
                voiceModeButton.setVisibility(View.GONE);
            } else {
                sendButton.setVisibility(View.GONE);
                voiceModeButton.setVisibility(View.VISIBLE);
            }

            keyboardSwitchButton.setVisibility(View.GONE);
            talkButton.setVisibility(View.GONE);

            hiddenSoftKeyboard(this.getCurrentFocus());
            break;
        case 2:
            // 隐藏
            if (emojiContainer.getVisibility() != View.GONE) {
                emojiContainer.setVisibility(View.GONE);
            }
            break;
        }

    }

    /**
     * 根据查看类型，设置更多功能面板 是否可 查看
     * 
     * @param mode
     *            0：切换；1：显示；2：隐藏
     */
    void setMorePanel(int mode) {
        // More-functions panel: 0 toggles, 1 shows, 2 hides. Opening it closes the emoji panel,
        // and only mode 2 of setEmojiPanel is ever called from here.
        switch (mode) {
        case 0:
            if (moreMenuLayout.getVisibility() == View.GONE) {
                setEmojiPanel(2);
                hiddenSoftKeyboard(this.getCurrentFocus());
                moreMenuLayout.setVisibility(View.VISIBLE);
            } else {
                moreMenuLayout.setVisibility(View.GONE);
            }
            break;
        case 1:
            if (moreMenuLayout.getVisibility() != View.VISIBLE) {
                setEmojiPanel(2);
                hiddenSoftKeyboard(this.getCurrentFocus());
                moreMenuLayout.setVisibility(View.VISIBLE);
            }
            break;
        case 2:
            if (moreMenuLayout.getVisibility() != View.GONE) {
                moreMenuLayout.setVisibility(View.GONE);
            }
            break;
        }

    }

    @Override
    public void onClick(View v) {
        // Views named camera open the gallery and views named photo open the camera; every
        // attachment choice first closes the more panel.
        switch (v.getId()) {
        case R.id.chat_details_button:
            // go to chat details activity
            {
                Intent mintent = new Intent(this, ChatDetailActivity.class);
                // 建立一个附加数据的对象，准备把这些数据放到intent里
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("fileTransferIntentObj", transferIntent);

                // 再讲Bundle 这个数据对象放到intent里
                mintent.putExtras(mBundle);
                // 利用buddle切换页面
                dropToNextActivity(mintent);
            }
            break;
        case R.id.chat_camera_layout:
        case R.id.icon_camera:
            // 相册
            setMorePanel(2);
            openGallery();
            break;
        case R.id.chat_photo_layout:
        case R.id.icon_photo:
            // 摄像头拍照
            setMorePanel(2);
            openCamera();

            break;
        case R.id.chat_video_layout:
        case R.id.icon_videoRecord:
            setMorePanel(2);
            openVideoRecorder();
            break;
        case R.id.chat_file_layout:
        case R.id.icon_file:
            // 文件
            setMorePanel(2);
            openFileList();
            break;
        case R.id.chat_emoji_imageview:
            setEmojiPanel(0);
            handler.sendEmptyMessageDelayed(1, 200);
            break;
        case R.id.detail_more_imageview:
            // 更多功能
            setMorePanel(0);
            handler.sendEmptyMessageDelayed(1, 200);
            break;
        case R.id.chat_back_button:
            // Leaving works like handleBack: what 19 goes to the handler first, then the list is
            // emptied, the adapter is refreshed with the empty list and the field is set to null
            // before returning to the main page. Later readers must null-check it.
            handler.sendEmptyMessage(19);
            Intent intent = new Intent(this, MainActivity.class);
            if (chatMessages != null && chatMessages.size() > 0) {
                chatMessages.clear();
                refreshMessageAdapter();
                chatMessages = null;
                System.gc();
            }
            backToPreviousActivity(intent);
            break;

        case R.id.chatSendButton:
            // Sending needs a user id above 0; otherwise the tap does nothing.
            if (Attribute.USER.id_user > 0) {

                sendTypedText();
            }

            break;
        case R.id.chat_voice_button:
            // 语音
            switchToVoiceMode(true);
            break;
        case R.id.chat_keyboard_button:
            // 键盘输入
            switchToTextMode(true);
            break;
        }
    }


    /**
     * loadIntentData must run before onResume reads transferIntent. initEmojiPanel needs
     * emojiPager and pageIndicatorLayout to be found first, so it comes after all findViewById
     * calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);

        self = this;

        // Column and row counts are read as pixel sizes of dimension resources; expressionsPerPage
        // keeps one cell for backspace, so 6 by 3 gives 17.
        expressionColumns = getResources().getDimensionPixelSize(
                R.dimen.expressionColumn);
        expressionRows = getResources().getDimensionPixelSize(
                R.dimen.expressionRow);
        expressionsPerPage = expressionColumns * expressionRows - 1;

        refreshListView = (RefreshableListView) this
                .findViewById(R.id.refrashable_listview);
        // The wrapper's refresh listener and the list's scroll listener are separate objects, each
        // holding this activity.
        refreshListView.setOnRefreshListener(new ChatLoadMoreListener(this), 0);
        chatListView = (ListView) findViewById(R.id.chat_list);
        chatListView.setOnScrollListener(new ChatListScrollListener(this));

        inputEdit = (EditText) findViewById(R.id.inputEdit);
        inputEdit.setOnTouchListener(new ChatPanelTouchListener(this));
        inputEdit.addTextChangedListener(new ChatInputWatcher(this));

        sendButton = (TextView) findViewById(R.id.chatSendButton);
        sendButton.setOnClickListener(this);
        voiceModeButton = (TextView) findViewById(R.id.chat_voice_button);
        voiceModeButton.setOnClickListener(this);

        Intent mIntent = getIntent();
        // Reading the intent here fills chatKey and transferIntent, which onResume relies on
        // later.
        loadIntentData(mIntent);

        titleText = (TextView) findViewById(R.id.chat_text);

        detailLayout = (LinearLayout) findViewById(R.id.chat_details_button);
        detailLayout.setOnClickListener(this);

        backButton = (ViewButton1) findViewById(R.id.chat_back_button);
        backButton.setOnClickListener(this);

        emojiButton = (ImageView) findViewById(R.id.chat_emoji_imageview);
        emojiButton.setOnClickListener(this);
        recordLayout = (RelativeLayout) findViewById(R.id.chat_bottom_layout);
        // Made clickable so that touches on the recording overlay are consumed there rather than
        // reaching the views behind it.
        recordLayout.setClickable(true);

        recordVolumeLayout = (LinearLayout) findViewById(R.id.recording_image_parent);
        recordHintText = (TextView) findViewById(R.id.recordingHintText);
        volumeImage = (ImageView) findViewById(R.id.volumeImage);
        recordCancelImage = (ImageView) findViewById(R.id.recordCancelImage);
        countdownText = (TextView) findViewById(R.id.countdownText);
        talkButton = (TextView) findViewById(R.id.chatTalkButton);
        talkButton.setOnTouchListener(new ChatVoiceTouchListener(this));

        keyboardSwitchButton = (TextView) findViewById(R.id.chat_keyboard_button);
        keyboardSwitchButton.setOnClickListener(this);

        emojiPager = (ViewPager) findViewById(R.id.expressionViewpager);
        emojiPager.setOnPageChangeListener(new ChatPageChangeListener(this));
        emojiContainer = (LinearLayout) findViewById(R.id.expressionLayout);
        pageIndicatorLayout = (LinearLayout) findViewById(R.id.expressionViewpager_linearlayout);
        expressionSize = (int) getResources().getDimension(
                R.dimen.itemSpacing);

        moreButton = (ImageView) findViewById(R.id.detail_more_imageview);
        moreButton.setOnClickListener(this);

        moreMenuLayout = (LinearLayout) findViewById(R.id.detailLayout);
        cameraLayout = (LinearLayout) findViewById(R.id.chat_photo_layout);
        cameraLayout.setOnClickListener(this);
        galleryLayout = (LinearLayout) findViewById(R.id.chat_camera_layout);
        galleryLayout.setOnClickListener(this);
        videoLayout = (LinearLayout) findViewById(R.id.chat_video_layout);
        videoLayout.setOnClickListener(this);
        fileLayout = (LinearLayout) findViewById(R.id.chat_file_layout);
        fileLayout.setOnClickListener(this);
        cameraIcon = (ImageView) findViewById(R.id.icon_photo);
        cameraIcon.setOnClickListener(this);
        galleryIcon = (ImageView) findViewById(R.id.icon_camera);
        galleryIcon.setOnClickListener(this);
        videoIcon = (ImageView) findViewById(R.id.icon_videoRecord);
        videoIcon.setOnClickListener(this);
        fileIcon = (ImageView) findViewById(R.id.icon_file);
        fileIcon.setOnClickListener(this);

        initEmojiPanel();

        viewsNotReady = false;

        // Registered in ExitApplication's list of activities.
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        boolean result = false;
        switch (KeyCode) {
        case KeyEvent.KEYCODE_BACK: {
            // Only the first back event is handled and consumed. Repeats from holding the key, and
            // every other key, return false.
            if (event.getRepeatCount() == 0) {
                handleBack();
                result = true;
            }
            break;
        }
        }
        return result;
    }

    private void handleBack() {
        TraceLogger.logInfo(TAG, "goBack1");
        // Each back press closes one layer: the emoji panel first, then the more panel. Only when
        // both are hidden does it leave, after emptying and dropping chatMessages just as the back
        // button does.
        if (emojiContainer != null && emojiContainer.getVisibility() != View.GONE) {
            emojiContainer.setVisibility(View.GONE);
        } else if (moreMenuLayout != null
                && moreMenuLayout.getVisibility() != View.GONE) {
            moreMenuLayout.setVisibility(View.GONE);
        } else {
            TraceLogger.logInfo(TAG, "goBack2");
            Intent intent = new Intent(this, MainActivity.class);
            if (chatMessages != null && chatMessages.size() > 0) {
                chatMessages.clear();
                refreshMessageAdapter();
                chatMessages = null;

                System.gc();
            }

            backToPreviousActivity(intent);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused screen reads the new intent; the onResume that follows then sends and loads
        // with the replaced transferIntent and chatKey.
        loadIntentData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TraceLogger.logInfo(TAG, "onResume1");
        UIPage.CURRENT_PAGE = UIPage.ChatActivity;

        // A message handed over for forwarding is sent by sendChatMessage, which also clears it so
        // the next resume does not send it again.
        if (transferIntent.chatMessage != null) {
            // 转发消息发送
            TraceLogger.logInfo(TAG, "转发消息_" + transferIntent.chatMessage.content);
            sendChatMessage(transferIntent.chatMessage);
        }

        // The same send as sendCapturedPhoto, for a capture the result callback did not send.
        // onActivityResult runs before onResume, so after a normal capture these fields are
        // already empty here.
        if (!TextUtils.isEmpty(photoParentPath) && !TextUtils.isEmpty(photoName)) {
            // 拍照返回后发送图片
            String path = photoParentPath + photoName;
            File file = new File(path);
            TraceLogger.logInfo(TAG, "拍照图片路径：" + path);
            if (file.exists()) {
                TraceLogger.logInfo(TAG, "拍照图片发送");
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.chatKey = transferIntent.chatKey;
                chatMessage.content = "[图片]";
                chatMessage.fileSentSize = 0;
                chatMessage.title = file.getName();
                chatMessage.fileSize = file.length();
                chatMessage.msgID = -1;
                chatMessage.msgState = 1;
                chatMessage.msgType = 2;
                chatMessage.path = path;
                chatMessage.read = 1;
                chatMessage.sendDate = System.currentTimeMillis();
                chatMessage.senderId = Attribute.USER.id_user;
                chatMessage.thumnailPath = null;
                chatMessage.transferId = System.currentTimeMillis()
                        + (int) (Math.random() * 10000);
                ChatFactory.getInstance().mTransferingIds.add(chatMessage.transferId);
                Message msg = Message.obtain();
                msg.what = MessageType.SAVE_TEXT_MSG;
                msg.arg1 = 2;
                msg.obj = chatMessage;
                DbService.self.handler.sendMessage(msg);

                photoParentPath = "";
                photoName = "";
            }
        }

        TraceLogger.logInfo(TAG, "onResume2");
        TraceLogger.logInfo(TAG, "chatKey=" + chatKey);
        audioDirPath = Environment.getExternalStorageDirectory().toString()
                + "/cloudsoar/3cIndividual/" + Attribute.USER.id_user + "/"
                + "files/audio/";
        // 加载消息
        if (chatKey != null && !"".equals(chatKey)) {

            String title = "";
            // Tool.StringToIntArray receives the user's id along with the key. More than one id
            // gives the group title plus the count plus one, so 3 ids with the default title give
            // 群聊(4). Otherwise Tool.getConversationTitle builds the title from the ids.
            int[] contactIds = Tool.StringToIntArray(chatKey,
                    Attribute.USER.id_user);
            if (contactIds.length > 1) {
                title = conversationTitle + "(" + (contactIds.length + 1) + ")";
            } else {

                title = Tool.getConversationTitle(contactIds);
            }
            TraceLogger.logInfo(TAG, "onResume3");
            titleText.setText(title);
            // The load is skipped while DbService.self does not exist.
            if (DbService.self != null) {
                Message msg = Message.obtain();
                msg.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
                Bundle data = new Bundle();
                data.putString("chatKey", chatKey);
                data.putInt("msgCount", loadedMessageCount > 10 ? loadedMessageCount
                        : 10);
                msg.setData(data);
                DbService.self.handler.sendMessageAtFrontOfQueue(msg);
            }
        }

        TraceLogger.logInfo(TAG, "onResume4");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the pending photo path if the activity was recreated, so onResume can still
        // send the photo.
        photoParentPath = savedInstanceState.getString("photoParentPath");
        photoName = savedInstanceState.getString("photoName");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoParentPath", photoParentPath);
        outState.putString("photoName", photoName);
    }

    private void loadIntentData(Intent mIntent) {
        // Reset on every intent, so a group name from an earlier conversation never carries over.
        conversationTitle = "群聊";

        if (mIntent != null) {

            // Recreates the list that the back paths drop, when this instance is reused.
            if (chatMessages == null) {
                chatMessages = new ArrayList<ChatMessage>();
            }

            FileTransferIntentObj tempObj = (FileTransferIntentObj) mIntent
                    .getSerializableExtra("fileTransferIntentObj");

            if (tempObj != null) {
                // Arriving from the main or contact-info page starts the load window at 10
                // messages.
                if (tempObj.lastActivity == UIPage.MainActivity || tempObj.lastActivity == UIPage.ContactInfoActivity) {
                    loadedMessageCount = 10;
                }
                // Without the extra, the previous transferIntent and chatKey are kept.
                transferIntent = tempObj;
                chatKey = transferIntent.chatKey;
            }

            // 多人会话时，读取会话名称
            if (chatKey != null && !"".equals(chatKey)
                    && Tool.StringToIntArray(chatKey,
                            Attribute.USER.id_user).length > 1) {
                // Group chats only: the name stored in MainActivity.self's conversationList
                // replaces the default, and a non-empty groupChatName extra replaces both. This
                // requires MainActivity.self to exist.
                List<Conversation> conversationList = MainActivity.self.conversationList;
                for (int i = 0; i < conversationList.size(); i++) {
                    if (chatKey.equals(conversationList.get(i).chatKey)) {
                        String chatName = conversationList.get(i).name;
                        TraceLogger.logInfo(TAG, "从conversationList中获取到的会话标题name = 【"
                                + chatName + "】");

                        if (!TextUtils.isEmpty(chatName)) {
                            conversationTitle = chatName;
                        }
                        break;
                    }
                }

                String groupChatName = mIntent.getStringExtra("groupChatName");
                TraceLogger.logInfo(TAG, "从界面传参中获取到的会话标题name = 【"
                        + groupChatName + "】");
                if (!TextUtils.isEmpty(groupChatName)) {
                    conversationTitle = groupChatName;
                }
                TraceLogger.logInfo(TAG, "多人聊天中的会话名称 = " + conversationTitle);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.ChatActivity;
        // Playback stops whenever the page is left, and the first visible row is remembered in
        // savedListPosition.
        AudioPlayer.getInstance().stop();
        if (chatListView != null) {
            savedListPosition = chatListView.getFirstVisiblePosition();
            TraceLogger.logInfo(TAG, "页面跳转前记录的消息的位置：【"
                    + savedListPosition + "】");
        }
    }

    /**
     * 长按进行菜单显示
     * 
     * @param chatMessage
     */
    public void showMessageLongClickDialog(ChatMessage chatMessage) {
        // Copy (command 0) is offered only for text messages (type 1). Forward (command 1) is
        // always added, so the list is never empty and the dialog always opens.
        menuItems.clear();

        switch (chatMessage.msgType) {
        case 1:
            menuItems.add(new DialogSingleChoiceMenuItem(
                    R.drawable.dialogicon_13, 0, "复制", 0));
            break;
        }
        menuItems.add(new DialogSingleChoiceMenuItem(R.drawable.dialogicon_14,
                1, "转发", 1));
        // The sender's nickname becomes the dialog title; one's own messages take one's own.
        Contact c = ChatFactory.getInstance().getContactById(
                chatMessage.senderId);
        // For the user's own messages, the user's own contact replaces the lookup result.
        if (chatMessage.senderId == Attribute.USER.id_user) {
            c = Attribute.USER;
        }
        if (menuItems.size() > 0) {
            DialogSingleChoice menuDialog = new DialogSingleChoice(this);
            menuDialog
                    .setTitleText(c.getShowNickName())
                    .setAdapter(
                            new DialogSingleChoiceStringAdapter(this, menuItems))
                    .setOnItemClickListener(
                            new ChatMessageMenuClickListener(this, chatMessage));
            showAlertDialog(menuDialog, true, true, 1);
        }
    }

    /**
     * 打开、收起键盘
     * 
     */
    public void showOrHiddenKeyboard() {
        // The input manager is fetched once and reused. toggleSoftInput opens a closed keyboard
        // and closes an open one.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 消息为文本中的链接格式时候，进行弹出框确认打开
     * 
     * @param chatMessage
     *            消息对象
     */
    public void showUriClickDialog(ChatMessage chatMessage) {
        // Lists each URL that addChatMessageToView collected for a text message. url is a HashSet, so
        // repeated links appear once and in no fixed order. With no links, no dialog is shown.
        menuItems.clear();
        if (chatMessage.msgType == 1
                && chatMessage.url != null && chatMessage.url.size() > 0) {
            Iterator<String> it = chatMessage.url.iterator();
            int i = 0;
            while (it.hasNext()) {
                // Each item carries command 2, which handleMenuItemClick treats as opening
                // menuText, here the URL, in the web view.
                menuItems.add(new DialogSingleChoiceMenuItem(
                        R.drawable.dialogicon_13, i, it.next(), 2));
                i++;
            }
        }
        if (menuItems.size() > 0) {
            DialogSingleChoice menuDialog = new DialogSingleChoice(this);
            menuDialog
                    .setTitleText("打开链接")
                    .setAdapter(
                            new DialogSingleChoiceStringAdapter(this, menuItems))
                    .setOnItemClickListener(
                            new ChatMessageMenuItemListener(this, chatMessage));
            showAlertDialog(menuDialog, true, true, 1);
        }
    }

    /**
     * 更新语音播放动画
     * 
     * @param msg
     */
    void updateAudioPlayingAnimation(Message msg) {
        // The bundle carries the message's transferId and the index of the animation frame to
        // show.
        Bundle data = msg.getData();
        long transferId = data.getLong("transferId");
        int indexImage = data.getInt("imageIndex");

        TraceLogger.logInfo(TAG, "updateAudioPlayingImg_[transferId,indexImage]=["
                + transferId + "," + indexImage + "]");
        refreshAudioPlaying(transferId, indexImage);
    }

    /**
     * 刷新语音播放动画
     * 
     * @param transferId
     */
    private void refreshAudioPlaying(long transferId, int indexImage) {
        TraceLogger.logInfo(TAG, "refrashAudioPlaying1");
        // Finds the message by transferId, then its row on screen. A row outside the visible range
        // is skipped; when the first visible position is 0 the range check is not applied, and
        // getChildAt returns null for a position past the last child.
        int indexList = -1;
        ChatMessage chatMessage = null;
        ChatMessageListAdapter.ViewHolder viewHolder;
        if (chatMessages != null) {
            for (int i = 0, length = chatMessages.size(); i < length; i++) {
                if (chatMessages.get(i).transferId == transferId) {
                    chatMessage = chatMessages.get(i);
                    indexList = i;
                    break;
                }
            }
        }

        TraceLogger.logInfo(TAG, "refrashAudioPlaying2");
        if (chatMessage != null) {
            TraceLogger.logInfo(TAG, "refrashAudioPlaying3");
            if (indexList >= 0) {
                View view = null;
                int first = chatListView.getFirstVisiblePosition();
                int last = chatListView.getLastVisiblePosition();
                if (first == 0) {
                    view = chatListView.getChildAt(indexList - first);
                } else if (indexList >= first && indexList <= last) {
                    view = chatListView.getChildAt(indexList - first);
                } else {
                    TraceLogger.logInfo(TAG, "refrashAudioPlaying4");
                    return;
                }

                TraceLogger.logInfo(TAG, "refrashAudioPlaying5");
                if (view == null) {
                    TraceLogger.logInfo(TAG, "refrashAudioPlaying6");
                } else {
                    viewHolder = (ChatMessageListAdapter.ViewHolder) view
                            .getTag();
                    TraceLogger.logInfo(TAG, "refrashAudioPlaying7");
                    if (viewHolder != null) {
                        // The sender decides whether the user's own content view or the friend's
                        // is animated.
                        if (chatMessage.senderId == Attribute.USER.id_user) {
                            TraceLogger.logInfo(TAG, "refrashAudioPlaying8");
                            viewHolder.vciMsgContentMine
                                    .updateAudioPlayingAnimation(transferId,
                                            indexImage);
                        } else {
                            TraceLogger.logInfo(TAG, "refrashAudioPlaying9");
                            viewHolder.vciMsgContentFriend
                                    .updateAudioPlayingAnimation(transferId,
                                            indexImage);
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送视频消息
     * 
     * @param chatMessage
     */
    private void sendVideoMessage(ChatMessage chatMessage) {
        File file = new File(chatMessage.path);
        // A forwarded video is re-stamped as a new outgoing message: this conversation's key, size
        // read from the file, state 1, msgID -1 and a fresh transferId, then posted after one
        // second. A missing file drops it without notice.
        if (file != null && file.exists()) {
            chatMessage.chatKey = transferIntent.chatKey;
            chatMessage.fileSentSize = 0;
            chatMessage.fileSize = file.length();
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.read = 1;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = Attribute.USER.id_user;
            chatMessage.thumnailPath = null;
            chatMessage.transferId = System.currentTimeMillis()
                    + (int) (Math.random() * 10000);
            ChatFactory.getInstance().mTransferingIds
                    .add(chatMessage.transferId);
            Message msg = Message.obtain();
            msg.what = MessageType.SAVE_TEXT_MSG;
            msg.arg1 = 2;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 发送音频消息
     * 
     * @param chatMessage
     */
    private void sendAudioMessage(ChatMessage chatMessage) {
        File file = new File(chatMessage.path);
        // Same path as the video; the thumbnail path is left as it was.
        if (file != null && file.exists()) {
            chatMessage.chatKey = transferIntent.chatKey;
            chatMessage.fileSentSize = 0;
            chatMessage.fileSize = file.length();
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.read = 1;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = Attribute.USER.id_user;
            chatMessage.transferId = System.currentTimeMillis()
                    + (int) (Math.random() * 10000);
            ChatFactory.getInstance().mTransferingIds
                    .add(chatMessage.transferId);
            Message msg = Message.obtain();
            msg.what = MessageType.SAVE_TEXT_MSG;
            msg.arg1 = 2;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 发送图片消息
     * 
     * @param chatMessage
     */
    private void sendImageMessage(ChatMessage chatMessage) {
        File file = new File(chatMessage.path);
        // Unlike audio and video, fileSize is kept from the forwarded message rather than read
        // again from the file.
        if (file.exists()) {
            chatMessage.chatKey = transferIntent.chatKey;
            chatMessage.fileSentSize = 0;
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.read = 1;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = Attribute.USER.id_user;
            chatMessage.transferId = System.currentTimeMillis()
                    + (int) (Math.random() * 10000);
            ChatFactory.getInstance().mTransferingIds
                    .add(chatMessage.transferId);
            Message msg = Message.obtain();
            msg.what = MessageType.SAVE_TEXT_MSG;
            msg.arg1 = 2;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 发送文本消息
     * 
     * @param chatMessage
     */
    private void sendTextMessage(ChatMessage chatMessage) {
        // Text needs no file check and gets no transferId; it keeps the forwarded content and is
        // posted after one second.
        chatMessage.chatKey = chatKey;
        chatMessage.msgID = -1;
        chatMessage.msgState = 1;
        // 发送的文字消息都设置为已读状态。
        chatMessage.read = 1;
        chatMessage.sendDate = new Date().getTime();
        chatMessage.senderId = Attribute.USER.id_user;

        Message msg = Message.obtain();
        msg.what = MessageType.SAVE_TEXT_MSG;
        msg.arg1 = 2;
        msg.obj = chatMessage;
        DbService.self.handler.sendMessageDelayed(msg,1000);
    }

    /**
     * 根据ID修改指定消息状态
     * 
     * @param msg
     */
    void updateTransferMessage(Message msg) {
        ChatMessage cm = (ChatMessage) msg.obj;
        // obj is the updated message, and arg1 gives the side: 1 for the user's own row, anything
        // else for the friend's.
        int isLeftSide = msg.arg1;

        TraceLogger.logInfo(TAG, "##_更新指定传输任务1");

        int index = -1;
        if (chatMessages != null) {
            for (int i = 0, length = chatMessages.size(); i < length; i++) {
                // Matched by id, not transferId. The adapter gets the updated list but is not
                // notified, so only the visible row is redrawn below.
                if (chatMessages.get(i).id == cm.id) {
                    chatMessages.set(i, cm);
                    messageAdapter.setMessages(chatMessages);

                    index = i;
                    break;
                }
            }
        }

        int first = chatListView.getFirstVisiblePosition();
        int last = chatListView.getLastVisiblePosition();

        TraceLogger.logInfo(TAG, "更新指定传输任务3");

        // Rows off screen are left to the adapter's next bind.
        if (index >= 0 && index >= first && index <= last) {
            View view = chatListView.getChildAt(index - first);
            TraceLogger.logInfo(TAG, "更新指定传输任务4_offset=" + (index - first));

            if (view == null) {
                TraceLogger.logInfo(TAG, "更新指定传输任务5");
            } else {
                ChatMessageListAdapter.ViewHolder holder = (ChatMessageListAdapter.ViewHolder) view
                        .getTag();
                if (holder != null) {
                    if (isLeftSide == 1) {
                        // 是发送消息
                        if (cm.msgType == 2) {
                            // 此处，如果消息为图片的话，传入的参数需要是cm
                            holder.vcimImgMine.setChatMessage(cm);
                        } else {
                            holder.vciMsgContentMine.updateTransferChatMessage(cm);
                        }

                        // State 9 shows the failure mark, except for types 4 and 5, which never
                        // show it here.
                        if (cm.msgType != 5
                                && cm.msgType != 4
                                && cm.msgState == 9) {
                            holder.ivSendMsgFail.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivSendMsgFail.setVisibility(View.GONE);
                        }

                        TraceLogger.logInfo(TAG, "更新指定传输任务8");
                    } else {
                        // 是接收消息
                        if (cm.msgType == 2) {
                            // 此处，如果消息为图片的话，传入的参数需要是cm
                            holder.vcimImgFriend.setChatMessage(cm);
                        } else {
                            holder.vciMsgContentFriend
                                    .updateTransferChatMessage(cm);
                        }

                        if (cm.msgType != 5
                                && cm.msgType != 4
                                && cm.msgState == 9) {
                            holder.ivReceiveMsgFail.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivReceiveMsgFail.setVisibility(View.GONE);
                        }
                        TraceLogger.logInfo(TAG, "更新指定传输任务9");

                    }
                }
            }
        }
    }

    /**
     * 显示消息中的缩略图
     * 
     * @param msg
     */
    void showMessageThumbnail(Message msg) {
        // Swaps in the message that now carries a thumbnail, then redraws it only if its row is on
        // screen, choosing the user's or the friend's image view by sender.
        ChatMessage cm = (ChatMessage) msg.obj;

        if (chatMessages != null) {
            for (int i = 0, length = chatMessages.size(); i < length; i++) {
                if (chatMessages.get(i).id == cm.id) {
                    chatMessages.set(i, cm);
                    messageAdapter.setMessages(chatMessages);

                    TraceLogger.logInfo(TAG, "显示指定Item缩略图信息1");

                    break;
                }
            }
        }

        int first = chatListView.getFirstVisiblePosition();
        int last = chatListView.getLastVisiblePosition();

        for (int i = first; i <= last; i++) {
            if (chatMessages == null || chatMessages.get(i) == null)
                continue;
            if (chatMessages.get(i).id == cm.id) {
                TraceLogger.logInfo(TAG, "显示指定Item缩略图信息2");
                View view = chatListView.getChildAt(i - first);
                if (view == null) {
                    TraceLogger.logInfo(TAG, "显示指定Item缩略图信息3");
                    return;
                }

                ChatMessageListAdapter.ViewHolder holder = (ChatMessageListAdapter.ViewHolder) view
                        .getTag();
                if (holder != null) {
                    TraceLogger.logInfo(TAG, "显示指定Item缩略图信息4");
                    if (cm.senderId == Attribute.USER.id_user) {
                        TraceLogger.logInfo(TAG,
                                "显示指定Item缩略图信息5");
                        holder.vcimImgMine.setChatMessage(cm);
                    } else {
                        TraceLogger.logInfo(TAG,
                                "显示指定Item缩略图信息6");
                        holder.vcimImgFriend.setChatMessage(cm);
                    }
                }
                break;
            }
        }
        TraceLogger.logInfo(TAG, "显示指定Item缩略图信息7");
    }

    /**
     * 生成缩略图
     * 
     * @param index
     * @param cm
     */
    private void generateThumbnail(int index, ChatMessage cm) {
        // isMakingThumbnail is set before the file check, so each message is queued at most once,
        // and one whose file is missing is not tried again.
        if (chatMessages != null && !chatMessages.get(index).isMakingThumbnail) {
            chatMessages.get(index).isMakingThumbnail = true;
            String urlPath = cm.path;

            File urlFile = new File(urlPath);
            if (urlFile.exists()) {
                TraceLogger.logInfo(TAG, "启动线程，生成缩略图==========");
                // The thumbnail is made on Tool.threadPool, off the calling thread.
                Tool.threadPool.execute(new ChatThumbnailLoader(this, urlPath,
                        cm));
            }
        }
    }

    /**
     * 更新指定文字聊天消息界面
     * 
     * @param msg
     */
    void updateSpecifyTextMessage(Message msg) {
        ChatMessage cm = (ChatMessage) msg.obj;
        // The text is converted to its image form and then rebuilt by Tool.constructUri before the
        // message replaces the stored one.
        cm.imageText = Tool.convertMsg2Image(cm.content);
        cm.imageText = Tool.constructUri(cm);
        int index = -1;
        TraceLogger.logInfo(TAG, "##_更新指定文字聊天状态界面1");

        if (chatMessages != null) {
            for (int i = 0, length = chatMessages.size(); i < length; i++) {
                if (chatMessages.get(i).id == cm.id) {
                    chatMessages.set(i, cm);
                    messageAdapter.setMessages(chatMessages);
                    index = i;
                    break;
                }
            }
        }

        int first = chatListView.getFirstVisiblePosition();
        int last = chatListView.getLastVisiblePosition();

        TraceLogger.logInfo(TAG, "更新指定文字聊天状态界面3");

        if (index >= 0 && index >= first && index <= last) {
            View view = chatListView.getChildAt(index - first);
            TraceLogger.logInfo(TAG, "更新指定文字聊天状态界面4_offset=" + (index - first));

            if (view == null) {
                TraceLogger.logInfo(TAG, "更新指定文字聊天状态界面5");
            } else {
                ChatMessageListAdapter.ViewHolder holder = (ChatMessageListAdapter.ViewHolder) view
                        .getTag();
                if (holder != null) {
                    // State 9 shows the send-failure mark and rebinds the row through getView; any
                    // other state hides the mark.
                    switch (cm.msgState) {
                    case 9:
                        holder.ivSendMsgFail.setVisibility(View.VISIBLE);
                        // the adapter hands the mark its message and its retry tap
                        messageAdapter.getView(index, view, chatListView);
                        break;
                    default:
                        holder.ivSendMsgFail.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 添加聊天消息到界面
     * 
     * @param msg
     */
    void addChatMessageToView(Message msg) {
        ChatMessage chatMessage = (ChatMessage) msg.obj;
        // 添加消息链接
        Matcher matcher = this.urlPattern.matcher(chatMessage.content);
        int start = 0;
        // find(start) resets the matcher and searches from the end of the last match, so "a abc.de
        // b xyz.fr" yields abc.de and then xyz.fr.
        while (matcher.find(start)) {
            if (chatMessage.url == null) {
                chatMessage.url = new HashSet<String>();
            }
            String url = matcher.group();
            start = matcher.end();
            TraceLogger.logInfo(TAG, "查询平台消息：包含URL=" + url);
            chatMessage.url.add(url);
        }
        chatMessage.imageText = Tool.convertMsg2Image(chatMessage.content);
        chatMessage.imageText = Tool.constructUri(chatMessage);

        // Once the back path has dropped the list, the message is not shown. arg1 chooses the
        // scroll mode passed to setListPosition.
        if (chatMessages != null) {
            chatMessages.add(chatMessage);
            refreshMessageAdapter();
            setListPosition(msg.arg1, 0);
            TraceLogger.logInfo(TAG, "##_添加聊天消息到界面__"
                    + chatMessage.content + "|" + chatMessage.transferId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceLogger.logInfo(TAG, "onActivityResult[requestCode,resultCode]=["
                + requestCode + "," + resultCode + "]");
        switch (requestCode) {
        case TAKE_PICTURE:
            // -1 is Activity.RESULT_OK. Any other result leaves the path fields set, and onResume
            // then sends only if the file exists.
            if (resultCode == -1) {
                TraceLogger.logInfo(TAG, "发送图片");
                sendCapturedPhoto();
            }
            break;

        }
    }

    /**
     * 更新发送按钮显示状态
     * 
     * @param isTyping
     */
    void updateSendButtonState(boolean isTyping) {
        // While typing, the send button replaces the voice button; with no text, the voice button
        // returns. The keyboard-switch button is hidden either way.
        if (isTyping) {
            keyboardSwitchButton.setVisibility(View.GONE);
            voiceModeButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        } else {
            keyboardSwitchButton.setVisibility(View.GONE);
            voiceModeButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        }
    }

    /** 发送文字消息 */
    private void sendTypedText() {
        String content = inputEdit.getText().toString();
        TraceLogger.logInfo(TAG, "content = " + content);
        // Empty input or a missing database service leaves the text in the box. Otherwise a type 1
        // message is posted at once and the box is cleared.
        if (content == null || content.length() <= 0 || DbService.self == null)
            return;

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.chatKey = chatKey;
        chatMessage.content = content;
        chatMessage.msgID = -1;
        chatMessage.msgState = 1;
        chatMessage.msgType = 1;
        // 发送的文字消息都设置为已读状态。
        chatMessage.read = 1;
        chatMessage.sendDate = new Date().getTime();
        chatMessage.senderId = Attribute.USER.id_user;
        Message msg = Message.obtain();
        msg.what = MessageType.SAVE_TEXT_MSG;
        msg.arg1 = 2;
        msg.obj = chatMessage;
        DbService.self.handler.sendMessage(msg);

        inputEdit.setText("");
    }

    /**
     * 根据发送的消息内容丰富消息条目
     * 
     * @param message
     */
    private void sendChatMessage(ChatMessage message) {
        // Dispatches a forwarded message by type: 1 text, 2 image, 3 audio, 5 video; other types
        // are not sent. transferIntent.chatMessage is cleared in every case, so a message that
        // fails its file check is not retried on the next resume.
        switch (message.msgType) {
        case 1:
            sendTextMessage(message);
            break;
        case 2:
            sendImageMessage(message);
            break;
        case 3:
            sendAudioMessage(message);
            break;
        case 5:
            sendVideoMessage(message);
            break;
        }
        transferIntent.chatMessage = null;
    }


    /**
     * Groups message codes as constants and holds the activity passed to its constructor.
     */
    public static class HandlerMessage {
    	final ChatActivity activity;

    	public HandlerMessage(ChatActivity activity) {
    		this.activity = activity;
    	}

    	public static final int UPDATE_SPECIFY_TRANSFER_STATE = 3;
    	public static final int AUDIO_PLAYING = 9;
    	public static final int SHOW_SPECIFY_THUMBNAIL = 11;
    	public static final int RELOAD_CHAT_MESSAGE = 12;
    	public static final int UPDATE_SPECIFY_TEXT_STATE = 13;
    }

    /**
     * Whether a voice recording is running. updateTalkButton styles the talk button by it, and OFF
     * turns the overlay updates into no-ops.
     */
    enum RECORD_STATE
    {
    	ON, OFF
    }
}
