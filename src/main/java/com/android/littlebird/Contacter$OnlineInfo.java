package com.android.littlebird;

import java.io.Serializable;

/*
	 * 库调用该回调类
	 */
public class Contacter$OnlineInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int userID;

    /**
     * Starts at CONTACT_OFFLINE (1), so an instance nobody filled reads as offline.
     */
    public int onLineState = Contacter$OnlineInfo$OnlineState.CONTACT_OFFLINE;

    public int loginDeviceType;
}
