/*
 * Friend-request record holding sender and receiver ids, the friend's contact, a State code
 * defaulting to WAIT_FOR_HANDLE (4), a Type of NORMAL or SECRET, the PC name and ip, request and
 * response labels, a Read flag defaulting to NO (0) and a request time defaulting to 0.
 */
package com.alreren.csIndividual.bean.contact;

public class NewFriend {

	public int id;

	public int fromUserId;

	public Contact friend;

	public int ack;

	public int toUserId;

	public int state = State.WAIT_FOR_HANDLE;

	public int type = Type.NORMAL;

	public String pcName;

	public String pcIp;

	public boolean appAccess;

	public String requestLable;

	public String responseLable;

	public int read = Read.NO;
	
	public long requestTime = 0;

	public static class State {

		public final static int WAIT_FOR_RESPONSE = 1;

		public final static int ACCEPTED = 2;

		public final static int REJECTED = 3;

		public final static int WAIT_FOR_HANDLE = 4;

	}

	public static class Type {

		public final static int NORMAL = 1;
		public final static int SECRET = 2;
	}

	public static class Read {

		public final static int YES = 1;

		public final static int NO = 0;
	}
}
