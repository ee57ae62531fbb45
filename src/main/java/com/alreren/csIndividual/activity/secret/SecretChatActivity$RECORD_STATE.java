package com.alreren.csIndividual.activity.secret;

/**
 * OFF blocks volume and countdown updates. ON selects the release-to-send look.
 */
enum SecretChatActivity$RECORD_STATE {
	ON, OFF
}
