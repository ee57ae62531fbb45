package com.android.littlebird;

/**
 * Values 1 to 11 match CheckPicFormat's documented returns. PIC_UNKNOWN (12) is not among them,
 * and no constant is 0.
 */
public class ThreeCJni$ImageType {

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
