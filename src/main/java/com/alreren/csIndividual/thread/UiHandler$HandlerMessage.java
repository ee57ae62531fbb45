package com.alreren.csIndividual.thread;

/**
 * These are the msg.what codes dispatched by UiHandler.handleMessage. Values must stay distinct,
 * and any other value is only logged there.
 */
public class UiHandler$HandlerMessage
{
  public static final int DOWNLOAD_APPSOFT = 14;
  public static final int DOWN_LOAD = 3;
  public static final int LGO_OUT_TEMPORARY = 7;
  public static final int LGO_OUT_TEMPORARY_FINISHED = 8;
  public static final int LOGIN_SECRET_PC_CHAT_SERVER_RTN = 12;
  public static final int LOG_OUT = 2;
  public static final int LOG_OUT_FINISHED = 11;
  public static final int MRP_CONNECTION_BROKEN = 13;
  public static final int NET_BROKEN = 6;
  public static final int NET_OK = 5;
  public static final int PLATE_NOTIFICATION = 9;
  public static final int SECRET_NOTIFICATION = 10;
  public static final int UP_LOAD = 4;
  public static final int USER_OFF_LINE = 1;
}
