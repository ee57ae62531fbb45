package com.alreren.csIndividual.activity.main;

/**
 * Values 0–4 match the order listed on CURRENT_FRAGMENT, whose default is 2.
 */
public class MainActivity$CurrentFragment {
    public static final int AppFragment = 1;
    public static final int ContactFragment = 2;
    public static final int MessageFragment = 0;
    public static final int MoreFragment = 3;
    public static final int SecretFragment = 4;
}
