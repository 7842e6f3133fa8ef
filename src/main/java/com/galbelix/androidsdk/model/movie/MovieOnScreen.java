/*
 * One day entry of a movie's screen schedule: the day as a string plus a flag telling whether the
 * movie is shown that day. The day can also be parsed into a Date.
 */
package com.galbelix.androidsdk.model.movie;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class MovieOnScreen implements Serializable
{

	/**
	 * Gson fills this from the JSON key "$" rather than from the field name.
	 */
	@SerializedName("$")
    public boolean isOnScreen;
	public String day;

	public String getDay() {
		return day;
	}

	/**
	 * Parses day with ModelDateUtils.sdfYYMMdd; if parsing fails it prints the stack trace and
	 * returns null.
	 */
	@Nullable
	public Date getDayDate()
	{
		Date d = null;
		try
		{
			d = ModelDateUtils.sdfYYMMdd.parse(getDay());
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return d;
	}

	public boolean isOnScreen() {
		return isOnScreen;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public MovieOnScreen() {
		super();
	}


	/**
	 * Entries built from a day alone are always marked as on screen.
	 */
	public MovieOnScreen(String day) {
		super();
		this.isOnScreen = true;
		this.day = day;
	}

}
