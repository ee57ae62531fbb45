package com.alreren.csIndividual.jni;

import static org.junit.Assert.assertEquals;

import com.alreren.csIndividual.jni.Svr.ChatMsg;

import java.util.Arrays;

import org.junit.Test;

public class SvrChatMsgTest {
	/**
	 * A text message built as thread/MsgSendTask builds it comes back equal through the parse that
	 * CoreService.handleChatMessage makes of the String the native hands over (one char a byte).
	 */
	@Test
	public void textMessageParsesBackEqual() throws Exception {
		ChatMsg.Builder chatMsgBuilder = ChatMsg.newBuilder().addAllUsersTo(Arrays.asList(7, 300));
		chatMsgBuilder.setFileType(0);
		chatMsgBuilder.setMsg("你好 hello");
		chatMsgBuilder.setAckNumber(1);
		ChatMsg sent = chatMsgBuilder.build();

		String[] pkgContent = { new String(sent.toByteArray(), "ISO-8859-1") };
		Svr.ChatMsg chatMsg = Svr.ChatMsg.parseFrom(pkgContent[0].getBytes("ISO-8859-1"));

		assertEquals(sent, chatMsg);
		assertEquals(Arrays.asList(7, 300), chatMsg.getUsersToList());
		assertEquals("你好 hello", chatMsg.getMsg());
		assertEquals(1, chatMsg.getAckNumber());
	}
}
