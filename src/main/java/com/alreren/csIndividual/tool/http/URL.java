package com.alreren.csIndividual.tool.http;

import com.alreren.csIndividual.tool.Attribute;

/**
 * 相关cgi接口地址
 * 
 */
public class URL {

	/**
	 * @Description: 获取好友列表
	 */
	public static String GET_CONTACTS = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/get_contacts";

	/**
	 * @Description: 查找好友
	 */
	public static String FIND_CONTACTS = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/find_user";

	/**
	 * @Description:获取私享PC列表
	 */
	public static String GET_SECRET_PCS = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/get_pcs";

	/**
	 * @Description: 修改私享PC的信息
	 */
	public static String MODIFY_PC_INFO = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/set_pc_user";

	/**
	 * @Description: 退出指定PC
	 */
	public static String QUIT_PC = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/quit_pc";

	/**
	 * @Description: 发送验证码
	 */
	public static String SEND_VERIFY_MESSAGE = "http://" + Attribute.PLATFORM_DOMAIN + "/client/sendVerifyNoToIos.do";

	/**
	 * @Description: 发送注册请求
	 */
	public static String SEND_REGISTER_REQUEST = "http://" + Attribute.PLATFORM_DOMAIN + "/client/doIosRegister.do";

	/**
	 * @Description: 获取android新的版本信息
	 */
	public static String GET_NEW_ANDROID_APP_VERSION = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/server_info";

	/**
	 * @Description: 获取Node数据
	 */
	public static String GET_NODE_DATA = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
			+ Attribute.PLATFORM_HTTP_SERVER_PORT + "/cgi-bin/3c_home/get_node";

}
