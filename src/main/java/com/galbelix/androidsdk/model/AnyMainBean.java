/*
 * Wraps a response in which one of several typed beans is filled, each in its own field, with
 * getters and a few setters for them. getBean returns the first non-null field in a fixed order.
 * toString shows the title of a series, person or movie. getKeyLabel serializes the object with
 * Gson to report the name of a populated field. Nothing ties the fields together, so more than one
 * may be set, and each method then applies its own order.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class AnyMainBean extends MainBean implements Serializable {

	public static final long serialVersionUID = 1196007933679497692L;

	public Movie								movie;

	public Series								tvseries;

	public Person								person;

	public News								news;

	public Playlist playlist;

	public Season season;

	public CarouselDetails.Slide slide;

	public Theater							theater;

	public Episode								episode;

	public User								user;

	public FestivalSection festivalAward;

	public Feature							feature;

	public Media								media;

	public FestivalEdition festivalEdition;

	public FestivalSection festivalSection;

	public AnyMainBean() {
	}

	/**
	 * Get the first non-null bean, in a fixed priority order.
	 * @return a bean
	 */
	public MainBean getBean() {
		// Movie wins over every other bean, so with both movie and news set the movie is returned.
		// festivalAward, festivalEdition and festivalSection are never checked, so a bean holding
		// only one of them yields null.
		if (movie != null) {
			return movie;
		}

		if (tvseries != null) {
			return tvseries;
		}

		if (person != null) {
			return person;
		}

		if (user != null) {
			return user;
		}

		if (theater != null) {
			return theater;
		}

		if (episode != null) {
			return episode;
		}

		if (season != null) {
			return season;
		}

		if (slide != null) {
			return slide;
		}

		if (news != null) {
			return news;
		}

		if (media != null) {
			return media;
		}

		if (playlist != null) {
			return playlist;
		}

		if (feature != null) {
			return feature;
		}

		return null;
	}

	public Episode getEpisode() {
		return episode;
	}

	/**
	 * @return the feature
	 */
	public Feature getFeature() {
		return feature;
	}

	public FestivalSection getFestivalAward() {

		return festivalAward;
	}

	public FestivalEdition getFestivalEdition() {

		return festivalEdition;
	}

	/**
	 * @return the festivalSection
	 */
	public FestivalSection getFestivalSection() {

		return festivalSection;
	}



	/**
	 * Always null here, whichever field is filled; the bean from getBean() answers for its own
	 * type.
	 */
	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return null;
	}

	/**
	 * @return the media
	 */
	public Media getMedia() {

		return media;
	}

	public Movie getMovie() {
		return movie;
	}

	public News getNews() {
		return news;
	}

	public Person getPerson() {
		return person;
	}

	public Playlist getPlaylist() {
		return playlist;
	}

    public Season getSeason() {
        return season;
    }

    public Series getSerie() {
		return tvseries;
	}

	public CarouselDetails.Slide getSlide() {
		return slide;
	}

	public Theater getTheater() {
		return theater;
	}

	public User getUser() {
		return user;
	}

	public void setFestivalAward(FestivalSection festivalAward) {
		this.festivalAward = festivalAward;
	}

	/**
	 * @param festivalSection the festivalSection to set
	 */
	public void setFestivalSection(FestivalSection festivalSection) {

		this.festivalSection = festivalSection;
	}

	/**
	 * @param media the media to set
	 */
	public void setMedia(Media media) {

		this.media = media;
	}

	@Override
	public String toString() {

		// Checks series before person before movie, unlike getBean, so with both movie and
		// tvseries set the series title is shown; with none of the three set it gives an empty
		// string.
		if (tvseries != null) {
			return tvseries.getTitle();
		} else if (person != null) {
			return person.getTitle();
		} else if (movie != null) {
			return movie.getTitle();
		}

		return "";
	}

	public String getKeyLabel() {
		// Gson leaves out null fields by default, so the first key of the tree names a field
		// holding a value; with only movie set and no inherited field filled, the result is
		// "movie".
		Gson gson = new Gson();
		JsonElement jse = gson.toJsonTree(this);
		JsonObject jso = jse.getAsJsonObject();
		Set<Map.Entry<String, JsonElement>> set = jso.entrySet();
		// An object with every field null serializes to {}, whose entry set is empty, so null is
		// returned.
		if (set != null && set.iterator().hasNext()) {
			return set.iterator().next().getKey();
		}
		return null;
	}
}
