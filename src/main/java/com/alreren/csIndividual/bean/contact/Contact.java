/*
 * Serializable, cloneable record for one user or friend, holding profile text, numeric codes from
 * its nested constant classes and disk paths of avatar images. Fields are public and also
 * reachable through getters and setters, so any code may write them directly. getShowNickName and
 * getShowSex derive display text from the fields. clone is a shallow copy made by Object.clone.
 */
package com.alreren.csIndividual.bean.contact;

import java.io.Serializable;

/***
 * 联系人类
 * 
 * @see Serializable
 */
public class Contact implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Default -1 means no id; getShowNickName falls back to it, giving "-1" when every name is
	 * empty.
	 */
	public int id_user = -1;

	public String contact_group_name;

	public String user_name;

	public String mobile;

	public String email;

	public String signature;

	/**
	 * Holds an OnlineState code, 1 online or 2 offline.
	 */
	public int is_online = OnlineState.OFF_LINE; // 1是在线，2是离线

	public String sex;

	public int face_id;

	public String face_url;

	/**
	 * 设置备注名
	 */
	public String rename;

	/**
	 * 昵称
	 */
	public String nickname;

	/**
	 * 用户等级（代表身份0保密用户1是秘密用户）
	 */
	public int is_secret = Secret.NO;

	public String birthday;

	/**
	 * 搜索字符
	 */
	public String serchCode;
	/**
	 * 用户的密码
	 */
	public String password;

	/**
	 * 朋友所在的p.c的id
	 */
	public String secretPcId = "";

	/**
	 * 磁盘头像路径
	 */
	public String diskFacePath = "";

	/**
	 * 磁盘头像缩略图路径
	 */
	public String diskFaceThumbnailPath = "";

	/**
	 * 保密模式磁盘头像缩略图路径
	 */
	public String secretDiskFaceThumbnailPath = "";

	public String index;

	/**
	 * Holds a FriendType code from 1 to 5.
	 */
	public int friendType = FriendType.PLATE_UN_FRIEND;

	public int secretPcLoginUserId = -1;

	public Contact() {
		super();
	}

	@Override
	public Object clone() {
		Contact stu = null;
		try {
			stu = (Contact) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return stu;
	}

	/**
	 * face_url, friendType and the disk path fields are not parameters here and keep their
	 * defaults.
	 */
	public Contact(int id_user, String user_name, String signature, String sex,
			String rename, String nickname, String mobile, int is_secret,
			int face_id, String email, String contact_group_name,
			String birthday, int is_online, String index, String serchCode,
			String password, String secretPcId, int secretPcLoginUserId) {
		super();
		this.id_user = id_user;
		this.user_name = user_name;
		this.signature = signature;
		this.sex = sex;
		this.rename = rename;
		this.nickname = nickname;
		this.mobile = mobile;
		this.is_secret = is_secret;
		this.face_id = face_id;
		this.email = email;
		this.contact_group_name = contact_group_name;
		this.birthday = birthday;
		this.is_online = is_online;
		this.index = index;
		this.serchCode = serchCode;
		this.password = password;
		this.secretPcId = secretPcId;
		this.secretPcLoginUserId = secretPcLoginUserId;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getContact_group_name() {
		return contact_group_name;
	}

	public String getEmail() {
		return email;
	}

	public int getFace_id() {
		return face_id;
	}

	public String getFace_url() {
		return face_url;
	}

	public int getId_user() {
		return id_user;
	}

	/**
	 * 获取联系人性别
	 * 
	 * @return 整型，Gender.MALE代表男（默认），Gender.FEMALE代表女
	 */
	public int getIntSex() {
		// Only the exact, case-sensitive string "FEMALE" gives FEMALE; null, "", "female" or
		// "MALE" all give MALE.
		if (sex == null || "".equals(sex) || !"FEMALE".equals(sex)) {
			return Gender.MALE;
		} else {
			return Gender.FEMALE;
		}
	}

	public int getIs_online() {
		return is_online;
	}

	public int getIs_secret() {
		return is_secret;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRename() {
		return rename;
	}
	
	public String getSex() {
		return sex;
	}

	/**
	 * 获得要显示的昵称
	 * 
	 * @return 优先级：备注名>昵称>账号>id
	 */
	public String getShowNickName() {
		// Null and "" both count as missing; with rename "", nickname null and user_name "bob" the
		// result is "bob", and with all three missing and id 42 it is "42".
		if (rename != null && !"".equals(rename)) {
			return rename;
		}
		return nickname != null && !"".equals(nickname) ? nickname : user_name != null
				&& !"".equals(user_name) ? user_name : Integer.toString(id_user);
	}

	/**
	 * 获取要显示的联系人性别
	 * 
	 * @return 男或者女
	 */
	public String getShowSex() {
		// Uses the same test as getIntSex, so only "FEMALE" maps to the female label.
		if (sex == null || "".equals(sex) ||  !"FEMALE".equals(sex)) {
			return "男";
		} else {
			return "女";
		}
	}

	public String getSignature() {
		return signature;
	}

	public String getUser_name() {
		return user_name;
	}
	
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setContact_group_name(String contact_group_name) {
		this.contact_group_name = contact_group_name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFace_id(int face_id) {
		this.face_id = face_id;
	}

	public void setFace_url(String face_url) {
		this.face_url = face_url;
	}

	public void setId_user(int id_user) {
		this.id_user = id_user;
	}

	public void setIs_online(int is_online) {
		this.is_online = is_online;
	}

	public void setIs_secret(int is_secret) {
		this.is_secret = is_secret;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRename(String rename) {
		this.rename = rename;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
	
	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	@Override
	public String toString() {
		// A null user_name or nickname appears as "null", for example "[bob,null]".
		return "[" + user_name + "," + nickname + "]";
	}

	/**
	 * 我的线上状态
	 */
	public static class OnlineState implements Serializable {

		private static final long serialVersionUID = 1L;

		public final static int ON_LINE = 1;

		public final static int OFF_LINE = 2;
	}

	/**
	 * 性别
	 */
	public class Gender implements Serializable {

		private static final long serialVersionUID = 1L;

		public final static int MALE = 1;

		public final static int FEMALE = 2;
	}

	/**
	 * 加好友方式
	 */
	public class FriendType implements Serializable {

		private static final long serialVersionUID = 1L;

		public final static int PLATE_FRIEND = 1;

		public final static int PLATE_UN_FRIEND = 2;

		public final static int SECRET_FRIEND = 3;

		public final static int MINE = 4;

		public final static int CS_TEAM = 5;
	}

	/**
	 * 是否保密联系人
	 */
	public static class Secret implements Serializable {

		private static final long serialVersionUID = 1L;

		public final static int NO = 0;

		public final static int YES = 1;
	}
}
