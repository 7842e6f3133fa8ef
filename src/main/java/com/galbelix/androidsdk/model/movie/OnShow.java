package com.galbelix.androidsdk.model.movie;

import java.io.Serializable;

/**
 * The movie a showtime or screening is for.
 */
public class OnShow implements Serializable {

    public Movie movie;

    public OnShow() {
    }

    public OnShow(Movie movie) {
        this.movie = movie;
    }

    public Movie getMovie() {
        return movie;
    }
}
