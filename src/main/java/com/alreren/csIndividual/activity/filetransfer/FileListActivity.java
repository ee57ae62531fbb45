/*
 * Lets the user browse a directory, pick files and send them into the chat that opened this
 * screen. loadIntent takes the caller's FileTransferIntentObj and seeds the static browsePath with
 * the starting directory. When needLoad is set, onResume shows a progress dialog and starts a
 * FileListLoader thread for curPath. Back navigation reopens this screen on the parent directory
 * until curPath is back at browsePath, then returns to the caller. Sending hands the selection to
 * a pool task picked by the calling page; sendChatFiles and sendSecretFiles each post one
 * SAVE_TEXT_MSG per selected file to DbService's handler.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.filetransfer.MyFile;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileListActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Static reference to the latest created instance, assigned in onCreate.
     */
    public static FileListActivity self;
    ViewButton1 backButton;
    ListView fileListView;
    LinearLayout bottomBar;
    TextView totalSizeText;
    TextView countText;
    LinearLayout clearLayout;
    TextView sendButton;
    TextView pathText;
    
    /** 浏览的起始路径，为空时取传入的路径 */
    static String browsePath = "";
    /** 已选择的文件 */
    Map<String, MyFile> selectedFiles = new HashMap<String, MyFile>();
    /**
     * Reset to 0 by loadIntent whenever a new browse session starts.
     */
    int pageIndex = 0;
    List<MyFile> fileList = new ArrayList<MyFile>();
    FileListAdapter fileScanner;
    FileTransferIntentObj intentObj;
    /**
     * Set by loadIntent and cleared by onResume, so the directory is loaded once per accepted
     * intent rather than on every resume.
     */
    boolean needLoad = false;
    /**传递的密盘信息*/
    SecretComputer secretComputer = null;
    /**
     * Bound to this activity; prepareSend posts message 2 to it when a secret send is refused.
     */
    @SuppressLint("HandlerLeak")
	Handler uiHandler = new FileListHandler(this);
    
    /**
     * Needs setContentView to have run. Row clicks go to FileListItemClickListener, while the
     * back, clear and send views share onClick.
     */
    private void initViews()
    {
        this.backButton = (ViewButton1) super.findViewById(R.id.backButton1);
        this.backButton.setOnClickListener(this);
        this.fileListView = (ListView) super.findViewById(R.id.fileList);
        this.fileListView.setOnItemClickListener(new FileListItemClickListener(this));
        this.bottomBar = (LinearLayout) super.findViewById(R.id.bottomBar);
        this.totalSizeText = (TextView) super.findViewById(R.id.totalSizeText);
        this.countText = (TextView) super.findViewById(R.id.countText);
        this.clearLayout = (LinearLayout) super.findViewById(R.id.clearLayout);
        this.clearLayout.setOnClickListener(this);
        this.sendButton = (TextView) super.findViewById(R.id.sendButton);
        this.sendButton.setOnClickListener(this);
        this.pathText = (TextView) super.findViewById(R.id.pathText);
    }
    
    /**
     * With an empty selection the send button does nothing. Before a send, the button is made
     * unclickable so repeated taps cannot start a second send; onResume makes it clickable again.
     * The dialog gives up after 3000 ms.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backButton1:
                this.navigateBack();
                break;
            case R.id.clearLayout:
                selectedFiles.clear();
                bottomBar.setVisibility(View.GONE);
                break;
            case R.id.sendButton:
                if (selectedFiles.size() > 0)
                {
                    sendButton.setClickable(false);
                    Tool.mWatchProgressDialogTimeout = true;
                    super.showProgressDialog("正在准备发送...", false, false, false, 3000l, "准备文件超时");
                    prepareSend();
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * The intent is read before the views are looked up, so intentObj and browsePath are ready for
     * the first onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_file_list);
        self = this;
        this.loadIntent(this.getIntent());
        this.initViews();
        ExitApplication.getInstance().addActivity(this);
    }
    
    /**
     * 返回键回到上一级目录或上一个界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first back event counts, so a held key does not climb several directories;
        // every other key returns false without reaching the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            this.navigateBack();
            return true;
        }
        return false;
    }
    
    /**
     * A reused instance reads its new intent, for example the parent-directory intent built by
     * backToActivity, the same way onCreate does; the needLoad flag set there makes the next
     * onResume reload the list.
     */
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
        // Intents without a non-empty chatKey are ignored and the previous intentObj is kept.
        // browsePath is seeded only when empty, so moving between directories keeps the session
        // start. For example, a first intent with /sdcard sets browsePath to /sdcard, and a later
        // one with /sdcard/Download leaves it unchanged. Only a new session clears the selection
        // and page index.
        if (intent != null)
        {
            Object obj = intent.getSerializableExtra("fileTransferIntentObj");
            if (obj != null)
            {
                FileTransferIntentObj tempObj = (FileTransferIntentObj) obj;
                if (tempObj != null && tempObj.chatKey != null && !"".equals(tempObj.chatKey))
                {
                    this.intentObj = tempObj;
                    this.needLoad = true;
                    if (browsePath == null || "".equals(browsePath))
                    {
                        browsePath = intentObj.curPath;
                        pageIndex = 0;
                        selectedFiles.clear();
                    }
                }
            }
        }
    }
    
    /**
     * 返回上一级目录或发起选择文件的界面
     */
    private void navigateBack()
    {
        // Callers other than the three chat pages make back do nothing; with no intentObj at all,
        // back goes to MainActivity.
        if (intentObj != null)
        {
            switch (intentObj.lastActivity)
            {
                case UIPage.ChatActivity:
                    this.backToActivity(ChatActivity.class);
                    break;
                case UIPage.TeamChatActivity:
                    this.backToActivity(TeamChatActivity.class);
                    break;
                case UIPage.SecretChatActivity:
                    this.backToActivity(SecretChatActivity.class);
                    break;
                default:
                    break;
            }
        }
        else
        {
            this.backToPreviousActivity(new Intent(this, MainActivity.class));
        }
    }
    
    /**
     * 回到指定Activity，未到起始路径时回到上一级目录
     * @param cls 指定Activity的类对象
     */
    private void backToActivity(Class cls)
    {
        Intent intent;
        // Example: with browsePath /sdcard and curPath /sdcard/a/b, this reopens the screen on
        // /sdcard/a and rewrites intentObj.curPath in place. A later back from /sdcard matches
        // browsePath, so browsePath is cleared for the next session and the caller gets the
        // intentObj back.
        if (browsePath.equals(intentObj.curPath))
        {
            browsePath = "";
            intent = new Intent(this, cls);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("fileTransferIntentObj", intentObj);
            intent.putExtras(mBundle);
        }
        else
        {
            intent = new Intent(this, FileListActivity.class);
            Bundle mBundle = new Bundle();
            this.intentObj.curPath = new File(this.intentObj.curPath).getParent();
            mBundle.putSerializable("fileTransferIntentObj", intentObj);
            intent.putExtras(mBundle);
        }
        this.backToPreviousActivity(intent);
    }
    
    /**
     * 直接回到发起选择文件的界面
     */
    final void returnToCaller()
    {
        // Unlike navigateBack, this skips the parent-directory steps and leaves for the calling
        // page at once, clearing browsePath so the next visit starts a new session.
        Intent intent = null;
        browsePath = "";
        if (intentObj != null)
        {
            switch (intentObj.lastActivity)
            {
	            case UIPage.ChatActivity:
	                intent = new Intent(this, ChatActivity.class);
	                Bundle mBundle = new Bundle();
	                mBundle.putSerializable("fileTransferIntentObj", intentObj);
	                intent.putExtras(mBundle);
	                break;
	            case UIPage.TeamChatActivity:
	                intent = new Intent(this, TeamChatActivity.class);
	                Bundle bundle = new Bundle();
	                bundle.putSerializable("fileTransferIntentObj", intentObj);
	                intent.putExtras(bundle);
	                break;
	            case UIPage.SecretChatActivity:
	                intent = new Intent(this, SecretChatActivity.class);
	                Bundle bun = new Bundle();
	                bun.putSerializable("fileTransferIntentObj", intentObj);
	                intent.putExtras(bun);
	                break;
	            default:
	                intent = null;
            }
        }
        else
        {
            intent = new Intent(this, MainActivity.class);
        }
        this.backToPreviousActivity(intent);
    }
    
    /**
     * The secret computer is looked up again on every resume when secretPcId is present, since
     * sendSecretFiles reads its pc_id and logged-in user.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.FileListActivity;
        if (this.intentObj.secretPcId != null && !"".equals(this.intentObj.secretPcId))
        {
            this.secretComputer = SecretFactory.getInstance().getSpecifySecretComputer(this.intentObj.secretPcId, null);
        }
        this.sendButton.setClickable(true);
        if (selectedFiles.size() > 0)
        {
            this.bottomBar.setVisibility(View.VISIBLE);
        }
        else
        {
            this.bottomBar.setVisibility(View.GONE);
        }
        // Loads only when curPath is non-empty and a fresh intent arrived; the dialog times out
        // after 5000 ms.
        if (intentObj.curPath != null && !"".equals(intentObj.curPath) && needLoad)
        {
            needLoad = false;
            // 显示当前文件的路径
            this.pathText.setText(intentObj.curPath);
            // 显示等待对话框，启动线程，执行加载数据过程
            Tool.mWatchProgressDialogTimeout = true;
            super.showProgressDialog("正在加载...", false, false, false, 5000l, "加载文件列表超时");
            new FileListLoader(this, intentObj.curPath).start(); // 启动线程，加载数据
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.FileListActivity;
    }
    
    /**
     * 将选择的文件发送给指定的会话
     */
    private void prepareSend()
    {
        // Chat and team chat share FileListBackTask. A secret chat first asks SecretFactory
        // whether sending is allowed; if not, message 2 goes to uiHandler instead of starting
        // FileListLoadTask. Any other lastActivity starts nothing.
        if (intentObj != null)
        {
            switch (intentObj.lastActivity)
            {
	            case UIPage.ChatActivity:
	            case UIPage.TeamChatActivity:
	                Tool.threadPool.execute(new FileListBackTask(this));
	                break; 
	            case UIPage.SecretChatActivity:
	            	if (!SecretFactory.getInstance().canSendSecretMsg(intentObj.secretPcId))
	                {
	                    uiHandler.sendEmptyMessage(2);
	                }
	                else
	                {
	                	Tool.threadPool.execute(new FileListLoadTask(this));
	                }
	                break;
            }
        }
    }
    
    /**
     * Adds fileSize over every selected file and formats the sum with Tool.convertByte; an empty
     * selection formats 0.
     */
    final String getTotalSizeText()
    {
        long totalSize = 0;
        for (String filePath : selectedFiles.keySet())
        {
            MyFile info = selectedFiles.get(filePath);
            totalSize += info.fileSize;
        }
        return Tool.convertByte(totalSize);
    }
    
    /**
     * 普通文件不生成缩略图
     */
    private String getThumbnailPath(String filePath)
    {
        return "";
    }
    
    /**
     * 将选择的文件作为聊天消息入库发送
     * @param lastActivity 发起选择文件的界面，44为群聊
     */
    void sendChatFiles(int lastActivity)
    {
        // Builds one outgoing ChatMessage per selected file and leaves the selection in place.
        ChatMessage chatMessage;
        for (String filePath : selectedFiles.keySet())
        {
            MyFile file = selectedFiles.get(filePath);
            chatMessage = new ChatMessage();
            chatMessage.chatKey = this.intentObj.chatKey;
            chatMessage.content = "[文件]";
            chatMessage.fileSentSize = 0;
            chatMessage.title = file.fileName;
            chatMessage.fileSize = file.fileSize;
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.msgType = 5;
            chatMessage.path = file.filePath;
            chatMessage.read = 1;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = Attribute.USER.id_user;
            chatMessage.thumnailPath = null;
            // Clock milliseconds plus a random 0 to 9999, e.g. a clock of 1000000 plus 4321 gives
            // 1004321, so files sent in the same millisecond usually get different ids.
            chatMessage.transferId = System.currentTimeMillis() + (int) (Math.random() * 10000.0);
            if (lastActivity == UIPage.TeamChatActivity)
            {
                chatMessage.isTeamChat = true;
            }
            // Registered as transferring before the message is queued to DbService.
            ChatFactory.getInstance().mTransferingIds.add(chatMessage.transferId);
            Message message = Message.obtain();
            message.what = MessageType.SAVE_TEXT_MSG;
            message.arg1 = 2;
            message.obj = chatMessage;
            DbService.self.handler.sendMessage(message);
        }
    }
    
    final void sendSecretFiles()
    {
        // Like sendChatFiles, but the sender is the secret computer's logged-in user and
        // transferId comes from Contacter.sendFileTransferRequest instead of the clock. It relies
        // on secretComputer having been resolved in onResume.
        ChatMessage chatMessage;
        for (String filePath : selectedFiles.keySet())
        {
            MyFile file = selectedFiles.get(filePath);
            chatMessage = new ChatMessage();
            chatMessage.chatKey = this.intentObj.chatKey;
            chatMessage.content = "[文件]";
            chatMessage.fileSentSize = 0;
            chatMessage.fileSize = file.fileSize;
            chatMessage.msgID = -1;
            chatMessage.msgState = 1;
            chatMessage.msgType = 5;
            chatMessage.path = file.filePath;
            chatMessage.read = 1;
            chatMessage.secretPcId = this.secretComputer.pc_id;
            chatMessage.sendDate = System.currentTimeMillis();
            chatMessage.senderId = this.secretComputer.curLoginUserId;
            // getThumbnailPath always returns an empty string here, while chat messages carry
            // null.
            chatMessage.thumnailPath = this.getThumbnailPath(file.filePath);
            chatMessage.title = file.fileName;
            // Member ids are derived from chatKey together with the current secret user id; their
            // count and array go into the transfer request.
            int[] membersId = Tool.StringToIntArray(intentObj.chatKey, this.secretComputer.curLoginUserId);
            int friendId = 1;
            //获取服务端服务IP和端口
            String[] sp = Tool.transferFilesByWanIpSecretPC(this.secretComputer.pc_id, friendId);
            // sp[0] and sp[1] are passed as strings; sp[2] is parsed as the port, and an empty
            // value becomes 0.
            chatMessage.transferId = Contacter.sendFileTransferRequest(this.secretComputer.curLoginUserId, file.filePath, 
            		1, 0,
            		membersId.length, membersId, this.secretComputer.pc_id
            		, sp[0], sp[1], TextUtils.isEmpty(sp[2])?0:Integer.parseInt(sp[2]));
            // Secret transfers are tracked as pcId_transferId, so ids from different secret
            // computers stay apart.
            SecretFactory.getInstance().mTransferingIds.add(this.secretComputer.pc_id + "_" + chatMessage.transferId);
            LogUtil.logInfo("FileListActivity", "thumnailPath=" + chatMessage.thumnailPath);
            LogUtil.logInfo("FileListActivity", "发送私密文件[" + file.fileName + "," + chatMessage.transferId + "]");
            Message message = Message.obtain();
            message.what = MessageType.SAVE_TEXT_MSG;
            message.arg1 = 2;
            message.obj = chatMessage;
            DbService.self.handler.sendMessage(message);
        }
    }
}
