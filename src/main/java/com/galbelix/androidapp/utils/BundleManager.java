package com.galbelix.androidapp.utils;

import android.location.Location;

import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.model.theaters.Version;
import com.gardenor.util.bundle.BaseBundleManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Bundle manager use to manage the bundle of intent through the application
 */
public class BundleManager extends BaseBundleManager<BundleManager> {

    /**
     * Each key holds one value, so a second attach of the same kind replaces the first. Reader and
     * writer must use the same constant, since the bundle matches on the key string. CODE_ARG
     * below is spelled INTENT_MODEL_ID, the same string as Constants.INTENT_MODEL_ID, so a value
     * put under either name is read back by both.
     */
    public static final String INT_ARG = "INT_ARG";
    public static final String DATE_ARG = "DATE_ARG";
    public static final String BOOL_ARG = "BOOL_ARG";
    public static final String TITLE_ARG = "TITLE_ARG";
    public static final String LOCATION_ARG = "LOCATION_ARG";
    public static final String CITY_ARG = "CITY_ARG";
    public static final String MOVIE_ARG = "MOVIE_ARG";
    public static final String MOVIE_CODE_ARG = "MOVIE_CODE_ARG";
    public static final String MOVIE_ON_SCREEN_ARG = "MOVIE_ON_SCREEN_ARG";
    public static final String THEATER_CODE_ARG = "THEATER_CODE_ARG";
    public static final String THEATER_EVENT_CODE_ARG = "THEATER_EVENT_CODE_ARG";
    public static final String THEATER_ARG = "THEATER_ARG";
    public static final String THEATER_LIST_EVENT_ARG = "THEATER_LIST_EVENT_ARG";
    public static final String THEATER_EVENT_ARG = "THEATER_EVENT_ARG";
    public static final String SCR_EVENT_ARG = "SCR_EVENT_ARG";
    public static final String POI_LIST_EVENT_ARG = "POI_LIST_EVENT_ARG";
    public static final String POI_EVENT_ARG = "POI_EVENT_ARG";
    public static final String SCREENINGS_TIME_EVENT_ARG = "SCREENINGS_TIME_EVENT_ARG";
    public static final String TOKEN_ARG = "TOKEN_ARG";
    public static final String DOUBLE_ARG = "DOUBLE_ARG";
    public static final String OBJECT_ARG = "OBJECT_ARG";
    public static final String LIST_STRING_ARG = "LIST_STRING_ARG";
    public static final String SMART_RESPONSE_ARG = "SMART_RESPONSE_ARG";
    public static final String NEWS_ARG = "NEWS_ARG";
    public static final String NEWS_LIST_ARG = "NEWS_LIST_ARG";
    public static final String VERSION_EVENT_ARG = "VERSION_EVENT_ARG";
    public static final String FORMAT_EVENT_ARG = "FORMAT_EVENT_ARG";
    public static final String ACTIVITY_TITLE_CODE_ARG = "ACTIVITY_TITLE_CODE_ARG";

    /**
     * Code used to identify intent bundle
     */
    public static final String CODE_ARG = "INTENT_MODEL_ID";

    public BundleManager() {
        super();
    }

    /**
     * Add integer argument
     *
     * @param value the integer value to add
     * @return the current BundleManager
     */
    public BundleManager attachInt(int value) {
        // Every attach method returns this, so several calls can be chained on one manager.
        getBundle().putInt(INT_ARG, value);
        return this;
    }

    /**
     * Add double argument
     *
     * @param value the double value to add
     * @return the current BundleManager
     */
    public BundleManager attachDouble(double value) {
        getBundle().putDouble(DOUBLE_ARG, value);
        return this;
    }

    /**
     * Add boolean argument
     *
     * @param value the boolean value to add
     * @return the current BundleManager
     */
    public BundleManager attachBool(boolean value) {
        getBundle().putBoolean(BOOL_ARG, value);
        return this;
    }

    /**
     * Add list of Strngs argument
     *
     * @param list the list of strings to add
     * @return the current BundleManager
     */
    public BundleManager attachListString(ArrayList<String> list) {
        // A null list is stored as a null mapping, and extractListString then returns null.
        getBundle().putStringArrayList(LIST_STRING_ARG, list);
        return this;
    }

    /**
     * Add title argument
     *
     * @param stringId the title
     * @return the current BundleManager
     */
    public BundleManager attachTitle(String stringId) {
        getBundle().putString(TITLE_ARG, stringId);
        return this;
    }

    /**
     * Add activity title argument
     *
     * @param stringId the activity title
     * @return the current BundleManager
     */
    public BundleManager attachActivityTitle(String stringId) {
        // This key is separate from TITLE_ARG, so one bundle can carry both a title and an
        // activity title.
        getBundle().putString(ACTIVITY_TITLE_CODE_ARG, stringId);
        return this;
    }

    /**
     * Add date argument
     *
     * @param date the date to add
     * @return the current BundleManager
     */
    public BundleManager attachDate(Date date) {
        // Stored as Serializable, and extractDate casts it back, so only a Date may be put under
        // DATE_ARG.
        getBundle().putSerializable(DATE_ARG, date);
        return this;
    }

    /**
     * Add SmartResponse argument
     *
     * @param smartResponse the SmartResponse to add
     * @return the current BundleManager
     */
    public BundleManager attachSmartResponse(SmartResponse smartResponse) {
        // Stored as Parcelable, not Serializable. It must be read back with getParcelable, as
        // extractSmartResponse does.
        getBundle().putParcelable(SMART_RESPONSE_ARG, smartResponse);
        return this;
    }

    /**
     * Add token argument
     *
     * @param token the token value to add
     * @return the current BundleManager
     */
    public BundleManager attachToken(String token) {
        getBundle().putString(TOKEN_ARG, token);
        return this;
    }

    /**
     * Add city argument
     *
     * @param city the city value to add
     * @return the current BundleManager
     */
    public BundleManager attachCity(String city) {
        getBundle().putString(CITY_ARG, city);
        return this;
    }

    /**
     * Add location argument
     *
     * @param location the location value to add
     * @return the current BundleManager
     */
    public BundleManager attachLocation(Location location) {
        // Location goes in as Parcelable, like SmartResponse, and is read back with getParcelable.
        getBundle().putParcelable(LOCATION_ARG, location);
        return this;
    }

    /**
     * Add string argument
     *
     * @param movieCode the movie code value to add
     * @return the current BundleManager
     */
    public BundleManager attachMovieCode(String movieCode) {
        getBundle().putString(MOVIE_CODE_ARG, movieCode);
        return this;
    }

    /**
     * Add movie argument
     *
     * @param movie the movie value to add
     * @return the current BundleManager
     */
    public BundleManager attachMovie(Movie movie) {
        getBundle().putSerializable(MOVIE_ARG, movie);
        return this;
    }

    /**
     * Add MovieOnScreen argument
     *
     * @param movieOnScreen the movieOnScreen value to add
     * @return the current BundleManager
     */
    public BundleManager attachMovieOnScreen(MovieOnScreen movieOnScreen) {
        // MovieOnScreen has its own key, so a Movie and a MovieOnScreen can travel in the same
        // bundle.
        getBundle().putSerializable(MOVIE_ON_SCREEN_ARG, movieOnScreen);
        return this;
    }

    /**
     * Add string argument
     *
     * @param theaterCode the theater code value to add
     * @return the current BundleManager
     */
    public BundleManager attachTheaterCode(String theaterCode) {
        getBundle().putString(THEATER_CODE_ARG, theaterCode);
        return this;
    }

    /**
     * Add string argument
     *
     * @param theaterCode the theater event code value to add
     * @return the current BundleManager
     */
    public BundleManager attachTheaterEventCode(String theaterCode) {
        // The parameter is named theaterCode but is written under THEATER_EVENT_CODE_ARG, which is
        // separate from THEATER_CODE_ARG.
        getBundle().putString(THEATER_EVENT_CODE_ARG, theaterCode);
        return this;
    }

    /**
     * Add theater argument
     *
     * @param theater the theater value to add
     * @return the current BundleManager
     */
    public BundleManager attachTheater(Theater theater) {
        getBundle().putSerializable(THEATER_ARG, theater);
        return this;
    }

    /**
     * Add theaterEvent argument
     *
     * @param theaterEvent the theaterEvent value to add
     * @return the current BundleManager
     */
    public BundleManager attachTheaterEvent(TheaterEvent theaterEvent) {
        getBundle().putSerializable(THEATER_EVENT_ARG, theaterEvent);
        return this;
    }

    /**
     * Add theater list argument
     *
     * @param theaterList the theater list value to add
     * @return the current BundleManager
     */
    public BundleManager attachTheaterList(List<Theater> theaterList) {
        // The cast succeeds only if the list's runtime class is Serializable, as ArrayList is.
        // Other List implementations throw ClassCastException here. A null list passes the cast.
        getBundle().putSerializable(THEATER_LIST_EVENT_ARG, (Serializable) theaterList);
        return this;
    }

    /**
     * Add scr argument
     *
     * @param scr the scr value to add
     * @return the current BundleManager
     */
    public BundleManager attachScr(Scr scr) {
        getBundle().putSerializable(SCR_EVENT_ARG, scr);
        return this;
    }

    /**
     * Add poi argument
     *
     * @param poi the poi value to add
     * @return the current BundleManager
     */
    public BundleManager attachPoi(Poi poi) {
        getBundle().putSerializable(POI_EVENT_ARG, poi);
        return this;
    }

    /**
     * Add poi list argument
     *
     * @param poiList the poi list value to add
     * @return the current BundleManager
     */
    public BundleManager attachPoiList(List<Poi> poiList) {
        // Same precondition as attachTheaterList: the list object itself must be Serializable.
        getBundle().putSerializable(POI_LIST_EVENT_ARG, (Serializable) poiList);
        return this;
    }

    /**
     * Add screeningstime argument
     *
     * @param screeningsTime the screeningstime value to add
     * @return the current BundleManager
     */
    public BundleManager attachScreeningsTime(ScreeningsTime screeningsTime) {
        getBundle().putSerializable(SCREENINGS_TIME_EVENT_ARG, screeningsTime);
        return this;
    }

    /**
     * Add theater version to bundle
     *
     * @param version the version to add
     * @return the current BundleManager
     */
    public BundleManager attachVersion(Version version) {
        getBundle().putSerializable(VERSION_EVENT_ARG, version);
        return this;
    }

    /**
     * Add theater format to bundle
     *
     * @param format the format to add
     * @return the current BundleManager
     */
    public BundleManager attachFormat(GenericGalbelixBean format) {
        // Any GenericGalbelixBean is accepted, and extractFormat returns it with that same static
        // type, not a narrower one.
        getBundle().putSerializable(FORMAT_EVENT_ARG, format);
        return this;
    }

    /**
     * Add news to bundle
     *
     * @param news the news to add
     * @return the current BundleManager
     */
    public BundleManager attachNews(News news) {
        getBundle().putSerializable(NEWS_ARG, news);
        return this;
    }

    /**
     * Add news list to bundle
     *
     * @param newsList the newsList to add
     * @return the current BundleManager
     */
    public BundleManager attachNewsList(ArrayList<News> newsList) {
        // ArrayList is Serializable, so no cast is needed here, unlike the theater and poi lists.
        getBundle().putSerializable(NEWS_LIST_ARG, newsList);
        return this;
    }

    /**
     * Add ObjectBean to bundle
     *
     * @param objectBean the ObjectBean to link
     * @return the current BundleManager
     */
    public BundleManager attachObjectBean(ObjectBean objectBean) {
        getBundle().putSerializable(OBJECT_ARG, objectBean);
        return this;
    }

    /**
     * Extract integer from bundle
     *
     * @return the integer from the bundle
     */
    public int extractInt() {
        // Returns 0 when the key is absent, which cannot be told apart from a stored 0.
        return getBundle().getInt(INT_ARG);
    }

    /**
     * Extract double from bundle
     *
     * @return the double from the bundle
     */
    public double extractDouble() {
        // Returns 0.0 when the key is absent.
        return getBundle().getDouble(DOUBLE_ARG);
    }


    /**
     * Extract token from bundle
     *
     * @return the token from the bundle
     */
    public String extractToken() {
        return getBundle().getString(TOKEN_ARG);
    }

    /**
     * Extract boolean from bundle
     *
     * @return the boolean from the bundle
     */
    public boolean extractBool() {
        // Returns false when the key is absent.
        return getBundle().getBoolean(BOOL_ARG);
    }

    /**
     * Extract list of Strings from bundle
     *
     * @return the list of strings from the bundle
     */
    public ArrayList<String> extractListString() {
        return getBundle().getStringArrayList(LIST_STRING_ARG);
    }

    /**
     * Extract title from bundle
     *
     * @return the title
     */
    public String extractTitle() {
        return getBundle().getString(TITLE_ARG);
    }

    /**
     * Extract activity title from bundle
     *
     * @return the title
     */
    public String extractActivityTitle() {
        return getBundle().getString(ACTIVITY_TITLE_CODE_ARG);
    }

    /**
     * Extract date from bundle
     *
     * @return the date from the bundle
     */
    public Date extractDate() {
        // Returns null when absent. A non-Date stored under DATE_ARG throws ClassCastException
        // here.
        return (Date) getBundle().getSerializable(DATE_ARG);
    }

    /**
     * Extract SmartResponse from bundle
     *
     * @return the SmartResponse from the bundle
     */
    public SmartResponse extractSmartResponse() {
        // The type is inferred from the return type, so a Parcelable of another class under this
        // key fails with ClassCastException here. Returns null when absent.
        return getBundle().getParcelable(SMART_RESPONSE_ARG);
    }

    /**
     * Extract city from bundle
     *
     * @return the city from the bundle
     */
    public String extractCity() {
        return getBundle().getString(CITY_ARG);
    }

    /**
     * Extract Location from bundle
     *
     * @return the location from the bundle
     */
    public Location extractLocation() {
        return getBundle().getParcelable(LOCATION_ARG);
    }

    /**
     * Extract string from bundle
     *
     * @return the movieCode from the bundle
     */
    public String extractMovieCode() {
        return getBundle().getString(MOVIE_CODE_ARG);
    }

    /**
     * Extract movie from bundle
     *
     * @return the movie from the bundle
     */
    public Movie extractMovie() {
        // Like every Serializable extract here, this returns null when absent and throws
        // ClassCastException if another type was stored under the key.
        return (Movie) getBundle().getSerializable(MOVIE_ARG);
    }

    /**
     * Extract MovieOnScreen from bundle
     *
     * @return the MovieOnScreen from the bundle
     */
    public MovieOnScreen extractMovieOnScreen() {
        return (MovieOnScreen) getBundle().getSerializable(MOVIE_ON_SCREEN_ARG);
    }

    /**
     * Extract string from bundle
     *
     * @return theaterCode theaterCode from the bundle
     */
    public String extractTheaterCode() {
        return getBundle().getString(THEATER_CODE_ARG);
    }

    /**
     * Extract string from bundle
     *
     * @return the theater event code from the bundle
     */
    public String extractTheaterEventCode() {
        return getBundle().getString(THEATER_EVENT_CODE_ARG);
    }

    /**
     * Extract theater from bundle
     *
     * @return the theater from the bundle
     */
    public Theater extractTheater() {
        return (Theater) getBundle().getSerializable(THEATER_ARG);
    }

    /**
     * Extract theaterEvent from bundle
     *
     * @return the theaterEvent from the bundle
     */
    public TheaterEvent extractTheaterEvent() {
        return (TheaterEvent) getBundle().getSerializable(THEATER_EVENT_ARG);
    }

    /**
     * Extract theaterList from BM
     *
     * @return the theaterList from the bundle
     */
    public List<Theater> extractTheaterList() {
        // Unchecked cast: only the List type is checked, not its elements. A wrong element type
        // fails later, where an element is used as a Theater.
        return (List<Theater>) getBundle().getSerializable(THEATER_LIST_EVENT_ARG);
    }

    /**
     * Extract scr from BM
     *
     * @return the scr from the bundle
     */
    public Scr extractScr() {
        return (Scr) getBundle().getSerializable(SCR_EVENT_ARG);
    }

    /**
     * Extract poi from BM
     *
     * @return the poi from the bundle
     */
    public Poi extractPoi() {
        return (Poi) getBundle().getSerializable(POI_EVENT_ARG);
    }

    /**
     * Extract poiList from BM
     *
     * @return the poi list from the bundle
     */
    public List<Poi> extractPoiList() {
        // Same unchecked cast as extractTheaterList; the elements are not checked as Poi.
        return (List<Poi>) getBundle().getSerializable(POI_LIST_EVENT_ARG);
    }

    /**
     * Extract screeningsTime from BM
     *
     * @return the screenings time from the bundle
     */
    public ScreeningsTime extractScreeningsTime() {
        return (ScreeningsTime) getBundle().getSerializable(SCREENINGS_TIME_EVENT_ARG);
    }

    /**
     * Extract theater version from bundle
     *
     * @return the theater version from the bundle
     */
    public Version extractVersion() {
        return (Version) getBundle().getSerializable(VERSION_EVENT_ARG);
    }

    /**
     * Extract theater format from bundle
     *
     * @return the theater format from the bundle
     */
    public GenericGalbelixBean extractFormat() {
        return (GenericGalbelixBean) getBundle().getSerializable(FORMAT_EVENT_ARG);
    }

    /**
     * Extract news from bundle
     *
     * @return the news from the bundle
     */
    public Serializable extractNews() {
        // Returns the raw Serializable, or null when absent; callers cast it to News themselves.
        return getBundle().getSerializable(NEWS_ARG);
    }

    /**
     * Extract news list from bundle
     *
     * @return the news list from the bundle
     */
    public Serializable extractNewsList() {
        // Also returned uncast. attachNewsList stores an ArrayList of News under this key.
        return getBundle().getSerializable(NEWS_LIST_ARG);
    }

    /**
     * Extract ObjectBean from bundle
     *
     * @return the ObjectBean from the bundle
     */
    public ObjectBean extractObjectBean() {
        return (ObjectBean) getBundle().getSerializable(OBJECT_ARG);
    }
}
