/*
 * Timeline cell backed by a MovieOnScreen, taking its date and enabled state from that object, so
 * days when the movie is not on screen render disabled.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Context;

import com.galbelix.androidsdk.model.movie.MovieOnScreen;

import java.util.Date;

public class HorizontalTimelineMovieOnScreenCellVM extends HorizontalTimelineCellViewModel {
    public MovieOnScreen mMovieOnScreen;

    public HorizontalTimelineMovieOnScreenCellVM(Context context) {
        super(context);
    }

    /**
     * mMovieOnScreen must be set before date() or isEnable() is called, since both dereference it;
     * build sets it.
     */
    public static HorizontalTimelineMovieOnScreenCellVM build(Context context, MovieOnScreen movieOnScreen) {
        HorizontalTimelineMovieOnScreenCellVM viewModel = new HorizontalTimelineMovieOnScreenCellVM(context);
        viewModel.mMovieOnScreen = movieOnScreen;
        return viewModel;
    }

    @Override
    public Date innerDate() {
        return mMovieOnScreen.getDayDate();
    }

    @Override
    public boolean innerIsEnable() {
        return mMovieOnScreen.isOnScreen();
    }
}
