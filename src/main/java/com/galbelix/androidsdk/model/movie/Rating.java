/*
 * Holds one rating entry: a note, a percentage and two counts, $ and value, where getValue falls
 * back to $ when value is 0.
 */
package com.galbelix.androidsdk.model.movie;

import java.io.Serializable;

public class Rating  implements Serializable{

	public static final long serialVersionUID = 2440156174677651142L;
	public int $;
	public double note;
	public int percents;
	public int value;
	
	public int get$() {
		return $;
	}
	public double getNote() {
		return note;
	}
	public int getPercents() {
		return percents;
	}
	public int getValue() {
		// Value 0 with $ 7 gives 7; value 3 with $ 7 gives 3.
		return value == 0 ? $ : value;
	}
	public void set$(int count) {
		this.$ = count;
	}
	public void setNote(double note) {
		this.note = note;
	}
	public void setPercents(int percents) {
		this.percents = percents;
	}
	public void setValue(int value) {
		this.value = value;
	}
}
