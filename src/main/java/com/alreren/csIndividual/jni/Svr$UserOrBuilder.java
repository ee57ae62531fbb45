package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. For the message, a getter whose has method
 * returns false yields the value from initFields: 0, false, an empty string or the empty Address.
 * The String getters decode UTF-8, while the Bytes getters give the raw bytes.
 */
public interface Svr$UserOrBuilder
      extends MessageOrBuilder {

    // optional uint32 id = 1;
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    boolean hasId();
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    int getId();

    // optional string userName = 2;
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    boolean hasUserName();
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    String getUserName();
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    
    ByteString
        getUserNameBytes();

    // optional string mobile = 3;
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    boolean hasMobile();
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    String getMobile();
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    
    ByteString
        getMobileBytes();

    // optional string birthday = 4;
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    boolean hasBirthday();
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    String getBirthday();
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    
    ByteString
        getBirthdayBytes();

    // optional string email = 5;
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    boolean hasEmail();
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    String getEmail();
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    
    ByteString
        getEmailBytes();

    // optional bool isMan = 6;
    /**
     * <pre>
     * 性别
     * </pre>
     */
    boolean hasIsMan();
    /**
     * <pre>
     * 性别
     * </pre>
     */
    boolean getIsMan();

    // optional int32 faceId = 7;
    /**
     * <pre>
     *头像id
     * </pre>
     */
    boolean hasFaceId();
    /**
     * <pre>
     *头像id
     * </pre>
     */
    int getFaceId();

    // optional string signature = 8;
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    boolean hasSignature();
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    String getSignature();
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    
    ByteString
        getSignatureBytes();

    // optional .Address address = 9;
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    boolean hasAddress();
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    Svr$Address getAddress();
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    Svr$AddressOrBuilder getAddressOrBuilder();

    // optional string nickname = 10;
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    boolean hasNickname();
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    String getNickname();
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    
    ByteString
        getNicknameBytes();

    // optional string faceUrl = 11;
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    boolean hasFaceUrl();
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    String getFaceUrl();
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    
    ByteString
        getFaceUrlBytes();
  }
