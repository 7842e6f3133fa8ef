/*
 * Gson target for an autocomplete reply: the "results" array fills the item list, while message
 * and error map by name. error is a Boolean, so it stays null, not false, when the reply omits it.
 */
package com.galbelix.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoCompleteResponse {

	public String message;

	public Boolean error;

    @SerializedName("results")
	public List<AutoCompleteItem> autoCompleteItems;

	public List<AutoCompleteItem> getAutoCompleteItems() {
		return autoCompleteItems;
	}

	public Boolean getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}

	public void setAutoCompleteItems(List<AutoCompleteItem> autoCompleteItems) {
		this.autoCompleteItems = autoCompleteItems;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
