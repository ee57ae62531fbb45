package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Each string can be read decoded or as raw
 * bytes, and the has methods tell an empty string that was set from an absent field.
 */
public interface Svr$AddressOrBuilder
extends MessageOrBuilder {

	// optional string nation = 1;
	/**
	 * <code>optional string nation = 1;</code>
	 */
	boolean hasNation();
	/**
	 * <code>optional string nation = 1;</code>
	 */
	String getNation();
	/**
	 * <code>optional string nation = 1;</code>
	 */
	ByteString
	getNationBytes();

	// optional string province = 2;
	/**
	 * <code>optional string province = 2;</code>
	 */
	boolean hasProvince();
	/**
	 * <code>optional string province = 2;</code>
	 */
	String getProvince();
	/**
	 * <code>optional string province = 2;</code>
	 */
	ByteString
	getProvinceBytes();

	// optional string city = 3;
	/**
	 * <code>optional string city = 3;</code>
	 */
	boolean hasCity();
	/**
	 * <code>optional string city = 3;</code>
	 */
	String getCity();
	/**
	 * <code>optional string city = 3;</code>
	 */
	ByteString
	getCityBytes();

	// optional string county = 4;
	/**
	 * <code>optional string county = 4;</code>
	 */
	boolean hasCounty();
	/**
	 * <code>optional string county = 4;</code>
	 */
	String getCounty();
	/**
	 * <code>optional string county = 4;</code>
	 */
	ByteString
	getCountyBytes();
}
