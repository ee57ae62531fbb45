package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

public interface Svr$AckMsgOrBuilder
    extends MessageOrBuilder {

  // optional uint32 ack_number = 1;
  boolean hasAckNumber();
  /**
   * Holds a uint32; values above 2147483647 appear negative here.
   */
  int getAckNumber();
}
