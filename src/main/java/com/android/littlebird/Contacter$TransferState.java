package com.android.littlebird;

public class Contacter$TransferState {

    public long fileTransferedLen;

    public long fileTotalLen;

    public int receiverID;

    public int senderID;

    public String pcId;

    public long transferID;

    /**
     * Defaults to UP_LOAD rather than 0, so an unset type still names a defined direction.
     */
    public int type = Contacter$TransferState$Type.UP_LOAD;
}
