/*
 * Stores three plain strings for directors, actors and creators; nothing here splits, joins or
 * checks them, so any formatting comes from whoever sets them.
 */
package com.galbelix.androidsdk.model.casting;

import java.io.Serializable;

public class CastingShort implements Serializable {
	
	
	public static final long serialVersionUID = -4759700862884984441L;
	
	public String directors;
	public String actors;
	public String creators;

	public String getDirectors() {
		return directors;
	}

	public void setDirectors(String directors) {
		this.directors = directors;
	}

	public String getActors() {
		return actors;
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	public String getCreators() {
		return creators;
	}

	public void setCreators(String creators) {
		this.creators = creators;
	}

}
