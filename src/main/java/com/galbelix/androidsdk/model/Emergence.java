/*
 * Holds a rank, a format and a label, all as strings.
 */
package com.galbelix.androidsdk.model;

import java.io.Serializable;

public class Emergence implements Serializable {

	public String rank;
	public String format;
	
	public String getFormat() {
		return format;
	}

	
	public String label;

	public int getInRank() {
		// Parses rank, so "3" gives 3, while a null or non-numeric rank throws
		// NumberFormatException.
		return Integer.valueOf(rank);
	}
	public String getLabel() {
		return label;
	}

	public String getRank() {
		return rank;
	}

	
}
