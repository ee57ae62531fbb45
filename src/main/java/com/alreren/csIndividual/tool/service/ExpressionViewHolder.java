package com.alreren.csIndividual.tool.service;

import com.alreren.csIndividual.tool.ChatFactory;

/**
 * After a friend accepts this user's request, reloads the platform contacts (the name is the one
 * CoreService calls it by).
 */
class ExpressionViewHolder implements Runnable
{
	final CoreService service;

	ExpressionViewHolder(CoreService service)
	{
		this.service = service;
	}

	@Override
	public void run()
	{
		ChatFactory.getInstance().getAllContacts(7);
	}
}
