/*
 * Holds the string keys used for Intent extras and Bundle entries, integer codes for actions and
 * profile content, and a few text tokens, all as static fields read across the app. A key matches
 * only when writer and reader use the same text, so the value counts, not the field name:
 * INTENT_MODEL_ID holds the same text as BundleManager.CODE_ARG, so both address one bundle entry.
 * Fields declared without final are shared mutable state: an assignment anywhere changes them for
 * every later reader, and they are not compile-time constants, so they cannot serve as switch case
 * labels.
 */
package com.galbelix.androidapp.utils;

/**
 * File containing Intent codes and application constants
 */
public class Constants {

    /**
     * The value equals the field name, as with most keys here; changing the text breaks any extra
     * stored under the old text, for example one restored from saved state.
     */
    public static final String EXTRA_MARGIN = "EXTRA_MARGIN";
    /**
     * Unlike most keys in this class the value is lower case, so lookups must use this constant,
     * not a string built from the field name.
     */
    public static final String IS_SERIE_NETFLIX = "is_serie_netflix";

    /**
     * Not final, so any class may reassign it, and every later reader sees the new value.
     */
    public static String TAG = "TAG";

    /**
     * Intent Origin
     */
    public static final String INTENT_FROM = "INTENT_FROM";
    /**
     * A separate key from INTENT_FROM, so a value put under one is not found under the other.
     */
    public static final String INTENT_ORIGIN = "INTENT_ORIGIN";

    /**
     * extra tab type intent
     */
    public static final String INTENT_TAB_TYPE = "INTENT_TAB_TYPE";

    /**
     * extra index intent
     */
    public static final String INTENT_INDEX = "INTENT_INDEX";

    /**
     * extra tab index intent
     */
    public static final String INTENT_TAB_INDEX = "INTENT_TAB_INDEX";

    /**
     * extra tab selected intent
     */
    public static final String INTENT_TAB_SELECTED = "INTENT_TAB_SELECTED";

    /**
     * Intent Model Id
     */
    public static final String INTENT_MODEL_ID = "INTENT_MODEL_ID";

    /**
     * Intent Model Uri
     */
    public static final String INTENT_MODEL_URI = "INTENT_MODEL_URI";

    /**
     * Intent Model Type
     */
    public static final String INTENT_MODEL_TYPE = "INTENT_MODEL_TYPE";

    /**
     * Intent Title Id
     */
    public static final String INTENT_TITLE = "INTENT_TITLE";

    /**
     * Intent Original text Id
     */
    public static final String INTENT_TEXT = "INTENT_TEXT";

    /**
     * Intent time
     */
    public static final String INTENT_TIME = "INTENT_TIME";

    /**
     * Intent Product Id
     */
    public static final String INTENT_MODEL_PRODUCT = "INTENT_MODEL_PRODUCT";
    /**
     * Differs from INTENT_MODEL_PRODUCT only by the trailing S, and each names its own extra.
     */
    public static final String INTENT_MODEL_PRODUCTS = "INTENT_MODEL_PRODUCTS";

    /**
     * Intent Page Title Id
     */
    public static final String INTENT_PAGE_TITLE = "INTENT_PAGE_TITLE";

    /**
     * Intent MovieModel Id
     */
    public static final String INTENT_MOVIE_MODEL_ID = "INTENT_MOVIE_MODEL_ID";

    /**
     * Intent NoPub boolean
     */
    public static final String INTENT_MODEL_NO_PUB = "INTENT_MODEL_NO_PUB";

    /**
     * Intent Instance Id
     */
    public static final String INTENT_MODEL_INSTANCE = "INTENT_MODEL_INSTANCE";

    /**
     * Intent instance query Map Object
     */
    public static final String INTENT_QUERY_MAP_INSTANCE = "INTENT_QUERY_MAP_INSTANCE";

    /**
     * Intent subject extras
     */
    public static final String INTENT_SUBJECT_TYPE = "INTENT_SUBJECT_TYPE";
    /**
     * Together with INTENT_SUBJECT_TYPE these keys give the subject's type, id and title as three
     * separate extras.
     */
    public static final String INTENT_SUBJECT_ID = "INTENT_SUBJECT_ID";
    public static final String INTENT_SUBJECT_TITLE = "INTENT_SUBJECT_TITLE";
    /**
     * Shares no prefix with the subject keys, yet it is declared in the same group.
     */
    public static final String INTENT_CHANNEL = "INTENT_CHANNEL";

    /**
     * Intent id extra
     */
    public static final String INTENT_DEJAVU_EPISODE = "INTENT_DEJAVU_EPISODE";
    /**
     * Both values carry the same prefix, but they are distinct keys for distinct extras.
     */
    public static final String INTENT_DISQUS_ID = "INTENT_DISQUS_ID";
    /**
     * A response stored under this key is read back only with this same key.
     */
    public static final String INTENT_DISQUS_RESPONSE = "INTENT_DISQUS_RESPONSE";

    /**
     * Intent instance extra second
     */
    public static final String INTENT_MODEL_INSTANCE_SECOND = "INTENT_MODEL_INSTANCE_SECOND";

    /**
     * Intent id extra second
     */
    public static final String INTENT_MODEL_ID_SECOND = "INTENT_MODEL_ID_SECOND";

    /**
     * Intent type extra second
     */
    public static final String INTENT_MODEL_TYPE_SECOND = "INTENT_MODEL_TYPE_SECOND";

    /**
     * Intent type for Ads
     */
    public static final String INTENT_MODEL_TYPE_AD = "INTENT_MODEL_TYPE_AD";

    /**
     * Intent edito and filter
     */
    public static final String INTENT_FILTER = "INTENT_FILTER";
    /**
     * These keys all start with INTENT_, and each text is unique, so no two of them collide in one
     * bundle.
     */
    public static final String INTENT_FILTER_EDITO = "INTENT_FILTER_EDITO";
    public static final String INTENT_FILTER_BY_MOVIE = "INTENT_FILTER_BY_MOVIE";
    /**
     * INTENT_MODEL_REVIEW and INTENT_MODEL_OPINION are separate keys even though they sit in the
     * filter group.
     */
    public static final String INTENT_MODEL_REVIEW = "INTENT_MODEL_REVIEW";
    public static final String INTENT_MODEL_OPINION = "INTENT_MODEL_OPINION";

    /**
     * Intent Ads targets
     */
    public static final String INTENT_TARGETS = "INTENT_TARGETS";

    /**
     * Intent tag
     */
    public static final String INTENT_MODEL_TAG = "INTENT_MODEL_TAG";

    /**
     * Intent tag container
     */
    public static String INTENT_MODEL_TAG_CONTAINER = "INTENT_MODEL_TAG_CONTAINER";

    /**
     * Intent rich tag
     */
    public static final String INTENT_MODEL_TAG_RICH = "INTENT_MODEL_TAG_RICH";

    /**
     * Placeholder tags
     */
    public static String FILM_SUSHISHOP_MOMENT = "{moment}";
    /**
     * Brace tokens kept as literal text; a token matches only if its braces and lower-case name
     * are exactly as written here.
     */
    public static String FILM_SUSHISHOP_CHANNEL = "{channel}";
    /**
     * Not final, like the other tokens here, so a reassignment changes the token every later match
     * uses.
     */
    public static String FILM_SUSHISHOP_TVSHOW = "{tvshowname}";

    /**
     * Intent boolean udated previous
     */
    public static final String INTENT_PREVIOUS_BOOLEAN = "INTENT_PREVIOUS_BOOLEAN";

    /**
     * Intent boolean cooming from external
     */
    public static final String INTENT_FROM_EXT = "INTENT_FROM_EXT";

    /**
     * Intent boolean pending
     */
    public static final String INTENT_PENDING = "INTENT_PENDING";

    /***
     * Bundle user data
     */
    public static String BROADCAST_REFRESH_USER = "REFRESH_USER";
    /**
     * Short lower-case keys such as id and data can clash with other extras that use the same
     * plain text in one bundle.
     */
    public static String BROADCAST_DATA = "data";
    public static String BROADCAST_SUCCESS = "success";
    public static String BROADCAST_ID = "id";

    /**
     * Content Type
     */
    public static final String CONTENT_TYPE_RECYCLER = "CONTENT_TYPE_RECYCLER";

    /**
     * PlaylistUri Content
     */
    public static final String INTENT_PLAYLIST_MODEL_IDS = "INTENT_PLAYLIST_MODEL_IDS";

    /**
     * Playlist position
     */
    public static final String INTENT_PLAYLIST_POSITION = "INTENT_PLAYLIST_POSITION";

    /**
     * Video extras
     */
    public static final String INTENT_MORE_MEDIA = "INTENT_MORE_MEDIA";
    /**
     * Sits in the video extras group with INTENT_MORE_MEDIA; each key reads back only its own
     * value.
     */
    public static final String INTENT_VIDEO_AUTO_PLAY_SUGGESTIONS = "INTENT_VIDEO_AUTO_PLAY_SUGGESTIONS";

    /**
     * Content Type for extras
     */
    public static String PARENT_CONTENT_TYPE = "parentcontenttype";

    /**
     * Actions
     */
    public static final int MESSAGE_REVIEW_FOLLOWEE = 155;
    /**
     * These action codes are distinct ints from 154 to 158; a new one needs a value none of them
     * uses.
     */
    public static final int MESSAGE_REVIEW_HELPFUL = 156;
    public static final int MESSAGE_REVIEW_UNHELPFUL = 157;
    public static final int MESSAGE_DEJAVU_EPISODE = 158;
    /**
     * Declared last but holds the lowest action code, 154, so declaration order does not follow
     * value order.
     */
    public static final int MESSAGE_THEATER_FAVORITE = 154;

    /**
     * Web toolbar parameters
     */
    public static String WEB_SHOW_TOOLBAR = "webshowtoolbar";
    /**
     * Lower-case key text, like WEB_SHOW_TOOLBAR, that must match exactly where the extra is read.
     */
    public static String WEB_TOOLBAR_FIXED = "webtoolbarfixed";

    /**
     * The same separator in two forms; change both together, or text split by the String is not
     * matched by checks on the char.
     */
    public static String SMART_PATERN = ";";
    /**
     * A char form of SMART_PATERN, used where a single character is compared instead of a String.
     */
    public static char SMART_PATERN_CHAR = ';';

    /**
     * for showtime date passing
     */
    public static final String INTENT_SHOWTIME_DATE = "INTENT_SHOWTIME_DATE";

    /**
     * For festivals config
     */
    public static final String INTENT_FESTIVAL_CFG_ID = "INTENT_FESTIVAL_CFG_ID";

    /**
     * Diapo datasets
     */
    public static final String INTENT_DIAPO_DATASET_NEWS = "INTENT_DIAPO_DATASET_NEWS";
    /**
     * Paired with INTENT_DIAPO_DATASET_NEWS; the two datasets travel under separate keys.
     */
    public static final String INTENT_DIAPO_DATASET_MEDIA = "INTENT_DIAPO_DATASET_MEDIA";

    /**
     * enabled / disabled item
     */
    public static final String ENABLED_ITEM = "ENABLED_ITEM";

    /**
     * Selection keys
     */
    public static final String SELECTED_ITEM = "SELECTED_ITEM";
    public static final String SELECTED_SOUNDTRACK = "SELECTED_SOUNDTRACK";
    /**
     * The field name ends in TRACKED but the value is SELECTED_TRACK, so code that uses the raw
     * text must write SELECTED_TRACK.
     */
    public static final String SELECTED_TRACKED = "SELECTED_TRACK";
    public static final String SELECTED_USER = "SELECTED_USER";

    /**
     * Status and index keys
     */
    public static final String BUNDLE_STATUS = "BUNDLE_STATUS";
    /**
     * Holds an index apart from BUNDLE_STATUS, and each key is read independently.
     */
    public static final String BUNDLE_INDEX = "BUNDLE_INDEX";

    /**
     * Profile constants
     */
    public static final String BUNDLE_PROFILE_TAG = "BUNDLE_PROFILE_TAG";
    public static final String BUNDLE_PROFILE_CONTENT_TYPE = "BUNDLE_PROFILE_CONTENT_TYPE";
    /**
     * The profile keys share the BUNDLE_PROFILE_ prefix and stay distinct, so several can sit in
     * one bundle.
     */
    public static final String BUNDLE_PROFILE_CONTENT_USER = "BUNDLE_PROFILE_CONTENT_USER";
    public static final String BUNDLE_PROFILE_CONTENT_HEADER = "BUNDLE_PROFILE_CONTENT_HEADER";

    /**
     * Sequential codes from 1 to 7; a new content type should take 8 so it does not collide with
     * an existing one.
     */
    public static final int CONTENT_TYPE_RATE = 1;
    public static final int CONTENT_TYPE_REVIEW = 2;
    public static final int CONTENT_TYPE_FOLLOWERS = 3;
    public static final int CONTENT_TYPE_FOLLOWEES = 4;
    public static final int CONTENT_TYPE_ACTIONS = 5;
    public static final int CONTENT_TYPE_THEATER = 6;
    /**
     * The highest content type code, 7.
     */
    public static final int CONTENT_TYPE_SEANCES = 7;

    /**
     * media type
     */
    public static final String MEDIA_TYPE = "MEDIA_TYPE";

    public static final String BUNDLE_CURRENT_MENU_INDEX = "BUNDLE_CURRENT_MENU_INDEX";
    /**
     * Kept apart from BUNDLE_CURRENT_MENU_INDEX so a sub index can be stored next to the menu
     * index.
     */
    public static final String BUNDLE_SUB_INDEX = "BUNDLE_SUB_INDEX";

    public static final String CURRENT_PAGE = "CURRENT_PAGE";
    /**
     * ERROR_LIST and ERROR_LABEL are separate keys, one per stored value.
     */
    public static final String ERROR_LIST = "ERROR_LIST";
    public static final String ERROR_LABEL = "ERROR_LABEL";
    public static final String LOADED_DATA = "LOADED_DATA";
    public static final String CURRENT_INDEX = "CURRENT_INDEX";

    /**
     * These empty state keys are not final, so each can be reassigned at runtime.
     */
    public static String EMPTY_TITLE = "EMPTY_TITLE";
    public static String EMPTY_SUBTITLE = "EMPTY_SUBTITLE";
    public static String EMPTY_IMAGE = "EMPTY_IMAGE";
    public static String EMPTY_CONTENT_TYPE = "EMPTY_CONTENT_TYPE";

    /**
     * Not final, unlike most keys, so its text can change at runtime.
     */
    public static String HAS_LAUNCH_SWIPE_TUTORIAL = "HAS_LAUNCH_SWIPE_TUTORIAL";

    public static final String NETFLIX_SPONSORING = "netflix_op2015";

    /**
     * Request code for Spotify authentication
     */
    public static final int REQUEST_CODE_SPOTIFY_AUTH = 100;

    /**
     * Intent url
     */
    public static final String INTENT_URL = "INTENT_URL";


    /**
     * Tag to determine origin id.
     */
    public enum FROM {
        /**
         * The lone semicolon ends an empty constant list, so FROM has no values and values()
         * returns an empty array.
         */
        ;

        /**
         * Enum constructors are implicitly private, so no FROM instance can be created.
         */
        FROM() {
        }
    }
}
