/*
 * Shows the detail of one file transfer in a secret chat and lets the user download, save, cancel,
 * open or delete it. The ChatMessage for the transfer comes from the "transferChatMessage" intent
 * extra in onCreate or onNewIntent. onResume then looks up the matching SecretComputer, picks a
 * file icon and calls refreshUi. refreshUi maps msgState to one of the show…State methods, which
 * set the text, the progress bar and which buttons are visible. Clicks go through onClick to
 * actions that call Contacter, queue Messages on DbService's handler or start viewer activities.
 */
package com.alreren.csIndividual.activity.secret;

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

import com.android.littlebird.Contacter;
import com.android.littlebird.Contacter.TransferState;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.FileIntentFactory;
import com.alreren.csIndividual.activity.VideoPlayerActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;

/**
 * 密亲文件传输明细界面
 * 
 */
public class SecretFileTransferDetailActivity extends BaseActivity implements
		MediaScannerConnection.MediaScannerConnectionClient,
		View.OnClickListener {

	/**
	 * Static reference to the live instance, set in onCreate; the update path passes it, together
	 * with handler, to SecretFactory.updateTransferDetail.
	 */
	public static SecretFileTransferDetailActivity self = null;
	/**
	 * Comes from the "transferChatMessage" intent extra and is replaced by REFRESH_UI messages.
	 * Its msgState uses the codes listed in getStateText (1–9).
	 */
	public ChatMessage transferChatMessage = null;
	private String mediaPath = "";
	/**
	 * Only in use between connecting and onScanCompleted, which disconnects it and sets it back to
	 * null.
	 */
	private MediaScannerConnection mediaScannerConnection;
	
	TextView titleView;
	TextView sizeView;
	TextView stateView;
	TextView downloadButton;
	TextView cancelButton;
	TextView openButton;
	TextView deleteButton;
	TextView saveButton;
	ViewButton1 backButton;
	LinearLayout  infoLayout;
	ProgressBar progressBar;
	ImageView fileIconView;
	
	/**
	 * Null until onResume looks it up from transferChatMessage.secretPcId. Its curLoginUserId
	 * decides whether this device is the sender, and its pc_id is passed to each of the three
	 * Contacter cancel calls.
	 */
	SecretComputer secretComputer = null;
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		public void handleMessage(Message message) {
			
			switch (message.what) {
			case SecretFileTransferDetailActivity.HandlerMessage.REFRESH_UI:
				setMessageAndRefresh(message);
				break;
				
			case SecretFileTransferDetailActivity.HandlerMessage.UPDATE_SECRET_TRANSFER_STATE:
				//message.obj参数说明：chatmessage类型，UI传递message的接口
				TraceLogger.logInfo("SecretFileTransferDetailActivity", "UPDATE_SECRET_TRANSFER_STATE_message" 
						+"对象"
						+"(" + "transferId=" + ((ChatMessage)message.obj).transferId + ";" + "从Dbservice接到消息fileSentSize=" + ((ChatMessage)message.obj).fileSentSize + ";"
						+ "fileSize=" + ((ChatMessage)message.obj).fileSize + ";"
						+ "filePathSize=" + ((ChatMessage)message.obj).fileSize + ";"
						+ "msgState=" + message.what 
						+ ")");
				SecretFactory.getInstance().updateTransferDetail((ChatMessage)message.obj, self, handler);
				
			default:
				break;
			}
		}
	};
	// The handler that runs is SecretFileTransferHandler.
	{
		// Instance initializers run in textual order after the field initializer above, so this
		// assignment replaces the anonymous handler before onCreate runs.
		handler = new SecretFileTransferHandler(this);
	}
	

	/**
	 * Called by MediaScannerConnection once it is connected; starts the scan whose result arrives
	 * in onScanCompleted.
	 */
	public void onMediaScannerConnected() {
		mediaScannerConnection.scanFile(mediaPath, "image/*");
	}

	public void onScanCompleted(final String path, final Uri uri) {
		// The finally block disconnects and clears the connection even when no Uri came back or
		// startActivity throws, so the scanner is released after each scan.
		try {

			// A null Uri means the scan produced no media entry, and then no viewer is started.
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "image/*");
				startActivity(intent);
			}

		} finally {
			mediaScannerConnection.disconnect();
			mediaScannerConnection = null;
		}
	}

	/********************************* 视图事件 ***************************************/
	
	/**
	 * 函数功能：显示“等待发送”、“发送中”
	 * 
	 */
	private void showSendingState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		// Progress is sent/total as a percentage, truncated toward zero: 300 of 1200 bytes gives
		// 0.25, which becomes 25.
		double p = (double) transferChatMessage.fileSentSize
				/ (double) transferChatMessage.fileSize;
		int percentage = (int) (p * 100);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(percentage);
		downloadButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText("取消");
		cancelButton.setEnabled(true);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		// Open stays visible while sending because openFile lets the sender open the local file in
		// any state.
		openButton.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * 函数功能：刷新Activity时从Intent获取最新的transferChatMessage文件传输类
	 * 
	 */
	private void loadMessageFromIntent(Intent intent) {
		// A null intent leaves the current transferChatMessage as it is; an intent without the
		// extra sets it to null.
		if (intent != null) {
			transferChatMessage = (ChatMessage) intent
					.getSerializableExtra("transferChatMessage");
		}
	}
	
	/**
	 * 函数功能：收到刷新消息时将message中的文件传输类赋值到transferChatMessage并刷新界面
	 * 
	 */
	private void setMessageAndRefresh(Message message) {
		// Replaces the whole message reference, then redraws from its msgState.
		transferChatMessage = (ChatMessage) message.obj;
		refreshUi();
	}
	
	/**
	 * 函数功能：播放视频
	 * 
	 */
	private void playVideo(String filePath) {
		// The player receives the whole ChatMessage plus this page's UIPage id under
		// "lastActivity".
		Intent intent = new Intent(SecretFileTransferDetailActivity.this,
				VideoPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("transferChatMessage", transferChatMessage);
		// 本界面的页面编号
		intent.putExtra("lastActivity", UIPage.SecretFileTransferDetailActivity);
		intent.putExtras(bundle);
		dropToNextActivity(intent);
	}
	
	/**
	 * 函数功能：显示“已取消”
	 * 
	 */
	private void showCancelledState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		progressBar.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		cancelButton.setText("已取消");
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setEnabled(false);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		// Open is shown here only for the sender, which matches openFile: a receiver can open the
		// file only in state 6 (downloaded).
		if(transferChatMessage.senderId == secretComputer.curLoginUserId)
		{
			openButton.setVisibility(View.VISIBLE);
		}
		else
		{
			openButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 函数功能：显示“已失败”
	 * 
	 */
	private void showFailedState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		progressBar.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		cancelButton.setText("取消");
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setEnabled(true);
		// The sender may open the local file or delete the record. The receiver gets Save instead,
		// which onClick routes to downloadFile.
		if(transferChatMessage.senderId == secretComputer.curLoginUserId)
		{
			openButton.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
			saveButton.setVisibility(View.GONE);
		}
		else
		{
			openButton.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 函数功能：显示“已发送”
	 * 
	 */
	private void showSentState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		progressBar.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		// A finished send hides Cancel, so Open is the only action left.
		cancelButton.setVisibility(View.GONE);
		openButton.setVisibility(View.VISIBLE);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
	}
	
	/**
	 * 函数功能：显示“等待接收”、“下载中”
	 * 
	 */
	private void showDownloadingState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		// Same truncated percentage as in showSendingState; here fileSentSize holds the byte count
		// received so far.
		double p = (double) transferChatMessage.fileSentSize
				/ (double) transferChatMessage.fileSize;
		int percentage = (int) (p * 100);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(percentage);
		downloadButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText("取消");
		cancelButton.setEnabled(true);
		// Open stays hidden until the download reaches state 6.
		openButton.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
	}
	
	/**
	 * 函数功能：显示“未下载”
	 * 
	 */
	private void showUnreceivedState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		progressBar.setVisibility(View.GONE);
		// In this state (7), Cancel makes cancelTransfer reject the file instead of cancelling a
		// running transfer.
		downloadButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText("取消");
		cancelButton.setEnabled(true);
		openButton.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
	}
	
	/**
	 * 函数功能：显示“已下载”
	 * 
	 */
	private void showDownloadedState()
	{
		infoLayout.setVisibility(View.VISIBLE);
		titleView.setText(transferChatMessage.title);
		sizeView.setText(Tool.convertByte(transferChatMessage.fileSentSize) + "/"
				+ Tool.convertByte(transferChatMessage.fileSize));
		stateView.setText("(" + getStateText(transferChatMessage.msgState) + ")");
		progressBar.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		// Cancel is hidden because the file is complete; Open works because openFile accepts state
		// 6.
		cancelButton.setVisibility(View.GONE);
		openButton.setVisibility(View.VISIBLE);
		deleteButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
	}
	
	/**
	 * 函数功能：通知数据库服务删除该文件传输记录
	 * 
	 */
	private void sendDeleteRecordMessage()
	{
		Message message = Message.obtain();
		// 删除文件传输记录
		message.what = MessageType.UPDATE_SPECIFY_TRANSFER_ID;
		// The whole ChatMessage is sent to DbService's handler with the fixed code 21 in arg1.
		// sendMessage returns at once, and this screen is not redrawn here.
		message.obj = transferChatMessage;
		message.arg1 = 21;
		DbService.self.handler.sendMessage(message);
	}
	
	/**
	 * 函数功能：打开文件函数
	 * 
	 */
	private void openFile()
	{
		// 发送者或已下载(6)时才可打开
		if(transferChatMessage.senderId == secretComputer.curLoginUserId || transferChatMessage.msgState == 6)
		{
			// The extension is whatever follows the last dot of the full path and is compared
			// ignoring case. A path with no dot, or one ending in a dot, does nothing.
			if(transferChatMessage.path.lastIndexOf(".")>=0)
			{
				String extensionString = transferChatMessage.path.substring(transferChatMessage.path.lastIndexOf(".") + 1);
				if(extensionString != null && !"".equals(extensionString))
				{
					// Video opens in the in-app VideoPlayerActivity rather than in an external
					// app.
					if(extensionString.equalsIgnoreCase("mp4")
							||extensionString.equalsIgnoreCase("3gp")
							||extensionString.equalsIgnoreCase("mov"))
					{
						playVideo(transferChatMessage.path);
						return;
					}
					if(extensionString.equalsIgnoreCase("mp3")
							||extensionString.equalsIgnoreCase("wav")
							||extensionString.equalsIgnoreCase("wma")
							||extensionString.equalsIgnoreCase("amr"))
					{
						// Audio starts only if the factory returns an Intent. A null result shows
						// nothing, whereas documents fall back to a toast.
						Intent intent = FileIntentFactory.getAudioFileIntent(transferChatMessage.path);
						if(intent != null)
						{
							startActivity(intent);
						}
							
						return;
					}
					if(extensionString.equalsIgnoreCase("doc")
							||extensionString.equalsIgnoreCase("docx")
							||extensionString.equalsIgnoreCase("xls")
							||extensionString.equalsIgnoreCase("xlsx")
							||extensionString.equalsIgnoreCase("ppt")
							||extensionString.equalsIgnoreCase("pptx")
							||extensionString.equalsIgnoreCase("txt")
							||extensionString.equalsIgnoreCase("chm")
							||extensionString.equalsIgnoreCase("pdf")
							||extensionString.equalsIgnoreCase("html")
							||extensionString.equalsIgnoreCase("htm"))
					{
						// Each document type gets its own factory intent. Only these intents are
						// checked with isIntentAvailable, so a missing viewer gives a toast
						// instead of the ActivityNotFoundException that startActivity would throw.
						Intent intent = null;
						if(extensionString.equalsIgnoreCase("doc")
								||extensionString.equalsIgnoreCase("docx"))
						{
							intent = FileIntentFactory.getWordFileIntent(transferChatMessage.path);
						}
						else if(extensionString.equalsIgnoreCase("xls")
								||extensionString.equalsIgnoreCase("xlsx"))
						{
							intent = FileIntentFactory.getExcelFileIntent(transferChatMessage.path);
						}
						else if(extensionString.equalsIgnoreCase("ppt")
								||extensionString.equalsIgnoreCase("pptx"))
						{
							intent = FileIntentFactory.getPptFileIntent(transferChatMessage.path);
						}
						else if(extensionString.equalsIgnoreCase("html")
								||extensionString.equalsIgnoreCase("htm"))
						{
							intent = FileIntentFactory.getHtmlFileIntent(transferChatMessage.path);
						}
						else if(extensionString.equalsIgnoreCase("txt"))
						{
							intent = FileIntentFactory.getTextFileIntent(transferChatMessage.path, true);
						}
						else if(extensionString.equalsIgnoreCase("chm"))
						{
							intent = FileIntentFactory.getChmFileIntent(transferChatMessage.path);
						}
						else if(extensionString.equalsIgnoreCase("pdf"))
						{
							intent = FileIntentFactory.getPdfFileIntent(transferChatMessage.path);
						}
							
						if(intent != null && FileIntentFactory.isIntentAvailable(this, intent))
						{
							startActivity(intent);
						}
						else
						{
							Toast.makeText(this, "没有支持打开文件的应用！", Toast.LENGTH_LONG).show();
						}
						return;
					}
					if(extensionString.equalsIgnoreCase("jpeg")
							|| extensionString.equalsIgnoreCase("jpg")
							|| extensionString.equalsIgnoreCase("gif")
							|| extensionString.equalsIgnoreCase("png")
							|| extensionString.equalsIgnoreCase("bmp"))
					{
						Intent openfile = new Intent(Intent.ACTION_VIEW);
						openfile.addCategory(Intent.CATEGORY_DEFAULT);
						openfile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						openfile.setDataAndType(Uri.fromFile(new File(transferChatMessage.path)), "image/*");
						startActivity(openfile);
						return;
					}
						
					// Extensions not in any list above, for example "zip", end here with the
					// no-app toast.
					Toast.makeText(this, "没有支持打开文件的应用！", Toast.LENGTH_LONG).show();
						
				}
			}
		}

	}
	
	/**
	 * 函数功能：根据fileState的值返回需要UI显示的文字说明
	 * 
	 */
	private String getStateText(int fileState) {
		// Codes 1–9 map to fixed labels, and every call is logged. Any other code returns an empty
		// string, so stateView then shows just "()".
		TraceLogger.logInfo("SecretFileTransferDetailActivity", "当前文件发送状态_sendFileState=" + fileState);
		String stateText = "";
		switch (fileState) {
		case 1:
			stateText = "等待发送";
			break;
		case 2:
			stateText = "发送中";
			break;
		case 3:
			stateText = "等待接收";
			break;
		case 4:
			stateText = "下载中";
			break;
		case 6:
			stateText = "已下载";
			break;
		case 7:
			stateText = "未下载";
			break;
		case 5:
			stateText = "已取消";
			break;
		case 8:
			stateText = "已发送";
			break;
		case 9:
			stateText = "已失败";
			break;
		default:
			break;
		}
		return stateText;
	}
	
	/**
	 * 函数功能：检查存储空间后在线程池中下载文件
	 * 
	 */
	private void downloadFile()
	{
		long sdcardAvailableSize = Tool.getSdcardAvailableSpace();
		// Free space must be at least the full fileSize: for example, 10 MB free refuses a 12 MB
		// file.
		if(sdcardAvailableSize < transferChatMessage.fileSize)
		{
			Toast.makeText(this, "存储空间不足", Toast.LENGTH_LONG).show();
		}
		else
		{
			// The parent folder of the target path is created first so the download task can write
			// there. setWritable is applied only when the folder had to be created.
			File file = new File(new File(transferChatMessage.path).getParent());
			if(!file.exists())
			{
				file.mkdirs();
				file.setWritable(true);
			}
			
			// The download runs on the shared pool, off the UI thread; DownloadFileTask is given
			// this activity.
			Tool.threadPool.execute(new DownloadFileTask(this));
		}
	}
	
	 /**
      * 函数功能：取消文件发送或接收
      * 
      */

     private void cancelTransfer() {
         // Disabled first so a second tap cannot send another cancel; the REFRESH_UI at the end
         // redraws the button for the cancelled state.
         cancelButton.setEnabled(false);
         Contacter.TransferState transferState = new Contacter.TransferState();
         if (transferChatMessage.senderId == secretComputer.curLoginUserId) {/** 本端是发送者 */
        	 // type 1 marks the cancel as sender-side in the TransferState sent to DbService; the
        	 // else branch uses type 2 for receiver-side.
        	 transferState.type = 1;

    			// The return codes of the three Contacter calls are only logged. The local state
    			// becomes cancelled whatever they return.
    			int rtn = Contacter.fileSenderCancelFileTransfer(transferChatMessage.senderId,
    					transferChatMessage.transferId, secretComputer.pc_id);
    			TraceLogger.logInfo("SecretFileTransferDetailActivity", "发送者取消1_rtn=" + rtn);
         } else {
        	 transferState.type = 2;
        	 //未下载(7)或已失败(9)时拒收文件
 			if(transferChatMessage.msgState == 7
 					|| transferChatMessage.msgState == 9)
 			{
 				int rtn = Contacter.rejectFile(transferChatMessage.senderId, secretComputer.curLoginUserId,
 						transferChatMessage.transferId, secretComputer.pc_id);
 				TraceLogger.logInfo("SecretFileTransferDetailActivity", "未下载或已失败取消2_rtn=" + rtn + ";" + "pc_id = " + secretComputer.pc_id + ";"
 						+ "transferId = " + transferChatMessage.transferId);
 			}
 			else {
				// Every other receiver state, for example 3 or 4, is cancelled rather than
				// rejected.
				int rtn = Contacter.fileReceiverCancelFileTransfer(transferChatMessage.senderId,
						secretComputer.curLoginUserId, 
						transferChatMessage.transferId, secretComputer.pc_id);
				TraceLogger.logInfo("SecretFileTransferDetailActivity", "正在下载取消3_rtn=" + rtn);
			}
         }
         
		/** 记录已取消的传输，键为 pc_id_transferId */
		SecretFactory.getInstance().mCanceledTransferIds.add(secretComputer.pc_id + "_" + transferChatMessage.transferId);
 				
		// 状态置为已取消
		transferChatMessage.msgState = 5;
         // 延迟通知数据库服务更新传输状态
         Message message = Message.obtain();
         // The cancelled-id key added above is pc_id, an underscore and transferId: pc 3 with
         // transfer 42 gives "3_42".
         message.what = MessageType.UPDATE_SPECIFY_SECRET_TRANSFER_STATE;
         transferState.fileTotalLen = transferChatMessage.fileSize;
         transferState.fileTransferedLen = transferChatMessage.fileSentSize;
         transferState.transferID = transferChatMessage.transferId;
         transferState.pcId = transferChatMessage.secretPcId;
         message.obj = transferState;
         message.arg1 = 5;
         // Sent 1000 ms later. arg1 5 is the same cancelled code written into msgState above.
         DbService.self.handler.sendMessageDelayed(message, 1000);
         
         // 刷新界面
 		handler.sendEmptyMessage(SecretFileTransferDetailActivity.HandlerMessage.REFRESH_UI);
     }
	
	/**
	 * 函数功能：返回密亲聊天界面
	 * 
	 */
	private void returnToChat()
	{
		// Reopens the chat with the message's secretPcId and chatKey, wrapped in a
		// FileTransferIntentObj under "fileTransferIntentObj". The header back button and the Back
		// key both come here.
		Intent intent = new Intent(this, SecretChatActivity.class);
		FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
		fileTransferIntentObj.secretPcId = transferChatMessage.secretPcId;
		fileTransferIntentObj.chatKey = transferChatMessage.chatKey;
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
		intent.putExtras(bundle);
		
		backToPreviousActivity(intent);
	}
	
	/**
	 * 函数功能：根据transferChatMessage.msgState将界面显示最新状态
	 * 
	 */
	final void refreshUi() {
		// Codes 1–2 share the sending layout and 3–4 the downloading layout. An unknown code
		// leaves every view as it was. States 5 and 9 also read secretComputer, so they need
		// onResume to have run.
		switch (transferChatMessage.msgState) {
		case 1:
		case 2:
			showSendingState();
			break;
		case 6:
			showDownloadedState();
			break;
		case 7:
			showUnreceivedState();
			break;
		case 5:
			showCancelledState();
			break;
		case 4:
		case 3:
			showDownloadingState();
			break;
		case 9:
			showFailedState();
			break;
		case 8:
			showSentState();
			break;
		default:
			break;
		}
	}
	
	/**
 	 * 控件的点击事件处理
 	 */
	@Override
	public void onClick(View v) {
		// Download and Save both lead to downloadFile. Ids not listed are ignored.
		switch (v.getId()) {
			case R.id.file_transfer_detail_activity_open_button:
			{
				openFile();
				break;
			}
			case R.id.file_transfer_detail_activity_cancel_button:
			{
				cancelTransfer();
				break;
			}
			case R.id.file_transfer_detail_activity_download_button:
			case R.id.file_transfer_detail_activity_save_button:
			{
				downloadFile();
				break;
			}
			case R.id.file_transfer_detail_activity_delete_button:
			{
				sendDeleteRecordMessage();
				break;
			}
			case R.id.activity_header_back_button:
			{
				returnToChat();
				break;
			}
		}
	}
	
	/********************************* 活动周期 ***************************************/
	
	/**
	 * activity创建时的事件处理
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_file_transfer_detail_activity);
		self = this;
		sizeView = (TextView) findViewById(R.id.file_transfer_detail_activity_size_text_view);
		stateView = (TextView) findViewById(R.id.file_transfer_detail_activity_state_text_view);
		titleView = (TextView) findViewById(R.id.file_transfer_detail_activity_title_text_view);
		downloadButton = (TextView) findViewById(R.id.file_transfer_detail_activity_download_button);
		downloadButton.setOnClickListener(this);
		cancelButton = (TextView) findViewById(R.id.file_transfer_detail_activity_cancel_button);
		cancelButton.setOnClickListener(this);
		openButton = (TextView) findViewById(R.id.file_transfer_detail_activity_open_button);
		openButton.setOnClickListener(this);
		infoLayout = (LinearLayout) findViewById(R.id.file_transfer_detail_activity_file_info_layout);
		progressBar = (ProgressBar) findViewById(R.id.file_transfer_detail_activity_progress_bar);
		deleteButton = (TextView) findViewById(R.id.file_transfer_detail_activity_delete_button);
		deleteButton.setOnClickListener(this);
		fileIconView = (ImageView) findViewById(R.id.file_transfer_detail_activity_file_icon_image_view);
		saveButton = (TextView) findViewById(R.id.file_transfer_detail_activity_save_button);
		saveButton.setOnClickListener(this);
		backButton = (ViewButton1) findViewById(R.id.activity_header_back_button);
		backButton.setOnClickListener(this);
		
		// The message is loaded once the views exist, but the UI is drawn only in onResume, which
		// also needs secretComputer.
		loadMessageFromIntent(getIntent());
		// Adds this activity to ExitApplication's list of activities.
		ExitApplication.getInstance().addActivity(this);
	}
	
	/**
 	 * 设置键盘响应事件
 	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandleKeyUpEvent = false;

		// Only the first Back event (repeat count 0) returns to chat. Held-key repeats and other
		// keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			returnToChat();
			isHandleKeyUpEvent = true;
		}
		else {
			isHandleKeyUpEvent = super.onKeyDown(keyCode, event);
		}
		return isHandleKeyUpEvent;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only reloads the message. Android calls onResume after onNewIntent, and onResume does
		// the redraw.
		loadMessageFromIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this page as the one last left.
		UIPage.LAST_PAGE = UIPage.SecretFileTransferDetailActivity;
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		UIPage.CURRENT_PAGE = UIPage.SecretFileTransferDetailActivity;
		// Must come before refreshUi, because several show…State methods compare senderId with
		// this computer's curLoginUserId.
		secretComputer = SecretFactory.getInstance().getSpecifySecretComputer(transferChatMessage.secretPcId, null);
		// The icon uses the same extension groups as openFile. A path with no dot, or one ending
		// in a dot, keeps the layout's icon.
		if(transferChatMessage.path.lastIndexOf(".")>=0)
		{
			String extensionString = transferChatMessage.path.substring(transferChatMessage.path.lastIndexOf(".") + 1);
			if(extensionString != null && !"".equals(extensionString))
			{
				if(extensionString.equalsIgnoreCase("mp4")
						||extensionString.equalsIgnoreCase("3gp")
						||extensionString.equalsIgnoreCase("mov"))
				{
					fileIconView.setImageResource(R.drawable.file_transfer_icon_video);
				}
				else if(extensionString.equalsIgnoreCase("mp3")
						||extensionString.equalsIgnoreCase("wav")
						||extensionString.equalsIgnoreCase("wma")
						||extensionString.equalsIgnoreCase("amr"))
				{
					fileIconView.setImageResource(R.drawable.file_transfer_icon_audio);
				}
				else if(extensionString.equalsIgnoreCase("jpeg")
						||extensionString.equalsIgnoreCase("jpg")
						||extensionString.equalsIgnoreCase("gif")
						||extensionString.equalsIgnoreCase("png")
						||extensionString.equalsIgnoreCase("bmp"))
				{
					fileIconView.setImageResource(R.drawable.file_transfer_icon_pic);
				}
				else {
					// Every other extension, documents included, gets the generic file icon.
					fileIconView.setImageResource(R.drawable.file_transfer_icon_file);
				}
			}
		}
		
		refreshUi();
	}
	

	/**
	 * 定义Handler可以传送的消息对象
	 * 
	 */
	public static class HandlerMessage{
		/**
		 * What-codes for this activity's handler: 1 redraws from the ChatMessage in obj, and 2
		 * hands a progress update to SecretFactory.
		 */
		public static final int REFRESH_UI = 1;
		public static final int UPDATE_SECRET_TRANSFER_STATE = 2;
		/**
		 * Activity reference set by the constructor; the two constants are read without creating
		 * an instance.
		 */
		final SecretFileTransferDetailActivity activity;

		public HandlerMessage(SecretFileTransferDetailActivity activity2) {
			super();
			this.activity = activity2;
		}}
}
