package com.alreren.csIndividual.thread;

public class LoginSecretPcThreadManager$LoginRtn
{
    /**
     * These codes differ from LoginThread$LoginRtn, where 0 means success and 1 means failure.
     */
    public static final int FAILURE = 2;
    public static final int OK = 1;
    public static final int TIME_OUT = 3;
    final LoginSecretPcThreadManager manager;

    public LoginSecretPcThreadManager$LoginRtn(LoginSecretPcThreadManager manager)
    {
        this.manager = manager;
    }
}
