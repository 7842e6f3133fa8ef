/*
 * Query launcher used by the premiere showtime fragments, sending each lookup to
 * ShowtimeQueries.getPremiereShowtimesOfMovie. It reuses movieCode and date from its parent,
 * filled from the constructor arguments.
 */
package com.galbelix.androidapp.fragments.movie.premiere;

import com.galbelix.androidapp.fragments.movie.MovieShowTheaterBaseFragment;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.google.android.gms.maps.model.LatLng;

import fr.teltaria.android.query.QueryCallback;

import java.util.Collections;
import java.util.Date;

public class MoviePreviewShowQueryLauncher extends MovieShowTheaterBaseFragment.MovieShowQueryLauncher {

    public MoviePreviewShowQueryLauncher(Date date, String movieCode, String stringSearch, Movie movie) {
        super(date, movieCode, stringSearch, movie);
    }

    /**
     * The single theater is wrapped in a one-element list and page 1 is requested. The method
     * returns true on every call.
     */
    @Override
    public boolean getTheaterMovieShowtime(int queryId, Theater theater, QueryCallback<FeedGeneric> callback) {
        ShowtimeQueries.getPremiereShowtimesOfMovie(
                queryId,
                Collections.singletonList(theater),
                1,
                movieCode,
                date,
                callback
        );
        return true;
    }

    /**
     * pageCount is not passed on, so a refresh always asks for page 1. A null location returns at
     * once without starting a query, so the callback is never called.
     */
    @Override
    public void launchQueryFromRefresh(int queryId, LatLng lastLocation, int pageCount, QueryCallback<FeedGeneric> queryListCallback) {
        if (lastLocation == null) {
            return;
        }

        ShowtimeQueries.getPremiereShowtimesOfMovie(
                queryId,
                lastLocation.latitude,
                lastLocation.longitude,
                1,
                movieCode,
                date,
                queryListCallback
        );
    }

    @Override
    public void launchQueryFromStart(int queryId, LatLng lastLocation, QueryCallback<FeedGeneric> queryListCallback) {
        // With no location the method returns without querying and the callback is never called.
        // Otherwise page 1 is requested for that position.
        if (lastLocation == null) {
            return;
        }

        ShowtimeQueries.getPremiereShowtimesOfMovie(
                queryId,
                lastLocation.latitude,
                lastLocation.longitude,
                1,
                movieCode,
                date,
                queryListCallback
        );
    }
}
