/*
 * Displays one chat message of a secret chat as a list row and shows it as pressed while it is
 * touched. setChatMessage stores the message, looks up the secret computer by the message's
 * secretPcId and requests layout. Each onMeasure then applies the normal or pressed background
 * and, by msgType, calls typeText (1), typeFile (4, 5) or typeAudio (3); each shows its own child
 * views and hides the others. Callers push transfer progress through updateTransferChatMessage and
 * playback frames through updateAudioPlayingAnimation, both matched on transferId.
 */
package com.alreren.csIndividual.bean.secret;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.ViewChatImageBubble;
import com.alreren.csIndividual.bean.ViewCircleProgress;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.File;

public class ViewSecretChatItem extends RelativeLayout {

	final String tag = "ViewSecretChatItem";
	
	//背景
	private Drawable TextBackgroundNormal;//文本背景的正常状态
	private Drawable TextBackgroundPressed;//文本背景的压下状态
	private Drawable FileBackgroundNormal;//文件背景正常状态
	private Drawable FileBackgroundPressed;//文件背景压下状态
	
	private RelativeLayout mRlMain;//最外围
	private ImageView mIvThumbnail;//预览图片
	private ImageView mIvMovieCover;
	private RelativeLayout mRlMainContent;//图片及其下方部分
	private TextView mTvFileName;//文件名
	private TextView mTvFileSize;//文件大小
	private TextView mTvFileSendingState;//文件发送状态
	private LinearLayout mLlBottom;//放进度和取消那一块
	private ProgressBar mPbProgress;//文件发送进度条
	private ImageView mIvButton;//按钮
	//圆环进度条
	private ViewCircleProgress mCircleProgress;
	
	private TextView mTvContent;//文本消息内容
	
	//语音
	private LinearLayout mLlAudioRight;
	private TextView mTvAudioLenRight;
	private ImageView mIvPlayWaveRight;
	
	private LinearLayout mLlAudioLeft;
	private TextView mTvAudioLenLeft;
	private ImageView mIvPlayWaveLeft;
	
	//图片气泡
	private ViewChatImageBubble mIvBubble;

	/**
	 * Set by onTouchEvent; onMeasure reads it so a relayout keeps the pressed or normal
	 * background.
	 */
	private State mState = State.NORMAL;
	
	private ChatMessage mCm = null;
	// True until the first audio layout pass after setChatMessage has shown the rest frame.
	private boolean mResetWave = true;
	
	//表情尺寸
	int expressionWh = -1;
	
	/**
	 * Resolved again in each setChatMessage. Its curLoginUserId decides whether an audio message
	 * is drawn on the right (sent by the logged-in user) or on the left.
	 */
	SecretComputer mCurrentSecretComputer = null;
	
	
	enum State {
		NORMAL, PRESSED;
	}
 
	public enum Position {
		LEFT, RIGHT;
	}
	
	public ViewSecretChatItem(Context context) {
		super(context);
		initFromAttributes(context, null);
	}


	public ViewSecretChatItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}
	
	//返回当前文件的发送状态
	private String getFileSentState(int sendFileState) {
		// Maps msgState 1 to 9 to labels: waiting to send, sending, waiting to receive,
		// downloading, cancelled, downloaded, not downloaded, sent, failed. Any other value yields
		// an empty label. Every call is logged.
		TraceLogger.logInfo(tag, "当前文件发送状态_sendFileState=" + sendFileState);
		String strComment = "";
		switch (sendFileState) {
		  case 1:
			strComment = "等待发送";
			break;
		  case 2:
			strComment = "发送中";
			break;
		  case 3:
			strComment = "等待接收";
			break;
		  case 4:
			strComment = "下载中";
			break;
		  case 5:
			strComment = "已取消";
			break;
		  case 6:
			strComment = "已下载";
			break;
		  case 7:
			strComment = "未下载";
			break;
		  case 8:
			strComment = "已发送";
			break;
		  case 9:
			strComment = "已失败";
			break;
		}
		return strComment;
	}
	
	private void initFromAttributes(Context context, AttributeSet attrs) {
		mContext = context;
		expressionWh = (int)mContext.getResources().getDimension(R.dimen.chat_activity_expression_size_wh);
		// attachToRoot is true, so the inflated views become children of this view.
		LayoutInflater.from(context).inflate(R.layout.view_secret_chat_item, this,true);
		setWillNotDraw(false);//若一个视图要绘制自身，必须把这个标志清掉。这样系统会为这个视图准备好画布(Canvas)，你就可以用它进行绘画操作了。
        setLongClickable(true);
        setClickable(true);
        
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs,
					R.styleable.ViewChatItem);
			// getIndex returns the attribute's position within R.styleable.ViewChatItem, so cases
			// 0 to 3 rely on the four backgrounds being declared in that order. Attributes not set
			// in XML are not returned and leave their field null.
			for (int i = 0; i < array.getIndexCount(); i++) {
				int attr = array.getIndex(i);
				//ViewChatItem 属性下标
				switch (attr) {
				case 0:
					TextBackgroundNormal = array.getDrawable(attr);
					break;
				case 1:
					TextBackgroundPressed = array.getDrawable(attr);
					break;
				case 2:
					FileBackgroundNormal = array.getDrawable(attr);
					break;
				case 3:
					FileBackgroundPressed = array.getDrawable(attr);
					break;
				}
			}
			array.recycle();
		}
	}
	
	//显示正常姿态背景
	private void normalState(){
		// Type 1 uses the text background and types 2 to 5 use the file background. Other types,
		// or a null drawable, keep the current background, but the view is still invalidated once
		// a message is set.
		if(mCm != null){
			switch(mCm.msgType){
			case 1:
				if(TextBackgroundNormal != null)
					setBackgroundDrawable(TextBackgroundNormal);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				if(FileBackgroundNormal != null)
					setBackgroundDrawable(FileBackgroundNormal);
				break;
			}
			invalidate();
		}
	}
	
	//显示按下姿态背景
	private void pressedState() {
		if (mCm != null) {
			switch (mCm.msgType) {
			case 1:
				if(TextBackgroundPressed != null)
					setBackgroundDrawable(TextBackgroundPressed);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				if(FileBackgroundPressed != null)
					setBackgroundDrawable(FileBackgroundPressed);
				break;
			}
			invalidate();
		}
	}
	
	private String secondToMinute(int second){
		String resultText = "";
		int minute = second / 60;
		int rest = second % 60;
		if(minute > 0){
			resultText += minute + "'";
		}
		resultText += rest + "\"";
		return second + "\"";
	}
	
	//语音状态背景
	private void typeAudio(){
		
		// Requires mCm and mCurrentSecretComputer to be non-null; setChatMessage sets both before
		// requesting the layout pass that leads here.
		if(mRlMain != null){
			mRlMain.setVisibility(GONE);
		}

		if(mTvContent != null){
			mTvContent.setVisibility(GONE);
		}
		
		if(mCircleProgress != null){
			mCircleProgress.setVisibility(GONE);
		}
		
		if(mIvBubble != null){
			mIvBubble.setVisibility(GONE);
		}

		if(mCm.senderId == mCurrentSecretComputer.curLoginUserId){
			if(mLlAudioLeft != null){
				mLlAudioLeft.setVisibility(GONE);
			}
			if(mLlAudioRight != null){
				mLlAudioRight.setVisibility(VISIBLE);
				mTvAudioLenRight.setText(secondToMinute(mCm.mediaLen));
				// The rest frame (_4) is applied only on the first pass after setChatMessage.
				// Later measure passes therefore keep the frame set by
				// updateAudioPlayingAnimation.
				if(mResetWave) mIvPlayWaveRight.setBackgroundResource(R.drawable.recorder_play_wave_right_4);
			}
		}
		else{
			if(mLlAudioLeft != null){
				mLlAudioLeft.setVisibility(VISIBLE);
				mTvAudioLenLeft.setText(secondToMinute(mCm.mediaLen));
				if(mResetWave) mIvPlayWaveLeft.setBackgroundResource(R.drawable.recorder_play_wave_left_4);
			}
			if(mLlAudioRight != null){
				mLlAudioRight.setVisibility(GONE);
			}		
		}		
		mResetWave = false;
	}
	
	//文件状态背景
	private void typeFile(){
		
		if(mRlMain != null){
			mRlMain.setVisibility(VISIBLE);
		}
		
		if(mTvContent != null){
			mTvContent.setVisibility(GONE);
		}
		
		if(mCircleProgress != null){
			mCircleProgress.setVisibility(GONE);
		}
		
		if(mLlAudioLeft != null){
			mLlAudioLeft.setVisibility(GONE);
		}
		if(mLlAudioRight != null){
			mLlAudioRight.setVisibility(GONE);
		}
		
		if(mIvBubble != null){
			mIvBubble.setVisibility(GONE);
		}
		
		
    	//文件图标
    	if(mIvThumbnail != null){
    		// The cover overlay is hidden first so a reused row shows it only when a video
    		// thumbnail is found below. The loop icon stays for paths with no dot, a trailing dot
    		// or an unlisted extension.
    		mIvMovieCover.setVisibility(GONE);
    		mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_progloop);
    		
    		//按后缀名设置预览图片
			if(mCm.path.lastIndexOf(".") >= 0){
				// The extension is the text after the last dot, compared ignoring case: for
				// "clip.MP4" it is "MP4", which selects the video branch. mCm.path must be
				// non-null.
				String extension = mCm.path.substring(mCm.path.lastIndexOf(".") + 1);
				if((extension != null) && ("".equals(extension) == false)){
					if(extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("mov")){
						// Videos show the stored thumbnail with the cover overlay only when
						// thumnailPath names an existing file; otherwise they show the generic
						// movie icon.
						if((mCm.thumnailPath != null) && ("".equals(mCm.thumnailPath) == false)){
							if(new File(mCm.thumnailPath).exists()){
								mIvMovieCover.setVisibility(VISIBLE);
								mIvThumbnail.setImageURI(Uri.parse(mCm.thumnailPath));
							}
							else{
								mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_movie);
							}
						}
						else{
							mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_movie);
						}
					}
					else if(extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("wav") || extension.equalsIgnoreCase("wma") || extension.equalsIgnoreCase("amr")){
						mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_audio);
					}
					else if(extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("bmp")){
						// Images use their thumbnail file the same way, falling back to the image
						// icon, with no cover overlay.
						if((mCm.thumnailPath != null) && ("".equals(mCm.thumnailPath) == false)){
							if(new File(mCm.thumnailPath).exists()){
								mIvThumbnail.setImageURI(Uri.parse(mCm.thumnailPath));
							}
							else{
								mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_image);
							}
						}
						else{
							mIvThumbnail.setImageResource(R.drawable.chat_aio_other_icon_image);
						}
					}
				}
			}
    	}
    	
    	//文件标题
    	if(mTvFileName != null){
    		mTvFileName.setText(mCm.title);
    		mTvFileName.setTextColor(Color.BLACK);
    	}
    	
    	//文件大小
    	if(mTvFileSize != null){
    		mTvFileSize.setText(Tool.convertByte(mCm.fileSentSize) + "/" + Tool.convertByte(mCm.fileSize));
    	}
    	
    	//文件发送当前状态
    	if(mTvFileSendingState != null){
    		mTvFileSendingState.setText(getFileSentState(mCm.msgState));
    	}
    	
    	//底部部分，已结束的状态隐藏
    	if(mLlBottom != null){
    		// States 5 to 9 (cancelled, downloaded, not downloaded, sent, failed) are finished, so
    		// the progress and button area is hidden; every other state shows it.
    		switch(mCm.msgState){
        	  	case 5:
        	  	case 6:
        	  	case 7:
        	  	case 8:
        	  	case 9:
        	  		mLlBottom.setVisibility(GONE);
        	  		break;
        	  	default:
        	  		mLlBottom.setVisibility(VISIBLE);
        	  		break;
        	}
    	}
    	
    	//进度条
    	if(mPbProgress != null){
    		// The percentage is computed in double arithmetic and truncated by the cast: 512 of
    		// 2048 bytes gives 25. With fileSize 0, the result is NaN (cast to 0) when nothing was
    		// sent, and otherwise Infinity (cast to Integer.MAX_VALUE).
    		int pro = (int) (((double)mCm.fileSentSize / (double)mCm.fileSize) * 100);
    		mPbProgress.setProgress(pro);
    	}
	}
	
	//文本状态背景
	private void typeText(){

		if(mRlMain != null){
			mRlMain.setVisibility(GONE);
		}
		
		if(mCircleProgress != null){
			mCircleProgress.setVisibility(GONE);
		}
		
		if(mLlAudioRight != null){
			mLlAudioRight.setVisibility(GONE);
		}
		if(mLlAudioLeft != null){
			mLlAudioLeft.setVisibility(GONE);
		}
		if(mIvBubble != null){
			mIvBubble.setVisibility(GONE);
		}
		
		if(mTvContent != null){
			mTvContent.setVisibility(VISIBLE);
			
			//以html方式显示文本及其中的表情
	        mTvContent.setText(Html.fromHtml(mCm.imageText, imageGetter_resource, null));
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		//最外围
		if(mRlMain == null){
			// Each lookup runs only while its field is still null, so a repeated call keeps the
			// existing references.
			mRlMain = (RelativeLayout)findViewById(R.id.final_chatfragment_listview_item_iv_main);
		}
		
		//预览图片
		if(mIvThumbnail == null){
			mIvThumbnail = (ImageView)findViewById(R.id.final_chatfragment_listview_item_iv_thumbnail);
		}
		
		if(mIvMovieCover == null){
			mIvMovieCover = (ImageView)findViewById(R.id.final_chatfragment_listview_item_iv_mainviedo_cover);
		}
		
		if(mRlMainContent == null){
			mRlMainContent = (RelativeLayout)findViewById(R.id.final_chatfragment_listview_item_rl_main);
		}
		
		//文本消息内容
		if(mTvContent == null){
			mTvContent = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_content);
		}
		
		//文件名
		if(mTvFileName == null){
			mTvFileName = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_filename);
		}
		
		//文件大小
		if(mTvFileSize == null){
			mTvFileSize = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_filesize);
		}
		
		//文件发送状态
		if(mTvFileSendingState == null){
			mTvFileSendingState = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_filesendingstate);
		}
		
		//放进度和取消那一块
		if(mLlBottom == null){
			mLlBottom = (LinearLayout)findViewById(R.id.final_chatfragment_listview_item_ll_bottom);
		}
		
		//文件发送进度
		if(mPbProgress == null){
			mPbProgress = (ProgressBar)findViewById(R.id.final_chatfragment_listview_item_pb_progressbar);
		}
		
		//发送中进行取消按钮或下载按钮
		if(mIvButton == null){
			mIvButton = (ImageView)findViewById(R.id.final_chatfragment_listview_item_iv_button);
		}
		
		if(mLlAudioRight == null){
			mLlAudioRight = (LinearLayout)findViewById(R.id.final_chatfragment_listview_item_ll_audio_right);
		}
		if(mTvAudioLenRight == null){
			mTvAudioLenRight = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_audio_right_len);
		}
		if(mIvPlayWaveRight == null){
			mIvPlayWaveRight = (ImageView)findViewById(R.id.final_chatfragment_listview_item_iv_audio_play_wave_right);
		}
		
		if(mLlAudioLeft == null){
			mLlAudioLeft = (LinearLayout)findViewById(R.id.final_chatfragment_listview_item_ll_audio_left);
		}
		if(mTvAudioLenLeft == null){
			mTvAudioLenLeft = (TextView)findViewById(R.id.final_chatfragment_listview_item_tv_audio_left_len);
		}
		if(mIvPlayWaveLeft == null){
			mIvPlayWaveLeft = (ImageView)findViewById(R.id.final_chatfragment_listview_item_iv_audio_play_wave_left);
		}
		requestLayout();
	}	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Content is applied here, before super.onMeasure, so this pass measures the visibility
		// and text changes made by the type methods.
		if(State.NORMAL == mState){
			normalState();
		}
		else{
			pressedState();
		}
		
		if(mCm != null){
			if(mCm.msgType == 1){//文本
				typeText();
			}
			else if((mCm.msgType == 4) || (mCm.msgType == 5)){
				typeFile();
			}
			else if(mCm.msgType == 3){//音频
				typeAudio();
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    // The pressed look lasts from ACTION_DOWN until the finger moves outside the bounds,
	    // lifts, or the gesture is cancelled.
	    switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	    	mState = State.PRESSED;
	    	pressedState();
	        break;
	    case MotionEvent.ACTION_MOVE:
	    	// 拖出视图范围后恢复正常状态
	    	if(event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >=  getHeight()){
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

	    // Delegating afterwards lets the click and long-click handling enabled in
	    // initFromAttributes still run.
	    return super.onTouchEvent(event);
	}

	//设置消息并重新布局
	public void setChatMessage(ChatMessage cm){
		if(cm != null){
			mCm = cm;
			// Looked up once per message and kept, because typeAudio and
			// updateAudioPlayingAnimation compare against its curLoginUserId.
			mCurrentSecretComputer = SecretFactory.getInstance().getSpecifySecretComputer(mCm.secretPcId, null);
			// Re-arms the rest frame so a row reused for another audio message starts from the
			// idle wave image.
			mResetWave = true;
			requestLayout();
		}
	}

	final Html.ImageGetter imageGetter_resource = new ExpressionImageGetter(this);

	Context mContext;

	/**
	 * Acts only when transferId matches the shown message and that message is audio (msgType 3);
	 * mCm must already be set. Index 1 selects image _2, index 2 selects _3, and 3 or any other
	 * value selects the rest image _4, on the side chosen by the same sender test as typeAudio.
	 */
	public void updateAudioPlayingAnimation(long transferId, int bitmapIndex){
		TraceLogger.logInfo(tag, "音频播放动画[transferId,imageIndex]=[" + transferId + "," + bitmapIndex + "]");
		if((transferId == mCm.transferId) && (mCm.msgType == 3)){
			if(mCm.senderId == mCurrentSecretComputer.curLoginUserId){
				switch(bitmapIndex){
				case 1:
					mIvPlayWaveRight.setBackgroundResource(R.drawable.recorder_play_wave_right_2);
					break;
				case 2:
					mIvPlayWaveRight.setBackgroundResource(R.drawable.recorder_play_wave_right_3);					
					break;
				case 3:
					mIvPlayWaveRight.setBackgroundResource(R.drawable.recorder_play_wave_right_4);					
					break;
				default:
					mIvPlayWaveRight.setBackgroundResource(R.drawable.recorder_play_wave_right_4);	
					break;
				}
			}
			else{
				switch(bitmapIndex){
				case 1:
					mIvPlayWaveLeft.setBackgroundResource(R.drawable.recorder_play_wave_left_2);
					break;
				case 2:
					mIvPlayWaveLeft.setBackgroundResource(R.drawable.recorder_play_wave_left_3);					
					break;
				case 3:
					mIvPlayWaveLeft.setBackgroundResource(R.drawable.recorder_play_wave_left_4);					
					break;
				default:
					mIvPlayWaveLeft.setBackgroundResource(R.drawable.recorder_play_wave_left_4);	
					break;
				}
			}
		}
	}
	
	//更新当前传输消息以供更新界面
	public void updateTransferChatMessage(ChatMessage transferCm){
		
		// Replaces the shown message only when the transfer ids match; mCm must already be set.
		// File types 4 and 5 are redrawn at once through typeFile without a layout pass. Other
		// types are just stored until the next measure, and mCurrentSecretComputer is not looked
		// up again.
		if(transferCm != null){
			if(transferCm.transferId == mCm.transferId){
				TraceLogger.logInfo(tag, "更新传输消息界面[oldTransferId,newTransferId]=[" + mCm.transferId + "," + transferCm.transferId + "]");
				mCm = transferCm;
				switch(mCm.msgType){
				case 4:
				case 5:
					typeFile();
					break;
				}
			}
		}
	}
}
