package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by Svr$PcLoginReq. Its getters return "" or 0 whenever the matching has method
 * returns false.
 */
public interface Svr$PcLoginReqOrBuilder extends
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
