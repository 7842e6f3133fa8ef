/*
 * Supplies the empty-state message and picture for a theater with no showtimes, reading the
 * message string from the context passed at construction.
 */
package com.galbelix.androidapp.ui.theater.showtime.empty;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class TheaterShowtimeEmptyViewModel extends AbstractEmptyViewModel {

    public TheaterShowtimeEmptyViewModel(Context context) {
        super(context);
    }

    public static TheaterShowtimeEmptyViewModel build(Context context) {
        return new TheaterShowtimeEmptyViewModel(context);
    }

    @Override
    public String desc() {
        // Looked up on each call rather than stored.
        return getContext().getString(R.string.no_available_showtime_for_this_theater);
    }

    @Override
    public int logo() {
        return R.drawable.empty_view_picto_seances;
    }
}
