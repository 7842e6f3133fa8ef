/*
 * Holds an event name, its related bean and string parameters; the map passed to the constructor
 * replaces the default empty map, even when it is null.
 */
package com.galbelix.androidsdk.model;

import java.util.HashMap;
import java.util.Map;

public class LocalyticsEvent {
	
	public String name;
	public MainBean bean;
	public Map<String,String> params = new HashMap<String, String>();
	
	public LocalyticsEvent(String name, MainBean bean, Map<String,String> params) {
		super();
		this.name = name;
		this.bean= bean;
		this.params = params;
	}

}
