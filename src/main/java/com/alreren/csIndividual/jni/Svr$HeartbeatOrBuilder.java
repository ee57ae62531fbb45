package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares nothing beyond MessageOrBuilder, because the heartbeat has no fields.
 */
public abstract interface Svr$HeartbeatOrBuilder extends MessageOrBuilder
{
}
