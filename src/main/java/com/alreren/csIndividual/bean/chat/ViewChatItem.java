/*
 * Chat bubble view that inflates view_chat_item into itself and shows one ChatMessage as HTML
 * text, a file card (icon, name, sizes, state, progress), or an audio strip on the sender's side.
 * setChatMessage stores the message and requests layout. Each onMeasure then applies the normal or
 * pressed background and switches sub-view visibility by msgType before the base measure runs.
 * onTouchEvent flips the pressed state that onMeasure reads. updateAudioPlayingAnimation and
 * updateTransferChatMessage push live changes, acting only when the given transferId matches the
 * shown message.
 */
package com.alreren.csIndividual.bean.chat;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

import java.io.File;

/**
 * 自定义控件。聊天内容显示气泡,包括文本、图片、语音、视频、文件
 */
@SuppressWarnings({"unused", "deprecation", "BooleanMethodIsAlwaysInverted", "CanBeFinal"})
public class ViewChatItem extends RelativeLayout {
    // Log tag for every TraceLogger call in this view.
    final String tag = "ViewChatItem";
    final int clickDuration = 200;
    Context mContext;
    private boolean msgFromMe = false;// true-消息来自我，false-从通讯录中的好友获取
    private State mState = State.NORMAL;// 当前状态值
    // Message being shown. It is null until setChatMessage gets a non-null one, and the background
    // helpers and onMeasure skip content work while it is null.
    private ChatMessage mCm = null;
    // True until the first audio layout pass after setChatMessage has shown the rest frame.
    private boolean mResetWave = true;
    private ImageView mIvThumbnail, mIvMovieCover, mIvButton, mIvPlayWaveRight,
            mIvPlayWaveLeft;
    private TextView mTvContent, mTvFileName, mTvFileSize, mTvFileSendingState,
            mTvAudioLenRight, mTvAudioLenLeft;
    private ProgressBar mPbProgress;
    private RelativeLayout mRlMain, mRlMainContent;
    private LinearLayout mLlBottom, mLlAudioRight, mLlAudioLeft;
    // Touch state written by onTouchEvent and read in onMeasure, so a re-measure keeps the pressed
    // or normal background.
    private enum State {
        NORMAL, PRESSED
    }

    public enum Position {
        // Position 位置
        LEFT, RIGHT
    }

    // Both constructors route through initFromAttributes, so code-built and XML-inflated bubbles
    // get the same setup.
    public ViewChatItem(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public ViewChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    // Pixel size read from the chat_expression_wh dimension in initFromAttributes; it stays -1
    // until then.
    int expressionWh = -1;// 聊天内容里文本自带表情的大小
    // Built at field initialization with this view. typeText passes it to Html.fromHtml to turn
    // img tags in imageText into drawables.
    final Html.ImageGetter imageGetter_resource = new ExpressionImageGetter(ViewChatItem.this);

    /**
     * @return 当前文件发送状态
     */
    private String getFileSentState(int state) {
        // Maps msgState 1 to 9 to a status label; for example, 8 gives 已发送 and 4 gives 下载中. Any
        // other value, including 0, gives an empty string.
        TraceLogger.logInfo(tag, "当前文件发送状态_sendFileState=" + state);
        String session = "";
        switch (state) {
            case 1: {
                session = "等待发送";
            }
            break;
            case 2: {
                session = "发送中";
            }
            break;
            case 3: {
                session = "等待接收";
            }
            break;
            case 4: {
                session = "下载中";
            }
            break;
            case 5: {
                session = "已取消";
            }
            break;
            case 6: {
                session = "已下载";
            }
            break;
            case 7: {
                session = "未下载";
            }
            break;
            case 8: {
                session = "已发送";
            }
            break;
            case 9: {
                session = "已失败";
            }
            break;
            default:
                break;
        }
        return session;
    }

    // Reads the expression size and inflates the layout with attachToRoot true, so its views
    // become children of this layout. It then enables drawing and click handling.
    private void initFromAttributes(Context context, AttributeSet attrs) {
        this.mContext = context;
        // getDimension returns a float in pixels, and the cast drops the fraction.
        expressionWh = (int) mContext.getResources().getDimension(R.dimen.chat_expression_wh);

        LayoutInflater.from(context).inflate(R.layout.view_chat_item, this, true);
        // ViewGroups default to not drawing themselves; this clears that flag.
        setWillNotDraw(false);

        // Being clickable makes the base onTouchEvent accept the down event. This view then keeps
        // receiving the move, up and cancel events that restore the normal background.
        setLongClickable(true);
        setClickable(true);
    }

    // Picks the released background by type and sender: type 1 uses the text bubble, and types 3,
    // 4 and 5 use the file bubble. Any other type keeps its current background, and invalidate
    // runs even with no message.
    private void normalState() {
        if (mCm != null) {
            switch (mCm.msgType) {
                case 1: {// 文本
                    if (msgFromMe) {// 是本人发的
                        setBackgroundResource(R.drawable.skin_aio_user_bubble_nor_text);
                    } else {
                        setBackgroundResource(R.drawable.skin_aio_friend_bubble_nor_text);
                    }
                }
                break;
                case 3:// 语音
                case 4:
                case 5: {// 文件类
                    if (msgFromMe) {// 是本人发的
                        setBackgroundResource(R.drawable.skin_aio_user_bubble_nor_file);
                    } else {
                        setBackgroundResource(R.drawable.skin_aio_friend_bubble_nor_file);
                    }
                }
                break;
                default:
                    break;
            }
        }
        invalidate();
    }

    // Must cover the same types as normalState, or a bubble could keep its pressed look after
    // release.
    private void pressedState() {
        if (mCm != null) {
            switch (mCm.msgType) {
                case 1: {// 文本
                    if (msgFromMe) {// 是本人发的
                        setBackgroundResource(R.drawable.skin_aio_user_bubble_pressed_text);
                    } else {
                        setBackgroundResource(R.drawable.skin_aio_friend_bubble_pressed_text);
                    }
                }
                break;
                case 3:// 语音
                case 4:
                case 5: {// 文件类
                    if (msgFromMe) {// 是本人发的
                        setBackgroundResource(R.drawable.skin_aio_user_bubble_pressed_file);
                    } else {
                        setBackgroundResource(R.drawable.skin_aio_friend_bubble_pressed_file);
                    }
                }
                break;
                default:
                    break;
            }
        }
        invalidate();// 请求重画
    }

    // Formats an audio length in seconds for the duration labels.
    private String secondToMinute(int second_total) {
        int minute = second_total / 60;
        int second = second_total % 60;
        String stMin = "";
        String stSec;

        if (minute > 0) {// 满60秒时才有分钟部分
            stMin = stMin + minute + "'";
        }

        stSec = stMin + second + "\"";
        // Only this assignment reaches the return, so the text is the total seconds followed by a
        // double quote; for 75 it is 75".
        stSec = second_total + "\"";
        return stSec;
    }

    /**
     * 将当前界面切换成语音界面显示
     */
    private void typeAudio() {
        // Hides the file card and text, then shows only the strip on the sender's side. The sender
        // is found by comparing senderId with Attribute.USER.id_user, as setChatMessage does.
        if (mRlMain != null) mRlMain.setVisibility(View.GONE);
        if (mTvContent != null) mTvContent.setVisibility(View.GONE);
        if (mCm.senderId == Attribute.USER.id_user) {// 如果是我发的:"语音"在右边
            if (mLlAudioLeft != null) mLlAudioLeft.setVisibility(View.GONE);
            if (mLlAudioRight != null) {
                mLlAudioRight.setVisibility(View.VISIBLE);
                mTvAudioLenRight.setText(secondToMinute(mCm.mediaLen));
                // Only the first layout pass after setChatMessage resets the wave to the image
                // that frame 3 uses.
                if (mResetWave) mIvPlayWaveRight.setBackgroundResource(R.drawable.audio_playing_right_3);
            }
        } else {// 如果是别人发的:"语音"在左边
            if (mLlAudioLeft != null) {
                mLlAudioLeft.setVisibility(View.VISIBLE);
                mTvAudioLenLeft.setText(secondToMinute(mCm.mediaLen));
                if (mResetWave) mIvPlayWaveLeft.setBackgroundResource(R.drawable.audio_playing_left_3);
            }
            if (mLlAudioRight != null) mLlAudioRight.setVisibility(View.GONE);
        }
        // Cleared after every audio pass, whichever side was drawn, so later measures keep the
        // frame last set by updateAudioPlayingAnimation.
        mResetWave = false;

    }

    /**
     * 将当前界面切换成“文件发送/接收”动态进度条页面显示
     */
    private void typeFile() {
        // Shows the file card and hides the text and audio views. It then fills the icon, name,
        // sizes, state label, progress row and bar from mCm.
        if (mRlMain != null) mRlMain.setVisibility(View.VISIBLE);
        if (mTvContent != null) mTvContent.setVisibility(View.GONE);
        if (mLlAudioLeft != null) mLlAudioLeft.setVisibility(View.GONE);
        if (mLlAudioRight != null) mLlAudioRight.setVisibility(View.GONE);

        if (mIvThumbnail != null) {
            // The movie cover is hidden and the generic file icon set first, so an earlier video
            // cover or thumbnail is cleared unless a branch below sets it again.
            mIvMovieCover.setVisibility(View.GONE);
            mIvThumbnail.setImageResource(R.drawable.file_type_file);
            // The extension is the text after the last dot: clip.MOV gives MOV, which matches
            // video case-insensitively. A path with no dot (index -1), one ending in a dot, or an
            // unlisted extension keeps the generic icon.
            int index = mCm.path.lastIndexOf(".");
            if (index >= 0) {
                String subName = mCm.path.substring(index + 1);//取文件的后缀名
                if (subName != null && !"".equals(subName)) {
                    if (subName.equalsIgnoreCase("mp4")
                            || subName.equalsIgnoreCase("3gp")
                            || subName.equalsIgnoreCase("mov")) {//若是视频文件
                        if (mCm.thumnailPath == null || "".equals(mCm.thumnailPath)) {//若缩略图路径为空
                            mIvThumbnail.setImageResource(R.drawable.file_type_video);
                        } else {//若缩略图路径不为空
                            File file = new File(mCm.thumnailPath);
                            // The cover overlay shows only when the video thumbnail file exists
                            // locally; otherwise the plain video icon is used.
                            if (file.exists()) {//若本地文件存在
                                mIvMovieCover.setVisibility(View.VISIBLE);
                                mIvThumbnail.setImageURI(Uri.parse(mCm.thumnailPath));
                            } else {//若文件不存在
                                mIvThumbnail.setImageResource(R.drawable.file_type_video);
                            }
                        }
                    } else if (subName.equalsIgnoreCase("mp3")
                            || subName.equalsIgnoreCase("wav")
                            || subName.equalsIgnoreCase("wma")
                            || subName.equalsIgnoreCase("amr")) {
                        mIvThumbnail.setImageResource(R.drawable.file_type_audio);
                    } else if (subName.equalsIgnoreCase("jpeg")
                            || subName.equalsIgnoreCase("jpg")
                            || subName.equalsIgnoreCase("gif")
                            || subName.equalsIgnoreCase("png")
                            || subName.equalsIgnoreCase("bmp")
                            ) {//若是图片文件
                        // Image files follow the same thumbnail rule as videos but never show the
                        // movie cover.
                        if (mCm.thumnailPath == null || "".equals(mCm.thumnailPath)) {
                            mIvThumbnail.setImageResource(R.drawable.file_type_img);
                        } else {
                            File file = new File(mCm.thumnailPath);
                            if (file.exists()) {//若本地文件存在
                                mIvThumbnail.setImageURI(Uri.parse(mCm.thumnailPath));
                            } else {//若文件不存在
                                mIvThumbnail.setImageResource(R.drawable.file_type_img);
                            }
                        }
                    }
                }
            }
        }
        if (mTvFileName != null) {
            mTvFileName.setText(mCm.title);
            mTvFileName.setTextColor(Color.BLACK);
        }

        // Shows sent bytes over total bytes, each formatted by Tool.convertByte.
        if (mTvFileSize != null)
            mTvFileSize.setText(Tool.convertByte(mCm.fileSentSize) + "/" + Tool.convertByte(mCm.fileSize));

        if (mTvFileSendingState != null)
            mTvFileSendingState.setText(getFileSentState(mCm.msgState));

        // States 5 to 9 hide the progress row. States 1 to 4, and any unlisted value, show it.
        if (mLlBottom != null) {
            switch (mCm.msgState) {
                case 5://取消:无进度
                case 6://已下载:没进度
                case 7://未下载:无进度
                case 8://发送成功:没进度
                case 9://失败:没进度
                    mLlBottom.setVisibility(View.GONE);
                    break;
                default://其余状态:显示进度
                    mLlBottom.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (mPbProgress != null) {
            // The double cast makes the division floating point: 512 of 2048 bytes gives 25.0 and
            // a bar value of 25. Integer division would give 0 before scaling.
            double curProgress = (double) mCm.fileSentSize / mCm.fileSize * 100.0;
            int curType = (int) curProgress;
            mPbProgress.setProgress(curType);
        }

    }

    /**
     * 把文本类聊天消息显示出来
     */
    private void typeText() {
        // Hides the file and audio views and shows imageText parsed as HTML, with expression
        // images supplied by imageGetter_resource.
        if (mRlMain != null) mRlMain.setVisibility(View.GONE);
        if (mLlAudioRight != null) mLlAudioRight.setVisibility(View.GONE);
        if (mLlAudioLeft != null) mLlAudioLeft.setVisibility(View.GONE);

        if (mTvContent != null) {
            mTvContent.setVisibility(View.VISIBLE);
            TraceLogger.logInfo(tag, "表情：" + mCm.imageText);
            mTvContent.setText(Html.fromHtml(mCm.imageText, imageGetter_resource, null));
        }
    }

    @Override
    protected void onFinishInflate() {
        // Each lookup runs only while its field is still null, so repeated calls keep the first
        // views found. requestLayout then lets onMeasure run with them bound.
        super.onFinishInflate();
        if (mRlMain == null) mRlMain = (RelativeLayout) findViewById(R.id.rl_file_main);
        if (mIvThumbnail == null)
            mIvThumbnail = (ImageView) findViewById(R.id.iv_file_thumbnail);
        if (mIvMovieCover == null)
            mIvMovieCover = (ImageView) findViewById(R.id.iv_chat_movie_cover);
        if (mRlMainContent == null) mRlMainContent = (RelativeLayout) findViewById(R.id.rl_file_main_content);
        if (mTvContent == null) mTvContent = (TextView) findViewById(R.id.tv_chat_content);
        if (mTvFileName == null) mTvFileName = (TextView) findViewById(R.id.tv_file_name);
        if (mTvFileSize == null) mTvFileSize = (TextView) findViewById(R.id.tv_file_size);
        if (mTvFileSendingState == null) mTvFileSendingState = (TextView) findViewById(R.id.tv_file_sending_state);
        if (mLlBottom == null) mLlBottom = (LinearLayout) findViewById(R.id.ll_file_bottom);
        if (mPbProgress == null) mPbProgress = (ProgressBar) findViewById(R.id.pb_progress_bar);
        if (mIvButton == null) mIvButton = (ImageView) findViewById(R.id.iv_file_button);
        if (mLlAudioRight == null) mLlAudioRight = (LinearLayout) findViewById(R.id.ll_chat_audio_right);
        if (mTvAudioLenRight == null) mTvAudioLenRight = (TextView) findViewById(R.id.tv_chat_audio_time_right);
        if (mIvPlayWaveRight == null) mIvPlayWaveRight = (ImageView) findViewById(R.id.iv_chat_audio_play_wave_right);
        if (mLlAudioLeft == null) mLlAudioLeft = (LinearLayout) findViewById(R.id.ll_chat_audio_left);
        if (mTvAudioLenLeft == null) mTvAudioLenLeft = (TextView) findViewById(R.id.tv_chat_audio_time_left);
        if (mIvPlayWaveLeft == null) mIvPlayWaveLeft = (ImageView) findViewById(R.id.iv_chat_audio_play_wave_left);
        requestLayout();
    }

    /**
     * 根据当前按下状态设置背景，并按消息类型切换显示内容
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The background is reapplied on each measure, so it follows both mState and the current
        // message type.
        if (State.NORMAL == mState) {
            normalState();
        } else {
            pressedState();
        }

        // Content views are switched before super.onMeasure, so children are measured with their
        // final visibility. Types outside 1, 3, 4 and 5 leave the sub-views as they were.
        if (mCm != null) {
            if (mCm.msgType == 1) {
                typeText();
            } else if (
                    mCm.msgType == 4 ||
                    mCm.msgType == 5
                            ) {
                typeFile();
            } else if (mCm.msgType == 3) {
                typeAudio();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 手势事件的监听。根据触摸事件切换按下/正常状态的背景
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the background changes here; returning the base result keeps normal click and
        // long-click handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mState = State.PRESSED;
                pressedState();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move outside the bounds, such as x of 310 on a 300-pixel-wide bubble, drops
                // the pressed look. Moving back inside does not restore it until the next down
                // event.
                if (event.getX() < 0
                        || event.getX() >= getWidth()
                        || event.getY() < 0
                        || event.getY() >= getHeight()) {
                    mState = State.NORMAL;
                    normalState();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mState = State.NORMAL;
                normalState();
                break;
            case MotionEvent.ACTION_UP:
                mState = State.NORMAL;
                normalState();
                break;

        }
        return super.onTouchEvent(event);
    }

    public void setChatMessage(ChatMessage cm) {
        // A null message is ignored, and the previous one stays shown.
        if (cm != null) {
            mCm = cm;
            if (mCm.senderId == Attribute.USER.id_user) {
                msgFromMe = true;
            } else {
                msgFromMe = false;
            }
            // Re-arms the one-time wave reset and requests layout, so onMeasure rebuilds the
            // bubble for the new message.
            mResetWave = true;
            requestLayout();
        }
    }

    /**
     * 音频开始播放后，将相应的聊天气泡开始动画
     *
     * @param transferId:触发的动画所对应的音频对象ID
     * @param imageIndex:动画的第几帧
     */
    public void updateAudioPlayingAnimation(long transferId, int imageIndex) {
        // Requires a message already set through setChatMessage, because mCm is read here without
        // a null check.
        TraceLogger.logInfo(tag, "音频播放动画[transferId,imageIndex]=[" + transferId + "," + imageIndex + "]");
        // Acts only for the audio message with the matching transferId. Frames 1 to 3 pick their
        // image, and any other index, such as 0, uses the frame 3 image that typeAudio also sets
        // at rest.
        if (transferId == mCm.transferId
                && mCm.msgType == 3) {
            if (mCm.senderId == Attribute.USER.id_user) {//若是本人发出的消息
                switch (imageIndex) {
                    case 1: {
                        mIvPlayWaveRight.setBackgroundResource(R.drawable.audio_playing_right_1);
                    }
                    break;
                    case 2: {
                        mIvPlayWaveRight.setBackgroundResource(R.drawable.audio_playing_right_2);
                    }
                    break;
                    case 3: {
                        mIvPlayWaveRight.setBackgroundResource(R.drawable.audio_playing_right_3);
                    }
                    break;
                    default: {
                        mIvPlayWaveRight.setBackgroundResource(R.drawable.audio_playing_right_3);
                    }
                    break;
                }
            } else {//若是他人发送过来的消息
                switch (imageIndex) {
                    case 1: {
                        mIvPlayWaveLeft.setBackgroundResource(R.drawable.audio_playing_left_1);
                    }
                    break;
                    case 2: {
                        mIvPlayWaveLeft.setBackgroundResource(R.drawable.audio_playing_left_2);
                    }
                    break;
                    case 3: {
                        mIvPlayWaveLeft.setBackgroundResource(R.drawable.audio_playing_left_3);
                    }
                    break;
                    default: {
                        mIvPlayWaveLeft.setBackgroundResource(R.drawable.audio_playing_left_3);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 更新当前聊天click的对象的传输进度
     *
     * @param chatMessage 聊天对象
     */
    public void updateTransferChatMessage(ChatMessage chatMessage) {
        try {
            // Replaces the shown message with the given object when the transferIds match, and
            // redraws file types 4 and 5 directly. msgFromMe and the wave flag stay as
            // setChatMessage left them.
            if (chatMessage != null && chatMessage.transferId == this.mCm.transferId) {//当前传输的ID等于当前显示的聊天内容ID
                this.mCm = chatMessage;
                switch (this.mCm.msgType) {
                    case 4:
                    case 5:
                        typeFile();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed update leaves the bubble as far
            // as it got.
            e.printStackTrace();
        }

    }

}
