/*
 * Wraps a latitude and longitude received as strings (the longitude under the JSON key "long") and
 * turns them on demand into a Maps LatLng or an Android Location. Both converted objects are
 * cached in transient fields, so they are rebuilt after deserialisation and are never written out.
 */
package com.galbelix.androidsdk.model;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Geolocalisation implements Serializable{
	
	public String lat;
	
	@SerializedName("long")
	public String longitude;
	
	public transient Location location;
	public transient LatLng latlng;

	public String getLat() {
		return lat;
	}

	public String getLong() {
		return longitude;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLong(String longit) {
		this.longitude = longit;
	}

	public LatLng getLatLng() {
		// Parsing is tried only once a latitude exists. On a bad or missing number the stack trace
		// is printed and null is returned, and the cache stays empty, so the next call parses
		// again.
		if (latlng == null && lat != null) {
			try {
				latlng = new LatLng(Double.valueOf(lat), Double.valueOf(longitude));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return latlng;
	}

	/**
	 * The Location is created before parsing; after a parse failure it is discarded, the error is
	 * printed and null is returned.
	 */
	public Location getLocation() {
		if (location == null && lat != null) {
			try {
				location = new Location("galbelix");
				location.setLatitude(Double.valueOf(lat));
				location.setLongitude(Double.valueOf(longitude));
			} catch (Exception e) {
				location = null;
				e.printStackTrace();
			}
		}
		return location;
	}
}
