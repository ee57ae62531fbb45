/*
 * Records a video clip from the device camera and hands the file back to the chat screen it was
 * opened from. The surface callback opens the camera and starts the preview. The record button
 * starts a background task, the stop button or the one-minute limit stops it, and the send button
 * posts the file as a chat message or a secret-space message. The camera, recorder, output path
 * and transfer object are shared fields, so the camera must be released before it is opened again.
 * Every exit path stops recording first.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Video recorder activity
 */
public class VideoRecorderActivity extends BaseActivity implements MediaRecorder.OnInfoListener, SurfaceHolder.Callback, View.OnClickListener
{
	TextView backText,timerText;
	ImageView switchCameraButton,recordButton,stopButton,sendButton;
	SurfaceView previewSurface;	
	SurfaceHolder surfaceHolder;
	RelativeLayout previewLayout;
	/**
	 * Points at the most recently created instance so code outside the activity can reach it; it
	 * is overwritten on each onCreate.
	 */
	public static VideoRecorderActivity self;
	/**
	 * Holds every profile that CamcorderProfile.get returned for the current attempt;
	 * startRecording clears and refills it each time, so entries never build up across attempts.
	 */
	List<CamcorderConfig> resolutions=new ArrayList<CamcorderConfig>();
	Camera camera;	
	MediaRecorder recorder;	
	CamcorderProfile profile;
	FileTransferIntentObj transferIntentObj;
	String videoTitle,videoName;
	/**
	 * Elapsed recording time shown in timerText; resetRecordControls puts it back to 0.
	 */
	int recordedSeconds=0;	
	public boolean isRecording=false;	
	/**
	 * Cancelled by stopRecording while a recording is active.
	 */
	Timer maxDurationTimer=null;
	/**
	 * Target file for the recorder and the file later read back by both send paths, so all three
	 * must agree on it.
	 */
	String outputPath="",tempPath="";
	boolean needsTimerReset=false;
	/**
	 * Camera id handed straight to Camera.open: 0 or 1, toggled by the switch button. It also
	 * picks the orientation hint while recording.
	 */
	int cameraFacing=0;
	/**分享（加密）空间实体对象*/
	SecretComputer secretComputer=null;
	/**
	 * Receives empty message 4 when opening the camera fails, both from surfaceCreated and from
	 * the switch button.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new VideoRecorderHandler(this);

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	// Keeps the screen on so it does not dim or lock during a recording of up to a minute.
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.video_recorder);
    	self=this;
    	videoName = "启动录像失败";
    	videoTitle = "打开摄像头失败";
    	previewSurface=(SurfaceView)findViewById(R.id.surface_video);    	
    	timerText=(TextView)findViewById(R.id.txt_timer);
    	recordButton=(ImageView)findViewById(R.id.btn_record);
        recordButton.setOnClickListener(this);
    	stopButton=(ImageView)findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(this);
    	sendButton=(ImageView)findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        backText=(TextView)findViewById(R.id.txt_videorecorder_back);
        backText.setOnClickListener(this);
        switchCameraButton=(ImageView)findViewById(R.id.btn_switch_camera);
        switchCameraButton.setOnClickListener(this);
        previewLayout=(RelativeLayout)findViewById(R.id.rl_videorecorder);
        surfaceHolder=previewSurface.getHolder();
        // Registering the callback here means the camera is opened only once the surface exists,
        // in surfaceCreated, rather than in onCreate.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);  
        //加载转传对象
        loadTransferIntent(getIntent());
        TraceLogger.logInfo("VideoRecorderActivity", "oncreate");
        //将当前Activity添加进应用Activity管理容器
        ExitApplication.getInstance().addActivity(this);
    }
	 
	 @Override
	 public void onClick(View v)
	 {
	    switch(v.getId())
	    {
	    	case R.id.txt_videorecorder_back:
	    	{
	    		// Stops any recording and frees the camera before leaving, so the next screen can
	    		// use it.
	    		stopRecording();
	    		backToChat();
	    		break;
	    	}
	    	// The camera in use must be released by stopRecording before openCameraPreview opens the
	    	// other one. Any failure posts message 4 to the handler.
	    	case R.id.btn_switch_camera:
	    	{
	    		//更换摄像头
	    		if(cameraFacing==0)
	    		{
	    			// Toggles between camera ids 0 and 1; any other value would hit neither case
	    			// in openCameraPreview and leave the camera unopened.
	    			cameraFacing=1;
	    		}
	    		else
	    		{
	    			cameraFacing=0;
	    		}
	    		//停止摄像
	    		stopRecording();	    		
				try
				{      
					openCameraPreview();
				}
				catch(Exception e)
				{	
					handler.sendEmptyMessage(4);
				}
				break;
	    	}
	    	case R.id.btn_record:
	    	{
	    		// The dialog closes on its own after 5000 ms if the background task does not
	    		// finish. StartRecordingTask runs off the UI thread because recorder.prepare and
	    		// start can block.
	    		showProgressDialog("正在打开相机...", false, false, false, 5000, "启动相机超时");
    			//开始录像
	    		Tool.threadPool.execute(new StartRecordingTask(this));
	    		break;
	    	}
	    	case R.id.btn_stop:
	    	{
	    		//停止录像
	    		stopRecording();
	    		break;
	    	}
	    	case R.id.btn_send:
	    	{
	    		//准备发送视频
	    		Tool.mWatchProgressDialogTimeout=true;
	    		// Shows a dialog with a 3000 ms timeout while prepareSend hands the work to the
	    		// thread pool.
	    		showProgressDialog("正在准备发送...", false, false, false, 3000, "准备视频超时");
	    		prepareSend();
	    		break;
	    	}
	    }		
	}  
	 
	 /**
	  * 打开摄像头并开始预览
	  */
	 private void openCameraPreview()
	 {
		 //打开相机---用于进入即可初始化，否则surface底板有时无魔性摄像头的画面
		 switch(cameraFacing)
		 {
			// Opens the camera with the id stored in cameraFacing.
			case 0:
			{
				camera=Camera.open(0);
			    break;
			}
			case 1:
			{
				camera=Camera.open(1);
			    break;
			}
		 }
		 // open surface view
		 if(camera!=null)
		 {
			 Camera.Parameters parameters = camera.getParameters();
			 // Rotates the preview 90 degrees to fit the portrait layout; startRecording applies
			 // the matching orientation hint to the file.
			 camera.setDisplayOrientation(90);
			 List<Camera.Size> previewSizeList=parameters.getSupportedPreviewSizes();
			 int maxWidth=0,maxHeight=0;
			 // Keeps a size only if it is larger in both width and height than the best so far.
			 // For example, from 640x480, 1920x1080 and 1440x1440 it picks 1920x1080, because
			 // 1440x1440 is narrower.
			 for(int i=0;i<previewSizeList.size();i++)
			 {
				 Camera.Size size=previewSizeList.get(i);
				 if(size.width>maxWidth&&size.height>maxHeight)
				 {
					 maxWidth=size.width;
					 maxHeight=size.height;
				 }
			 }
			 parameters.setPreviewSize(maxWidth,maxHeight);
			 camera.setParameters(parameters);
			 try
			 {
				camera.setPreviewDisplay(surfaceHolder);
			 }
			 catch (IOException e)
			 {
				camera.release();
				camera=null;
			 }
			 // The preview must be running before startRecording unlocks the camera and hands it
			 // to MediaRecorder.
			 camera.startPreview();
		 }
	 }

	/**
	 * Read necessary info, configure recorder, and start the recording
	 */
	final boolean startRecording()
	{ 
		// Candidate quality levels, time-lapse and normal. Each one the device lacks is skipped,
		// either because CamcorderProfile.get throws or because it returns null.
		int[] profileIds=new int[]
		{
			CamcorderProfile.QUALITY_TIME_LAPSE_QVGA,
			CamcorderProfile.QUALITY_TIME_LAPSE_QCIF,
			CamcorderProfile.QUALITY_TIME_LAPSE_LOW,
			CamcorderProfile.QUALITY_TIME_LAPSE_HIGH,
			CamcorderProfile.QUALITY_TIME_LAPSE_CIF,
			CamcorderProfile.QUALITY_TIME_LAPSE_720P,
			CamcorderProfile.QUALITY_TIME_LAPSE_480P,
			CamcorderProfile.QUALITY_TIME_LAPSE_1080P,
			CamcorderProfile.QUALITY_QVGA,
			CamcorderProfile.QUALITY_QCIF,
			CamcorderProfile.QUALITY_LOW,
			CamcorderProfile.QUALITY_HIGH,
			CamcorderProfile.QUALITY_CIF,
			CamcorderProfile.QUALITY_720P,
			CamcorderProfile.QUALITY_480P,
			CamcorderProfile.QUALITY_1080P
		};
		CamcorderProfile cp;
		CamcorderConfig config;
		resolutions.clear();
		for(int x=0;x<profileIds.length;x++)
		{
			try
			{
				cp=CamcorderProfile.get(profileIds[x]);
				if(cp==null)
				{
					continue;
				}
			}
			catch(Exception ex)
			{
				TraceLogger.logInfo("VideoRecorderActivity", "CamcorderProfile__error");
				continue;
			}
			config=new CamcorderConfig(this);
			config.profile=cp;
			// Sort key is the frame area. For example, a 1280x720 profile gets 921600. Profiles
			// that map to the same resolution are all kept, so one size can be tried more than
			// once.
			config.profileIndex=cp.videoFrameWidth*cp.videoFrameHeight;
			resolutions.add(config);
			TraceLogger.logInfo("VideoRecorderActivity", "获取录相支持的分辨率：[w,h]=["+cp.videoFrameWidth+","+cp.videoFrameHeight+"]__size="+config.profileIndex);
		}
		TraceLogger.logInfo("VideoRecorderActivity", "支持分辨率种类："+resolutions.size());
		if(resolutions.size()>0)
		{
			//排序获取到的分辨率
			Collections.sort(resolutions,new DescendingComparator(this));
			for(int x=0;x<resolutions.size();x++)
			{
				TraceLogger.logInfo("VideoRecorderActivity", "正在尝试当前分辨率是否支持："
					+ "[w,h,size]=["
					+resolutions.get(x).profile.videoFrameWidth+","+resolutions.get(x).profile.videoFrameHeight+","+resolutions.get(x).profileIndex                    
					+"]"
				);
				try
				{
					profile=resolutions.get(x).profile;
					recorder=new MediaRecorder();
					// MediaRecorder can only use the camera once it has been unlocked from this
					// process.
					camera.unlock();					
					recorder.setCamera(camera);
					recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
					recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
					recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
					recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
					TraceLogger.logInfo("VideoRecorderActivity", "mProfile.videoFrameRate = "+profile.videoFrameRate);
					// Bit rate is set to the pixel count. For example, 1280x720 gives 921600 bits
					// per second.
					recorder.setVideoEncodingBitRate(profile.videoFrameWidth*profile.videoFrameHeight);
					recorder.setVideoSize(profile.videoFrameWidth,profile.videoFrameHeight);
					recorder.setPreviewDisplay(surfaceHolder.getSurface());
					recorder.setOutputFile(outputPath);
					// Limits each clip to 60000 ms. When the limit is reached, onInfo receives
					// MAX_DURATION_REACHED and calls stopRecording.
					recorder.setMaxDuration(1000*60);
					switch(cameraFacing)
					{
						case 0:
						{
							// Camera 0 gets a 90 degree hint and camera 1 gets 270, so both play
							// back upright in portrait.
							recorder.setOrientationHint(90);
							recorder.setVideoFrameRate(profile.videoFrameRate);
							break;
						}
						case 1:
						{
							recorder.setOrientationHint(270);
							recorder.setVideoFrameRate(profile.videoFrameRate);
							break;
						}
					}
					recorder.setOnInfoListener(this);
					recorder.prepare();
					recorder.start();
					return true;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
					TraceLogger.logInfo("VideoRecorderActivity", "不支持__[w,h]=[" + resolutions.get(x).profile.videoFrameWidth + "," + resolutions.get(x).profile.videoFrameHeight + "]");
					
					// Releases the half-built recorder and locks the camera again, so the next
					// resolution starts from the same state. A failure here is swallowed and the
					// loop moves on.
					try
					{
						if(recorder!=null)
						{
							recorder.release();
							recorder=null;
						}
						camera.lock();
					}
					catch(Exception ex1)
					{
						//释放失败时继续尝试下一个分辨率
					}
				}
			}
		}
		// Returned when no profile was available or every candidate failed to prepare or start.
		return false;
	}

	/**
	 * Stop recording
	 */
	final void stopRecording() 
	{
		try
		{
			// Only an active recording touches the recorder and swaps the buttons to show Send.
			// The camera below is released either way.
			if(isRecording)
			{
				isRecording=false;
				maxDurationTimer.cancel();
				if(recorder!=null)
				{
					try
					{
						recorder.stop();
					}
					catch(RuntimeException stopEx)
					{
						// Stop fails when almost nothing was recorded; the recorder is still released.
						TraceLogger.logInfo("VideoRecorderActivity", "停止录相出现异常");
					}
					recorder.release();
					recorder=null;
				}
				recordButton.setVisibility(View.GONE);
				stopButton.setVisibility(View.GONE);
				sendButton.setVisibility(View.VISIBLE);				
			}
			if(camera!=null)
			{
				// Stops the preview, locks the camera back to this process, then releases it. This
				// lets openCameraPreview reopen either camera afterwards.
				camera.stopPreview();
				camera.lock();
				camera.release();
				camera=null;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			TraceLogger.logInfo("VideoRecorderActivity", "停止录相出现异常");
		}
	}  
	
	/**
	 * prepare for sending
	 */
	private void prepareSend()
	{
		// Does nothing when there is no transfer object or when the last page is not one of the
		// three chat screens.
		if(transferIntentObj!=null)
		{
			switch(transferIntentObj.lastActivity)
			{
				case UIPage.ChatActivity:  
				case UIPage.TeamChatActivity:
				{
					Tool.threadPool.execute(new ReturnToLastActivityTask(this));
					break;
				}
				case UIPage.SecretChatActivity:
				{
					Tool.threadPool.execute(new VideoRecorderStopTask(this));
					break;
				}
			}
		}
	}

	/**
	 * 将录好的视频作为普通聊天（个人或团队）消息发送
	 */
	void returnToLastActivity(int lastActivity)
	{
		// If the recorded file does not exist, no message is built or queued.
		File videoFile=new File(outputPath);
		if(videoFile!=null&&videoFile.exists())
		{
			ChatMessage chatMessage=new ChatMessage();
			chatMessage.chatKey=transferIntentObj.chatKey;
			chatMessage.content="[视频]";
			chatMessage.fileSentSize=0;
			chatMessage.title=videoFile.getName();
			chatMessage.fileSize=videoFile.length();
			chatMessage.msgID=-1;
			chatMessage.msgState=1;
			chatMessage.msgType=5;
			chatMessage.path=outputPath;
			chatMessage.read=1;
			chatMessage.sendDate=System.currentTimeMillis();
			chatMessage.senderId=Attribute.USER.id_user;
			chatMessage.thumnailPath=null;
			// Current time plus a random 0 to 9999, used as a local transfer id. It is registered
			// in ChatFactory.mTransferingIds before the save message is sent.
			chatMessage.transferId=System.currentTimeMillis()+(int)(Math.random()*10000.0);
			if(lastActivity==UIPage.TeamChatActivity)
			{
				chatMessage.isTeamChat=true;
			}
			ChatFactory.getInstance().mTransferingIds.add(chatMessage.transferId);
			Message msg=Message.obtain();
			msg.what=MessageType.SAVE_TEXT_MSG;
			msg.arg1=2;
			msg.obj=chatMessage;
			// The message is saved by DbService's handler on its own thread rather than here.
			DbService.self.handler.sendMessage(msg);
		}
	}

	/**
	 * Depends on secretComputer having been loaded in onResume from transferIntentObj.secretPcId.
	 * Sends nothing if the file is missing or canSendSecretMsg refuses the space.
	 */
	final void sendSecretVideo()
	{
		File videoFile=new File(outputPath);
		if(videoFile!=null&&videoFile.exists())
		{
			if(SecretFactory.getInstance().canSendSecretMsg(secretComputer.pc_id))
			{
				ChatMessage chatMessage=new ChatMessage();
				chatMessage.chatKey=transferIntentObj.chatKey;
				chatMessage.content="[视频]";
				chatMessage.fileSentSize=0;
				chatMessage.fileSize=videoFile.length();
				chatMessage.msgID=-1;
				chatMessage.msgState=1;
				chatMessage.msgType=5;
				chatMessage.path=outputPath;
				chatMessage.read=1;
				chatMessage.secretPcId=secretComputer.pc_id;
				chatMessage.sendDate=System.currentTimeMillis();
				chatMessage.senderId=secretComputer.curLoginUserId;
				chatMessage.title=videoFile.getName();
				
				//传输对象（个人=个人；团队=整个团队）
				int[] transferObjs=Tool.StringToIntArray(transferIntentObj.chatKey,secretComputer.curLoginUserId);
				//专属空间传输服务器
				String[] serverInfo=Tool.transferFilesByWanIpSecretPC(secretComputer.pc_id,1);
				// The transfer id comes from the transfer request itself. The port is
				// serverInfo[2], with an empty string taken as 0; text that is not a number makes
				// parseInt throw.
				chatMessage.transferId= Contacter.sendFileTransferRequest(
						secretComputer.curLoginUserId, 
						outputPath, 
						1,
						0, 
						transferObjs.length, 
						transferObjs,
						secretComputer.pc_id,
						serverInfo[0],
						serverInfo[1],
						TextUtils.isEmpty(serverInfo[2])?0:Integer.parseInt(serverInfo[2])
					);
				// Registered under the key "<pc_id>_<transferId>", so ids from different secret
				// spaces do not clash.
				SecretFactory.getInstance().mTransferingIds.add(new StringBuilder().append(secretComputer.pc_id).append("_").append(chatMessage.transferId).toString());
				
				TraceLogger.logInfo("VideoRecorderActivity", "thumnailPath="+chatMessage.thumnailPath);
				final Message msg0 = Message.obtain();
				 msg0.what = MessageType.SAVE_TEXT_MSG;
				 msg0.arg1 = 2;
				 msg0.obj = chatMessage;
				 DbService.self.handler.sendMessage(msg0);
			}
		}
	}	
	
	@Override
	public void onInfo(MediaRecorder mr, int what, int extra)
	{
		if(what==MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
		{
			stopRecording();				
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Ignores auto-repeat presses of the back key, so a held key triggers only one
		// stop-and-return.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
		{
			stopRecording();
			backToChat();
			return true;
		}
		return super.onKeyDown(keyCode,event);
	} 
	
	/**
	 * 返回到前一页面
	 */
	final void backToChat()
	{
		Intent intent = null;
		// Picks the chat screen by the page code the caller stored in transferIntentObj.
		switch(transferIntentObj.lastActivity)
		{
			case UIPage.ChatActivity:
			{
				intent = new Intent(this, ChatActivity.class);
				break;
			}
			case UIPage.TeamChatActivity:
			{
				intent = new Intent(this, TeamChatActivity.class);
				break;
			}
			case UIPage.SecretChatActivity:
			{
				intent = new Intent(this, SecretChatActivity.class);
				break;
			}
				
		}
		Bundle bundle=new Bundle();
		// Passes the same transfer object back under the key that loadTransferIntent reads.
		bundle.putSerializable("fileTransferIntentObj", transferIntentObj);
		intent.putExtras(bundle);
		this.backToPreviousActivity(intent); 
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		loadTransferIntent(intent);
	}	
	
	@Override
    protected void onPause()
	{
		super.onPause();
		TraceLogger.logInfo("VideoRecorderActivity", "onPause");		
		UIPage.LAST_PAGE = UIPage.VideoRecorderActivity;
		//如果当前视频还在录制，则需要停止录像
		stopRecording();
	}
	
	@Override
    protected void onResume()
	{
		super.onResume();	
		UIPage.CURRENT_PAGE = UIPage.VideoRecorderActivity;
		if(transferIntentObj.secretPcId!=null&&!"".equals(transferIntentObj.secretPcId))
		{
			//获取专属空间对象信息
			secretComputer=SecretFactory.getInstance().getSpecifySecretComputer(transferIntentObj.secretPcId, null);
		}
		TraceLogger.logInfo("VideoRecorderActivity", "onResume");
		//设置预览布局透明
		previewLayout.getBackground().setAlpha(155);
		resetRecordControls();
	}	
	
	/**
	 * prepare
	 */
	private void resetRecordControls()
	{
		// The timer text and buttons are reset only when needsTimerReset is true; otherwise the
		// controls are left as they were.
		if(needsTimerReset)
		{
			//重置计时与按钮
			recordedSeconds=0;
			timerText.setText("00:00");
			recordButton.setVisibility(View.VISIBLE);	
			stopButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.GONE);
		}
	}
    
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		TraceLogger.logInfo("VideoRecorderActivity", "surfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		TraceLogger.logInfo("VideoRecorderActivity", "surfaceCreated");
		//打开摄像头并开始预览
		try
		{
			openCameraPreview();
		}
		catch(Exception e)
		{	
			handler.sendEmptyMessage(4);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		TraceLogger.logInfo("VideoRecorderActivity", "surfaceDestroyed");
	}
	
	/**
	 * 加载转传对象
	 */
	private void loadTransferIntent(Intent intent)
	{
		//加载转传对象信息
		if(intent!=null)
		{
			// Replaces the transfer object on every call, including from onNewIntent, so later
			// sends target the latest caller.
			transferIntentObj=(FileTransferIntentObj) intent.getSerializableExtra("fileTransferIntentObj");
		}
	}
}
