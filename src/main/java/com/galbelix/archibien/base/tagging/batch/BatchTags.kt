/*
 * Holds, as compile-time constants, the attribute names, attribute values and event names that the
 * tagging classes send to Batch.
 */
package com.galbelix.archibien.base.tagging.batch

object BatchTags {
    /**
     * These are user attribute names; IS_LOGGED, IS_NOT_LOGGED and the premium/free and on/off
     * constants below hold values rather than names.
     */
    const val USERNAME: String = "username"
    const val IS_LOGGED: String = "yes"
    const val IS_NOT_LOGGED: String = "no"
    const val ABO_TYPE: String = "abo_type"
    const val IS_CONNECTED: String = "is_connected"
    const val IS_GEOLOCATED: String = "is_geolocated"
    const val IS_OPTIN_PUSH: String = "is_optin_push"
    const val AFFINITY_SCORE: String = "affinity_score"
    const val WANT_TO_SEE_MOVIE: String = "want_to_see_movie"
    const val WANT_TO_SEE_TVSERIES: String = "want_to_see_tvseries"
    const val RATED_MOVIE: String = "rated_movie"
    const val RATED_TVSERIES: String = "rated_tvseries"
    const val NEWS_PUSH: String = "news_push"
    const val ALERTING_PUSH: String = "alerting_push"
    const val ALL_PUSH: String = "all_push"
    const val CONTENT_RATED: String = "content_rated"
    const val CINEMA_ADDED: String = "cinema_added"
    const val WTS_ADDED: String = "wts_added"
    const val ALERT_MOVIE: String = "alert_movie"
    const val ALERT_TVSERIES: String = "alert_tvseries"
    const val PUSH_TYPE: String = "push_type"
    const val NOTIFICATION_ON: String = "auth_notifications_on"
    const val NOTIFICATION_OFF: String = "auth_notifications_off"

    const val ABO_PREMIUM:String = "premium"
    const val ABO_FREE:String = "free"

    const val LOCALIZATION_ON:String = "on"
    const val LOCALIZATION_OFF:String = "off"

    const val ADD_CINEMA:String = "Add_Cinema"
    /**
     * Event names from here on are passed to trackEvent; in tagBatchCriticCustomData the isRate
     * flag chooses between the rate and critic names.
     */
    const val STREAMING_SEE_PROVIDER: String = "Streaming_see_provider"
    /* Critic */
    const val MOVIE_RATE = "Movie_Rate"
    const val TV_SERIES_RATE = "TVSeries_Rate"
    const val SEASON_RATE = "Season_Rate"
    const val MY_BAM_MOVIE_CRITIC = "my_BAM_Movie_critic"
    const val MY_BAM_TV_SERIES_CRITIC = "my_BAM_TVSeries_critic"
    const val MY_BAM_SEASON_CRITIC = "my_BAM_Season_critic"

    /**
     * These are used by tagBatchWantToSeeCustomData, which has no season variant.
     */
    const val MY_WANT_TO_SEE_MOVIE = "My_Want_to_See_Movie"
    const val MY_WANT_TO_SEE_TV_SERIES = "My_Want_to_See_TVSeries"
    const val MOVIE_ALERT_RELEASE_DATE_FOOTER = "Movie_Alert_ReleaseDateFooter"
    const val MY_ACCOUNT_CREATION = "My_Account_Creation"
    /**
     * This is the event name BatchScreenTagger uses when no other name is given.
     */
    const val VISITED_PAGE = "visited_page"

}
