/*
 * Wraps an optional Media and derives a Movie from it. getMovie casts the media's first subject to
 * AnyMainBean and returns its movie, or null when media is missing or has no subjects; hasMovie
 * simply checks that result.
 */
package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;

public class TheaterEmergence implements Serializable {

    public Media media;

    public Media getMedia() {
        return media;
    }

    public Movie getMovie() {
        return hasMedia() && !IterUtil.isEmpty(media.getSubject()) ? ((AnyMainBean) media.getSubject().get(0)).getMovie() : null;
    }

    public boolean hasMedia() {
        return media != null;
    }

    public boolean hasMovie() {
        return getMovie() != null;
    }
}
