package com.galbelix.androidapp.gear;

import android.location.Location;
import android.text.TextUtils;

import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * The class that implements the Queries used to get the info needed on gear
 */
public class GearQueries
{
    /**
     * Page size for every list query, sent as "count" or "pageSize". It is public and not final,
     * so changing it affects all later requests.
     */
    public static int WATCH_PAGE_COUNT_DEFAULT = 25;
    /**
     * Static, so once the open event is sent, later queries in the same process skip it.
     */
    public static boolean sOpenTagged;

    /**
     * The detail of a movie
     *
     * @param queryId
     * @param code
     * @param queryCallback
     */
    public static void getMovie(int queryId, String code, QueryCallback<String> queryCallback)
    {
        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("code", code);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "movie", params, queryCallback);

        tagGearOpening();
    }

    /**
     * Get the movies notaly the list of the movie playing
     *
     * @param queryId
     * @param page
     * @param queryCallback
     */
    public static void getMovies(int queryId, int page, QueryCallback<String> queryCallback)
    {
        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("filter", "nowshowing");
        params.put("count", WATCH_PAGE_COUNT_DEFAULT);
        params.put("page", page);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "movielist", params, queryCallback);

        tagGearOpening();
    }

    /**
     * Get The id of the movies that the user want to see
     *
     * @param queryId       Request Id
     * @param queryCallback Callback
     */
    public static void getMyMovie(int queryId, QueryCallback<String> queryCallback, String token)
    {
        // Falls back to the "my" path segment when no user object is present. The same value is
        // used in the path and the collection parameters.
        String userId = "my";
        if (LoginManager.get().getLoggedInUser() != null)
            userId = LoginManager.get().getLoggedInUser().getId();

        String query = userId + "/collections/movies";
        HashMap<String, Object> params = OpinionsQueries.getParamsCollections(Opinion.OpinionValue.WantToSee, userId);
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, query, params, queryCallback, token);

        tagGearOpening();
    }

    /**
     * Get the list of the showtime close to the user
     *
     * @param queryId
     * @param page
     * @param queryCallback
     */
    public static void getShowtimes(int queryId, int page, Location location, QueryCallback<String> queryCallback)
    {
        Calendar today = Calendar.getInstance();
        // The date is today on the device clock and time zone, formatted with
        // ModelDateUtils.sdfyyyyMMdd.
        String dateString = ModelDateUtils.sdfyyyyMMdd.format(today.getTime());

        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("count", WATCH_PAGE_COUNT_DEFAULT);
        params.put("page", page);
        params.put("lat", location.getLatitude());
        params.put("long", location.getLongitude());
        // The radius is fixed at 5, the same as in the nearby movie variant.
        params.put("radius", 5);
        params.put("date", dateString);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "showtimelist", params, queryCallback);

        tagGearOpening();
    }

    /**
     * Get the showtimes for a day
     *
     * @param queryId
     * @param date
     * @param queryCallback
     * @param token
     */
    public static void getShowtimesOfMovie(int queryId, Date date, QueryCallback<String> queryCallback, String token)
    {
        Calendar currentDate = Calendar.getInstance();

        // Starts from the current time, and only year, month and day are copied from date. The
        // time of day therefore comes from now, but only the formatted day reaches the path.
        Calendar theatersParam = Calendar.getInstance();
        currentDate.setTime(date);
        theatersParam.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));

        // Always the "my" segment here. Unlike getMyMovie, this path never looks up the user id.
        String userId = "my";

        String query = userId + "/theaters/broadcasts/movies/" + ModelDateUtils.sdfyyyyMMdd.format(theatersParam.getTime());

        // This endpoint is paged with "pageSize", not the "count" and "page" keys used by
        // showtimelist.
        final HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageSize", WATCH_PAGE_COUNT_DEFAULT);
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(queryId, query, params, queryCallback, token);

        tagGearOpening();
    }

    /**
     * Get the list of the movies in a theater
     *
     * @param queryId
     * @param page
     * @param theaterId
     * @param queryCallback
     */
    public static void getShowtimesOfTheater(int queryId, int page, String theaterId, QueryCallback<String> queryCallback)
    {
        Calendar today = Calendar.getInstance();
        String dateString = ModelDateUtils.sdfyyyyMMdd.format(today.getTime());

        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("count", WATCH_PAGE_COUNT_DEFAULT);
        params.put("page", page);
        // The theater id is sent as given. GalbelixInteractor sends empty ids to getMovies before
        // they can reach this method.
        params.put("theaters", theaterId);
        params.put("date", dateString);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "showtimelist", params, queryCallback);

        tagGearOpening();
    }

    /**
     * Called at the end of every query. Only the first call in the process sends the analytics
     * event; later calls do nothing.
     */
    public static void tagGearOpening()
    {
        //Add Tag on open
        if (!sOpenTagged)
        {
            TagManager.ga()
                    .event("Samsung_Gear", "Open")
                    .label("Open")
                    .tag();

            sOpenTagged = true;
        }
    }

    /**
     * Get the performances of a movie for a theater
     *
     * @param queryId       Id of the query
     * @param page          page index
     * @param theaterId     The id of the theater
     * @param movieId       The id of the movie
     * @param queryCallback Callback
     */
    public static void getShowtimesOfTheater(int queryId, int page, String theaterId, String movieId, QueryCallback<String> queryCallback)
    {
        Calendar today = Calendar.getInstance();
        String dateString = ModelDateUtils.sdfyyyyMMdd.format(today.getTime());

        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("count", WATCH_PAGE_COUNT_DEFAULT);
        params.put("page", page);
        // Sends both movie and theater filters, so the results are limited to one movie in one
        // theater.
        params.put("movie", movieId);
        params.put("theaters", theaterId);
        params.put("date", dateString);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "showtimelist", params, queryCallback);

        tagGearOpening();
    }

    /**
     * Get the showtime close to the user location for one movie
     *
     * @param queryId
     * @param page
     * @param movieId
     * @param location
     * @param queryCallback
     */
    public static void getShowtimesOfTheater(int queryId, int page, String movieId, Location location, QueryCallback<String> queryCallback)
    {
        Calendar today = Calendar.getInstance();
        String dateString = ModelDateUtils.sdfyyyyMMdd.format(today.getTime());

        final HashMap<String, Object> params = new HashMap<String, Object>(4);
        params.put("count", WATCH_PAGE_COUNT_DEFAULT);
        params.put("page", page);
        // With an empty movie id the filter is left out, and showtimes for all nearby movies are
        // requested.
        if (!TextUtils.isEmpty(movieId)) {
            params.put("movie", movieId);
        }
        // The location is dereferenced directly, so it must not be null.
        params.put("lat", location.getLatitude());
        params.put("long", location.getLongitude());
        params.put("radius", 5);
        params.put("date", dateString);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryId, "showtimelist", params, queryCallback);

        tagGearOpening();
    }
}
