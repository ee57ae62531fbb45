/*
 * Shows one file-transfer chat message and lets the user download, retry, resend, cancel or open
 * its file. The ChatMessage arrives as the serializable extra "transferChatMessage" in onCreate
 * and onNewIntent, or replaces the current one through setMessageAndRefresh; refreshViewsByState
 * then picks one of seven show methods by msgState 1 to 9, each setting title, size text, state
 * label, progress bar and which buttons are visible. Button actions change msgState on the local
 * message and refresh again, while transfer bookkeeping is kept in ChatFactory's transferring-id
 * set, upload and download maps and cancelled-id set. Cancelling also posts the changed message to
 * DbService's handler one second later.
 */
package com.alreren.csIndividual.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.VideoPlayerActivity;
import com.alreren.csIndividual.activity.FileIntentFactory;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.http.transfer.HttpTransferHelper;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;
import com.lidroid.xutils.exception.DbException;

import java.io.File;

/**
 * 用于显示平台透传文件的详情页面
 */
public class PlatformFileTransferDetailActivity extends BaseActivity implements MediaScannerConnection.MediaScannerConnectionClient,View.OnClickListener{
	/**
	 * Set to the latest created instance in onCreate and not cleared in this class.
	 */
	public static PlatformFileTransferDetailActivity self = null;
	TextView sizeText;
	TextView stateText;
	TextView titleText;
	TextView downloadButton;
	TextView cancelButton;
	TextView openButton;
	ImageView iconImage;
	LinearLayout progressLayout;
	ProgressBar progressBar;
	TextView resendButton;
	TextView retryButton;
	ViewButton1 backButton;
	private MediaScannerConnection mediaScanner;// 图片文件扫描
	/**
	 * Path handed to the media scanner in onMediaScannerConnected; starts as an empty string from
	 * the constructor.
	 */
	private String scanPath; // 待扫描的文件路径
	/**
	 * Every show method and button action reads this message, so it must be loaded before onResume
	 * runs.
	 */
	public ChatMessage transferChatMessage = null; // 传输的文件消息

	@SuppressLint("HandlerLeak")
	public Handler handler = new PlatformFileTransferDetailHandler(this);
	
	public class HandlerMessage
	{
		/**
		 * A message code for this page's handler. setMessageAndRefresh expects msg.obj to be a
		 * ChatMessage.
		 */
		public static final int UPDATE_PLATFORM_TRANSFER_STATE = 2;
	}
	
	public PlatformFileTransferDetailActivity()
	{
		super();
		
		this.scanPath = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platform_file_transfer_detail);
		
		// Publishes this instance through the static field before the views are wired.
		this.self = this;
		
		sizeText = (TextView)this.findViewById(R.id.sizeText);
		stateText = (TextView)this.findViewById(R.id.stateText);
		titleText = (TextView)this.findViewById(R.id.title_text); 
		downloadButton = (TextView)this.findViewById(R.id.downloadButton);
		downloadButton.setOnClickListener(this);
		cancelButton = (TextView)this.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		openButton = (TextView)this.findViewById(R.id.openButton);
		openButton.setOnClickListener(this);
		progressLayout = (LinearLayout)findViewById(R.id.progressLayout);
		progressBar = (ProgressBar)findViewById(R.id.ProgressBar);
		resendButton = (TextView)this.findViewById(R.id.resendButton);
		resendButton.setOnClickListener(this);
		iconImage = (ImageView)findViewById(R.id.iconImage);
		retryButton = (TextView)this.findViewById(R.id.retryButton);
		retryButton.setOnClickListener(this);
		
		backButton = (ViewButton1) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		
		// 初始化数据
		loadMessageFromIntent(getIntent());
		
		// Registers the page with the ExitApplication singleton.
		ExitApplication.getInstance().addActivity(this);// 添加页面
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.PlatformFileTransferDetailActivity;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.PlatformFileTransferDetailActivity;
		
		// The extension is the text after the last dot, matched case-insensitively; for example
		// "clip.MP4" gives "MP4" and the video icon. A path with no dot, or ending in a dot,
		// leaves the layout's default icon.
		if (transferChatMessage.path.lastIndexOf(".") >= 0) {
			String type = transferChatMessage.path.substring(transferChatMessage.path.lastIndexOf(".") + 1);
			// substring never returns null here; the empty check covers a path ending with a dot.
			if (type != null && !"".equals(type)) {
				
				if (type.equalsIgnoreCase("mp4")
						|| type.equalsIgnoreCase("3gp") || type.equalsIgnoreCase("mov")) {
					iconImage.setImageResource(R.drawable.file_type_video);
				}
				else if (type.equalsIgnoreCase("mp3") || type.equalsIgnoreCase("wav")
						|| type.equalsIgnoreCase("wma") || type.equalsIgnoreCase("amr")) {
					iconImage.setImageResource(R.drawable.file_type_audio);
				}
				else if (type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg")
						|| type.equalsIgnoreCase("gif") || type.equalsIgnoreCase("png")
						|| type.equalsIgnoreCase("bmp")) {
					iconImage.setImageResource(R.drawable.file_type_img);
				}
				else {
					iconImage.setImageResource(R.drawable.file_type_file);
				}
			}
		}
		
		// 启动后刷新面板
		this.refreshViewsByState();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Only swaps the message; Android calls onResume after onNewIntent, and that is where icon
		// and views are refreshed.
		this.loadMessageFromIntent(intent);
	}
	
	/*
	 * 刷新界面
	 */
	final void refreshViewsByState()
	{
		// States 1 to 9 each pick a layout; any other value matches no case and leaves the views
		// as they were.
		switch(this.transferChatMessage.msgState)
		{
			case 1:
			case 2:	
			{
				// 等待发送/发送中
				showSendingState();
				
				break;
			}
			case 3:
			case 4:
			{
				// 等待接收/下载中
				showDownloadingState();
				
				break;
			}
			case 5:
			{
				// 已取消
				this.showCancelledState();
				break;
			}
			case 6:
			{
				// 下载完成
				showDownloadedState();
				break;
			}
			case 7:
			{
				// 未下载
				showNotDownloadedState();
				break;
			}
			case 8:
			{
				// 已发送
				showSentState();
				break;
			}
			case 9:
			{
				// 失败 
				this.showFailedState();
				break;
			}
		}
	}
	
	private void loadMessageFromIntent(Intent inIntent) {
		if (inIntent != null) {
			// A null intent keeps the previous message.
			this.transferChatMessage = (ChatMessage)inIntent.getSerializableExtra("transferChatMessage");
		}
		
	}  
	
	// 显示等待发送/发送中状态
    private void showSendingState()
    {
    	this.progressLayout.setVisibility(View.VISIBLE);
    	this.titleText.setText(this.transferChatMessage.title);
    	// Progress is the sent share as a percentage, truncated by the int cast; for example 512
    	// of 2048 bytes gives 0.25 and progress 25.
    	int progress =(int) (100*(((double)this.transferChatMessage.fileSentSize) / (this.transferChatMessage.fileSize)));
    	this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		// The label is wrapped in parentheses, for example "(发送中)" for state 2.
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
    	this.progressBar.setVisibility(View.VISIBLE);
    	this.progressBar.setProgress(progress);
    	this.downloadButton.setVisibility(View.GONE);
    	this.cancelButton.setVisibility(View.VISIBLE);
    	this.cancelButton.setText("取消");
    	this.cancelButton.setEnabled(true);
    	this.resendButton.setVisibility(View.GONE);
    	this.retryButton.setVisibility(View.GONE);
    	// While sending, the open button stays visible because the file is already on the sender's
    	// device.
    	this.openButton.setVisibility(View.VISIBLE);
    }
	
	void setMessageAndRefresh(Message msg) {
		
		// msg.obj must be a ChatMessage; it replaces the current message as a whole and the views
		// are redrawn from it.
		this.transferChatMessage = (ChatMessage)msg.obj;
			
		this.refreshViewsByState();

	}

	// 返回传输状态对应的文字
	private String getStateText(int sendFileState) {
		// Logs the state on every lookup, so each redraw writes one log line.
		TraceLogger.logInfo("PlatformFileTransferDetailActivity",
				"当前文件发送状态_sendFileState=" + sendFileState);
		
		// States outside 1 to 9 return this empty string, so the label shows "()".
		String fileTransferState = "";
		
		switch (sendFileState) {
		// 等待发送
		case 1:
			fileTransferState = "等待发送";
			break;
		// 发送中
		case 2:
			fileTransferState = "发送中";
			break;
		// 等待接收
		case 3:
			fileTransferState = "等待接收";
			break;
		// 下载中
		case 4:
			fileTransferState = "下载中";
			break;
		// 已取消
		case 5:
			fileTransferState = "已取消";
			break;
		// 已下载
		case 6:
			fileTransferState = "已下载";
			break;
		// 未下载
		case 7:
			fileTransferState = "未下载";
			break;
		// 已发送
		case 8:
			fileTransferState = "已发送";
			break;
		// 失败
		case 9:
			fileTransferState = "已失败";
			break;
		}
		
		return fileTransferState;
	}
	
    // 显示已取消状态
	private void showCancelledState()
	{
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		this.progressBar.setVisibility(View.GONE);
		this.downloadButton.setVisibility(View.GONE);
		this.cancelButton.setText("已取消");
    	this.cancelButton.setVisibility(View.VISIBLE);
    	this.cancelButton.setEnabled(false);
    	this.resendButton.setVisibility(View.GONE);
    	this.retryButton.setVisibility(View.GONE);

		// Only the sender can open a cancelled transfer, since only the sender is known to have
		// the whole file locally.
		if (this.transferChatMessage.senderId == Attribute.USER.id_user) {
			// 本地用户是发送方
			openButton.setVisibility(View.VISIBLE);
		} else {
			// 对象是接收方
			openButton.setVisibility(View.GONE);
		}
	}
	
	// 显示失败状态
	private void showFailedState()
	{
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		this.progressBar.setVisibility(View.GONE);
		this.downloadButton.setVisibility(View.GONE);
		// Unlike the cancelled state, a failed transfer keeps the cancel button enabled.
		this.cancelButton.setText("取消");
    	this.cancelButton.setVisibility(View.VISIBLE);
    	this.cancelButton.setEnabled(true);

		// 本地用户是发送方
		if (this.transferChatMessage.senderId == Attribute.USER.id_user) {
			// 打开/重发
			openButton.setVisibility(View.VISIBLE);
			resendButton.setVisibility(View.VISIBLE);
			retryButton.setVisibility(View.GONE);
		} else {
			// 对象是接收方，重新下载
			openButton.setVisibility(View.GONE);
			resendButton.setVisibility(View.GONE);
			retryButton.setVisibility(View.VISIBLE);
		}
	}
	
	// 显示已发送状态
	private void showSentState()
	{
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		this.progressBar.setVisibility(View.GONE);
		this.downloadButton.setVisibility(View.GONE);
		// A finished upload hides cancel, leaving open as the only action.
		this.cancelButton.setVisibility(View.GONE);
		this.openButton.setVisibility(View.VISIBLE);
		
		this.resendButton.setVisibility(View.GONE);
		this.retryButton.setVisibility(View.GONE);
	}

	// 显示接收中状态
	private void showDownloadingState()
	{
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		// Same percentage rule as the sending state, using fileSentSize as the received byte
		// count.
		int progress =(int) (100*(((double)this.transferChatMessage.fileSentSize) / this.transferChatMessage.fileSize));
		this.progressBar.setVisibility(View.VISIBLE);
		this.progressBar.setProgress(progress);
		this.downloadButton.setVisibility(View.GONE);
		this.cancelButton.setVisibility(View.VISIBLE);
		this.cancelButton.setText("取消");
    	this.cancelButton.setEnabled(true);
		// Opening is hidden until the download reaches state 6.
		this.openButton.setVisibility(View.GONE);
		this.resendButton.setVisibility(View.GONE);
		this.retryButton.setVisibility(View.GONE);
	}  
	
	// 显示未下载
	private void showNotDownloadedState()
	{		
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		this.progressBar.setVisibility(View.GONE);
		// The download button appears only in this state and, through retry, in the failed state
		// for receivers.
		this.downloadButton.setVisibility(View.VISIBLE);
		this.cancelButton.setVisibility(View.VISIBLE);
		this.cancelButton.setText("取消");
    	this.cancelButton.setEnabled(true);
		this.openButton.setVisibility(View.GONE);
		this.resendButton.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);
	}
	
	// 显示已下载
	private void showDownloadedState()
	{
		this.progressLayout.setVisibility(View.VISIBLE);
		this.titleText.setText(this.transferChatMessage.title);
		this.sizeText.setText(Tool.convertByte(this.transferChatMessage.fileSentSize) + "/" +
				Tool.convertByte(this.transferChatMessage.fileSize));
		this.stateText.setText("(" + getStateText(this.transferChatMessage.msgState) + ")");
		this.progressBar.setVisibility(View.GONE);
		this.downloadButton.setVisibility(View.GONE);
		this.cancelButton.setVisibility(View.GONE);
		this.openButton.setVisibility(View.VISIBLE);
		
		this.resendButton.setVisibility(View.GONE);
		this.retryButton.setVisibility(View.GONE);
	} 
	
	/**
	 * Adds the transfer id to the transferring set, starts the upload of the local path, and
	 * switches to state 2 at once without waiting for the upload to report back.
	 */
	private void resendFile() {
		// 加入队列
		ChatFactory.getInstance().mTransferingIds.add(this.transferChatMessage.transferId);
		
		// 上传
		HttpTransferHelper.getInstance(this)
		.uploadFile(this.transferChatMessage.transferId, this.transferChatMessage.path,1);
		
		// 处理完要更新状态
		this.transferChatMessage.msgState = 2;
		// 刷新
		refreshViewsByState();
	}

	// 打开文件
	private void openFile() {
		 
		// 发送方或已下载时才能打开
		String path = this.transferChatMessage.path;
		// Opening needs the local user to be the sender or the file to be downloaded (state 6),
		// and the path must have a dot; otherwise the tap does nothing and shows no message.
		if((this.transferChatMessage.senderId == Attribute.USER.id_user ||
				this.transferChatMessage.msgState == 6)
				&& path.lastIndexOf(".") >= 0){
			String type = path.substring(path.lastIndexOf(".") + 1);
			if(type != null && !"".equals(type)) {
				if (type.equalsIgnoreCase("mp4")
						|| type.equalsIgnoreCase("3gp") || type.equalsIgnoreCase("mov")) {
					
					// Videos go to the app's own player instead of an outside viewer.
					openVideoPlayer(path);

				} else if (type.equalsIgnoreCase("mp3") || type.equalsIgnoreCase("wav")
						|| type.equalsIgnoreCase("wma") || type.equalsIgnoreCase("amr")) {
					Intent intent = FileIntentFactory.getAudioFileIntent(path);
					// The audio intent is started whenever the factory returns one.
					if (intent != null)
						startActivity(intent);
				} else if (type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx")
						|| type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("xlsx")
						|| type.equalsIgnoreCase("ppt") || type.equalsIgnoreCase("pptx")
						|| type.equalsIgnoreCase("txt") || type.equalsIgnoreCase("chm")
						|| type.equalsIgnoreCase("pdf") || type.equalsIgnoreCase("html")
						|| type.equalsIgnoreCase("htm") ) {
					
					Intent intent = null;
					if (type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx")) {
						intent = FileIntentFactory.getWordFileIntent(path);
					} else if (type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("xlsx")) {
						intent = FileIntentFactory.getExcelFileIntent(path);
					} else if (type.equalsIgnoreCase("ppt") || type.equalsIgnoreCase("pptx")) {
						intent = FileIntentFactory.getPptFileIntent(path);
					} else if (type.equalsIgnoreCase("html") || type.equalsIgnoreCase("htm")) {
						intent = FileIntentFactory.getHtmlFileIntent(path);
					} else if (type.equalsIgnoreCase("txt")){
						intent = FileIntentFactory.getTextFileIntent(path,true);
					} else if (type.equalsIgnoreCase("chm")) {
						intent = FileIntentFactory.getChmFileIntent(path);
					} else if (type.equalsIgnoreCase("pdf")) {
						intent = FileIntentFactory.getPdfFileIntent(path);
					}
					
					// Document intents are started only when some installed app can handle them;
					// otherwise the same toast as for unknown types is shown.
					if(intent != null && FileIntentFactory.isIntentAvailable(this,intent)) {
						startActivity(intent);
					} else {
						Toast.makeText(this, "没有支持打开文件的应用！",
								Toast.LENGTH_LONG).show();
					}
				} else if (type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg") 
						|| type.equalsIgnoreCase("gif") || type.equalsIgnoreCase("png")
						|| type.equalsIgnoreCase("bmp")) {
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					
					intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
					this.startActivity(intent);
				}
				else {
					// 不支持的文件类型
					Toast.makeText(PlatformFileTransferDetailActivity.this,
							"没有支持打开文件的应用！", Toast.LENGTH_LONG)
							.show();
				}
			}
 		}
	}
	
	// 播放器播放
	private void openVideoPlayer(String path) {
		// The player receives the whole message plus this page's UIPage value as "lastActivity".
		Intent intent = new Intent(this, VideoPlayerActivity.class);
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("transferChatMessage", this.transferChatMessage);
		intent.putExtra("lastActivity", UIPage.PlatformFileTransferDetailActivity);
		intent.putExtras(bundle);
		
		// Navigation goes through the BaseActivity helper instead of plain startActivity.
		dropToNextActivity(intent);
	}

	// 下载文件
	private void downloadFile() {
	
		// 检查SD存储剩余空间
		if (Tool.getSdcardAvailableSpace() < this.transferChatMessage.fileSize) {
			Toast.makeText(this, "存储空间不足", Toast.LENGTH_LONG).show();
			return;
		}
		
		// 下载目录不存在时进行创建
		File fileDir = new File(new File(this.transferChatMessage.path).getParent());
		if(!fileDir.exists()) {
			fileDir.mkdirs();
			fileDir.setWritable(true);
		}
					
		String uri = null;
		uri = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/"
				+ this.transferChatMessage.serverFileUri;

		// 下载
		DownloadInfo downloadInfo 
			= HttpTransferHelper.getInstance(this).downloadTransferFile(this.transferChatMessage.transferId,uri, this.transferChatMessage.path,1);
		
		// The download is recorded in ChatFactory only when a DownloadInfo came back, which
		// cancelTransfer needs in order to stop it later.
		if(downloadInfo != null) {
			// 记录下载任务
			ChatFactory.getInstance().currentDownloadInfo.put(this.transferChatMessage.transferId, downloadInfo);
			// 加入队列
			ChatFactory.getInstance().mTransferingIds.add(this.transferChatMessage.transferId);
		}
		
		TraceLogger.logInfo("PlatformFileTransferDetailActivity","开始下载");

		// 处理完要更新状态
		this.transferChatMessage.msgState = 3;

		this.refreshViewsByState();
	
		
	}

	// 取消
	private void cancelTransfer() throws DbException {
		// Stops whatever is running for this transfer, marks it cancelled and stores that state.
		// Senders cancel an upload only when one is in currentUploadInfo; receivers in state 7 or
		// 9 have nothing to stop; other receivers stop a download only when one is in
		// currentDownloadInfo. Each stopped transfer is also removed from the transferring-id set.
		int rtn = -1;
		
		// Disabled before any work; showCancelledState keeps it disabled afterwards.
		this.cancelButton.setEnabled(false);

		if (this.transferChatMessage.senderId == Attribute.USER.id_user) {
			if(ChatFactory.getInstance().currentUploadInfo.containsKey(this.transferChatMessage.transferId)) {
				// 取消上传
			    ChatFactory.getInstance().currentUploadInfo.get(this.transferChatMessage.transferId).cancel();
			    ChatFactory.getInstance().currentUploadInfo.remove(this.transferChatMessage.transferId);
			    // 移除事务列队
				ChatFactory.getInstance().mTransferingIds.remove(this.transferChatMessage.transferId);
			}
			TraceLogger.logInfo("PlatformFileTransferDetailActivity", "取消1_rtn="+rtn);
		} else {
			if(this.transferChatMessage.msgState == 7
					|| this.transferChatMessage.msgState == 9) {
				rtn = -1;
				TraceLogger.logInfo("PlatformFileTransferDetailActivity", "取消2_rtn="+rtn);
			} else {
				// 下载中，停止下载
				if(ChatFactory.getInstance().currentDownloadInfo.get(this.transferChatMessage.transferId)!=null) {
					HttpTransferHelper.getDownloadManager().stopDownload(ChatFactory.getInstance()
							.currentDownloadInfo.get(this.transferChatMessage.transferId));
					ChatFactory.getInstance().currentDownloadInfo.remove(this.transferChatMessage.transferId);
				    // 移除事务列队
					ChatFactory.getInstance().mTransferingIds.remove(this.transferChatMessage.transferId);
				}
				TraceLogger.logInfo("PlatformFileTransferDetailActivity", "取消3_rtn="+rtn);
			}
		}
		
		// 加入已取消队列
		ChatFactory.getInstance().mCanceledTransferIds.add(this.transferChatMessage.transferId);

		// 设为已取消状态
		this.transferChatMessage.msgState = 5;
		
		// 延迟更新数据库
		Message uploadImageMessage = Message.obtain();
		uploadImageMessage.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE;
		
		this.transferChatMessage.msgState = 5;
		
		// The message object itself is sent, so DbService sees whatever state it holds when the
		// delayed message runs a second later.
		uploadImageMessage.obj = this.transferChatMessage;
		DbService.self.handler.sendMessageDelayed(uploadImageMessage,1000);
		
		// 重新刷新一下界面
		this.handler.sendEmptyMessage(1);
	}
	
	// 返回聊天页面
	private void returnToChat()
	{
		// A chat key starting with "0" returns to TeamChatActivity, any other to ChatActivity;
		// both receive a FileTransferIntentObj carrying the chat key.
		if ("0".equals(transferChatMessage.chatKey.substring(0, 1))) {
			// 返回团队聊天
			Intent intent = new Intent(this, TeamChatActivity.class);
			
			// 取得聊天标记
			FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
			fileTransferIntentObj.chatKey = transferChatMessage.chatKey;
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			
			intent.putExtras(bundle);
			
			backToPreviousActivity(intent);
		} else {
			// 返回普通聊天
			Intent intent = new Intent(this, ChatActivity.class);
			
			// 取得聊天标记
			FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
			fileTransferIntentObj.chatKey = transferChatMessage.chatKey;

			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			
			intent.putExtras(bundle);
			backToPreviousActivity(intent);
		}
	}
	
	/*
	 * 
	 * 监听函数
	 */
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		case R.id.backButton:
		{
			this.returnToChat();
			break;
		}
		case R.id.downloadButton:
		// Retry and download share the same code path.
		case R.id.retryButton:
			downloadFile();
			break;
		case R.id.resendButton:
			resendFile();
			break;
		case R.id.cancelButton:
			// A DbException or any other failure from cancelling is caught and printed, so the
			// click never ends the activity.
			try {
				cancelTransfer();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.openButton:
			openFile();
			break;
		
		}

	}

	/*
	 * 按back键，相当于点击返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled, ignoring held-key repeats; returning true stops
		// the default back handling from closing the page without returnToChat.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			returnToChat();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/******************************
	 * 
	 * 媒体扫描
	 *
	 ******************************/
	@Override
	public void onMediaScannerConnected() {
		// The pending scanPath is scanned as an image once the scanner connection is up.
		this.mediaScanner.scanFile(this.scanPath, "image/*");
	}
	
	@Override
	public void onScanCompleted(String path, Uri uri) {
		// The finally block disconnects and drops the scanner even if starting the viewer throws;
		// the viewer opens only when the scan produced a Uri.
		try {
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "image/*");
				startActivity(intent);
			}
		} finally {
			this.mediaScanner.disconnect();
			this.mediaScanner = null;
		}
	}
}
