/*
 * Holds the attribute keys that the analytics code in this package attaches to its tracking data.
 * Each key is the shared prefix followed by a fixed suffix, and the two are joined at compile
 * time. The class therefore keeps no state and needs no setup before callers read a key.
 */
package com.galbelix.androidapp.analytics.krux;

/**
 * Only static constants live here, so callers read them directly and never need an instance.
 */
public class KruxAttributes {

    /**
     * Every key below starts with this value, so changing it renames all of them at once. For
     * example, CAMPAIGN_ID becomes "app_ac_campaign_id" under the current prefix.
     */
    public static final String ATTRIBUTE_PREFIX = "app_ac_";

    /**
     * These keys describe the ad that was served: its campaign, insertion, format, type and video
     * ad id. VIDEO_AD_ID is a separate key from VIDEO_ID further down.
     */
    public static final String CAMPAIGN_ID = ATTRIBUTE_PREFIX + "campaign_id";
    public static final String INSERTION_ID = ATTRIBUTE_PREFIX + "insertion_id";
    public static final String FORMAT_ID = ATTRIBUTE_PREFIX + "format_id";
    public static final String AD_TYPE = ATTRIBUTE_PREFIX + "ad_type";
    public static final String VIDEO_AD_ID = ATTRIBUTE_PREFIX + "video_ad_id";

    public static final String USER_ID = ATTRIBUTE_PREFIX + "user_id";
    public static final String THEATER_ID = ATTRIBUTE_PREFIX + "theater_id";
    /**
     * The Java name uses "LOCALISATION", but the key itself is spelled with a z:
     * "app_ac_theater_localization".
     */
    public static final String THEATER_LOCALISATION = ATTRIBUTE_PREFIX + "theater_localization";
    public static final String IS_LOGGED = ATTRIBUTE_PREFIX + "is_logged";
    /**
     * Suffixes are spelled as written and need not follow the Java name.
     * IS_NOTIFICATION_SUBSCRIBED gives "app_ac_isnotification_subscribed", with no underscore
     * after "is", and IS_LOGGED_SPOTIFY likewise gives "app_ac_islogged_spotify".
     */
    public static final String IS_NOTIFICATION_SUBSCRIBED = ATTRIBUTE_PREFIX + "isnotification_subscribed";
    public static final String IS_LOGGED_SPOTIFY = ATTRIBUTE_PREFIX + "islogged_spotify";
    public static final String APP_INSTALL = ATTRIBUTE_PREFIX + "appinstall";
    public static final String GEO_ZIP = ATTRIBUTE_PREFIX + "geo_zip";
    public static final String GEO_DEP = ATTRIBUTE_PREFIX + "geo_dep";
    public static final String LOCALISATION = ATTRIBUTE_PREFIX + "localization";

    /**
     * Words are run together in this key, so it comes out as "app_ac_movie_releasedate".
     */
    public static final String MOVIE_RELEASE_DATE= ATTRIBUTE_PREFIX + "movie_releasedate";
    public static final String THEATER_NETWORK = ATTRIBUTE_PREFIX + "theater_network";
    public static final String MOVIE_IS_SHOWTIME = ATTRIBUTE_PREFIX + "movie_isshowtime";
    /**
     * The Java name says SERIES, but the key uses the singular "serie_" like the SERIE_* keys
     * below: "app_ac_serie_firstbroadcast".
     */
    public static final String SERIES_FIRST_BROADCAST = ATTRIBUTE_PREFIX + "serie_firstbroadcast";

    public static final String PAGE_ID = ATTRIBUTE_PREFIX + "page_id";
    public static final String MOVIE_ID = ATTRIBUTE_PREFIX + "movie_id";
    public static final String MOVIE_NATIONALITY = ATTRIBUTE_PREFIX + "movie_nationality";
    public static final String MOVIE_TAGS = ATTRIBUTE_PREFIX + "movie_tags";
    /**
     * The constant name is singular, but the key is plural: "app_ac_movie_distributors".
     */
    public static final String MOVIE_DISTRIBUTOR = ATTRIBUTE_PREFIX + "movie_distributors";
    public static final String MOVIE_SECOND_TYPE = ATTRIBUTE_PREFIX + "movie_secondtype";

    public static final String SERIE_ID = ATTRIBUTE_PREFIX + "serie_id";
    public static final String SERIE_PRESS_REVIEW = ATTRIBUTE_PREFIX + "serie_pressreview";
    /**
     * The key reads "serie_spectatorsreview", in the plural, just as MOVIE_SPECTATOR_REVIEW maps
     * to "movie_spectatorsreview".
     */
    public static final String SERIE_SPECTATOR_REVIEW = ATTRIBUTE_PREFIX + "serie_spectatorsreview";
    public static final String SERIE_TAGS = ATTRIBUTE_PREFIX + "serie_tags";
    public static final String SERIE_IS_BROADCAST = ATTRIBUTE_PREFIX + "serie_isbroadcast";
    public static final String SERIE_PRODUCTOR = ATTRIBUTE_PREFIX + "serie_productor";
    public static final String SERIE_COMEBACK = ATTRIBUTE_PREFIX + "serie_comeback";

    public static final String NEWS_CATEGORY = ATTRIBUTE_PREFIX + "news_category";
    public static final String NEWS_ID = ATTRIBUTE_PREFIX + "news_id";
    public static final String STAR_ID = ATTRIBUTE_PREFIX + "star_id";

    public static final String MOVIE_LABEL = ATTRIBUTE_PREFIX + "movie_label";
    public static final String MOVIE_SPECTATOR_REVIEW = ATTRIBUTE_PREFIX + "movie_spectatorsreview";
    public static final String MOVIE_MAIN_TYPE = ATTRIBUTE_PREFIX + "movie_maintype";
    public static final String MOVIE_STATUS = ATTRIBUTE_PREFIX + "movie_status";
    public static final String MOVIE_PRESS_REVIEW = ATTRIBUTE_PREFIX + "movie_pressreview";
    /**
     * These two are separate keys, "movie_days_after_release" and "movie_days_before_release", so
     * before and after values are filed under different names.
     */
    public static final String MOVIE_DAYS_AFTER_RELEASE = ATTRIBUTE_PREFIX + "movie_days_after_release";
    public static final String MOVIE_DAYS_BEFORE_RELEASE = ATTRIBUTE_PREFIX + "movie_days_before_release";

    public static final String ENTITY_LINKED = ATTRIBUTE_PREFIX + "entity_linked";
    public static final String NEWS_TYPE = ATTRIBUTE_PREFIX + "news_type";
    public static final String ACTORS = ATTRIBUTE_PREFIX + "actors";
    public static final String DIRECTORS = ATTRIBUTE_PREFIX + "directors";

    public static final String VOD_PROVIDER = ATTRIBUTE_PREFIX + "vod_provider";
    /**
     * This key is spelled "dvd_bluray_provider", without the extra "e" that appears in the Java
     * name.
     */
    public static final String DVD_BLUERAY_PROVIDER = ATTRIBUTE_PREFIX + "dvd_bluray_provider";
    public static final String SERIE_SEASON_EPISODE = ATTRIBUTE_PREFIX + "serie_season_episode";
    public static final String SERIE_SEASON = ATTRIBUTE_PREFIX + "serie_season";
    public static final String SERIE_NETWORK = ATTRIBUTE_PREFIX + "serie_network";
    public static final String SERIE_LABEL = ATTRIBUTE_PREFIX + "serie_label";
    /**
     * This key ("video_mainsubject_id") differs from VIDEO_MAIN_SUBJECT ("video_mainsubject") only
     * by its "_id" ending.
     */
    public static final String VIDEO_MAIN_SUBJECT_ID = ATTRIBUTE_PREFIX + "video_mainsubject_id";
    public static final String VIDEO_LABEL = ATTRIBUTE_PREFIX + "video_label";
    public static final String VIDEO_COMPLETION = ATTRIBUTE_PREFIX + "video_completion";
    public static final String VIDEO_TYPE = ATTRIBUTE_PREFIX + "video_type";
    public static final String NUMBER_TICKETS = ATTRIBUTE_PREFIX + "number_tickets";
    public static final String FESTIVAL_COUNTRY = ATTRIBUTE_PREFIX + "festival_country";
    public static final String FESTIVAL_CITY = ATTRIBUTE_PREFIX + "festival_city";
    public static final String FESTIVAL_EDITION = ATTRIBUTE_PREFIX + "festival_edition";
    public static final String FESTIVAL_MAIN = ATTRIBUTE_PREFIX + "festival_main";
    public static final String FESTIVAL_THEME = ATTRIBUTE_PREFIX + "festival_theme";
    public static final String FESTIVAL_TYPE = ATTRIBUTE_PREFIX + "festival_type";
    public static final String AMOUNT = ATTRIBUTE_PREFIX + "amount";
    public static final String SHOW_TYPE = ATTRIBUTE_PREFIX + "show_type";
    public static final String OPINION_VALUE = ATTRIBUTE_PREFIX + "opinion_value";
    public static final String QUERY = ATTRIBUTE_PREFIX + "query";
    public static final String VIDEO_MAIN_SUBJECT = ATTRIBUTE_PREFIX + "video_mainsubject";
    /**
     * This is distinct from VIDEO_AD_ID: "app_ac_video_id" versus "app_ac_video_ad_id".
     */
    public static final String VIDEO_ID = ATTRIBUTE_PREFIX + "video_id";

}
