package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class ParentSeason extends MainBean implements Serializable {

	public static final long serialVersionUID = -3151154855497604499L;

	public String name;
	
	public Season season;
	
	public int episodeCount;

	/**
	 * Galbelix id, falling back on the season code when none is set.
	 */
	@Override
	public String getCode() {
		// The parent's own code wins. If it is null, the season's code is used as text, and the
		// result is null when there is no season or the season has no code.
		String code = this.code;
		if( code == null ) {
			code = season != null && season.getCode() != null ? ""+season.getCode() : null;  
		}
		return code;
	}
	
	/**
	 * @return the episodeCount
	 */
	public int getEpisodeCount() {
		// Whenever a season is set, its count wins over this object's own episodeCount.
		return season != null ? season.getEpisodeCount() : episodeCount;
	}

	@Override
	public MetaModel.MODEL_TYPE getModelType() {
		return MetaModel.MODEL_TYPE.parentSeason;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		String name = this.name;
		if( name == null ) {
			// With no name, the season number is used as text, so season 3 gives "3".
			name = season != null ? ""+season.getSeasonNumber() : null;  
		}
		return name;
	}

	/**
	 * @return the season
	 */
	public Season getSeason() {
		return season;
	}
	
	/* SETTERS */
	
	@Override
	public void setCode(String code) {
		this.code = code;
	}
	
}
