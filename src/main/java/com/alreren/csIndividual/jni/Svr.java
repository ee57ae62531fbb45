package com.alreren.csIndividual.jni;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class Svr {
	static Descriptor internal_static_LoginReq_descriptor;
	static FieldAccessorTable internal_static_LoginReq_fieldAccessorTable;
	static Descriptor internal_static_LoginRet_descriptor;
	static FieldAccessorTable internal_static_LoginRet_fieldAccessorTable;
	static Descriptor internal_static_GetContactsReq_descriptor;
	static FieldAccessorTable internal_static_GetContactsReq_fieldAccessorTable;
	static Descriptor internal_static_User_descriptor;
	static FieldAccessorTable internal_static_User_fieldAccessorTable;
	static Descriptor internal_static_Contact_descriptor;
	static FieldAccessorTable internal_static_Contact_fieldAccessorTable;
	static Descriptor internal_static_Contacts_descriptor;
	static FieldAccessorTable internal_static_Contacts_fieldAccessorTable;
	static Descriptor internal_static_Heartbeat_descriptor;
	static FieldAccessorTable internal_static_Heartbeat_fieldAccessorTable;
	static Descriptor internal_static_ChatMsg_descriptor;
	static FieldAccessorTable internal_static_ChatMsg_fieldAccessorTable;
	static Descriptor internal_static_FindUserReq_descriptor;
	static FieldAccessorTable internal_static_FindUserReq_fieldAccessorTable;
	static Descriptor internal_static_FindUserRet_descriptor;
	static FieldAccessorTable internal_static_FindUserRet_fieldAccessorTable;
	static Descriptor internal_static_AddContactReq_descriptor;
	static FieldAccessorTable internal_static_AddContactReq_fieldAccessorTable;
	static Descriptor internal_static_LogoutReq_descriptor;
	static FieldAccessorTable internal_static_LogoutReq_fieldAccessorTable;
	static Descriptor internal_static_UserSetupReq_descriptor;
	static FieldAccessorTable internal_static_UserSetupReq_fieldAccessorTable;
	static Descriptor internal_static_AcceptAddContact_descriptor;
	static FieldAccessorTable internal_static_AcceptAddContact_fieldAccessorTable;
	static Descriptor internal_static_DenyContact_descriptor;
	static FieldAccessorTable internal_static_DenyContact_fieldAccessorTable;
	static Descriptor internal_static_DeleteContact_descriptor;
	static FieldAccessorTable internal_static_DeleteContact_fieldAccessorTable;
	static Descriptor internal_static_ModifyContact_descriptor;
	static FieldAccessorTable internal_static_ModifyContact_fieldAccessorTable;
	static Descriptor internal_static_ContactGroupAdd_descriptor;
	static FieldAccessorTable internal_static_ContactGroupAdd_fieldAccessorTable;
	static Descriptor internal_static_ContactGroupDel_descriptor;
	static FieldAccessorTable internal_static_ContactGroupDel_fieldAccessorTable;
	static Descriptor internal_static_ContactGroupModify_descriptor;
	static FieldAccessorTable internal_static_ContactGroupModify_fieldAccessorTable;
	static Descriptor internal_static_Address_descriptor;
	static FieldAccessorTable internal_static_Address_fieldAccessorTable;
	static Descriptor internal_static_AddSecretFriend_descriptor;
	static FieldAccessorTable internal_static_AddSecretFriend_fieldAccessorTable;
	static Descriptor internal_static_AddSecretFriendReq_descriptor;
	static FieldAccessorTable internal_static_AddSecretFriendReq_fieldAccessorTable;
	static Descriptor internal_static_ReplyAddSecretFriend_descriptor;
	static FieldAccessorTable internal_static_ReplyAddSecretFriend_fieldAccessorTable;
	static Descriptor internal_static_GetPcsReq_descriptor;
	static FieldAccessorTable internal_static_GetPcsReq_fieldAccessorTable;
	static Descriptor internal_static_Pc_descriptor;
	static FieldAccessorTable internal_static_Pc_fieldAccessorTable;
	static Descriptor internal_static_Pcs_descriptor;
	static FieldAccessorTable internal_static_Pcs_fieldAccessorTable;
	static Descriptor internal_static_Offline_descriptor;
	static FieldAccessorTable internal_static_Offline_fieldAccessorTable;
	static Descriptor internal_static_ContactStateChange_descriptor;
	static FieldAccessorTable internal_static_ContactStateChange_fieldAccessorTable;
	static Descriptor internal_static_GetOfflineEventReq_descriptor;
	static FieldAccessorTable internal_static_GetOfflineEventReq_fieldAccessorTable;
	static Descriptor internal_static_ConnectToAPcReq_descriptor;
	static FieldAccessorTable internal_static_ConnectToAPcReq_fieldAccessorTable;
	static Descriptor internal_static_ConnectToAPcRet_descriptor;
	static FieldAccessorTable internal_static_ConnectToAPcRet_fieldAccessorTable;
	static Descriptor internal_static_AgentConnectReq_descriptor;
	static FieldAccessorTable internal_static_AgentConnectReq_fieldAccessorTable;
	static Descriptor internal_static_PcLoginReq_descriptor;
	static FieldAccessorTable internal_static_PcLoginReq_fieldAccessorTable;
	static Descriptor internal_static_ClientConnect_descriptor;
	static FieldAccessorTable internal_static_ClientConnect_fieldAccessorTable;
	static Descriptor internal_static_GetPcInfoReq_descriptor;
	static FieldAccessorTable internal_static_GetPcInfoReq_fieldAccessorTable;
	static Descriptor internal_static_PcInfo_descriptor;
	static FieldAccessorTable internal_static_PcInfo_fieldAccessorTable;
	static Descriptor internal_static_PcLoginRet_descriptor;
	static FieldAccessorTable internal_static_PcLoginRet_fieldAccessorTable;
	static Descriptor internal_static_AckMsg_descriptor;
	static FieldAccessorTable internal_static_AckMsg_fieldAccessorTable;
	static Descriptor internal_static_MsgPacket_descriptor;
	static FieldAccessorTable internal_static_MsgPacket_fieldAccessorTable;
	static Descriptor internal_static_ClientListen_descriptor;
	static FieldAccessorTable internal_static_ClientListen_fieldAccessorTable;
	static Descriptor internal_static_Echo_descriptor;
	static FieldAccessorTable internal_static_Echo_fieldAccessorTable;
	static FileDescriptor descriptor;

	static {
		String[] descriptorData = { "\n\u000fproto/svr.proto\"Z\n\bLoginReq\u0012\u0011\n\tuser_name\u0018\u0001 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0002 \u0001(\t\u0012\u0011\n\tdevice_id\u0018\u0003 \u0001(\t\u0012\u0016\n\u000eclient_version\u0018\u0004 \u0001(\r\"Q\n\bLoginRet\u0012\u0010\n\bret_code\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007jump_ip\u0018\u0003 \u0001(\t\u0012\u0011\n\tjump_port\u0018\u0004 \u0001(\r\"\u0010\n\u000eGetContactsReq\"\u00c9\u0001\n\u0004User\u0012\n\n\u0002id\u0018\u0001 \u0001(\r\u0012\u0011\n\tuser_name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0003 \u0001(\t\u0012\u0010\n\bbirthday\u0018\u0004 \u0001(\t\u0012\r\n\u0005email\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006is_man\u0018\u0006 \u0001(\b\u0012\u000f\n\u0007face_id\u0018\u0007 \u0001(\u0005\u0012\u0011\n\tsignature\u0018\b \u0001(\t\u0012\u0019\n\u0007address\u0018\t \u0001(\u000b2\b.Address\u0012\u0010\n\bnickname\u0018\n \u0001(\t\u0012\u0010\n\b",
				"face_url\u0018\u000b \u0001(\t\"p\n\u0007Contact\u0012\u0013\n\u0004user\u0018\u0001 \u0001(\u000b2\u0005.User\u0012\u001a\n\u0012contact_group_name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006rename\u0018\u0003 \u0001(\t\u0012\u0011\n\tis_secret\u0018\u0004 \u0001(\b\u0012\u0011\n\tis_online\u0018\u0005 \u0001(\b\"C\n\bContacts\u0012\u001b\n\u0013contact_group_names\u0018\u0001 \u0003(\t\u0012\u001a\n\bcontacts\u0018\u0002 \u0003(\u000b2\b.Contact\"\u000b\n\tHeartbeat\"\u00b8\u0001\n\u0007ChatMsg\u0012\u0010\n\busers_to\u0018\u0001 \u0003(\r\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\u0012\u0011\n\tuser_from\u0018\u0003 \u0001(\r\u0012\f\n\u0004time\u0018\u0004 \u0001(\t\u0012\u0011\n\tfile_type\u0018\u0005 \u0001(\r\u0012\u000b\n\u0003url\u0018\u0006 \u0001(\t\u0012\u0011\n\tfile_name\u0018\u0007 \u0001(\t\u0012\u0011\n\tfile_size\u0018\b \u0001(\r\u0012\u0013\n\u000bvoice_lengh\u0018\t \u0001(\r\u0012\u0012\n\nack_number\u0018\n \u0001(\r\"b\n",
				"\u000bFindUserReq\u0012\u000f\n\u0007keyword\u0018\u0001 \u0001(\t\u0012\f\n\u0004page\u0018\u0002 \u0001(\r\u0012\u000f\n\u0007user_id\u0018\u0003 \u0001(\r\u0012\u000e\n\u0006mobile\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bsession_key\u0018\u0005 \u0001(\t\"8\n\u000bFindUserRet\u0012\u0014\n\u0005users\u0018\u0001 \u0003(\u000b2\u0005.User\u0012\u0013\n\u000bsession_key\u0018\u0002 \u0001(\t\"G\n\rAddContactReq\u0012\u0018\n\tuser_from\u0018\u0001 \u0001(\u000b2\u0005.User\u0012\u000f\n\u0007user_to\u0018\u0002 \u0001(\r\u0012\u000b\n\u0003msg\u0018\u0003 \u0001(\t\"\u000b\n\tLogoutReq\"(\n\fUserSetupReq\u0012\u0018\n\tuser_info\u0018\u0001 \u0001(\u000b2\u0005.User\"6\n\u0010AcceptAddContact\u0012\u0011\n\tuser_from\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007user_to\u0018\u0002 \u0001(\r\">\n\u000bDenyContact\u0012\u0011\n\tuser_from\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007user_to\u0018\u0002 \u0001(\r\u0012\u000b\n\u0003msg\u0018\u0003 ",
				"\u0001(\t\" \n\rDeleteContact\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\r\"*\n\rModifyContact\u0012\u0019\n\u0007contact\u0018\u0001 \u0001(\u000b2\b.Contact\"-\n\u000fContactGroupAdd\u0012\u001a\n\u0012contact_group_name\u0018\u0001 \u0001(\t\"-\n\u000fContactGroupDel\u0012\u001a\n\u0012contact_group_name\u0018\u0001 \u0001(\t\"8\n\u0012ContactGroupModify\u0012\u0010\n\bold_name\u0018\u0001 \u0001(\t\u0012\u0010\n\bnew_name\u0018\u0002 \u0001(\t\"I\n\u0007Address\u0012\u000e\n\u0006nation\u0018\u0001 \u0001(\t\u0012\u0010\n\bprovince\u0018\u0002 \u0001(\t\u0012\f\n\u0004city\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006county\u0018\u0004 \u0001(\t\"\u00a4\u0001\n\u000fAddSecretFriend\u0012\u0011\n\tuser_from\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007user_to\u0018\u0002 \u0001(\r\u0012\r\n\u0005pc_ip\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007pc_name\u0018\u0004 \u0001(\t\u0012\u000b\n\u0003",
				"ack\u0018\u0005 \u0001(\r\u0012\u0014\n\fuser_to_name\u0018\u0006 \u0001(\t\u0012\u0016\n\u000ereply_password\u0018\u0007 \u0001(\t\u0012\u0012\n\napp_access\u0018\b \u0001(\b\"3\n\u0012AddSecretFriendReq\u0012\u001d\n\u0003req\u0018\u0001 \u0001(\u000b2\u0010.AddSecretFriend\"7\n\u0014ReplyAddSecretFriend\u0012\u001f\n\u0005reply\u0018\u0001 \u0001(\u000b2\u0010.AddSecretFriend\"\u000b\n\tGetPcsReq\"\u001e\n\u0002Pc\u0012\n\n\u0002ip\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\"\u0016\n\u0003Pcs\u0012\u000f\n\u0002pc\u0018\u0001 \u0003(\u000b2\u0003.Pc\"$\n\u0007Offline\u0012\f\n\u0004code\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\"4\n\u0012ContactStateChange\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\r\u0012\r\n\u0005state\u0018\u0002 \u0001(\r\"\u0014\n\u0012GetOfflineEventReq\".\n\u000fConnectToAPcReq\u0012\r\n\u0005pc_id\u0018\u0001 \u0001",
				"(\t\u0012\f\n\u0004port\u0018\u0002 \u0001(\r\"\u001f\n\u000fConnectToAPcRet\u0012\f\n\u0004code\u0018\u0001 \u0001(\r\"%\n\u000fAgentConnectReq\u0012\u0012\n\nchannel_id\u0018\u0001 \u0001(\t\"\u00b2\u0001\n\nPcLoginReq\u0012\r\n\u0005pc_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006lan_ip\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bsubnet_mask\u0018\u0003 \u0001(\t\u0012\u0011\n\tport_3390\u0018\u0004 \u0001(\r\u0012\u0011\n\tport_3406\u0018\u0005 \u0001(\r\u0012\u0011\n\tport_8080\u0018\u0006 \u0001(\r\u0012\u0011\n\tport_5188\u0018\u0007 \u0001(\r\u0012\u0011\n\tport_5168\u0018\b \u0001(\r\u0012\u0011\n\tport_5170\u0018\t \u0001(\r\"1\n\rClientConnect\u0012\u0012\n\nchannel_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004port\u0018\u0002 \u0001(\r\"\u001d\n\fGetPcInfoReq\u0012\r\n\u0005pc_id\u0018\u0001 \u0001(\t\"^\n\u0006PcInfo\u0012\r\n\u0005pc_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006lan_ip\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bsubn",
				"et_mask\u0018\u0003 \u0001(\t\u0012\u0010\n\bmrp_port\u0018\u0004 \u0001(\r\u0012\u000e\n\u0006wan_ip\u0018\u0005 \u0001(\t\"B\n\nPcLoginRet\u0012\u0010\n\bret_code\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007jump_ip\u0018\u0002 \u0001(\t\u0012\u0011\n\tjump_port\u0018\u0003 \u0001(\r\"\u001c\n\u0006AckMsg\u0012\u0012\n\nack_number\u0018\u0001 \u0001(\r\"?\n\tMsgPacket\u0012\u000e\n\u0006msg_id\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007user_to\u0018\u0002 \u0001(\r\u0012\u0011\n\tproto_buf\u0018\u0003 \u0001(\f\",\n\fClientListen\u0012\u000e\n\u0006wan_ip\u0018\u0001 \u0001(\t\u0012\f\n\u0004port\u0018\u0002 \u0001(\r\"\u0013\n\u0004Echo\u0012\u000b\n\u0003msg\u0018\u0001 \u0001(\tB \n\u001ecom.cloudsoar.csIndividual.jni" };
		// Receives the built file descriptor once the serialized proto is parsed
		FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[0], assigner);
	}

	private Svr() {
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
}
