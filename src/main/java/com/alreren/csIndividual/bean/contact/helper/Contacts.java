/*
 * Holds a contact list result: group names, the contacts themselves, and string fields for an IP,
 * a return code and a title, read and written through plain getters and setters with no checks.
 */
package com.alreren.csIndividual.bean.contact.helper;

import com.alreren.csIndividual.bean.contact.Contact;

import java.util.List;

public class Contacts {
	/**
	 * Both lists are stored and returned as the same instances the caller passed in, and any field
	 * never set reads as null.
	 */
	private List<String> contact_group_names;
	private List<Contact> contacts;
	private String my_ip_;
	private String retcode_;
	private String title;

	public List<String> getContact_group_names() {
		return contact_group_names;
	}

	public List<Contact> getContacts() {
		return contacts;
	}

	public String getMy_ip_() {
		return my_ip_;
	}

	public String getRetcode_() {
		return retcode_;
	}

	public String getTitle() {
		return title;
	}

	public void setContact_group_names(List<String> contact_group_names) {
		this.contact_group_names = contact_group_names;
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public void setMy_ip_(String my_ip_) {
		this.my_ip_ = my_ip_;
	}

	public void setRetcode_(String retcode_) {
		this.retcode_ = retcode_;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
