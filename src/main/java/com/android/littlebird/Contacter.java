/*
 * Declares the Java side of the native "chatClient" library: every method of Contacter is a static
 * native call, and the nested classes are public-field holders that callers create and pass to
 * calls such as recvChatMsg, recvOnlineState or getCommandType. The library loads in the static
 * initializer, so it is linked before the first native method runs. Each call returns an int or
 * long status, and larger payloads travel through the holder objects or through arrays the caller
 * allocates. The only Java logic is the display-name fallback in Contact and the field defaults on
 * OnlineInfo and TransferState.
 */
package com.android.littlebird;

import java.io.Serializable;

/**
 * 
 * 和联系人相关的逻辑操作
 * 
 */
public class Contacter {

    /** 登录设备：Android */
    public static final int LOGIN_DEVICE_ANDROID = 0x01;

    static {
        // Runs once, when the class is first initialised, so no native method below can be reached
        // before the library is linked. If the library is missing, the UnsatisfiedLinkError
        // escapes the initializer, and later uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("chatClient");
    }

    public static native int isNetworkAlive(boolean flag);

    public static native int setSockProperty(int timerType);

    public static native int clearCommandList();

    public static native int getNewUserId();

    public static native void printLogSwitch(boolean flag);

    public static native int getOnlineUserNum();

    public static native int getGroupNum();

    public static native int recvGroupInfoByIndex(int index,
            Contacter.ContactGroup dataGroup);

    public static native int recvUserInfoByIndex(int index, Contacter.Contact contact);

    public static native int getReceiveNum();

    /**
     * Java arrays are passed by reference, so userIDArray must already be allocated by the caller
     * and be large enough for whatever the native side stores in it. The int result is the only
     * other way back.
     */
    public static native int recvAckShareScreenMsg(int[] userIDArray);

    public static native int sendAckShareScreenMsg(int userID,
            int ackShareScreenMsg, String pcId);

    /**
     * A native method can return only one int, so any further values can come back only through
     * birthdayAndAge. The caller therefore allocates that array before the call.
     */
    public static native int uint32ToBirthdayAndAge(int uint32,
            int[] birthdayAndAge);

    public static native int birthdayToUint32(int year, int month, int day);

    public static native int sendShareScreenMsg(int mainUserID, int[] userIDs,
            int screenPort, int myUserID, String pcId);

    public static native int setLogonServerInfo(String serverAddress,
            int serverPort, int taskType, String pcId);

    public static native int setServerPort(int serverPort, int protocolType,
            String pcId);

    public static native int changeUserInfo(String userName,
            String userRealName, String email, String mobileNum,
            String signature, int userSex, String jobTitle);

    /**
     * 方法sendUserMsg 描述:给用户发送聊天信息(只支持文字消息)
     * 
     * @param recvUserIDArray
     *            消息接收用户列表
     * @param message
     *            发送消息内容
     * @param str
     *            设备类型(如：Phone512101Bk01)
     * */
    public native static int sendUserMsg(int userID, int[] recvUserIDArray, String message, String str);

    /**
     * 方法sendFileTransferRequest 描述:传文件(包括：文件、图片、录音)
     * 
     * @param natstID
     *            发送者ID
     * @param strfilepath
     *            文件路径
     * @param miFileType
     *            文件类型
     * @param miGifCount
     *            语音时长
     * @param serverFileSize
     *            文件大小
     * @param userIDArray
     *            接收者Id列表
     * @param fileName
     *            文件名
     * @param sendTime
     *            发送时间
     * @param flag
     *            标识（属于哪个窗口类）1.属于聊天 2.部署
     * */
    public native static long sendFileTransferRequest(int natstID,
            String strfilepath, int miFileType, int miGifCount,
            int serverFileSize, int[] userIDArray, String fileName,
            String sendTime, String flag, int msgId);

    /**
     * 方法sendAckAudioMsg 描述:应答 录音、拨打电话/发送消息是否有空
     * 
     * @param userID
     *            录音、拨打电话/发送消息的用户编号
     * @param userIDArray
     *            录音、拨打电话/发送消息的用户列表
     * @param ackAudioMsg
     *            是否有空
     * @param str
     *            端口号
     * */
    public native static int sendAckAskAudioMsg(int userID,
            int[] userIDArray, int ackAudioMsg, String str);

    /**
     * 方法sendAudioMsg 描述:发送音频消息
     * 
     * @param userId
     *            发送者Id
     * @param userIDArray
     *            接收者Id列表
     * */
    public native static int sendAudioMsg(int userId, int[] userIDArray,
            int sinesocket, String str);

    /**
     * 方法getCommandType 描述:接收命令类型
     * 
     * @param uiServerInfo
     *            接收消息实体
     * */
    public native static int getCommandType(Contacter.UIServerInfo uiServerInfo);

    /**
     * 方法getOfflineMsgNum 描述:得到离线消息数
     * */
    public native static int getOfflineMsgNum(String mstemp);

    /**
     * 方法getOfflineUserMsg 描述:得到离线聊天信息
     * */
    public native static int getOfflineUserMsg(String mstemp);

    /** 开始接收消息 */
    public native static int BeginReceiveMessage(String mstemp);

    /**
     * 方法otherUserOnlineStateChange 描述:其它用户在线状态变化
     * 
     * @param onlineInfo
     *            在线用户实体
     * */
    public native static int otherUserOnlineStateChange(Contacter.OnlineInfo onlineInfo);

    /*
     * 登录联系人服务器
     */
    public native static int loginContactsServer(String userName,
            String psw, String serIP, int port, int protocolType,
            int hasVoiceChat, String userID, String sLocalPort);

    /*
     * 注销
     */
    public native static int logoutContactsServer(String ip);

    /** 接收音频应答 */
    public native static int recvAckAudioMsg(int[] userIDArray, int[] ackArray);

    /** 接收聊天消息 */
    public native static int recvChatMsg(int[] userIDArray, Contacter.ChatMessage chatMessage);

    /** 接收用户在线状态 */
    public native static int recvOnlineState(int index, Contacter.OnlineInfo onlineInfo);

    /** 接收文件传输状态 */
    public native static int recvFileTransferState(
            Contacter.TransferState trstate);

    /** 接收文件传输信息 */
    public native static int recvFileTransferInfo(int[] userIDArray,
            Contacter.Transfer info);

    /** 获取所有在线状态用户 */
    public native static int getAllOnlineStateMsg(String userId);
    
    /** 获取离线文件信息 */
    public native static int getOfflineFileInfo(String userId);
    
    /** 删除离线文件信息 */
    public native static int delOfflineMsgFromDB(int chatType, int sourceId, String userId);
    
    /** 文件发送取消传输 */
    public native static int fileSenderCancelFileTransfer(int sourceId, long transferId, String userId);
    
    /** 文件接收取消传输 */
    public native static int fileReceiverCancelFileTransfer(int sourceId, int targetId, long transferId, String userId);
    
    /** 拒绝接收文件 */
    public native static int rejectFile(int targetId, int sourceId, long transferId, String userId);
    
    /** 接收文件  */
    public native static int acceptFile(int targetId, int sourceId, long transferId, String fileType, String fileId, String pathname, String userId, int downFileType);
    
    /** 获取企业组织架构 */
    public native static int getOrgArchitecture(String userId);
    
    public native static int skipThisMessage();

    /*
    	 * 库调用该回调类
    	 */
    public static class ChatMessage {

        public int userID;

        public String chatMsg;

        public String sendDate;

        public int msgID;

        public int userMsgType;
    }

    /*
    	 * 库调用该回调类
    	 */
    public static class Contact {

        public int id;

        public int userID;

        public String userName;

        public String userRealName;

        public String mobileNum;

        public String email;

        public String telephoneNum;

        public int userAge;

        public int userSex;

        public String signature;

        public String jobTitle;

        public int loginUserId;

        public String pcId;

        /**
         * Picks the display name in a fixed order: userRealName if it is non-null and non-empty,
         * otherwise userName under the same test, otherwise the decimal userID, so the result is
         * never null. For example, userRealName "" with userName "guest" returns "guest", and both
         * names null with userID 1057 returns "1057".
         */
        public String getShowNickName() {
            // The null check comes first, and "".equals tolerates null anyway, so neither test can
            // throw. A name made only of spaces still counts as non-empty and is returned as it
            // is.
            if (userRealName != null && !"".equals(userRealName)) {
                return userRealName;
            } else if (userName != null && !"".equals(userName)) {
                return userName;
            } else {
                return Integer.toString(userID);
            }
        }
    }

    /*
    	 * 库调用该回调类
    	 */
    public static class ContactGroup {

        public int groupID;

        public String groupName;

        public int memberTotal;

    }

    /*
    	 * 库调用该回调类
    	 */
    public static class OnlineInfo implements Serializable {

        /**
         * A fixed serialVersionUID keeps the serialized form readable across recompiles as long as
         * the fields stay compatible. The nested OnlineState holds only static constants, which
         * are not part of the serialized state.
         */
        private static final long serialVersionUID = 1L;

        public int userID;

        /**
         * Starts as CONTACT_OFFLINE rather than the int default of 0, which would read as
         * CONTACT_ONLINE. An OnlineInfo that nothing has filled in therefore reports the contact
         * as offline.
         */
        public int onLineState = Contacter.OnlineInfo.OnlineState.CONTACT_OFFLINE;

        public int loginDeviceType;

        public static class OnlineState implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * States are plain ints from 0 to 4, meant to be compared with onLineState. Any other
             * value matches none of them.
             */
            public static final int CONTACT_ONLINE = 0;

            public static final int CONTACT_OFFLINE = 1;

            public static final int CONTACT_INVISIBLE = 2;

            public static final int CONTACT_AWAY = 3;

            public static final int CONTACT_DO_NOT_DISTURB = 4;
        }
    }

    /*
    	 * 库调用该类
    	 */
    public static class Transfer {

        /**
         * Kept as a long to match the long returned by sendFileTransferRequest and the long
         * transferId taken by fileSenderCancelFileTransfer, fileReceiverCancelFileTransfer,
         * rejectFile and acceptFile.
         */
        public long transferID;

        public String filePath;

        public int fileType;

        public int receiverNum;

        /**
         * A long, like fileTotalLen in TransferState, so sizes above Integer.MAX_VALUE fit here
         * even though sendFileTransferRequest takes its size as an int.
         */
        public long fileTotalLen;

        public int senderID;

        public int voiceFilePlayTime;

        public static class FileType {

            public static final int IMG_FILE = 0;

            public static final int BINARY_FILE = 1;

            public static final int AUDIO_FILE = 2;

            final Contacter.Transfer transfer;

            /**
             * The static constants above can be read without a FileType instance. A constructed
             * FileType only keeps the Transfer it was given.
             */
            public FileType(Contacter.Transfer transfer) {
                this.transfer = transfer;
            }
        }
    }

    public static class TransferState {

        /**
         * Both lengths are longs, so the transferred and total byte counts of a large file can be
         * compared or divided without int overflow.
         */
        public long fileTransferedLen;

        public long fileTotalLen;

        public int receiverID;

        public int senderID;

        public String pcId;

        public long transferID;

        /**
         * Defaults to UP_LOAD (1), and DOWN_LOAD is 2. Since 0 is not a listed type, the
         * initializer is what makes an unfilled TransferState read as an upload.
         */
        public int type = Contacter.TransferState.Type.UP_LOAD;

        public static class Type {

            public static final int UP_LOAD = 1;

            public static final int DOWN_LOAD = 2;
        }
    }

    /*
    	 * 库调用该类
    	 */
    public static class UIServerInfo {

        public String pcId;

    }
}
