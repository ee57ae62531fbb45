package com.alreren.csIndividual.activity.chat;

/**
 * Holds the browse activity it was built with, plus one constant.
 */
public class PlatformChatBrowsePicActivity$HandlerMessage
{
  public static final int GET_IMAGE_LIST_FINISHED = 1;
  final PlatformChatBrowsePicActivity activity;

  public PlatformChatBrowsePicActivity$HandlerMessage(PlatformChatBrowsePicActivity activity)
  {
    this.activity = activity;
  }
}
