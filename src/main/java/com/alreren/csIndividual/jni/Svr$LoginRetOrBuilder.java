package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is read access shared by LoginRet and its builder. A getter returns 0 or "" when its has
 * method is false. jump_port is uint32 but is returned as a Java int.
 */
public interface Svr$LoginRetOrBuilder extends
		MessageOrBuilder {

	// optional int32 user_id = 1;
	/**
	 * <code>optional int32 user_id = 1;</code>
	 */
	boolean hasUserId();

	/**
	 * <code>optional int32 user_id = 1;</code>
	 */
	int getUserId();

	// optional int32 ret_code = 2;
	/**
	 * <code>optional int32 ret_code = 2;</code>
	 */
	boolean hasRetCode();

	/**
	 * <code>optional int32 ret_code = 2;</code>
	 */
	int getRetCode();

	// optional string jump_ip = 3;
	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	boolean hasJumpIp();

	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	String getJumpIp();

	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	ByteString getJumpIpBytes();

	// optional uint32 jump_port = 4;
	/**
	 * <code>optional uint32 jump_port = 4;</code>
	 */
	boolean hasJumpPort();

	/**
	 * <code>optional uint32 jump_port = 4;</code>
	 */
	int getJumpPort();
}
