package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * LogoutReq declares no fields, so only the MessageOrBuilder methods apply.
 */
public interface Svr$LogoutReqOrBuilder extends
		MessageOrBuilder {

}
