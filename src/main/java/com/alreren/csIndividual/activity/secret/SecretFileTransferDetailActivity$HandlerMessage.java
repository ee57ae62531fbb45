package com.alreren.csIndividual.activity.secret;

/**
 * 定义Handler可以传送的消息对象
 * 
 */
public class SecretFileTransferDetailActivity$HandlerMessage{
	/**
	 * Values for message.what in the activity's handler. cancelTransfer also sends 1 directly.
	 */
	public static final int REFRASH_UI = 1;
	public static final int UPDATE_SECRET_TRANSFER_STATE = 2;
	final SecretFileTransferDetailActivity activity;

	public SecretFileTransferDetailActivity$HandlerMessage(SecretFileTransferDetailActivity activity2) {
		super();
		this.activity = activity2;
	}}
