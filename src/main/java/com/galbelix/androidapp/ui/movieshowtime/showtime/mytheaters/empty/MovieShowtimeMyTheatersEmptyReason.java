/*
 * Source-only int annotation listing the four reasons the my-theaters list can be empty, so that
 * lint can check the values passed to setReason; the constants run from 0 to 3.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({MovieShowtimeMyTheatersEmptyReason.NOT_LOGGED_IN, MovieShowtimeMyTheatersEmptyReason.NO_THEATER,
        MovieShowtimeMyTheatersEmptyReason.NO_SHOWTIME, MovieShowtimeMyTheatersEmptyReason.NO_GEOLOC})
public @interface MovieShowtimeMyTheatersEmptyReason {
    int NOT_LOGGED_IN = 0;
    int NO_THEATER = 1;
    int NO_SHOWTIME = 2;
    int NO_GEOLOC = 3;
}
