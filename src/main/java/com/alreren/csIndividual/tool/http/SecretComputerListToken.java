/*
 * Gives Gson the full ArrayList<SecretComputer> type, which erasure would otherwise lose at
 * runtime.
 */
package com.alreren.csIndividual.tool.http;

import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SecretComputerListToken extends TypeToken<ArrayList<SecretComputer>> {
}
