package com.galbelix.androidsdk.model.stars;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a Participation in the REST API.
 */
public class Participation extends MainBean implements Serializable {
	
	/**
	 * Keep this fixed so that stored serialized instances still load after fields change.
	 */
	public static final long serialVersionUID = -7616909494127682538L;
	
	public GenericGalbelixBean activity;
	
	public String role;
	
	public Movie movie;
	
	public Series tvseries;
	
	
	public GenericGalbelixBean getActivity() {
		return activity;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.participation;
	}
	
	public Movie getMovie() {
		return movie;
	}

	/**
	 * Gets the {@link GenericMultimedia} corresponding to this {@link Participation}.
	 * <p>This {@link Participation} can contain either a non null {@link Movie} or a non null 
	 * {@link Series}.</p>
	 * @return The corresponding {@link GenericMultimedia}.
	 */
	public GenericMultimedia getMultimedia() {
		// Movie wins when both are set; gives null when neither is set.
		return (movie!=null) ? movie:tvseries;
	}
	
	public String getRole() {
		return role;
	}
	
	/**
	 * Same field as getTvseries; both getters return tvseries.
	 */
	public Series getSerie() {
		return tvseries;
	}

	public Series getTvseries() {
		return tvseries;
	}

	public void setActivity(GenericGalbelixBean activity) {
		this.activity = activity;
	}
	
	public void setMovie(Movie movie) {
		this.movie = movie;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setTvseries(Series tvseries) {
		this.tvseries = tvseries;
	}

	@Override
	public Date getDateComparator() {
		// There is no date to order participations by.
		return null;
	}

	@Override
	public int compareTo(MainBean another) {
		// Every participation compares equal, so a stable sort keeps their input order.
		return 0;
	}

}
