/*
 * Pairs an id with a nested response of the same type.
 */
package com.galbelix.androidsdk.model.disqus;

public class DisqusDetails {
	
	public String id;
	public DisqusDetails response;
	
	public String getId() {
		return id;
	}
	public DisqusDetails getResponse() {
		return response;
	}

}
