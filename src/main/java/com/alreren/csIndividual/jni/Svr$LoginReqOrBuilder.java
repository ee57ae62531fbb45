package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Svr$LoginReq. Each get method returns "" or 0 when the matching has method is
 * false.
 */
public abstract interface Svr$LoginReqOrBuilder extends MessageOrBuilder
{
  public abstract int getClientVersion();

  public abstract String getDeviceId();

  public abstract ByteString getDeviceIdBytes();

  public abstract String getPassword();

  public abstract ByteString getPasswordBytes();

  public abstract String getUserName();

  public abstract ByteString getUserNameBytes();

  public abstract boolean hasClientVersion();

  public abstract boolean hasDeviceId();

  public abstract boolean hasPassword();

  public abstract boolean hasUserName();
}
