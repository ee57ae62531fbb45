package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable chat message: a repeated uint32 field 1 and optional fields 2 to 10. Each optional
 * field owns one bit of bitField0_, from bit 0 for field 2 up to 0x100 for field 10. Only fields
 * whose bit is set are written.
 */
public  final class Svr$ChatMsg extends
      GeneratedMessage
     implements Svr$ChatMsgOrBuilder {
   private static final long serialVersionUID = 0L;

   // Use Svr$ChatMsg.newBuilder() to construct.
   private Svr$ChatMsg(GeneratedMessage.Builder<?> builder) {
      super(builder);
		this.unknownFields = builder.getUnknownFields();
   }

   private Svr$ChatMsg(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

   /**
    * Built without a builder. The static block gives it default values, and its bitField0_ stays
    * 0, so every has* method returns false.
    */
   private static final Svr$ChatMsg defaultInstance = new Svr$ChatMsg(true);

   static {
      defaultInstance.initFields();
   }

	public static Svr$ChatMsg getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$ChatMsg getDefaultInstanceForType() {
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
   private Svr$ChatMsg(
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

	public static Svr$ChatMsg$Builder newBuilder() {
		return Svr$ChatMsg$Builder.create();
	}

	public Svr$ChatMsg$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$ChatMsg$Builder newBuilder(Svr$ChatMsg prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Svr$ChatMsg$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$ChatMsg$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new Svr$ChatMsg$Builder(parent);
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

   public static Svr$ChatMsg parseFrom(
         ByteString data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static Svr$ChatMsg parseFrom(
         ByteString data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static Svr$ChatMsg parseFrom(byte[] data)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   public static Svr$ChatMsg parseFrom(
         byte[] data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   public static Svr$ChatMsg parseFrom(InputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }
   public static Svr$ChatMsg parseFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }
   public static Svr$ChatMsg parseDelimitedFrom(InputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }
   public static Svr$ChatMsg parseDelimitedFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }
   public static Svr$ChatMsg parseFrom(CodedInputStream input)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }
   public static Svr$ChatMsg parseFrom(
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
              Svr$ChatMsg.class, Svr$ChatMsg$Builder.class);
   }
   
   public static Parser<Svr$ChatMsg> PARSER = new AbstractParser<Svr$ChatMsg>() {
   public Svr$ChatMsg parsePartialFrom(
               CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws InvalidProtocolBufferException {
         return new Svr$ChatMsg(input, extensionRegistry);
      }
   };

   @Override
   public Parser<Svr$ChatMsg> getParserForType() {
      return PARSER;
   }

   int bitField0_;
}
