package com.galbelix.androidsdk.model.awards;

import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 *	Festival.
 *	This item contains:
 *	Title, Type and poster. 
 *  And the edition that contains a title an country
 */
public class FestivalEdition extends FestivalSection implements Serializable {

	public List<FestivalSection> festivalSection;
	public List<FestivalSection> festivalAward;
	//Example: Cannes.
	public String city;
	// Country.
	public TypeBean country;
	public Poster poster;
	// Year of edition.
	public int editionYear;
	// Number of edition.
	public int editionNumber;
	// Theme of the year.
	public TypeBean theme;
	public Dates dates;
	public List<News> news;
	public List<Media> media;
	
	/**
	 * Only media is set here. Every other field keeps its default (null or 0) until it is
	 * assigned.
	 */
	public FestivalEdition(List<Media> media){
		super();
		this.media = media;
	}

	public String getCity() {
		return city;
	}

	public TypeBean getCountry() {
		return country;
	}
	
	/**
	 * Unlike FestivalSection, whose model type is null, an edition reports itself as a festival.
	 */
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.festival;
	}

	public TypeBean getTheme() {
		return theme;
	}
	
	/**
	 * Embedded Dates
	 */
	public static class Dates implements Serializable{
		public String dateStart;
		public String dateEnd;

		/**
		 * 
		 * @return Date may be null if date text cannot be parsed.
		 */
		public Date getEndDate() {
			// Returns null both when dateEnd is null and when parsing fails; the ParseException is
			// swallowed, so callers must handle null.
			Date date = null;
			if (dateEnd != null) {
				try {
					date = ModelDateUtils.sdfYYMMddThhmmss.parse(dateEnd);
				} catch (ParseException e) {
				}
			}
			return date;
		}

		/**
		 * 
		 * @return Date may be null if date text cannot be parsed.
		 */
		public Date getStartDate() {
			// Same contract as getEndDate: null for a missing or unparseable dateStart.
			Date date = null;
			if (dateStart != null) {
				try {
					date = ModelDateUtils.sdfYYMMddThhmmss.parse(dateStart);
				} catch (ParseException e) {
				}
			}
			return date;
		}
	}
}
