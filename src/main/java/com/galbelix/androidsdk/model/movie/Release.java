/*
 * Describes a release by country, distributor, release state and a release date kept as text.
 * getReleaseDate parses that text on first use with ModelDateUtils.sdfYYMMdd and caches the result
 * in date, which getReleaseDateLong turns into milliseconds.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Release implements Serializable {

	public static final long serialVersionUID = 8041320725975657303L;
	public Date                                          date;
	public String                                         releaseDate;
	public GenericGalbelixBean  country;
	public GenericGalbelixBean         distributor;
	public GenericGalbelixBean          releaseState;


	public GenericGalbelixBean getCountry() {
		return country;
	}
	public GenericGalbelixBean getDistributor() {
		return distributor;
	}
	public Date getReleaseDate() {
		// Parses only while nothing is cached. A failed parse prints the trace, leaves date null
		// and is tried again on the next call. After a successful parse, the cached date is
		// returned even if setReleaseDate is called later.
		if (date == null && releaseDate != null) {
			try {
				date = ModelDateUtils.sdfYYMMdd.parse(releaseDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}
	public long getReleaseDateLong() {
        // 0 when no date can be obtained.
        return getReleaseDate() == null ? 0 : getReleaseDate().getTime();
    }

	public GenericGalbelixBean getReleaseState() {
		return releaseState;
	}
	
	public boolean isSoon() {
		// Compares the state's code with the fixed code "3011"; a missing state or a null code
		// gives false.
		return getReleaseState() != null && "3011".equals(getReleaseState().getCode());
	}
	public void setCountry(GenericGalbelixBean country) {
		this.country = country;
	}
	public void setDistributor(GenericGalbelixBean distributor) {
		this.distributor = distributor;
	}
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setReleaseState(GenericGalbelixBean param) {
		this.releaseState = param;
	}
}
