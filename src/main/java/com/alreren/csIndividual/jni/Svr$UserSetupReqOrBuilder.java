package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder, so callers can take either.
 */
public abstract interface Svr$UserSetupReqOrBuilder extends MessageOrBuilder
{
    public abstract Svr$User getUserInfo();

    public abstract Svr$UserOrBuilder getUserInfoOrBuilder();

    public abstract boolean hasUserInfo();
}
