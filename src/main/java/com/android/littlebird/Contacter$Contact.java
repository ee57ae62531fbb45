package com.android.littlebird;

/*
	 * 库调用该回调类
	 */
public class Contacter$Contact {

    public int id;

    public int userID;

    public String userName;

    public String userRealName;

    public String mobileNum;

    public String email;

    public String telephoneNum;

    public int userAge;

    public int userSex;

    public String signature;

    public String jobTitle;

    public int loginUserId;

    public String pcId;

    /**
     * Returns the first non-empty of userRealName, then userName, where null and "" count as
     * absent. If both are absent and userID is 42, it returns "42".
     */
    public String getShowNickName() {
        if (userRealName != null && !"".equals(userRealName)) {
            return userRealName;
        } else if (userName != null && !"".equals(userName)) {
            return userName;
        } else {
            return Integer.toString(userID);
        }
    }
}
