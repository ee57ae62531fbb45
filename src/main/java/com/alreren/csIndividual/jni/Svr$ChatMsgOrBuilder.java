package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of ChatMsg fields. For each optional field, has* reports whether it was set, and when
 * it was not, the message's get* returns 0 or an empty string. The *Bytes methods return text
 * fields as UTF-8.
 */
public interface Svr$ChatMsgOrBuilder extends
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
