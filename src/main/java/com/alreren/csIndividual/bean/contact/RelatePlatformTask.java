/*
 * Runnable that ExpandToggleClickListener queues on Tool.threadPool and that calls relatePlatform
 * for the list's own secret computer.
 */
package com.alreren.csIndividual.bean.contact;

class RelatePlatformTask implements Runnable{
	final ExpandToggleClickListener clickListener;
	RelatePlatformTask(ExpandToggleClickListener eListener){
		clickListener = eListener;
	}

	@Override
	public void run() {
		clickListener.list.relatePlatform(clickListener.list.mSecretComputer);
	}
}
