package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by the message and its builder. getPage and getUserId return the unsigned wire
 * value in a signed int, so values above 2147483647 come back negative. The has methods tell an
 * explicit 0 or empty value from an unset field.
 */
public interface Svr$FindUserReqOrBuilder extends
	MessageOrBuilder {

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	boolean hasKeyword();
	/**
	 * <code>optional string keyword = 1;</code>
	 */
	String getKeyword();
	/**
	 * <code>optional string keyword = 1;</code>
	 */
	ByteString
	getKeywordBytes();

	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	boolean hasPage();
	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	int getPage();

	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	boolean hasUserId();
	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	int getUserId();

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	boolean hasMobile();
	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	String getMobile();
	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	ByteString
	getMobileBytes();

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	boolean hasSessionKey();
	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	String getSessionKey();
	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	ByteString
	getSessionKeyBytes();
}
