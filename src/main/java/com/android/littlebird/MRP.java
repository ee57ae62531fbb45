package com.android.littlebird;

/**
 * Static JNI bindings with no Java logic, so nothing here checks a handle, index or array length
 * before it reaches native code. Most calls take an int hResource first. Java passes primitives by
 * value, so wherever a signature needs to hand back more than its int result, it can only do so
 * through an int[] or byte[] argument. Native code cannot resize a Java array, so the caller
 * allocates each one at the needed size before the call. Where a byte[] travels with a separate
 * length or size int, as in getAnyData, ActInputString or setClientVersion, nothing on the Java
 * side ties that int to the array's real length. JNI binds each method by this class's full name
 * and the method name, so renaming a method or moving the class breaks the binding with no
 * compile-time error.
 */
public class MRP {
    static {
        // Runs once per class initialization, which the JVM serializes across threads. On Android
        // the name resolves to liblittlebird.so. A failed load throws UnsatisfiedLinkError on
        // first use of MRP, and later uses throw NoClassDefFoundError. This library is separate
        // from chatClient and ThreeCJni, so loading this class does not make their natives
        // available.
        System.loadLibrary("littlebird");
    }

    /**
     * Every member is static, so an instance holds no state. Calls work through the class name
     * without constructing one.
     */
    public MRP() {

    }

    /**
     * 激化窗口
     * @param hResource
     * @param taskID
     * @return
     */
    public native static int ActSwitchTaskTo(int hResource, int taskID);

    /**
     * ID 事件
     * @param hResource
     * @param eventID
     * @param ids
     * @param size
     * @return
     */
    public native static int ActConfirm(int hResource, int eventID, int[] ids,
            int size);

    /**
     * 鼠标移动
     * @param posX
     * @param posY
     * @return
     */
    public native static int ActMouseMove(int hResource, int posX, int posY);

    /**
     * 鼠标按下事件
     * @param posX
     * @param posY
     * @return
     */
    public native static int ActMouseDown(int hResource, int posX, int posY,
            int msDownPosX);

    /**
     * 鼠标弹起事件
     * @param posX
     * @param posY
     * @return
     */
    public native static int ActMouseUp(int hResource, int posX, int posY,
            int msUpPosY);

    /**
     * 滚轮
     * @param dx
     * @param dy
     * @return
     */
    public native static int ActScroll(int hResource, int dx, int dy);

    /**
     * 映射键盘开始
     * @return
     */
    public native static int mapKeyboardBegin(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 映射键盘结束
     * @return
     */
    public native static int mapKeyboardEnd(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 键盘按键
     * @param keyCode
     * @param flag 按下标识
     * @return
     */
    public native static int ActKeyDown(int hResource, int keyCode,
            int flag);

    /**
     * 键盘放开
     * @param keyCode
     * @return
     */
    public native static int ActKeyUp(int hResource, int keyCode, int flag);

    /**
     * 映射鼠标开始
     * @return
     */
    public native static int mapMouseBegin(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 映射鼠标结束
     * @return
     */
    public native static int mapMouseEnd(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 鼠标滚动
     * @param key
     * @param keySate
     * @return
     */
    public native static int ActMouseWheel(int key, int keySate);

    /**
     * 映射资源 开始
     * @return
     */
    public native static int mapResourceBegin(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 映射资源 结束
     * @return
     */
    public native static int mapResourceEnd(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 开始移动窗口
     * @param style
     * @return
     */
    public native static int ActBeginMoveWindow(int hResource, int style,
            int hwnd);

    /**
     * 结束移动窗口
     * @param is_move
     * @return
     */
    public native static int ActEndMoveWindow(int hResource, int style,
            int is_move, int new_x, int new_y);

    /**
     * 映射 资源
     * @return
     */
    public native static int pushResourceBegin(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 映射 资源
     * @return
     */
    public native static int pushResourceEnd(int exclusive, byte[] filter,
            int separate, int initialState);

    /**
     * 输入字符串
     * @return
     */
    public native static int ActInputString(int handle, byte[] sha,
            int length, int size);

    /**
     * 返回当前屏幕
     * @param height
     * @param width
     * @param specialVar
     * @return
     */
    public native static int mapResourceScreen(int hResource, int height,
            int width, int specialVar);

    /**
     * 设置焦点
     * @param hResource
     * @return
     */
    public native static int ActSetFocus(int hResource);

    /**
     * 打开资源
     * @return
     */
    public native static int openResource(int hResource, String VncPort,
            String VncPort2);

    /**
     * 关闭资源
     * @return
     */
    public native static int closeResource(int hResource);

    /**
     * 检查资源是否存在
     * @return
     */
    public native static int checkResource(int hResource);

    /**
     * 资源权重
     * @return
     */
    public native static int getResourceOrderno(int hResource, int[] orderno);

    /**
     * 获得资源类型
     * @param hResource
     * @return
     */
    public native static int getResourceType(int hResource);

    /**
     * 获取应用数量
     * @param hResource
     * @return
     */
    public native static int getResourceNumber(int hResource, int num);

    /**
     * 获取应用信息
     * @param hResource
     * @return
     */
    public native static int getResourceInfo(int hResource, int num,
            byte[] void1, byte[] void2, byte[] void3, int[] value);

    /**
     * 获取声音命令
     * @param hResource
     * @param length
     * @return
     */
    public native static int getSoundCommand(int hResource, int[] length);

    /**
     * 获取图像命令
     * @param hResource
     * @param wid
     * @return
     */
    public native static int getImageCommand(int hResource, int[] wid);

    /**
     * 获取图像区域
     * @param hResource
     * @param length
     * @return
     */
    public native static int getImageArea(int hResource, int[] length);

    /**
     * 获取图像数据(区域)
     * @param hResource
     * @param x
     * @param y
     * @param buf
     * @param length
     * @return
     */
    public native static int getImage(int hResource, int x, int y,
            int k, int heigth, byte[] buf, int length);

    /**
     * 获取控制数据(图像)
     * @param hResource
     * @param out_buf
     * @param size
     * @return
     */
    public native static int getAnyData(int hResource, byte[] out_buf,
            int size);

    /**
     * 获取声音数据
     * @param hResource
     * @param type
     * @param aid
     * @param buf
     * @return
     */
    public native static int getAudioData(int hResource, int[] type, int[] aid, byte[] buf);

    /**
     * 获取声音格式
     * @param hResource
     * @param id
     * @param wid
     * @param buf
     * @return
     */
    public native static int getAudioHeader(int hResource, int[] id, int[] wid, byte[] buf);

    /**
     * 获取绘画命令
     * @param hResource
     * @param wid
     * @return
     */
    public native static int getDrawing(int hResource, int[] wid);

    /**
     * 获取鼠标类型
     * @param hResource
     * @param style
     * @param data
     * @return
     */
    public native static int getCursor(int hResource, byte[] style,
            byte[] data, int[] length);

    /**
     * 清空任务列表
     * @return
     */
    public native static int clearAllTaskInfo(int hResource);

    /**
     * 获取任务列表
     * @param hResource
     * @return
     */
    public native static int getTaskNum(int hResource);

    /**
     * 获取任务信息
     * @param hResource
     * @param index
     * @param void1
     * @param flgs
     * @param image
     * @param title
     * @return
     */
    public native static int getTaskInfo(int hResource, int index,
            int[] void1, byte[] flgs, byte[] image, byte[] title);

    /**
     * 获得本地设备数量
     * @param hResource
     * @param index
     * @return
     */
    public native static int getDeviceNumber(int hResource, int index);

    /**
     * 获得本地设备信息
     * @param hResource
     * @param index
     * @param tp
     * @return
     */
    public native static int getDeviceInfo(int hResource, int index,
            int[] tp);

    /**
     * 获取事件
     * @param hResource
     * @param id
     * @return
     */
    public native static int getEvent(int hResource, int id);

    /**
     * 通讯信息
     * @param hResource
     * @param msg
     * @param len
     * @param lenTmp
     * @return
     */
    public native static int ActUserMessage(int hResource, int msg,
            int len, int[] lenTmp, int lenTmp1, byte[] zfc, int length);

    /**
     * 通讯信息
     * @param hResource
     * @param msg
     * @param buf
     * @param len
     * @return
     */
    public native static int getUserMessage(int hResource, int[] msg,
            byte[] buf, int len);

    /**
     * 客户端版本
     * @param version
     * @param length
     * @return
     */
    public native static int setClientVersion(int hResource,
            byte[] version, int length);

    /**
     * OS 版本
     * @param client_os_ver
     * @param length
     * @return
     */
    public native static int setOSVersion(int hResource,
            byte[] client_os_ver, int length);

    /**
     * 资源事件
     * @param hResource
     * @param id
     * @return
     */
    public native static int getResourceEvent(int hResource, int id);

    /**
     * 资源错误
     * @param hResource
     * @param type
     * @return
     */
    public native static int getResourceError(int hResource, int[] type);

    /**
     * 新生产前景窗口图像
     * @param hResource
     * @param v1
     * @param v2
     * @param v3
     * @param v4
     * @param v5
     * @param v6
     * @return
     */
    public native static int newImageResource(int hResource, int v1,
            int v2, int v3, int v4, int v5, int v6);

    /**
     * 设置事件
     * @param hResource
     * @param id
     * @return
     */
    public native static int postResourceEvent(int hResource, int id);

    /**
     * 设置图标格式
     * @param hResource
     * @param format
     * @param redMask
     * @param greenMask
     * @return
     */
    public native static int setResourceIcoFormat(int hResource,
            int format, int redMask, int greenMask);

    /**
     * 构造链表
     * @param hResource
     * @param v1
     * @param v2
     * @return
     */
    public native static int setResourceMap(int hResource, int v1, int v2);

    /**
     * 加载云服务程序
     * @param CServiceName
     * @param CServicePath
     * @param CServicePort
     * @param status
     * @return
     */
    public native static int registerCloudService(String CServiceName,
            String CServicePath, String CServicePort, String status);

    /**
     * 获得已启动的云服务程序
     * @param hResource
     * @return
     */
    public native static int checkCloudService(int hResource);

    /**
     * 关闭云服务程序
     * @param hResource
     * @return
     */
    public native static int closeCloudService(int hResource);

    /**
     * 设置云服务程序端口
     * @param port
     * @return
     */
    public native static int setCloudServicePort(int port);

    /**
     * 获取云服务程序端口
     * @param hResource
     * @param outPort
     * @return
     */
    public native static int getCloudServicePort(int hResource,
            int[] outPort);

    /**
     * 设置剪贴板数据
     * @param hResource
     * @param void1
     * @return
     */
    public native static int ActSetClipboardData(int hResource,
            int[] void1, byte[] void2, byte[] void3);

    /**
     * 获得剪贴板数据
     * @param hResource
     * @param void1
     * @param void2 UInt32 : 数据长度 OUT
     * @param void3 UChar : 数据 OUT
     * @return
     */
    public native static int getClipboard(int hResource, int[] void1,
            byte[] void2, byte[] void3);

    /**
     * 获取资源句柄
     * @param hResource
     * @param szName
     * @param len
     * @return
     */
    public native static int getResourceHandle(int hResource,
            byte[] szName, int len);

    /**
     * 系统托盘交互
     * @param void1
     * @param r3
     * @param mouseAt
     * @param e2
     * @return
     */
    public native static int ActNotifyIconEvent(int hResource,
            int void1, int r3, int mouseAt, int e2);

    /**
     * 获取系统托盘
     * 
     * @param hResource
     * @param void1
     * @param szTips
     * @param void2
     * @param szProgram
     * @param r1
     * @param r2
     * @return
     */
    public native static int getNotifyIcon(int hResource, int[] void1,
            byte[] szTips, byte[] void2, byte[] szProgram, byte[] r1,
            byte[] r2);

    /**
     * 获得资源句柄后调用，判断资源类型
     * @param hResource
     * @param r
     * @return
     */
    public native static int newResourceHandle(int hResource, int r);

    /**
     * 关闭资源句柄
     * @param hResource
     * @return
     */
    public native static int closeResourceHandle(int hResource);

    /**
     * 等待资源事件
     * @param hResource
     * @param r1
     * @param mouseDownAt
     * @param mouseUpAt
     * @return
     */
    public native static int waitForResourceEvent(int hResource,
            int[] r1, int[] mouseDownAt, int mouseUpAt);

}
