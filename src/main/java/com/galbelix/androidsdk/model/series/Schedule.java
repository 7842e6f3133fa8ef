/*
 * A schedule entry: a text value and a start date string. `getDate` parses it into a `Date` on
 * first use and caches it.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Schedule implements Serializable {

	public static final long serialVersionUID = -3333438027839551077L;

	public String value;
	
	public String dateStart;

	public Date date;
	
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Stays null when `dateStart` is null or fails yyyyMMdd parsing; the failure is printed and
	 * parsing is retried on the next call.
	 */
	public Date getDate() {
		if (date == null) {
			if (dateStart != null) {
				try {
					date = ModelDateUtils.sdfyyyyMMdd.parse(dateStart);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		return date;
	}

	/**
	 * @return the dateStart
	 */
	public String getDateStart() {
		return dateStart;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param dateStart the dateStart to set
	 */
	public void setDateStart(String dateStart) {
		this.dateStart = dateStart;
	}
	
	
	
	
	
	
}
