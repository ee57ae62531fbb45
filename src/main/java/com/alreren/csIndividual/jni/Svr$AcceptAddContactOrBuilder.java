package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

public interface Svr$AcceptAddContactOrBuilder
    extends MessageOrBuilder {

  // optional uint32 user_from = 1;
  boolean hasUserFrom();
  /**
   * Holds a uint32; values above 2147483647 appear negative here.
   */
  int getUserFrom();

  // optional uint32 user_to = 2;
  boolean hasUserTo();
  int getUserTo();
}
