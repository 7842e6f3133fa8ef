/*
 * Holds the string constants used to build and read app deeplinks: scheme names, query argument
 * names, path segments and an intent extra key.
 */
package com.galbelix.archibien.base.deeplink

object DeeplinkConstants {

    const val BASE_URL = "galbelix"
    /**
     * Scheme that DeeplinkManager.isInterstitialEnabled compares with the parsed destination's
     * scheme; a match turns the splash interstitial off.
     */
    const val BASE_URL_NO_INTER = "puballocine"
    // User Parameters
    const val ARG_URL = "url"
    const val ARG_CODE = "code"

    // Paths
    const val PATH_NEWS = "news"
    const val PATH_STREAMING = "streaming"
    const val PATH_MY_VIDEOS = "myvideos"
    const val PATH_THEMATIC = "thematic"
    const val PATH_TOP_MOVIE = "topmovie"
    const val PATH_TOP_MOVIE_KIDS = "topmoviekids"
    const val PATH_TOP_SERIE = "toptvseries"
    const val PATH_AT_HOME = "athome"
    const val PATH_ECLAIR_COLOR = "eclaircolor"
    const val PATH_PROGRAMS = "programs"
    const val PATH_SERIES = "tvseries"
    const val PATH_MOVIE = "movie"
    const val PATH_THEATER = "theater"
    const val PATH_PERSON = "person"
    const val PATH_ALERTING = "alerting"
    const val PATH_TICKETING_WEB_VIEW = "ticketing_webview"
    const val PATH_PREMIUM = "premium"
    const val PATH_PREMIUM_FORCE = "premiumforce"

    const val PATH_OPEN = "open"

    const val PATH_LOGIN = "login"

    const val INTENT_DEEPLNK_URI = "intent_deeplink_uri"
}
