/*
 * Backs the secret contact list: each row shows a contact's name, signature and an avatar that
 * loadFaceImage chooses. If the heart-shaped face file exists on disk, it is drawn in color when
 * the online lookup reports state 0 and in greyscale otherwise. If the file is missing, a download
 * is started through FaceLoadingListener and FaceSaveTask, and a placeholder chosen by sex and
 * online state is shown meanwhile. The shared mDownLoadingFace set keeps the same face URL from
 * being requested twice at once.
 */
package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.LinkedList;

class SecretContactAdapter extends MyBaseAdapter{
    /**
     * The list is held by reference, and getCount and getItem read it directly; setContacts only
     * swaps the reference.
     */
    LinkedList<Contact> contacts;
    Context context;
    ViewSecretContactList secretContactList;

    public SecretContactAdapter(ViewSecretContactList secretContactList, Context context,LinkedList alist){
        this.secretContactList =secretContactList;
        this.context = context;
        this.contacts = alist;
    }

    /**
     * Chooses the avatar for one row. createorSuc stays true only when face_url is set,
     * diskFacePath is non-empty and the heart file exists on disk. Every other case falls through
     * to a placeholder.
     */
    private void loadFaceImage(Contact c, ImageView avatarView) {
        //查找在线信息
        Contacter.OnlineInfo contactOnlineInfo = secretContactList.mSecretComputer.getSpecifyContactOnlineState(c.id_user);
        boolean isRouteReachable = false;
        // Only onLineState 0 counts as reachable; a null lookup result is treated as offline.
        if(contactOnlineInfo!=null && contactOnlineInfo.onLineState==0)
            isRouteReachable=true;

        TraceLogger.logInfo("ViewSecretContactList", "显示1[" + c.getShowNickName() + "]头像contact.face_url = " + c.face_url);
        //显示头像
        boolean createorSuc=true;
        if (!TextUtils.isEmpty(c.face_url)) {
            if (!TextUtils.isEmpty(c.diskFacePath) && c.secretDiskFaceThumbnailPath!=null &&
                    new File(c.secretDiskFaceThumbnailPath).exists()) { //磁盘上心形头像存在，直接加载
                createorSuc = true;
                TraceLogger.logInfo("ViewSecretContactList", "私密模块中已存在私密好友心形头像，加载之。显示contact.secretDiskFaceThumbnailPath=" + c.secretDiskFaceThumbnailPath);
            } else { //磁盘上心形头像不存在
                TraceLogger.logInfo("ViewSecretContactList", "私密模块中不存在私密好友心形头像，正从服务器中下载……。contact.secretDiskFaceThumbnailPath = " + c.secretDiskFaceThumbnailPath);
                //判断是否正在下载，如果正在下载则不进行下载
                if(!ChatFactory.getInstance().mDownLoadingFace.contains(c.face_url)){
                    ChatFactory.getInstance().mDownLoadingFace.add(c.face_url);
                    //进行下载
                    String path = "http://" + Attribute.PLATFORM_SERVER_IP + ":" + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + c.face_url;
                    //此处需要从其他渠道获得目标contact
                    Contact realContact = ChatFactory.getInstance().getContactByUserName(c.user_name);
                    if(realContact!=null)
                        ImageLoader.getInstance().loadImage(path,secretContactList.downloadImageOptions, new FaceLoadingListener(this, realContact));
                    else
                        ChatFactory.getInstance().mDownLoadingFace.remove(c.face_url);
                }
                createorSuc = false;
            }
        } else { //face_url为空的情况下
            createorSuc=false;
        }

        if (createorSuc) {//磁盘上心形头像存在，直接加载之
            if (isRouteReachable){
                //获得心形头像图片
                Bitmap bmp = BitmapDecoder.decodeSampledBitmap(c.secretDiskFaceThumbnailPath, Attribute.FACE_IMAGE_MAX_WH, Attribute.FACE_IMAGE_MAX_WH);
                if (bmp!=null){
                    avatarView.setImageBitmap(bmp);
                }else {
                    TraceLogger.logInfo("ViewSecretContactList", (bmp!=null) + "<----私密模块中存在图片，但是加载失败！");
                    if (c.sex!=null&&"MALE".equalsIgnoreCase(c.sex)) {
                        avatarView.setImageResource(R.drawable.list_item_male_secret_face_online);
                    } else
                        avatarView.setImageResource(R.drawable.list_item_female_secret_face_online);
                }
            }else{
                //获得心形头像图片，离线时显示为灰色
                Drawable drawable = Drawable.createFromPath(c.secretDiskFaceThumbnailPath);
                if (drawable!=null) {
                    drawable.mutate();
                    android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
                    matrix.setSaturation(0);
                    drawable.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
                    avatarView.setImageDrawable(drawable);
                }
            }
        } else {
            if (isRouteReachable) { 			        //如果查找到了在线信息，表明该好友当前在线
                // Any sex other than MALE, including null, gets the female image.
                if (c.sex!=null&&"MALE".equalsIgnoreCase(c.sex)) {
                    avatarView.setImageResource(R.drawable.list_item_male_secret_face_online);
                } else
                    avatarView.setImageResource(R.drawable.list_item_female_secret_face_online);
            } else { 									//如果没有查找到在线信息，表明用户当前不在线
                if (c.sex!=null&&"MALE".equalsIgnoreCase(c.sex)) {
                    avatarView.setImageResource(R.drawable.list_item_male_secret_face);
                } else
                    avatarView.setImageResource(R.drawable.list_item_female_secret_face);
            }
        }
    }

    public void setContacts(LinkedList<Contact> alist) {
        this.contacts = alist;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused through the ContactViewHolder stored as the
        // view's tag.
        ContactViewHolder holder;
        Contact c = contacts.get(position);
        if (convertView == null) {
            holder = new ContactViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_contact, null);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.id);
            holder.signatureView = (TextView) convertView.findViewById(R.id.signature);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        if(c!=null){
            // A contact with no nickname or rename and empty-string disk paths is treated as new
            // and filled in from ChatFactory's copy with the same user_name. Null paths do not
            // match "".equals, so such contacts are not refilled.
            if (c.nickname==null&&c.rename==null && "".equals(c.diskFacePath) && "".equals(c.diskFaceThumbnailPath)) { //新人
                Contact c2 = ChatFactory.getInstance().getContactByUserName(c.user_name);
                TraceLogger.logInfo("ViewSecretContactList","显示私密好友信息0_"+c.user_name+"_(null==c?)="+(null==c2));
                if(c2!=null){
                    c.face_url =c2.face_url;
                    c.nickname = c2.nickname;
                    c.rename = c2.rename;
                    c.diskFacePath = c2.diskFacePath;
                    c.diskFaceThumbnailPath = c2.diskFaceThumbnailPath;
                    c.secretDiskFaceThumbnailPath = c2.secretDiskFaceThumbnailPath;
                }
            }
            TraceLogger.logInfo("ViewSecretContactList", "显示私密好友信息3_" + c.getShowNickName());
            // The avatar is set again on every bind, because a reused row's ImageView still shows
            // the previous contact's image until then.
            loadFaceImage(c, holder.avatarView);

            holder.nameView.setText(c.getShowNickName());
            holder.signatureView.setText(c.signature);
        }

        return convertView;
    }
}
