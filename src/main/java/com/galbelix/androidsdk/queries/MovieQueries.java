package com.galbelix.androidsdk.queries;

import android.util.Pair;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.androidsdk.vodfilter.VodFilter;

import fr.teltaria.android.query.QueryCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Queries and Query Strings about Movies calls.
 * Methods to retrieve lists or detail movies.
 *
 * @see GalbeLixAPI
 * @see GalbeLixClient
 */
public class MovieQueries {

    public static final String FILTER_ALL				= "all";
    public static final String FILTER_NOW				= "nowshowing";
    public static final String FILTER_WEEK_OUT			= "week_out";
    public static final String FILTER_THE_BEST			= "the_best";
    public static final String FILTER_MOST_AWAIT		= "most_await";
    public static final String FILTER_CALENDAR			= "calendar";
    public static final String FILTER_NOT_MISS			= "not_miss";
    public static final String FILTER_MOST_RECENT		= "most_recent";
    public static final String FILTER_EXTRACT			= "extract";
    public static final String FILTER_BONUS				= "bonus";
    public static final String FILTER_USERS				= "users";
    public static final String FILTER_PRESS				= "press";
    public static final String FILTER_BOXOFFICE			= "boxoffice";
    public static final String FILTER_PREMIERE			= "premiere";
    public static final String FILTER_DISNEY_OUT		= "disney:out";
    public static final String FILTER_DISNEY_SOON		= "disney:soon";
    public static final String FILTER_DISNEY_VOD		= "disney:voddvd";
    public static final String FILTER_MARVEL_OUT		= "marvel:out";
    public static final String FILTER_MARVEL_SOON		= "marvel:soon";
    public static final String FILTER_MARVEL_VOD		= "marvel:voddvd";

    public static final String FILTER_VOD_LAST      	= "vod:last";
    public static final String FILTER_VOD_BEST      	= "vod:best";
    public static final String FILTER_VOD_ALL 	   		= "vod:all";

    /**
     * Maps an app list id to the API "filter" value. Unknown ids, null included, are returned
     * unchanged. pPage only matters for the calendar list.
     */
    public static String filterFromId(String pMovieListId, int pPage) {
        String f;
        // FILTER_ALL and FILTER_WEEK_OUT both become "showing"; only orderFromId tells them apart.
        if (FILTER_ALL.equals(pMovieListId)) {
            f = "showing";
        } else if (FILTER_WEEK_OUT.equals(pMovieListId)) {
            f = "showing";
        } else if (FILTER_THE_BEST.equals(pMovieListId)) {
            f = "showing:top";
        } else if (FILTER_NOW.equals(pMovieListId)) {
            f = "nowshowing";
        } else if (FILTER_MOST_AWAIT.equals(pMovieListId)) {
            f = "soon";
        } else if (FILTER_CALENDAR.equals(pMovieListId)) {
            // pPage is a month offset from now: page 1 is the current month and page 3 is two
            // months ahead. Calendar.add rolls over into the next year, so December plus one month
            // gives January.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, pPage - 1);
            Date d = c.getTime();
            // The month goes into the filter value itself, after "&month=", so this value carries
            // a second query parameter.
            f = "agenda&month=" + ModelDateUtils.sdfYYMM.format(d);
        } else if (FILTER_USERS.equals(pMovieListId)) {
            f = "top250";
        } else if (FILTER_PRESS.equals(pMovieListId)) {
            f = "top250";
        } else if (FILTER_BOXOFFICE.equals(pMovieListId)) {
            f = "top250";
        } else if (FILTER_NOT_MISS.equals(pMovieListId)) {
            f = "movietrailer";
        } else if (FILTER_MOST_RECENT.equals(pMovieListId)) {
            f = "movietrailer:new";
        } else if (FILTER_EXTRACT.equals(pMovieListId)) {
            f = "clip";
        } else if (FILTER_BONUS.equals(pMovieListId)) {
            f = "bonus";
        } else if (FILTER_DISNEY_OUT.equals(pMovieListId)) {
            f = "disney:out";
        } else if (FILTER_DISNEY_SOON.equals(pMovieListId)) {
            f = "disney:soon";
        } else if (FILTER_DISNEY_VOD.equals(pMovieListId)) {
            f = "disney:voddvd";
        } else if (FILTER_MARVEL_OUT.equals(pMovieListId)) {
            f = "marvel:out";
        } else if (FILTER_MARVEL_SOON.equals(pMovieListId)) {
            f = "marvel:soon";
        } else if (FILTER_MARVEL_VOD.equals(pMovieListId)) {
            f = "marvel:voddvd";
        } else if (FILTER_VOD_LAST.equals(pMovieListId)) {
            f = "vod:last";
        } else if (FILTER_VOD_BEST.equals(pMovieListId)) {
            f = "vod:best";
        } else if (FILTER_VOD_ALL.equals(pMovieListId)) {
            f = "vod:all";
        } else {
            f = pMovieListId;
        }
        return f;
    }

    /**
     * Picks the API function. Trailer, clip and bonus lists go to "videolist" and everything else
     * goes to "movielist". pPlaylistId does not affect the result.
     */
    public static String functionFromId(String pMovieListId, String pPlaylistId) {
        String f;
        if (FILTER_NOT_MISS.equals(pMovieListId) || FILTER_MOST_RECENT.equals(pMovieListId) || FILTER_EXTRACT.equals(pMovieListId) || FILTER_BONUS.equals(pMovieListId)) {
            f = "videolist";
        } else {
            f = "movielist";
        }
        return f;
    }

    /**
     * The calendar list asks for 1000 elements at once. managePages also turns paging off for it,
     * so it comes back as one large page.
     */
    public static int numberElementsFromId(String pMovieListId) {
        int n;
        if (FILTER_CALENDAR.equals(pMovieListId)) {
            n = 1000;
        } else {
            n = GalbeLixAPI.PAGE_COUNT_DEFAULT;
        }
        return n;
    }

    /**
     * False only for the calendar list. When it is false, getMovies sends no "page" parameter.
     */
    public static boolean managePages(String pMovieListId) {
        boolean b;
        if (FILTER_CALENDAR.equals(pMovieListId)) {
            b = false;
        } else {
            b = true;
        }
        return b;
    }

    /**
     * A non-null pPlaylistId always wins over the order derived from the list id. Unknown ids fall
     * back to the id itself.
     */
    public static String orderFromId(String pMovieListId, String pPlaylistId) {
        String o;
        if (pPlaylistId != null) {
            o = pPlaylistId;
        } else {
            if (FILTER_ALL.equals(pMovieListId)) {
                o = "theaterdesc";
            } else if (FILTER_WEEK_OUT.equals(pMovieListId)) {
                o = "datedesc";
            } else if (FILTER_USERS.equals(pMovieListId)) {
                o = "rating:user";
            } else if (FILTER_PRESS.equals(pMovieListId)) {
                o = "rating:press";
            } else if (FILTER_BOXOFFICE.equals(pMovieListId)) {
                o = "boxoffice";
            } else if (MovieQueries.FILTER_CALENDAR.equals(pMovieListId)) {
                o = "dateasc";
            } else {
                o = pMovieListId;
            }
        }
        return o;
    }

    /**
     * Turns an item position into a 1-based page as pos / size + 1. With the calendar size of
     * 1000, positions 0 to 999 give page 1 and position 1000 gives page 2.
     */
    public static int pageFromId(String pMovieListId, int pPage) {
        int p;
        p = pPage / numberElementsFromId(pMovieListId) + 1;
        return p;
    }

    /**
     * Gets a List of Movies according to the given filters.
     *
     * @param token          The token to identify the request.
     * @param movieListId    The identifier of the list to retrieve.
     * @param playlistId     The identifier of the list to sort the retrieved list.
     * @param roomMap        A map of parameters to sent to the request.
     * @param pos            The position in the full list of data to begin the list retrieve.
     * @param callbackResult The callback to return the list generated.
     * @see #getMovies(int, String, String, Map, int, int, QueryCallback)
     */
    public static void getMovies(
            int token,
            String movieListId,
            String playlistId,
            Map<String, String> roomMap,
            int pos,
            QueryCallback<FeedGeneric> callbackResult) {
        // Uses the list's own page size, which is 1000 for the calendar list and
        // PAGE_COUNT_DEFAULT otherwise.
        getMovies(
                token,
                movieListId,
                playlistId,
                roomMap,
                pos,
                numberElementsFromId(movieListId),
                callbackResult);
    }

    /**
     * Gets a List of Movies according to the given filters.
     *
     * @param token          The token to identify the request.
     * @param movieListId    The identifier of the list to retrieve.
     * @param playlistId     The identifier of the list to sort the retrieved list.
     * @param roomMap        A map of parameters to sent to the request.
     * @param pos            The position in the full list of data to begin the list retrieve.
     * @param count          The maximum number of elements in the list.
     * @param callbackResult The callback to return the list generated.
     */
    public static void getMovies(
            final int token,
            final String movieListId,
            final String playlistId,
            final Map<String, String> roomMap,
            final int pos,
            final int count,
            QueryCallback<FeedGeneric> callbackResult) {

        HashMap<String, Object> params = new HashMap<>(4);
        // The calendar list is sent as "soon" here, so the agenda/month branch of filterFromId is
        // not used by this method.
        if (FILTER_CALENDAR.equals(movieListId)) {
            params.put("filter", "soon");
        } else {
            params.put("filter", filterFromId(movieListId, pos));
        }

        // orderFromId returns playlistId whenever it is non-null; otherwise the order default
        // derived from the list id is sent. Ids with no known default send no order.
        String order = orderFromId(movieListId, playlistId);
        if (playlistId != null || (order != null && !order.equals(movieListId))) {
            params.put("order", order);
        }

        // A count of 0 means the list's default size. Any other value, negative included, is sent
        // as given.
        params.put("count", count == 0 ? numberElementsFromId(movieListId) : count);

        // pos is sent unchanged as "page"; pageFromId is not applied to it. Calendar requests
        // carry no page at all.
        if (managePages(movieListId)) {
            params.put("page", pos);
        }

        // Caller entries are added last, so a roomMap key such as "filter", "order", "count" or
        // "page" overrides the value computed above.
        if (roomMap != null) {
            params.putAll(roomMap);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(token, functionFromId(movieListId, playlistId), params, callbackResult, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Gets some movies recommended by the app to the user.
     *
     * @param token          The token to identify the request.
     * @param userId         The id of the user to get recommendations for.
     * @param count          The maximum number of elements in the list.
     * @param callbackResult The callback to return the list generated.
     */
    public static void getMoviesAlerting(
            final int token,
            final String userId,
            final int count,
            QueryCallback<FeedGeneric> callbackResult) {
        // With a null userId the filter becomes "cmovie:null" through string concatenation. No
        // page is sent, so only the first count results come back.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("count", count);
        params.put("filter", "cmovie:" + userId);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "movielist", params, callbackResult, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Gets some movies similar to a given movie.
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to find movies similar to it.
     * @param page           The page number of the current list retrieved.
     * @param callbackResult The callback to return the list generated.
     */
    public static void getMoviesSimilars(
            final int token,
            final String movieCode,
            final int page,
            QueryCallback<FeedGeneric> callbackResult) {
        // Page size is fixed at PAGE_COUNT_DEFAULT; callers only choose the page.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("filter", "similar:" + movieCode);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        params.put("page", page);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "movielist", params, callbackResult, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * The filter string is sent verbatim, without going through filterFromId. The VOD constants
     * map to themselves there anyway.
     */
    public static void getVOD(
            final int token,
            final String filter,
            final int page,
            QueryCallback<FeedGeneric> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("filter",filter);
        params.put("count",GalbeLixAPI.PAGE_COUNT_DEFAULT);
        params.put("page", page);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "movielist", params, callbackResult, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Gets some stats for a Movie (number of screenings, etc).
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to get the stats.
     * @param callbackResult The callback to return the stats retrieved.
     * @see #getMovieStats(int, String, Integer, Pair, QueryCallback)
     */
    public static void getMovieStats(
            final int token,
            final String movieCode,
            QueryCallback<FeedGeneric> callbackResult) {
        // Neither city nor coordinates is given, so the request carries only the movie code.
        getMovieStats(token, movieCode, null, null, callbackResult);
    }

    /**
     * Gets some stats for a Movie around the given coordinates.
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to get the stats.
     * @param latitude       The latitude around which we want to have the stats for the movie.
     * @param longitude      The longitude around which we want to have the stats for the movie.
     * @param callbackResult The callback to return the stats retrieved.
     * @see #getMovieStats(int, String, Integer, Pair, QueryCallback)
     */
    public static void getMovieStats(
            final int token,
            final String movieCode,
            final double latitude,
            final double longitude,
            QueryCallback<FeedGeneric> callbackResult) {
        // The city code is left null so that the coordinates are used.
        getMovieStats(token, movieCode, null, new Pair<Double, Double>(latitude, longitude), callbackResult);
    }

    /**
     * Gets some stats for a Movie (number of screenings, etc).
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to get the stats.
     * @param citycode       The id of the city in which we want to have the stats for the movie.
     * @param fallbackLatLng The coordinates in which we want to have the stats for the movie.
     * @param callbackResult The callback to return the stats retrieved.
     */
    public static void getMovieStats(
            final int token,
            final String movieCode,
            final Integer citycode,
            final Pair<Double, Double> fallbackLatLng,
            QueryCallback<FeedGeneric> callbackResult) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", movieCode);
        // The city code takes precedence, and the coordinates are only used when it is null. If
        // both are null, only "code" is sent. The radius is always 20.
        if (citycode != null) {
            params.put("geocode", citycode);
        } else if (fallbackLatLng != null) {
            params.put("lat", fallbackLatLng.first);
            params.put("long", fallbackLatLng.second);
            params.put("radius", 20);
        }
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "moviestats", params, callbackResult, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Gets a List of the User friend ratings of a given Movie.
     * The user should be logged by his MyGalbeLix ID.
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to get the ratings
     * @param userId         The MyGalbeLix id of the current logged user.
     * @param callbackResult The callback to return the list generated.
     */
    public static void getFriendAverageRating(
            final int token,
            String movieCode,
            String userId,
            QueryCallback<RatingAverage> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("currentUserId", userId);

        // The movie code goes into the URL path rather than the parameters, and a null code
        // becomes "null" in the path. This call goes through myGalbeLixClient, not galbeLixClient.
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(token, "my/followees/activity/Movies/" + movieCode + "/average", params, callbackResult, MyGalbeLixClient.typeRatingAverage);
    }

    /**
     * Gets a List of the User friend Reviews of a given Movie.
     * The user should be logged by his MyGalbeLix ID.
     *
     * @param token          The token to identify the request.
     * @param movieCode      The code of the movie to get the reviews.
     * @param userId         The MyGalbeLix id of the current logged user.
     * @param callbackResult The callback to return the list generated.
     */
    public static void getFriendReviews(
            final int token,
            String movieCode,
            String userId,
            QueryCallback<ClientResult> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("currentUserId", userId);
        params.put("options", "opinion(review)");
        params.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

        // Passes 0 where getMovie passes its one-day cache duration.
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(token, "my/followees/activity/Movies/" + movieCode, params, callbackResult, MyGalbeLixClient.typeClientResult, 0L, false);
    }

    /**
     * Gets the Details of a Movie.
     *
     * @param token          The token to identify the request.
     * @param movieCode      The movie code to get the details.
     * @param callbackResult The callback to return the details retrieved.
     * @see #getMovie(int, int, String, QueryCallback)
     */
    public static void getMovie(
            final int token,
            final String movieCode,
            QueryCallback<?> callbackResult) {
        // 0 means no associated TV show, so no "count" parameter is sent.
        getMovie(token, 0, movieCode, callbackResult);
    }

    /**
     * Gets the Details of a Movie.
     *
     * @param token            The token to identify the request.
     * @param associatedtvshow The id of the tvshow to get seasons details.
     * @param movieCode        The movie code to get the details.
     * @param callbackResult   The callback to return the details retrieved.
     */
    public static void getMovie(
            final int token,
            final int associatedtvshow,
            final String movieCode,
            QueryCallback<?> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("code", movieCode);
        // The TV show id travels in the "count" parameter and is only sent when it is positive.
        if (associatedtvshow > 0) {
            params.put("count", associatedtvshow);
        }

        // Cached for one day
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "movie", params, callbackResult, GalbeLixClient.typeMovieDetails, 86400000L, true);
    }

	/**
	 * filter must not be null, since getValue() is called on it.
	 */
	public static void getVOD(
			final int token,
			VodFilter filter,
			final int page,
			QueryCallback<FeedGeneric> callbackResult) {
		HashMap<String, Object> params = new HashMap<>(3);
		params.put("filter",filter.getValue());
		params.put("count",GalbeLixAPI.PAGE_COUNT_DEFAULT);
        params.put("page", page);
		GalbeLixAPI.getInstance().galbeLixClient.GET(token, "movielist", params, callbackResult, GalbeLixClient.typeFeedGeneric);

	}
}
