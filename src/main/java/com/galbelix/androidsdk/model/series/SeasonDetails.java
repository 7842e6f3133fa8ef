/*
 * Serializable wrapper around one `Season`, used as an episode's parent season. It forwards code,
 * media and model type to that season through `MediaInterface`. Each forwarded value is null when
 * no season is set. `Season.mapEpisodeToSeason` builds these through the one-argument constructor.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.interfaces.MediaInterface;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.List;

public class SeasonDetails implements Serializable, MediaInterface {

    public static final long serialVersionUID = 3541098985408973042L;

    public Season season;

    public SeasonDetails() {
        super();
    }

    /**
     * Stores the given season as is; no copy is made, so later changes to it are visible here.
     */
    public SeasonDetails(final Season season) {
        super();
        this.season = season;
    }

    @Override
    public String getCode() {
        return season != null ? season.getCode() : null;
    }

    @Override
    public List<Media> getMedia() {
        return season != null ? season.getMedia() : null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return season != null ? season.getModelType() : null;
    }

    public Season getSeason() {
        return season;
    }

    public void setSeason(Season season) {
        this.season = season;
    }

}
