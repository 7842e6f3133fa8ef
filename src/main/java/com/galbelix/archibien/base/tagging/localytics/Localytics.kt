/*
 * Holds the string constants used for Localytics tagging: event names, attribute keys and screen
 * names. It also holds the shared record of once-only events already sent, which
 * LocalyticsEventTagger reads and updates before each send.
 */
package com.galbelix.archibien.base.tagging.localytics

object Localytics {

    object Events {
        object SingleLabels {
            const val EXPOSED_MC_DONALDS = "ExposedMcDonalds"

            /**
             * Event names listed here are sent at most once per process by
             * LocalyticsEventTagger.tag.
             */
            val SINGLE_LABELS = listOf(
                EXPOSED_MC_DONALDS
            )

            /**
             * Shared mutable state: tag() adds a label here before its first send and skips any
             * later send when the label is already present.
             */
            internal val SENT_LABEL = mutableListOf<String>()
        }

        object Labels {
            const val MOVIE_DETAILS = "MovieDetails"
            const val MOVIE_SHOWTIMES = "MovieShowtimes"
            const val MOVIE_MAC = "Movie_MAC"
            const val SERIES_DETAILS = "TVSeriesDetails"
            const val THEATER_DETAILS = "TheaterDetails"
        }

        object Attributes {
            const val MOVIE_ID = "Movie_id"
            const val MOVIE_NAME = "Movie_name"
            const val MOVIE_GENRE = "Movie_genre"
            const val MOVIE_DISTRIBUTOR = "Movie_distributor"
            const val MOVIE_MAC_WANT_SEE = "Want_to_see"
            const val MOVIE_MAC_RATE = "Rate"
            const val SERIES_ID = "TVSeries_id"
            const val SERIES_TITLE = "TVSeries_title"
            const val SERIES_1ST_GENRE = "TVSeries_genre"
            const val SERIES_ORIGINAL_BROACAST = "TVSeries_Broadcaster"
            const val THEATER_ID = "Theater_id"
            const val THEATER_NAME = "Theater_name"
            const val THEATER_CITY = "Theater_city"
            const val THEATER_REGION = "Theater_region"
            const val THEATER_TYPE = "Theater_type"
        }
    }

    object Screen {
        const val MOVIE = "Movie Page Screen"
        const val MOVIE_SHOWTIMES = "Movie Showtimes Screen"
        const val SERIES = "TV Series Page Screen"
        const val THEATER = "Theater Page Screen"
    }
}
