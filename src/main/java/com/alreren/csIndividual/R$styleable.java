/*
 * Groups the attribute resource IDs of custom views into one int array per view, plus one index
 * constant per attribute giving its position in that array. Android's obtainStyledAttributes takes
 * such an array and returns a TypedArray whose entries line up with it, so the attribute is read
 * at the matching constant. For example, ViewChatItem_FileBackgroundNormal = 2 selects
 * ViewChatItem[2], which is 2130771985. Each array lists its IDs in ascending order, and no ID
 * appears in two arrays.
 */
package com.alreren.csIndividual;

public final class R$styleable
{
  /**
   * A one-element array, so its only valid index is ViewButton1_btn_text = 0.
   */
  public static final int[] ViewButton1 = { 2130771976 };
  public static final int ViewButton1_btn_text = 0;
  public static final int[] ViewChatItem = { 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988 };
  public static final int ViewChatItem_FileBackgroundNormal = 2;
  public static final int ViewChatItem_FileBackgroundPressed = 3;
  public static final int ViewChatItem_ImgBackgroundNormal = 4;
  public static final int ViewChatItem_ImgBackgroundPressed = 5;
  public static final int ViewChatItem_TextBackgroundNormal = 0;
  public static final int ViewChatItem_TextBackgroundPressed = 1;
  public static final int[] ViewCircleProgress = { 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982 };
  public static final int ViewCircleProgress_circleColor = 4;
  /**
   * Index constants are listed by name, not by index. ViewCircleProgress_progress is 0 and maps to
   * 2130771977, while ringColor, listed last, is 5 and maps to 2130771982.
   */
  public static final int ViewCircleProgress_progress = 0;
  public static final int ViewCircleProgress_progressTextColor = 3;
  public static final int ViewCircleProgress_progressTextSize = 1;
  public static final int ViewCircleProgress_ringColor = 5;
  public static final int ViewCircleProgress_ringWidth = 2;
  public static final int[] ViewContactListItem = { 2130771974, 2130771975 };
  public static final int ViewContactListItem_background_normal = 0;
  public static final int ViewContactListItem_background_pressed = 1;
  public static final int[] ViewMenuItem = { 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997 };
  public static final int ViewMenuItem_LeftText = 1;
  public static final int ViewMenuItem_LeftTextColor = 2;
  public static final int ViewMenuItem_LeftTextLayoutGravity = 3;
  public static final int ViewMenuItem_LeftTextLayoutWidth = 0;
  public static final int ViewMenuItem_MiddleText = 4;
  public static final int ViewMenuItem_MiddleTextColor = 5;
  public static final int ViewMenuItem_MiddleTextGravity = 6;
  public static final int ViewMenuItem_MiddleTextLineSpacingExtra = 7;
  public static final int ViewMenuItem_RightImgVisibility = 8;
  public static final int[] ViewRoundAngleImageView = { 2130771972, 2130771973 };
  public static final int ViewRoundAngleImageView_roundHeight = 1;
  public static final int ViewRoundAngleImageView_roundWidth = 0;
  public static final int[] ViewTabItem = { 2130771968, 2130771969, 2130771970, 2130771971 };
  public static final int ViewTabItem_checked = 2;
  public static final int ViewTabItem_radioId = 0;
  public static final int ViewTabItem_text = 3;
  public static final int ViewTabItem_type = 1;
}
