package com.alreren.csIndividual.jni;

public interface Svr$PcLoginRetOrBuilder extends
		com.google.protobuf.MessageOrBuilder {

	// optional int32 ret_code = 1;
	boolean hasRetCode();

	int getRetCode();

	// optional string jump_ip = 2;
	boolean hasJumpIp();

	String getJumpIp();

	com.google.protobuf.ByteString getJumpIpBytes();

	// optional uint32 jump_port = 3;
	boolean hasJumpPort();

	/**
	 * Holds a uint32; values above 2147483647 come back negative.
	 */
	int getJumpPort();
}
