package com.alreren.csIndividual.tool.service;

import com.alreren.csIndividual.tool.ChatFactory;

/**
 * After a friend accepts this user's request, reloads the platform contacts.
 */
class ReloadContactsTask implements Runnable
{
	final CoreService service;

	ReloadContactsTask(CoreService service)
	{
		this.service = service;
	}

	@Override
	public void run()
	{
		ChatFactory.getInstance().getAllContacts(7);
	}
}
