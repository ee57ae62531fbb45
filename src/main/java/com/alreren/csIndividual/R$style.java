/*
 * Maps each style or theme name to its int resource ID. The 12 values run from 2131296256
 * (AppBaseTheme) to 2131296267 (MyProgressBarHorizontal), and each is used once, though the fields
 * are listed by name.
 */
package com.alreren.csIndividual;

public final class R$style
{
  public static final int AnimBottom = 2131296262;
  public static final int AnimationActivity = 2131296258;
  public static final int AppBaseTheme = 2131296256;
  public static final int AppTheme = 2131296257;
  public static final int CustomDialog = 2131296266;
  public static final int MyProgressBarHorizontal = 2131296267;
  public static final int PopupMenuAnimationLT = 2131296263;
  public static final int PopupMenuAnimationMB = 2131296265;
  public static final int PopupMenuAnimationRB = 2131296264;
  public static final int textAppearanceChatEditText = 2131296261;
  public static final int textAppearanceLoginEditText = 2131296259;
  public static final int textAppearanceSerchEditText = 2131296260;
}
