package com.galbelix.androidsdk.model.stars;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps the {@link Competitor} returned under "entities" in the REST API.
 */
public class CompetitorEntity implements Serializable {

	/**
	 * The plural JSON key holds one Competitor object, not a list.
	 */
	@SerializedName("entities")
	public Competitor competitor;
		
	public Competitor getCompetitor() {
		return competitor;
	}

}
