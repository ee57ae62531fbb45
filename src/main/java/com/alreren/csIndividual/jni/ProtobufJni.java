/*
 * Declares the Java side of a native messaging library: every operation is a static native method
 * returning an int, implemented in the "ProtobufDemo" library that the static initializer loads.
 * Callers pass plain values or byte arrays in, and pass arrays whose elements the native code can
 * fill. MessageType groups the int codes 0 to 3.
 */
package com.alreren.csIndividual.jni;

public class ProtobufJni {
	/**
	 * Its fields are compile-time constants, so they are read as ProtobufJni.MessageType.IMG
	 * without any outer instance.
	 */
	public class MessageType
	{
		final public static int SIMPLE_MSG = 0x00;
		final public static int IMG = 0x01;
		final public static int FILE = 0x02;
		final public static int VOICE = 0x03;
	}
	/**
	 * Being native, each body lives in the loaded library and by default binds to a JNI symbol
	 * built from the package, class and method name, so renaming any of them breaks that link.
	 */
	public static native int getcommandtype();	

	/**
	 * 
	 * @param outAccId,输出参数，验证后的用户id
	 * @param inUser, 用户名
	 * @param pwd, 密码
	 * @param addr, 分配的服务器地址
	 * @param port, 服务器端口
	 */
	public static native int userLogin(int[] outAccId, String inUser, String pwd, String addr, int port);
	
	public static native int setServerInfo(String serverIp, int serverPort);
	
	public static native int userLogout();
	
	/**
	 * 
	 * @param outPwdInfo, 传输数据
	 */
	public static native int userSetup(byte[] outPwdInfo);
	
	/**
	 * 
	 * @param outChatMsg, 传输数据
	 */
	public static native int sendChatMsg(byte[] outChatMsg);
	/**
	 * Arrays are passed by reference, so the native side can store results in their elements for
	 * the caller to read back.
	 */
	public static native int getChatMsg(String[] inChatMsg);
	public static native int sendChatMsgBlock(byte[] outChatMsg, int len);
	public static native int replyAckmsgId(int msgId);
	public static native int getOfflineState(String[] inOfflineState);
	public static native int rejectContact(int dst_userid);
	public static native int acceptContact(int dst_userid);
	
	public static native int getAddContactRequest(String[] inAddContact);
	public static native int getAcceptAddContactRequest(String[] inAddContact);
	public static native int getDenyAddContactRequest(String[] inDenyAddContact);
	
	public static native int getContactStateChange(String[] changeInfo);
	public static native int getContacts(String[] contactsList);
	public static native int modifyContactInfo(byte[] modifyContactData);
	public static native int deleteContact(int contactID);
	public static native int addContact(int userID, String extraData);
	public static native int contactGroupAdd(String groupName);
	public static native int contactGroupDel(String groupName);
	public static native int contactGroupModify(String srcgroupName, String desgroupName);
	public static native int findUserReq(String name, String jobTitle, int sex);
	
	public static native int findUserById(String name, int userID);
	
	public static native int getFindUser(String[] findUserData);
	
	
	public static native int addSecretFriend(int userID, String strPhone);
	public static native int getAddSecretFriend(String[] addSecFriReq);
	public static native int replyAddSecretFriend(byte[] replyData);
	public static native int getReplyAddSecretFriend(String[] replyData);
	
	
	public static native int pingPc(String serverIp, int serverPort);
	
	public static native int getOfflineMsgReq();
	
	static {
		// This runs once, at class initialization, before any native method here can be called; if
		// the library cannot be found, an UnsatisfiedLinkError is thrown and the class becomes
		// unusable.
		System.loadLibrary("ProtobufDemo");
	}
}
