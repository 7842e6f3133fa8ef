/*
 * Pairs a data string with its signature string as one value.
 */
package com.galbelix.androidapp.premium.model;

public class PremiumSignature {

	public String data;
	public String signature;

	public PremiumSignature(String data, String signature) {
		this.data = data;
		this.signature = signature;
	}

}
