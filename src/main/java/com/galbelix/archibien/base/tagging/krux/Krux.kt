package com.galbelix.archibien.base.tagging.krux

/**
 * Names used for Krux tagging: attribute keys, event identifiers, entity names and screen names.
 * Every attribute key is a compile-time template on ATTRIBUTE_PREFIX, so PAGE_ID is the constant
 * "app_ac_page_id" and changing the prefix renames every key that uses it. AD_DISPLAY does not use
 * the prefix and stays "display". The X_ screen names hold one %s to fill before use. For example,
 * String.format(Screens.X_COMMENTS, "Movie") gives "Movie_Comments". All values are const, so they
 * can be used in annotations and when branches, and a change is compiled into every caller.
 */
object Krux {

    //----------------
    // Attributs
    //----------------

    /**
     * All custom attributes prefix
     */
    const val ATTRIBUTE_PREFIX = "app_ac_"

    /**
     * Custom data sent to Krux.
     */
    object Attributes {

        //---------------
        // Standard attributes
        //---------------

        /**
         * Page identifier.
         */
        const val PAGE_ID = "${ATTRIBUTE_PREFIX}page_id"

        /**
         * Opinion value.
         */
        const val OPINION_VALUE = "${ATTRIBUTE_PREFIX}opinion_value"

        /**
         * Ad insertion ID.
         */
        const val INSERTION_ID = "${ATTRIBUTE_PREFIX}insertion_id"

        /**
         * Ad campaign ID
         */
        const val CAMPAIGN_ID = "${ATTRIBUTE_PREFIX}campaign_id"

        /**
         * Ad display.
         */
        const val AD_DISPLAY = "display"

        /**
         * Ad format ID
         */
        const val FORMAT_ID = "${ATTRIBUTE_PREFIX}format_id"

        /**
         * Ad Type
         */
        const val AD_TYPE = "${ATTRIBUTE_PREFIX}ad_type"

        /**
         * ENTITY ID EPISODE
         */
        const val EPISODE_ID = "${ATTRIBUTE_PREFIX}serie_season_episode"

        /**
         * ENTITY ID SERIES
         */
        const val SERIES_ID = "${ATTRIBUTE_PREFIX}serie_id"

        /**
         * ENTITY ID SEASON
         */
        const val SEASON_ID = "${ATTRIBUTE_PREFIX}serie_season"

        /**
         * ENTITY ID MOVIE
         */
        const val MOVIE_ID = "${ATTRIBUTE_PREFIX}movie_id"

        /**
         * ENTITY ID THEATER
         */
        const val THEATER_ID = "${ATTRIBUTE_PREFIX}theater_id"

        /**
         * ENTITY ID USER_ID
         */
        const val USER_ID = "${ATTRIBUTE_PREFIX}user_id"

        /**
         * SERIE ORIGINAL TITLE
         */
        const val SERIES_ORIGINAL_TITLE = "${ATTRIBUTE_PREFIX}serie_label"

        /**
         * SERIE NETWORK
         */
        const val SERIES_NETWORK = "${ATTRIBUTE_PREFIX}serie_network"

        /**
         * SERIE IS BROADCAST
         */
        const val SERIES_IS_BROADCAST = "${ATTRIBUTE_PREFIX}serie_isbroadcast"

        /**
         * SERIE FIRST BROADCAST
         */
        const val SERIES_FIRST_BROADCAST = "${ATTRIBUTE_PREFIX}serie_firstbroadcast"

        /**
         * SERIE SPECTATOR RATING
         */
        const val SERIES_USERS_RATING = "${ATTRIBUTE_PREFIX}serie_spectatorsreview"

        /**
         * SERIE PRESS RATING
         */
        const val SERIES_PRESS_RATING = "${ATTRIBUTE_PREFIX}serie_pressreview"

        /**
         * SERIE TAGS
         */
        const val SERIES_TAGS  = "${ATTRIBUTE_PREFIX}serie_tags"

        /**
         * Geo department
         */
        const val GEO_DEP = "${ATTRIBUTE_PREFIX}geo_dep"

        /**
         * Geo zipcode
         */
        const val GEO_ZIP = "${ATTRIBUTE_PREFIX}geo_zip"

        /**
         * Whether the movie has showtimes
         */
        const val MOVIE_ISSHOWTIME = "${ATTRIBUTE_PREFIX}movie_isshowtime"

        /**
         * Days before release
         */
        const val MOVIE_DAYS_BEFORE_RELEASE = "${ATTRIBUTE_PREFIX}movie_days_before_release"

        /**
         * Days after release
         */
        const val MOVIE_DAYS_AFTER_RELEASE = "${ATTRIBUTE_PREFIX}movie_days_after_release"

        /**
         * Movie main type
         */
        const val MOVIE_MAINTYPE = "${ATTRIBUTE_PREFIX}movie_maintype"

        /**
         * Movie second type
         */
        const val MOVIE_SECONDTYPE = "${ATTRIBUTE_PREFIX}movie_secondtype"

        /**
         * actor
         */
        const val ACTORS = "${ATTRIBUTE_PREFIX}actors"

        /**
         * directors
         */
        const val DIRECTORS = "${ATTRIBUTE_PREFIX}directors"

        /**
         * MOVIE RELEASE DATE
         */
        const val MOVIE_RELEASEDATE = "${ATTRIBUTE_PREFIX}movie_releasedate"

        /**
         * MOVIE USER REIVEW
         */
        const val MOVIE_SPECTATORSREVIEW = "${ATTRIBUTE_PREFIX}movie_spectatorsreview"

        /**
         * MOVIE PRESS REIVEW
         */
        const val MOVIE_PRESSREVIEW = "${ATTRIBUTE_PREFIX}movie_pressreview"

        /**
         * MOVIE DISTRIBUTION
         */
        const val MOVIE_DISTRIBUTORS = "${ATTRIBUTE_PREFIX}movie_distributors"

        /**
         * MOVIE NATIONALITY
         */
        const val MOVIE_NATIONALITY = "${ATTRIBUTE_PREFIX}movie_nationality"

        /**
         * MOVIE LABEL
         */
        const val MOVIE_LABEL = "${ATTRIBUTE_PREFIX}movie_label"

        /**
         * MOVIE TAGS
         */
        const val MOVIE_TAGS = "${ATTRIBUTE_PREFIX}movie_tags"

        /**
         * MOVIE STATUS
         */
        const val MOVIE_STATUS = "${ATTRIBUTE_PREFIX}movie_status"

        /**
         * THEATER NETWORK
         */
        const val THEATER_NETWORK = "${ATTRIBUTE_PREFIX}theater_network"

        /**
         * THEATER LOCALIZATION
         */
        const val THEATER_LOCALIZATION = "${ATTRIBUTE_PREFIX}theater_localization"

        /**
         * DVD_BLURAY PROVIDER
         */
        const val DVD_BLURAY_PROVIDER = "${ATTRIBUTE_PREFIX}dvd_bluray_provider"

        /**
         * VOD PROVIDER
         */
        const val VOD_PROVIDER = "${ATTRIBUTE_PREFIX}vod_provider"

        /**
         * Linked entity
         */
        const val ENTITY_LINKED = "${ATTRIBUTE_PREFIX}entity_linked"

    }

    //----------------
    // Events
    //----------------

    /**
     * Krux event identifiers.
     */
    object Events {

        /**
         * Became a fan. The identifiers in this object are opaque strings and are matched whole,
         * so keep each exactly as given. TICKET_CLICKED is a readable name rather than one of
         * these identifiers.
         */
        const val BECAME_FAN = "KdjJ94Rl"

        /**
         * Wanted to see.
         */
        const val WANTED_TO_SEE = "KdjJt7i4"

        /**
         * Gave an opinion.
         */
        const val GAVE_OPINION = "KdjJLPQB"

        /**
         * Wrote a critic.
         */
        const val WROTE_CRITIC = "KdjIvS4C"

        /**
         * Wrote a comment.
         */
        const val WROTE_COMMENT = "KdjI_ROD"

        /**
         * Movie showtime clicked.
         */
        const val MOVIESHOW_CLICKED = "KdjL_zQH"

        /**
         * Ticket clicked.
         */
        const val TICKET_CLICKED = "ticket_clicked"

        /**
         * Product rented.
         */
        const val PRODUCT_RENT = "KdjLSN-a"

        /**
         * Product bought.
         */
        const val PRODUCT_BOUGHT = "KdjLIPhH"

        /**
         * Product subscribed.
         */
        const val PRODUCT_SUBSCRIBE = "KdjLmL9Q"

        /**
         * Ad seen.
         */
        const val AD_SEEN = "KdjMvWJG"

        /**
         * Ad clicked.
         */
        const val AD_CLICKED = "KdjM3M0q"

        /**
         * Share
         */
        const val SHARE = "KdjMRyVy"

    }

    //----------------
    // Dictionnary
    //----------------

    object Entities {

        /**
         * Entity type names. They are lowercase and differ from the Screens values, so SERIES here
         * is "tvseries" while Screens.SERIES is "TVSeries_Page".
         */
        const val SERIES = "tvseries"

        /**
         * Season entity.
         */
        const val SEASON = "season"

        /**
         * Episode entity.
         */
        const val EPISODE = "episode"

        /**
         * Movie entity.
         */
        const val MOVIE = "movie"

        /**
         * Theater entity.
         */
        const val THEATER = "theater"
    }

    //----------------
    // Screen names
    //----------------

    object Screens {

        /**
         * SERIES
         */
        const val SERIES = "TVSeries_Page"

        /**
         * SERIES SYNOPSIS PAGE
         */
        const val SERIES_SYNOPSIS_PAGE = "TVSeries_Synopsis"

        /**
         * SERIES SEASONS
         */
        const val SERIES_SEASONS = "TVSeries_Seasons"
        /**
         * Season episode guide. This name starts with "Season_", not "TVSeries_", unlike the other
         * series screens.
         */
        const val SEASON_EPISODE_GUIDE = "Season_Episodes"
        /**
         * Series videos. This is the singular "TVSeries_Video", which differs from X_VIDEOS filled
         * with "TVSeries", giving "TVSeries_Videos". Choose the constant that matches the screen
         * being tagged.
         */
        const val SERIES_VIDEOS = "TVSeries_Video"

        /**
         * SEASON
         */
        const val SEASON = "Season_Page"

        /**
         * EPISODE
         */
        const val EPISODE = "Episode"

        /**
         * X comments
         */
        const val X_COMMENTS = "%s_Comments"

        /**
         * X cast
         */
        const val X_CAST = "%s_Cast"

        /**
         * X pictures
         */
        const val X_PICTURES = "%s_Photos"

        /**
         * X videos
         */
        const val X_VIDEOS = "%s_Videos"

        /**
         * X trivias
         */
        const val X_TRIVIA = "%s_Trivia"

        /**
         * X press critics
         */
        const val X_CRITICS_PRESS = "%s_Critics_Press"

        /**
         * X user critics
         */
        const val X_CRITICS_USERS = "%s_Critics_Users"

        /**
         * X broadcast
         */
        const val X_BROADCAST = "%s_Broadcast"

        /**
         * X DVD
         */
        const val X_DVD = "%s_DVD"

        /**
         * X DVD offer
         */
        const val X_DVD_OFFER = "%s_DVD_One_Offer"

        /**
         * X VOD offer
         */
        const val X_VOD = "%s_VOD"

        /**
         * X NEWS
         */
        const val X_NEWS = "%s_News"

        /**
         * MOVIE
         */
        const val MOVIE = "Movie_Page"

        /**
         * THEATER
         */
        const val THEATER = "Theater_Page"

        /**
         * THEATER MAP PAGE
         */
        const val THEATER_MAP = "Theater_Page_Map"

        /**
         * THEATER INFO PAGE
         */
        const val THEATER_MORE_INFOS = "Theater_Page_Infos_Theater"

        /**
         * THEATER PREMIERE PAGE
         */
        const val THEATER_PREMIERES = "Theater_Page_Premieres"

        /**
         * THEATER DOLBY CINEMA PAGE
         */
        const val DOLBY_CINEMA = "Theater_Page_DolbyCinema"

        /**
         * THEATER ECLAIR COLOR PAGE
         */
        const val ECLAIR_COLOR = "Theater_Page_EclairColor"

        /**
         * SHOWTIMES_NEARBY
         */
        const val MOVIE_SHOWTIMES_NEARBY = "Movie_Showtimes_Nearby"

        /**
         * MOVIE_SHOWTIMES_MY_THEATER
         */
        const val MOVIE_SHOWTIMES_MY_THEATERS = "Movie_Showtimes_My_Theaters"

        /**
         * MOVIE_SHOWTIMES_SEARCH
         */
        const val MOVIE_SHOWTIMES_SEARCH = "Movie_Showtimes_Search"

    }
}
