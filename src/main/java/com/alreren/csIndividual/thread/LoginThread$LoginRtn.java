package com.alreren.csIndividual.thread;

public class LoginThread$LoginRtn
{
    /**
     * Result codes sent as arg1. Values 0 to 3 are compared with what ProtobufJni.userLogin
     * returns. 100001 is used when no server address is known.
     */
    public static final int USERLOGIN_ACOUNT_OR_PWD_ERROR = 2;
    public static final int USERLOGIN_CLIENT_VERSION_ERROR = 3;
    public static final int USERLOGIN_LOGIN_FAILED = 1;
    public static final int USERLOGIN_RESOLVING_FAILED = 100001;
    public static final int USERLOGIN_SUCCESS = 0;
    public static final int USERLOGIN_TIMEOUT = 100000;
    final LoginThread thread;

    public LoginThread$LoginRtn(LoginThread thread)
    {
        this.thread = thread;
    }
}
