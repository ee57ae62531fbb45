package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
		// The assigner that runs is DescriptorAssigner: it also sets every message's descriptor and
		// field accessor table.
		assigner = new DescriptorAssigner();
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

/**
 * Implemented by LoginReq. Each get method returns "" or 0 when the matching has method is
 * false.
 */
public interface LoginReqOrBuilder extends MessageOrBuilder
{
  public abstract int getClientVersion();

  public abstract String getDeviceId();

  public abstract ByteString getDeviceIdBytes();

  public abstract String getPassword();

  public abstract ByteString getPasswordBytes();

  public abstract String getUserName();

  public abstract ByteString getUserNameBytes();

  public abstract boolean hasClientVersion();

  public abstract boolean hasDeviceId();

  public abstract boolean hasPassword();

  public abstract boolean hasUserName();
}

/**
 * Login request with four optional fields: user name (1), password (2), device ID (3) and client
 * version (4).
 */
public static final class LoginReq extends GeneratedMessage
  implements LoginReqOrBuilder
{
  /**
   * These numbers must match the tags in the parsing switch and the field numbers used in
   * getSerializedSize and writeTo.
   */
  public static final int CLIENT_VERSION_FIELD_NUMBER = 4;
  public static final int DEVICE_ID_FIELD_NUMBER = 3;
  public static Parser<LoginReq> PARSER = new AbstractParser<LoginReq>() {
    public LoginReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LoginReq(input, extensionRegistry);
    }
  };
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USER_NAME_FIELD_NUMBER = 1;
  private static final LoginReq defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 1 is user name, 2 is password, 4 is device ID and 8 is client version. A field
   * whose bit is set is written even when its value is empty.
   */
  int bitField0_;
  int clientVersion_;
  /**
   * String fields hold either a String or a ByteString. The getters convert between the two and
   * cache the result.
   */
  Object deviceId_;
  Object password_;
  private final UnknownFieldSet unknownFields;
  Object userName_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private LoginReq(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  private LoginReq(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private LoginReq(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    // Fields start at their defaults, so absent fields read as "" and 0 and their presence bits
    // stay clear.
    initFields();
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        // A tag is the field number shifted left by 3, OR'd with the wire type. 10 = 1<<3|2, a
        // length-delimited field. Strings are kept as raw bytes until first read.
        case 10:
          this.bitField0_ |= 1;
          this.userName_ = paramCodedInputStream.readBytes();
          break;
        case 18:
          this.bitField0_ |= 2;
          this.password_ = paramCodedInputStream.readBytes();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.deviceId_ = paramCodedInputStream.readBytes();
          break;
        // 32 = 4<<3|0, a varint. If a field appears twice, the later value overwrites the earlier
        // one.
        case 32:
          this.bitField0_ |= 8;
          // The value is stored in a signed int, so anything above 2147483647 reads as negative;
          // 4294967295 reads as -1.
          this.clientVersion_ = paramCodedInputStream.readUInt32();
          break;
        default:
          // Unrecognised tags are kept as unknown fields. A false result means an end-group tag,
          // which ends the message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      throw sneakyThrow(localInvalidProtocolBufferException.setUnfinishedMessage(this));
    }
    catch (IOException localIOException)
    {
      throw sneakyThrow(new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      // Runs even when parsing fails, so the unfinished message carries its unknown fields.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static LoginReq getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Svr.internal_static_LoginReq_descriptor;
  }

  private void initFields()
  {
    this.userName_ = "";
    this.password_ = "";
    this.deviceId_ = "";
    this.clientVersion_ = 0;
  }

  public static LoginReq.Builder newBuilder()
  {
    return LoginReq.Builder.create();
  }

  public static LoginReq.Builder newBuilder(LoginReq paramLoginReq)
  {
    return newBuilder().mergeFrom(paramLoginReq);
  }

  public static LoginReq parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static LoginReq parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static LoginReq parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static LoginReq parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static LoginReq parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static LoginReq parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static LoginReq parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static LoginReq parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static LoginReq parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static LoginReq parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public int getClientVersion()
  {
    return this.clientVersion_;
  }

  @Override
  public String getDeviceId()
  {
    Object localObject = this.deviceId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    // Invalid UTF-8 is decoded for the caller but not cached. The original bytes are kept and
    // written back unchanged.
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.deviceId_ = str;
    return str;
  }

  @Override
  public ByteString getDeviceIdBytes()
  {
    Object localObject = this.deviceId_;
    if ((localObject instanceof String))
    {
      // Caches the encoded form so that later size and write calls do not encode the string again.
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.deviceId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public LoginReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public Parser<LoginReq> getParserForType()
  {
    return PARSER;
  }

  @Override
  public String getPassword()
  {
    Object localObject = this.password_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.password_ = str;
    return str;
  }

  @Override
  public ByteString getPasswordBytes()
  {
    Object localObject = this.password_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.password_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    // Only fields with their presence bit set are counted. Example: user name "abc" takes 1 tag
    // byte + 1 length byte + 3 data bytes = 5 bytes.
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getUserNameBytes());
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeBytesSize(3, getDeviceIdBytes());
    // A client version of 300 takes 1 tag byte + 2 varint bytes = 3 bytes. A negative value takes
    // 5 varint bytes.
    if ((0x8 & this.bitField0_) == 8)
      j += CodedOutputStream.computeUInt32Size(4, this.clientVersion_);
    int k = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public String getUserName()
  {
    Object localObject = this.userName_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.userName_ = str;
    return str;
  }

  @Override
  public ByteString getUserNameBytes()
  {
    Object localObject = this.userName_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.userName_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public boolean hasClientVersion()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasDeviceId()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public boolean hasPassword()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasUserName()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Svr.internal_static_LoginReq_fieldAccessorTable.ensureFieldAccessorsInitialized(LoginReq.class, LoginReq.Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // There are no required fields, so this always returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public LoginReq.Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected LoginReq.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new LoginReq.Builder(paramBuilderParent);
  }

  @Override
  public LoginReq.Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing. The fields below are written in field-number order.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeBytes(1, getUserNameBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeBytes(3, getDeviceIdBytes());
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.writeUInt32(4, this.clientVersion_);
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static
  {
    // initFields gives the default instance "" or 0 for every field, with no presence bits set.
    LoginReq localLoginReq = new LoginReq(true);
    defaultInstance = localLoginReq;
    localLoginReq.initFields();
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements LoginReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_LoginReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_LoginReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginReq.class, LoginReq.Builder.class);
    }


    // Construct using LoginReq.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userName_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      password_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      deviceId_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      clientVersion_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_LoginReq_descriptor;
    }

    public LoginReq getDefaultInstanceForType() {
      return LoginReq.getDefaultInstance();
    }

    public LoginReq build() {
      LoginReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LoginReq buildPartial() {
      LoginReq result = new LoginReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userName_ = userName_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.password_ = password_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.deviceId_ = deviceId_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.clientVersion_ = clientVersion_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LoginReq) {
        return mergeFrom((LoginReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LoginReq other) {
      if (other == LoginReq.getDefaultInstance()) return this;
      if (other.hasUserName()) {
        bitField0_ |= 0x00000001;
        userName_ = other.userName_;
        onChanged();
      }
      if (other.hasPassword()) {
        bitField0_ |= 0x00000002;
        password_ = other.password_;
        onChanged();
      }
      if (other.hasDeviceId()) {
        bitField0_ |= 0x00000004;
        deviceId_ = other.deviceId_;
        onChanged();
      }
      if (other.hasClientVersion()) {
        setClientVersion(other.getClientVersion());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LoginReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LoginReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string user_name = 1;
    private Object userName_ = "";
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getUserName() {
      Object ref = userName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        userName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setUserName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      userName_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userName_ = getDefaultInstance().getUserName();
      onChanged();
      return this;
    }
    public Builder setUserNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      userName_ = value;
      onChanged();
      return this;
    }

    // optional string password = 2;
    private Object password_ = "";
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPassword() {
      Object ref = password_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        password_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPassword(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      password_ = value;
      onChanged();
      return this;
    }
    public Builder clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000002);
      password_ = getDefaultInstance().getPassword();
      onChanged();
      return this;
    }
    public Builder setPasswordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      password_ = value;
      onChanged();
      return this;
    }

    // optional string device_id = 3;
    private Object deviceId_ = "";
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDeviceId() {
      Object ref = deviceId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        deviceId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setDeviceId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      deviceId_ = value;
      onChanged();
      return this;
    }
    public Builder clearDeviceId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      deviceId_ = getDefaultInstance().getDeviceId();
      onChanged();
      return this;
    }
    public Builder setDeviceIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      deviceId_ = value;
      onChanged();
      return this;
    }

    // optional uint32 client_version = 4;
    private int clientVersion_;
    public boolean hasClientVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getClientVersion() {
      return clientVersion_;
    }
    public Builder setClientVersion(int value) {
      bitField0_ |= 0x00000008;
      clientVersion_ = value;
      onChanged();
      return this;
    }
    public Builder clearClientVersion() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clientVersion_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LoginReq)
  }
}

/**
 * This is read access shared by LoginRet and its builder. A getter returns 0 or "" when its has
 * method is false. jump_port is uint32 but is returned as a Java int.
 */
public interface LoginRetOrBuilder extends
		MessageOrBuilder {

	// optional int32 user_id = 1;
	/**
	 * <code>optional int32 user_id = 1;</code>
	 */
	boolean hasUserId();

	/**
	 * <code>optional int32 user_id = 1;</code>
	 */
	int getUserId();

	// optional int32 ret_code = 2;
	/**
	 * <code>optional int32 ret_code = 2;</code>
	 */
	boolean hasRetCode();

	/**
	 * <code>optional int32 ret_code = 2;</code>
	 */
	int getRetCode();

	// optional string jump_ip = 3;
	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	boolean hasJumpIp();

	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	String getJumpIp();

	/**
	 * <code>optional string jump_ip = 3;</code>
	 */
	ByteString getJumpIpBytes();

	// optional uint32 jump_port = 4;
	/**
	 * <code>optional uint32 jump_port = 4;</code>
	 */
	boolean hasJumpPort();

	/**
	 * <code>optional uint32 jump_port = 4;</code>
	 */
	int getJumpPort();
}

/**
 * Protobuf type {@code LoginRet}
 */
public static final class LoginRet extends
		GeneratedMessage implements LoginRetOrBuilder {
	// Use LoginRet.newBuilder() to construct.
	private LoginRet(GeneratedMessage.Builder<?> builder) {
		// Unknown fields are taken from the builder, so fields this type does not declare survive
		// a builder round trip.
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private LoginRet(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final LoginRet defaultInstance;

	public static LoginRet getDefaultInstance() {
		return defaultInstance;
	}

	public LoginRet getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private LoginRet(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set first, so a field missing from the input keeps its initFields value and
		// its presence bit stays clear.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag is the field number shifted left three bits, plus the wire type. Zero
				// means the input has ended.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Any tag not matched below is kept in unknownFields and written back out
				// unchanged. A false return means an end-group tag, which ends the loop.
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// 8 is field 1 with wire type 0 (1 << 3 | 0). user_id sets bit 0x2 while ret_code
				// sets 0x1. Every has method, writeTo and getSerializedSize must use the same
				// mapping.
				case 8: {
					bitField0_ |= 0x00000002;
					userId_ = input.readInt32();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000001;
					retCode_ = input.readInt32();
					break;
				}
				// 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed value. The raw
				// bytes are stored here; UTF-8 decoding waits for getJumpIp.
				case 26: {
					bitField0_ |= 0x00000004;
					jumpIp_ = input.readBytes();
					break;
				}
				// 32 is field 4 (4 << 3 | 0). A uint32 above 2147483647 is held as a negative int,
				// so 4294967295 reads back as -1.
				case 32: {
					bitField0_ |= 0x00000008;
					jumpPort_ = input.readUInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so callers can see what was
			// read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so an unfinished message still carries the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return Svr.internal_static_LoginRet_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_LoginRet_fieldAccessorTable
				.ensureFieldAccessorsInitialized(LoginRet.class,
						LoginRet.Builder.class);
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Parser<LoginRet> PARSER = new AbstractParser<LoginRet>() {
		public LoginRet parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new LoginRet(input, extensionRegistry);
		}
	};

	@Override
	public Parser<LoginRet> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 is ret_code, 0x2 is user_id, 0x4 is jump_ip and 0x8 is jump_port.
	 */
	int bitField0_;
	// optional int32 user_id = 1;
	public static final int USER_ID_FIELD_NUMBER = 1;
	int userId_;

	public boolean hasUserId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public int getUserId() {
		return userId_;
	}

	// optional int32 ret_code = 2;
	public static final int RET_CODE_FIELD_NUMBER = 2;
	int retCode_;

	public boolean hasRetCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getRetCode() {
		return retCode_;
	}

	// optional string jump_ip = 3;
	public static final int JUMP_IP_FIELD_NUMBER = 3;
	Object jumpIp_;

	public boolean hasJumpIp() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * jumpIp_ holds either a String or a ByteString. The decoded String replaces the bytes only
	 * when they are valid UTF-8. Malformed bytes therefore stay intact for output and are decoded
	 * again on every call.
	 */
	public String getJumpIp() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				jumpIp_ = s;
			}
			return s;
		}
	}

	/**
	 * The encoded form replaces the cached String. A later getJumpIp decodes it again.
	 */
	public ByteString getJumpIpBytes() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			jumpIp_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 jump_port = 4;
	public static final int JUMP_PORT_FIELD_NUMBER = 4;
	int jumpPort_;

	public boolean hasJumpPort() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public int getJumpPort() {
		return jumpPort_;
	}

	/**
	 * These are the values the getters return when a field is absent. jumpIp_ starts as an empty
	 * String.
	 */
	private void initFields() {
		retCode_ = 0;
		userId_ = 0;
		jumpIp_ = "";
		jumpPort_ = 0;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this is always true. The byte caches the answer, and -1
	 * means it has not been computed yet.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// This fills the size cache before any bytes are written. Fields go out in field-number
		// order, followed by unknown fields.
		getSerializedSize();
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(1, userId_);
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(2, retCode_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeUInt32(4, jumpPort_);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(1, userId_);
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(2, retCode_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeUInt32Size(4, jumpPort_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	public static LoginRet parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static LoginRet parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static LoginRet parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static LoginRet parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static LoginRet parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static LoginRet parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static LoginRet parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static LoginRet parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static LoginRet parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static LoginRet parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static LoginRet.Builder newBuilder() {
		return LoginRet.Builder.create();
	}

	public LoginRet.Builder newBuilderForType() {
		return newBuilder();
	}

	public static LoginRet.Builder newBuilder(LoginRet prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public LoginRet.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected LoginRet.Builder newBuilderForType(BuilderParent parent) {
		return new LoginRet.Builder(parent);
	}

	static {
		// The noInit constructor skips parsing, and initFields then sets the defaults, so getters
		// on this instance return 0 and "".
		defaultInstance = new LoginRet(true);
		defaultInstance.initFields();
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements LoginRetOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_LoginRet_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_LoginRet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginRet.class, LoginRet.Builder.class);
    }


    // Construct using LoginRet.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      retCode_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      jumpIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      jumpPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_LoginRet_descriptor;
    }

    public LoginRet getDefaultInstanceForType() {
      return LoginRet.getDefaultInstance();
    }

    public LoginRet build() {
      LoginRet result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LoginRet buildPartial() {
      LoginRet result = new LoginRet(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.retCode_ = retCode_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userId_ = userId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.jumpIp_ = jumpIp_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.jumpPort_ = jumpPort_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LoginRet) {
        return mergeFrom((LoginRet)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LoginRet other) {
      if (other == LoginRet.getDefaultInstance()) return this;
      if (other.hasRetCode()) {
        setRetCode(other.getRetCode());
      }
      if (other.hasUserId()) {
        setUserId(other.getUserId());
      }
      if (other.hasJumpIp()) {
        bitField0_ |= 0x00000004;
        jumpIp_ = other.jumpIp_;
        onChanged();
      }
      if (other.hasJumpPort()) {
        setJumpPort(other.getJumpPort());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LoginRet parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LoginRet) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional int32 ret_code = 2;
    private int retCode_;
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRetCode() {
      return retCode_;
    }
    public Builder setRetCode(int value) {
      bitField0_ |= 0x00000001;
      retCode_ = value;
      onChanged();
      return this;
    }
    public Builder clearRetCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      retCode_ = 0;
      onChanged();
      return this;
    }

    // optional int32 user_id = 1;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserId() {
      return userId_;
    }
    public Builder setUserId(int value) {
      bitField0_ |= 0x00000002;
      userId_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
      onChanged();
      return this;
    }

    // optional string jump_ip = 3;
    private Object jumpIp_ = "";
    public boolean hasJumpIp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getJumpIp() {
      Object ref = jumpIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        jumpIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getJumpIpBytes() {
      Object ref = jumpIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        jumpIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setJumpIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      jumpIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearJumpIp() {
      bitField0_ = (bitField0_ & ~0x00000004);
      jumpIp_ = getDefaultInstance().getJumpIp();
      onChanged();
      return this;
    }
    public Builder setJumpIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      jumpIp_ = value;
      onChanged();
      return this;
    }

    // optional uint32 jump_port = 4;
    private int jumpPort_;
    public boolean hasJumpPort() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getJumpPort() {
      return jumpPort_;
    }
    public Builder setJumpPort(int value) {
      bitField0_ |= 0x00000008;
      jumpPort_ = value;
      onChanged();
      return this;
    }
    public Builder clearJumpPort() {
      bitField0_ = (bitField0_ & ~0x00000008);
      jumpPort_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LoginRet)
  }
}

/**
 * Read view shared by the message and its builder. For the message, a getter whose has method
 * returns false yields the value from initFields: 0, false, an empty string or the empty Address.
 * The String getters decode UTF-8, while the Bytes getters give the raw bytes.
 */
public interface UserOrBuilder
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
    Address getAddress();
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    AddressOrBuilder getAddressOrBuilder();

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

/**
 * User record with eleven optional fields. The set fields are fixed once the message is built or
 * parsed.
 */
public static final class User extends
      GeneratedMessage
      implements UserOrBuilder {
    // Use User.newBuilder() to construct.
    private User(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The unknown fields are taken from the builder, so fields it carried through from parsing
      // survive into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    private User(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final User defaultInstance;
    public static User getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public User getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private User(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, because fields absent from the input are never
      // assigned below and address_ must not stay null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. Case 18 is
          // field 2 (2<<3 = 16) with length-delimited type 2, and case 48 is field 6 (48) with
          // varint type 0.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            default: {
              // Fields not listed below are kept in unknownFields, and writeTo writes them back
              // out. A false return means an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // The uint32 value is held in a signed int, so wire value 4294967295 reads as -1,
              // and getId returns it that way.
              id_ = input.readUInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              userName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              mobile_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              birthday_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              email_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              isMan_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              faceId_ = input.readInt32();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              signature_ = input.readBytes();
              break;
            }
            // A second occurrence of field 9 is merged into the address already read instead of
            // replacing it, so the subfields it sets are added to the earlier ones. Repeated
            // scalar and string fields instead keep the last value read.
            case 74: {
              Address.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = address_.toBuilder();
              }
              address_ = input.readMessage(Address.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(address_);
                address_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              nickname_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              faceUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message is attached so that callers can inspect what was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are reported as the protobuf parse exception, carrying the partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so the unfinished message attached to the exception still
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Svr.internal_static_User_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Svr.internal_static_User_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              User.class, User.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom goes through this parser, and each parse
     * builds a new instance with the stream constructor.
     */
    public static Parser<User> PARSER =
        new AbstractParser<User>() {
      @Override
      public User parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new User(input, extensionRegistry);
      }
    };

    @Override
    public Parser<User> getParserForType() {
      return PARSER;
    }

    /**
     * Holds one presence bit per field, where field n uses bit n-1, so field 9 (address) is 0x100.
     * Only fields whose bit is set are sized and written, even when their value equals the
     * default.
     */
    int bitField0_;
    // optional uint32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    int id_;
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public int getId() {
      return id_;
    }

    // optional string userName = 2;
    public static final int USER_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString. The getters below convert and cache in place,
     * so the held type can change on any read, even though the message is otherwise fixed.
     */
    Object userName_;
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes stay in place so reserializing reproduces them unchanged, and every call decodes
        // them again.
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes are cached so that later size computation and writing reuse them
        // instead of encoding again.
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string mobile = 3;
    public static final int MOBILE_FIELD_NUMBER = 3;
    Object mobile_;
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public boolean hasMobile() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public String getMobile() {
      Object ref = mobile_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mobile_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public ByteString
        getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string birthday = 4;
    public static final int BIRTHDAY_FIELD_NUMBER = 4;
    Object birthday_;
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public String getBirthday() {
      Object ref = birthday_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          birthday_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public ByteString
        getBirthdayBytes() {
      Object ref = birthday_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        birthday_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string email = 5;
    public static final int EMAIL_FIELD_NUMBER = 5;
    Object email_;
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public String getEmail() {
      Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          email_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bool isMan = 6;
    public static final int IS_MAN_FIELD_NUMBER = 6;
    boolean isMan_;
    /**
     * <pre>
     * 性别
     * </pre>
     */
    @Override
    public boolean hasIsMan() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 性别
     * </pre>
     */
    @Override
    public boolean getIsMan() {
      return isMan_;
    }

    // optional int32 faceId = 7;
    public static final int FACE_ID_FIELD_NUMBER = 7;
    int faceId_;
    /**
     * <pre>
     *头像id
     * </pre>
     */
    @Override
    public boolean hasFaceId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     *头像id
     * </pre>
     */
    @Override
    public int getFaceId() {
      return faceId_;
    }

    // optional string signature = 8;
    public static final int SIGNATURE_FIELD_NUMBER = 8;
    Object signature_;
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          signature_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .Address address = 9;
    public static final int ADDRESS_FIELD_NUMBER = 9;
    Address address_;
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public Address getAddress() {
      return address_;
    }
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public AddressOrBuilder getAddressOrBuilder() {
      return address_;
    }

    // optional string nickname = 10;
    public static final int NICKNAME_FIELD_NUMBER = 10;
    Object nickname_;
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string faceUrl = 11;
    public static final int FACE_URL_FIELD_NUMBER = 11;
    Object faceUrl_;
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public boolean hasFaceUrl() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public String getFaceUrl() {
      Object ref = faceUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          faceUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public ByteString
        getFaceUrlBytes() {
      Object ref = faceUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        faceUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      id_ = 0;
      userName_ = "";
      mobile_ = "";
      birthday_ = "";
      email_ = "";
      isMan_ = false;
      faceId_ = 0;
      signature_ = "";
      // An absent address reads as the empty default Address, never as null.
      address_ = Address.getDefaultInstance();
      nickname_ = "";
      faceUrl_ = "";
    }
    /**
     * The value -1 means unknown and 1 means true. This message has no required fields, so the
     * check always succeeds.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes this message's size first. Through the Bytes getters, this also
      // switches every set string field to its cached ByteString form before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getMobileBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isMan_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, faceId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, address_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getFaceUrlBytes());
      }
      // Unknown fields are written last, after the known fields in ascending field-number order.
      getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 means the size has not been computed yet. Caching is valid because the set
     * fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, id_);
      }
      // A string field costs one tag byte, a length varint and the bytes themselves: "abc" in
      // field 2 takes 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getMobileBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, isMan_);
      }
      // A negative faceId is encoded as a ten-byte varint, so -1 in field 7 costs 11 bytes
      // including the tag.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, faceId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeMessageSize(9, address_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getFaceUrlBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object instead of serializing
      // these fields directly.
      return super.writeReplace();
    }

    public static User parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static User parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static User parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static User parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static User parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static User parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static User parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static User parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static User parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static User parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static User.Builder newBuilder() { return User.Builder.create(); }
    @Override
    public User.Builder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts from the fields already set in prototype.
     */
    public static User.Builder newBuilder(User prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public User.Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder is tied to parent so that changes made to it can be reported to an enclosing
     * builder.
     */
    @Override
    protected User.Builder newBuilderForType(
        BuilderParent parent) {
      User.Builder builder = new User.Builder(parent);
      return builder;
    }

    static {
      // Runs at class initialization. The noInit constructor skips parsing and builder setup, and
      // initFields then gives the shared empty instance its defaults with no presence bits set.
      defaultInstance = new User(true);
      defaultInstance.initFields();
    }
  

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements UserOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_User_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_User_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              User.class, User.Builder.class);
    }


    // Construct using User.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getAddressFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      id_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      userName_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      mobile_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      birthday_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      email_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      isMan_ = false;
      bitField0_ = (bitField0_ & ~0x00000020);
      faceId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000040);
      signature_ = "";
      bitField0_ = (bitField0_ & ~0x00000080);
      if (addressBuilder_ == null) {
        address_ = Address.getDefaultInstance();
      } else {
        addressBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000100);
      nickname_ = "";
      bitField0_ = (bitField0_ & ~0x00000200);
      faceUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_User_descriptor;
    }

    public User getDefaultInstanceForType() {
      return User.getDefaultInstance();
    }

    public User build() {
      User result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public User buildPartial() {
      User result = new User(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.id_ = id_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userName_ = userName_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.mobile_ = mobile_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.birthday_ = birthday_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.email_ = email_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.isMan_ = isMan_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.faceId_ = faceId_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.signature_ = signature_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      if (addressBuilder_ == null) {
        result.address_ = address_;
      } else {
        result.address_ = addressBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.nickname_ = nickname_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.faceUrl_ = faceUrl_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof User) {
        return mergeFrom((User)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(User other) {
      if (other == User.getDefaultInstance()) return this;
      if (other.hasId()) {
        setId(other.getId());
      }
      if (other.hasUserName()) {
        bitField0_ |= 0x00000002;
        userName_ = other.userName_;
        onChanged();
      }
      if (other.hasMobile()) {
        bitField0_ |= 0x00000004;
        mobile_ = other.mobile_;
        onChanged();
      }
      if (other.hasBirthday()) {
        bitField0_ |= 0x00000008;
        birthday_ = other.birthday_;
        onChanged();
      }
      if (other.hasEmail()) {
        bitField0_ |= 0x00000010;
        email_ = other.email_;
        onChanged();
      }
      if (other.hasIsMan()) {
        setIsMan(other.getIsMan());
      }
      if (other.hasFaceId()) {
        setFaceId(other.getFaceId());
      }
      if (other.hasSignature()) {
        bitField0_ |= 0x00000080;
        signature_ = other.signature_;
        onChanged();
      }
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasNickname()) {
        bitField0_ |= 0x00000200;
        nickname_ = other.nickname_;
        onChanged();
      }
      if (other.hasFaceUrl()) {
        bitField0_ |= 0x00000400;
        faceUrl_ = other.faceUrl_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      User parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (User) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 id = 1;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getId() {
      return id_;
    }
    public Builder setId(int value) {
      bitField0_ |= 0x00000001;
      id_ = value;
      onChanged();
      return this;
    }
    public Builder clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = 0;
      onChanged();
      return this;
    }

    // optional string user_name = 2;
    private Object userName_ = "";
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getUserName() {
      Object ref = userName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        userName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setUserName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      userName_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userName_ = getDefaultInstance().getUserName();
      onChanged();
      return this;
    }
    public Builder setUserNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      userName_ = value;
      onChanged();
      return this;
    }

    // optional string mobile = 3;
    private Object mobile_ = "";
    public boolean hasMobile() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getMobile() {
      Object ref = mobile_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        mobile_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMobile(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      mobile_ = value;
      onChanged();
      return this;
    }
    public Builder clearMobile() {
      bitField0_ = (bitField0_ & ~0x00000004);
      mobile_ = getDefaultInstance().getMobile();
      onChanged();
      return this;
    }
    public Builder setMobileBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      mobile_ = value;
      onChanged();
      return this;
    }

    // optional string birthday = 4;
    private Object birthday_ = "";
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getBirthday() {
      Object ref = birthday_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        birthday_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getBirthdayBytes() {
      Object ref = birthday_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        birthday_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setBirthday(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      birthday_ = value;
      onChanged();
      return this;
    }
    public Builder clearBirthday() {
      bitField0_ = (bitField0_ & ~0x00000008);
      birthday_ = getDefaultInstance().getBirthday();
      onChanged();
      return this;
    }
    public Builder setBirthdayBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      birthday_ = value;
      onChanged();
      return this;
    }

    // optional string email = 5;
    private Object email_ = "";
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getEmail() {
      Object ref = email_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        email_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setEmail(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      email_ = value;
      onChanged();
      return this;
    }
    public Builder clearEmail() {
      bitField0_ = (bitField0_ & ~0x00000010);
      email_ = getDefaultInstance().getEmail();
      onChanged();
      return this;
    }
    public Builder setEmailBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      email_ = value;
      onChanged();
      return this;
    }

    // optional bool is_man = 6;
    private boolean isMan_;
    public boolean hasIsMan() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsMan() {
      return isMan_;
    }
    public Builder setIsMan(boolean value) {
      bitField0_ |= 0x00000020;
      isMan_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsMan() {
      bitField0_ = (bitField0_ & ~0x00000020);
      isMan_ = false;
      onChanged();
      return this;
    }

    // optional int32 face_id = 7;
    private int faceId_;
    public boolean hasFaceId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getFaceId() {
      return faceId_;
    }
    public Builder setFaceId(int value) {
      bitField0_ |= 0x00000040;
      faceId_ = value;
      onChanged();
      return this;
    }
    public Builder clearFaceId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      faceId_ = 0;
      onChanged();
      return this;
    }

    // optional string signature = 8;
    private Object signature_ = "";
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getSignature() {
      Object ref = signature_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        signature_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSignature(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      signature_ = value;
      onChanged();
      return this;
    }
    public Builder clearSignature() {
      bitField0_ = (bitField0_ & ~0x00000080);
      signature_ = getDefaultInstance().getSignature();
      onChanged();
      return this;
    }
    public Builder setSignatureBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      signature_ = value;
      onChanged();
      return this;
    }

    // optional .Address address = 9;
    private Address address_ = Address.getDefaultInstance();
    private SingleFieldBuilder<
        Address, Address.Builder, AddressOrBuilder> addressBuilder_;
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public Address getAddress() {
      if (addressBuilder_ == null) {
        return address_;
      } else {
        return addressBuilder_.getMessage();
      }
    }
    public Builder setAddress(Address value) {
      if (addressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        address_ = value;
        onChanged();
      } else {
        addressBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000100;
      return this;
    }
    public Builder setAddress(
        Address.Builder builderForValue) {
      if (addressBuilder_ == null) {
        address_ = builderForValue.build();
        onChanged();
      } else {
        addressBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000100;
      return this;
    }
    public Builder mergeAddress(Address value) {
      if (addressBuilder_ == null) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            address_ != Address.getDefaultInstance()) {
          address_ =
            Address.newBuilder(address_).mergeFrom(value).buildPartial();
        } else {
          address_ = value;
        }
        onChanged();
      } else {
        addressBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000100;
      return this;
    }
    public Builder clearAddress() {
      if (addressBuilder_ == null) {
        address_ = Address.getDefaultInstance();
        onChanged();
      } else {
        addressBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }
    public Address.Builder getAddressBuilder() {
      bitField0_ |= 0x00000100;
      onChanged();
      return getAddressFieldBuilder().getBuilder();
    }
    public AddressOrBuilder getAddressOrBuilder() {
      if (addressBuilder_ != null) {
        return addressBuilder_.getMessageOrBuilder();
      } else {
        return address_;
      }
    }
    private SingleFieldBuilder<
        Address, Address.Builder, AddressOrBuilder>
        getAddressFieldBuilder() {
      if (addressBuilder_ == null) {
        addressBuilder_ = new SingleFieldBuilder<
            Address, Address.Builder, AddressOrBuilder>(
                address_,
                getParentForChildren(),
                isClean());
        address_ = null;
      }
      return addressBuilder_;
    }

    // optional string nickname = 10;
    private Object nickname_ = "";
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getNickname() {
      Object ref = nickname_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        nickname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setNickname(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000200;
      nickname_ = value;
      onChanged();
      return this;
    }
    public Builder clearNickname() {
      bitField0_ = (bitField0_ & ~0x00000200);
      nickname_ = getDefaultInstance().getNickname();
      onChanged();
      return this;
    }
    public Builder setNicknameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000200;
      nickname_ = value;
      onChanged();
      return this;
    }

    // optional string face_url = 11;
    private Object faceUrl_ = "";
    public boolean hasFaceUrl() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getFaceUrl() {
      Object ref = faceUrl_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        faceUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getFaceUrlBytes() {
      Object ref = faceUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        faceUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setFaceUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      faceUrl_ = value;
      onChanged();
      return this;
    }
    public Builder clearFaceUrl() {
      bitField0_ = (bitField0_ & ~0x00000400);
      faceUrl_ = getDefaultInstance().getFaceUrl();
      onChanged();
      return this;
    }
    public Builder setFaceUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      faceUrl_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:User)
  }
}

/**
 * getUserOrBuilder allows reading the user without building it. The has methods let isSecret and
 * isOnline tell unset apart from false.
 */
public interface ContactOrBuilder extends
        MessageOrBuilder {

  boolean hasUser();
  User getUser();
  UserOrBuilder getUserOrBuilder();

  boolean hasContactGroupName();
  String getContactGroupName();
  ByteString
      getContactGroupNameBytes();

  boolean hasRename();
  String getRename();
  ByteString
      getRenameBytes();

  boolean hasIsSecret();
  boolean getIsSecret();

  boolean hasIsOnline();
  boolean getIsOnline();
}

/**
 * Protobuf type {@code Contact}
 */
public static final class Contact extends
        GeneratedMessage
        implements ContactOrBuilder {
    // Use Contact.newBuilder() to construct.
    private Contact(GeneratedMessage.Builder<?> builder) {
        // Keeps the unknown fields collected by the builder so writeTo emits them again unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. This constructor skips parsing, so the static
     * initializer must call initFields afterwards.
     */
    private Contact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Contact defaultInstance;
    public static Contact getDefaultInstance() {
        return defaultInstance;
    }

    public Contact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Contact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so any field absent from the input reads as "", false or the
        // default User rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, OR-ed with the wire type.
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed below are kept for re-serialization. A false result
                        // means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited.
                    case 10: {
                        User.Builder subBuilder = null;
                        // If field 1 already appeared in this input, the new occurrence is merged
                        // into the earlier one instead of replacing it.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(User.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 18 = (2 << 3) | 2. Raw bytes are stored here, and decoding to String waits
                    // until getContactGroupName is called.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        contactGroupName_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        rename_ = input.readBytes();
                        break;
                    }
                    // 32 = (4 << 3) | 0: field 4 as a varint.
                    case 32: {
                        bitField0_ |= 0x00000008;
                        isSecret_ = input.readBool();
                        break;
                    }
                    // 40 = (5 << 3) | 0: field 5 as a varint.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        isOnline_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Svr.internal_static_Contact_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_Contact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Contact.class, Contact.Builder.class);
    }

    public static Parser<Contact> PARSER =
            new AbstractParser<Contact>() {
                public Contact parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Contact(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Contact> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x01 user, 0x02 contactGroupName, 0x04 rename, 0x08 isSecret and 0x10
     * isOnline. A field is written only when its bit is set, so a field read with its default
     * value is still written back.
     */
    int bitField0_;
    // optional .User user = 1;
    public static final int USER_FIELD_NUMBER = 1;
    User user_;
    public boolean hasUser() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public User getUser() {
        return user_;
    }
    /**
     * Returns the same object as getUser.
     */
    public UserOrBuilder getUserOrBuilder() {
        return user_;
    }

    // optional string contactGroupName = 2;
    public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 2;
    Object contactGroupName_;
    public boolean hasContactGroupName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String or the raw ByteString from parsing. Decoded text is cached
     * only when the bytes are valid UTF-8, so malformed bytes stay intact for writeTo while the
     * caller gets a lossy decoded string.
     */
    public String getContactGroupName() {
        Object ref = contactGroupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                contactGroupName_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes the String once and keeps the bytes in its place. A later getContactGroupName
     * decodes them again.
     */
    public ByteString
    getContactGroupNameBytes() {
        Object ref = contactGroupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            contactGroupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string rename = 3;
    public static final int RENAME_FIELD_NUMBER = 3;
    Object rename_;
    public boolean hasRename() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same String/ByteString caching as getContactGroupName.
     */
    public String getRename() {
        Object ref = rename_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                rename_ = s;
            }
            return s;
        }
    }
    public ByteString
    getRenameBytes() {
        Object ref = rename_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            rename_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional bool isSecret = 4;
    public static final int IS_SECRET_FIELD_NUMBER = 4;
    boolean isSecret_;
    public boolean hasIsSecret() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsSecret() {
        return isSecret_;
    }

    // optional bool isOnline = 5;
    public static final int IS_ONLINE_FIELD_NUMBER = 5;
    boolean isOnline_;
    public boolean hasIsOnline() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsOnline() {
        return isOnline_;
    }

    private void initFields() {
        user_ = User.getDefaultInstance();
        contactGroupName_ = "";
        rename_ = "";
        isSecret_ = false;
        isOnline_ = false;
    }
    /**
     * -1 means not yet checked. No field is required, so the computed answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the memoized sizes of this message and of user_ before writing. Field 1 is written
        // with a length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, user_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getContactGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getRenameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBool(4, isSecret_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, isOnline_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. Field values do not change after construction, and the
     * String/ByteString swaps keep the same content, so the cached value stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, user_);
        }
        // A 5-byte UTF-8 name costs 1 tag byte + 1 length byte + 5 = 7 bytes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getContactGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getRenameBytes());
        }
        // Each present bool costs 2 bytes: one tag byte (32 or 40) and one value byte.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBoolSize(4, isSecret_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(5, isOnline_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static Contact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Contact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Contact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Contact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Contact parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Contact parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then exactly that many bytes as one message.
     */
    public static Contact parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Contact parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Contact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Contact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Contact.Builder newBuilder() { return Contact.Builder.create(); }
    public Contact.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in prototype, so the builder begins with prototype's
     * set fields.
     */
    public static Contact.Builder newBuilder(Contact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Contact.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Contact.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        Contact.Builder builder = new Contact.Builder(parent);
        return builder;
    }

    static {
        // Runs once at class load. The noInit constructor filled no fields, so initFields supplies
        // the defaults here.
        defaultInstance = new Contact(true);
        defaultInstance.initFields();
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ContactOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Contact_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Contact_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Contact.class, Contact.Builder.class);
    }


    // Construct using Contact.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getUserFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      if (userBuilder_ == null) {
        user_ = User.getDefaultInstance();
      } else {
        userBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      contactGroupName_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      rename_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      isSecret_ = false;
      bitField0_ = (bitField0_ & ~0x00000008);
      isOnline_ = false;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Contact_descriptor;
    }

    public Contact getDefaultInstanceForType() {
      return Contact.getDefaultInstance();
    }

    public Contact build() {
      Contact result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Contact buildPartial() {
      Contact result = new Contact(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (userBuilder_ == null) {
        result.user_ = user_;
      } else {
        result.user_ = userBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.contactGroupName_ = contactGroupName_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.rename_ = rename_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.isSecret_ = isSecret_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.isOnline_ = isOnline_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Contact) {
        return mergeFrom((Contact)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Contact other) {
      if (other == Contact.getDefaultInstance()) return this;
      if (other.hasUser()) {
        mergeUser(other.getUser());
      }
      if (other.hasContactGroupName()) {
        bitField0_ |= 0x00000002;
        contactGroupName_ = other.contactGroupName_;
        onChanged();
      }
      if (other.hasRename()) {
        bitField0_ |= 0x00000004;
        rename_ = other.rename_;
        onChanged();
      }
      if (other.hasIsSecret()) {
        setIsSecret(other.getIsSecret());
      }
      if (other.hasIsOnline()) {
        setIsOnline(other.getIsOnline());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Contact parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Contact) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional .User user = 1;
    private User user_ = User.getDefaultInstance();
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder> userBuilder_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public User getUser() {
      if (userBuilder_ == null) {
        return user_;
      } else {
        return userBuilder_.getMessage();
      }
    }
    public Builder setUser(User value) {
      if (userBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        user_ = value;
        onChanged();
      } else {
        userBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder setUser(
        User.Builder builderForValue) {
      if (userBuilder_ == null) {
        user_ = builderForValue.build();
        onChanged();
      } else {
        userBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder mergeUser(User value) {
      if (userBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            user_ != User.getDefaultInstance()) {
          user_ =
            User.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
        onChanged();
      } else {
        userBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder clearUser() {
      if (userBuilder_ == null) {
        user_ = User.getDefaultInstance();
        onChanged();
      } else {
        userBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public User.Builder getUserBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getUserFieldBuilder().getBuilder();
    }
    public UserOrBuilder getUserOrBuilder() {
      if (userBuilder_ != null) {
        return userBuilder_.getMessageOrBuilder();
      } else {
        return user_;
      }
    }
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
      if (userBuilder_ == null) {
        userBuilder_ = new SingleFieldBuilder<
            User, User.Builder, UserOrBuilder>(
                user_,
                getParentForChildren(),
                isClean());
        user_ = null;
      }
      return userBuilder_;
    }

    // optional string contact_group_name = 2;
    private Object contactGroupName_ = "";
    public boolean hasContactGroupName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getContactGroupName() {
      Object ref = contactGroupName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        contactGroupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getContactGroupNameBytes() {
      Object ref = contactGroupName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        contactGroupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setContactGroupName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      contactGroupName_ = value;
      onChanged();
      return this;
    }
    public Builder clearContactGroupName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      contactGroupName_ = getDefaultInstance().getContactGroupName();
      onChanged();
      return this;
    }
    public Builder setContactGroupNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      contactGroupName_ = value;
      onChanged();
      return this;
    }

    // optional string rename = 3;
    private Object rename_ = "";
    public boolean hasRename() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRename() {
      Object ref = rename_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        rename_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getRenameBytes() {
      Object ref = rename_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rename_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setRename(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      rename_ = value;
      onChanged();
      return this;
    }
    public Builder clearRename() {
      bitField0_ = (bitField0_ & ~0x00000004);
      rename_ = getDefaultInstance().getRename();
      onChanged();
      return this;
    }
    public Builder setRenameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      rename_ = value;
      onChanged();
      return this;
    }

    // optional bool is_secret = 4;
    private boolean isSecret_;
    public boolean hasIsSecret() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsSecret() {
      return isSecret_;
    }
    public Builder setIsSecret(boolean value) {
      bitField0_ |= 0x00000008;
      isSecret_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsSecret() {
      bitField0_ = (bitField0_ & ~0x00000008);
      isSecret_ = false;
      onChanged();
      return this;
    }

    // optional bool is_online = 5;
    private boolean isOnline_;
    public boolean hasIsOnline() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsOnline() {
      return isOnline_;
    }
    public Builder setIsOnline(boolean value) {
      bitField0_ |= 0x00000010;
      isOnline_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsOnline() {
      bitField0_ = (bitField0_ & ~0x00000010);
      isOnline_ = false;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Contact)
  }
}

/**
 * Declares nothing beyond MessageOrBuilder, because the heartbeat has no fields.
 */
public interface HeartbeatOrBuilder extends MessageOrBuilder
{
}

/**
 * Message with no declared fields. Any fields found on the wire are kept as unknown fields and
 * written back unchanged.
 */
public static final class Heartbeat extends GeneratedMessage
  implements HeartbeatOrBuilder
{
  /**
   * Every static parse method below delegates to this parser.
   */
  public static Parser<Heartbeat> PARSER = new AbstractParser<Heartbeat>() {
    public Heartbeat parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Heartbeat(input, extensionRegistry);
    }
  };
  private static final Heartbeat defaultInstance;
  private static final long serialVersionUID = 0L;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 marks a cache as not yet computed. The message is not changed after construction, so each
   * value is computed once.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Used when a builder produces a message; takes over the builder's unknown fields.
   */
  private Heartbeat(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Only used for the default instance, which carries no unknown fields.
   */
  private Heartbeat(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until the input ends or an end-group tag appears. Every tag read is stored as an
   * unknown field.
   */
  private Heartbeat(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    initFields();
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        // Tag 0 means the input is exhausted.
        case 0:
          done = true;
          break;
        default:
          // parseUnknownField returns false on an end-group tag, which ends this message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partly parsed message is attached, so callers can see what was read before the
      // failure.
      throw sneakyThrow(localInvalidProtocolBufferException.setUnfinishedMessage(this));
    }
    catch (IOException localIOException)
    {
      throw sneakyThrow(new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      // Runs even when parsing fails, so the message attached to the exception still has its
      // unknown fields set.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static Heartbeat getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return Svr.internal_static_Heartbeat_descriptor;
  }

  private void initFields()
  {
  }

  public static Heartbeat.Builder newBuilder()
  {
    return Heartbeat.Builder.create();
  }

  public static Heartbeat.Builder newBuilder(Heartbeat paramHeartbeat)
  {
    return newBuilder().mergeFrom(paramHeartbeat);
  }

  public static Heartbeat parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static Heartbeat parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Heartbeat parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static Heartbeat parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static Heartbeat parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static Heartbeat parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static Heartbeat parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static Heartbeat parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Heartbeat parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static Heartbeat parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public Heartbeat getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public Parser<Heartbeat> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    // The size comes only from unknown fields, so an empty heartbeat serializes to 0 bytes.
    int j = 0 + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = j;
    return j;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Svr.internal_static_Heartbeat_fieldAccessorTable.ensureFieldAccessorsInitialized(Heartbeat.class, Heartbeat.Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // There are no required fields, so this always returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Heartbeat.Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected Heartbeat.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new Heartbeat.Builder(paramBuilderParent);
  }

  @Override
  public Heartbeat.Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing; the returned value is not used here.
    getSerializedSize();
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * The default instance is built once at class load, and getDefaultInstance returns that same
   * object every time.
   */
  static
  {
    Heartbeat localHeartbeat = new Heartbeat(true);
    defaultInstance = localHeartbeat;
    localHeartbeat.initFields();
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements HeartbeatOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Heartbeat_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Heartbeat_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Heartbeat.class, Heartbeat.Builder.class);
    }


    // Construct using Heartbeat.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Heartbeat_descriptor;
    }

    public Heartbeat getDefaultInstanceForType() {
      return Heartbeat.getDefaultInstance();
    }

    public Heartbeat build() {
      Heartbeat result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Heartbeat buildPartial() {
      Heartbeat result = new Heartbeat(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Heartbeat) {
        return mergeFrom((Heartbeat)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Heartbeat other) {
      if (other == Heartbeat.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Heartbeat parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Heartbeat) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Heartbeat)
  }
}

/**
 * Read view of ChatMsg fields. For each optional field, has* reports whether it was set, and when
 * it was not, the message's get* returns 0 or an empty string. The *Bytes methods return text
 * fields as UTF-8.
 */
public interface ChatMsgOrBuilder extends
      MessageOrBuilder {

   // repeated uint32 users_to = 1;
   List<Integer> getUsersToList();
   int getUsersToCount();
   int getUsersTo(int index);

   // optional string msg = 2;
   boolean hasMsg();
   String getMsg();
   ByteString getMsgBytes();

   // optional uint32 user_from = 3;
   boolean hasUserFrom();
   int getUserFrom();
    
   // optional string time = 4;
   boolean hasTime();
   String getTime();
   ByteString getTimeBytes();
   
   // optional uint32 file_type = 5;
   boolean hasFileType();
   int getFileType();
    
   // optional string url = 6;
   boolean hasUrl();
   String getUrl();
   ByteString getUrlBytes();
   
   // optional string file_name = 7;
   boolean hasFileName();
   String getFileName();
   ByteString getFileNameBytes();
    
   // optional uint32 file_size = 8;
   boolean hasFileSize();
   int getFileSize();
    
   // optional uint32 voice_lengh = 9;
   boolean hasVoiceLengh();
   int getVoiceLengh();
    
   // optional uint32 ack_number = 10;
   boolean hasAckNumber();
   int getAckNumber();
}

/**
 * Immutable chat message: a repeated uint32 field 1 and optional fields 2 to 10. Each optional
 * field owns one bit of bitField0_, from bit 0 for field 2 up to 0x100 for field 10. Only fields
 * whose bit is set are written.
 */
public static final class ChatMsg extends
      GeneratedMessage
     implements ChatMsgOrBuilder {
   private static final long serialVersionUID = 0L;

   // Use ChatMsg.newBuilder() to construct.
   private ChatMsg(GeneratedMessage.Builder<?> builder) {
      super(builder);
		this.unknownFields = builder.getUnknownFields();
   }

   private ChatMsg(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

   /**
    * Built without a builder. The static block gives it default values, and its bitField0_ stays
    * 0, so every has* method returns false.
    */
   private static final ChatMsg defaultInstance = new ChatMsg(true);

   static {
      defaultInstance.initFields();
   }

  public static ChatMsg getDefaultInstance() {
		return defaultInstance;
	}

  public ChatMsg getDefaultInstanceForType() {
		return defaultInstance;
	}

   private final UnknownFieldSet unknownFields;
   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parsing constructor used by PARSER. Each tag is the field number shifted left 3, with the
    * wire type in the low 3 bits.
    */
   private ChatMsg(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
	   initFields();
      // Bit 0 marks that usersTo_ now holds a fresh ArrayList. initFields leaves an immutable
      // empty list there, so adding to it without this swap would throw.
      int mutable_bitField0_ = 0;
	   UnknownFieldSet.Builder unknownFields =
	       UnknownFieldSet.newBuilder();
	   try {
	   boolean done = false;
	   while (!done) {
	     int tag = input.readTag();
	     switch (tag) {
	       // Tag 0 means the input has ended.
	       case 0:
	         done = true;
	         break;
	       default: {
	         // Unrecognized fields are kept in unknownFields, and writeTo writes them back out. A
	         // false result means an end-group tag, which ends this message.
	         if (!parseUnknownField(input, unknownFields,
	                                extensionRegistry, tag)) {
	           done = true;
	         }
	         break;
	       }
         // 8 is field 1 with wire type 0 (1 << 3 | 0), carrying one unpacked value. This form and
         // the packed one below are both accepted, and all values go into one list in arrival
         // order.
         case 8: {
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
               usersTo_ = new ArrayList<Integer>();
               mutable_bitField0_ |= 0x00000001;
            }
            usersTo_.add(input.readUInt32());
            break;
         }
         // 10 is field 1 with wire type 2, a length-prefixed run of varints. pushLimit stops the
         // loop at the end of the run, and popLimit restores the outer limit.
         case 10: {
            // packed encoding of users_to
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // The list is created only when the run has at least one byte, so an empty run leaves
            // the shared empty list in place.
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001 && input.getBytesUntilLimit() > 0) {
               usersTo_ = new ArrayList<Integer>();
               mutable_bitField0_ |= 0x00000001;
            }
            while(input.getBytesUntilLimit() > 0) {
               usersTo_.add(input.readUInt32());
            }
            input.popLimit(limit);
            break;
         }
	       // 18 is field 2 with wire type 2 (2 << 3 | 2). Text fields are kept as raw bytes until
	       // a getter decodes them.
	       case 18:
	      	 bitField0_ |= 0x00000001;
	         msg_ = input.readBytes();
	         break;
	       case 24:
	      	 bitField0_ |= 0x00000002;
	         userFrom_ = input.readUInt32();
	    	   break;
	       case 34:
	      	 bitField0_ |= 0x00000004;
	         time_ = input.readBytes();
	         break;
	       case 40: {
	      	 bitField0_ |= 0x00000008;
	    	   fileType_ = input.readUInt32();
	    	   break;
	       }
	       case 50: {
		      bitField0_ |= 0x00000010;
		      url_ = input.readBytes();
	          break;
	       }
	       case 58: {
		      bitField0_ |= 0x00000020;
		      fileName_ = input.readBytes();
	          break;
	       }
	       case 64: {
		      bitField0_ |= 0x00000040;
		      fileSize_ = input.readUInt32();
	          break;
	       }
	       case 72: {
		      bitField0_ |= 0x00000080;
		      voiceLengh_ = input.readUInt32();
	          break;
	       }
	       case 80: {
		      bitField0_ |= 0x00000100;
		      ackNumber_ = input.readUInt32();
	          break;
	       }
	     }
	   }
   } catch (InvalidProtocolBufferException e) {
	   // The partly parsed message travels with the exception, so callers can see what was read
	   // before the failure.
	   throw e.setUnfinishedMessage(this);
   } catch (IOException e) {
	   throw new InvalidProtocolBufferException(
	           e.getMessage()).setUnfinishedMessage(this);
   } finally {
      // This also runs on failure, so even a partial message has an unmodifiable list and built
      // unknown fields.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
         usersTo_ = Collections.unmodifiableList(usersTo_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
   }
  }
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;
      // No field is required, so the answer is always true. The value -1 means not yet computed
      // and 1 means true.
      memoizedIsInitialized = 1;
      return true;
   }

  public static ChatMsg.Builder newBuilder() {
    return ChatMsg.Builder.create();
	}

  public ChatMsg.Builder newBuilderForType() {
		return newBuilder();
	}

  public static ChatMsg.Builder newBuilder(ChatMsg prototype) {
		return newBuilder().mergeFrom(prototype);
	}

  public ChatMsg.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
  protected ChatMsg.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ChatMsg.Builder(parent);
	}

   public static final int USERS_TO_FIELD_NUMBER = 1;
   List<Integer> usersTo_;
   public List<Integer> getUsersToList() {
	   return usersTo_;
   }

   public int getUsersToCount() {
	   return usersTo_.size();
   }

   /**
    * Throws IndexOutOfBoundsException when index is outside 0 to getUsersToCount() - 1.
    */
   public int getUsersTo(int index) {
	   return usersTo_.get(index);
   }
   
   public static final int MSG_FIELD_NUMBER = 2;
   public boolean hasMsg() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }
   /**
    * Holds either a String or a ByteString. Each getter converts the value and caches the form it
    * returns.
    */
   Object msg_;
   public String getMsg() {
      Object ref = msg_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs = 
            (ByteString) ref;
         String s = bs.toStringUtf8(); 
         // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
         // original bytes stay, so re-serializing writes them back unchanged.
         if (bs.isValidUtf8()) {
           msg_ = s;
         }
         return s;
      }
   }


   public ByteString getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
         ByteString b = 
            ByteString.copyFromUtf8((String) ref);
         // A String always encodes to the same bytes, so caching them here leaves the serialized
         // size unchanged.
         msg_ = b; 
         return b;
      } else {
         return (ByteString) ref;
      }
   }
   
   public static final int USER_FROM_FIELD_NUMBER = 3;
   public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }
   int userFrom_;
   public int getUserFrom() {
      return userFrom_;
   }
   
   public static final int TIME_FIELD_NUMBER = 4;
   public boolean hasTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
   } 
   Object time_;
   public String getTime() {
      Object ref = time_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs = 
            (ByteString) ref;
         String s = bs.toStringUtf8(); 
         if (bs.isValidUtf8()) {
        	 time_ = s;
         }
         return s;
      }
   }


   public ByteString
   getTimeBytes() {
      Object ref = time_;
      if (ref instanceof String) {
         ByteString b = 
            ByteString.copyFromUtf8((String) ref);
         time_ = b; 
         return b;
      } else {
         return (ByteString) ref;
      }
   }
   
   public static final int FILE_TYPE_FIELD_NUMBER = 5;
   public boolean hasFileType() {
       return ((bitField0_ & 0x00000008) == 0x00000008);
   } 
   int fileType_;
   public int getFileType() {
       return fileType_;
   }
   
   public static final int URL_FIELD_NUMBER = 6;
   public boolean hasUrl() {
       return ((bitField0_ & 0x00000010) == 0x00000010);
   }
   Object url_;
   public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs = 
            (ByteString) ref;
         String s = bs.toStringUtf8(); 
         if (bs.isValidUtf8()) {
        	 url_ = s;
         }
         return s;
      }
   }
   public ByteString
   getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
         ByteString b = 
            ByteString.copyFromUtf8((String) ref);
         url_ = b; 
         return b;
      } else {
         return (ByteString) ref;
      }
   }   
   
   public static final int FILE_NAME_FIELD_NUMBER = 7;
   public boolean hasFileName() {
       return ((bitField0_ & 0x00000020) == 0x00000020);
   }
   Object fileName_;
   public String getFileName() {
      Object ref = fileName_;
      if (ref instanceof String) {
         return (String) ref;
      } else {
         ByteString bs = 
            (ByteString) ref;
         String s = bs.toStringUtf8(); 
         if (bs.isValidUtf8()) {
        	 fileName_ = s;
         }
         return s;
      }
   }
   public ByteString
   getFileNameBytes() {
      Object ref = fileName_;
      if (ref instanceof String) {
         ByteString b = 
            ByteString.copyFromUtf8((String) ref);
         fileName_ = b; 
         return b;
      } else {
         return (ByteString) ref;
      }
   }  
   
   public static final int FILE_SIZE_FIELD_NUMBER = 8;
   public boolean hasFileSize() {
       return ((bitField0_ & 0x00000040) == 0x00000040);
   } 
   int fileSize_;
   public int getFileSize() {
       return fileSize_;
   }
   
   public static final int VOICE_LENGH_FIELD_NUMBER = 9;
   public boolean hasVoiceLengh() {
       return ((bitField0_ & 0x00000080) == 0x00000080);
   } 
   int voiceLengh_;
   public int getVoiceLengh() {
       return voiceLengh_;
   }   
   
   public static final int ACK_NUMBER_FIELD_NUMBER = 10;
   public boolean hasAckNumber() {
       return ((bitField0_ & 0x00000100) == 0x00000100);
   } 
   int ackNumber_;
   public int getAckNumber() {
       return ackNumber_;
   }
   
   /**
    * These are the values reported for unset fields: 0 for numbers, an empty string for text and
    * an empty list for users_to.
    */
   private void initFields() {
      usersTo_ = Collections.emptyList();;
      msg_ = "";
      userFrom_ = 0;
      time_ = "";
      fileType_ = 0;
      url_ = "";
      fileName_ = "";
      fileSize_ = 0;
      voiceLengh_ = 0;
      ackNumber_ = 0;
   }

   public void writeTo(CodedOutputStream output)
                       throws IOException {
      // The result is discarded, and the call only fills memoizedSerializedSize.
      getSerializedSize();
      // users_to is always written unpacked with one tag per value, even if it arrived packed.
      for (int i = 0; i < usersTo_.size(); i++) {
    	  output.writeUInt32(1, usersTo_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
         output.writeBytes(2, getMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
         output.writeUInt32(3, userFrom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
         output.writeBytes(4, getTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeUInt32(5, fileType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBytes(6, getUrlBytes());
      }      
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBytes(7, getFileNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeUInt32(8, fileSize_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeUInt32(9, voiceLengh_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeUInt32(10, ackNumber_);
      }
      // Unknown fields go last, after the known fields in field number order.
      getUnknownFields().writeTo(output);
   }

   /**
    * -1 means not yet computed. Field values are set only during construction, so the cached size
    * stays valid.
    */
   private int memoizedSerializedSize = -1;
   public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
         int dataSize = 0;
         for (int i = 0; i < usersTo_.size(); i++) {
        	 dataSize +=
        		        CodedOutputStream
        		          .computeUInt32SizeNoTag(usersTo_.get(i));
         }
         size += dataSize;
         // Each unpacked users_to value carries a one-byte tag, 8. For example, values 1 and 300
         // take 1 and 2 varint bytes plus 2 tag bytes, 5 bytes in all.
         size += 1 * getUsersToList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
         size += CodedOutputStream
           .computeBytesSize(2, getMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
         size += CodedOutputStream
           .computeUInt32Size(3, userFrom_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
         size += CodedOutputStream
           .computeBytesSize(4, getTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
         size += CodedOutputStream
           .computeUInt32Size(5, fileType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeBytesSize(6, getUrlBytes());
       }      
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeBytesSize(7, getFileNameBytes()); 
       } 
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream
            .computeUInt32Size(8, fileSize_); 
      } 
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += CodedOutputStream
            .computeUInt32Size(9, voiceLengh_); 
      }   
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += CodedOutputStream
            .computeUInt32Size(10, ackNumber_); 
      }  
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static ChatMsg parseFrom(
         ByteString data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static ChatMsg parseFrom(
         ByteString data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ChatMsg parseFrom(byte[] data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static ChatMsg parseFrom(
         byte[] data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static ChatMsg parseFrom(InputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }
   public static ChatMsg parseFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }
   public static ChatMsg parseDelimitedFrom(InputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }
   public static ChatMsg parseDelimitedFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   public static ChatMsg parseFrom(CodedInputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }
   public static ChatMsg parseFrom(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

	public static final Descriptor getDescriptor() {
		return Svr.internal_static_ChatMsg_descriptor;
	}

	@Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_ChatMsg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatMsg.class, ChatMsg.Builder.class);
   }
   
   public static Parser<ChatMsg> PARSER = new AbstractParser<ChatMsg>() {
   public ChatMsg parsePartialFrom(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws InvalidProtocolBufferException {
         return new ChatMsg(input, extensionRegistry);
      }
   };

   @Override
   public Parser<ChatMsg> getParserForType() {
      return PARSER;
   }

   int bitField0_;

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ChatMsgOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_ChatMsg_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_ChatMsg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatMsg.class, ChatMsg.Builder.class);
    }


    // Construct using ChatMsg.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      usersTo_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      msg_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      userFrom_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      time_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      fileType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      url_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      fileName_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      fileSize_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      voiceLengh_ = 0;
      bitField0_ = (bitField0_ & ~0x00000100);
      ackNumber_ = 0;
      bitField0_ = (bitField0_ & ~0x00000200);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_ChatMsg_descriptor;
    }

    public ChatMsg getDefaultInstanceForType() {
      return ChatMsg.getDefaultInstance();
    }

    public ChatMsg build() {
      ChatMsg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ChatMsg buildPartial() {
      ChatMsg result = new ChatMsg(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        usersTo_ = Collections.unmodifiableList(usersTo_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.usersTo_ = usersTo_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000001;
      }
      result.msg_ = msg_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userFrom_ = userFrom_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000004;
      }
      result.time_ = time_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000008;
      }
      result.fileType_ = fileType_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000010;
      }
      result.url_ = url_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000020;
      }
      result.fileName_ = fileName_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000040;
      }
      result.fileSize_ = fileSize_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000080;
      }
      result.voiceLengh_ = voiceLengh_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000100;
      }
      result.ackNumber_ = ackNumber_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof ChatMsg) {
        return mergeFrom((ChatMsg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ChatMsg other) {
      if (other == ChatMsg.getDefaultInstance()) return this;
      if (!other.usersTo_.isEmpty()) {
        if (usersTo_.isEmpty()) {
          usersTo_ = other.usersTo_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureUsersToIsMutable();
          usersTo_.addAll(other.usersTo_);
        }
        onChanged();
      }
      if (other.hasMsg()) {
        bitField0_ |= 0x00000002;
        msg_ = other.msg_;
        onChanged();
      }
      if (other.hasUserFrom()) {
        setUserFrom(other.getUserFrom());
      }
      if (other.hasTime()) {
        bitField0_ |= 0x00000008;
        time_ = other.time_;
        onChanged();
      }
      if (other.hasFileType()) {
        setFileType(other.getFileType());
      }
      if (other.hasUrl()) {
        bitField0_ |= 0x00000020;
        url_ = other.url_;
        onChanged();
      }
      if (other.hasFileName()) {
        bitField0_ |= 0x00000040;
        fileName_ = other.fileName_;
        onChanged();
      }
      if (other.hasFileSize()) {
        setFileSize(other.getFileSize());
      }
      if (other.hasVoiceLengh()) {
        setVoiceLengh(other.getVoiceLengh());
      }
      if (other.hasAckNumber()) {
        setAckNumber(other.getAckNumber());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ChatMsg parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChatMsg) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // repeated uint32 users_to = 1;
    private List<Integer> usersTo_ = Collections.emptyList();
    private void ensureUsersToIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        usersTo_ = new ArrayList<Integer>(usersTo_);
        bitField0_ |= 0x00000001;
      }
    }
    public List<Integer>
        getUsersToList() {
      return Collections.unmodifiableList(usersTo_);
    }
    public int getUsersToCount() {
      return usersTo_.size();
    }
    public int getUsersTo(int index) {
      return usersTo_.get(index);
    }
    public Builder setUsersTo(
        int index, int value) {
      ensureUsersToIsMutable();
      usersTo_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addUsersTo(int value) {
      ensureUsersToIsMutable();
      usersTo_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllUsersTo(
        Iterable<? extends Integer> values) {
      ensureUsersToIsMutable();
      super.addAll(values, usersTo_);
      onChanged();
      return this;
    }
    public Builder clearUsersTo() {
      usersTo_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    // optional string msg = 2;
    private Object msg_ = "";
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getMsg() {
      Object ref = msg_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      msg_ = value;
      onChanged();
      return this;
    }
    public Builder clearMsg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      msg_ = getDefaultInstance().getMsg();
      onChanged();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      msg_ = value;
      onChanged();
      return this;
    }

    // optional uint32 user_from = 3;
    private int userFrom_;
    public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getUserFrom() {
      return userFrom_;
    }
    public Builder setUserFrom(int value) {
      bitField0_ |= 0x00000004;
      userFrom_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserFrom() {
      bitField0_ = (bitField0_ & ~0x00000004);
      userFrom_ = 0;
      onChanged();
      return this;
    }

    // optional string time = 4;
    private Object time_ = "";
    public boolean hasTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTime() {
      Object ref = time_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        time_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getTimeBytes() {
      Object ref = time_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        time_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      time_ = value;
      onChanged();
      return this;
    }
    public Builder clearTime() {
      bitField0_ = (bitField0_ & ~0x00000008);
      time_ = getDefaultInstance().getTime();
      onChanged();
      return this;
    }
    public Builder setTimeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      time_ = value;
      onChanged();
      return this;
    }

    // optional uint32 file_type = 5;
    private int fileType_;
    public boolean hasFileType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getFileType() {
      return fileType_;
    }
    public Builder setFileType(int value) {
      bitField0_ |= 0x00000010;
      fileType_ = value;
      onChanged();
      return this;
    }
    public Builder clearFileType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      fileType_ = 0;
      onChanged();
      return this;
    }

    // optional string url = 6;
    private Object url_ = "";
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getUrl() {
      Object ref = url_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        url_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      url_ = value;
      onChanged();
      return this;
    }
    public Builder clearUrl() {
      bitField0_ = (bitField0_ & ~0x00000020);
      url_ = getDefaultInstance().getUrl();
      onChanged();
      return this;
    }
    public Builder setUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      url_ = value;
      onChanged();
      return this;
    }

    // optional string file_name = 7;
    private Object fileName_ = "";
    public boolean hasFileName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getFileName() {
      Object ref = fileName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        fileName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getFileNameBytes() {
      Object ref = fileName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        fileName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setFileName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      fileName_ = value;
      onChanged();
      return this;
    }
    public Builder clearFileName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      fileName_ = getDefaultInstance().getFileName();
      onChanged();
      return this;
    }
    public Builder setFileNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      fileName_ = value;
      onChanged();
      return this;
    }

    // optional uint32 file_size = 8;
    private int fileSize_;
    public boolean hasFileSize() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getFileSize() {
      return fileSize_;
    }
    public Builder setFileSize(int value) {
      bitField0_ |= 0x00000080;
      fileSize_ = value;
      onChanged();
      return this;
    }
    public Builder clearFileSize() {
      bitField0_ = (bitField0_ & ~0x00000080);
      fileSize_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 voice_lengh = 9;
    private int voiceLengh_;
    public boolean hasVoiceLengh() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getVoiceLengh() {
      return voiceLengh_;
    }
    public Builder setVoiceLengh(int value) {
      bitField0_ |= 0x00000100;
      voiceLengh_ = value;
      onChanged();
      return this;
    }
    public Builder clearVoiceLengh() {
      bitField0_ = (bitField0_ & ~0x00000100);
      voiceLengh_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 ack_number = 10;
    private int ackNumber_;
    public boolean hasAckNumber() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getAckNumber() {
      return ackNumber_;
    }
    public Builder setAckNumber(int value) {
      bitField0_ |= 0x00000200;
      ackNumber_ = value;
      onChanged();
      return this;
    }
    public Builder clearAckNumber() {
      bitField0_ = (bitField0_ & ~0x00000200);
      ackNumber_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ChatMsg)
  }
}

/**
 * Read side shared by the message and its builder. getPage and getUserId return the unsigned wire
 * value in a signed int, so values above 2147483647 come back negative. The has methods tell an
 * explicit 0 or empty value from an unset field.
 */
public interface FindUserReqOrBuilder extends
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

/**
 * Immutable message with five optional fields, each with its own presence bit in bitField0_:
 * keyword 0x1, page 0x2, userId 0x4, mobile 0x8, sessionKey 0x10. Only fields whose bit is set are
 * written or counted in the size.
 */
public static final class FindUserReq extends
		GeneratedMessage implements FindUserReqOrBuilder {
	// Use FindUserReq.newBuilder() to construct.
	private FindUserReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Leaves the fields unset. The static block runs initFields on the single instance built this
	 * way.
	 */
	private FindUserReq(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final FindUserReq defaultInstance;

	public static FindUserReq getDefaultInstance() {
		return defaultInstance;
	}

	public FindUserReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tags until the input ends. Tags not listed below are kept in unknownFields, and
	 * writeTo writes them back out, so they survive a round trip.
	 */
	private FindUserReq(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first so any field missing from the input reads as its default.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					done = true;
					break;
				default: {
					// Returns false on an end-group tag, which also ends this message.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Each tag is the field number << 3 | wire type. 10 is field 1 length-delimited,
				// 16 and 24 are fields 2 and 3 as varints, and 34 and 42 are fields 4 and 5
				// length-delimited. A field seen twice keeps its last value.
				case 10: {
					bitField0_ |= 0x00000001;
					keyword_ = input.readBytes();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					// An unsigned 32-bit value is held in a signed int, so 4294967295 on the wire
					// reads back as -1.
					page_ = input.readUInt32();
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					userId_ = input.readUInt32();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					mobile_ = input.readBytes();
					break;
				}
				case 42: {
					bitField0_ |= 0x00000010;
					sessionKey_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the partial message attached to the exception still carries
			// the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_FindUserReq_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_FindUserReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						FindUserReq.class,
						FindUserReq.Builder.class);
	}

	public static Parser<FindUserReq> PARSER = new AbstractParser<FindUserReq>() {
		public FindUserReq parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new FindUserReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<FindUserReq> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	// optional string keyword = 1;
	public static final int KEYWORD_FIELD_NUMBER = 1;
	Object keyword_;

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public boolean hasKeyword() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public String getKeyword() {
		// keyword_ holds either a String or a ByteString. The decoded text is cached only when the
		// bytes are valid UTF-8, and mobile_ and sessionKey_ follow the same rule.
		Object ref = keyword_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				keyword_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public ByteString getKeywordBytes() {
		// Replaces a cached String with its UTF-8 bytes, so the next getKeyword decodes again.
		Object ref = keyword_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			keyword_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 page = 2;
	public static final int PAGE_FIELD_NUMBER = 2;
	int page_;

	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	public boolean hasPage() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	public int getPage() {
		return page_;
	}

	// optional uint32 userId = 3;
	public static final int USER_ID_FIELD_NUMBER = 3;
	int userId_;

	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	public boolean hasUserId() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	public int getUserId() {
		// 0 is also the default, so only hasUserId tells an explicit 0 from an unset field.
		return userId_;
	}

	// optional string mobile = 4;
	public static final int MOBILE_FIELD_NUMBER = 4;
	Object mobile_;

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public boolean hasMobile() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public String getMobile() {
		Object ref = mobile_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				mobile_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public ByteString getMobileBytes() {
		Object ref = mobile_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			mobile_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string sessionKey = 5;
	public static final int SESSION_KEY_FIELD_NUMBER = 5;
	Object sessionKey_;

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public boolean hasSessionKey() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public String getSessionKey() {
		Object ref = sessionKey_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				sessionKey_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public ByteString getSessionKeyBytes() {
		Object ref = sessionKey_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			sessionKey_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		keyword_ = "";
		page_ = 0;
		userId_ = 0;
		mobile_ = "";
		sessionKey_ = "";
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this always returns true. The byte caches the answer, with
	 * -1 meaning not yet computed.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache; the returned value is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getKeywordBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, page_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, userId_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getMobileBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getSessionKeyBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * -1 means not yet computed. As an example, page 300 adds 1 tag byte + 2 varint bytes = 3.
	 * userId -1 adds 1 + 5 = 6, because it is encoded as the unsigned 4294967295.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getKeywordBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeUInt32Size(2, page_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, userId_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getMobileBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5, getSessionKeyBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static FindUserReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static FindUserReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static FindUserReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static FindUserReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static FindUserReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static FindUserReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static FindUserReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static FindUserReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static FindUserReq parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static FindUserReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static FindUserReq.Builder newBuilder() {
		return FindUserReq.Builder.create();
	}

	public FindUserReq.Builder newBuilderForType() {
		return newBuilder();
	}

	public static FindUserReq.Builder newBuilder(FindUserReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public FindUserReq.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected FindUserReq.Builder newBuilderForType(
			BuilderParent parent) {
		FindUserReq.Builder builder = new FindUserReq.Builder(parent);
		return builder;
	}

	static {
		// No presence bit is set on this instance, so every has method returns false.
		defaultInstance = new FindUserReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:FindUserReq)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements FindUserReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_FindUserReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_FindUserReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FindUserReq.class, FindUserReq.Builder.class);
    }


    // Construct using FindUserReq.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      keyword_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      page_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      mobile_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      sessionKey_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_FindUserReq_descriptor;
    }

    public FindUserReq getDefaultInstanceForType() {
      return FindUserReq.getDefaultInstance();
    }

    public FindUserReq build() {
      FindUserReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public FindUserReq buildPartial() {
      FindUserReq result = new FindUserReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.keyword_ = keyword_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.page_ = page_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.userId_ = userId_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.mobile_ = mobile_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.sessionKey_ = sessionKey_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof FindUserReq) {
        return mergeFrom((FindUserReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FindUserReq other) {
      if (other == FindUserReq.getDefaultInstance()) return this;
      if (other.hasKeyword()) {
        bitField0_ |= 0x00000001;
        keyword_ = other.keyword_;
        onChanged();
      }
      if (other.hasPage()) {
        setPage(other.getPage());
      }
      if (other.hasUserId()) {
        setUserId(other.getUserId());
      }
      if (other.hasMobile()) {
        bitField0_ |= 0x00000008;
        mobile_ = other.mobile_;
        onChanged();
      }
      if (other.hasSessionKey()) {
        bitField0_ |= 0x00000010;
        sessionKey_ = other.sessionKey_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FindUserReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FindUserReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string keyword = 1;
    private Object keyword_ = "";
    public boolean hasKeyword() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getKeyword() {
      Object ref = keyword_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        keyword_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getKeywordBytes() {
      Object ref = keyword_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        keyword_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setKeyword(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      keyword_ = value;
      onChanged();
      return this;
    }
    public Builder clearKeyword() {
      bitField0_ = (bitField0_ & ~0x00000001);
      keyword_ = getDefaultInstance().getKeyword();
      onChanged();
      return this;
    }
    public Builder setKeywordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      keyword_ = value;
      onChanged();
      return this;
    }

    // optional uint32 page = 2;
    private int page_;
    public boolean hasPage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPage() {
      return page_;
    }
    public Builder setPage(int value) {
      bitField0_ |= 0x00000002;
      page_ = value;
      onChanged();
      return this;
    }
    public Builder clearPage() {
      bitField0_ = (bitField0_ & ~0x00000002);
      page_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 user_id = 3;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getUserId() {
      return userId_;
    }
    public Builder setUserId(int value) {
      bitField0_ |= 0x00000004;
      userId_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      userId_ = 0;
      onChanged();
      return this;
    }

    // optional string mobile = 4;
    private Object mobile_ = "";
    public boolean hasMobile() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getMobile() {
      Object ref = mobile_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        mobile_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMobile(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      mobile_ = value;
      onChanged();
      return this;
    }
    public Builder clearMobile() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mobile_ = getDefaultInstance().getMobile();
      onChanged();
      return this;
    }
    public Builder setMobileBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      mobile_ = value;
      onChanged();
      return this;
    }

    // optional string session_key = 5;
    private Object sessionKey_ = "";
    public boolean hasSessionKey() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getSessionKey() {
      Object ref = sessionKey_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        sessionKey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSessionKeyBytes() {
      Object ref = sessionKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sessionKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSessionKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      sessionKey_ = value;
      onChanged();
      return this;
    }
    public Builder clearSessionKey() {
      bitField0_ = (bitField0_ & ~0x00000010);
      sessionKey_ = getDefaultInstance().getSessionKey();
      onChanged();
      return this;
    }
    public Builder setSessionKeyBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      sessionKey_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:FindUserReq)
  }
}

public interface AddContactReqOrBuilder extends
		MessageOrBuilder {

	// optional .User user_from = 1;
	boolean hasUserFrom();
	User getUserFrom();
	UserOrBuilder getUserFromOrBuilder();

	// optional uint32 user_to = 2;
	boolean hasUserTo();
	int getUserTo();

	// optional string msg = 3;
	boolean hasMsg();
	String getMsg();
	ByteString
			getMsgBytes();
}

public static final class AddContactReq extends
		GeneratedMessage
		implements AddContactReqOrBuilder {
	// Use AddContactReq.newBuilder() to construct.
	private AddContactReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private AddContactReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final AddContactReq defaultInstance;
	public static AddContactReq getDefaultInstance() {
		return defaultInstance;
	}

	public AddContactReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
			getUnknownFields() {
		return this.unknownFields;
	}
	private AddContactReq(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						User.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = userFrom_.toBuilder();
						}
						userFrom_ = input.readMessage(User.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(userFrom_);
							userFrom_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					case 16: {
						bitField0_ |= 0x00000002;
						userTo_ = input.readUInt32();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						msg_ = input.readBytes();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
			getDescriptor() {
		return Svr.internal_static_AddContactReq_descriptor;
	}

	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		return Svr.internal_static_AddContactReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AddContactReq.class, AddContactReq.Builder.class);
	}

	public static Parser<AddContactReq> PARSER =
			new AbstractParser<AddContactReq>() {
		public AddContactReq parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new AddContactReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<AddContactReq> getParserForType() {
		return PARSER;
	}

	private int bitField0_;
	// optional .User user_from = 1;
	public static final int USER_FROM_FIELD_NUMBER = 1;
	private User userFrom_;
	public boolean hasUserFrom() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public User getUserFrom() {
		return userFrom_;
	}
	public UserOrBuilder getUserFromOrBuilder() {
		return userFrom_;
	}

	// optional uint32 user_to = 2;
	public static final int USER_TO_FIELD_NUMBER = 2;
	private int userTo_;
	public boolean hasUserTo() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public int getUserTo() {
		return userTo_;
	}

	// optional string msg = 3;
	public static final int MSG_FIELD_NUMBER = 3;
	private Object msg_;
	public boolean hasMsg() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	public String getMsg() {
		Object ref = msg_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				msg_ = s;
			}
			return s;
		}
	}
	public ByteString
			getMsgBytes() {
		Object ref = msg_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			msg_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		userFrom_ = User.getDefaultInstance();
		userTo_ = 0;
		msg_ = "";
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, userFrom_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, userTo_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getMsgBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
				.computeMessageSize(1, userFrom_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
				.computeUInt32Size(2, userTo_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
				.computeBytesSize(3, getMsgBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AddContactReq parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddContactReq parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddContactReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddContactReq parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddContactReq parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static AddContactReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AddContactReq parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static AddContactReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static AddContactReq parseFrom(
			CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static AddContactReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(AddContactReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AddContactReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_AddContactReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_AddContactReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddContactReq.class, AddContactReq.Builder.class);
    }


    // Construct using AddContactReq.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getUserFromFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      if (userFromBuilder_ == null) {
        userFrom_ = User.getDefaultInstance();
      } else {
        userFromBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      userTo_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      msg_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_AddContactReq_descriptor;
    }

    public AddContactReq getDefaultInstanceForType() {
      return AddContactReq.getDefaultInstance();
    }

    public AddContactReq build() {
      AddContactReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AddContactReq buildPartial() {
      AddContactReq result = new AddContactReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (userFromBuilder_ == null) {
        result.userFrom_ = userFrom_;
      } else {
        result.userFrom_ = userFromBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userTo_ = userTo_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.msg_ = msg_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof AddContactReq) {
        return mergeFrom((AddContactReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AddContactReq other) {
      if (other == AddContactReq.getDefaultInstance()) return this;
      if (other.hasUserFrom()) {
        mergeUserFrom(other.getUserFrom());
      }
      if (other.hasUserTo()) {
        setUserTo(other.getUserTo());
      }
      if (other.hasMsg()) {
        bitField0_ |= 0x00000004;
        msg_ = other.msg_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AddContactReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AddContactReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional .User user_from = 1;
    private User userFrom_ = User.getDefaultInstance();
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder> userFromBuilder_;
    public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public User getUserFrom() {
      if (userFromBuilder_ == null) {
        return userFrom_;
      } else {
        return userFromBuilder_.getMessage();
      }
    }
    public Builder setUserFrom(User value) {
      if (userFromBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        userFrom_ = value;
        onChanged();
      } else {
        userFromBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder setUserFrom(
        User.Builder builderForValue) {
      if (userFromBuilder_ == null) {
        userFrom_ = builderForValue.build();
        onChanged();
      } else {
        userFromBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder mergeUserFrom(User value) {
      if (userFromBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            userFrom_ != User.getDefaultInstance()) {
          userFrom_ =
            User.newBuilder(userFrom_).mergeFrom(value).buildPartial();
        } else {
          userFrom_ = value;
        }
        onChanged();
      } else {
        userFromBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder clearUserFrom() {
      if (userFromBuilder_ == null) {
        userFrom_ = User.getDefaultInstance();
        onChanged();
      } else {
        userFromBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public User.Builder getUserFromBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getUserFromFieldBuilder().getBuilder();
    }
    public UserOrBuilder getUserFromOrBuilder() {
      if (userFromBuilder_ != null) {
        return userFromBuilder_.getMessageOrBuilder();
      } else {
        return userFrom_;
      }
    }
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder>
        getUserFromFieldBuilder() {
      if (userFromBuilder_ == null) {
        userFromBuilder_ = new SingleFieldBuilder<
            User, User.Builder, UserOrBuilder>(
                userFrom_,
                getParentForChildren(),
                isClean());
        userFrom_ = null;
      }
      return userFromBuilder_;
    }

    // optional uint32 user_to = 2;
    private int userTo_;
    public boolean hasUserTo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserTo() {
      return userTo_;
    }
    public Builder setUserTo(int value) {
      bitField0_ |= 0x00000002;
      userTo_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserTo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userTo_ = 0;
      onChanged();
      return this;
    }

    // optional string msg = 3;
    private Object msg_ = "";
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getMsg() {
      Object ref = msg_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      msg_ = value;
      onChanged();
      return this;
    }
    public Builder clearMsg() {
      bitField0_ = (bitField0_ & ~0x00000004);
      msg_ = getDefaultInstance().getMsg();
      onChanged();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      msg_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AddContactReq)
  }

	static {
		defaultInstance = new AddContactReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:AddContactReq)
}

/**
 * LogoutReq declares no fields, so only the MessageOrBuilder methods apply.
 */
public interface LogoutReqOrBuilder extends
		MessageOrBuilder {

}

/**
 * Protobuf type {@code LogoutReq}
 */
public static final class LogoutReq extends
		GeneratedMessage implements LogoutReqOrBuilder {
	// Use LogoutReq.newBuilder() to construct.
	private LogoutReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private LogoutReq(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final LogoutReq defaultInstance;

	public static LogoutReq getDefaultInstance() {
		return defaultInstance;
	}

	public LogoutReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private LogoutReq(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// No fields are declared, so this does nothing.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// With no declared fields, every nonzero tag lands here and is kept in
				// unknownFields. An end-group tag returns false and ends the loop.
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly read message travels with the exception.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs even on failure, so the unfinished message still holds the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return Svr.internal_static_LogoutReq_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_LogoutReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(LogoutReq.class,
						LogoutReq.Builder.class);
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Parser<LogoutReq> PARSER = new AbstractParser<LogoutReq>() {
		public LogoutReq parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new LogoutReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<LogoutReq> getParserForType() {
		return PARSER;
	}

	private void initFields() {
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * Nothing is required, so this always returns true. The first call caches 1.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// This primes the size cache. The output is exactly the kept unknown fields, so a message
		// parsed from empty input writes zero bytes.
		getSerializedSize();
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// The size counts only unknown fields, so an empty message is 0 bytes.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	public static LogoutReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static LogoutReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static LogoutReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static LogoutReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static LogoutReq parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static LogoutReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static LogoutReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static LogoutReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static LogoutReq parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static LogoutReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static LogoutReq.Builder newBuilder() {
		return LogoutReq.Builder.create();
	}

	public LogoutReq.Builder newBuilderForType() {
		return newBuilder();
	}

	public static LogoutReq.Builder newBuilder(LogoutReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public LogoutReq.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected LogoutReq.Builder newBuilderForType(BuilderParent parent) {
		return new LogoutReq.Builder(parent);
	}

	static {
		// This single empty instance is what getDefaultInstance returns.
		defaultInstance = new LogoutReq(true);
		defaultInstance.initFields();
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements LogoutReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_LogoutReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_LogoutReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LogoutReq.class, LogoutReq.Builder.class);
    }


    // Construct using LogoutReq.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_LogoutReq_descriptor;
    }

    public LogoutReq getDefaultInstanceForType() {
      return LogoutReq.getDefaultInstance();
    }

    public LogoutReq build() {
      LogoutReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LogoutReq buildPartial() {
      LogoutReq result = new LogoutReq(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LogoutReq) {
        return mergeFrom((LogoutReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LogoutReq other) {
      if (other == LogoutReq.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LogoutReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LogoutReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LogoutReq)
  }
}

/**
 * Read access shared by the message and its builder, so callers can take either.
 */
public interface UserSetupReqOrBuilder extends MessageOrBuilder
{
    public abstract User getUserInfo();

    public abstract UserOrBuilder getUserInfoOrBuilder();

    public abstract boolean hasUserInfo();
}

/**
 * Immutable protobuf message with one optional sub-message, user_info (field 1). Whether it is
 * present is kept in bit 0 of bitField0_.
 */
public static final class UserSetupReq extends GeneratedMessage
    implements UserSetupReqOrBuilder
{
    /**
     * Shared empty instance. It is built with the no-parse constructor, and its field is filled in
     * by the static block below.
     */
    private static final UserSetupReq defaultInstance = new UserSetupReq(true);
    public static final int USER_INFO_FIELD_NUMBER = 1;
    /**
     * Returns possibly incomplete messages. Checks for required fields are left to the parseFrom
     * callers.
     */
    public static Parser<UserSetupReq> PARSER = new AbstractParser<UserSetupReq>()
    {
        @Override
        public UserSetupReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return new UserSetupReq(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    int bitField0_;
    /**
     * -1 means not yet computed and 1 means initialized. Caching is valid because the message
     * never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cached byte count is reused by writeTo.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    User userInfo_;

    static
    {
        defaultInstance.initFields();
    }

    private UserSetupReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10:
                {
                    // field 1 (user_info): merge with an already read value
                    User.Builder subBuilder = null;
                    // A repeated user_info does not replace the earlier value. The two are merged,
                    // field by field.
                    if ((0x1 & this.bitField0_) == 1)
                        subBuilder = this.userInfo_.toBuilder();
                    this.userInfo_ = input.readMessage(User.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(this.userInfo_);
                        this.userInfo_ = subBuilder.buildPartial();
                    }
                    // Presence is set even when the parsed user is empty.
                    this.bitField0_ = (0x1 | this.bitField0_);
                    break;
                }
                // Unknown tags are kept, so writeTo emits them again. A false result (end-group
                // tag) stops the loop.
                default:
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message travels with the exception, so a caller can still see what
            // arrived before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are wrapped, so callers deal with one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This is in finally because the unfinished message is handed out with exceptions and
            // must still have its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private UserSetupReq(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. userInfo_ stays null until the static block runs initFields.
     */
    private UserSetupReq(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static UserSetupReq getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Svr.internal_static_UserSetupReq_descriptor;
    }

    private void initFields()
    {
        this.userInfo_ = User.getDefaultInstance();
    }

    public static UserSetupReq.Builder newBuilder()
    {
        return UserSetupReq.Builder.create();
    }

    public static UserSetupReq.Builder newBuilder(UserSetupReq prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public static UserSetupReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UserSetupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UserSetupReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static UserSetupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserSetupReq parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static UserSetupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UserSetupReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static UserSetupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UserSetupReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static UserSetupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public UserSetupReq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public Parser<UserSetupReq> getParserForType()
    {
        return PARSER;
    }

    @Override
    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size == -1)
        {
            int messageSize = 0;
            // Field 1 is written only when its bit is set. A size includes tag, length prefix and
            // body, e.g. a 20-byte user gives 1 + 1 + 20 = 22.
            if ((0x1 & this.bitField0_) == 1)
                messageSize = 0 + CodedOutputStream.computeMessageSize(1, this.userInfo_);
            size = messageSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    @Override
    public User getUserInfo()
    {
        return this.userInfo_;
    }

    @Override
    public UserOrBuilder getUserInfoOrBuilder()
    {
        return this.userInfo_;
    }

    @Override
    public boolean hasUserInfo()
    {
        // Presence comes from the bit, not from comparing userInfo_ with the default user.
        return (0x1 & this.bitField0_) == 1;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds reflection accessors to this class and its builder on first use.
        return Svr.internal_static_UserSetupReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UserSetupReq.class, UserSetupReq.Builder.class);
    }

    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // Nothing is checked here, so the answer is always true. It is cached after the first
        // call.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public UserSetupReq.Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected UserSetupReq.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new UserSetupReq.Builder(parent);
    }

    @Override
    public UserSetupReq.Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, so Java serialization stores the protobuf bytes instead of
        // the fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the memoized sizes first. writeMessage relies on them for the nested length
        // prefix.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
            output.writeMessage(1, this.userInfo_);
        getUnknownFields().writeTo(output);
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements UserSetupReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_UserSetupReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_UserSetupReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserSetupReq.class, UserSetupReq.Builder.class);
    }


    // Construct using UserSetupReq.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getUserInfoFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      if (userInfoBuilder_ == null) {
        userInfo_ = User.getDefaultInstance();
      } else {
        userInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_UserSetupReq_descriptor;
    }

    public UserSetupReq getDefaultInstanceForType() {
      return UserSetupReq.getDefaultInstance();
    }

    public UserSetupReq build() {
      UserSetupReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public UserSetupReq buildPartial() {
      UserSetupReq result = new UserSetupReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (userInfoBuilder_ == null) {
        result.userInfo_ = userInfo_;
      } else {
        result.userInfo_ = userInfoBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof UserSetupReq) {
        return mergeFrom((UserSetupReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UserSetupReq other) {
      if (other == UserSetupReq.getDefaultInstance()) return this;
      if (other.hasUserInfo()) {
        mergeUserInfo(other.getUserInfo());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserSetupReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserSetupReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional .User user_info = 1;
    private User userInfo_ = User.getDefaultInstance();
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder> userInfoBuilder_;
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public User getUserInfo() {
      if (userInfoBuilder_ == null) {
        return userInfo_;
      } else {
        return userInfoBuilder_.getMessage();
      }
    }
    public Builder setUserInfo(User value) {
      if (userInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;
        onChanged();
      } else {
        userInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder setUserInfo(
        User.Builder builderForValue) {
      if (userInfoBuilder_ == null) {
        userInfo_ = builderForValue.build();
        onChanged();
      } else {
        userInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder mergeUserInfo(User value) {
      if (userInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            userInfo_ != User.getDefaultInstance()) {
          userInfo_ =
            User.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }
        onChanged();
      } else {
        userInfoBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder clearUserInfo() {
      if (userInfoBuilder_ == null) {
        userInfo_ = User.getDefaultInstance();
        onChanged();
      } else {
        userInfoBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public User.Builder getUserInfoBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getUserInfoFieldBuilder().getBuilder();
    }
    public UserOrBuilder getUserInfoOrBuilder() {
      if (userInfoBuilder_ != null) {
        return userInfoBuilder_.getMessageOrBuilder();
      } else {
        return userInfo_;
      }
    }
    private SingleFieldBuilder<
        User, User.Builder, UserOrBuilder>
        getUserInfoFieldBuilder() {
      if (userInfoBuilder_ == null) {
        userInfoBuilder_ = new SingleFieldBuilder<
            User, User.Builder, UserOrBuilder>(
                userInfo_,
                getParentForChildren(),
                isClean());
        userInfo_ = null;
      }
      return userInfoBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:UserSetupReq)
  }
}

public interface AcceptAddContactOrBuilder
    extends MessageOrBuilder {

  // optional uint32 user_from = 1;
  boolean hasUserFrom();
  /**
   * Holds a uint32; values above 2147483647 appear negative here.
   */
  int getUserFrom();

  // optional uint32 user_to = 2;
  boolean hasUserTo();
  int getUserTo();
}

/**
 * Message with two optional unsigned 32-bit fields. Fields are not changed after construction,
 * which is what lets the size and initialization results below be cached.
 */
public static final class AcceptAddContact extends
    GeneratedMessage implements AcceptAddContactOrBuilder {
  // Use newBuilder() to construct.
  private AcceptAddContact(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Carries over fields the builder held but did not recognise, so writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  private AcceptAddContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final AcceptAddContact defaultInstance;
  public static AcceptAddContact getDefaultInstance() {
    return defaultInstance;
  }

  public AcceptAddContact getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private AcceptAddContact(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Both fields start at 0, so an absent field reads as 0 with its presence bit clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted.
          case 0:
            done = true;
            break;
          default: {
            // Any other tag is kept in unknownFields; false means an end-group tag was read, which
            // ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
          case 8: {
            bitField0_ |= 0x00000001;
            // A uint32 above 2147483647 lands in the int as negative, e.g. 4294967295 becomes -1.
            userFrom_ = input.readUInt32();
            break;
          }
          // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
          case 16: {
            bitField0_ |= 0x00000002;
            userTo_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message also has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_AcceptAddContact_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_AcceptAddContact_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          AcceptAddContact.class, AcceptAddContact.Builder.class);
  }

  public static Parser<AcceptAddContact> PARSER =
      new AbstractParser<AcceptAddContact>() {
    public AcceptAddContact parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AcceptAddContact(input, extensionRegistry);
    }
  };

  @Override
  public Parser<AcceptAddContact> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks user_from as read or set, 0x2 marks user_to; only marked fields are written.
   */
  int bitField0_;
  // optional uint32 user_from = 1;
  public static final int USER_FROM_FIELD_NUMBER = 1;
  int userFrom_;
  /**
   * Separates an explicit 0 from an absent field; getUserFrom returns 0 in both cases.
   */
  public boolean hasUserFrom() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getUserFrom() {
    return userFrom_;
  }

  // optional uint32 user_to = 2;
  public static final int USER_TO_FIELD_NUMBER = 2;
  int userTo_;
  public boolean hasUserTo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getUserTo() {
    return userTo_;
  }

  private void initFields() {
    userFrom_ = 0;
    userTo_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet computed, 1 means true, 0 means false.
    if (isInitialized != -1) return isInitialized == 1;

    // There are no required fields, so this is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Fills the size cache before writing; fields go out in field-number order.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, userFrom_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, userTo_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag byte plus varint, e.g. user_from = 300 takes 1 + 2 = 3 bytes.
      size += CodedOutputStream
        .computeUInt32Size(1, userFrom_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, userTo_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static AcceptAddContact parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AcceptAddContact parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AcceptAddContact parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AcceptAddContact parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AcceptAddContact parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AcceptAddContact parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static AcceptAddContact parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AcceptAddContact parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AcceptAddContact parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AcceptAddContact parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static AcceptAddContact.Builder newBuilder() { return AcceptAddContact.Builder.create(); }
  public AcceptAddContact.Builder newBuilderForType() { return newBuilder(); }
  public static AcceptAddContact.Builder newBuilder(AcceptAddContact prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AcceptAddContact.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected AcceptAddContact.Builder newBuilderForType(
      BuilderParent parent) {
    AcceptAddContact.Builder builder = new AcceptAddContact.Builder(parent);
    return builder;
  }

  static {
    // Built without parsing; initFields then sets both fields to 0.
    defaultInstance = new AcceptAddContact(true);
    defaultInstance.initFields();
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AcceptAddContactOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_AcceptAddContact_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_AcceptAddContact_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AcceptAddContact.class, AcceptAddContact.Builder.class);
    }


    // Construct using AcceptAddContact.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userFrom_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      userTo_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_AcceptAddContact_descriptor;
    }

    public AcceptAddContact getDefaultInstanceForType() {
      return AcceptAddContact.getDefaultInstance();
    }

    public AcceptAddContact build() {
      AcceptAddContact result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AcceptAddContact buildPartial() {
      AcceptAddContact result = new AcceptAddContact(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userFrom_ = userFrom_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userTo_ = userTo_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof AcceptAddContact) {
        return mergeFrom((AcceptAddContact)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AcceptAddContact other) {
      if (other == AcceptAddContact.getDefaultInstance()) return this;
      if (other.hasUserFrom()) {
        setUserFrom(other.getUserFrom());
      }
      if (other.hasUserTo()) {
        setUserTo(other.getUserTo());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AcceptAddContact parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AcceptAddContact) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 user_from = 1;
    private int userFrom_;
    public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserFrom() {
      return userFrom_;
    }
    public Builder setUserFrom(int value) {
      bitField0_ |= 0x00000001;
      userFrom_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserFrom() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userFrom_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 user_to = 2;
    private int userTo_;
    public boolean hasUserTo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserTo() {
      return userTo_;
    }
    public Builder setUserTo(int value) {
      bitField0_ |= 0x00000002;
      userTo_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserTo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userTo_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AcceptAddContact)
  }
}

/**
 * Read access shared by the message and its builder. The has methods report presence, while the
 * getters return defaults when a field is absent.
 */
public interface DenyContactOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    boolean hasUserFrom();
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    int getUserFrom();

    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    boolean hasUserTo();
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    int getUserTo();

    /**
     * <code>optional string msg = 3;</code>
     */
    boolean hasMsg();
    /**
     * <code>optional string msg = 3;</code>
     */
    String getMsg();
    /**
     * <code>optional string msg = 3;</code>
     */
    ByteString
    getMsgBytes();
}

/**
 * Protobuf type {@code DenyContact}
 */
public static final class DenyContact extends
        GeneratedMessage implements DenyContactOrBuilder {
    // Use DenyContact.newBuilder() to construct.
    private DenyContact(GeneratedMessage.Builder<?> builder) {
        // Unknown fields collected by the builder are kept so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block sets its fields through initFields.
     */
    private DenyContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final DenyContact defaultInstance;
    public static DenyContact getDefaultInstance() {
        return defaultInstance;
    }

    public DenyContact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private DenyContact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Anything absent keeps these defaults: 0 for both ids and the empty string for msg.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are kept. A false result means an end-group tag was
                        // read, which stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: user_from as a varint. Repeats overwrite the earlier
                    // value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // Values above 2147483647 arrive negative; 4294967295 reads as -1.
                        userFrom_ = input.readUInt32();
                        break;
                    }
                    // Tag 16 is (2 << 3) | 0: user_to as a varint.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        userTo_ = input.readUInt32();
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2, a length-delimited field. The raw bytes are stored,
                    // and UTF-8 decoding waits until getMsg.
                    case 26: {
                        bitField0_ |= 0x00000004;
                        msg_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message keeps the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Svr.internal_static_DenyContact_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_DenyContact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DenyContact.class, DenyContact.Builder.class);
    }

    public static Parser<DenyContact> PARSER = new AbstractParser<DenyContact>() {
    public DenyContact parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DenyContact(input, extensionRegistry);
    }
  };

    @Override
    public Parser<DenyContact> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 user_from, 0x2 user_to, 0x4 msg. A bit is set even when the value equals
     * the default.
     */
    int bitField0_;
    // optional uint32 user_from = 1;
    public static final int USER_FROM_FIELD_NUMBER = 1;
    int userFrom_;
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    public boolean hasUserFrom() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    public int getUserFrom() {
        return userFrom_;
    }

    // optional uint32 user_to = 2;
    public static final int USER_TO_FIELD_NUMBER = 2;
    int userTo_;
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    public boolean hasUserTo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    public int getUserTo() {
        return userTo_;
    }

    // optional string msg = 3;
    public static final int MSG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two getters below switch it between these forms.
     */
    Object msg_;
    /**
     * <code>optional string msg = 3;</code>
     */
    public boolean hasMsg() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    public String getMsg() {
        Object ref = msg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8. Malformed
            // input therefore stays as bytes and is written back byte for byte.
            if (bs.isValidUtf8()) {
                msg_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    public ByteString
    getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, so later writes and size checks reuse them.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            msg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        userFrom_ = 0;
        userTo_ = 0;
        msg_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the result is always true. The cache byte is -1 until the
     * first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, userFrom_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, userTo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getMsgBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The tag byte plus a varint: 300 takes 1 + 2 = 3 bytes, and a negative int counts as
            // unsigned and takes 1 + 5 = 6.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, userFrom_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, userTo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // The tag, a length varint, then the bytes: msg "hi" takes 1 + 1 + 2 = 4 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getMsgBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static DenyContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DenyContact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DenyContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DenyContact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DenyContact parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static DenyContact parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DenyContact parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static DenyContact parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DenyContact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static DenyContact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DenyContact.Builder newBuilder() { return DenyContact.Builder.create(); }
    public DenyContact.Builder newBuilderForType() { return newBuilder(); }
    public static DenyContact.Builder newBuilder(DenyContact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public DenyContact.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected DenyContact.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent is kept so the enclosing builder is told of changes made through this one.
        DenyContact.Builder builder = new DenyContact.Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, then given defaults, including the empty string for msg.
        defaultInstance = new DenyContact(true);
        defaultInstance.initFields();
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements DenyContactOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_DenyContact_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_DenyContact_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DenyContact.class, DenyContact.Builder.class);
    }


    // Construct using DenyContact.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userFrom_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      userTo_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      msg_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_DenyContact_descriptor;
    }

    public DenyContact getDefaultInstanceForType() {
      return DenyContact.getDefaultInstance();
    }

    public DenyContact build() {
      DenyContact result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public DenyContact buildPartial() {
      DenyContact result = new DenyContact(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userFrom_ = userFrom_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userTo_ = userTo_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.msg_ = msg_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof DenyContact) {
        return mergeFrom((DenyContact)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DenyContact other) {
      if (other == DenyContact.getDefaultInstance()) return this;
      if (other.hasUserFrom()) {
        setUserFrom(other.getUserFrom());
      }
      if (other.hasUserTo()) {
        setUserTo(other.getUserTo());
      }
      if (other.hasMsg()) {
        bitField0_ |= 0x00000004;
        msg_ = other.msg_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DenyContact parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DenyContact) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 user_from = 1;
    private int userFrom_;
    public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserFrom() {
      return userFrom_;
    }
    public Builder setUserFrom(int value) {
      bitField0_ |= 0x00000001;
      userFrom_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserFrom() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userFrom_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 user_to = 2;
    private int userTo_;
    public boolean hasUserTo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserTo() {
      return userTo_;
    }
    public Builder setUserTo(int value) {
      bitField0_ |= 0x00000002;
      userTo_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserTo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userTo_ = 0;
      onChanged();
      return this;
    }

    // optional string msg = 3;
    private Object msg_ = "";
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getMsg() {
      Object ref = msg_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      msg_ = value;
      onChanged();
      return this;
    }
    public Builder clearMsg() {
      bitField0_ = (bitField0_ & ~0x00000004);
      msg_ = getDefaultInstance().getMsg();
      onChanged();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      msg_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:DenyContact)
  }
}

/**
 * Read access shared by the message and its builder.
 */
public interface DeleteContactOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    int getUserId();
}

/**
 * Protobuf type {@code DeleteContact}
 */
public static final class DeleteContact extends
        GeneratedMessage implements DeleteContactOrBuilder {
    // Use DeleteContact.newBuilder() to construct.
    private DeleteContact(GeneratedMessage.Builder<?> builder) {
        // Unknown fields collected by the builder are kept so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block sets its fields through initFields.
     */
    private DeleteContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final DeleteContact defaultInstance;
    public static DeleteContact getDefaultInstance() {
        return defaultInstance;
    }

    public DeleteContact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private DeleteContact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each tag is (field number << 3) | wire type.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are kept, not dropped. A false result means an
                        // end-group tag was read, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: user_id as a varint. A repeated occurrence overwrites
                    // the earlier value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // uint32 values above 2147483647 come back negative; 4294967295 reads as
                        // -1.
                        userId_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message still carries the unknown fields read
            // so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Svr.internal_static_DeleteContact_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_DeleteContact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeleteContact.class, DeleteContact.Builder.class);
    }

    public static Parser<DeleteContact> PARSER = new AbstractParser<DeleteContact>() {
    public DeleteContact parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DeleteContact(input, extensionRegistry);
    }
  };

    @Override
    public Parser<DeleteContact> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records that user_id was present, even when its value is 0.
     */
    int bitField0_;
    // optional uint32 user_id = 1;
    public static final int USER_ID_FIELD_NUMBER = 1;
    int userId_;
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public boolean hasUserId() {
        // Tests presence, not value. An explicit 0 and an absent field differ here, but getUserId
        // returns 0 for both.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public int getUserId() {
        return userId_;
    }

    private void initFields() {
        userId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the result is always true. The cache byte is -1 until the
     * first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, userId_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The tag byte plus a varint: user_id 300 takes 1 + 2 = 3 bytes, and a negative int
            // counts as unsigned and takes 1 + 5 = 6.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, userId_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static DeleteContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DeleteContact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DeleteContact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeleteContact parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static DeleteContact parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DeleteContact parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static DeleteContact parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DeleteContact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static DeleteContact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DeleteContact.Builder newBuilder() { return DeleteContact.Builder.create(); }
    public DeleteContact.Builder newBuilderForType() { return newBuilder(); }
    public static DeleteContact.Builder newBuilder(DeleteContact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public DeleteContact.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected DeleteContact.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent is kept so the enclosing builder is told of changes made through this one.
        DeleteContact.Builder builder = new DeleteContact.Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, then given default field values.
        defaultInstance = new DeleteContact(true);
        defaultInstance.initFields();
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements DeleteContactOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_DeleteContact_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_DeleteContact_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeleteContact.class, DeleteContact.Builder.class);
    }


    // Construct using DeleteContact.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userId_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_DeleteContact_descriptor;
    }

    public DeleteContact getDefaultInstanceForType() {
      return DeleteContact.getDefaultInstance();
    }

    public DeleteContact build() {
      DeleteContact result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public DeleteContact buildPartial() {
      DeleteContact result = new DeleteContact(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userId_ = userId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof DeleteContact) {
        return mergeFrom((DeleteContact)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DeleteContact other) {
      if (other == DeleteContact.getDefaultInstance()) return this;
      if (other.hasUserId()) {
        setUserId(other.getUserId());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DeleteContact parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DeleteContact) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 user_id = 1;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserId() {
      return userId_;
    }
    public Builder setUserId(int value) {
      bitField0_ |= 0x00000001;
      userId_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:DeleteContact)
  }
}

/**
 * Read-only accessors implemented by ContactGroupAdd; hasContactGroupName reports presence.
 */
public  interface ContactGroupAddOrBuilder extends
        MessageOrBuilder {

    // optional string contactGroupName = 1;
    boolean hasContactGroupName();
    String getContactGroupName();
    ByteString
    getContactGroupNameBytes();
}

/**
 * Protobuf type {@code ContactGroupAdd}
 */
public static final class ContactGroupAdd extends
        GeneratedMessage
        implements ContactGroupAddOrBuilder {
    // Use ContactGroupAdd.newBuilder() to construct.
    private ContactGroupAdd(GeneratedMessage.Builder<?> builder) {
        // Carries over the builder's unknown fields so they survive re-serialization.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The static initializer then calls initFields.
     */
    private ContactGroupAdd(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ContactGroupAdd defaultInstance;
    public static ContactGroupAdd getDefaultInstance() {
        return defaultInstance;
    }

    public ContactGroupAdd getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private ContactGroupAdd(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets contactGroupName_ to "" first, so input without field 1 yields an empty name rather
        // than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Keeps any tag other than 10, including field numbers this class does not
                        // know. Parsing stops on an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited. A repeated occurrence
                    // overwrites the earlier value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        contactGroupName_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see what was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so the parse methods throw only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so the unknown fields are set on a partial message too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Svr.internal_static_ContactGroupAdd_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_ContactGroupAdd_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ContactGroupAdd.class, ContactGroupAdd.Builder.class);
    }

    public static Parser<ContactGroupAdd> PARSER =
            new AbstractParser<ContactGroupAdd>() {
                public ContactGroupAdd parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ContactGroupAdd(input, extensionRegistry);
                }
            };

    @Override
    public Parser<ContactGroupAdd> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x01 marks contactGroupName as present. hasContactGroupName reads it, and writeTo skips
     * the field when it is clear.
     */
    int bitField0_;
    // optional string contactGroupName = 1;
    public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 1;
    Object contactGroupName_;
    public boolean hasContactGroupName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the stored ByteString lazily. The bytes are swapped for the String only when they
     * are valid UTF-8, so invalid bytes are written back unchanged.
     */
    public String getContactGroupName() {
        Object ref = contactGroupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                contactGroupName_ = s;
            }
            return s;
        }
    }
    /**
     * Converts a cached String to bytes once and keeps the bytes. The next text read decodes them
     * again.
     */
    public ByteString
    getContactGroupNameBytes() {
        Object ref = contactGroupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            contactGroupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        contactGroupName_ = "";
    }
    /**
     * -1 means unknown and 1 means initialized. With no required fields this always ends as true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called to fill memoizedSerializedSize; the returned value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getContactGroupNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. Content is fixed after construction, so the cached
     * value stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A 4-byte name costs 1 tag byte + 1 length byte + 4 = 6 bytes. A name of 128 bytes or
            // more needs a 2-byte length.
            size += CodedOutputStream
                    .computeBytesSize(1, getContactGroupNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ContactGroupAdd parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ContactGroupAdd parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContactGroupAdd parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ContactGroupAdd parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ContactGroupAdd parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ContactGroupAdd parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, so several messages can share one stream.
     */
    public static ContactGroupAdd parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static ContactGroupAdd parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ContactGroupAdd parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static ContactGroupAdd parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ContactGroupAdd.Builder newBuilder() { return ContactGroupAdd.Builder.create(); }
    public ContactGroupAdd.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's set fields into a fresh builder.
     */
    public static ContactGroupAdd.Builder newBuilder(ContactGroupAdd prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ContactGroupAdd.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ContactGroupAdd.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        ContactGroupAdd.Builder builder = new ContactGroupAdd.Builder(parent);
        return builder;
    }

    static {
        // The default instance has no presence bit set, so it serializes to zero bytes and
        // getContactGroupName returns "".
        defaultInstance = new ContactGroupAdd(true);
        defaultInstance.initFields();
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ContactGroupAddOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_ContactGroupAdd_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_ContactGroupAdd_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ContactGroupAdd.class, ContactGroupAdd.Builder.class);
    }


    // Construct using ContactGroupAdd.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      contactGroupName_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_ContactGroupAdd_descriptor;
    }

    public ContactGroupAdd getDefaultInstanceForType() {
      return ContactGroupAdd.getDefaultInstance();
    }

    public ContactGroupAdd build() {
      ContactGroupAdd result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ContactGroupAdd buildPartial() {
      ContactGroupAdd result = new ContactGroupAdd(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.contactGroupName_ = contactGroupName_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof ContactGroupAdd) {
        return mergeFrom((ContactGroupAdd)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ContactGroupAdd other) {
      if (other == ContactGroupAdd.getDefaultInstance()) return this;
      if (other.hasContactGroupName()) {
        bitField0_ |= 0x00000001;
        contactGroupName_ = other.contactGroupName_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ContactGroupAdd parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ContactGroupAdd) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string contact_group_name = 1;
    private Object contactGroupName_ = "";
    public boolean hasContactGroupName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getContactGroupName() {
      Object ref = contactGroupName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        contactGroupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getContactGroupNameBytes() {
      Object ref = contactGroupName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        contactGroupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setContactGroupName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      contactGroupName_ = value;
      onChanged();
      return this;
    }
    public Builder clearContactGroupName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      contactGroupName_ = getDefaultInstance().getContactGroupName();
      onChanged();
      return this;
    }
    public Builder setContactGroupNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      contactGroupName_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ContactGroupAdd)
  }
}

/**
 * Read view shared by the message and its builder. hasContactGroupName reports presence apart from
 * the value.
 */
public interface ContactGroupDelOrBuilder extends
        MessageOrBuilder {

  boolean hasContactGroupName();
  String getContactGroupName();
  ByteString
      getContactGroupNameBytes();
}

/**
 * Protobuf type {@code ContactGroupDel}
 */
public static final class ContactGroupDel extends
        GeneratedMessage
        implements ContactGroupDelOrBuilder {
  // Use ContactGroupDel.newBuilder() to construct.
  private ContactGroupDel(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the default instance. It skips initFields, so the static block must call
   * initFields straight after construction.
   */
  private ContactGroupDel(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final ContactGroupDel defaultInstance;
  public static ContactGroupDel getDefaultInstance() {
    return defaultInstance;
  }

  public ContactGroupDel getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private ContactGroupDel(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the field to "" before reading, so a message without field 1 reads as "" and never as
    // null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this type does not know are kept in unknownFields and written back out by
            // writeTo. A false result means an end-group tag was read, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (10 >> 3) with wire type 2 (10 & 7), a length-delimited value. The
          // raw bytes are kept and decoded on first get. If field 1 appears twice, the last value
          // wins.
          case 10: {
            bitField0_ |= 0x00000001;
            contactGroupName_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so a partial message attached to a parse exception still carries the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_ContactGroupDel_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_ContactGroupDel_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ContactGroupDel.class, ContactGroupDel.Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom delegates here. parseDelimitedFrom first reads a
   * varint length, then that many bytes.
   */
  public static Parser<ContactGroupDel> PARSER =
      new AbstractParser<ContactGroupDel>() {
    public ContactGroupDel parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ContactGroupDel(input, extensionRegistry);
    }
  };

  @Override public Parser<ContactGroupDel> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 1;
  Object contactGroupName_;
  public boolean hasContactGroupName() {
    // The bit is set only when field 1 was read or set. When the bit is clear, getContactGroupName
    // still returns "", so this is the only way to tell unset from empty.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Keeps the decoded String only if the bytes are valid UTF-8. Invalid bytes are decoded again on
   * each call, and getContactGroupNameBytes still returns them unchanged.
   */
  public String getContactGroupName() {
    Object ref = contactGroupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        contactGroupName_ = s;
      }
      return s;
    }
  }
  public ByteString
      getContactGroupNameBytes() {
    // Replaces a cached String with its UTF-8 bytes, so repeated serialization does not encode the
    // string again.
    Object ref = contactGroupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      contactGroupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    contactGroupName_ = "";
  }
  /**
   * -1 means not yet checked and 1 means true. With no required fields this always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size memo before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getContactGroupNameBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The fields cannot change after construction, so the size is
   * computed once. Example: a 3-byte name costs 1 tag byte + 1 length byte + 3 = 5.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getContactGroupNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static ContactGroupDel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactGroupDel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactGroupDel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactGroupDel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactGroupDel parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ContactGroupDel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ContactGroupDel parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ContactGroupDel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ContactGroupDel parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ContactGroupDel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ContactGroupDel.Builder newBuilder() { return ContactGroupDel.Builder.create(); }
  public ContactGroupDel.Builder newBuilderForType() { return newBuilder(); }
  public static ContactGroupDel.Builder newBuilder(ContactGroupDel prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ContactGroupDel.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected ContactGroupDel.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    ContactGroupDel.Builder builder = new ContactGroupDel.Builder(parent);
    return builder;
  }

  static {
    // The default instance has "" for the name and no presence bits, so hasContactGroupName is
    // false on it.
    defaultInstance = new ContactGroupDel(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:ContactGroupDel)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ContactGroupDelOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_ContactGroupDel_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_ContactGroupDel_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ContactGroupDel.class, ContactGroupDel.Builder.class);
    }


    // Construct using ContactGroupDel.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      contactGroupName_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_ContactGroupDel_descriptor;
    }

    public ContactGroupDel getDefaultInstanceForType() {
      return ContactGroupDel.getDefaultInstance();
    }

    public ContactGroupDel build() {
      ContactGroupDel result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ContactGroupDel buildPartial() {
      ContactGroupDel result = new ContactGroupDel(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.contactGroupName_ = contactGroupName_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof ContactGroupDel) {
        return mergeFrom((ContactGroupDel)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ContactGroupDel other) {
      if (other == ContactGroupDel.getDefaultInstance()) return this;
      if (other.hasContactGroupName()) {
        bitField0_ |= 0x00000001;
        contactGroupName_ = other.contactGroupName_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ContactGroupDel parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ContactGroupDel) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string contact_group_name = 1;
    private Object contactGroupName_ = "";
    public boolean hasContactGroupName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getContactGroupName() {
      Object ref = contactGroupName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        contactGroupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getContactGroupNameBytes() {
      Object ref = contactGroupName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        contactGroupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setContactGroupName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      contactGroupName_ = value;
      onChanged();
      return this;
    }
    public Builder clearContactGroupName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      contactGroupName_ = getDefaultInstance().getContactGroupName();
      onChanged();
      return this;
    }
    public Builder setContactGroupNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      contactGroupName_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ContactGroupDel)
  }
}

/**
 * Read view shared by the message and its builder. Each name has its own has method, since "" is
 * also the value when unset.
 */
public interface ContactGroupModifyOrBuilder extends
        MessageOrBuilder {

  /**
   * <code>optional string old_name = 1;</code>
   */
  boolean hasOldName();
  /**
   * <code>optional string old_name = 1;</code>
   */
  String getOldName();
  /**
   * <code>optional string old_name = 1;</code>
   */
  ByteString
      getOldNameBytes();

  /**
   * <code>optional string new_name = 2;</code>
   */
  boolean hasNewName();
  /**
   * <code>optional string new_name = 2;</code>
   */
  String getNewName();
  /**
   * <code>optional string new_name = 2;</code>
   */
  ByteString
      getNewNameBytes();
}

/**
 * Protobuf type {@code ContactGroupModify}
 */
public static final class ContactGroupModify extends
        GeneratedMessage
        implements ContactGroupModifyOrBuilder {
  // Use ContactGroupModify.newBuilder() to construct.
  private ContactGroupModify(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the default instance. It skips initFields, so the static block must call
   * initFields straight after construction.
   */
  private ContactGroupModify(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final ContactGroupModify defaultInstance;
  public static ContactGroupModify getDefaultInstance() {
    return defaultInstance;
  }

  public ContactGroupModify getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private ContactGroupModify(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets both names to "" before reading, so an absent field reads as "" and never as null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this type does not know are kept in unknownFields and written back out by
            // writeTo. A false result means an end-group tag was read, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (old_name) with wire type 2. The raw bytes are kept and decoded on
          // first get. A repeated field overwrites the earlier value.
          case 10: {
            bitField0_ |= 0x00000001;
            oldName_ = input.readBytes();
            break;
          }
          // Tag 18 is field 2 (new_name): 18 >> 3 = 2 and 18 & 7 = 2, length-delimited. It sets
          // bit 0x2, separate from old_name's 0x1.
          case 18: {
            bitField0_ |= 0x00000002;
            newName_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so a partial message attached to a parse exception still carries the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_ContactGroupModify_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_ContactGroupModify_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ContactGroupModify.class, ContactGroupModify.Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom delegates here. parseDelimitedFrom first reads a
   * varint length, then that many bytes.
   */
  public static Parser<ContactGroupModify> PARSER =
      new AbstractParser<ContactGroupModify>() {
    public ContactGroupModify parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ContactGroupModify(input, extensionRegistry);
    }
  };

  @Override public Parser<ContactGroupModify> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  // optional string old_name = 1;
  public static final int OLD_NAME_FIELD_NUMBER = 1;
  Object oldName_;
  /**
   * <code>optional string old_name = 1;</code>
   */
  public boolean hasOldName() {
    // Bit 0x1 tracks old_name only. getOldName returns "" when the bit is clear, so check this to
    // tell unset from empty.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string old_name = 1;</code>
   */
  public String getOldName() {
    // Keeps the decoded String only when the bytes are valid UTF-8. Otherwise it decodes again
    // each call and leaves the original bytes in place.
    Object ref = oldName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        oldName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string old_name = 1;</code>
   */
  public ByteString
      getOldNameBytes() {
    // Replaces a cached String with its UTF-8 bytes for reuse when serializing.
    Object ref = oldName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      oldName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string new_name = 2;
  public static final int NEW_NAME_FIELD_NUMBER = 2;
  Object newName_;
  /**
   * <code>optional string new_name = 2;</code>
   */
  public boolean hasNewName() {
    // Bit 0x2 tracks new_name on its own, so either name may be present without the other.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string new_name = 2;</code>
   */
  public String getNewName() {
    Object ref = newName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        newName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string new_name = 2;</code>
   */
  public ByteString
      getNewNameBytes() {
    Object ref = newName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      newName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    oldName_ = "";
    newName_ = "";
  }
  /**
   * -1 means not yet checked and 1 means true. With no required fields this always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size memo before writing. The fields are then written in field-number order,
    // followed by unknown fields.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getOldNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNewNameBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed, and the result is kept after the first call. Example: old_name "ab"
   * and new_name "abc" give (1+1+2) + (1+1+3) = 9 bytes.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getOldNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNewNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static ContactGroupModify parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactGroupModify parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactGroupModify parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ContactGroupModify parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ContactGroupModify parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ContactGroupModify parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ContactGroupModify parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ContactGroupModify parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ContactGroupModify parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ContactGroupModify parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ContactGroupModify.Builder newBuilder() { return ContactGroupModify.Builder.create(); }
  public ContactGroupModify.Builder newBuilderForType() { return newBuilder(); }
  public static ContactGroupModify.Builder newBuilder(ContactGroupModify prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ContactGroupModify.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected ContactGroupModify.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    ContactGroupModify.Builder builder = new ContactGroupModify.Builder(parent);
    return builder;
  }

  static {
    // The default instance has both names "" and neither presence bit set.
    defaultInstance = new ContactGroupModify(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:ContactGroupModify)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ContactGroupModifyOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_ContactGroupModify_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_ContactGroupModify_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ContactGroupModify.class, ContactGroupModify.Builder.class);
    }


    // Construct using ContactGroupModify.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      oldName_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      newName_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_ContactGroupModify_descriptor;
    }

    public ContactGroupModify getDefaultInstanceForType() {
      return ContactGroupModify.getDefaultInstance();
    }

    public ContactGroupModify build() {
      ContactGroupModify result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ContactGroupModify buildPartial() {
      ContactGroupModify result = new ContactGroupModify(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.oldName_ = oldName_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.newName_ = newName_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof ContactGroupModify) {
        return mergeFrom((ContactGroupModify)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ContactGroupModify other) {
      if (other == ContactGroupModify.getDefaultInstance()) return this;
      if (other.hasOldName()) {
        bitField0_ |= 0x00000001;
        oldName_ = other.oldName_;
        onChanged();
      }
      if (other.hasNewName()) {
        bitField0_ |= 0x00000002;
        newName_ = other.newName_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ContactGroupModify parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ContactGroupModify) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string old_name = 1;
    private Object oldName_ = "";
    public boolean hasOldName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getOldName() {
      Object ref = oldName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        oldName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getOldNameBytes() {
      Object ref = oldName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        oldName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setOldName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      oldName_ = value;
      onChanged();
      return this;
    }
    public Builder clearOldName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      oldName_ = getDefaultInstance().getOldName();
      onChanged();
      return this;
    }
    public Builder setOldNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      oldName_ = value;
      onChanged();
      return this;
    }

    // optional string new_name = 2;
    private Object newName_ = "";
    public boolean hasNewName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNewName() {
      Object ref = newName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        newName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getNewNameBytes() {
      Object ref = newName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        newName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setNewName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      newName_ = value;
      onChanged();
      return this;
    }
    public Builder clearNewName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      newName_ = getDefaultInstance().getNewName();
      onChanged();
      return this;
    }
    public Builder setNewNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      newName_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ContactGroupModify)
  }
}

/**
 * Read view shared by the message and its builder. Each string can be read decoded or as raw
 * bytes, and the has methods tell an empty string that was set from an absent field.
 */
public interface AddressOrBuilder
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

/**
 * Immutable message of four optional strings in fields 1 to 4. Each string is held as either a
 * String or a ByteString and converted on demand.
 */
public static final class Address extends GeneratedMessage
implements AddressOrBuilder {
	// Use Address.newBuilder() to construct.
	private Address(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private Address(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Address defaultInstance;
	public static Address getDefaultInstance() {
		return defaultInstance;
	}

	public Address getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
	getUnknownFields() {
		return this.unknownFields;
	}
	private Address(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. For example, county
				// is (4 << 3) | 2 = 34.
				case 10: {
					bitField0_ |= 0x00000001;
					// Raw bytes are stored without a UTF-8 check. Decoding waits until a String
					// getter is called.
					nation_ = input.readBytes();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					province_ = input.readBytes();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					city_ = input.readBytes();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					county_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final com.google.protobuf.Descriptors.Descriptor
	getDescriptor() {
		return Svr.internal_static_Address_descriptor;
	}

	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return Svr.internal_static_Address_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Address.class, Address.Builder.class);
	}

	public static Parser<Address> PARSER =
			new AbstractParser<Address>() {
		public Address parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return new Address(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Address> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	// optional string nation = 1;
	public static final int NATION_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString. The two getters below swap the cached form as needed.
	 */
	Object nation_;
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public boolean hasNation() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public String getNation() {
		Object ref = nation_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
			// keeps its original bytes, so reserializing does not alter them.
			if (bs.isValidUtf8()) {
				nation_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public ByteString
	getNationBytes() {
		// Caches the UTF-8 encoding, so later writes and size checks reuse it instead of encoding
		// again.
		Object ref = nation_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			nation_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string province = 2;
	public static final int PROVINCE_FIELD_NUMBER = 2;
	Object province_;
	/**
	 * <code>optional string province = 2;</code>
	 */
	public boolean hasProvince() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	/**
	 * <code>optional string province = 2;</code>
	 */
	public String getProvince() {
		Object ref = province_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				province_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string province = 2;</code>
	 */
	public ByteString
	getProvinceBytes() {
		Object ref = province_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			province_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string city = 3;
	public static final int CITY_FIELD_NUMBER = 3;
	Object city_;
	/**
	 * <code>optional string city = 3;</code>
	 */
	public boolean hasCity() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	/**
	 * <code>optional string city = 3;</code>
	 */
	public String getCity() {
		Object ref = city_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				city_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string city = 3;</code>
	 */
	public ByteString
	getCityBytes() {
		Object ref = city_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			city_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string county = 4;
	public static final int COUNTY_FIELD_NUMBER = 4;
	Object county_;
	/**
	 * <code>optional string county = 4;</code>
	 */
	public boolean hasCounty() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	/**
	 * <code>optional string county = 4;</code>
	 */
	public String getCounty() {
		Object ref = county_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				county_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string county = 4;</code>
	 */
	public ByteString
	getCountyBytes() {
		Object ref = county_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			county_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Absent fields read as empty strings. Use the has methods to tell an empty value from a
	 * missing one.
	 */
	private void initFields() {
		nation_ = "";
		province_ = "";
		city_ = "";
		county_ = "";
	}
	/**
	 * -1 means not yet checked. There are no required fields, so the result is always true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// The size is memoized before writing. Fields go out in field-number order, and only those
		// whose presence bit is set.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getNationBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getProvinceBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getCityBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getCountyBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caching holds because the message does not change after construction. -1 means not yet
	 * computed.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		// Counts tag, length prefix and payload. For example, nation "abc" takes 1 + 1 + 3 = 5
		// bytes.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getNationBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
					.computeBytesSize(2, getProvinceBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
					.computeBytesSize(3, getCityBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream
					.computeBytesSize(4, getCountyBytes());
		}
		// Unknown fields are included, so the total matches exactly what writeTo emits.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Address parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Address parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Address parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Address parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Address parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Address parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first, and returns null if the stream is already at its end.
	 */
	public static Address parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Address parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static Address parseFrom(
			CodedInputStream input)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Address parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Address.Builder newBuilder() { return Address.Builder.create(); }
	public Address.Builder newBuilderForType() { return newBuilder(); }
	public static Address.Builder newBuilder(Address prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Address.Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Address.Builder newBuilderForType(
			BuilderParent parent) {
		Address.Builder builder = new Address.Builder(parent);
		return builder;
	}

	static {
		// The default instance is created without parsing and then given empty-string defaults.
		defaultInstance = new Address(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Address)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AddressOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Address_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Address_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Address.class, Address.Builder.class);
    }


    // Construct using Address.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      nation_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      province_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      city_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      county_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Address_descriptor;
    }

    public Address getDefaultInstanceForType() {
      return Address.getDefaultInstance();
    }

    public Address build() {
      Address result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Address buildPartial() {
      Address result = new Address(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.nation_ = nation_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.province_ = province_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.city_ = city_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.county_ = county_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Address) {
        return mergeFrom((Address)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Address other) {
      if (other == Address.getDefaultInstance()) return this;
      if (other.hasNation()) {
        bitField0_ |= 0x00000001;
        nation_ = other.nation_;
        onChanged();
      }
      if (other.hasProvince()) {
        bitField0_ |= 0x00000002;
        province_ = other.province_;
        onChanged();
      }
      if (other.hasCity()) {
        bitField0_ |= 0x00000004;
        city_ = other.city_;
        onChanged();
      }
      if (other.hasCounty()) {
        bitField0_ |= 0x00000008;
        county_ = other.county_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Address parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Address) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string nation = 1;
    private Object nation_ = "";
    public boolean hasNation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getNation() {
      Object ref = nation_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        nation_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getNationBytes() {
      Object ref = nation_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nation_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setNation(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      nation_ = value;
      onChanged();
      return this;
    }
    public Builder clearNation() {
      bitField0_ = (bitField0_ & ~0x00000001);
      nation_ = getDefaultInstance().getNation();
      onChanged();
      return this;
    }
    public Builder setNationBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      nation_ = value;
      onChanged();
      return this;
    }

    // optional string province = 2;
    private Object province_ = "";
    public boolean hasProvince() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getProvince() {
      Object ref = province_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        province_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getProvinceBytes() {
      Object ref = province_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        province_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setProvince(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      province_ = value;
      onChanged();
      return this;
    }
    public Builder clearProvince() {
      bitField0_ = (bitField0_ & ~0x00000002);
      province_ = getDefaultInstance().getProvince();
      onChanged();
      return this;
    }
    public Builder setProvinceBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      province_ = value;
      onChanged();
      return this;
    }

    // optional string city = 3;
    private Object city_ = "";
    public boolean hasCity() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getCity() {
      Object ref = city_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        city_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getCityBytes() {
      Object ref = city_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        city_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setCity(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      city_ = value;
      onChanged();
      return this;
    }
    public Builder clearCity() {
      bitField0_ = (bitField0_ & ~0x00000004);
      city_ = getDefaultInstance().getCity();
      onChanged();
      return this;
    }
    public Builder setCityBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      city_ = value;
      onChanged();
      return this;
    }

    // optional string county = 4;
    private Object county_ = "";
    public boolean hasCounty() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getCounty() {
      Object ref = county_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        county_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getCountyBytes() {
      Object ref = county_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        county_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setCounty(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      county_ = value;
      onChanged();
      return this;
    }
    public Builder clearCounty() {
      bitField0_ = (bitField0_ & ~0x00000008);
      county_ = getDefaultInstance().getCounty();
      onChanged();
      return this;
    }
    public Builder setCountyBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      county_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Address)
  }
}

public interface AddSecretFriendOrBuilder extends
		MessageOrBuilder {

	// optional uint32 user_from = 1;
	boolean hasUserFrom();
	int getUserFrom();

	// optional uint32 user_to = 2;
	boolean hasUserTo();
	int getUserTo();

	// optional string pc_ip = 3;
	boolean hasPcIp();
	String getPcIp();
	ByteString
			getPcIpBytes();

	// optional string pc_name = 4;
	boolean hasPcName();
	String getPcName();
	ByteString
			getPcNameBytes();

	// optional uint32 ack = 5;
	boolean hasAck();
	int getAck();

	// optional string user_to_name = 6;
	boolean hasUserToName();
	String getUserToName();
	ByteString
			getUserToNameBytes();

	// optional string reply_password = 7;
	boolean hasReplyPassword();
	String getReplyPassword();
	ByteString
			getReplyPasswordBytes();

	// optional bool app_access = 8;
	boolean hasAppAccess();
	boolean getAppAccess();
}

public static final class AddSecretFriend extends
		GeneratedMessage
		implements AddSecretFriendOrBuilder {
	// Use AddSecretFriend.newBuilder() to construct.
	private AddSecretFriend(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private AddSecretFriend(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final AddSecretFriend defaultInstance;
	public static AddSecretFriend getDefaultInstance() {
		return defaultInstance;
	}

	public AddSecretFriend getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
			getUnknownFields() {
		return this.unknownFields;
	}
	private AddSecretFriend(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						userFrom_ = input.readUInt32();
						break;
					}
					case 16: {
						bitField0_ |= 0x00000002;
						userTo_ = input.readUInt32();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						pcIp_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						pcName_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						ack_ = input.readUInt32();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						userToName_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						replyPassword_ = input.readBytes();
						break;
					}
					case 64: {
						bitField0_ |= 0x00000080;
						appAccess_ = input.readBool();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
			getDescriptor() {
		return Svr.internal_static_AddSecretFriend_descriptor;
	}

	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		return Svr.internal_static_AddSecretFriend_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AddSecretFriend.class, AddSecretFriend.Builder.class);
	}

	public static Parser<AddSecretFriend> PARSER =
			new AbstractParser<AddSecretFriend>() {
		public AddSecretFriend parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new AddSecretFriend(input, extensionRegistry);
		}
	};

	@Override
	public Parser<AddSecretFriend> getParserForType() {
		return PARSER;
	}

	private int bitField0_;
	// optional uint32 user_from = 1;
	public static final int USER_FROM_FIELD_NUMBER = 1;
	private int userFrom_;
	public boolean hasUserFrom() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public int getUserFrom() {
		return userFrom_;
	}

	// optional uint32 user_to = 2;
	public static final int USER_TO_FIELD_NUMBER = 2;
	private int userTo_;
	public boolean hasUserTo() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public int getUserTo() {
		return userTo_;
	}

	// optional string pc_ip = 3;
	public static final int PC_IP_FIELD_NUMBER = 3;
	private Object pcIp_;
	public boolean hasPcIp() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	public String getPcIp() {
		Object ref = pcIp_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				pcIp_ = s;
			}
			return s;
		}
	}
	public ByteString
			getPcIpBytes() {
		Object ref = pcIp_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			pcIp_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string pc_name = 4;
	public static final int PC_NAME_FIELD_NUMBER = 4;
	private Object pcName_;
	public boolean hasPcName() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	public String getPcName() {
		Object ref = pcName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				pcName_ = s;
			}
			return s;
		}
	}
	public ByteString
			getPcNameBytes() {
		Object ref = pcName_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			pcName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 ack = 5;
	public static final int ACK_FIELD_NUMBER = 5;
	private int ack_;
	public boolean hasAck() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}
	public int getAck() {
		return ack_;
	}

	// optional string user_to_name = 6;
	public static final int USER_TO_NAME_FIELD_NUMBER = 6;
	private Object userToName_;
	public boolean hasUserToName() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}
	public String getUserToName() {
		Object ref = userToName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				userToName_ = s;
			}
			return s;
		}
	}
	public ByteString
			getUserToNameBytes() {
		Object ref = userToName_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			userToName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string reply_password = 7;
	public static final int REPLY_PASSWORD_FIELD_NUMBER = 7;
	private Object replyPassword_;
	public boolean hasReplyPassword() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}
	public String getReplyPassword() {
		Object ref = replyPassword_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				replyPassword_ = s;
			}
			return s;
		}
	}
	public ByteString
			getReplyPasswordBytes() {
		Object ref = replyPassword_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			replyPassword_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional bool app_access = 8;
	public static final int APP_ACCESS_FIELD_NUMBER = 8;
	private boolean appAccess_;
	public boolean hasAppAccess() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}
	public boolean getAppAccess() {
		return appAccess_;
	}

	private void initFields() {
		userFrom_ = 0;
		userTo_ = 0;
		pcIp_ = "";
		pcName_ = "";
		ack_ = 0;
		userToName_ = "";
		replyPassword_ = "";
		appAccess_ = false;
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, userFrom_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, userTo_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getPcIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getPcNameBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeUInt32(5, ack_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getUserToNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getReplyPasswordBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeBool(8, appAccess_);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
				.computeUInt32Size(1, userFrom_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
				.computeUInt32Size(2, userTo_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
				.computeBytesSize(3, getPcIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream
				.computeBytesSize(4, getPcNameBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream
				.computeUInt32Size(5, ack_);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream
				.computeBytesSize(6, getUserToNameBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream
				.computeBytesSize(7, getReplyPasswordBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream
				.computeBoolSize(8, appAccess_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AddSecretFriend parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddSecretFriend parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddSecretFriend parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddSecretFriend parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddSecretFriend parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static AddSecretFriend parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AddSecretFriend parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static AddSecretFriend parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static AddSecretFriend parseFrom(
			CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static AddSecretFriend parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(AddSecretFriend prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AddSecretFriendOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_AddSecretFriend_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_AddSecretFriend_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddSecretFriend.class, AddSecretFriend.Builder.class);
    }


    // Construct using AddSecretFriend.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userFrom_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      userTo_ = 0;
      bitField0_ = (bitField0_ & ~0x00000002);
      pcIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      pcName_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      ack_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      userToName_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      replyPassword_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      appAccess_ = false;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_AddSecretFriend_descriptor;
    }

    public AddSecretFriend getDefaultInstanceForType() {
      return AddSecretFriend.getDefaultInstance();
    }

    public AddSecretFriend build() {
      AddSecretFriend result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AddSecretFriend buildPartial() {
      AddSecretFriend result = new AddSecretFriend(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userFrom_ = userFrom_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.userTo_ = userTo_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.pcIp_ = pcIp_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.pcName_ = pcName_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.ack_ = ack_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.userToName_ = userToName_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.replyPassword_ = replyPassword_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.appAccess_ = appAccess_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof AddSecretFriend) {
        return mergeFrom((AddSecretFriend)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AddSecretFriend other) {
      if (other == AddSecretFriend.getDefaultInstance()) return this;
      if (other.hasUserFrom()) {
        setUserFrom(other.getUserFrom());
      }
      if (other.hasUserTo()) {
        setUserTo(other.getUserTo());
      }
      if (other.hasPcIp()) {
        bitField0_ |= 0x00000004;
        pcIp_ = other.pcIp_;
        onChanged();
      }
      if (other.hasPcName()) {
        bitField0_ |= 0x00000008;
        pcName_ = other.pcName_;
        onChanged();
      }
      if (other.hasAck()) {
        setAck(other.getAck());
      }
      if (other.hasUserToName()) {
        bitField0_ |= 0x00000020;
        userToName_ = other.userToName_;
        onChanged();
      }
      if (other.hasReplyPassword()) {
        bitField0_ |= 0x00000040;
        replyPassword_ = other.replyPassword_;
        onChanged();
      }
      if (other.hasAppAccess()) {
        setAppAccess(other.getAppAccess());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AddSecretFriend parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AddSecretFriend) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 user_from = 1;
    private int userFrom_;
    public boolean hasUserFrom() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserFrom() {
      return userFrom_;
    }
    public Builder setUserFrom(int value) {
      bitField0_ |= 0x00000001;
      userFrom_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserFrom() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userFrom_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 user_to = 2;
    private int userTo_;
    public boolean hasUserTo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserTo() {
      return userTo_;
    }
    public Builder setUserTo(int value) {
      bitField0_ |= 0x00000002;
      userTo_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserTo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userTo_ = 0;
      onChanged();
      return this;
    }

    // optional string pc_ip = 3;
    private Object pcIp_ = "";
    public boolean hasPcIp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPcIp() {
      Object ref = pcIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        pcIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getPcIpBytes() {
      Object ref = pcIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pcIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPcIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      pcIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearPcIp() {
      bitField0_ = (bitField0_ & ~0x00000004);
      pcIp_ = getDefaultInstance().getPcIp();
      onChanged();
      return this;
    }
    public Builder setPcIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      pcIp_ = value;
      onChanged();
      return this;
    }

    // optional string pc_name = 4;
    private Object pcName_ = "";
    public boolean hasPcName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getPcName() {
      Object ref = pcName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        pcName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getPcNameBytes() {
      Object ref = pcName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pcName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPcName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      pcName_ = value;
      onChanged();
      return this;
    }
    public Builder clearPcName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      pcName_ = getDefaultInstance().getPcName();
      onChanged();
      return this;
    }
    public Builder setPcNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      pcName_ = value;
      onChanged();
      return this;
    }

    // optional uint32 ack = 5;
    private int ack_;
    public boolean hasAck() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getAck() {
      return ack_;
    }
    public Builder setAck(int value) {
      bitField0_ |= 0x00000010;
      ack_ = value;
      onChanged();
      return this;
    }
    public Builder clearAck() {
      bitField0_ = (bitField0_ & ~0x00000010);
      ack_ = 0;
      onChanged();
      return this;
    }

    // optional string user_to_name = 6;
    private Object userToName_ = "";
    public boolean hasUserToName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getUserToName() {
      Object ref = userToName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        userToName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getUserToNameBytes() {
      Object ref = userToName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userToName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setUserToName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      userToName_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserToName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      userToName_ = getDefaultInstance().getUserToName();
      onChanged();
      return this;
    }
    public Builder setUserToNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      userToName_ = value;
      onChanged();
      return this;
    }

    // optional string reply_password = 7;
    private Object replyPassword_ = "";
    public boolean hasReplyPassword() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getReplyPassword() {
      Object ref = replyPassword_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        replyPassword_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getReplyPasswordBytes() {
      Object ref = replyPassword_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        replyPassword_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setReplyPassword(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      replyPassword_ = value;
      onChanged();
      return this;
    }
    public Builder clearReplyPassword() {
      bitField0_ = (bitField0_ & ~0x00000040);
      replyPassword_ = getDefaultInstance().getReplyPassword();
      onChanged();
      return this;
    }
    public Builder setReplyPasswordBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      replyPassword_ = value;
      onChanged();
      return this;
    }

    // optional bool app_access = 8;
    private boolean appAccess_;
    public boolean hasAppAccess() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getAppAccess() {
      return appAccess_;
    }
    public Builder setAppAccess(boolean value) {
      bitField0_ |= 0x00000080;
      appAccess_ = value;
      onChanged();
      return this;
    }
    public Builder clearAppAccess() {
      bitField0_ = (bitField0_ & ~0x00000080);
      appAccess_ = false;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AddSecretFriend)
  }

	static {
		defaultInstance = new AddSecretFriend(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:AddSecretFriend)
}

/**
 * Read view shared by the message and its builder, so callers can read req from either one.
 */
public interface AddSecretFriendReqOrBuilder
extends MessageOrBuilder {

	// optional .AddSecretFriend req = 1;
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	boolean hasReq();
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	AddSecretFriend getReq();
	/**
	 * <code>optional .AddSecretFriend req = 1;</code>
	 */
	AddSecretFriendOrBuilder getReqOrBuilder();
}

/**
 * Immutable request that wraps one optional AddSecretFriend message in field 1. Build it through
 * the builder or parse it through PARSER.
 */
public static final class AddSecretFriendReq extends GeneratedMessage
implements AddSecretFriendReqOrBuilder {
	// Use AddSecretFriendReq.newBuilder() to construct.
	private AddSecretFriendReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only for the shared default instance. Its fields are filled by initFields in the static
	 * block, and its unknown fields start empty.
	 */
	private AddSecretFriendReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final AddSecretFriendReq defaultInstance;
	public static AddSecretFriendReq getDefaultInstance() {
		return defaultInstance;
	}

	public AddSecretFriendReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
	getUnknownFields() {
		return this.unknownFields;
	}
	private AddSecretFriendReq(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		// Defaults are set first, so a stream that omits field 1 still leaves req_ as the empty
		// default instance rather than null.
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 marks the end of the input.
				case 0:
					done = true;
					break;
				default: {
					// Unrecognised fields are kept and written back out by writeTo. A false return
					// means an end-group tag, which also stops the loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
				case 10: {
					AddSecretFriend.Builder subBuilder = null;
					// If field 1 appears more than once, each new value is merged into the earlier
					// one instead of replacing it.
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						subBuilder = req_.toBuilder();
					}
					req_ = input.readMessage(AddSecretFriend.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(req_);
						req_ = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000001;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly parsed message travels with the exception, so callers can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so the unfinished message also carries the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final com.google.protobuf.Descriptors.Descriptor
	getDescriptor() {
		return Svr.internal_static_AddSecretFriendReq_descriptor;
	}

	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return Svr.internal_static_AddSecretFriendReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						AddSecretFriendReq.class, AddSecretFriendReq.Builder.class);
	}

	public static Parser<AddSecretFriendReq> PARSER =
			new AbstractParser<AddSecretFriendReq>() {
				public AddSecretFriendReq parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
								throws InvalidProtocolBufferException {
					return new AddSecretFriendReq(input, extensionRegistry);
				}
			};

	@Override
	public Parser<AddSecretFriendReq> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0x1 records whether req was present.
	 */
	int bitField0_;
	// optional .AddSecretFriend req = 1;
	public static final int REQ_FIELD_NUMBER = 1;
	AddSecretFriend req_;
	public boolean hasReq() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public AddSecretFriend getReq() {
		return req_;
	}
	public AddSecretFriendOrBuilder getReqOrBuilder() {
		return req_;
	}

	private void initFields() {
		req_ = AddSecretFriend.getDefaultInstance();
	}
	/**
	 * -1 means not yet checked. This message has no required fields, so the check always yields
	 * true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Computing the size first memoizes it before any bytes are written.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, req_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caching holds because the message does not change after construction. -1 means not yet
	 * computed.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeMessageSize(1, req_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static AddSecretFriendReq parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddSecretFriendReq parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddSecretFriendReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static AddSecretFriendReq parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static AddSecretFriendReq parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static AddSecretFriendReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix before the message, and returns null if the stream is already
	 * at its end.
	 */
	public static AddSecretFriendReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static AddSecretFriendReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static AddSecretFriendReq parseFrom(
			CodedInputStream input)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static AddSecretFriendReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static AddSecretFriendReq.Builder newBuilder() { return AddSecretFriendReq.Builder.create(); }
	public AddSecretFriendReq.Builder newBuilderForType() { return newBuilder(); }
	public static AddSecretFriendReq.Builder newBuilder(AddSecretFriendReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AddSecretFriendReq.Builder toBuilder() { return newBuilder(this); }

	@Override
	protected AddSecretFriendReq.Builder newBuilderForType(
			BuilderParent parent) {
		AddSecretFriendReq.Builder builder = new AddSecretFriendReq.Builder(parent);
		return builder;
	}

	static {
		// The default instance is created without parsing and then given its field defaults.
		defaultInstance = new AddSecretFriendReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:AddSecretFriendReq)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AddSecretFriendReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_AddSecretFriendReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_AddSecretFriendReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AddSecretFriendReq.class, AddSecretFriendReq.Builder.class);
    }


    // Construct using AddSecretFriendReq.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getReqFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      if (reqBuilder_ == null) {
        req_ = AddSecretFriend.getDefaultInstance();
      } else {
        reqBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_AddSecretFriendReq_descriptor;
    }

    public AddSecretFriendReq getDefaultInstanceForType() {
      return AddSecretFriendReq.getDefaultInstance();
    }

    public AddSecretFriendReq build() {
      AddSecretFriendReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AddSecretFriendReq buildPartial() {
      AddSecretFriendReq result = new AddSecretFriendReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (reqBuilder_ == null) {
        result.req_ = req_;
      } else {
        result.req_ = reqBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof AddSecretFriendReq) {
        return mergeFrom((AddSecretFriendReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AddSecretFriendReq other) {
      if (other == AddSecretFriendReq.getDefaultInstance()) return this;
      if (other.hasReq()) {
        mergeReq(other.getReq());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AddSecretFriendReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AddSecretFriendReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional .AddSecretFriend req = 1;
    private AddSecretFriend req_ = AddSecretFriend.getDefaultInstance();
    private SingleFieldBuilder<
        AddSecretFriend, AddSecretFriend.Builder, AddSecretFriendOrBuilder> reqBuilder_;
    public boolean hasReq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public AddSecretFriend getReq() {
      if (reqBuilder_ == null) {
        return req_;
      } else {
        return reqBuilder_.getMessage();
      }
    }
    public Builder setReq(AddSecretFriend value) {
      if (reqBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        req_ = value;
        onChanged();
      } else {
        reqBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder setReq(
        AddSecretFriend.Builder builderForValue) {
      if (reqBuilder_ == null) {
        req_ = builderForValue.build();
        onChanged();
      } else {
        reqBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder mergeReq(AddSecretFriend value) {
      if (reqBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            req_ != AddSecretFriend.getDefaultInstance()) {
          req_ =
            AddSecretFriend.newBuilder(req_).mergeFrom(value).buildPartial();
        } else {
          req_ = value;
        }
        onChanged();
      } else {
        reqBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder clearReq() {
      if (reqBuilder_ == null) {
        req_ = AddSecretFriend.getDefaultInstance();
        onChanged();
      } else {
        reqBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public AddSecretFriend.Builder getReqBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getReqFieldBuilder().getBuilder();
    }
    public AddSecretFriendOrBuilder getReqOrBuilder() {
      if (reqBuilder_ != null) {
        return reqBuilder_.getMessageOrBuilder();
      } else {
        return req_;
      }
    }
    private SingleFieldBuilder<
        AddSecretFriend, AddSecretFriend.Builder, AddSecretFriendOrBuilder>
        getReqFieldBuilder() {
      if (reqBuilder_ == null) {
        reqBuilder_ = new SingleFieldBuilder<
            AddSecretFriend, AddSecretFriend.Builder, AddSecretFriendOrBuilder>(
                req_,
                getParentForChildren(),
                isClean());
        req_ = null;
      }
      return reqBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:AddSecretFriendReq)
  }
}

/**
 * Read-only view that adds no accessors beyond MessageOrBuilder.
 */
public interface GetPcsReqOrBuilder extends MessageOrBuilder
{
}

public static final class GetPcsReq extends
		GeneratedMessage
		implements GetPcsReqOrBuilder {
	// Use GetPcsReq.newBuilder() to construct.
	private GetPcsReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private GetPcsReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final GetPcsReq defaultInstance;
	public static GetPcsReq getDefaultInstance() {
		return defaultInstance;
	}

	public GetPcsReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
			getUnknownFields() {
		return this.unknownFields;
	}
	private GetPcsReq(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
			getDescriptor() {
		return Svr.internal_static_GetPcsReq_descriptor;
	}

	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		return Svr.internal_static_GetPcsReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						GetPcsReq.class, GetPcsReq.Builder.class);
	}

	public static Parser<GetPcsReq> PARSER =
			new AbstractParser<GetPcsReq>() {
		public GetPcsReq parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new GetPcsReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<GetPcsReq> getParserForType() {
		return PARSER;
	}

	private void initFields() {
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static GetPcsReq parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static GetPcsReq parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static GetPcsReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static GetPcsReq parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static GetPcsReq parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static GetPcsReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static GetPcsReq parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static GetPcsReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static GetPcsReq parseFrom(
			CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static GetPcsReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(GetPcsReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements GetPcsReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_GetPcsReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_GetPcsReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetPcsReq.class, GetPcsReq.Builder.class);
    }


    // Construct using GetPcsReq.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_GetPcsReq_descriptor;
    }

    public GetPcsReq getDefaultInstanceForType() {
      return GetPcsReq.getDefaultInstance();
    }

    public GetPcsReq build() {
      GetPcsReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public GetPcsReq buildPartial() {
      GetPcsReq result = new GetPcsReq(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof GetPcsReq) {
        return mergeFrom((GetPcsReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetPcsReq other) {
      if (other == GetPcsReq.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GetPcsReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GetPcsReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetPcsReq)
  }

	static {
		defaultInstance = new GetPcsReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:GetPcsReq)
}

/**
 * Read access to a Pc's name and ip; each string is also available as raw bytes.
 */
public interface PcOrBuilder
		extends com.google.protobuf.MessageOrBuilder {

	boolean hasName();
	String getName();
	com.google.protobuf.ByteString getNameBytes();

	boolean hasIp();

	String getIp();

	com.google.protobuf.ByteString getIpBytes();
}

public static final class Pc extends
		GeneratedMessage
		implements PcOrBuilder {
	// Use Pc.newBuilder() to construct.
	private Pc(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private Pc(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Pc defaultInstance;
	public static Pc getDefaultInstance() {
		return defaultInstance;
	}

	public Pc getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
			getUnknownFields() {
		return this.unknownFields;
	}
	private Pc(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						bitField0_ |= 0x00000001;
						ip_ = input.readBytes();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						name_ = input.readBytes();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
			getDescriptor() {
		return Svr.internal_static_Pc_descriptor;
	}

	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		return Svr.internal_static_Pc_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Pc.class, Pc.Builder.class);
	}

	public static Parser<Pc> PARSER =
			new AbstractParser<Pc>() {
		public Pc parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Pc(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Pc> getParserForType() {
		return PARSER;
	}

	private int bitField0_;
	// optional string ip = 1;
	public static final int IP_FIELD_NUMBER = 1;
	private Object ip_;
	public boolean hasIp() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public String getIp() {
		Object ref = ip_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				ip_ = s;
			}
			return s;
		}
	}
	public ByteString
			getIpBytes() {
		Object ref = ip_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			ip_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string name = 2;
	public static final int NAME_FIELD_NUMBER = 2;
	private Object name_;
	public boolean hasName() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				name_ = s;
			}
			return s;
		}
	}
	public ByteString
			getNameBytes() {
		Object ref = name_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			name_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		ip_ = "";
		name_ = "";
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getIpBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getNameBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
				.computeBytesSize(1, getIpBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
				.computeBytesSize(2, getNameBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static Pc parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Pc parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Pc parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Pc parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Pc parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static Pc parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Pc parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Pc parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static Pc parseFrom(
			CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static Pc parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(Pc prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements PcOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Pc_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Pc_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Pc.class, Pc.Builder.class);
    }


    // Construct using Pc.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      ip_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Pc_descriptor;
    }

    public Pc getDefaultInstanceForType() {
      return Pc.getDefaultInstance();
    }

    public Pc build() {
      Pc result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Pc buildPartial() {
      Pc result = new Pc(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.ip_ = ip_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.name_ = name_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Pc) {
        return mergeFrom((Pc)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Pc other) {
      if (other == Pc.getDefaultInstance()) return this;
      if (other.hasIp()) {
        bitField0_ |= 0x00000001;
        ip_ = other.ip_;
        onChanged();
      }
      if (other.hasName()) {
        bitField0_ |= 0x00000002;
        name_ = other.name_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Pc parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Pc) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string ip = 1;
    private Object ip_ = "";
    public boolean hasIp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getIp() {
      Object ref = ip_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        ip_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getIpBytes() {
      Object ref = ip_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      ip_ = value;
      onChanged();
      return this;
    }
    public Builder clearIp() {
      bitField0_ = (bitField0_ & ~0x00000001);
      ip_ = getDefaultInstance().getIp();
      onChanged();
      return this;
    }
    public Builder setIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      ip_ = value;
      onChanged();
      return this;
    }

    // optional string name = 2;
    private Object name_ = "";
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
      onChanged();
      return this;
    }
    public Builder clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Pc)
  }

	static {
		defaultInstance = new Pc(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Pc)
}

public interface PcsOrBuilder extends MessageOrBuilder {

	// repeated .Pc pc = 1;
	List<Pc> getPcList();

	/**
	 * index must be from 0 to getPcCount() - 1.
	 */
	Pc getPc(int index);

	int getPcCount();

	List<? extends PcOrBuilder> getPcOrBuilderList();

	PcOrBuilder getPcOrBuilder(int index);
}

/**
 * Message with one repeated Pc field. The list is never null: it stays empty until parsing adds an
 * entry.
 */
public static final class Pcs extends GeneratedMessage
		implements PcsOrBuilder {
	private static final long serialVersionUID = 0;

	// Use Pcs.newBuilder() to construct.
	private Pcs(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private Pcs(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// Reads fields from the wire; the pc list is made unmodifiable once parsing ends.
	private Pcs(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Leaves pc_ as the shared empty list, which cannot be added to; a fresh list is made on
		// the first entry.
		initFields();
		// Bit 0x1 records that pc_ was replaced by a list owned by this parse.
		int mutableBitField0 = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 10 is (1 << 3) | 2, a length-delimited embedded message. Each occurrence
				// appends one Pc, so wire order and duplicates are kept.
				case 10: {
					if ((mutableBitField0 & 0x00000001) != 0x00000001) {
						pc_ = new ArrayList<Pc>();
						mutableBitField0 |= 0x00000001;
					}
					pc_.add(input.readMessage(Pc.PARSER, extensionRegistry));
					break;
				}
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Wraps only a list created here, and also runs on failure, so even a partial message
			// exposes a read-only list.
			if ((mutableBitField0 & 0x00000001) == 0x00000001) {
				pc_ = Collections.unmodifiableList(pc_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private static final Pcs defaultInstance;

	public static Pcs getDefaultInstance() {
		return defaultInstance;
	}

	static {
		defaultInstance = new Pcs(true);
		defaultInstance.initFields();
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_Pcs_descriptor;
	}

	@Override
	public Pcs getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_Pcs_fieldAccessorTable.ensureFieldAccessorsInitialized(Pcs.class,
				Pcs.Builder.class);
	}

	private final com.google.protobuf.UnknownFieldSet unknownFields;

	// repeated .Pc pc = 1;
	public static final int PC_FIELD_NUMBER = 1;
	/**
	 * After construction this is either the shared empty list or an unmodifiable wrapper.
	 */
	List<Pc> pc_;

	@Override
	public List<Pc> getPcList() {
		// Returns the internal list. It cannot be modified, so callers cannot change the message
		// through it.
		return pc_;
	}

	@Override
	public List<? extends PcOrBuilder> getPcOrBuilderList() {
		return pc_;
	}

	@Override
	public int getPcCount() {
		return pc_.size();
	}

	@Override
	public Pc getPc(int index) {
		// Throws IndexOutOfBoundsException unless 0 <= index < getPcCount().
		return pc_.get(index);
	}

	@Override
	public PcOrBuilder getPcOrBuilder(int index) {
		return pc_.get(index);
	}

	private void initFields() {
		// One shared empty list is used, so messages without pcs allocate nothing.
		pc_ = Collections.emptyList();
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache first; the list never changes, so the cached value stays valid.
		getSerializedSize();
		for (int i = 0; i < pc_.size(); i++) {
			// Each Pc is written as its own field-1 record, in list order.
			output.writeMessage(1, pc_.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		for (int i = 0; i < pc_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(1, pc_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Pcs parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Pcs parseFrom(ByteString data,
                                    ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Pcs parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Pcs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Pcs parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Pcs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Pcs parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Pcs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Pcs parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Pcs parseFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Pcs.Builder newBuilder() {
		return Pcs.Builder.create();
	}

	@Override
	public Pcs.Builder newBuilderForType() {
		return newBuilder();
	}

	public static Pcs.Builder newBuilder(Pcs prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Pcs.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Pcs.Builder newBuilderForType(BuilderParent parent) {
		Pcs.Builder builder = new Pcs.Builder(parent);
		return builder;
	}

	public static Parser<Pcs> PARSER;

	static {
		PARSER = new AbstractParser<Pcs>() {
			@Override
			public Pcs parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Pcs(input, extensionRegistry);
			}
		};
	}

	public Parser<Pcs> getParserForType() {
		return PARSER;
	}

	// @@protoc_insertion_point(class_scope:Pcs)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements PcsOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Pcs_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Pcs_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Pcs.class, Pcs.Builder.class);
    }


    // Construct using Pcs.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getPcFieldBuilder();
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      if (pcBuilder_ == null) {
        pc_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        pcBuilder_.clear();
      }
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Pcs_descriptor;
    }

    public Pcs getDefaultInstanceForType() {
      return Pcs.getDefaultInstance();
    }

    public Pcs build() {
      Pcs result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Pcs buildPartial() {
      Pcs result = new Pcs(this);
      if (pcBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          pc_ = Collections.unmodifiableList(pc_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.pc_ = pc_;
      } else {
        result.pc_ = pcBuilder_.build();
      }
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Pcs) {
        return mergeFrom((Pcs)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Pcs other) {
      if (other == Pcs.getDefaultInstance()) return this;
      if (pcBuilder_ == null) {
        if (!other.pc_.isEmpty()) {
          if (pc_.isEmpty()) {
            pc_ = other.pc_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePcIsMutable();
            pc_.addAll(other.pc_);
          }
          onChanged();
        }
      } else {
        if (!other.pc_.isEmpty()) {
          if (pcBuilder_.isEmpty()) {
            pcBuilder_.dispose();
            pcBuilder_ = null;
            pc_ = other.pc_;
            bitField0_ = (bitField0_ & ~0x00000001);
            pcBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders ?
                getPcFieldBuilder() : null;
          } else {
            pcBuilder_.addAllMessages(other.pc_);
          }
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Pcs parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Pcs) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // repeated .Pc pc = 1;
    private List<Pc> pc_ =
      Collections.emptyList();
    private void ensurePcIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        pc_ = new ArrayList<Pc>(pc_);
        bitField0_ |= 0x00000001;
      }
    }

    private RepeatedFieldBuilder<
        Pc, Pc.Builder, PcOrBuilder> pcBuilder_;

    public List<Pc> getPcList() {
      if (pcBuilder_ == null) {
        return Collections.unmodifiableList(pc_);
      } else {
        return pcBuilder_.getMessageList();
      }
    }
    public int getPcCount() {
      if (pcBuilder_ == null) {
        return pc_.size();
      } else {
        return pcBuilder_.getCount();
      }
    }
    public Pc getPc(int index) {
      if (pcBuilder_ == null) {
        return pc_.get(index);
      } else {
        return pcBuilder_.getMessage(index);
      }
    }
    public Builder setPc(
        int index, Pc value) {
      if (pcBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePcIsMutable();
        pc_.set(index, value);
        onChanged();
      } else {
        pcBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setPc(
        int index, Pc.Builder builderForValue) {
      if (pcBuilder_ == null) {
        ensurePcIsMutable();
        pc_.set(index, builderForValue.build());
        onChanged();
      } else {
        pcBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addPc(Pc value) {
      if (pcBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePcIsMutable();
        pc_.add(value);
        onChanged();
      } else {
        pcBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addPc(
        int index, Pc value) {
      if (pcBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePcIsMutable();
        pc_.add(index, value);
        onChanged();
      } else {
        pcBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addPc(
        Pc.Builder builderForValue) {
      if (pcBuilder_ == null) {
        ensurePcIsMutable();
        pc_.add(builderForValue.build());
        onChanged();
      } else {
        pcBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addPc(
        int index, Pc.Builder builderForValue) {
      if (pcBuilder_ == null) {
        ensurePcIsMutable();
        pc_.add(index, builderForValue.build());
        onChanged();
      } else {
        pcBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllPc(
        Iterable<? extends Pc> values) {
      if (pcBuilder_ == null) {
        ensurePcIsMutable();
        super.addAll(values, pc_);
        onChanged();
      } else {
        pcBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearPc() {
      if (pcBuilder_ == null) {
        pc_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        pcBuilder_.clear();
      }
      return this;
    }
    public Builder removePc(int index) {
      if (pcBuilder_ == null) {
        ensurePcIsMutable();
        pc_.remove(index);
        onChanged();
      } else {
        pcBuilder_.remove(index);
      }
      return this;
    }
    public Pc.Builder getPcBuilder(
        int index) {
      return getPcFieldBuilder().getBuilder(index);
    }
    public PcOrBuilder getPcOrBuilder(
        int index) {
      if (pcBuilder_ == null) {
        return pc_.get(index);
      } else {
        return pcBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends PcOrBuilder>
        getPcOrBuilderList() {
      if (pcBuilder_ != null) {
        return pcBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(pc_);
      }
    }
    public Pc.Builder addPcBuilder() {
      return getPcFieldBuilder().addBuilder(
          Pc.getDefaultInstance());
    }
    public Pc.Builder addPcBuilder(
        int index) {
      return getPcFieldBuilder().addBuilder(
          index, Pc.getDefaultInstance());
    }
    public List<Pc.Builder>
        getPcBuilderList() {
      return getPcFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        Pc, Pc.Builder, PcOrBuilder>
        getPcFieldBuilder() {
      if (pcBuilder_ == null) {
        pcBuilder_ = new RepeatedFieldBuilder<
            Pc, Pc.Builder, PcOrBuilder>(
                pc_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        pc_ = null;
      }
      return pcBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:Pcs)
  }
}

public interface OfflineOrBuilder extends
		MessageOrBuilder {

	// optional uint32 code = 1;
	boolean hasCode();
	int getCode();

	// optional string msg = 2;
	boolean hasMsg();
	String getMsg();
	ByteString
			getMsgBytes();
}

public static final class Offline extends
		GeneratedMessage
		implements OfflineOrBuilder {
	// Use Offline.newBuilder() to construct.
	private Offline(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private Offline(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Offline defaultInstance;
	public static Offline getDefaultInstance() {
		return defaultInstance;
	}

	public Offline getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
			getUnknownFields() {
		return this.unknownFields;
	}
	private Offline(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						code_ = input.readUInt32();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						msg_ = input.readBytes();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final Descriptor
			getDescriptor() {
		return Svr.internal_static_Offline_descriptor;
	}

	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		return Svr.internal_static_Offline_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Offline.class, Offline.Builder.class);
	}

	public static Parser<Offline> PARSER =
			new AbstractParser<Offline>() {
		public Offline parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Offline(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Offline> getParserForType() {
		return PARSER;
	}

	private int bitField0_;
	// optional uint32 code = 1;
	public static final int CODE_FIELD_NUMBER = 1;
	private int code_;
	public boolean hasCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public int getCode() {
		return code_;
	}

	// optional string msg = 2;
	public static final int MSG_FIELD_NUMBER = 2;
	private Object msg_;
	public boolean hasMsg() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public String getMsg() {
		Object ref = msg_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				msg_ = s;
			}
			return s;
		}
	}
	public ByteString
			getMsgBytes() {
		Object ref = msg_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			msg_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		code_ = 0;
		msg_ = "";
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, code_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getMsgBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
				.computeUInt32Size(1, code_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
				.computeBytesSize(2, getMsgBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static Offline parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Offline parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Offline parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Offline parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Offline parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static Offline parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Offline parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Offline parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static Offline parseFrom(
			CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}
	public static Offline parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(Offline prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements OfflineOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Offline_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Offline_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Offline.class, Offline.Builder.class);
    }


    // Construct using Offline.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      code_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      msg_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Offline_descriptor;
    }

    public Offline getDefaultInstanceForType() {
      return Offline.getDefaultInstance();
    }

    public Offline build() {
      Offline result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Offline buildPartial() {
      Offline result = new Offline(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.code_ = code_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.msg_ = msg_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Offline) {
        return mergeFrom((Offline)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Offline other) {
      if (other == Offline.getDefaultInstance()) return this;
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasMsg()) {
        bitField0_ |= 0x00000002;
        msg_ = other.msg_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Offline parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Offline) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 code = 1;
    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }
    public Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public Builder clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
      onChanged();
      return this;
    }

    // optional string msg = 2;
    private Object msg_ = "";
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getMsg() {
      Object ref = msg_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      msg_ = value;
      onChanged();
      return this;
    }
    public Builder clearMsg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      msg_ = getDefaultInstance().getMsg();
      onChanged();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      msg_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Offline)
  }

	static {
		defaultInstance = new Offline(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Offline)
}

/**
 * Implemented by PcLoginReq. Its getters return "" or 0 whenever the matching has method
 * returns false.
 */
public interface PcLoginReqOrBuilder extends
    MessageOrBuilder {

  // pcId = 1
  boolean hasPcId();
  String getPcId();
  ByteString
      getPcIdBytes();

  // lanIp = 2
  boolean hasLanIp();
  String getLanIp();
  ByteString
      getLanIpBytes();

  // subnetMask = 3
  boolean hasSubnetMask();
  String getSubnetMask();
  ByteString
      getSubnetMaskBytes();

  // port3390 = 4
  boolean hasPort3390();
  int getPort3390();

  // port3406 = 5
  boolean hasPort3406();
  int getPort3406();

  // port8080 = 6
  boolean hasPort8080();
  int getPort8080();

  // port5188 = 7
  boolean hasPort5188();
  int getPort5188();

  // port5168 = 8
  boolean hasPort5168();
  int getPort5168();

  // port5170 = 9
  boolean hasPort5170();
  int getPort5170();
}

/**
 * Immutable message with three string fields and six uint32 fields. Each field has a presence bit
 * in bitField0_, and only fields whose bit is set go on the wire.
 */
public static final class PcLoginReq extends
  GeneratedMessage
  implements PcLoginReqOrBuilder {
// Use PcLoginReq.newBuilder() to construct.
private PcLoginReq(GeneratedMessage.Builder<?> builder) {
  super(builder);
  // Unknown fields accumulated in the builder carry over into the built message.
  this.unknownFields = builder.getUnknownFields();
}
/**
 * Used only for the default instance. Its fields are filled afterwards by initFields in the static
 * block.
 */
private PcLoginReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

private static final PcLoginReq defaultInstance;
public static PcLoginReq getDefaultInstance() {
  return defaultInstance;
}

public PcLoginReq getDefaultInstanceForType() {
  return defaultInstance;
}

private final UnknownFieldSet unknownFields;
@Override
public final UnknownFieldSet
    getUnknownFields() {
  return this.unknownFields;
}
private PcLoginReq(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  // Defaults are set first, so any field absent from the input reads as "" or 0 with its presence
  // bit clear.
  initFields();
  UnknownFieldSet.Builder unknownFields =
      UnknownFieldSet.newBuilder();
  try {
    boolean done = false;
    while (!done) {
      // Each tag is (field number << 3) | wire type. So 10 is field 1 as length-delimited bytes,
      // 32 is field 4 as a varint, and tag 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        default: {
          // Unrecognised tags are kept in unknownFields so they are written back out unchanged. A
          // false return ends parsing here.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 10: {
          // Bit (n-1) records that field n was seen, so 0x00000100 is field 9. If a field repeats,
          // the last value read wins.
          bitField0_ |= 0x00000001;
          pcId_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          lanIp_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          subnetMask_ = input.readBytes();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          // uint32 is held in a Java int, so wire values above 2147483647 read back as negative
          // numbers.
          port3390_ = input.readUInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          port3406_ = input.readUInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          port8080_ = input.readUInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          port5188_ = input.readUInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          port5168_ = input.readUInt32();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          port5170_ = input.readUInt32();
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // The partly filled message is attached so callers can inspect what was read before the
    // failure.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    throw new InvalidProtocolBufferException(
        e.getMessage()).setUnfinishedMessage(this);
  } finally {
    // This runs even when parsing fails, so the unfinished message attached above still carries
    // the unknown fields read so far.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  return Svr.internal_static_PcLoginReq_descriptor;
}

protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
  return Svr.internal_static_PcLoginReq_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          PcLoginReq.class, PcLoginReq.Builder.class);
}

public static Parser<PcLoginReq> PARSER =
    new AbstractParser<PcLoginReq>() {
  // Parses through the private parsing constructor and performs no initialization check of its
  // own.
  public PcLoginReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PcLoginReq(input, extensionRegistry);
  }
};

@Override
public Parser<PcLoginReq> getParserForType() {
  return PARSER;
}

int bitField0_;
// pcId = 1
public static final int PC_ID_FIELD_NUMBER = 1;
Object pcId_;
public boolean hasPcId() {
  return ((bitField0_ & 0x00000001) == 0x00000001);
}
public String getPcId() {
  Object ref = pcId_;
  // The String form is cached only when the bytes are valid UTF-8. Otherwise the raw ByteString
  // stays, and getPcIdBytes returns the original bytes unchanged.
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      pcId_ = s;
    }
    return s;
  }
}
public ByteString
    getPcIdBytes() {
  Object ref = pcId_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    // The encoded form replaces the cached String, so later serialisation reuses it instead of
    // encoding again.
    pcId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// lanIp = 2
public static final int LAN_IP_FIELD_NUMBER = 2;
Object lanIp_;
public boolean hasLanIp() {
  return ((bitField0_ & 0x00000002) == 0x00000002);
}
public String getLanIp() {
  Object ref = lanIp_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      lanIp_ = s;
    }
    return s;
  }
}
public ByteString
    getLanIpBytes() {
  Object ref = lanIp_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    lanIp_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// subnetMask = 3
public static final int SUBNET_MASK_FIELD_NUMBER = 3;
Object subnetMask_;
public boolean hasSubnetMask() {
  return ((bitField0_ & 0x00000004) == 0x00000004);
}
public String getSubnetMask() {
  Object ref = subnetMask_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      subnetMask_ = s;
    }
    return s;
  }
}
public ByteString
    getSubnetMaskBytes() {
  Object ref = subnetMask_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    subnetMask_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// port3390 = 4
public static final int PORT_3390_FIELD_NUMBER = 4;
int port3390_;
public boolean hasPort3390() {
  return ((bitField0_ & 0x00000008) == 0x00000008);
}
public int getPort3390() {
  return port3390_;
}

// port3406 = 5
public static final int PORT_3406_FIELD_NUMBER = 5;
int port3406_;
public boolean hasPort3406() {
  return ((bitField0_ & 0x00000010) == 0x00000010);
}
public int getPort3406() {
  return port3406_;
}

// port8080 = 6
public static final int PORT_8080_FIELD_NUMBER = 6;
int port8080_;
public boolean hasPort8080() {
  return ((bitField0_ & 0x00000020) == 0x00000020);
}
public int getPort8080() {
  return port8080_;
}

// port5188 = 7
public static final int PORT_5188_FIELD_NUMBER = 7;
int port5188_;
public boolean hasPort5188() {
  return ((bitField0_ & 0x00000040) == 0x00000040);
}
public int getPort5188() {
  return port5188_;
}

// port5168 = 8
public static final int PORT_5168_FIELD_NUMBER = 8;
int port5168_;
public boolean hasPort5168() {
  return ((bitField0_ & 0x00000080) == 0x00000080);
}
public int getPort5168() {
  return port5168_;
}

// port5170 = 9
public static final int PORT_5170_FIELD_NUMBER = 9;
int port5170_;
public boolean hasPort5170() {
  return ((bitField0_ & 0x00000100) == 0x00000100);
}
public int getPort5170() {
  return port5170_;
}

/**
 * Called only by the parsing constructor and for the default instance.
 */
private void initFields() {
  pcId_ = "";
  lanIp_ = "";
  subnetMask_ = "";
  port3390_ = 0;
  port3406_ = 0;
  port8080_ = 0;
  port5188_ = 0;
  port5168_ = 0;
  port5170_ = 0;
}
/**
 * -1 means not yet computed. With no required fields, the check always settles on true.
 */
private byte memoizedIsInitialized = -1;
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) return isInitialized == 1;

  memoizedIsInitialized = 1;
  return true;
}

public void writeTo(CodedOutputStream output)
                    throws IOException {
  // The size is computed and memoized before any bytes are written.
  getSerializedSize();
  // Presence is what decides writing. A field explicitly set to 0 or "" is still sent, while unset
  // fields are omitted.
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    output.writeBytes(1, getPcIdBytes());
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    output.writeBytes(2, getLanIpBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    output.writeBytes(3, getSubnetMaskBytes());
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    output.writeUInt32(4, port3390_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    output.writeUInt32(5, port3406_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    output.writeUInt32(6, port8080_);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
    output.writeUInt32(7, port5188_);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
    output.writeUInt32(8, port5168_);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
    output.writeUInt32(9, port5170_);
  }
  // Unknown fields kept from parsing are appended after all known fields.
  getUnknownFields().writeTo(output);
}

/**
 * -1 means not yet computed. Later calls return the stored total.
 */
private int memoizedSerializedSize = -1;
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    size += CodedOutputStream
      .computeBytesSize(1, getPcIdBytes());
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    size += CodedOutputStream
      .computeBytesSize(2, getLanIpBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    size += CodedOutputStream
      .computeBytesSize(3, getSubnetMaskBytes());
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    // One tag byte plus a varint. 3390 needs two varint bytes, so 3 bytes in total, and a set
    // value of 0 still costs 2.
    size += CodedOutputStream
      .computeUInt32Size(4, port3390_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    size += CodedOutputStream
      .computeUInt32Size(5, port3406_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    size += CodedOutputStream
      .computeUInt32Size(6, port8080_);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
    size += CodedOutputStream
      .computeUInt32Size(7, port5188_);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
    size += CodedOutputStream
      .computeUInt32Size(8, port5168_);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
    size += CodedOutputStream
      .computeUInt32Size(9, port5170_);
  }
  size += getUnknownFields().getSerializedSize();
  memoizedSerializedSize = size;
  return size;
}

private static final long serialVersionUID = 0L;
@Override
protected Object writeReplace()
    throws java.io.ObjectStreamException {
  return super.writeReplace();
}

public static PcLoginReq parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static PcLoginReq parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static PcLoginReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static PcLoginReq parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static PcLoginReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static PcLoginReq parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}
public static PcLoginReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseDelimitedFrom(input);
}
public static PcLoginReq parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseDelimitedFrom(input, extensionRegistry);
}
public static PcLoginReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static PcLoginReq parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}

public static PcLoginReq.Builder newBuilder() { return PcLoginReq.Builder.create(); }
public PcLoginReq.Builder newBuilderForType() { return newBuilder(); }
/**
 * Starts a fresh builder and merges prototype into it.
 */
public static PcLoginReq.Builder newBuilder(PcLoginReq prototype) {
  return newBuilder().mergeFrom(prototype);
}
public PcLoginReq.Builder toBuilder() { return newBuilder(this); }

@Override
protected PcLoginReq.Builder newBuilderForType(
    GeneratedMessage.BuilderParent parent) {
  PcLoginReq.Builder builder = new PcLoginReq.Builder(parent);
  return builder;
}

static {
  // The noInit constructor leaves the fields unset. initFields must follow so the shared default
  // instance holds "" and 0 with no presence bits.
  defaultInstance = new PcLoginReq(true);
  defaultInstance.initFields();
}

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements PcLoginReqOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_PcLoginReq_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_PcLoginReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PcLoginReq.class, PcLoginReq.Builder.class);
    }


    // Construct using PcLoginReq.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      pcId_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      lanIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      subnetMask_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      port3390_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      port3406_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      port8080_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      port5188_ = 0;
      bitField0_ = (bitField0_ & ~0x00000040);
      port5168_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      port5170_ = 0;
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_PcLoginReq_descriptor;
    }

    public PcLoginReq getDefaultInstanceForType() {
      return PcLoginReq.getDefaultInstance();
    }

    public PcLoginReq build() {
      PcLoginReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public PcLoginReq buildPartial() {
      PcLoginReq result = new PcLoginReq(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.pcId_ = pcId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.lanIp_ = lanIp_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.subnetMask_ = subnetMask_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.port3390_ = port3390_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.port3406_ = port3406_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.port8080_ = port8080_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.port5188_ = port5188_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.port5168_ = port5168_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.port5170_ = port5170_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof PcLoginReq) {
        return mergeFrom((PcLoginReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PcLoginReq other) {
      if (other == PcLoginReq.getDefaultInstance()) return this;
      if (other.hasPcId()) {
        bitField0_ |= 0x00000001;
        pcId_ = other.pcId_;
        onChanged();
      }
      if (other.hasLanIp()) {
        bitField0_ |= 0x00000002;
        lanIp_ = other.lanIp_;
        onChanged();
      }
      if (other.hasSubnetMask()) {
        bitField0_ |= 0x00000004;
        subnetMask_ = other.subnetMask_;
        onChanged();
      }
      if (other.hasPort3390()) {
        setPort3390(other.getPort3390());
      }
      if (other.hasPort3406()) {
        setPort3406(other.getPort3406());
      }
      if (other.hasPort8080()) {
        setPort8080(other.getPort8080());
      }
      if (other.hasPort5188()) {
        setPort5188(other.getPort5188());
      }
      if (other.hasPort5168()) {
        setPort5168(other.getPort5168());
      }
      if (other.hasPort5170()) {
        setPort5170(other.getPort5170());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PcLoginReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PcLoginReq) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string pc_id = 1;
    private Object pcId_ = "";
    public boolean hasPcId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPcId() {
      Object ref = pcId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        pcId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getPcIdBytes() {
      Object ref = pcId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pcId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPcId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      pcId_ = value;
      onChanged();
      return this;
    }
    public Builder clearPcId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      pcId_ = getDefaultInstance().getPcId();
      onChanged();
      return this;
    }
    public Builder setPcIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      pcId_ = value;
      onChanged();
      return this;
    }

    // optional string lan_ip = 2;
    private Object lanIp_ = "";
    public boolean hasLanIp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getLanIp() {
      Object ref = lanIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        lanIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getLanIpBytes() {
      Object ref = lanIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lanIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setLanIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      lanIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearLanIp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lanIp_ = getDefaultInstance().getLanIp();
      onChanged();
      return this;
    }
    public Builder setLanIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      lanIp_ = value;
      onChanged();
      return this;
    }

    // optional string subnet_mask = 3;
    private Object subnetMask_ = "";
    public boolean hasSubnetMask() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSubnetMask() {
      Object ref = subnetMask_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        subnetMask_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSubnetMaskBytes() {
      Object ref = subnetMask_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        subnetMask_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSubnetMask(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      subnetMask_ = value;
      onChanged();
      return this;
    }
    public Builder clearSubnetMask() {
      bitField0_ = (bitField0_ & ~0x00000004);
      subnetMask_ = getDefaultInstance().getSubnetMask();
      onChanged();
      return this;
    }
    public Builder setSubnetMaskBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      subnetMask_ = value;
      onChanged();
      return this;
    }

    // optional uint32 port_3390 = 4;
    private int port3390_;
    public boolean hasPort3390() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPort3390() {
      return port3390_;
    }
    public Builder setPort3390(int value) {
      bitField0_ |= 0x00000008;
      port3390_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort3390() {
      bitField0_ = (bitField0_ & ~0x00000008);
      port3390_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 port_3406 = 5;
    private int port3406_;
    public boolean hasPort3406() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getPort3406() {
      return port3406_;
    }
    public Builder setPort3406(int value) {
      bitField0_ |= 0x00000010;
      port3406_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort3406() {
      bitField0_ = (bitField0_ & ~0x00000010);
      port3406_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 port_8080 = 6;
    private int port8080_;
    public boolean hasPort8080() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getPort8080() {
      return port8080_;
    }
    public Builder setPort8080(int value) {
      bitField0_ |= 0x00000020;
      port8080_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort8080() {
      bitField0_ = (bitField0_ & ~0x00000020);
      port8080_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 port_5188 = 7;
    private int port5188_;
    public boolean hasPort5188() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getPort5188() {
      return port5188_;
    }
    public Builder setPort5188(int value) {
      bitField0_ |= 0x00000040;
      port5188_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort5188() {
      bitField0_ = (bitField0_ & ~0x00000040);
      port5188_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 port_5168 = 8;
    private int port5168_;
    public boolean hasPort5168() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getPort5168() {
      return port5168_;
    }
    public Builder setPort5168(int value) {
      bitField0_ |= 0x00000080;
      port5168_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort5168() {
      bitField0_ = (bitField0_ & ~0x00000080);
      port5168_ = 0;
      onChanged();
      return this;
    }

    // optional uint32 port_5170 = 9;
    private int port5170_;
    public boolean hasPort5170() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getPort5170() {
      return port5170_;
    }
    public Builder setPort5170(int value) {
      bitField0_ |= 0x00000100;
      port5170_ = value;
      onChanged();
      return this;
    }
    public Builder clearPort5170() {
      bitField0_ = (bitField0_ & ~0x00000100);
      port5170_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PcLoginReq)
  }
}

/**
 * This is the read view shared by the message and its builder. Each String getter has a Bytes twin
 * holding the same UTF-8 value.
 */
public interface PcInfoOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPcId();

    public abstract String getPcId();

    public abstract ByteString getPcIdBytes();

    public abstract boolean hasLanIp();
    public abstract String getLanIp();
    public abstract ByteString getLanIpBytes();

    public abstract boolean hasSubnetMask();
    public abstract String getSubnetMask();
    public abstract ByteString getSubnetMaskBytes();

    /**
     * has reports whether the field was set, since an unset field reads as its default.
     */
    public abstract boolean hasMrpPort();
    public abstract int getMrpPort();

    public abstract boolean hasWanIp();
    public abstract String getWanIp();
    public abstract ByteString getWanIpBytes();

}

public static final class PcInfo
    extends GeneratedMessage
    implements PcInfoOrBuilder
{
    private PcInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Unknown fields collected by the builder carry over into the built message.
        this.unknownFields = builder.getUnknownFields();
    }

    private PcInfo(boolean noInit)
    {
        // Used only for the default instance; field values are filled in by initFields in the
        // static block.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private PcInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set before reading, so a field absent from the input reads as "" or 0 while
        // its has-bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                // A tag is field number shifted left 3 bits, OR'd with the wire type. For example,
                // 10 = 1<<3|2 is field 1 length-delimited, and 32 = 4<<3|0 is field 4 varint.
                int tag = input.readTag();
                switch(tag)
                {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Fields with numbers not listed here are kept in unknownFields so they
                        // are written back out unchanged. A false return (an end-group tag) stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    }
                    case 10:
                    {
                        // Each has-bit is set only when the field appears on the wire. Bits 0x01
                        // to 0x10 map to fields 1 to 5 in order.
                        bitField0_ |= 0x00000001;
                        pcId_ = input.readBytes();
                        break;
                    }
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        lanIp_ = input.readBytes();
                        break;
                    }
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        subnetMask_ = input.readBytes();
                        break;
                    }
                    case 32:
                    {
                        bitField0_ |= 0x00000008;
                        // uint32 is stored in a signed int, so values above 2147483647 read as
                        // negative. For example, 4294967295 becomes -1, and writeUInt32 writes the
                        // same bits back.
                        mrpPort_ = input.readUInt32();
                        break;
                    }
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        wanIp_ = input.readBytes();
                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e)
        {
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage())
                .setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on failure too, so the partial message handed to setUnfinishedMessage
            // still has its unknown fields. It also assigns the final field on every path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Parser<PcInfo> PARSER = new AbstractParser<PcInfo>()
    {
        @Override
        public PcInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            // parsePartialFrom skips the initialization check. The parseFrom wrappers on PARSER
            // apply it, and it always passes here.
            return new PcInfo(input, extensionRegistry);
        }
    };

    @Override
    public Parser<PcInfo> getParserForType()
    {
        return PARSER;
    }

    public static final Descriptor getDescriptor()
    {
        return Svr.internal_static_PcInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Svr.internal_static_PcInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(PcInfo.class, PcInfo.Builder.class);
    }

    private static final long serialVersionUID = 0L;

    /**
     * This uses the no-init constructor, so its fields stay null until the static block below runs
     * initFields.
     */
    private static final PcInfo defaultInstance = new PcInfo(true);

    static
    {
        defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;

    public static PcInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PcInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    int bitField0_;

    public static final int PC_ID_FIELD_NUMBER = 1;
    Object pcId_;

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public boolean hasPcId()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public String getPcId()
    {
        Object ref = pcId_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
            // ByteString stays, so getPcIdBytes returns the original bytes and each call decodes
            // again.
            if (bs.isValidUtf8()){
                pcId_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public ByteString getPcIdBytes()
    {
        Object ref = pcId_;
        if (ref instanceof String)
        {
            // The UTF-8 form replaces the cached String. Either form holds the same value, and the
            // getter switches back on demand.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            pcId_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int LAN_IP_FIELD_NUMBER = 2;
    Object lanIp_;

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public boolean hasLanIp()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public String getLanIp()
    {
        Object ref = lanIp_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                lanIp_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public ByteString getLanIpBytes()
    {
        Object ref = lanIp_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            lanIp_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int SUBNET_MASK_FIELD_NUMBER = 3;
    Object subnetMask_;

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public boolean hasSubnetMask()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public String getSubnetMask()
    {
        Object ref = subnetMask_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                subnetMask_ = s;
            }
            return s;
        }
    }

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public ByteString getSubnetMaskBytes()
    {
        Object ref = subnetMask_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            subnetMask_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int MRP_PORT_FIELD_NUMBER = 4;
    int mrpPort_;

    @Override
    public boolean hasMrpPort()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Feild #4, Mrp端口
     */
    @Override
    public int getMrpPort()
    {
        return mrpPort_;
    }

    public static final int WAN_IP_FIELD_NUMBER = 5;
    Object wanIp_;

    /**
     * Feild #5, 外网IP
     */
    @Override
    public boolean hasWanIp()
    {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Feild #5, 外网IP
     */
    @Override
    public String getWanIp()
    {
        Object ref = wanIp_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                wanIp_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #5, 外网IP
     */
    @Override
    public ByteString getWanIpBytes()
    {
        Object ref = wanIp_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            wanIp_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    private void initFields()
    {
        pcId_ = "";
        lanIp_ = "";
        subnetMask_ = "";
        mrpPort_ = 0;
        wanIp_ = "";
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the first check stores 1 and every call returns true.
        if(isInitialized == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        }
        else
        {
            return isInitialized == 1;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        // Called only to fill memoizedSerializedSize before writing; the result is not used here.
        getSerializedSize();
        // Only fields whose has-bit is set are written. A field explicitly set to "" or 0 is still
        // emitted, and an unset one is not.
        if ((bitField0_ & 0x00000001) == 0x00000001)
        {
            output.writeBytes(1, getPcIdBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002)
        {
            output.writeBytes(2, getLanIpBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004)
        {
            output.writeBytes(3, getSubnetMaskBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008)
        {
            output.writeUInt32(4, mrpPort_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010)
        {
            output.writeBytes(5, getWanIpBytes());
        }
        // Unknown fields go after all known fields, in the order they were read.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The value is cached for the life of this message, since its
     * fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += CodedOutputStream.computeBytesSize(1, getPcIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += CodedOutputStream.computeBytesSize(2, getLanIpBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += CodedOutputStream.computeBytesSize(3, getSubnetMaskBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += CodedOutputStream.computeUInt32Size(4, mrpPort_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            size += CodedOutputStream.computeBytesSize(5, getWanIpBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass form, which carries the message as its
        // protobuf bytes.
        return super.writeReplace();
    }

    public static PcInfo parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static PcInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PcInfo parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static PcInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PcInfo parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }
    public static PcInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PcInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }
    public static PcInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PcInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }
    public static PcInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PcInfo.Builder newBuilder(){ return PcInfo.Builder.create();}
    @Override
    public PcInfo.Builder newBuilderForType()
    {
        return newBuilder();
    }
    public static PcInfo.Builder newBuilder(PcInfo prototype)
    {
        // This copies only the fields set on the prototype, plus its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public PcInfo.Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PcInfo.Builder newBuilderForType(BuilderParent parent)
    {
        // The builder is tied to a parent builder, so edits can be reported to it.
        PcInfo.Builder builder = new PcInfo.Builder(parent);
        return builder;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements PcInfoOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_PcInfo_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_PcInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PcInfo.class, PcInfo.Builder.class);
    }


    // Construct using PcInfo.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      pcId_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      lanIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      subnetMask_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      mrpPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      wanIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_PcInfo_descriptor;
    }

    public PcInfo getDefaultInstanceForType() {
      return PcInfo.getDefaultInstance();
    }

    public PcInfo build() {
      PcInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public PcInfo buildPartial() {
      PcInfo result = new PcInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.pcId_ = pcId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.lanIp_ = lanIp_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.subnetMask_ = subnetMask_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.mrpPort_ = mrpPort_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.wanIp_ = wanIp_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof PcInfo) {
        return mergeFrom((PcInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PcInfo other) {
      if (other == PcInfo.getDefaultInstance()) return this;
      if (other.hasPcId()) {
        bitField0_ |= 0x00000001;
        pcId_ = other.pcId_;
        onChanged();
      }
      if (other.hasLanIp()) {
        bitField0_ |= 0x00000002;
        lanIp_ = other.lanIp_;
        onChanged();
      }
      if (other.hasSubnetMask()) {
        bitField0_ |= 0x00000004;
        subnetMask_ = other.subnetMask_;
        onChanged();
      }
      if (other.hasMrpPort()) {
        setMrpPort(other.getMrpPort());
      }
      if (other.hasWanIp()) {
        bitField0_ |= 0x00000010;
        wanIp_ = other.wanIp_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PcInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PcInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string pc_id = 1;
    private Object pcId_ = "";
    public boolean hasPcId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPcId() {
      Object ref = pcId_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        pcId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getPcIdBytes() {
      Object ref = pcId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pcId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPcId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      pcId_ = value;
      onChanged();
      return this;
    }
    public Builder clearPcId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      pcId_ = getDefaultInstance().getPcId();
      onChanged();
      return this;
    }
    public Builder setPcIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      pcId_ = value;
      onChanged();
      return this;
    }

    // optional string lan_ip = 2;
    private Object lanIp_ = "";
    public boolean hasLanIp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getLanIp() {
      Object ref = lanIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        lanIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getLanIpBytes() {
      Object ref = lanIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lanIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setLanIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      lanIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearLanIp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lanIp_ = getDefaultInstance().getLanIp();
      onChanged();
      return this;
    }
    public Builder setLanIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      lanIp_ = value;
      onChanged();
      return this;
    }

    // optional string subnet_mask = 3;
    private Object subnetMask_ = "";
    public boolean hasSubnetMask() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSubnetMask() {
      Object ref = subnetMask_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        subnetMask_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSubnetMaskBytes() {
      Object ref = subnetMask_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        subnetMask_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSubnetMask(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      subnetMask_ = value;
      onChanged();
      return this;
    }
    public Builder clearSubnetMask() {
      bitField0_ = (bitField0_ & ~0x00000004);
      subnetMask_ = getDefaultInstance().getSubnetMask();
      onChanged();
      return this;
    }
    public Builder setSubnetMaskBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      subnetMask_ = value;
      onChanged();
      return this;
    }

    // optional uint32 mrp_port = 4;
    private int mrpPort_;
    public boolean hasMrpPort() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMrpPort() {
      return mrpPort_;
    }
    public Builder setMrpPort(int value) {
      bitField0_ |= 0x00000008;
      mrpPort_ = value;
      onChanged();
      return this;
    }
    public Builder clearMrpPort() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mrpPort_ = 0;
      onChanged();
      return this;
    }

    // optional string wan_ip = 5;
    private Object wanIp_ = "";
    public boolean hasWanIp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getWanIp() {
      Object ref = wanIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        wanIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getWanIpBytes() {
      Object ref = wanIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        wanIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setWanIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      wanIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearWanIp() {
      bitField0_ = (bitField0_ & ~0x00000010);
      wanIp_ = getDefaultInstance().getWanIp();
      onChanged();
      return this;
    }
    public Builder setWanIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      wanIp_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PcInfo)
  }
}

public interface PcLoginRetOrBuilder extends
		com.google.protobuf.MessageOrBuilder {

	// optional int32 ret_code = 1;
	boolean hasRetCode();

	int getRetCode();

	// optional string jump_ip = 2;
	boolean hasJumpIp();

	String getJumpIp();

	com.google.protobuf.ByteString getJumpIpBytes();

	// optional uint32 jump_port = 3;
	boolean hasJumpPort();

	/**
	 * Holds a uint32; values above 2147483647 come back negative.
	 */
	int getJumpPort();
}

/**
 * Immutable message with three optional fields. Each field has a presence bit in bitField0_, so a
 * field that was never set can be told apart from one set to its default value.
 */
public static final class PcLoginRet extends
		GeneratedMessage implements PcLoginRetOrBuilder {
	private static final long serialVersionUID = 0;

	// Use PcLoginRet.newBuilder() to construct.
	private PcLoginRet(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps unknown fields from the builder, so they are written out again on serialization.
		this.unknownFields = builder.getUnknownFields();
	}

	private PcLoginRet(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// Reads fields from the wire; tags that are not known go to the unknown field set.
	private PcLoginRet(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// A tag is (field number << 3) | wire type. Here 8 = (1 << 3) | 0 for a varint, 18
				// = (2 << 3) | 2 for length-delimited bytes, and 24 = (3 << 3) | 0 for a varint.
				case 8: {
					bitField0_ |= 0x00000001;
					retCode_ = input.readInt32();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					// Stored as raw bytes and only turned into a String in getJumpIp, so invalid
					// UTF-8 does not fail the parse.
					jumpIp_ = input.readBytes();
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					jumpPort_ = input.readUInt32();
					break;
				}
				default: {
					// A false result means an end-group tag was read, which ends this message.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches what was read so far, so the caller can still inspect the fields parsed
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the unfinished message never has a null unknown field set.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

    private static final PcLoginRet defaultInstance;
	
	public static PcLoginRet getDefaultInstance() {
		return defaultInstance;
	}

	static {
		// The noInit constructor skips initFields. It is called here so the default instance holds
		// "" and 0 rather than nulls.
		defaultInstance = new PcLoginRet(true);
		defaultInstance.initFields();
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_PcLoginRet_descriptor;
	}

	@Override
	public PcLoginRet getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_PcLoginRet_fieldAccessorTable.ensureFieldAccessorsInitialized(
				PcLoginRet.class, PcLoginRet.Builder.class);
	}

	private final com.google.protobuf.UnknownFieldSet unknownFields;

	/**
	 * Presence bits: 0x1 is ret_code, 0x2 is jump_ip, 0x4 is jump_port. Only these set fields are
	 * sized and written.
	 */
	int bitField0_;

	// optional int32 ret_code = 1;
	public static final int RET_CODE_FIELD_NUMBER = 1;
	int retCode_;

	@Override
	public boolean hasRetCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getRetCode() {
		return retCode_;
	}

	// optional string jump_ip = 2;
	public static final int JUMP_IP_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString. The getters swap in whichever form was last asked
	 * for.
	 */
	Object jumpIp_;

	@Override
	public boolean hasJumpIp() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public String getJumpIp() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Caches the String only when the bytes are valid UTF-8. Otherwise the original bytes
			// stay, so getJumpIpBytes still returns them unchanged.
			if (bs.isValidUtf8())
				jumpIp_ = s;
			return s;
		}
	}

	@Override
	public ByteString getJumpIpBytes() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			// Encodes once and caches the result, so later calls and serialization reuse these
			// bytes.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			jumpIp_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 jump_port = 3;
	public static final int JUMP_PORT_FIELD_NUMBER = 3;
	/**
	 * Holds a uint32 in a signed int. Values above 2147483647 read back negative; for example,
	 * 4294967295 reads as -1.
	 */
	int jumpPort_;

	@Override
	public boolean hasJumpPort() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public int getJumpPort() {
		return jumpPort_;
	}

	private void initFields() {
		retCode_ = 0;
		jumpIp_ = "";
		jumpPort_ = 0;
	}

	/**
	 * -1 means not yet checked and 1 means initialized. No field is required, so this always ends
	 * up true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing. Fields never change after construction, so the
		// cached value stays valid.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, retCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, jumpPort_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, retCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, jumpPort_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static PcLoginRet parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PcLoginRet parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PcLoginRet parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static PcLoginRet parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static PcLoginRet parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PcLoginRet parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PcLoginRet parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static PcLoginRet parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static PcLoginRet parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static PcLoginRet parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PcLoginRet.Builder newBuilder() {
		return PcLoginRet.Builder.create();
	}

	@Override
	public PcLoginRet.Builder newBuilderForType() {
		return newBuilder();
	}

	public static PcLoginRet.Builder newBuilder(PcLoginRet prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public PcLoginRet.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected PcLoginRet.Builder newBuilderForType(BuilderParent parent) {
		PcLoginRet.Builder builder = new PcLoginRet.Builder(parent);
		return builder;
	}

	public static Parser<PcLoginRet> PARSER;

    static {
            PARSER = new AbstractParser<PcLoginRet>() {

				@Override
				public PcLoginRet parsePartialFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new PcLoginRet(input,
							extensionRegistry);
				}
			};
	}

	public Parser<PcLoginRet> getParserForType() {
		return PARSER;
	}

	// @@protoc_insertion_point(class_scope:PcLoginRet)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements PcLoginRetOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_PcLoginRet_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_PcLoginRet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PcLoginRet.class, PcLoginRet.Builder.class);
    }


    // Construct using PcLoginRet.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      retCode_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      jumpIp_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      jumpPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_PcLoginRet_descriptor;
    }

    public PcLoginRet getDefaultInstanceForType() {
      return PcLoginRet.getDefaultInstance();
    }

    public PcLoginRet build() {
      PcLoginRet result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public PcLoginRet buildPartial() {
      PcLoginRet result = new PcLoginRet(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.retCode_ = retCode_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.jumpIp_ = jumpIp_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.jumpPort_ = jumpPort_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof PcLoginRet) {
        return mergeFrom((PcLoginRet)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PcLoginRet other) {
      if (other == PcLoginRet.getDefaultInstance()) return this;
      if (other.hasRetCode()) {
        setRetCode(other.getRetCode());
      }
      if (other.hasJumpIp()) {
        bitField0_ |= 0x00000002;
        jumpIp_ = other.jumpIp_;
        onChanged();
      }
      if (other.hasJumpPort()) {
        setJumpPort(other.getJumpPort());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PcLoginRet parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PcLoginRet) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional int32 ret_code = 1;
    private int retCode_;
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRetCode() {
      return retCode_;
    }
    public Builder setRetCode(int value) {
      bitField0_ |= 0x00000001;
      retCode_ = value;
      onChanged();
      return this;
    }
    public Builder clearRetCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      retCode_ = 0;
      onChanged();
      return this;
    }

    // optional string jump_ip = 2;
    private Object jumpIp_ = "";
    public boolean hasJumpIp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getJumpIp() {
      Object ref = jumpIp_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        jumpIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getJumpIpBytes() {
      Object ref = jumpIp_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        jumpIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setJumpIp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      jumpIp_ = value;
      onChanged();
      return this;
    }
    public Builder clearJumpIp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      jumpIp_ = getDefaultInstance().getJumpIp();
      onChanged();
      return this;
    }
    public Builder setJumpIpBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      jumpIp_ = value;
      onChanged();
      return this;
    }

    // optional uint32 jump_port = 3;
    private int jumpPort_;
    public boolean hasJumpPort() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getJumpPort() {
      return jumpPort_;
    }
    public Builder setJumpPort(int value) {
      bitField0_ |= 0x00000004;
      jumpPort_ = value;
      onChanged();
      return this;
    }
    public Builder clearJumpPort() {
      bitField0_ = (bitField0_ & ~0x00000004);
      jumpPort_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:PcLoginRet)
  }
}

public interface AckMsgOrBuilder
    extends MessageOrBuilder {

  // optional uint32 ack_number = 1;
  boolean hasAckNumber();
  /**
   * Holds a uint32; values above 2147483647 appear negative here.
   */
  int getAckNumber();
}

/**
 * Message with one optional unsigned 32-bit field. Fields are not changed after construction,
 * which is what lets the size and initialization results below be cached.
 */
public static final class AckMsg extends
    GeneratedMessage implements AckMsgOrBuilder {
  // Use newBuilder() to construct.
  private AckMsg(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Carries over fields the builder held but did not recognise, so writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  private AckMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final AckMsg defaultInstance;
  public static AckMsg getDefaultInstance() {
    return defaultInstance;
  }

  public AckMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private AckMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // ack_number starts at 0, so an absent field reads as 0 with its presence bit clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted.
          case 0:
            done = true;
            break;
          default: {
            // Any other tag, including field 2 and above, is kept in unknownFields; false means an
            // end-group tag ended this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
          case 8: {
            bitField0_ |= 0x00000001;
            // A uint32 above 2147483647 lands in the int as negative, e.g. 4294967295 becomes -1.
            ackNumber_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message also has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_AckMsg_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_AckMsg_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          AckMsg.class, AckMsg.Builder.class);
  }

  public static Parser<AckMsg> PARSER =
      new AbstractParser<AckMsg>() {
    public AckMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AckMsg(input, extensionRegistry);
    }
  };

  @Override
  public Parser<AckMsg> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks ack_number as read or set; only then is it written.
   */
  int bitField0_;
  // optional uint32 ack_number = 1;
  public static final int ACK_NUMBER_FIELD_NUMBER = 1;
  int ackNumber_;
  /**
   * Separates an explicit 0 from an absent field.
   */
  public boolean hasAckNumber() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getAckNumber() {
    return ackNumber_;
  }

  private void initFields() {
    ackNumber_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet computed, 1 means true, 0 means false.
    if (isInitialized != -1) return isInitialized == 1;

    // There are no required fields, so this is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Fills the size cache before writing.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, ackNumber_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag byte plus varint, e.g. ack_number = 127 takes 2 bytes, 128 takes 3.
      size += CodedOutputStream
        .computeUInt32Size(1, ackNumber_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static AckMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AckMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AckMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AckMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AckMsg parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AckMsg parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static AckMsg parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AckMsg parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AckMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AckMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static AckMsg.Builder newBuilder() { return AckMsg.Builder.create(); }
  public AckMsg.Builder newBuilderForType() { return newBuilder(); }
  public static AckMsg.Builder newBuilder(AckMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AckMsg.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected AckMsg.Builder newBuilderForType(
      BuilderParent parent) {
    AckMsg.Builder builder = new AckMsg.Builder(parent);
    return builder;
  }

  static {
    // Built without parsing; initFields then sets ack_number to 0.
    defaultInstance = new AckMsg(true);
    defaultInstance.initFields();
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements AckMsgOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_AckMsg_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_AckMsg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AckMsg.class, AckMsg.Builder.class);
    }


    // Construct using AckMsg.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      ackNumber_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_AckMsg_descriptor;
    }

    public AckMsg getDefaultInstanceForType() {
      return AckMsg.getDefaultInstance();
    }

    public AckMsg build() {
      AckMsg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public AckMsg buildPartial() {
      AckMsg result = new AckMsg(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.ackNumber_ = ackNumber_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof AckMsg) {
        return mergeFrom((AckMsg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AckMsg other) {
      if (other == AckMsg.getDefaultInstance()) return this;
      if (other.hasAckNumber()) {
        setAckNumber(other.getAckNumber());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AckMsg parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AckMsg) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional uint32 ack_number = 1;
    private int ackNumber_;
    public boolean hasAckNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getAckNumber() {
      return ackNumber_;
    }
    public Builder setAckNumber(int value) {
      bitField0_ |= 0x00000001;
      ackNumber_ = value;
      onChanged();
      return this;
    }
    public Builder clearAckNumber() {
      bitField0_ = (bitField0_ & ~0x00000001);
      ackNumber_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AckMsg)
  }
}

/**
 * Read side shared by the message and its builder. hasMsg tells an unset msg from one set to
 * empty.
 */
public interface EchoOrBuilder extends
	MessageOrBuilder {

	/**
	 * <code>optional string msg = 1;</code>
	 */
	boolean hasMsg();
	/**
	 * <code>optional string msg = 1;</code>
	 */
	String getMsg();
	/**
	 * <code>optional string msg = 1;</code>
	 */
	ByteString
	getMsgBytes();
}

/**
 * Immutable message with one optional string field, msg, number 1. An unset msg and one set to
 * empty are told apart only by bit 0x1 of bitField0_, not by the value.
 */
public static final class Echo extends
		GeneratedMessage implements EchoOrBuilder {
	// Use Echo.newBuilder() to construct.
	private Echo(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Leaves the fields unset. The static block runs initFields on the single instance built this
	 * way.
	 */
	private Echo(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Echo defaultInstance;

	public static Echo getDefaultInstance() {
		return defaultInstance;
	}

	public Echo getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tags until the input ends. Tags not listed below are kept in unknownFields, and
	 * writeTo writes them back out, so they survive a round trip.
	 */
	private Echo(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first so any field missing from the input reads as its default.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					done = true;
					break;
				default: {
					// Returns false on an end-group tag, which also ends this message.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field appears twice, the
				// later value overwrites the earlier one.
				case 10: {
					bitField0_ |= 0x00000001;
					msg_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the partial message attached to the exception still carries
			// the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_Echo_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_Echo_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Echo.class,
						Echo.Builder.class);
	}

	public static Parser<Echo> PARSER = new AbstractParser<Echo>() {
		public Echo parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Echo(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Echo> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	public static final int MSG_FIELD_NUMBER = 1;
	Object msg_;

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public boolean hasMsg() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public String getMsg() {
		// msg_ holds either a String or a ByteString. The decoded text is cached only when the
		// bytes are valid UTF-8. Otherwise every call decodes again, and getMsgBytes keeps
		// returning the original bytes.
		Object ref = msg_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				msg_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public ByteString getMsgBytes() {
		// Replaces a cached String with its UTF-8 bytes, so the next getMsg decodes again.
		Object ref = msg_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			msg_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		msg_ = "";
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this always returns true. The byte caches the answer, with
	 * -1 meaning not yet computed.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache; the returned value is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getMsgBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * -1 means not yet computed. The message is immutable, so the cached value stays valid. For
	 * msg "hi" the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getMsgBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Echo parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Echo parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Echo parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Echo parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Echo parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Echo parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Echo parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Echo parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Echo parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Echo parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Echo.Builder newBuilder() {
		return Echo.Builder.create();
	}

	public Echo.Builder newBuilderForType() {
		return newBuilder();
	}

	public static Echo.Builder newBuilder(Echo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Echo.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Echo.Builder newBuilderForType(
			BuilderParent parent) {
		Echo.Builder builder = new Echo.Builder(parent);
		return builder;
	}

	static {
		// No presence bit is set on this instance, so hasMsg is false and getMsg returns the empty
		// default.
		defaultInstance = new Echo(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Echo)

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements EchoOrBuilder {
    public static final Descriptor getDescriptor() {
      return Svr.internal_static_Echo_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Svr.internal_static_Echo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Echo.class, Echo.Builder.class);
    }


    // Construct using Echo.newBuilder()
    private Builder() {
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      msg_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptor
        getDescriptorForType() {
      return Svr.internal_static_Echo_descriptor;
    }

    public Echo getDefaultInstanceForType() {
      return Echo.getDefaultInstance();
    }

    public Echo build() {
      Echo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Echo buildPartial() {
      Echo result = new Echo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.msg_ = msg_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof Echo) {
        return mergeFrom((Echo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Echo other) {
      if (other == Echo.getDefaultInstance()) return this;
      if (other.hasMsg()) {
        bitField0_ |= 0x00000001;
        msg_ = other.msg_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Echo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Echo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional string msg = 1;
    private Object msg_ = "";
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getMsg() {
      Object ref = msg_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
            .toStringUtf8();
        msg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      msg_ = value;
      onChanged();
      return this;
    }
    public Builder clearMsg() {
      bitField0_ = (bitField0_ & ~0x00000001);
      msg_ = getDefaultInstance().getMsg();
      onChanged();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      msg_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Echo)
  }
}

// @@protoc_insertion_point(outer_class_scope)
}
