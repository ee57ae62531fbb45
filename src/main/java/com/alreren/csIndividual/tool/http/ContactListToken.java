/*
 * Gives Gson the full ArrayList<Contact> type, which erasure would otherwise lose.
 */
package com.alreren.csIndividual.tool.http;

import com.alreren.csIndividual.bean.contact.Contact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactListToken extends TypeToken<ArrayList<Contact>> {
}
