/*
 * Holds a link, a media item and a description, read-only through getters.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.Media;

import java.io.Serializable;

public class NetflixSummary implements Serializable {

	public LinkEntity link;
	
	public Media media;

	public String description;

	/**
	 * @return the link
	 */
	public LinkEntity getLink() {
		return link;
	}

	/**
	 * @return the media
	 */
	public Media getMedia() {
		return media;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	
	
}
