package com.android.littlebird;

/*
	 * 库调用该回调类
	 */
public class Contacter$ContactGroup {

    /**
     * Plain holder whose fields stay 0 or null until assigned. recvGroupInfoByIndex takes an
     * instance of it.
     */
    public int groupID;

    public String groupName;

    public int memberTotal;

}
