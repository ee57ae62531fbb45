package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder, so callers can read req from either one.
 */
public interface Svr$AddSecretFriendReqOrBuilder
extends MessageOrBuilder {

	// optional .AddSecretFriend req = 1;
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	boolean hasReq();
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	Svr$AddSecretFriend getReq();
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	Svr$AddSecretFriendOrBuilder getReqOrBuilder();
}
