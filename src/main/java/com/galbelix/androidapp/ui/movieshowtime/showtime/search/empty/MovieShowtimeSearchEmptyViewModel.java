/*
 * Empty-state model for showtime search, with a fixed search-empty message and a search logo, and
 * no reason code or button logic.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MovieShowtimeSearchEmptyViewModel extends AbstractEmptyViewModel {

    public MovieShowtimeSearchEmptyViewModel(Context context) {
        super(context);
    }

    public String desc() {
        return getContext().getString(R.string.movie_showtime_search_empty);
    }

    public int logo() {
        return R.drawable.ic_empty_view_search;
    }
}
