/*
 * Wraps one string that is set at construction and read through getText.
 */
package com.alreren.csIndividual.bean.contact;

public class TextHolder {
	String text;

	public TextHolder(String text){
		this.text = text;
	}
	
	public String getText(){
		return text;		
	}

}
