package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by the message and its builder. hasMsg tells an unset msg from one set to
 * empty.
 */
public interface Svr$EchoOrBuilder extends
	MessageOrBuilder {

	/**
	 * <code>optional string msg = 1;</code>
	 */
	boolean hasMsg();
	/**
	 * <code>optional string msg = 1;</code>
	 */
	String getMsg();
	/**
	 * <code>optional string msg = 1;</code>
	 */
	ByteString
	getMsgBytes();
}
