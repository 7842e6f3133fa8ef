package com.galbelix.androidsdk.model.stars;

import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;

import java.io.Serializable;

/**
 * Represents a competitor in the REST API: a movie, a series or a person.
 */
public class Competitor implements Serializable {

	public Movie movie;
	
	/**
	 * Gson maps JSON keys to field names here, so renaming this field leaves the series unset.
	 */
	public Series tvseries;
	
	public PersonFull person;
	
	
	public Movie getMovie() {
		return movie;
	}

	public PersonFull getPerson() {
		return person;
	}

	/**
	 * The getter name differs from the field; both give the same tvseries value.
	 */
	public Series getSeries() {
		return tvseries;
	}

		
}
