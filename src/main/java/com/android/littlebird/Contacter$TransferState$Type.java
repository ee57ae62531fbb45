package com.android.littlebird;

public class Contacter$TransferState$Type {

    /**
     * The codes start at 1, so 0 stands for neither upload nor download.
     */
    public static final int UP_LOAD = 1;

    public static final int DOWN_LOAD = 2;
}
