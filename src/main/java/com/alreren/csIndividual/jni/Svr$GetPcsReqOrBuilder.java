package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view that adds no accessors beyond MessageOrBuilder.
 */
public abstract interface Svr$GetPcsReqOrBuilder extends MessageOrBuilder
{
}
