/*
 * Holds the TradeLab event names as compile-time string constants. They cover movie social
 * actions, each with a matching remove variant, plus page-view events and a booking click, so
 * callers share one spelling of each name.
 */
package com.galbelix.archibien.base.tagging.tradelab

object TradeLab {
    object Events {
        const val MOVIE_WANT_TO_SEE = "moviewanttosee"
        const val MOVIE_FAN = "moviefan"
        const val MOVIE_RATING = "movierating"
        const val MOVIE_REVIEW = "moviereview"
        const val MOVIE_DONT_WANT_TO_SEE = "moviedontwanttosee"
        const val MOVIE_REMOVE_WANT_TO_SEE = "movieremovewanttosee"
        const val MOVIE_REMOVE_FAN = "movieremovefan"
        const val MOVIE_REMOVE_RATING = "movieremoverating"
        const val MOVIE_REMOVE_REVIEW = "movieremovereview"
        const val MOVIE_REMOVE_DONT_WANT_TO_SEE = "movieremovedontwanttosee"

        /**
         * Page-view events for the theater, movie and showtime screens, separate from the social
         * action pairs above.
         */
        const val THEATER_PAGE = "theaterpage"
        const val MOVIE_PAGE = "moviepage"
        const val SHOWTIME_PAGE = "showtimepage"

        const val CLICK_BOOK = "clickbook"
    }
}
