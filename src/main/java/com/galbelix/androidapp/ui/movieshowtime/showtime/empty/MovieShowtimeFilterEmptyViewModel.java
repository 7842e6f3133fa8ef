/*
 * Fixed content for the filter empty state: desc returns the movie_showtime_filter_empty string
 * and logo returns the my-theaters empty picture, with no state beyond the context.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.empty;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MovieShowtimeFilterEmptyViewModel extends AbstractEmptyViewModel {

    public MovieShowtimeFilterEmptyViewModel(Context context) {
        super(context);
    }

    /**
     * Declared to return the base type, so callers such as MovieShowtimeFilterEmptyView handle it
     * generically.
     */
    public static AbstractEmptyViewModel build(Context context) {
        MovieShowtimeFilterEmptyViewModel vm = new MovieShowtimeFilterEmptyViewModel(context);
        return vm;
    }

    @Override
    public String desc() {
        return getContext().getString(R.string.movie_showtime_filter_empty);
    }

    @DrawableRes
    @Override
    public int logo() {
        return R.drawable.ic_empty_view_my_theaters;
    }
}
