/*
 * Wires the compiled message schema into the Svr holder once protobuf has built it. The root
 * FileDescriptor is stored first. Then each of the 42 top-level message types, fetched by position
 * 0 through 41, gets its Descriptor and a FieldAccessorTable saved in paired static fields of Svr.
 * The tables hold only field names, and the reflection accessors of the generated message classes
 * are bound from them later. Every later lookup reads the message list back through
 * Svr.getDescriptor(), so storing the root has to come first.
 */
package com.alreren.csIndividual.jni;

/**
 * Implements the protobuf callback that FileDescriptor.internalBuildGeneratedFileFrom invokes
 * after it has parsed and cross-linked the serialized schema. The class is package-private, so
 * only code in this package can hand it over.
 */
class DescriptorAssigner implements
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Receives the fully built file descriptor. The body runs straight through, with one
	 * descriptor lookup and one table per message type. An index past the end of getMessageTypes()
	 * throws IndexOutOfBoundsException here. A name list that disagrees with a message's fields
	 * only fails later, when the accessors are bound.
	 */
	public com.google.protobuf.ExtensionRegistry assignDescriptors(
			com.google.protobuf.Descriptors.FileDescriptor root) {
		// Stored before any lookup because every following statement reads the message list back
		// through Svr.getDescriptor() rather than through root.
		Svr.descriptor = root;
		// getMessageTypes() lists only top-level messages, in the order they are declared in the
		// schema, so index 0 here must stay the LoginReq declaration. Inserting a message earlier
		// in the schema shifts every following index by one and would pair each static field with
		// its neighbour's descriptor.
		Svr.internal_static_LoginReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(0);
		// The string array gives one camel-cased name per field, in field declaration order.
		// Protobuf builds reflection lookups from these names, so "UserName" resolves to
		// getUserName, setUserName and their siblings on the LoginReq classes. The array length
		// must equal the message's field count.
		Svr.internal_static_LoginReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_LoginReq_descriptor,
				new java.lang.String[] { "UserName", "Password", "DeviceId",
						"ClientVersion", });
		Svr.internal_static_LoginRet_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(1);
		Svr.internal_static_LoginRet_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_LoginRet_descriptor,
				new java.lang.String[] { "RetCode", "UserId", "JumpIp",
						"JumpPort", });
		// An empty array matches a message declared with no fields, and the table then binds no
		// accessors. The same pattern recurs for Heartbeat, LogoutReq, GetPcsReq and
		// GetOfflineEventReq.
		Svr.internal_static_GetContactsReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(2);
		Svr.internal_static_GetContactsReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_GetContactsReq_descriptor,
				new java.lang.String[] {});
		Svr.internal_static_User_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(3);
		// User has the longest list here, with eleven names. Their positions must track the
		// schema's field order, so a field added to User in the schema also needs its name
		// inserted here at the matching position.
		Svr.internal_static_User_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_User_descriptor, new java.lang.String[] {
						"Id", "UserName", "Mobile", "Birthday", "Email",
						"IsMan", "FaceId", "Signature", "Address", "Nickname",
						"FaceUrl", });
		Svr.internal_static_Contact_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(4);
		Svr.internal_static_Contact_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Contact_descriptor, new java.lang.String[] {
						"User", "ContactGroupName", "Rename", "IsSecret",
						"IsOnline", });
		// If a field is repeated, protobuf derives the list accessors from the same camel name,
		// such as getContactsList and getContactsCount for "Contacts". No List suffix is therefore
		// written in these arrays.
		Svr.internal_static_Contacts_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(5);
		Svr.internal_static_Contacts_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Contacts_descriptor, new java.lang.String[] {
						"ContactGroupNames", "Contacts", });
		Svr.internal_static_Heartbeat_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(6);
		Svr.internal_static_Heartbeat_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Heartbeat_descriptor,
				new java.lang.String[] {});
		Svr.internal_static_ChatMsg_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(7);
		// Names are matched against generated method names character for character, so
		// "VoiceLengh" must stay spelled exactly as the generated accessor getVoiceLengh. Changing
		// it here alone would make the reflection lookup fail.
		Svr.internal_static_ChatMsg_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ChatMsg_descriptor, new java.lang.String[] {
						"UsersTo", "Msg", "UserFrom", "Time", "FileType",
						"Url", "FileName", "FileSize", "VoiceLengh",
						"AckNumber", });
		Svr.internal_static_FindUserReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(8);
		Svr.internal_static_FindUserReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_FindUserReq_descriptor,
				new java.lang.String[] { "Keyword", "Page", "UserId", "Mobile",
						"SessionKey", });
		Svr.internal_static_FindUserRet_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(9);
		Svr.internal_static_FindUserRet_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_FindUserRet_descriptor,
				new java.lang.String[] { "Users", "SessionKey", });
		Svr.internal_static_AddContactReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(10);
		Svr.internal_static_AddContactReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AddContactReq_descriptor,
				new java.lang.String[] { "UserFrom", "UserTo", "Msg", });
		Svr.internal_static_LogoutReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(11);
		Svr.internal_static_LogoutReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_LogoutReq_descriptor,
				new java.lang.String[] {});
		Svr.internal_static_UserSetupReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(12);
		Svr.internal_static_UserSetupReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_UserSetupReq_descriptor,
				new java.lang.String[] { "UserInfo", });
		Svr.internal_static_AcceptAddContact_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(13);
		Svr.internal_static_AcceptAddContact_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AcceptAddContact_descriptor,
				new java.lang.String[] { "UserFrom", "UserTo", });
		Svr.internal_static_DenyContact_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(14);
		Svr.internal_static_DenyContact_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_DenyContact_descriptor,
				new java.lang.String[] { "UserFrom", "UserTo", "Msg", });
		Svr.internal_static_DeleteContact_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(15);
		Svr.internal_static_DeleteContact_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_DeleteContact_descriptor,
				new java.lang.String[] { "UserId", });
		Svr.internal_static_ModifyContact_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(16);
		Svr.internal_static_ModifyContact_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ModifyContact_descriptor,
				new java.lang.String[] { "Contact", });
		Svr.internal_static_ContactGroupAdd_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(17);
		Svr.internal_static_ContactGroupAdd_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ContactGroupAdd_descriptor,
				new java.lang.String[] { "ContactGroupName", });
		Svr.internal_static_ContactGroupDel_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(18);
		Svr.internal_static_ContactGroupDel_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ContactGroupDel_descriptor,
				new java.lang.String[] { "ContactGroupName", });
		Svr.internal_static_ContactGroupModify_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(19);
		Svr.internal_static_ContactGroupModify_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ContactGroupModify_descriptor,
				new java.lang.String[] { "OldName", "NewName", });
		Svr.internal_static_Address_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(20);
		Svr.internal_static_Address_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Address_descriptor, new java.lang.String[] {
						"Nation", "Province", "City", "County", });
		Svr.internal_static_AddSecretFriend_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(21);
		Svr.internal_static_AddSecretFriend_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AddSecretFriend_descriptor,
				new java.lang.String[] { "UserFrom", "UserTo", "PcIp", "PcName",
						"Ack", "UserToName", "ReplyPassword", "AppAccess", });
		Svr.internal_static_AddSecretFriendReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(22);
		Svr.internal_static_AddSecretFriendReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AddSecretFriendReq_descriptor,
				new java.lang.String[] { "Req", });
		Svr.internal_static_ReplyAddSecretFriend_descriptor = Svr
				.getDescriptor().getMessageTypes().get(23);
		Svr.internal_static_ReplyAddSecretFriend_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ReplyAddSecretFriend_descriptor,
				new java.lang.String[] { "Reply", });
		Svr.internal_static_GetPcsReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(24);
		Svr.internal_static_GetPcsReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_GetPcsReq_descriptor, new java.lang.String[] {});
		Svr.internal_static_Pc_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(25);
		// The two-argument table constructor stores only the descriptor and the names. The Pc
		// message and builder classes are attached later, when protobuf first ensures the
		// accessors are initialized. A class missing a named method therefore surfaces at that
		// point, not here.
		Svr.internal_static_Pc_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Pc_descriptor, new java.lang.String[] { "Ip",
						"Name", });
		Svr.internal_static_Pcs_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(26);
		Svr.internal_static_Pcs_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Pcs_descriptor, new java.lang.String[] { "Pc", });
		Svr.internal_static_Offline_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(27);
		Svr.internal_static_Offline_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Offline_descriptor, new java.lang.String[] {
						"Code", "Msg", });
		Svr.internal_static_ContactStateChange_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(28);
		Svr.internal_static_ContactStateChange_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ContactStateChange_descriptor,
				new java.lang.String[] { "UserId", "State", });
		Svr.internal_static_GetOfflineEventReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(29);
		Svr.internal_static_GetOfflineEventReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_GetOfflineEventReq_descriptor,
				new java.lang.String[] {});
		Svr.internal_static_ConnectToAPcReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(30);
		Svr.internal_static_ConnectToAPcReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ConnectToAPcReq_descriptor,
				new java.lang.String[] { "PcId", "Port", });
		Svr.internal_static_ConnectToAPcRet_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(31);
		Svr.internal_static_ConnectToAPcRet_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ConnectToAPcRet_descriptor,
				new java.lang.String[] { "Code", });
		Svr.internal_static_AgentConnectReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(32);
		Svr.internal_static_AgentConnectReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AgentConnectReq_descriptor,
				new java.lang.String[] { "ChannelId", });
		Svr.internal_static_PcLoginReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(33);
		// Names containing digits follow the same rule, so "Port3390" is looked up as getPort3390.
		// There are nine names here, one per PcLoginReq field in declaration order.
		Svr.internal_static_PcLoginReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_PcLoginReq_descriptor,
				new java.lang.String[] { "PcId", "LanIp", "SubnetMask",
						"Port3390", "Port3406", "Port8080", "Port5188",
						"Port5168", "Port5170", });
		Svr.internal_static_ClientConnect_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(34);
		Svr.internal_static_ClientConnect_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ClientConnect_descriptor,
				new java.lang.String[] { "ChannelId", "Port", });
		Svr.internal_static_GetPcInfoReq_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(35);
		Svr.internal_static_GetPcInfoReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_GetPcInfoReq_descriptor,
				new java.lang.String[] { "PcId", });
		Svr.internal_static_PcInfo_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(36);
		Svr.internal_static_PcInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_PcInfo_descriptor, new java.lang.String[] {
						"PcId", "LanIp", "SubnetMask", "MrpPort", "WanIp", });
		Svr.internal_static_PcLoginRet_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(37);
		Svr.internal_static_PcLoginRet_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_PcLoginRet_descriptor, new java.lang.String[] {
						"RetCode", "JumpIp", "JumpPort", });
		Svr.internal_static_AckMsg_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(38);
		Svr.internal_static_AckMsg_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_AckMsg_descriptor,
				new java.lang.String[] { "AckNumber", });
		Svr.internal_static_MsgPacket_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(39);
		Svr.internal_static_MsgPacket_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_MsgPacket_descriptor, new java.lang.String[] {
						"MsgId", "UserTo", "ProtoBuf", });
		Svr.internal_static_ClientListen_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(40);
		Svr.internal_static_ClientListen_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_ClientListen_descriptor,
				new java.lang.String[] { "WanIp", "Port", });
		// Index 41 is the last lookup, so the schema must declare at least 42 top-level messages.
		// Any message declared after Echo gets no descriptor or table from this method.
		Svr.internal_static_Echo_descriptor = Svr.getDescriptor()
				.getMessageTypes().get(41);
		Svr.internal_static_Echo_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Svr.internal_static_Echo_descriptor,
				new java.lang.String[] { "Msg", });
		// Returning null tells protobuf that no extension registry is needed, so it skips
		// re-parsing the file's custom options. Returning a registry instead would trigger that
		// extra pass.
		return null;
	}
}
