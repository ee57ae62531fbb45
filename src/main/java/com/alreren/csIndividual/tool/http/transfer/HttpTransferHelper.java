/*
 * Coordinates file downloads and uploads and routes their outcome to the database service and to
 * whichever screen shows the transfer. Downloads go through one shared DownloadManager with up to
 * three threads. Uploads are multipart POSTs through HttpUtils, and their handler is stored in
 * ChatFactory by transfer id. DownloadCallback and UploadCallback call the package-private
 * dispatch methods, which branch on purpose: chat transfers post a ChatMessage with the new state
 * to DbService.self.handler and then update the visible chat or transfer detail screen, while
 * avatar uploads report to ImageCutterActivity. getInstance must run first, as it sets the static
 * context and download manager that the other methods read.
 */
package com.alreren.csIndividual.tool.http.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.PlatformFileTransferDetailActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.contact.ImageCutterActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.http.JsonAnalyze;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.alreren.csIndividual.tool.service.transfer.DownloadInfo;
import com.alreren.csIndividual.tool.service.transfer.DownloadManager;
import com.alreren.csIndividual.tool.service.transfer.DownloadService;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class HttpTransferHelper {
    /**
     * Built once at class load from the platform server address and HTTP port in Attribute;
     * uploadFile adds a query string for avatar uploads.
     */
    private static final String uploadUrl = "http://"+ Attribute.PLATFORM_SERVER_IP +":"+Attribute.PLATFORM_HTTP_SERVER_PORT+"/cgi-bin/3c_home/upload_file";
    private static DownloadManager downloadManager;
    private static HttpTransferHelper instance;
    /**
     * Set by getInstance only while no context is held yet, and read by the page-visibility
     * checks.
     */
    static Context context;

    /**
     * Searches the visible ChatActivity or TeamChatActivity list for the first message with msgID
     * -1 and the given transferId, stopping at that entry. It returns clone() of that entry only
     * when its msgType is 2, 3 or 5, and null otherwise. pageId is an out-parameter: element 0 is
     * set to the page searched even when nothing matched, and stays untouched otherwise.
     */
    private ChatMessage findTransferChatMessage(long transferId, int[] pageId) {
        ChatMessage chatMessage = null;
        // Nothing is searched unless Tool.MyActivityIsTop(context) holds, so context must already
        // be set by getInstance.
        if (Tool.MyActivityIsTop(context))
        {
            if ((ChatActivity.self != null) && (UIPage.CURRENT_PAGE == UIPage.ChatActivity))
            {
                if ((ChatActivity.self.chatMessages != null) && (ChatActivity.self.chatMessages.size() > 0))
                {
                    TraceLogger.logInfo("HttpTransferHelper","##_getCurrentTransferMsg_transferId=" + transferId);
                    for (int i = 0; i < ChatActivity.self.chatMessages.size(); i++)
                    {
                        if ((-1L == ChatActivity.self.chatMessages.get(i).msgID) && (ChatActivity.self.chatMessages.get(i).transferId == transferId))
                        {
                            switch (ChatActivity.self.chatMessages.get(i).msgType)
                            {
                                case 2:
                                case 3:
                                case 5:
                                    chatMessage = (ChatMessage)ChatActivity.self.chatMessages.get(i).clone();
                                    break;
                                default:
                                    chatMessage = null;
                            }
                            // Only the first matching entry is considered; later entries with the
                            // same transferId are never checked.
                            break;
                        }
                    }
                }
                pageId[0] = UIPage.ChatActivity;
            }
            else if ((TeamChatActivity.self != null) && (UIPage.CURRENT_PAGE == UIPage.TeamChatActivity))
            {
                if ((TeamChatActivity.self.chatMessages != null) && (TeamChatActivity.self.chatMessages.size() > 0))
                {
                    TraceLogger.logInfo("HttpTransferHelper","##_getCurrentTransferMsg_transferId=" + transferId);
                    for (int i = 0; i < TeamChatActivity.self.chatMessages.size(); i++)
                    {
                        if ((-1L == TeamChatActivity.self.chatMessages.get(i).msgID) && (TeamChatActivity.self.chatMessages.get(i).transferId == transferId))
                        {
                            switch (TeamChatActivity.self.chatMessages.get(i).msgType)
                            {
                                case 2:
                                case 3:
                                case 5:
                                    chatMessage = (ChatMessage)TeamChatActivity.self.chatMessages.get(i).clone();
                                    break;
                                default:
                                    chatMessage = null;
                            }
                            break;
                        }
                    }
                }
                pageId[0] = UIPage.TeamChatActivity;
            }
        }
        return chatMessage;
    }

    private HttpTransferHelper(){
        TraceLogger.logInfo("HttpTransferHelper", "实例化_HttpTransferHelper");

    }

    /**
     * Purpose codes chosen by the caller of uploadFile or downloadTransferFile and carried back by
     * the callbacks to pick a branch in the dispatch methods. They must stay compile-time
     * constants because they are used as switch labels.
     */
    public class Purpose {
        /**
         * 通用的上传
         */
        public static final int PLATFORM_CHAT= 1;
        /**
         * 修改头像
         */
        public static final int MODIFY_FACE = 2;

    }

    /**
     * Sent in arg1 of MODIFY_FACE_FINISHED messages to ImageCutterActivity.
     */
    public class TransferState {
        /**
         * 成功的
         */
        public static final int SUCCEED= 1;
        /**
         * 失败的
         */
        public static final int FAILED = 2;

    }

    /**
     * Sent in arg1 of chat-screen update messages so the screen can tell uploads from downloads.
     */
    public class TransferType {
        /**
         * 上传的
         */
        public static final int UPLOAD= 1;
        /**
         * 下载的
         */
        public static final int DOWNLOAD= 2;

    }

    public static HttpTransferHelper getInstance(Context context){
        // The string literal is interned, so every call locks the same object, and only one
        // instance and one download manager are created.
        synchronized ("HttpTransferHelper") {
            // A context is stored only while none is held; after getInstance(a), a later
            // getInstance(b) still leaves a in place.
            if (HttpTransferHelper.context == null) {
                HttpTransferHelper.context = context;
            }
            if (instance == null) {
                instance = new HttpTransferHelper();
            }

            if (downloadManager == null) {
                downloadManager = DownloadService.getDownloadManager(HttpTransferHelper.context);
                downloadManager.setMaxDownloadThread(3);
            }
        }
        return instance;
    }


    /**
     * Returns null until getInstance has run once.
     */
    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * 修改头像时通知 ImageCutterActivity 上传失败
     */
    private void notifyUploadFailed(long transferId) {
        // The transfer id travels in the bundle and FAILED in arg1.
        Message msg = Message.obtain();
        msg.what = ImageCutterActivity.HandlerMessage.MODIFY_FACE_FINISHED;
        Bundle bundle = new Bundle();
        bundle.putLong("transferId", transferId);
        msg.arg1 = TransferState.FAILED;
        msg.setData(bundle);
        // The message is sent only while ImageCutterActivity is the current page; otherwise the
        // failure is not delivered anywhere.
        if (ImageCutterActivity.self != null
                && UIPage.CURRENT_PAGE == UIPage.ImageCutterActivity) {
            ImageCutterActivity.self.handler.sendMessage(msg);
        }
    }

    /**
     * 更新显示在聊天界面的消息的状态
     *
     * @param type         : 1. 上传, 2. 下载
     */
    private void updateChatMessageState(long transferId, int msgState,
                                        long fileSentSize, int type) {
        // One-element array that findTransferChatMessage fills with the page it searched.
        int[] pageId = new int[1];
        ChatMessage chatMessage = this.findTransferChatMessage(transferId, pageId);
        // State and size are set on the object returned by findTransferChatMessage, and that
        // object is what the screen's handler receives, with arg1 set to the transfer type.
        if (chatMessage != null) {
            TraceLogger.logInfo("HttpTransferHelper","##_查找消息对象1__ing_" + transferId);
            chatMessage.msgState = msgState;
            chatMessage.fileSentSize = fileSentSize;
            Message msg = Message.obtain();
            msg.obj = chatMessage;
            msg.arg1 = type;

            // A non-null result implies pageId[0] was set to one of these two pages, so no other
            // case can arise here.
            switch (pageId[0]) {
                case UIPage.ChatActivity:
                    msg.what = ChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
                    ChatActivity.self.handler.sendMessage(msg);
                    break;
                case UIPage.TeamChatActivity:
                    msg.what = TeamChatActivity.HandlerMessage.UPDATE_SPECIFY_TRANSFER_STATE;
                    TeamChatActivity.self.handler.sendMessage(msg);
                    break;
            }
        } else {
            // When no chat screen shows the transfer, the detail screen is tried instead. Here the
            // activity's own transferChatMessage is changed in place before being sent, unlike the
            // chat branch.
            if (this.isTransferDetailVisible(transferId)) {
                ChatMessage transferChatMessage = PlatformFileTransferDetailActivity.self.transferChatMessage;
                transferChatMessage.msgState = msgState;
                transferChatMessage.fileSentSize = fileSentSize;
                Message msg = Message.obtain();
                msg.what = PlatformFileTransferDetailActivity.HandlerMessage.UPDATE_PLATFORM_TRANSFER_STATE;
                msg.obj = transferChatMessage;
                PlatformFileTransferDetailActivity.self.handler
                        .sendMessage(msg);
            }
        }
    }

    /**
     * For chat uploads that were not canceled, derives the final state from the server's JSON: a
     * missing or empty uploaded path gives state 9, otherwise state 8 with serverFileUri set. A
     * fresh ChatMessage holding only the transfer fields goes to DbService.self.handler, then the
     * visible screen is updated with type 1.
     */
    private void onUploadFinished(long transferId, long fileSize,
                                  long fileSentSize, String jsonData) {
        if (!ChatFactory.getInstance().mCanceledTransferIds.contains(transferId)) {
            String uploadFilePath = JsonAnalyze.getInstance().parseUploadUrl(jsonData);
            TraceLogger.logInfo("HttpTransferHelper","上传路径返回值：" + uploadFilePath);

            Message msg = Message.obtain();
            msg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE;
            int msgState;
            ChatMessage chatMessage = new ChatMessage();
            // For example, if parseUploadUrl returns null the state is 9 and serverFileUri is left
            // unset.
            if ((null == uploadFilePath) || ("".equals(uploadFilePath)))
                msgState = 9;
            else {
                msgState = 8;
                chatMessage.serverFileUri = uploadFilePath;
            }
            chatMessage.transferId = transferId;
            chatMessage.fileSize = fileSize;
            chatMessage.fileSentSize = fileSentSize;
            chatMessage.msgState = msgState;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessage(msg);

            TraceLogger.logInfo("HttpTransferHelper","##_上传成功1更新_查找指定消息_" + transferId);
            updateChatMessageState(transferId, msgState, fileSentSize, 1);
        }
    }

    /**
     * Progress is reported only for chat uploads, as state 2. Avatar upload progress is dropped,
     * and so is any progress for a canceled transfer id.
     */
    void dispatchUploadProgress(long transferId, long fileSentSize, int purpose) {
        if (!ChatFactory.getInstance().mCanceledTransferIds
                .contains(transferId)) {
            switch (purpose) {
                case Purpose.PLATFORM_CHAT:
                    updateChatMessageState(transferId, 2,
                            fileSentSize, TransferType.UPLOAD);
                    break;
            }
        }
    }

    /**
     * Called from UploadCallback.onSuccess; a purpose outside the two codes does nothing. Avatar
     * results skip the canceled-id check.
     */
    final void dispatchUploadResult(long transferId, long fileSize,
                                    long fileSentSize, String jsonData, int purpose) {

        switch (purpose) {
            case Purpose.PLATFORM_CHAT:
                this.onUploadFinished(transferId, fileSize, fileSentSize, jsonData);
                break;
            case Purpose.MODIFY_FACE:
                this.handleUploadedPath(transferId, jsonData);
                break;
        }
    }

    /**
     * Parses the uploaded path from the server's JSON. A non-empty path is sent with SUCCEED and
     * the transfer id to ImageCutterActivity; anything else is reported as a failure.
     */
    private void handleUploadedPath(long transferId, String jsonData) {
        String uploadFilePath = JsonAnalyze.getInstance().parseUploadUrl(jsonData);
        TraceLogger.logInfo("HttpTransferHelper","上传路径返回值：" + uploadFilePath);

        if ((null != uploadFilePath) && (!("".equals(uploadFilePath)))) {
            Message msg = Message.obtain();
            msg.what = ImageCutterActivity.HandlerMessage.MODIFY_FACE_FINISHED;
            Bundle bundle = new Bundle();
            bundle.putLong("transferId", transferId);
            bundle.putString("uploadFilePath", uploadFilePath);
            msg.arg1 = TransferState.SUCCEED;
            msg.setData(bundle);
            // As with failures, success is delivered only while ImageCutterActivity is the current
            // page.
            if (ImageCutterActivity.self != null
                    && UIPage.CURRENT_PAGE == UIPage.ImageCutterActivity) {
                ImageCutterActivity.self.handler
                        .sendMessage(msg);
            }
        } else {
            // 修改头像时通知 ImageCutterActivity 上传失败
            this.notifyUploadFailed(transferId);
        }
    }

    /**
     * 判断指定文件传输是否正进行文件传输详情界面的传输 true:处理
     */
    private boolean isTransferDetailVisible(long transferId) {
        // True only when the app is on top, the detail page is current and its transferChatMessage
        // has this transferId. updateChatMessageState uses it as the fallback target.
        if (Tool.MyActivityIsTop(context)
                && PlatformFileTransferDetailActivity.self != null
                && UIPage.CURRENT_PAGE == UIPage.PlatformFileTransferDetailActivity
                && PlatformFileTransferDetailActivity.self.transferChatMessage != null
                && PlatformFileTransferDetailActivity.self.transferChatMessage.transferId == transferId)
            return true;
        else
            return false;
    }

    /**
     * Same persistence path as a finished upload, but always with state 9, and fileSize is not set
     * on the ChatMessage sent to DbService.
     */
    private void onUploadFailed(long transferId, long fileSentSize) {
        if (!ChatFactory.getInstance().mCanceledTransferIds.contains(transferId)) {
            Message msg = Message.obtain();
            msg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE;
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.transferId = transferId;
            chatMessage.fileSentSize = fileSentSize;
            chatMessage.msgState = 9;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessage(msg);

            updateChatMessageState(transferId, 9,
                    fileSentSize, TransferType.UPLOAD);
        }
    }

    /**
     * Called from UploadCallback.onFailure with the last sent count, which is -1 when no progress
     * with a positive total was recorded.
     */
    final void dispatchUploadFailure(long transferId, long fileSentSize, int purpose) {
        switch (purpose) {
            case Purpose.PLATFORM_CHAT:
                this.onUploadFailed(transferId, fileSentSize);
                break;
            case Purpose.MODIFY_FACE:
                notifyUploadFailed(transferId);
                break;
        }
    }

    /**
     * Only chat downloads report progress, as state 4; canceled transfer ids are skipped.
     */
    final void dispatchDownloadProgress(long transferId, long fileSentSize, int purpose) {
        if (!ChatFactory.getInstance().mCanceledTransferIds
                .contains(transferId)) {
            switch (purpose) {
                case Purpose.PLATFORM_CHAT:
                    updateChatMessageState(transferId, 4,
                            fileSentSize, TransferType.DOWNLOAD);
                    break;
            }
        }

    }

    /**
     * Only chat downloads are handled; for any other purpose a failure is not reported.
     */
    final void dispatchDownloadFailure(long transferId, long fileSentSize, int purpose) {
        switch (purpose) {
            case Purpose.PLATFORM_CHAT:
                this.onDownloadFailed(transferId, fileSentSize);
                break;
        }
    }

    /**
     * Same purpose filtering as dispatchDownloadFailure; fileSentSize is the last progress count
     * from DownloadCallback.
     */
    final void dispatchDownloadCompleted(long transferId, long fileSentSize, int purpose) {
        switch (purpose) {
            case Purpose.PLATFORM_CHAT:
                this.onDownloadCompleted(transferId, fileSentSize);
                break;
        }
    }

    /**
     * Marks a chat download as state 9 both in DbService and on the visible screen, unless the
     * transfer id was canceled.
     */
    private void onDownloadFailed(long transferId, long fileSentSize) {
        if (!ChatFactory.getInstance().mCanceledTransferIds.contains(transferId)) {
            Message msg = Message.obtain();
            msg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE;
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.transferId = transferId;
            chatMessage.fileSentSize = fileSentSize;
            chatMessage.msgState = 9;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessage(msg);

            updateChatMessageState(transferId, 9,
                    fileSentSize, TransferType.DOWNLOAD);
        }
    }

    /**
     * Marks a finished chat download as state 6 in DbService and on the visible screen, unless it
     * was canceled.
     */
    private void onDownloadCompleted(long transferId, long fileSentSize) {
        if (!ChatFactory.getInstance().mCanceledTransferIds
                .contains(transferId)) {
            Message msg = Message.obtain();
            msg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_STATE;
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.transferId = transferId;
            chatMessage.fileSentSize = fileSentSize;
            chatMessage.msgState = 6;
            msg.obj = chatMessage;
            DbService.self.handler.sendMessage(msg);

        TraceLogger.logInfo("HttpTransferHelper","##_更新_查找指定消息");
            updateChatMessageState(transferId, 6,
                    fileSentSize, TransferType.DOWNLOAD);
        }
    }

    /**
     * Starts a download tracked by transferId and returns the DownloadInfo from the manager. It
     * returns null when serverFilePath is null, when localFilePath is null or empty, or when
     * startDownload throws DbException.
     */
    public DownloadInfo downloadTransferFile(long transferId,
                                             String serverFilePath, String localFilePath, int purpose) {
        DownloadInfo downloadTransferFile = null;
        if (serverFilePath != null) {
            if (localFilePath != null && !"".equals(localFilePath)) {
                try {
                    File file = new File(localFilePath);
                    // Any existing file at the target path is deleted first, so the download
                    // writes a new file.
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    TraceLogger.logInfo("HttpTransferHelper","file.getAbsolutePath() = " + file.getAbsolutePath());
                    // The parent directory is created if missing so the manager can write into it.
                    File dirFile = new File(file.getParent());
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                        dirFile.setWritable(true);
                    }

                    // The callback ties progress and results back to this helper under transferId
                    // and purpose.
                    DownloadCallback callback = new DownloadCallback(this,
                            transferId, serverFilePath, purpose);
                    downloadTransferFile = this.downloadManager.startDownload(
                            serverFilePath, file.getName(), localFilePath,
                            true, false, callback);

                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        }
        return downloadTransferFile;
    }

    /**
     * Same steps as downloadTransferFile, but FileDownloadCallback reports to BaseActivity.self
     * instead of to the dispatch methods, so no transfer state is updated.
     */
    public DownloadInfo downloadToFile(String serverFilePath, String localFilePath, int purpose) {
        DownloadInfo downloadTransferFile = null;
        if (serverFilePath != null) {
            if (localFilePath != null && !"".equals(localFilePath)) {
                try {
                    File file = new File(localFilePath);
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    TraceLogger.logInfo("HttpTransferHelper","file.getAbsolutePath() = " + file.getAbsolutePath());
                    File dirFile = new File(file.getParent());
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                        dirFile.setWritable(true);
                    }

                    FileDownloadCallback callback = new FileDownloadCallback(this, file);
                    downloadTransferFile = this.downloadManager.startDownload(serverFilePath, file.getName(), localFilePath, true, false, callback);

                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        }
        return downloadTransferFile;
    }

    /**
     * 上传文件到服务器
     *
     * @param requestTransferFileUrl
     *            要上传的本地文件路径
     * @param purpose
     *            上传目的
     */
    public void uploadFile(long transferId, String requestTransferFileUrl, int purpose) {
        TraceLogger.logInfo("HttpTransferHelper","上传文件保存目录=" + uploadUrl);
        // If the local file is missing the call does nothing, and no failure is dispatched.
        if (Tool.isFileExist(requestTransferFileUrl)) {
            RequestParams params = new RequestParams();
            File file = new File(requestTransferFileUrl);
            // The file goes as a multipart body part named "file".
            params.addBodyParameter("file", file);

            HttpUtils http = new HttpUtils();
            http.configRequestThreadPoolSize(3);
            String url = uploadUrl;
            // Avatar uploads add type=face_img to the query string; both purposes share the same
            // base URL.
            if (purpose == Purpose.MODIFY_FACE) {
                url += "?type=face_img";
                TraceLogger.logInfo("HttpTransferHelper","修改头像URL=" + url);
            }
            UploadCallback callback = new UploadCallback(this, transferId,
                    requestTransferFileUrl, purpose);
            HttpHandler handler = http.send(HttpRequest.HttpMethod.POST, url,
                    params, callback);
            // The handler is stored under transferId in ChatFactory's currentUploadInfo so other
            // code can reach the running upload.
            if (handler != null)
                ChatFactory.getInstance().currentUploadInfo
                        .put(transferId, handler);
        }
    }

}
