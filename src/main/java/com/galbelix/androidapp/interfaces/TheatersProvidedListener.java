package com.galbelix.androidapp.interfaces;

import com.galbelix.androidsdk.model.theaters.Theater;

import java.util.List;

/**
 * Interface used for things that need theaters
 */
public interface TheatersProvidedListener {

	/**
	 * Clear all theaters
	 */
	void clearTheaters();
	
	/**
	 * Add a theater
	 * @param theater
	 */
	void addTheaters(List<Theater> theater);
}
