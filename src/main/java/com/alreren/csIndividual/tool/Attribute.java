/*
 * Holds the app's process-wide constants and mutable settings as static members. These cover input
 * codes, timing thresholds, storage subpaths, the server address, date formatters, running flags
 * and lifecycle markers for background work, and counters about the current user. Nothing here
 * computes anything: other code reads the constants and writes the non-final fields, so all
 * readers and writers share one copy. Derived values, such as the media subpaths and the HTTP
 * port, are fixed once when the class initializes. Nested classes group related integer codes
 * under one name.
 */
package com.alreren.csIndividual.tool;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.LoginLog;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * No instance is needed, since every member is static or a nested type.
 */
public class Attribute {
    /**
     * Three log-level switches that all start off, while exception saving starts on.
     */
    public static final boolean D_SHOW_LOG = false;
    public static final boolean W_SHOW_LOG = false;
    public static final boolean E_SHOW_LOG = false;
    public static final boolean IS_SAVE_EXCEPTION = true;

    /**
     * Single-key codes, where each letter code equals the ASCII value of its uppercase letter,
     * e.g. 65 for A and 90 for Z.
     */
    public static final int HOT_KEY_BACKSPACE = 8;
    public static final int HOT_KEY_TAB = 9;
    public static final int HOT_KEY_ENTER = 13;
    public static final int HOT_KEY_SHIFT = 16;
    public static final int HOT_KEY_CTRL = 17;
    public static final int HOT_KEY_ALT = 18;
    public static final int HOT_KEY_ESC = 27;
    public static final int HOT_KEY_PAGEUP = 33;
    public static final int HOT_KEY_PAGEDOWN = 34;
    public static final int HOT_KEY_END = 35;
    public static final int HOT_KEY_HOME = 36;
    public static final int HOT_KEY_LEFT = 37;
    public static final int HOT_KEY_UP = 38;
    public static final int HOT_KEY_RIGHT = 39;
    public static final int HOT_KEY_DOWN = 40;
    public static final int HOT_KEY_INSERT = 45;
    public static final int HOT_KEY_DEL = 46;
    public static final int HOT_KEY_A = 65;
    public static final int HOT_KEY_C = 67;
    public static final int HOT_KEY_F = 70;
    public static final int HOT_KEY_S = 83;
    public static final int HOT_KEY_V = 86;
    public static final int HOT_KEY_X = 88;
    public static final int HOT_KEY_Z = 90;
    public static final int HOT_KEY_WIN = 91;
    public static final int HOT_KEY_F1 = 112;
    public static final int HOT_KEY_F2 = 113;
    public static final int HOT_KEY_F3 = 114;
    public static final int HOT_KEY_F4 = 115;
    public static final int HOT_KEY_F5 = 116;
    public static final int HOT_KEY_F6 = 117;
    public static final int HOT_KEY_F7 = 118;
    public static final int HOT_KEY_F8 = 119;
    public static final int HOT_KEY_F9 = 120;
    public static final int HOT_KEY_F10 = 121;
    public static final int HOT_KEY_F11 = 122;
    public static final int HOT_KEY_F12 = 123;

    /**
     * The two combination codes, 137 and 138, lie above F12 (123), so neither collides with any
     * single-key code above.
     */
    public static final int HOT_KEY_ALT_F4 = 138;
    public static final int HOT_KEY_CTRL_ALT_DEL = 137;

    /**
     * Each HELP value differs from every other one, so matching by exact value selects a single
     * key.
     */
    public static final int HOT_KEY_HELP_SHIFT = 2752513;
    public static final int HOT_KEY_HELP_ESC = 65537;
    public static final int HOT_KEY_HELP_CTRL = 1900545;
    public static final int HOT_KEY_HELP_ALT = 540540929;
    public static final int HOT_KEY_HELP_TAB = 983041;
    public static final int HOT_KEY_HELP_F1 = 3866625;
    public static final int HOT_KEY_HELP_F2 = 3932161;
    public static final int HOT_KEY_HELP_F3 = 3997697;
    public static final int HOT_KEY_HELP_F4 = 4063233;
    public static final int HOT_KEY_HELP_F5 = 4128769;
    public static final int HOT_KEY_HELP_F6 = 4194305;
    public static final int HOT_KEY_HELP_F7 = 4259841;
    public static final int HOT_KEY_HELP_F8 = 4325377;
    public static final int HOT_KEY_HELP_F9 = 4390913;
    public static final int HOT_KEY_HELP_HOME = 21430273;
    public static final int HOT_KEY_HELP_END = 21954561;
    public static final int HOT_KEY_HELP_PAGEUP = 21561345;
    public static final int HOT_KEY_HELP_PAGEDOWN = 22085633;
    public static final int HOT_KEY_HELP_DEL = 22216705;
    public static final int HOT_KEY_HELP_WIN = 22740993;
    public static final int HOT_KEY_HELP_ENTER = 1835009;

    /**
     * Button indices: left is 0 and right is 2, and no constant here takes the value 1.
     */
    public static final int MOUSE_BUTTON_LEFT = 0;
    public static final int MOUSE_BUTTON_RIGHT = 2;

    /**
     * Single and double click share the same threshold of 200, while the right-click, long-press
     * and hold values are longer, at 600, 500 and 1500.
     */
    public static final int MOUSE_SINGLE_CLICK_TIME_SCOPE = 200;
    public static final int MOUSE_DOUBLE_CLICK_TIME_SCOPE = 200;
    public static final int MOUSE_RIGHT_CLICK_TIME_SCOPE = 600;
    public static final int MENU_LONG_PRESS_TIME_DISTANCE = 500;
    public static final int MOUSE_DOWN_TIME_SCOPE = 1500;

    /**
     * An int field with no initializer starts at 0 and keeps that value until code assigns a real
     * size at runtime; the same holds for the screen, image and thumbnail sizes below that have no
     * initializer.
     */
    public static int CHAT_FILE_IMG_OR_VIDEO_THUMBNAIL_WH;

    // 图片格式
    public static int IMAGE_PNG_FORMAT = 2;

    /**
     * Clipboard format codes: 8 for a device-independent bitmap and 13 for Unicode text.
     */
    public static final int CF_DIB = 8;
    public static final int CF_UNICODETEXT = 13;

    /**
     * The values 1, 2 and 4 are distinct powers of two, so they can be OR-ed without overlap; for
     * example, 1|2|4 = 7 sets all three.
     */
    public static final int NIF_MESSAGE = 1;
    public static final int NIF_ICON = 2;
    public static final int NIF_TIP = 4;

    /**
     * Alpha on the 0–255 scale: 255 is fully opaque, and 150 lets part of what lies beneath show
     * through.
     */
    public static final int BOTTOM_MENU_ALPHA = 255;
    public static final int COVER_ALPHA = 150;


    public static final int OS_ANDROID = 259;

    /**
     * A three-way setting where 0 leaves the choice open, 1 forces showing and 2 forces hiding.
     */
    public static final int IS_SHOW_AUTO = 0;

    public static final int IS_SHOW_TRUE = 1;

    public static final int IS_SHOW_FALSE = 2;

    public static final int ASK_WINDOW_CLOSE = 141;

    /**
     * Every storage subpath ends in '/', so a file name can be appended directly without adding a
     * separator.
     */
    public static final String PLATFORM_FACES = "faces/";

    public static final String THUMBNAILS = ".thumbnails/";
    public static final String CHAT_THUMBNAILS = ".chatThumbnails/";
    public static final String PLATFORM_ROUND_HEAD_FACES = "roundHeadFaces/";
    public static final String SECRET_FACES = "hearFaces/";
    public static final String FILES = "files/";
    /**
     * These are built from FILES, so IMAGES is "files/images/", VIDEOS is "files/video/", AUDIOS
     * is "files/audio/" and APP is "files/.app/".
     */
    public static final String IMAGES = FILES + "images/";
    public static final String VIDEOS = FILES + "video/";
    public static final String AUDIOS = FILES + "audio/";
    public static final String APP = FILES + ".app/";
    public static final String URI_REGION = "(http://|https://)?[A-Za-z0-9]{3,}+.[.,[A-Za-z0-9]-|/+/?%&=_#]+";

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    public static int NET_CHANGED_TYPE = 22;

    public static final String EXCEPTION = "exp/";


    /**
     * 所有客户端上传根路径
     */
    public static final String BASE_PATH = "/cloudsoar/3cIndividual/";

    public static int OPEN_RESOURCE_COUNT = 0;

    /**
     * 一个while循环的标志，当值变为false时，会终止该循环（即该实例终止）；
     */
    public static boolean RECEIVE_THREAD_RUNNING = true;

    /**
     * These start true, like the receive flag above.
     */
    public static boolean SECRET_THREAD_RUNNING = true;

    public static boolean CYCLE_SECRET_LOGIN_THREAD_RUNNING = true;

    public static boolean NET_THREAD_RUNNING = true;

    /**
     * Both history-loading flags start false.
     */
    public static boolean CHAT_ACTIVITY_GETTING_HISTORY_MSG = false;

    public static boolean CHAT_ACTIVITY_GETTING_HISTORY_MSG_COMPLETE = false;

    public enum ThreadLifecycle {
        DEAD, ALIVE
    }

    /**
     * Every lifecycle marker starts as DEAD, and code elsewhere has to set ALIVE explicitly.
     */
    public static ThreadLifecycle DBSERVICE_LIFECYCLE = ThreadLifecycle.DEAD;
    public static ThreadLifecycle CORESERVICE_LIFECYCLE = ThreadLifecycle.DEAD;
    public static ThreadLifecycle RECEIVER_THREAD_LIFECYCLE = ThreadLifecycle.DEAD;
    public static ThreadLifecycle SECRET_THREAD_LIFECYCLE = ThreadLifecycle.DEAD;
    public static ThreadLifecycle CYCLE_SECRET_LOGIN_THREAD_LIFECYCLE = ThreadLifecycle.DEAD;


    /***********************
     * 本地资源
     ***********************/

    public static String CUR_LOGIN_ROOT_PATH = "";

    //系统版本
    public static String OS_VERSION = "";

    // 1:未登录到平台 ，2:登录到平台， 3:登录平台出现异常
    public class LoginState {
        /**
         * Adds LOG_OUT (4) on top of the three states described above; the constants can be read
         * as LoginState.NORMAL without an Attribute instance because they are compile-time
         * constants.
         */
        public static final int NO_LOGIN = 1;
        public static final int NORMAL = 2;
        public static final int NORMAL_LOGIN_FAILED = 3;
        public static final int LOG_OUT = 4;
    }

    /**
     * Starts at -1, a value no real height can take, which marks it as not yet assigned.
     */
    public static int STATUS_BAR_HEIGHT = -1;
    /**
     * The default view size is 1024 by 768 until code replaces it.
     */
    public static int VIEW_WIDTH = 1024;
    public static int VIEW_HEIGHT = 768;

    // cn(中国), en(英文)
    public static String CURRENT_LANGUAGE = "";
    public static int MOUSE_DOWN_IMG_WH;

    public static String PLATFORM_DOMAIN = "www.server.example";
    public static String PLATFORM_SERVER_IP = "";
    public static int PLATFORM_SERVER_PORT = 20000;
    /**
     * Computed once when the class initializes: 20000 + 4 = 20004. Assigning a new
     * PLATFORM_SERVER_PORT later does not change this value.
     */
    public static int PLATFORM_HTTP_SERVER_PORT = PLATFORM_SERVER_PORT + 4;

    public static int CHAT_THUMBNAIL_MAX_WH;
    public static int CHAT_THUMBNAIL_MIN_WH;
    /**
     * The face image limit defaults to 100, while the thumbnail sizes around it have no
     * initializer and stay 0 until set.
     */
    public static int FACE_IMAGE_MAX_WH = 100;
    public static int CHAT_THUMBNAIL_DEFAULT_WH;

    /**
     * Stays null until code assigns an identifier, so readers must handle null.
     */
    public static String DEVICE_ID = null;

    /**
     * Twenty-seven entries: position 0 holds "#" and positions 1 to 26 hold A to Z in order, so
     * the letter at position i is the i-th letter of the alphabet.
     */
    public static String[] index = {
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * The Chinese-locale patterns are all numeric, while the ENGLISH patterns use MMM, which
     * yields an abbreviated English month name.
     */
    public static SimpleDateFormat SDF_YMDHMS = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

    public static SimpleDateFormat SDF_YMDHM = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.CHINESE);

    public static SimpleDateFormat SDF_HM = new SimpleDateFormat("HH:mm",
            Locale.CHINESE);

    /**
     * The pattern puts the literal characters 月 and 日 after the two-digit month and the two-digit
     * day.
     */
    public static SimpleDateFormat SDF_MD = new SimpleDateFormat(
            "MM月dd日", Locale.CHINESE);

    public static SimpleDateFormat SDF_YMDHMS_EN = new SimpleDateFormat(
            "dd MMM yyyy,HH:mm:ss", Locale.ENGLISH);

    public static SimpleDateFormat SDF_HM_EN = new SimpleDateFormat("HH:mm",
            Locale.ENGLISH);

    public static SimpleDateFormat SDF_MD_EN = new SimpleDateFormat(
            "dd MMM", Locale.ENGLISH);

    public static SimpleDateFormat SDF_BIRTHDAY_EN = new SimpleDateFormat(
            "dd MMM, yyyy", Locale.ENGLISH);

    public static SimpleDateFormat SDF_YMD = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.CHINESE);

    /**
     * The yy pattern prints only the last two digits of the year.
     */
    public static SimpleDateFormat SDF_YMD_MSG = new SimpleDateFormat(
            "yy/MM/dd", Locale.CHINESE);

    // 登录状态
    public static int LOGIN_STATE = 1;

    //上一次登录成功时的登录日志实体类
    public static LoginLog CUR_LOGIN_LOG = null;

    /**
     * Starts as an empty Contact rather than null, so readers can dereference it before a real one
     * is assigned.
     */
    public static Contact USER = new Contact();

    /**
     * The unread counters all start at 0.
     */
    public static int UNREAD_MSG_COUNT = 0;

    public static int PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT = 0;
    public static int SECRET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT = 0;

    /**
     * Both call flags start false.
     */
    public static boolean IS_TAKING_PHONE = false;
    public static boolean IS_SECRET_TAKING_PHONE = false;

    /**
     * 当前版本号
     */
    public static int CURRENT_APP_VERSION_NO = 1;

    /**
     * Matches CURRENT_APP_VERSION_NO (1) at startup, so comparing the two shows no difference
     * until one of them is updated.
     */
    public static int VERSION_IN_SERVER = 1;

    /**
     * 用户是否要显示消息内容的通知
     */
    public static boolean isShowMsgDetails = true;
    /**
     * The ring and shake preferences start on, like the detail preference above.
     */
    public static boolean isShowRing = true;
    public static boolean isShowShake = true;

    /**
     * Action codes 0, 1 and 2 name the add, modify and delete operations on a notify icon.
     */
    public static class IconCommand {
        /**
         * 像shell_NotifyIcon中添加一个图标
         */
        public static final int NIM_ADD = 0;

        /**
         * 修改shell_NotifyIcon中的图标
         */
        public static final int NIM_MODIFY = 1;

        /**
         * 删除shell_NotifyIcon中的图标
         */
        public static final int NIM_DELETE = 2;
    }

    /**
     * 网络类型
     *
     */
    public static class NetType {
        /**
         * 没有网络
         */
        public static final int NO_NET = 1;

        /**
         * 移动网络
         */
        public static final int CMNET = 2;
        /**
         * Code 3 sits between the mobile code (2) and the Wi-Fi code (4), and each of the four
         * network codes is distinct.
         */
        public static final int CMWAP = 3;
        /**
         * WiFi
         */
        public static final int WIFI = 4;
    }

    /**
     * The two values identify which side of a conversation a message belongs to.
     */
    public static class MessageFrom{
        /** 朋友 */
        public static final int FRIEND = 1;
        /** 本人 */
        public static final int ME = 2;
    }

    /**
     * The numbers are only identifiers and imply no order; AUTO is 3 even though TOP is 1 and
     * BOTTOM is 2.
     */
    public static class ListPosition{
        /** 未设定选择位置，由listView控制 */
        public static final int AUTO = 3;
        /** 在列表顶部 */
        public static final int TOP = 1;
        /**  在列表底部 */
        public static final int BOTTOM = 2;
        /** 返回原来的位置 */
        public static final int BACK_IN_PLACE = 4;
    }
}
