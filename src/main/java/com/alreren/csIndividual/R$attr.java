/*
 * Declares integer identifiers for Android attribute resources as static final constants with no
 * behaviour, so each field is an independent value read by name.
 */
package com.alreren.csIndividual;

public final class R$attr {
    /**
     * The 30 fields take each value from 0x7f010000 to 0x7f01001d exactly once, but not in listing
     * order: LeftTextLayoutWidth is 0x7f010015, while LeftText, listed before it, is 0x7f010016.
     */
    public static final int FileBackgroundNormal=0x7f010011;
    public static final int FileBackgroundPressed=0x7f010012;
    public static final int ImgBackgroundNormal=0x7f010013;
    public static final int ImgBackgroundPressed=0x7f010014;
    public static final int LeftText=0x7f010016;
    public static final int LeftTextColor=0x7f010017;
    public static final int LeftTextLayoutGravity=0x7f010018;
    public static final int LeftTextLayoutWidth=0x7f010015;
    public static final int MiddleText=0x7f010019;
    public static final int MiddleTextColor=0x7f01001a;
    public static final int MiddleTextGravity=0x7f01001b;
    public static final int MiddleTextLineSpacingExtra=0x7f01001c;
    public static final int RightImgVisibility=0x7f01001d;
    public static final int TextBackgroundNormal=0x7f01000f;
    public static final int TextBackgroundPressed=0x7f010010;
    public static final int background_normal=0x7f010006;
    public static final int background_pressed=0x7f010007;
    public static final int btn_text=0x7f010008;
    public static final int checked=0x7f010002;
    public static final int circleColor=0x7f01000d;
    public static final int progress=0x7f010009;
    public static final int progressTextColor=0x7f01000c;
    public static final int progressTextSize=0x7f01000a;
    /**
     * radioId holds the lowest value, 0x7f010000, so code must not treat the first listed field as
     * the base of the range or reach a neighbour by adding an offset.
     */
    public static final int radioId=0x7f010000;
    public static final int ringColor=0x7f01000e;
    public static final int ringWidth=0x7f01000b;
    public static final int roundHeight=0x7f010005;
    public static final int roundWidth=0x7f010004;
    public static final int text=0x7f010003;
    public static final int type=0x7f010001;
}
