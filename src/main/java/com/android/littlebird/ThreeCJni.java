package com.android.littlebird;

/**
 * CheckPicFormat's documented codes 1 to 11 equal the ThreeCJni$ImageType constants.
 * GetIconFormatData and GetFreeAppServer can only hand results back through their arrays, and the
 * caller must size those arrays beforehand.
 */
public class ThreeCJni {
    static {
        // Loads libThreeCJni once, at class initialization. A failure surfaces on first use of
        // ThreeCJni.
        System.loadLibrary("ThreeCJni");
    }

    /**
     * All members are static, so no instance is needed.
     */
    public ThreeCJni() {

    }

    /**
     * 检测图片格式
     * 
     * @param filePath
     * @return 1 jpeg 2 bmp 3 png 4 gif 5 tiff 6 ico 7 tga 8 cur
     *         9 pcx 10 iff 11 ani
     */
    public native static int CheckPicFormat(String filePath);

    /**
     * 获取ICO文件
     * 
     * @param fileData
     * @param fileDataLen
     */
    public native static void GetIconFormatData(byte[] fileData, int fileDataLen,
            byte[] iconData, int iconDataSize, byte[] iconSize, int[] iconDataLen);

    /**
     * 写入日志文件
     */
    public native static void SetLogOut(boolean isWrite);

    /**
     * 
     * @param protocolName
     *            //协议
     * @param processID
     *            //进程ID
     * @param pascIPAddr
     *            //服务器列表
     * @param pascPort
     *            //服务器端口
     * @param serCount
     *            //服务器总数
     * @return
     */
    public native static int GetFreeAppServer(String protocolName,
            String processID, String[] pascIPAddr, int[] pascPort, int[] serCount);
}
