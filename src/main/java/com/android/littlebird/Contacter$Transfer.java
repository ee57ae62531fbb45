package com.android.littlebird;

/*
	 * 库调用该类
	 */
public class Contacter$Transfer {

    /**
     * Kept as long to match sendFileTransferRequest's return and the cancel, accept and reject
     * parameters. Narrowing it to int can drop bits.
     */
    public long transferID;

    public String filePath;

    public int fileType;

    public int receiverNum;

    public long fileTotalLen;

    public int senderID;

    public int voiceFilePlayTime;
}
