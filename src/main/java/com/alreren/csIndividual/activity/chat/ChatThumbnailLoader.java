/*
 * Builds a chat thumbnail from thumbnailUrl through AlbumHelper and stores its path on the
 * message. It then sends that same message object to the activity handler as
 * SHOW_SPECIFY_THUMBNAIL and to the DbService handler as
 * UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL. When no path comes back, nothing is changed or sent.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;
import com.alreren.csIndividual.tool.service.db.DbService;

/*
*手机或相机图片发送：生成对应的缩略图
 */
class ChatThumbnailLoader implements Runnable {

    final ChatActivity activity;
    private final String thumbnailUrl;
    private final ChatMessage message;

    ChatThumbnailLoader(final ChatActivity activity, final String thumbnailUrl, final ChatMessage message) {
        this.activity = activity;
        this.thumbnailUrl = thumbnailUrl;
        this.message = message;

    }

    @Override
    public void run() {
        String thumbnailPath = AlbumHelper.getInstance(ChatActivity.self)
                .createChatThumbnail(thumbnailUrl);
        if (thumbnailPath != null) {
            // Set before either message goes out, since both receivers get this same object and
            // read the path from it.
            message.thumnailPath = thumbnailPath;
            // 通知更新消息列表中的缩略图信息。
            Message msg = Message.obtain();
            msg.what = ChatActivity.HandlerMessage.SHOW_SPECIFY_THUMBNAIL;
            msg.obj = message;
            activity.handler.sendMessage(msg);
            // 更新缩略图地址到db服务中
            msg = Message.obtain();
            msg.what = MessageType.UPDATE_SPECIFY_PLATFORM_TRANSFER_THUMBNAIL;
            msg.obj = message;
            DbService.self.handler.sendMessage(msg);
        }
    }
}
