package com.alreren.csIndividual.thread;

/**
 * Has no members. LoginRtn only keeps a reference to an instance.
 */
public class LoginSecretPcThreadManager
{

	public static class LoginRtn
	{
	    /**
	     * These codes differ from LoginThread.LoginRtn, where 0 means success and 1 means failure.
	     */
	    public static final int FAILURE = 2;
	    public static final int OK = 1;
	    public static final int TIME_OUT = 3;
	    final LoginSecretPcThreadManager manager;

	    public LoginRtn(LoginSecretPcThreadManager manager)
	    {
	        this.manager = manager;
	    }
	}
}
