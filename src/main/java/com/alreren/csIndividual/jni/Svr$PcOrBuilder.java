package com.alreren.csIndividual.jni;

/**
 * Read access to a Pc's name and ip; each string is also available as raw bytes.
 */
public interface Svr$PcOrBuilder
		extends com.google.protobuf.MessageOrBuilder {

	boolean hasName();
	String getName();
	com.google.protobuf.ByteString getNameBytes();

	boolean hasIp();

	String getIp();

	com.google.protobuf.ByteString getIpBytes();
}
