package com.android.littlebird;

/**
 * CheckPicFormat's documented codes 1 to 11 equal the ThreeCJni.ImageType constants.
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

    /**
     * Values 1 to 11 match CheckPicFormat's documented returns. PIC_UNKNOWN (12) is not among them,
     * and no constant is 0.
     */
    public static class ImageType {

        public static final int PIC_JPEG = 1;

        public static final int PIC_BMP = 2;

        public static final int PIC_PNG = 3;

        public static final int PIC_GIF = 4;

        public static final int PIC_TIFF = 5;

        public static final int PIC_ICO = 6;

        public static final int PIC_TGA = 7;

        public static final int PIC_CUR = 8;

        public static final int PIC_PCX = 9;

        public static final int PIC_IFF = 10;

        public static final int PIC_ANI = 11;

        public static final int PIC_UNKNOWN = 12;
    }
}
