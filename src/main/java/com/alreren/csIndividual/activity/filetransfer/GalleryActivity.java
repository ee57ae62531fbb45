/*
 * Shows the device's image buckets in a grid so the user can open one. Every resume shows a
 * progress dialog and runs LoadBucketsTask on the shared pool, with handler being a GalleryHandler
 * bound to this activity. onBucketThumbnailReady takes a Message carrying an updated bucket, swaps
 * it into buckets by id and refreshes the BucketAdapter. Back, by key or button, clears the album
 * selection and bucket data and returns to the page named in intentObj.lastActivity.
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

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.List;

public class GalleryActivity extends BaseActivity implements View.OnClickListener
{
    ViewButton1 backButton;
    /**
     * Static reference to the latest created instance, assigned in onCreate.
     */
    public static GalleryActivity self;
    GridView gridView;
    FileTransferIntentObj intentObj;
    /**存储所有的图片组对象*/
    List<ImageBucket> buckets = null;
    BucketAdapter adapter;
    @SuppressLint("HandlerLeak")
	public Handler handler = new GalleryHandler(this);
    
    /**
     * The album screen's static selection is cleared so that picked images do not carry over. A
     * null intentObj or an unlisted lastActivity leaves intent null, and nothing happens.
     */
    private void returnToCaller()
    {
        if(AlbumActivity.self != null)
        {
            AlbumActivity.self.selectedImageItems.clear();
        }

    	Intent intent = null;
    	if (intentObj != null)
        {
            switch (intentObj.lastActivity)
            {
                case UIPage.MainActivity:
                    intent = new Intent(this, MainActivity.class);
                    break;
                case UIPage.SecretChatActivity:
                    intent = new Intent(this, SecretChatActivity.class);
                    break;
                case UIPage.ChatActivity:
                    intent = new Intent(this, ChatActivity.class);
                    break;
                case UIPage.TeamChatActivity:
                    intent = new Intent(this, TeamChatActivity.class);
                    break;
            }
        }
        if (intent != null)
        {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("fileTransferIntentObj", intentObj);
            intent.putExtras(mBundle);
            // The list and the adapter's reference are dropped before leaving, so the bucket data
            // can be reclaimed; System.gc only requests a collection.
            if (this.buckets != null)
            {
            	this.buckets.clear();
            	if(this.adapter != null)
            	{
            		this.adapter.setBuckets(null);
            	}
                this.buckets = null;
			}
            System.gc();//调用垃圾回收,自动释放未使用的内存
            this.backToPreviousActivity(intent);
        }
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_gallery);
        self = this;
        this.backButton = (ViewButton1) super.findViewById(R.id.backButton1);
        this.backButton.setOnClickListener(this);
        this.gridView = (GridView) super.findViewById(R.id.gridView);
        this.gridView.setOnItemClickListener(new GalleryItemClickListener(this));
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
     * Purposes 1 and 2 need a non-empty chatKey, purpose 3 is taken without one, and any other
     * purpose is ignored, keeping the previous intentObj.
     */
    private void loadIntent(Intent intent)
    {
        if (intent != null)
        {
            Object obj = intent.getSerializableExtra("fileTransferIntentObj");
            if (obj != null)
            {
            	FileTransferIntentObj tempObj = (FileTransferIntentObj) obj;
            	switch(tempObj.purpose)
            	{
            		case 1:
            		case 2:
            			if(tempObj != null && tempObj.chatKey != null && !"".equals(tempObj.chatKey))
            	        {
            	            this.intentObj = tempObj;
            	        }
            			break;
            		case 3:
            			this.intentObj = tempObj;
            			break;
            	}
            }
        }
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            this.returnToCaller();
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
                this.returnToCaller();
                break;
            default:
                break;
        }
    }
    
    /**
     * Buckets are reloaded on every resume, including a return from an album screen; the dialog
     * times out after 10000 ms.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.GalleryActivity;
        //显示等待对话框，启动线程，执行加载图片数据过程
        Tool.mWatchProgressDialogTimeout = true;
        super.showProgressDialog("正在加载...", false, false, false, 10000l, "加载相册超时");
        Tool.threadPool.execute(new LoadBucketsTask(this));
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.GalleryActivity;
    }
    
    /**
     * 缩略图生成后更新对应的图片组
     */
    void onBucketThumbnailReady(Message msg)
    {
        // Buckets are matched by imageBucketId and only the first match is replaced; a bucket that
        // is not in the list is ignored.
        ImageBucket bucket = (ImageBucket) msg.obj;
        LogUtil.logInfo("GalleryActivity", "生成缩略图完成[bucketName,coverThumbnailPath]=[" + bucket.bucketName + "," + bucket.coverThumbnailPath + "]");
        if (bucket != null && this.buckets != null)
        {
            for (int i = 0; i < this.buckets.size(); i++)
            {
                if (bucket.imageBucketId == this.buckets.get(i).imageBucketId)
                {
                    LogUtil.logInfo("GalleryActivity", "更新Adapter");
                    this.buckets.set(i, bucket);
                    this.refreshAdapter();
                    break;
                }
            }
        }
    }
    
    /**
     * The first call creates the adapter and attaches it to the grid; later calls push the current
     * list into it and notify.
     */
    final void refreshAdapter()
    {
        if (this.adapter == null)
        {
            this.adapter = new BucketAdapter(this, this, this.buckets);
            this.gridView.setAdapter(adapter);
        }
        else
        {
        	this.adapter.setBuckets(this.buckets);
            this.adapter.notifyDataSetChanged();
        }
    }
}
