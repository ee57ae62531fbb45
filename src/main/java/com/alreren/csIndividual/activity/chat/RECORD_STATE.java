/*
 * Package-private enum with exactly two constants, ON and OFF, a binary state.
 */
package com.alreren.csIndividual.activity.chat;

enum RECORD_STATE {

	ON,
	OFF;
}
