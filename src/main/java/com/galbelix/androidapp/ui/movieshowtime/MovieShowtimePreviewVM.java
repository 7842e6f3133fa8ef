/*
 * Preview variant of the showtime cell model. It shows casting and hides statistics, which also
 * hides the desk rating, because isShowingDeskStatistics requires isShowingStatistics.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import android.content.Context;

import com.galbelix.androidsdk.model.movie.Movie;

import java.util.Date;

public class MovieShowtimePreviewVM extends MovieShowtimeVM {

    public MovieShowtimePreviewVM(Context context, Movie movie, Date releaseDate, boolean isPreview) {
        super(context, movie, releaseDate, isPreview);
    }

    @Override
    public boolean isShowingCasting() {
        return true;
    }

    @Override
    public boolean isShowingStatistics() {
        return false;
    }
}
