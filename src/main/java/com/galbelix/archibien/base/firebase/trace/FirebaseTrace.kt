/*
 * Holds one Firebase Performance trace per screen, created lazily on first access and then shared
 * by every caller as the same Trace instance.
 */
package com.galbelix.archibien.base.firebase.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object FirebaseTrace {

    private var MOVIE_PAGE : String = "MOVIE_PAGE"
    private var SERIES_PAGE : String = "SERIES_PAGE"
    private var SHOWTIME_PAGE : String = "MOVIESHOWTIMES_PAGE"
    private var THEATER_PAGE : String = "THEATER_PAGE"

    /**
     * Each trace is named by its private constant, so the showtime trace reports as
     * MOVIESHOWTIMES_PAGE.
     */
    val seriesPageTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace(SERIES_PAGE)
    }
    val theaterPageTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace(THEATER_PAGE)
    }
    val showtimePageTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace(SHOWTIME_PAGE)
    }
    val moviePageTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace(MOVIE_PAGE)
    }
}
