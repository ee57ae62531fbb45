/*
 * Crops an image the user picked and uploads the result as the logged-in user's avatar. onResume
 * decodes the faceImagePath extra, at up to 1024 by 1024, into CuttableImageView. Save shows a
 * progress dialog with a 20-second timeout and runs FaceCropTask on Tool.threadPool; the upload
 * result comes back through the handler to onUploadResult. On success the new URL and disk paths
 * are stored on Attribute.USER, saved through DbService and sent with ProtobufJni.userSetup, and
 * then the page returns to MainActivity. Back returns to the screen chosen by the transfer
 * object's purpose.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.filetransfer.SelectFaceAlbumActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.CuttableImageView;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

public class ImageCutterActivity extends BaseActivity implements View.OnClickListener{
	final String logTag = "ImageCutterActivity";
	public static ImageCutterActivity self;
	
	/** 保存按钮 */
	TextView saveButton;
	/** 返回按钮 */
	ViewButton1 backButton;
	/** 可裁剪图片 */
	CuttableImageView cuttableImage;
	/** 位图 */
	Bitmap sourceBitmap;
	/**
	 * Its purpose field picks where returnToCaller goes; it is replaced only by an intent that
	 * carries a non-null object.
	 */
	FileTransferIntentObj transferIntent;
	/** 左边遮罩 */
	TextView leftLabel;
	/** 右边遮罩 */
	TextView rightLabel;
	TextView bottomLeftLabel;
	TextView bottomRightLabel;
	/** 提示文字 */
	TextView hintLabel;
	/** 位图路径 */
	String imagePath = "";
	/** 头像本地路径 */
	String diskFacePath,diskFaceThumbnailPath,secretDiskFaceThumbnailPath;
	/** 传输ID */
	long transferId = -1;
	
	/**
	 * Public field whose messages are handled by ImageCutterHandler, which is given this activity.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new ImageCutterHandler(this);

	/**
	 * Binds the views and dims the four masks to alpha 150 of 255. It must run before setListeners,
	 * which uses hintLabel, saveButton and backButton.
	 */
	private void bindViews() {
        cuttableImage = (CuttableImageView) findViewById(R.id.image_cutter);
        leftLabel = (TextView) findViewById(R.id.left_label);
		leftLabel.getBackground().setAlpha(150);
		rightLabel = (TextView) findViewById(R.id.right_label);
		rightLabel.getBackground().setAlpha(150);
		bottomLeftLabel = (TextView) findViewById(R.id.bottom_left_label);//底部左边
		bottomLeftLabel.getBackground().setAlpha(150);
		bottomRightLabel = (TextView) findViewById(R.id.bottom_right_label);//底部右边
		bottomRightLabel.getBackground().setAlpha(150);
		hintLabel = (TextView) findViewById(R.id.hint);
		saveButton = (TextView) findViewById(R.id.save);
		backButton = (ViewButton1) findViewById(R.id.back_button);
	}

    private void applyIntent(Intent intent) {
		if (intent != null) {
			FileTransferIntentObj intentObj = (FileTransferIntentObj) intent.getSerializableExtra("fileTransferIntentObj");
			if(intentObj != null) {
				transferIntent = intentObj;
				// imagePath
				imagePath = intent.getStringExtra("faceImagePath");
			}
		}
	}
    
    void onUploadResult(Message msg) {
    	Bundle bundle = msg.getData();
    	// Results from any transfer whose id differs from transferId are ignored. arg1 1 means
    	// success with the server path in uploadFilePath, 2 means failure, and any other value
    	// does nothing.
    	if(bundle.getLong("transferId") == transferId) {
    		switch(msg.arg1) {
        	case 1:
        		saveFaceUrl(bundle.getString("uploadFilePath"));
        		break;
        	case 2:
        		onSaveFailed();
        		break;
        	}
    	}
    }
    
    private void saveFaceUrl(String imagePath) {
    	// The parameter shadows the imagePath field: it is the uploaded path on the server, not
    	// the local source file. The USER fields are set before the message is sent because the
    	// message carries the USER object itself.
    	Attribute.USER.face_url = imagePath;
    	Attribute.USER.diskFacePath=diskFacePath;
    	Attribute.USER.diskFaceThumbnailPath=diskFaceThumbnailPath;
    	Attribute.USER.secretDiskFaceThumbnailPath=secretDiskFaceThumbnailPath;
    	Message msg = Message.obtain();
        msg.what = MessageType.MODIFY_SPECIFY_CONTACT_FACE;
        msg.obj = Attribute.USER;
        DbService.self.handler.sendMessage(msg);
		
		ProtobufJni.userSetup(Svr.User.newBuilder().setId(Attribute.USER.id_user).setFaceUrl(imagePath).build().toByteArray());

		cancelProgressDialog();
		Toast.makeText(self, "修改头像成功", Toast.LENGTH_SHORT).show();

	    // Delayed by 1000 ms before asking MainActivity to redraw the logged-in user's avatar.
	    MainActivity.self.handler.sendEmptyMessageDelayed(MainActivity.HandlerMessage.UPDATE_LOGIN_USER_FACE, 1000);
		
		Tool.logout(Attribute.USER, 2, 1000);
		
		Intent intent = new Intent(this,MainActivity.class);
		backToPreviousActivity(intent);
    }
    
    private void setListeners() {
        // CropLayoutListener is called after layout passes, once the hint and the crop area have
        // real sizes.
        hintLabel.getViewTreeObserver().addOnGlobalLayoutListener(
                new CropLayoutListener(this));

        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
	}
    
    private void saveCroppedFace() {
    	// Sets Tool.mWatchProgressDialogTimeout before the dialog opens; "保存修改超时" is the message
    	// for the 20-second timeout.
    	Tool.mWatchProgressDialogTimeout = true;
		showProgressDialog("正在保存修改...", false, false, false, 20 * 1000, "保存修改超时");
    	Tool.threadPool.execute(new FaceCropTask(this));
    }
    
    private void returnToCaller() {
    	Intent intent = null;
		if(transferIntent != null) {
			// Purpose 3 goes back to the album picker with the same transfer object, and 4 goes to
			// MainActivity. For any other purpose intent stays null and is passed on as it is.
			switch(transferIntent.purpose) {
			case 3:
				// intent
				intent = new Intent(this, SelectFaceAlbumActivity.class);
				// 传参
				Bundle bundle = new Bundle();
				bundle.putSerializable("fileTransferIntentObj", transferIntent);
				intent.putExtras(bundle);
				break;
			case 4:
				// intent
				intent = new Intent(this, MainActivity.class);
				break;
			default:
				break;
			}
		} else {
			// intent
			intent = new Intent(this, MainActivity.class);
		}
		backToPreviousActivity(intent);
    }
    
    private void onSaveFailed() {
    	cancelProgressDialog();
		Toast.makeText(self, "修改头像失败", Toast.LENGTH_SHORT).show();
    	
    	Intent intent = new Intent(this,MainActivity.class);
		backToPreviousActivity(intent);
    }
    
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
    	case R.id.save:
    		saveCroppedFace();
    		break;
    	case R.id.back_button:
    		returnToCaller();
    		break;
    	}
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_cutter);

		self = this;
		
		bindViews();
		
		setListeners();

		Intent intent = getIntent();
		applyIntent(intent);
		TraceLogger.logInfo(logTag, "onCreate");
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Only the first back press is handled here; every other key goes to the base class.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			returnToCaller();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		applyIntent(intent);
		TraceLogger.logInfo(logTag, "onNewIntent");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.ImageCutterActivity;
		TraceLogger.logInfo(logTag, "onPause");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bitmap is recycled on destroy, when the crop view no longer draws it.
		if(sourceBitmap != null && !sourceBitmap.isRecycled()) {
			sourceBitmap.recycle();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.ImageCutterActivity;
		//加载待剪裁的图片
		if (imagePath != null && !"".equals(imagePath)) {
			TraceLogger.logInfo(logTag, "onResume_imagePath = " + imagePath);

			sourceBitmap = AlbumHelper.getInstance(this).createBrowseBitmap(imagePath, 1024, 1024);
			
			if(sourceBitmap != null) {
				cuttableImage.setImage(sourceBitmap);
			}
		}
	}

	public static class HandlerMessage {
		public static final int MODIFY_FACE_FINISHED = 1;
		final ImageCutterActivity activity;

		public HandlerMessage(ImageCutterActivity activity) {
			this.activity = activity;
		}
	}
}
