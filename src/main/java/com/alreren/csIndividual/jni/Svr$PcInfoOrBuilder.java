package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read view shared by the message and its builder. Each String getter has a Bytes twin
 * holding the same UTF-8 value.
 */
public abstract interface Svr$PcInfoOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPcId();

    public abstract String getPcId();

    public abstract ByteString getPcIdBytes();

    public abstract boolean hasLanIp();
    public abstract String getLanIp();
    public abstract ByteString getLanIpBytes();

    public abstract boolean hasSubnetMask();
    public abstract String getSubnetMask();
    public abstract ByteString getSubnetMaskBytes();

    /**
     * has reports whether the field was set, since an unset field reads as its default.
     */
    public abstract boolean hasMrpPort();
    public abstract int getMrpPort();

    public abstract boolean hasWanIp();
    public abstract String getWanIp();
    public abstract ByteString getWanIpBytes();

}
