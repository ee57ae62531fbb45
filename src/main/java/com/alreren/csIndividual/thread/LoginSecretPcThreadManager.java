package com.alreren.csIndividual.thread;

/**
 * Has no members. LoginRtn only keeps a reference to an instance.
 */
public class LoginSecretPcThreadManager
{
}
