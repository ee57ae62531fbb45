/*
 * Serializable, cloneable record of one secret computer: its owner, addresses, port numbers, login
 * state, and the secret contacts held on it with their online state. Callers fill the public
 * fields directly or through the partial constructor. They read contact online state through two
 * small accessors that tolerate a null map.
 */
package com.alreren.csIndividual.bean.secret;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.bean.SerializableSparseArray;
import com.alreren.csIndividual.bean.contact.Contact;

import java.io.Serializable;
import java.util.LinkedList;

public class SecretComputer implements Serializable, Cloneable{
	/**
	 * Fixed at 1 so Java serialization accepts streams written by builds with the same class
	 * shape.
	 */
	private static final long serialVersionUID = 1L;
	
	public int owner;//绑定密保工具到拥有者id
	public String name;//该密保工具名称
	public String wan_ip;//该密保工具外网ip
	public String lan_ip;//该密保工具内网ip
	public String owner_name;//拥有密保工具用户名称
	public String subnet_mask;//该密保工具所处局域网子网掩码
	public String pc_id;//该密保工具专有id号码

	public int port_3390;//密保工具指定端口
	public int port_5168;//密保工具指定端口
	public int port_5188;//密保工具指定端口
	public int port_8080;//密保工具指定端口	
	public int port_5170;//密保工具指定端口
	public int port_3406;//密保工具指定端口
				
	/**
	 * Takes a State constant. New instances start as NORMAL.
	 */
	public int state = SecretComputer.State.NORMAL;//该密保工具在线状态
	public long lastLoginTime = 0;//上一次登录时间
	
	public int curLoginUserId = -1;//密保工具上当前登录的会员用户id
	public int cacheLoginUserId = -1;//该密保工具上次登录的会员用户id
	
	//连接类型
	public static class LinkType {
		public static final int innerNetLink = 1;
		public static final int outerNetDirectLink = 2;
		public static final int outerNetCommonNodeLink = 3;
		public static final int outerNetSuperNodeLink = 4;
	}
	
	public LinkedList<Contact> mSecretContacts = new LinkedList<Contact>();//该密保工具上的密保联系人列表
	public SerializableSparseArray<Contacter.OnlineInfo> mSecretContactOnlineStateList = new SerializableSparseArray<Contacter.OnlineInfo>();//该密保工具上的密保联系人在线状态
	
	public boolean relatedPlatform = false;//判断本地密保是否关联平台
	/**
	 * Starts at 0, which matches none of the LinkType values 1 to 4.
	 */
	public int secretLinkType = 0;//当前密保环境下本地客户端与密保联系人或密保联系人群组聊天所使用的连接通道
	
	//登录状态
	public static class State implements Serializable{
		private static final long serialVersionUID = 1L;
		public static final int NORMAL = 1; 	//正常登录
		public static final int DEFAULT = 2; // 缺省登录
	}
		
	public SecretComputer() {
		super();
	}

	/**
	 * Sets only three of the six port fields. port_8080, port_5170 and port_3406 stay 0,
	 * owner_name stays null, and state keeps its NORMAL default from the field initializer.
	 */
	public SecretComputer(String lan_ip, String name, int owner, String pc_id, int port_3390, 
			int port_5168,int port_5188, String subnet_mask, String wan_ip) {
		super();
		this.lan_ip = lan_ip;
		this.name = name;
		this.owner = owner;
		this.pc_id = pc_id;
		
		this.port_3390 = port_3390;
		this.port_5168 = port_5168;
		this.port_5188 = port_5188;
		
		this.subnet_mask = subnet_mask;
		this.wan_ip = wan_ip;
	}

	/**
	 * Object.clone copies fields shallowly, so the clone shares mSecretContacts and
	 * mSecretContactOnlineStateList with this instance. Because the class implements Cloneable,
	 * super.clone does not throw here and the null return is not reached.
	 */
	@Override
	public Object clone() {
		SecretComputer mSecretComputer = null;
		try {
			mSecretComputer = (SecretComputer) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return mSecretComputer;
	}
	
	/**
	 * Returns the size of the online-state map, not a count of contacts that are online, and 0 if
	 * the field has been set to null.
	 */
	public int getOnlineCount(){
		if(mSecretContactOnlineStateList != null){
			return mSecretContactOnlineStateList.size();
		}
		return 0;
	}
	
	/**
	 * Returns null when the map is null or empty; otherwise returns whatever get(pos) yields.
	 */
	public Contacter.OnlineInfo getSpecifyContactOnlineState(int pos){
		return (mSecretContactOnlineStateList != null && mSecretContactOnlineStateList.size() > 0)?mSecretContactOnlineStateList.get(pos):null;
	}
}
