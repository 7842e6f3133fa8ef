/*
 * Supplies fixed string identifiers for analytics tagging, sorted into nested objects by the kind
 * of name each one stands for. Screens and Entities hold capitalized, underscore-joined labels.
 * The GA4 objects hold lowercase labels: screen paths, entity names, parameter keys, event names
 * and parameter values. None of the objects has state or methods; every member is a const val, so
 * Kotlin inlines each string into the code that reads it at compile time. Several values carry a
 * %s placeholder that must be filled before the string is complete, and some strings appear under
 * more than one name.
 */
package com.galbelix.archibien.base.tagging.ga

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only a namespace: callers reach a constant through its nested object, as in GA.Screens.MOVIE.
 * This qualified form matters because the same constant name often holds different strings in
 * different nested objects.
 */
@StabilityInferred(parameters = 1)
object GA {

    /**
     * Screen labels use capitalized words joined by underscores, and a leading word such as
     * Cinema, TVSeries, My or Search groups related screens. Prefix matching therefore depends on
     * the exact spelling of each value, not on the constant name.
     */
    @StabilityInferred(parameters = 1)
    object Screens {
        /**
         * Every cinema list screen here begins with "Cinema_", and a sub-list adds one more word,
         * so "Cinema_Comingsoon_Weekly" extends the "Cinema_Comingsoon" stem.
         */
        const val CINEMA_HP = "Cinema_Main"
        const val CINEMA_STILL_SHOWING = "Cinema_StillShowing"
        const val CINEMA_LAST_RELEASE = "Cinema_LastReleases"
        const val CINEMA_TRAILER_MAIN = "Cinema_Trailers_Main"
        const val CINEMA_TRAILER_RECENT = "Cinema_Trailers_Recent"
        const val CINEMA_COMINGSOON_WEEKLY = "Cinema_Comingsoon_Weekly"
        const val CINEMA_COMINGSOON_POPULAR = "Cinema_Comingsoon_Popular_Users"
        const val CINEMA_COMINGSOON_PREMIER = "Cinema_Comingsoon_Premieres"
        const val CINEMA_TOP = "Cinema_Best"
        const val CINEMA_SVOD = "Cinema_Available_AtHome"
        /**
         * These two start with "Theater_Page_", the same stem as THEATER and THEATER_MAP below. A
         * check for values starting with "Theater_Page" would therefore match them as well.
         */
        const val DOLBY_CINEMA = "Theater_Page_DolbyCinema"
        const val IMAX = "Theater_Page_Imax"

        /**
         * Both news-area screens share the "News_Main_" stem and differ only in their last word,
         * Articles or Shows.
         */
        const val NEWS_HP = "News_Main_Articles"
        const val SHOWS_HP = "News_Main_Shows"

        /**
         * The constant names and the values differ in wording here: SERIES_TOP_POPULARITY sends
         * "TVSeries_Top_Consultation". Search by value, not by name, when tracing a label back to
         * its constant.
         */
        const val SERIES_NEW_COMING_SOON = "TVSeries_New_Comingsoon"
        const val SERIES_RENEW_COMING_SOON = "TVSeries_Renewed_Comingsoon"
        const val SERIES_TOP_TREND = "TVSeries_Top_Trending"
        const val SERIES_TOP_POPULARITY = "TVSeries_Top_Consultation"
        const val SERIES_TOP = "TVSeries_Best"
        const val SERIES_RENEW_AWAITED = "TVSeries_Renewed_Awaited"

        /**
         * These two stand outside the cinema and series groups above; only the second begins with
         * the "Cinema_" stem.
         */
        const val AT_HOME_STREAMING_MOVIES = "Athome_Streaming_Movies"
        const val CINEMA_MOVIE_OF_THE_UNIVERSE = "Cinema_Movie_Of_The_Universe"

        const val TOP_STAR_TODAY = "Stars_Top_Today"
        const val TOP_STAR_ALL_TIME = "Stars_Top_AllTime"

        /**
         * Detail pages of single items. For TV series, the constant name and the value can differ
         * in wording, so SERIES_TRAILERS yields "TVSeries_Videos".
         */
        const val SERIES = "TVSeries_Page"
        const val SERIES_SEASONS = "TVSeries_Seasons"
        const val SERIES_TRAILERS = "TVSeries_Videos"
        const val SERIES_SYNOPSIS_PAGE = "TVSeries_Synopsis"
        const val MOVIE = "Movie_Page"
        const val MOVIE_SYNOPSIS = "Movie_Synopsis"
        const val MOVIE_SHOWTIMES_NEARBY_MAP = "Movie_Showtimes_Nearby_Map"
        const val SEASON = "Season_Page"
        const val SEASON_EPISODE_GUIDE = "Season_Episodes"
        const val STAR_PAGE = "Star_Page"
        const val STAR_BIOGRAPHY = "Star_Biography"
        const val STAR_AWARDS = "Star_Awards"
        const val STAR_FILMO = "Star_Filmography"
        /**
         * "Photo" has no "_Page" suffix or section stem, unlike the other detail screens.
         */
        const val PHOTO = "Photo"

        /**
         * Most VOD labels start with "Vod_"; STREAMING_VOD_ALL instead starts with "Streaming_".
         */
        const val VOD_MOVIES_BEST = "Vod_Movies_Best"
        const val VOD_MOVIES_LATEST = "Vod_Movies_Latest"
        const val VOD_SERIES_BEST = "Vod_TVSeries_Best"
        const val VOD_SERIES_LATEST = "Vod_TVSeries_Latest"
        const val VOD_MOVIES_ALL = "Vod_Movies_All"
        const val STREAMING_VOD_ALL = "Streaming_VOD_All"

        /**
         * These are format patterns, not finished labels. Exactly one %s must be filled, for
         * example String.format(X_BOX_OFFICE, "Cinema") gives "Cinema_Boxoffice". Formatting with
         * no argument throws MissingFormatArgumentException, and any extra arguments are ignored.
         */
        const val X_BOX_OFFICE = "%s_Boxoffice"
        const val X_USERS = "%s_Users"
        const val X_PRESS = "%s_Press"

        /**
         * Account screens mostly begin with "My_". MAC_CONNECT and LOGIN_CONNECT differ only by
         * the "_Main" suffix, and MAC_MY_THEATERS begins with "Showtimes_", so the "MAC_" prefix
         * of a constant does not guarantee a "My_" value.
         */
        const val MAC_CONNECT = "My_Connexion_Main"
        const val LOGIN_CONNECT = "My_Connexion"
        const val MAC_REGISTER = "My_Register_Mail"
        const val MAC_CONNECT_MAIL = "My_Connexion_Mail"
        const val MAC_PROFIL = "My_Profile"
        const val MAC_FOLLOWERS = "My_Friends_Followers"
        const val MAC_FOLLOWING = "My_Friends_Following"
        const val MAC_FRIENDS_ACTIVITY = "My_Friends_activity"
        const val MAC_MY_THEATERS = "Showtimes_My_Theaters"
        const val MAC_MY_COLLEC = "My_Collections"
        const val MAC_MY_COLLEC_LIST = "My_Collection_List"
        const val MAC_REVIEW_MOVIES = "My_Reviews_Movies"
        const val MAC_REVIEW_SERIES = "My_ReviewsTVSeries"
        const val MAC_MOVIES_SEEN = "My_Movies_Seen"
        const val MAC_MOVIES_WATCHLIST = "My_Movies_Watchlist"
        const val MAC_SERIES_PROGRESS = "My_TVSeries_Progress"
        const val MAC_SERIES_ALL = "My_TVSeries_All"
        const val MAC_SERIES_WATCHLIST = "My_TVSeries_Watchlist"
        const val MAC_SETTINGS = "My_Settings_Profile"
        const val MAC_SETTINGS_PWD = "My_Settings_Password"
        /**
         * The onboarding steps are numbered with two digits, "01" to "04", while the welcome step
         * uses a word instead of a number.
         */
        const val MAC_ON_BOARDING_WELCOME = "My_Onboarding_welcome"
        const val MAC_ON_BOARDING_01 = "My_Onboarding_01"
        const val MAC_ON_BOARDING_02 = "My_Onboarding_02"
        const val MAC_ON_BOARDING_03 = "My_Onboarding_03"
        const val MAC_ON_BOARDING_04 = "My_Onboarding_04"
        const val MAC_SPEEDNOTER = "My_Speednoter"
        const val MAC_REGISTER_CONFIRMED = "My_Register_Mail_Confirmation"
        const val MAC_FORGOTTEN_PWD = "My_Password_Forgotten"
        /**
         * The MAC_USER_ constants all map to the "My_Other_" stem. They keep that stem apart from
         * the screens that lack "Other".
         */
        const val MAC_USER_FOLLOWERS = "My_Other_Followers"
        const val MAC_USER_FOLLOWING = "My_Other_Following"
        const val MAC_USER_MOVIES_REVIEWS = "My_Other_Critics_Movie"
        const val MAC_USER_MOVIES_WATCHLIST = "My_Other_MovieWatchlist"
        const val MAC_USER_MOVIES_SEEN = "My_Other_MovieSeen"
        const val MAC_USER_SERIES_REVIEWS = "My_Other_Critics_TVSeries"
        const val MAC_USER_SERIES_FOLLOWING = "My_Other_TVSeriesFollowing"
        const val MAC_USER_SERIES_WATCHLIST = "My_Other_TVSeriesWatchlist"

        /**
         * Each search tab label shares the "Search_" stem and ends with the kind of result it
         * lists.
         */
        const val SEARCH_MOVIES = "Search_Films"
        const val SEARCH_SERIES = "Search_TVSeries"
        const val SEARCH_STARS = "Search_Stars"
        const val SEARCH_NEWS = "Search_News"
        const val SEARCH_THEATERS = "Search_Theaters"
        const val SEARCH_VIDEOS = "Search_Videos"

        /**
         * THEATER is also a stem of THEATER_MAP, THEATER_MORE_INFOS, DOLBY_CINEMA and IMAX, so
         * only an exact comparison tells these five apart.
         */
        const val THEATER = "Theater_Page"
        const val THEATER_MAP = "Theater_Page_Map"
        const val THEATER_MORE_INFOS = "Theater_Page_Infos_Theater"
        const val SHOWTIMES_NEARBY_THEATERS = "Showtimes_Nearby_Theaters"
        const val SHOWTIMES_NEARBY_THEATERS_MAP = "Showtimes_Nearby_Theaters_Map"
        const val SHOWTIMES_NEARBY_THEATERS_MEMBER_CARD = "Showtimes_Search_Theaters_Membercard"

        /**
         * Settings and legal screens share the "Plus_" stem. PREMIUM_PAGE is the exception and
         * starts with "Premium_".
         */
        const val PLUS_ADVERTISING = "Plus_AdvertisingID"
        const val PLUS_CONSENT = "Plus_Consent"
        const val PLUS_LEGAL = "Plus_Legal"
        const val PLUS_PAGE = "Plus_Main"
        const val PLUS_PRIVACY = "Plus_Privacy"
        const val PREMIUM_PAGE = "Premium_SubscriptionPage"
        const val VIDEOS_PREFERENCES_PAGE = "Plus_Video_Preference"
    }

    /**
     * Entities reuses the names SERIES, SEASON, MOVIE and THEATER from Screens with different
     * strings: Screens.SERIES is "TVSeries_Page", while this SERIES is "TVSeries". Importing both
     * members by their simple name causes an ambiguity error in Kotlin.
     */
    @StabilityInferred(parameters = 1)
    object Entities {
        /**
         * MOVIE and MOVIES are separate values, singular and plural, so pick the one that matches
         * what the label stands for.
         */
        const val SERIES = "TVSeries"
        const val SEASON = "Season"
        const val MOVIE = "Movie"
        const val MOVIES = "Movies"
        const val NEWS = "News"
        const val THEATER = "Theater"
    }

    /**
     * Screen names here are lowercase, and nested sections are joined by "/". Several members are
     * single segments with no slash, and some of their strings also occur in other groups of this
     * object.
     */
    @StabilityInferred(parameters = 1)
    object ScreensGA4 {
        /**
         * These six strings are identical to the first six in EntitiesGA4, so comparing strings
         * cannot tell a screen value from an entity value.
         */
        const val MOVIEPAGE = "moviepage"
        const val SERIESPAGE = "seriespage"
        const val SEASONPAGE = "seasonpage"
        const val EPISODEPAGE = "episodepage"
        const val PERSONPAGE = "personpage"
        const val NEWSPAGE = "newspage"

        /**
         * The news screens form a tree: "news" is the root, and the "news/news/..." entries differ
         * only in their last segment, which names the ordering.
         */
        const val NEWS = "news"
        const val NEWS_SHOWS = "news/shows"
        const val NEWS_NEWS = "news/news/most_recent"
        const val NEWS_WEEKLY = "news/news/weekly_popularity"
        const val NEWS_DAILY = "news/news/daily_popularity"
        const val NEWS_MONTHLY = "news/news/monthly_popularity"

        /**
         * ATHOME_VOD and ATHOME_SVOD are full paths under "athome". The next six values have no
         * slash and no "athome" prefix, so on their own they do not name a path under athome.
         */
        const val ATHOME = "athome"
        const val ATHOME_MOVIES = "movies"
        const val ATHOME_SERIES = "tvseries"
        const val ATHOME_VOD = "athome/vod"
        const val ATHOME_SVOD = "athome/svod"
        const val ATHOME_POPULARITY = "popularity"
        const val ATHOME_NEW = "new"
        const val ATHOME_UPCOMING = "upcoming"
        const val ATHOME_BEST_PRESS = "best_press"
        const val ATHOME_BEST_USER = "best_user"

        /**
         * The four onboarding steps differ only in their trailing digit, from step1 to step4.
         */
        const val ATHOME_ONBOARDING_STEP1 = "athome/onboarding/step1"
        const val ATHOME_ONBOARDING_STEP2 = "athome/onboarding/step2"
        const val ATHOME_ONBOARDING_STEP3 = "athome/onboarding/step3"
        const val ATHOME_ONBOARDING_STEP4 = "athome/onboarding/step4"

        const val ATHOME_STREAMING_ENGINE_ONBOARDING = "athome/streaming_engine/onboarding"
        const val ATHOME_STREAMING_ENGINE_RESULTS = "athome/streaming_engine/results"
        const val ATHOME_STREAMING_ENGINE_SEARCH = "athome/streaming_engine/search"


        /**
         * The top lists use "topmovie" and "toptvseries" as their middle segment, and the last
         * segment is press or user.
         */
        const val AT_HOME_TOP_MOVIES_PRESS = "athome/topmovie/press"
        const val AT_HOME_TOP_MOVIES_USER = "athome/topmovie/user"
        const val AT_HOME_TOP_SERIES_PRESS = "athome/toptvseries/press"
        const val AT_HOME_TOP_SERIES_USER = "athome/toptvseries/user"
        const val AT_HOME_THEMATIC = "athome/thematic"
        const val AT_HOME_KIDS_LIST = "athome/topkids"

        /**
         * Cinema screens all sit below the "cinema" root, and the showtimes entries add a further
         * level: "/map" and "/search" extend "cinema/showtimes_nearby_theaters".
         */
        const val CINEMA = "cinema"
        const val CINEMA_OUT_THIS_WEEK = "cinema/out_this_week"
        const val CINEMA_STILL_SHOWING = "cinema/still_showing"
        const val CINEMA_MOVIES_INDES_THEATERS = "cinema/lesindes/in_theaters"
        const val CINEMA_MOVIES_INDES_ROLLER3 = "cinema/lesindes/roller3"
        const val CINEMA_MOVIES_INDES_COMING_SOON = "cinema/lesindes/comingsoon"
        const val CINEMA_SHOWTIMES_NEARBY_THEATERS = "cinema/showtimes_nearby_theaters"
        const val CINEMA_SHOWTIMES_NEARBY_THEATERS_MAP = "cinema/showtimes_nearby_theaters/map"
        const val CINEMA_SHOWTIMES_NEARBY_THEATERS_SEARCH = "cinema/showtimes_nearby_theaters/search"
        const val CINEMA_COMINGSOON_WEEKLY = "cinema/comingsoon/weekly"
        const val CINEMA_COMINGSOON_POPULAR = "cinema/comingsoon/popular_users"
        const val CINEMA_COMINGSOON_PREMIERES = "cinema/comingsoon/premieres"
        const val CINEMA_TRAILERS_MAIN = "cinema/trailers/main"
        const val CINEMA_TRAILERS_RECENT = "cinema/trailers/recent"
        const val CINEMA_MOVIES_OF_THE_UNIVERSE = "cinema/movies_of_the_universe"
        const val CINEMA_MY_THEATERS = "cinema/my_theaters"

        /**
         * These are bare sub-page segments with no page prefix. Several of them repeat a string
         * exactly: PERSONPAGE_PHOTO and PHOTOS are both "photos", PERSONPAGE_VIDEOS equals VIDEOS,
         * PERSONPAGE_NEWS equals NEWS, and PERSONPAGE_AWARDS equals AWARDS.
         */
        const val SYNOPSIS = "synopsis"
        const val TRIVIA = "trivia"
        const val VIDEOS = "videos"
        const val CAST = "cast"
        const val DETAILS = "details"
        const val RATE = "rate"
        const val EPISODES = "episodes"
        const val SEASONS = "seasons"
        const val PERSONPAGE_PHOTO = "photos"
        const val PERSONPAGE_FILMOGRAPHY = "filmography"
        const val PERSONPAGE_BIOGRAPHY = "biography"
        const val PERSONPAGE_NEWS = "news"
        const val PERSONPAGE_AWARDS = "awards"
        const val PERSONPAGE_SLIDESHOW = "slideshow"
        const val PERSONPAGE_VIDEOS = "videos"

        /**
         * The critics entries share the "critics/" stem, and their last segment names the source
         * of the review.
         */
        const val CRITICS_USER = "critics/user"
        const val CRITICS_PRESS = "critics/press"
        const val CRITICS_FRIENDS = "critics/friends"
        const val PHOTOS = "photos"
        const val BOXOFFICE = "boxoffice"
        const val AWARDS = "awards"
        const val VOD = "vod"
        const val DVD = "dvd"
        const val BROADCAST = "broadcasting"

        /**
         * The account paths start with "account". The %s patterns below need one argument; for
         * example, String.format(ACCOUNT_X_SEEN, "movies") gives "account/movies/seen".
         */
        const val ACCOUNT = "account"
        const val ACCOUNT_PROFILE = "account/profile"
        const val ACCOUNT_FRIENDS_ACTIVITY = "account/friends_activity"
        const val ACCOUNT_FOLLOWERS = "account/followers"
        const val ACCOUNT_FOLLOWED = "account/followed"
        const val ACCOUNT_COLLECTIONS = "account/collections" // my collection
        const val ACCOUNT_COLLECTIONS_COLLECTION = "account/collections/collection" // my collection list
        const val ACCOUNT_SETTINGS = "account/settings"
        const val ACCOUNT_SIGNIN = "account/signin"
        const val ACCOUNT_X_SEEN = "account/%s/seen"
        const val ACCOUNT_X_WANT_TO_SEE = "account/%s/want_to_see"
        const val ACCOUNT_REVIEWS_X = "account/reviews/%s" // movies / series
        const val ACCOUNT_X_FOLLOWED = "account/%s/followed" // movies / series
        /**
         * NOTIFICATIONS_CHOICE has no "account/" or other prefix, so it stands at the top level
         * like "cinema" or "plus".
         */
        const val NOTIFICATIONS_CHOICE = "notifications_choice"

        /**
         * The plus paths nest, so PLUS_PREMIUM_VIDEO_PREFERENCES extends PLUS_PREMIUM by one
         * segment.
         */
        const val PLUS = "plus"
        const val PLUS_COOKIES = "plus/cookies"
        const val PLUS_PREMIUM = "plus/premium"
        const val PLUS_PREMIUM_VIDEO_PREFERENCES = "plus/premium/video_preferences"
        const val PLUS_LEGAL = "plus/legal"
        const val PLUS_PRIVACY = "plus/privacy"

        /**
         * SERIES_SEASONS repeats the string "seasons" already held by SEASONS above.
         */
        const val MOVIEPAGE_SIMILAR = "affimovies"
        const val SERIES_SIMILAR = "affiseries"
        const val SERIES_SEASONS = "seasons"
        /**
         * SHOWTIMES_MOVIE_PAGE_RECAP lives under "moviepage/", not "showtimespage/", even though
         * its name starts with SHOWTIMES.
         */
        const val SHOWTIMESPAGE_SEARCH = "showtimespage/search"
        const val SHOWTIMES_MOVIE_PAGE_RECAP = "moviepage/recap"
        const val SHOWTIMESPAGE_NEARBY = "showtimespage/nearby"
        const val SHOWTIMESPAGE_MAP = "showtimespage/map"
        const val SHOWTIMESPAGE_MY_THEATERS = "showtimespage/my_theaters"
        const val SHOWTIMESPAGE_RECAP = "showtimespage/recap"
        const val THEATERPAGE_RECAP = "theaterpage/recap"
        const val THEATERPAGE_PREMIERES = "theaterpage/premieres"
        const val THEATERPAGE_SHOWTIMES = "theaterpage/showtimes"
        const val THEATERPAGE_MAP = "theaterpage/map"
        const val THEATERPAGE_INFOS = "theaterpage/infos"

        /**
         * INTERSTITIAL_DISPLAY is a single top-level name with no path segments.
         */
        const val INTERSTITIAL_DISPLAY = "interstitial_display"

    }

    /**
     * Parameter key strings, all in lowercase snake_case. Some names reuse constant names found in
     * other objects with different strings, for example PLAYER_ID, so always qualify them with the
     * object.
     */
    @StabilityInferred(parameters = 1)
    object ParametersNameGA4 {

        const val CONTENT_TYPE = "content_type"
        /**
         * "open" equals EventGA4.OPEN, and ParametersValueGA4 also uses open-related strings, so
         * code that matches on the plain string cannot tell which role it plays.
         */
        const val OPEN = "open"
        const val CONTENT = "content"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TITLE = "content_title"
        const val CONTENT_CATEGORY = "content_category"
        const val CONTENT_SUB_CATEGORY = "content_sub_category"
        const val CONTENT_ENTITY = "content_entity"
        const val GEOLOCATED = "geolocated"
        const val HAS_DOLBY = "has_dolby"
        const val HAS_IMAX = "has_imax"
        const val HAS_SHOWTIME = "has_showtimes"
        const val CONTENT_PUBLICATION_DATE = "content_publication_date"
        const val CONTENT_PUBLICATION_DATETIME = "content_publication_datetime"
        /**
         * The player keys mix two prefixes: some strings start with "dm_" and others with
         * "video_". PLAYER_CATEGORY and PLAYER_SUBCATEGORY have no prefix at all.
         */
        const val PLAYER_ID = "dm_player_id"
        const val PLAYER_AUTOSTART = "dm_autostart"
        const val PLAYER_VIDEO_TITLE = "video_title"
        const val PLAYER_VIDEO_HOSTNAME = "video_display_hostname"
        const val PLAYER_VIDEO_ID = "dm_video_id"
        const val PLAYER_PIP = "dm_pip"
        const val PLAYER_TYPE = "video_player_type"
        const val PLAYER_VIDEO_PLAYING_ID = "video_playing_id"
        const val PLAYER_RELATED_ENTITY_ID = "video_related_entity_id"
        const val PLAYER_RELATED_ENTITY = "video_related_entity"
        const val PLAYER_CATEGORY = "category"
        const val PLAYER_SUBCATEGORY = "subcategory"
        const val PLAYER_VIDEO_PROGRESS = "video_progression"
        const val PLAYER_VAST_URL = "vast_url"
        const val LOGIN_STATUS = "active_login"
        const val ACCOUNT_FROM = "account_from"
        const val MYCANAL_ENTITY_TYPE = "mycanal_entity_type"
        /**
         * The four brand campaign keys share the "brand_campaign_" stem and differ only in their
         * last word.
         */
        const val BRAND_CAMPAIGN_POSITION = "brand_campaign_position"
        const val BRAND_CAMPAIGN_ID = "brand_campaign_id"
        const val BRAND_CAMPAIGN_TYPE = "brand_campaign_type"
        const val BRAND_CAMPAIGN_NAME = "brand_campaign_name"
        const val CONSENT_GOOGLEPURPOSE = "consent_googlepurpose"
        const val DVD_MERCHANT = "dvd_merchant"
        const val DVD_OFFER = "dvd_offer"
        /**
         * The theater keys share the "theater_" stem. THEATER, THEATER_ENTITY and THEATER_ID below
         * extend the same stem.
         */
        const val THEATER_IS_GALBELIX_VAD = "theater_is_galbelix_vad"
        const val THEATER_EQUIPMENT = "theater_equipment"
        const val THEATER_CITY = "theater_city"
        const val THEATER_NAME = "theater_name"
        const val THEATER_REGION = "theater_region"
        const val THEATER_TYPE = "theater_type"
        const val THEATER_ZIP_CODE = "theater_zip_code"
        const val SOCIAL_ACTION_TYPE = "social_action_type"
        const val MOVIE_TITLE = "movie_title"
        const val SERIES_TITLE = "series_title"
        const val THEATER = "theater"
        const val THEATER_ENTITY = "theater_entity"
        const val THEATER_ID = "theater_id"
        const val MOVIE_DISTRIBUTOR_NAME = "movie_distributor_name"
        const val MOVIE_DISTRIBUTOR_ID = "movie_distributor_id"
        const val MOVIE_DISTRIBUTOR = "movie_distributor"
        const val MOVIE_STATUS = "movie_status"
        const val MOVIE_GENRES = "movie_genres"
        const val MOVIE_ENTITY = "movie_entity"
        const val MOVIE_ID = "movie_id"
        const val MOVIE = "movie"
        /**
         * The person, series and movie keys repeat one pattern: a bare name plus "_entity", "_id"
         * and other suffixed forms. For example, PERSON is "person" and PERSON_ID is "person_id".
         */
        const val PERSON_NAME = "person_name"
        const val PERSON_ENTITY = "person_entity"
        const val PERSON_ID = "person_id"
        const val PERSON = "person"
        const val SERIES_ENTITY = "series_entity"
        const val SERIES_STATUS = "series_status"
        const val SERIES_ID = "series_id"
        const val SERIES_SEASON = "series_season"
        const val SERIES_SEASON_ENTITY = "series_season_entity"
        const val SERIES = "series"
        const val SERIES_GENRES = "series_genres"
        const val SHOWTIMES_TECHNO = "showtimes_techno"
        const val SHOWTIME_DATE_HOUR = "showtime_date_hour"
        const val NOTIFICATIONS = "notifications"
        const val METAPROVIDER = "metaprovider"
        const val MOTEUR_RESULTS_SORT = "moteur_results_sort"
        /**
         * All product keys begin with "ctc_", and most continue with "ctc_product_".
         * CTC_CLICK_URL, CTC_PRICE and CTC_HAS_IMAGE do not.
         */
        const val CTC_CLICK_URL = "ctc_click_url"
        const val CTC_PRODUCT_NAME = "ctc_product_name"
        const val CTC_PRODUCT_ID = "ctc_product_id"
        const val CTC_PRODUCT_DESCRIPTION = "ctc_product_description"
        const val CTC_PRODUCT_CATEGORY = "ctc_product_category"
        const val CTC_PRODUCT_TAGS = "ctc_product_tags"
        const val CTC_PRODUCT_RATING = "ctc_product_rating"
        const val CTC_PRICE = "ctc_price"
        const val CTC_PRODUCT_MERCHANT = "ctc_product_merchant"
        const val CTC_PRODUCT_LINKED_ENTITY_TYPE = "ctc_product_linked_entity_type"
        const val CTC_PRODUCT_LINKED_ENTITY = "ctc_product_linked_entity"
        const val CTC_HAS_IMAGE = "ctc_has_image"
        /**
         * The three provider keys differ only in their first word, svod, vod or replay.
         */
        const val SVOD_PROVIDERS = "svod_providers"
        const val VOD_PROVIDERS = "vod_providers"
        const val REPLAY_PROVIDERS = "replay_providers"
        const val IS_PREMIUM = "is_premium"
        const val NEWS_FILTERS = "news_filters"
        const val SHOWS_FILTERS = "shows_filters"
        const val ATHOME_FILTERS = "athome_filters"
        const val ATHOME_ONBOARDING_STEPS = "athome_onboarding_steps"
        const val DELAYED_INTERSTITIAL = "delayed_interstitial"
        const val SOCIAL_ACTION_UPDATE_TYPE = "social_action_update_type"

    }

    /**
     * The first six values repeat the first six of ScreensGA4 exactly. SERIES is "series" here,
     * while ScreensGA4.ATHOME_SERIES is "tvseries".
     */
    @StabilityInferred(parameters = 1)
    object EntitiesGA4 {
        const val MOVIEPAGE = "moviepage"
        const val SERIESPAGE = "seriespage"
        const val SEASONPAGE = "seasonpage"
        const val EPISODEPAGE = "episodepage"
        const val PERSONPAGE = "personpage"
        const val NEWSPAGE = "newspage"
        const val MOVIES = "movies"
        const val SERIES = "series"
        const val THEATER = "theater"
    }

    /**
     * Event names in lowercase snake_case. Entries with %s are patterns that need one argument
     * before they form a full event name.
     */
    @StabilityInferred(parameters = 1)
    object EventGA4 {
        const val OPEN = "open"
        const val LOGIN = "login"
        const val SIGNIN = "signin"
        /**
         * The constant name and the string differ here, so look up this event by its name CMP, not
         * by its value.
         */
        const val CMP = "legal"


        const val SHARE = "share"
        const val EXTERNAL_CLICK = "external_click"
        /**
         * For example, String.format(X_PREMIUM_CLICK, "svod") gives "svod_premium_click".
         * Formatting without an argument throws MissingFormatArgumentException.
         */
        const val X_PREMIUM_CLICK = "%s_premium_click"
        const val X_ORGANIC_CLICK = "%s_organic_click"
        const val SPEEDNOTER = "speednoter"
        const val SVOD = "svod"
        const val VOD = "vod"
        const val BUY = "buy"
        const val RENT = "rent"
        const val SVOD_PREMIUM_IMPRESSION = "svod_premium_impression"
        const val REPLAY_PREMIUM_IMPRESSION = "replay_premium_impression"
        const val REPLAY = "replay"

        /**
         * CTC_POSITION_IMPRESSION and CTC_CLICK share the "ctc_" stem used by the product
         * parameter keys.
         */
        const val CTC_POSITION_IMPRESSION = "ctc_position_impression"
        const val CTC_CLICK = "ctc_click"

        const val MCDO_CLICK = "mcdo_click"

        const val DVD_BUY_CLICK = "dvd_buy_click"

        const val EMERGENCE_IMPRESSION = "emergence_impression"
        const val EMERGENCE_CLICK = "emergence_click"
        const val STREAMING_ENGINE_CLICK = "streaming_engine_click"
        const val VOD_X_CLICK = "vod_%s_click"//replace %s by movie/tvseries
        /**
         * The IMAX and Dolby click events are each split by page: showtimes page, theater page and
         * theater page list each get their own string.
         */
        const val SHOWTIMES_IMAX_CLICK = "showtimespage_imax_click"
        const val THEATERPAGE_IMAX_CLICK = "theaterpage_imax_click"
        const val THEATERPAGE_DOLBY_CLICK = "theaterpage_dolby_click"
        const val THEATERPAGELIST_IMAX_CLICK = "theaterpagelist_imax_click"
        const val THEATERPAGELIST_DOLBY_CLICK = "theaterpagelist_dolby_click"
        const val SHOWTIMEPAGE_DOLBY_CLICK = "showtimespage_dolby_click"
        /**
         * Each of these pairs ends with either "_impression" or "_click". ETICKETING has two click
         * forms, "_left" and "_button".
         */
        const val META_PROVIDER_IMPRESSION = "meta_provider_impression"
        const val META_PROVIDER_CLICK = "meta_provider_click"
        const val ETICKETING_IMPRESSION = "eticketing_impression"
        const val ETICKETING_CLICK_LEFT = "eticketing_click_left"
        const val ETICKETING_CLICK_BUTTON = "eticketing_click_button"
        const val SHARE_SOCIAL_FACEBOOK = "share_social_facebook"
        const val SHARE_SOCIAL_INSTAGRAM = "share_social_instagram"
        const val SOCIAL_ACTION_CLICK = "social_action_click"

        const val SHOWTIMES_MODAL_OPEN = "showtimes_modal_open"
        const val SHOWTIMES_BUTTON_CLICK = "showtimes_button_click"

        const val OPEN_SLIDESHOW = "open_slideshow"

        /**
         * Player events start with "video_". Content playback uses "video_content_", the ads
         * before and after it use "video_preroll_" and "video_postroll_", and PLAYER_INIT and
         * PLAYER_ERROR use "video_player_".
         */
        const val PLAYER_INIT = "video_player_starts"
        const val PLAYER_ERROR = "video_player_crash"
        const val PLAYER_VIDEO_SEEK = "video_seek"
        const val PLAYER_VIDEO_START = "video_content_starts"
        const val PLAYER_VIDEO_FINISH = "video_content_finish"
        const val PLAYER_VIDEO_PROGRESS = "video_content_play"
        /**
         * For example, String.format(PLAYER_VIDEO_PROGRESS_X, 50) gives "video_content_play_50".
         * The unformatted PLAYER_VIDEO_PROGRESS above is the same stem without the suffix.
         */
        const val PLAYER_VIDEO_PROGRESS_X = "video_content_play_%s"
        const val PLAYER_PRE_ROLL_START = "video_preroll_starts"
        const val PLAYER_PRE_ROLL_FINISH = "video_preroll_finish"
        const val PLAYER_PRE_ROLL_PROGRESS_X = "video_preroll_play_%s"  //replace %s by progress value(25 or 50 or 75)
        const val PLAYER_PRE_ROLL_CLICK = "video_preroll_click"
        const val PLAYER_PRE_ROLL_SKIP = "video_preroll_skip"
        const val PLAYER_PRE_ROLL_CRASH = "video_preroll_crash"
        const val PLAYER_POST_ROLL_EMPTY = "video_postroll_empty"
        const val PLAYER_POST_ROLL_START = "video_postroll_starts"
        /**
         * PLAYER_POST_ROLL_VAST is the only post-roll entry whose string does not start with
         * "video_postroll_".
         */
        const val PLAYER_POST_ROLL_VAST = "video_player_call_vast"
        const val PLAYER_POST_ROLL_PREVIEW = "video_postroll_preview_overlay_appear"
        const val PLAYER_POST_ROLL_FINISH = "video_postroll_finish"
        const val PLAYER_POST_ROLL_CRASH = "video_postroll_crash"
        const val PLAYER_POST_ROLL_PROGRESS_X = "video_postroll_play_%s"
        const val PLAYER_POST_ROLL_PROGRESS = "video_postroll_play"
        const val PLAYER_PAUSE = "video_pause"
    }

    /**
     * Parameter value strings. Some constant names repeat names from ParametersNameGA4 with
     * different strings, for example PLAYER_ID, so always qualify them with the object.
     */
    @StabilityInferred(parameters = 1)
    object ParametersValueGA4 {
        /**
         * ParametersNameGA4.PLAYER_ID is "dm_player_id", while this PLAYER_ID is "android_sdk";
         * the two share a name only.
         */
        const val PLAYER_ID = "android_sdk"
        const val PLAYER_TYPE = "adserved_player"
        /**
         * The play_ values match the tail of the formatted progress events.
         * PLAYER_PRE_ROLL_PROGRESS_X filled with "25" gives "video_preroll_play_25", which ends in
         * PLAYER_SUBCATEGORY_25.
         */
        const val PLAYER_SUBCATEGORY_EMPTY = "empty"
        const val PLAYER_SUBCATEGORY_FINISH = "finish"
        const val PLAYER_SUBCATEGORY_OVERLAY = "overlay_appears"
        const val PLAYER_SUBCATEGORY_START = "starts"
        const val PLAYER_SUBCATEGORY_VAST = "call_vast"
        const val PLAYER_SUBCATEGORY_CRASH = "crash"
        const val PLAYER_SUBCATEGORY_SKIP = "skip"
        const val PLAYER_SUBCATEGORY_CLICK = "clic"
        const val PLAYER_SUBCATEGORY_25 = "play_25"
        const val PLAYER_SUBCATEGORY_50 = "play_50"
        const val PLAYER_SUBCATEGORY_75 = "play_75"

        /**
         * The three "mcdo_" values below, from MCDO_MAP onward, share this stem with
         * MCDO_THEATERS_NEARBY.
         */
        const val FAV_THEATER = "fav_theater"
        const val MCDO_THEATERS_NEARBY = "mcdo_theaters_nearby"

        const val NATIVE_PREVENTES = "native_preventes"

        /**
         * NEWS is "news", the same string as ScreensGA4.NEWS, so the string alone does not tell a
         * value from a screen.
         */
        const val NEWS = "news"
        const val SPONSORED_AUTOCOMPLETE = "sponsored_autocomplete"

        const val APPTHEATERPAGE = "apptheaterpage"
        const val EMAIL = "email"

        /**
         * UNDEFINED holds the literal word "undefined", not an empty string or a null.
         */
        const val TICKET_ANCHOR = "ticket_anchor"
        const val OPEN_CLASSIC = "open_classic"
        const val WANT_TO_SEE = "want_to_see"
        const val USER_RATING = "user_rating"
        const val UNDEFINED = "undefined"
        const val POPULARITY = "popularity"
        const val SSO_GOOGLE = "sso_google"
        const val PRESS_RATING = "press_rating"

        const val EMERGENCE_SVOD = "emergence_svod"

        const val MCDO_MAP = "mcdo_map"
        const val MCDO_RECAP_MODALE = "mcdo_recap_modale"
        const val MCDO_MAP_PIN = "mcdo_map_pin"

        /**
         * ADD, DELETE and FOLLOW are plain verbs, while NEWSPAGE is the same string as
         * ScreensGA4.NEWSPAGE.
         */
        const val ADD = "add"
        const val DELETE = "delete"
        const val FOLLOW = "follow"
        const val NEWSPAGE = "newspage"

        const val ALERTING = "alerting"
        const val AFFINITY = "affinity"
        const val RATE = "rate"
        const val REVIEW = "review"

        const val UPSALE = "upsale"

        const val MYCANAL_ORIGINALS = "mycanal_originals"
        const val MYCANAL_EXCLUSIVE = "mycanal_exclusive"

        const val OTHERTRAILERS = "othertrailers"
        const val BOX_SHOWTIMES_GEOLOCATED = "box_showtimes_geolocated"
        const val PLAYERLIST = "playerlist"

        /**
         * EMERGENCE and EMERGENCE_THEATER share a stem with EMERGENCE_SVOD above and with the
         * emergence events in EventGA4.
         */
        const val EMERGENCE = "emergence"
        const val EMERGENCE_THEATER = "emergence_theater"
        const val COLLECTION = "collection"
        const val EDIT = "edit"
        /**
         * The two open sources share the "open_from_" stem; OPEN_CLASSIC above uses the shorter
         * "open_" stem.
         */
        const val OPEN_FROM_BROWSER = "open_from_browser"
        const val OPEN_FROM_NOTIFICATION = "open_from_notification"
    }

}
