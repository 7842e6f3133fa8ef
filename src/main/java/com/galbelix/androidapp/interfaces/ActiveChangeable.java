package com.galbelix.androidapp.interfaces;

/**
 * Interface used for things that need active data
 */
public interface ActiveChangeable {

	/**
	 * Receives the new active state as an int. The meaning of each value is left to implementers.
	 */
	void onActiveChanged(int active);

}
