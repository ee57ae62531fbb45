package com.alreren.csIndividual.activity.chat;

/**
 * OFF turns overlay updates into no-ops; ON styles the talk button.
 */
enum ChatActivity$RECORD_STATE
{
	ON, OFF
}
