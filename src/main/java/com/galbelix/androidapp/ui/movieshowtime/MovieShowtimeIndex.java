/*
 * Source-only IntDef for the three showtime modes, 0 to 2, so lint flags any other int passed
 * where an index is expected.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({MovieShowtimeIndex.MY_THEATER, MovieShowtimeIndex.NEAR_BY, MovieShowtimeIndex.SEARCH })
public @interface MovieShowtimeIndex {
    int MY_THEATER = 0;
    int NEAR_BY = 1;
    int SEARCH = 2;
}
