package com.alreren.csIndividual.bean;

/**
 * One emoji of the table Tool.initExpression builds: its drawable and the code that stands for it
 * in message text ("[#微笑]"). The delete key of an emoji page has drawable id -1.
 */
public class ExpressionItem {

	int imageResId;
	String code;
	String enCode;

	public ExpressionItem(int imageResId, String code, String enCode) {
		this.imageResId = imageResId;
		this.code = code;
		this.enCode = enCode;
	}

	public int getImageResId() {
		return imageResId;
	}

	public int getDrawableId() {
		return imageResId;
	}

	/** The img source that the Html image getters turn back into the drawable. */
	public String getImageName() {
		return String.valueOf(imageResId);
	}

	public String getCode() {
		return code;
	}

	/** The text put into the input box for this emoji. */
	public String getText() {
		return code;
	}
}
