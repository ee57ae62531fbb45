/*
 * Shows the images of one bucket, intentObj.imageBucket, in a grid so the user can pick a picture
 * and send it to ImageCutterActivity for cropping. Each resume titles the screen with the bucket
 * name and runs SelectFaceImageLoader on the shared pool. onImagesLoaded receives the image list
 * in a Message. generateVisibleThumbnails queues SelectFaceThumbnailTask for visible items that
 * lack a thumbnail file, and onThumbnailReady swaps the returned item in. Back, by key or button,
 * returns to GalleryActivity with the same intentObj.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.contact.ImageCutterActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;
import java.util.List;

/**
 * 从相册中选择人脸的界面
 */
public class SelectFaceAlbumActivity extends BaseActivity implements View.OnClickListener
{
    TextView titleText;
    ViewButton1 backButton;
    GridView gridView;
    FileTransferIntentObj intentObj;
    public List<ImageItem> imageList = null;
    private SelectFaceImageAdapter adapter = null;
    /**
     * Static reference to the latest created instance, assigned in onCreate.
     */
    public static SelectFaceAlbumActivity self;
    @SuppressLint("HandlerLeak")
	Handler handler = new SelectFaceAlbumHandler(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_select_face_album);
        self = this;
        this.titleText = (TextView) super.findViewById(R.id.titleText);
        this.backButton = (ViewButton1) super.findViewById(R.id.backButton1);
        this.backButton.setOnClickListener(this);
        this.gridView = (GridView) super.findViewById(R.id.gridview);
        this.gridView.setOnItemClickListener(new SelectFaceItemClickListener(this));
        this.gridView.setOnScrollListener(new SelectFaceAlbumScrollListener(this));
        this.loadIntent(this.getIntent());
        ExitApplication.getInstance().addActivity(this);
    }
    
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        this.loadIntent(intent);
    }
    
    /**
     * 读取传递的数据
     * @param intent 传递的Intent对象
     */
    private void loadIntent(Intent intent)
    {
        // Unlike the gallery, this accepts any non-null object with no purpose or chatKey check;
        // onResume depends on its imageBucket.
        if (intent != null)
        {
            Object obj = intent.getSerializableExtra("fileTransferIntentObj");
            if (obj != null)
            {
            	FileTransferIntentObj tempObj = (FileTransferIntentObj) obj;
            	if(tempObj != null)
            	{
    				this.intentObj = tempObj;
            	}
            }
        }
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            this.returnToGallery();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backButton1:
                this.returnToGallery();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.SelectFaceAlbumActivity;
        // Images are reloaded on every resume; the dialog times out after 10000 ms.
        this.titleText.setText(this.intentObj.imageBucket.bucketName);
        //显示等待对话框，启动线程，执行加载图片数据过程
        Tool.mWatchProgressDialogTimeout = true;
        super.showProgressDialog("正在加载...", false, false, false, 10000l, "加载图片超时");
        Tool.threadPool.execute(new SelectFaceImageLoader(this));
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.SelectFaceAlbumActivity;
    }
    
    /**
     * 加载图片
     */
    void onImagesLoaded(Message msg)
    {
        // A null list keeps the previous imageList and adapter.
        List<ImageItem> thumbnailImageItems = (List<ImageItem>) msg.obj;
        if (thumbnailImageItems != null)
        {
            LogUtil.logInfo("SelectFaceAlbumActivity", "查询[" + this.intentObj.imageBucket.bucketName + "]的图片总数：" + thumbnailImageItems.size());
            this.imageList = thumbnailImageItems;
            this.refreshAdapter();
        }
        else
        {
            LogUtil.logInfo("SelectFaceAlbumActivity", "查询[" + this.intentObj.imageBucket.bucketName + "]的图片为空");
        }
    }
    
    private void refreshAdapter()
    {
        if (this.adapter == null)
        {
            this.adapter = new SelectFaceImageAdapter(this, this, this.imageList);
            this.gridView.setAdapter(adapter);
        }
        else
        {
        	this.adapter.setImageItems(this.imageList);
            this.adapter.notifyDataSetChanged();
        }
    }
    
    final void generateVisibleThumbnails()
    {
        // Walks the visible positions inclusively; for example, first 6 and last 17 check 12
        // items. An item is queued when it has no thumbnailPath or that file does not exist.
        int firstItem = this.gridView.getFirstVisiblePosition();
        int lastItem = this.gridView.getLastVisiblePosition();
        for (int i = firstItem; i <= lastItem; i++)
        {
        	ImageItem tempImageItem = imageList.get(i);
            if (tempImageItem != null)
            {
                if (tempImageItem.thumbnailPath != null)
                {
                    File file = new File(tempImageItem.thumbnailPath);
                    if (file == null || !file.exists())
                    {
                        this.makeThumbnail(i, tempImageItem);
                    }
                }
                else
                {
                    this.makeThumbnail(i, tempImageItem);
                }
            }
        }
    }
    
    /**
     * 生成缩略图
     * @param i 图片索引
     * @param imageItem 图片对象
     */
    private void makeThumbnail(int i, ImageItem imageItem)
    {
        // The isMakingThumbnail flag keeps an item from being queued again while its task is
        // pending. The task is handed the image's own path.
        if (!this.imageList.get(i).isMakingThumbnail)
        {
        	this.imageList.get(i).isMakingThumbnail = true;
            LogUtil.logInfo("SelectFaceAlbumActivity", "开始生成缩略图_imagePath=" + imageItem.imagePath);
            String thumbnailPath = imageItem.imagePath;
    		Tool.threadPool.execute(new SelectFaceThumbnailTask(this, thumbnailPath, imageItem));
        }
    }
    
    final void onThumbnailReady(Message msg)
    {
        // Items are matched by imageId and only the first match is replaced; unknown items are
        // ignored.
        ImageItem imageItem = (ImageItem) msg.obj;
        if (imageItem != null && this.imageList != null)
        {
            for (int i = 0; i < this.imageList.size(); i++)
            {
                if (imageItem.imageId == this.imageList.get(i).imageId)
                {
                    LogUtil.logInfo("SelectFaceAlbumActivity", "更新Adapter");
                    this.imageList.set(i, imageItem);
                    this.refreshAdapter();
                    break;
                }
            }
        }
    }
    
    void cropFace(ImageItem imageItem)
    {
        // Only an existing file at a non-empty path starts cropping; otherwise the pick does
        // nothing. The cropper gets the path as faceImagePath plus the same intentObj.
        if (imageItem.imagePath != null && !"".equals(imageItem.imagePath))
        {
            File file = new File(imageItem.imagePath);
            if (file != null && file.exists())
            {
            	LogUtil.logInfo("SelectFaceAlbumActivity", "开始裁剪图片");
                Intent intent = new Intent(this, ImageCutterActivity.class);
                intent.putExtra("faceImagePath", imageItem.imagePath);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("fileTransferIntentObj", intentObj);
                intent.putExtras(mBundle);
                this.dropToNextActivity(intent);
            }
        }
    }
    
    /**
     * 回到相册界面
     */
    private void returnToGallery()
    {
        // Handing intentObj back lets the gallery's loadIntent see the same request again.
        Intent intent = new Intent(this, GalleryActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("fileTransferIntentObj", intentObj);
        intent.putExtras(mBundle);
        this.backToPreviousActivity(intent);
    }
}
