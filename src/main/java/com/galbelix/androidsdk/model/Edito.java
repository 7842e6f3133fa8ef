/*
 * Pairs a filter string with an int naming its associated fragment, both set once by the
 * constructor.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class Edito implements Serializable{

	public String filter;

	public int associatedFragment;

	public Edito(String filter, int associatedFragment) {
		super();
		this.filter = filter;
		this.associatedFragment = associatedFragment;
	}

}
