package com.alreren.csIndividual.bean.chat;

/**
 * Two face kinds: the current user's own and another sender's.
 */
enum FaceType{
	MINE,
	FRIEND
}
