/*
 * Describes one group in the contact list: member and online counts, a name, a GroupType code and,
 * for secret PC groups, the PC id and a SecretPcState code. Each constructor sets more fields than
 * the previous one; unset fields keep their defaults of an empty name, CUSTOM type and OFFLINE
 * state.
 */
package com.alreren.csIndividual.bean.contact;

public class ContactGroup {

	/**
	 * Stored as given; no check ties onlineCount to memberTotal.
	 */
	public int memberTotal;

	public String groupName = "";

	public int onlineCount;

	/**
	 * 该分组的类型
	 * <ol>
	 * <li>{@link GroupType#DEFAULT}: 默认分组
	 * <li>{@link GroupType#CUSTOM}: 自定义分组
	 * <li>{@link GroupType#SECRET}:我的秘密联系人
	 * <li>{@link GroupType#TOP_VIEW}:我的头部各类入口
	 * </ol>
	 * */
	public int groupType = GroupType.CUSTOM;

	/**
	 * 此分组所在的保密模式PC的ID
	 */
	public String secretPcId;

	/**
	 * 保密模式PC的状态<br>
	 * 可选项如下:<br>
	 * {@link SecretPcState#OFFLINE} :表示保密模式PC离线<br>
	 * {@link SecretPcState#ONLINE_AND_CONNECTED} :表示保密模式PC在线并且已连接<br>
	 * {@link SecretPcState#ONLINE}:表示保密模式PC在线
	 */
	public int secretPcState = SecretPcState.OFFLINE;

	public String index;

	public ContactGroup() {
		super();
	}

	public ContactGroup(int groupType) {
		super();
		this.groupType = groupType;
	}

	/**
	 * secretPcState stays OFFLINE and index and secretPcId stay null with this constructor.
	 */
	public ContactGroup(int memberTotal, String groupName, int onlineCount,
			int groupType) {
		super();
		this.memberTotal = memberTotal;
		this.groupName = groupName;
		this.onlineCount = onlineCount;
		this.groupType = groupType;
	}

	public ContactGroup(int memberTotal, String groupName, int onlineCount,
			int groupType, int secretPcState, String index, String secretPcId) {
		super();
		this.memberTotal = memberTotal;
		this.groupName = groupName;
		this.onlineCount = onlineCount;
		this.groupType = groupType;
		this.secretPcState = secretPcState;
		this.index = index;
		this.secretPcId = secretPcId;
	}

	/**
	 * 分组类型
	 */
	public class GroupType {
		/**
		 * 默认分组
		 */
		public static final int DEFAULT = 1;
		/**
		 * 自定义分组
		 */
		public static final int CUSTOM = 2;
		/**
		 * 保密PC分组
		 */
		public static final int SECRET = 3;

		/**
		 * 我的头部各类入口
		 */
		public static final int TOP_VIEW = 4;
		
		/**
		 * A fifth type code, outside the four listed in the groupType comment.
		 */
		public static final int PLATE_FORM_GROUP_TITLE_VIEW = 5;
	}

	/**
	 * 保密模式PC的状态
	 */
	public class SecretPcState {
		/**
		 * 保密模式PC离线
		 */
		public static final int OFFLINE = 1;
		/**
		 * 保密模式PC在线
		 */
		public static final int ONLINE = 2;
		/**
		 * 保密模式PC在线并且已连接
		 */
		public static final int ONLINE_AND_CONNECTED = 3;
	}
}
