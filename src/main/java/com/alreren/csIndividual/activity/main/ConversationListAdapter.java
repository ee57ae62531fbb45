package com.alreren.csIndividual.activity.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg3;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg4;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg5;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg6;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg7;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg8;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg9;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.bean.secret.ViewSecretConversationImg;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.util.Date;
import java.util.List;

/** 短消息列表项适配器 */
class ConversationListAdapter extends MyBaseAdapter {

    public ConversationListAdapter(MessageFragment fragment, Context context, List conversations) {

        this.fragment = fragment;
        this.context = context;
        this.conversations = conversations;
        inflater = LayoutInflater.from(this.context);

        if (displayOptions == null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false).cacheOnDisk(false)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .decodingOptions(bitmapOptions).build();
        }

    }
    final MessageFragment fragment;

    Context context;
    List<Conversation> conversations;
    LayoutInflater inflater = null;
    DisplayImageOptions displayOptions;


    /**
     * 按API的说明，已知图片，在Html文本中使用本地图片
     */
    private final Html.ImageGetter imageGetter = new ResourceImageGetter(this);


    /** 显示平台会话消息 图片，头像 */
    private void setPlatformFriendFace(Conversation conversation,
            ViewRoundAngleImageView headImage) {
        Contact contact = ChatFactory.getInstance().getContactById(conversation.friendId);
        boolean findCacheFace = false;
        if(contact != null){

            int genderInt = 1;  // 1 表示男  0表示女
            if(contact.sex != null && "FEMALE".equals(contact.sex)){
                genderInt = 0;
            }

            if (!TextUtils.isEmpty(contact.face_url)) {
                String localPath = Tool.getRoundHeadFacePath(contact.face_url);
                if (!TextUtils.isEmpty(contact.diskFacePath) && !TextUtils.isEmpty(localPath)
                        && new File(localPath).exists()) {// 本地存在圆角图片
                    TraceLogger.logInfo("MessageFragment","会话列表中单个平台好友的圆角头像在本地手机上存在，它的的URL:" + localPath);
                    Bitmap faceImage = BitmapDecoder.decodeScaledBitmap(localPath,
                            Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
                    if (faceImage != null) {
                        headImage.setImageBitmap(faceImage);
                        findCacheFace =true;
                    }
                    TraceLogger.logInfo("MessageFragment",((faceImage==null)?false:true)+"<----会话列表中单个平台好友存在圆角图片，判断是否加载成功！------>hasCustomFace = "+findCacheFace);
                } else {// 不存在，从服务器下载
                    TraceLogger.logInfo("MessageFragment","会话列表中单个平台好友的圆角头像在本地手机上不存在，正从服务器上下载……");
                    if (!ChatFactory.getInstance().mDownLoadingFace.contains(contact.face_url)) {
                        ChatFactory.getInstance().mDownLoadingFace.add(contact.face_url);
                        String urlString = "http://" + Attribute.PLATFORM_SERVER_IP + ":" +
                                Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + contact.face_url;
                        Tool.mImageLoader.loadImage(urlString, displayOptions,
                                new ConversationFaceListener(this,conversation));
                    }
                }
            }

            if (!findCacheFace) {
                if(genderInt==0){
                    headImage.setImageResource(R.drawable.icon_girl);
                } else {
                    headImage.setImageResource(R.drawable.icon_boy);
                }
            }

        }

    }


    /** 显示会话消息头像 */
    private void showConversationImage(Conversation conversation,
            ViewRoundAngleImageView headImage,
            ViewSecretConversationImg secretConversationImg,
            ViewPlatformConversationImg3 platformConversationImg3,
            ViewPlatformConversationImg4 platformConversationImg4,
            ViewPlatformConversationImg5 platformConversationImg5,
            ViewPlatformConversationImg6 platformConversationImg6,
            ViewPlatformConversationImg7 platformConversationImg7,
            ViewPlatformConversationImg8 platformConversationImg8,
            ViewPlatformConversationImg9 platformConversationImg9) {
        TraceLogger.logInfo("MessageFragment","conversation.friendId = "+conversation.friendId+"|content="+conversation.chatMessage.content);

        if ("0".equals(conversation.chatKey.subSequence(0, 1))) {
            headImage.setImageResource(R.drawable.icon_team_chat_set);
            headImage.setVisibility(View.VISIBLE);
            secretConversationImg.setVisibility(View.GONE);
            platformConversationImg3.setVisibility(View.GONE);
            platformConversationImg4.setVisibility(View.GONE);
            platformConversationImg5.setVisibility(View.GONE);
            platformConversationImg6.setVisibility(View.GONE);
            platformConversationImg7.setVisibility(View.GONE);
            platformConversationImg8.setVisibility(View.GONE);
            platformConversationImg9.setVisibility(View.GONE);
        }else if(conversation.friendId!=-1){
            if(!("".equals(conversation.secretPcId))){//密信会话
                Contact secretFriend = SecretFactory.getInstance().getSecretFriend(conversation.secretPcId, conversation.friendId);
                setContactFace(secretFriend, headImage);
            }else{//平台会话
                setPlatformFriendFace(conversation,headImage);
            }
            headImage.setVisibility(View.VISIBLE);
            secretConversationImg.setVisibility(View.GONE);
            platformConversationImg3.setVisibility(View.GONE);
            platformConversationImg4.setVisibility(View.GONE);
            platformConversationImg5.setVisibility(View.GONE);
            platformConversationImg6.setVisibility(View.GONE);
            platformConversationImg7.setVisibility(View.GONE);
            platformConversationImg8.setVisibility(View.GONE);
            platformConversationImg9.setVisibility(View.GONE);
        } else if (MainActivity.self.conversationFace.get(conversation.id) != null &&
                !MainActivity.self.conversationFace.get(conversation.id).isRecycled()) {
            headImage.setImageBitmap(MainActivity.self.conversationFace.get(conversation.id));
            headImage.setVisibility(View.VISIBLE);
            secretConversationImg.setVisibility(View.GONE);
            platformConversationImg3.setVisibility(View.GONE);
            platformConversationImg4.setVisibility(View.GONE);
            platformConversationImg5.setVisibility(View.GONE);
            platformConversationImg6.setVisibility(View.GONE);
            platformConversationImg7.setVisibility(View.GONE);
            platformConversationImg8.setVisibility(View.GONE);
            platformConversationImg9.setVisibility(View.GONE);
        } else if(conversation.secretPcId!=null&&!"".equals(conversation.secretPcId)){
            secretConversationImg.setConversation(conversation);
            secretConversationImg.setVisibility(View.VISIBLE);
            headImage.setVisibility(View.GONE);
            platformConversationImg3.setVisibility(View.GONE);
            platformConversationImg4.setVisibility(View.GONE);
            platformConversationImg5.setVisibility(View.GONE);
            platformConversationImg6.setVisibility(View.GONE);
            platformConversationImg7.setVisibility(View.GONE);
            platformConversationImg8.setVisibility(View.GONE);
            platformConversationImg9.setVisibility(View.GONE);
        } else{
            secretConversationImg.setVisibility(View.GONE);
            if(conversation.chatKeyArray.length==3){
                platformConversationImg3.setConversation(conversation);
                platformConversationImg3.setVisibility(View.VISIBLE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.GONE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length==4){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setConversation(conversation);
                platformConversationImg4.setVisibility(View.VISIBLE);
                platformConversationImg5.setVisibility(View.GONE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length==5){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.VISIBLE);
                platformConversationImg5.setConversation(conversation);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length==6){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.GONE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg6.setConversation(conversation);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length==7){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.GONE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg7.setConversation(conversation);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length==8){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.VISIBLE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg8.setConversation(conversation);
                platformConversationImg9.setVisibility(View.GONE);
                headImage.setVisibility(View.GONE);
            } else if(conversation.chatKeyArray.length>=9){
                platformConversationImg3.setVisibility(View.GONE);
                platformConversationImg4.setVisibility(View.GONE);
                platformConversationImg5.setVisibility(View.VISIBLE);
                platformConversationImg6.setVisibility(View.GONE);
                platformConversationImg7.setVisibility(View.GONE);
                platformConversationImg8.setVisibility(View.GONE);
                platformConversationImg9.setVisibility(View.GONE);
                platformConversationImg9.setConversation(conversation);
                headImage.setVisibility(View.GONE);
            } else{
                headImage.setImageResource(R.drawable.icon_message_default);
                headImage.setVisibility(View.VISIBLE);
            }
        }

    }



    private void setContactFace(Contact secretFriend,
            ViewRoundAngleImageView imageView) {
        if (secretFriend != null) {
            SecretComputer contacter = SecretFactory.getInstance()
                    .getSpecifySecretComputer(secretFriend.secretPcId, null);
            boolean onlineState = false;
            Contacter.OnlineInfo isOnline = contacter.getSpecifyContactOnlineState(secretFriend.id_user);
            if(isOnline != null && isOnline.onLineState == 0){
                onlineState = true;
            }
            // 如果本地手机上与该用户对应的圆角头像图片文件存在，就直接显示
            boolean isFaceUrlNotEmpty = false;
            if (secretFriend.face_url != null && !"".equals(secretFriend.face_url)
                    && secretFriend.diskFacePath != null && !"".equals(secretFriend.diskFacePath)
                    && secretFriend.secretDiskFaceThumbnailPath != null
                    && new File(secretFriend.secretDiskFaceThumbnailPath).exists()) {
                isFaceUrlNotEmpty = true;
            }

            if (isFaceUrlNotEmpty) {

                if (onlineState) {
                    imageView.setImageURI(Uri.parse(secretFriend.secretDiskFaceThumbnailPath));
                } else {
                    // 将头像位图转换成黑白
                    Drawable faceDrawable = null;
                    faceDrawable = Drawable.createFromPath(
                            secretFriend.secretDiskFaceThumbnailPath);
                    if (faceDrawable != null) {
                        faceDrawable.mutate();
                        // 形成黑白滤镜
                        ColorMatrix colorMatrix = new ColorMatrix();
                        colorMatrix.setSaturation(0);
                        ColorFilter colorFilter = new ColorMatrixColorFilter(
                                colorMatrix);
                        faceDrawable.setColorFilter(colorFilter);
                        imageView.setImageDrawable(faceDrawable);
                    }
                }

            } else {
                if (onlineState) {
                    if (secretFriend.sex != null
                            && "MALE".equalsIgnoreCase(secretFriend.sex)) {
                        imageView
                                .setImageResource(R.drawable.icon_secret_user_male);
                    } else {
                        imageView
                                .setImageResource(R.drawable.icon_secret_user_female);
                    }
                } else {
                    if (secretFriend.sex != null
                            && "MALE".equalsIgnoreCase(secretFriend.sex)) {
                        imageView
                                .setImageResource(R.drawable.icon_secret_user_male_gray);
                    } else {
                        imageView
                                .setImageResource(R.drawable.icon_secret_user_female_gray);
                    }
                }
            }
        } else {
            imageView.setImageResource(R.drawable.userhead_unkownuser);
        }

    }

    public void setConversations(List<Conversation> items) {
        this.conversations = items;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Conversation conversation = conversations.get(position);

        ConversationViewHolder holder = null;

        if (convertView == null) {
            TraceLogger.logInfo("MessageFragment","convertView对象为空inflater.inflate加载新对象");
            convertView = inflater.inflate(R.layout.contact_listview_item, null);
            holder = new ConversationViewHolder();
            holder.headImage = (ViewRoundAngleImageView) convertView.findViewById(R.id.headImage);
            holder.secretImage = (ViewSecretConversationImg) convertView.findViewById(R.id.secret_conversation_img);
            holder.platformImage3 = (ViewPlatformConversationImg3) convertView.findViewById(R.id.platform_conversation_img3);
            holder.platformImage4 = (ViewPlatformConversationImg4) convertView.findViewById(R.id.platform_conversation_img4);
            holder.platformImage5 = (ViewPlatformConversationImg5) convertView.findViewById(R.id.platform_conversation_img5);
            holder.platformImage6 = (ViewPlatformConversationImg6) convertView.findViewById(R.id.platform_conversation_img6);
            holder.platformImage7 = (ViewPlatformConversationImg7) convertView.findViewById(R.id.platform_conversation_img7);
            holder.platformImage8 = (ViewPlatformConversationImg8) convertView.findViewById(R.id.platform_conversation_img8);
            holder.platformImage9 = (ViewPlatformConversationImg9) convertView.findViewById(R.id.platform_conversation_img9);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.timeView = (TextView) convertView.findViewById(R.id.nameLayout);
            holder.messageView = (TextView) convertView.findViewById(R.id.date);
            holder.badgeView = (TextView) convertView.findViewById(R.id.badgeView);

            convertView.setTag(holder);
        } else {
            TraceLogger.logInfo("MessageFragment","convertView对象已存在！");
            holder = (ConversationViewHolder) convertView.getTag();
        }

        showConversationImage(conversation, holder.headImage, holder.secretImage,
                holder.platformImage3, holder.platformImage4, holder.platformImage5,
                holder.platformImage6, holder.platformImage7, holder.platformImage8,
                holder.platformImage9);

        if (conversation.unReadCount > 0) {
            holder.nameView.setVisibility(View.VISIBLE);
            if (conversation.unReadCount > 99) {
                holder.nameView.setText("99+");
            } else {
                holder.nameView
                        .setText(Integer.toString(conversation.unReadCount));
            }
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        // 会话名称
        if("0".equals(conversation.chatKey.subSequence(0, 1))){
            holder.timeView.setText("Acme团队");
        }else {
            if (!TextUtils.isEmpty(conversation.name)) {
                holder.timeView.setText(conversation.name);
            } else {
                holder.timeView.setText(conversation.title);
            }
        }

        // 消息发送时间
        Date date = new Date(conversation.chatMessage.sendDate);

        if (date.getDate() == this.fragment.lastRefreshTime.getDate() && date.getMonth() == this.fragment.lastRefreshTime.getMonth()) {
            holder.messageView.setText(Attribute.SDF_HM.format(date));
        } else {
            holder.messageView.setText(Attribute.SDF_YMD_MSG.format(date));
        }
        // 在TextView中显示会话的简单信息（含Html中的本地图片）
        holder.badgeView.setText(Html.fromHtml(conversation.chatMessage.imageText,imageGetter, null));

        return convertView;
    }
}
