/*
 * Builds query maps for the "showtimelist" and "upcomingshowtimes" endpoints and sends them
 * through the shared GalbeLixAPI client, with the result parsed as a FeedGeneric. Each overload
 * sets up one way of placing the search: by theater codes, by geocode, by latitude and longitude,
 * or by a Location. Most movie overloads end in the eight-argument getShowtimesOfMovie, which adds
 * count, page, movie, date and optional coordinates to the map it is given. Several methods write
 * into the map the caller passes in, so a map reused across calls keeps keys from earlier
 * requests.
 */
package com.galbelix.androidsdk.queries;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import fr.teltaria.android.query.QueryCallback;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowtimeQueries implements Serializable {
    /**
     * Public radius values for callers to pass to the overloads that take a radius; no method here
     * reads them.
     */
    final public static int RADIUS_AROUND = 25;
    final public static int RADIUS_COUNTRY = 2000;


    /**
     * The single theater id is sent under the "location" key, not "theaters", with the default
     * page size.
     */
    public static void getShowtimesOfMovie(int queryID, String theaterId, int page,
                                           String movieId, Date date, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("location", theaterId);
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    /**
     * Get the list of showtimes of a movie for the theaters in list
     */
    public static void getShowtimesOfMovie(int queryID, List<Theater> theaters, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(3);
        // Theater codes are joined by commas, so a list of codes A and B is sent as "A,B"; an
        // empty list sends an empty string.
        map.put("theaters", theatersToCodes(theaters));
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    /**
     * When a map is passed in, that same object is filled and sent, so its earlier keys go out
     * with this request. A null theatersIds leaves any "theaters" key the map already has in
     * place.
     */
    public static void getShowtimesOfMovieByTheaters(int queryID, int page, String movieId, List<String> theatersIds, Date date, HashMap<String, Object> map, QueryCallback<FeedGeneric> q) {
        if (map == null) {
            map = new HashMap<>();
        }
        if (theatersIds != null) {
            // For example, ids ["12", "34"] become "12,34".
            String theaters = TextUtils.join(",", theatersIds);
            map.put("theaters", theaters);
        }
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    /**
     * "location" is always put, even when it is null, because HashMap accepts null values; the
     * theater ids are then added by the overload above.
     */
    public static void getShowtimesOfMovieByTheaters(int queryID, int page, String movieId, List<String> theatersIds, Date date, String location, HashMap<String, Object> map, QueryCallback<FeedGeneric> q) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("location", location);
        getShowtimesOfMovieByTheaters(queryID, page, movieId, theatersIds, date, map, q);
    }

    /**
     * Sends no movie or filter, so the request lists every movie at the theater for the given
     * date, or with no date when date is null.
     */
    public static void getShowtimesOfTheater(int queryID, int page, String idTheater, Date date, QueryCallback<FeedGeneric> q) {
        getShowtimesOfTheater(queryID, page, idTheater, date, null, null, q);
    }

    /**
     * Differs from getShowtimesOfTheater only by the fixed "premiere" filter and the absence of a
     * date.
     */
    public static void getPreviewOfTheater(int queryID, int page, String idTheater, QueryCallback<FeedGeneric> q) {
        getShowtimesOfTheater(queryID, page, idTheater, null, null, "premiere", q);
    }

    /**
     * "theaters" is always set, even when idTheater is null. Movie and filter are added only when
     * non-empty, so null and "" both leave them out.
     */
    public static void getShowtimesOfTheater(int queryID, int page, String idTheater, Date date, String movie, String filter, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(4);
        map.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        map.put("page", page);
        map.put("theaters", idTheater);
        if(!TextUtils.isEmpty(movie)) {
            map.put("movie", movie);
        }
        if(!TextUtils.isEmpty(filter)){
            map.put("filter", filter);
        }
        if (date != null) {
            // The date goes out as a string made by the shared ModelDateUtils formatter, so the
            // server receives whatever text that formatter produces.
            map.put("date", ModelDateUtils.sdfYYMMdd.format(date));
        }
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "showtimelist", map, q, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Get the list of showtimes of a movie
     */
    public static void getShowtimesOfMovie(int queryID, double latitude, double longitude, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        // Passes radius 0, which the overload below treats as "no radius", so only lat and long
        // are sent.
        getShowtimesOfMovie(queryID, latitude, longitude, 0, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, q);
    }

    /**
     * Get the list of showtimes of a movie
     */
    public static void getShowtimesOfMovie(int queryID, double latitude, double longitude, int radius, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        getShowtimesOfMovie(queryID, latitude, longitude, radius, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, q);
    }

    /**
     * Get the list of showtimes of a movie
     */
    public static void getShowtimesOfMovie(int queryID, int geocode, int radius, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        // radius is sent only when above zero; 0 or a negative value leaves the choice of radius
        // to the server.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("geocode", geocode);
        if (radius > 0) {
            map.put("radius", radius);
        }
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    /**
     * Get the list of showtimes of a movie
     */
    public static void getShowtimesOfMovie(int queryID, int geocode, int radius, int page, int elements, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        // Same as the overload above, except that the page size is supplied by the caller rather
        // than using the default.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("geocode", geocode);
        if (radius > 0) {
            map.put("radius", radius);
        }
        getShowtimesOfMovie(queryID, page, elements, movieId, date, map, q);
    }

    /**
     * Get the list of showtimes of a movie
     */
    public static void getShowtimesOfMovie(int queryID, double latitude, double longitude, int radius, int page, int elements, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        // lat and long are always sent here, even when they are 0.0, unlike getTheaters and
        // getUpcomingsShowtimes, which drop zero coordinates.
        HashMap<String, Object> map = new HashMap<String, Object>(3);
        map.put("lat", latitude);
        map.put("long", longitude);
        if (radius > 0) {
            map.put("radius", radius);
        }
        getShowtimesOfMovie(queryID, page, elements, movieId, date, map, q);
    }

    public static void getPremiereShowtimesOfMovie(int queryID, List<Theater> theaters, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("filter", "premiere");
        map.put("theaters", theatersToCodes(theaters));
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    public static void getPremiereShowtimesOfMovie(int queryID, double latitude, double longitude, int page, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("filter", "premiere");
        map.put("lat", latitude);
        map.put("long", longitude);
        // This coordinate search uses a fixed radius of 30 and ignores RADIUS_AROUND and
        // RADIUS_COUNTRY.
        map.put("radius", 30);
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }


    /**
     * The argument order here is page, then geocode, unlike the other geocode overloads, which
     * take geocode first.
     */
    public static void getPremiereShowtimesOfMovie(int queryID, int page, int geocode, String movieId, Date date, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("filter", "premiere");
        map.put("geocode", geocode);
        getShowtimesOfMovie(queryID, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, movieId, date, map, q);
    }

    /**
     * Passes a null Location, so no coordinates are added; any lat and long must already be in the
     * map.
     */
    public static void getShowtimesOfMovie(int queryID, int page, int number, String movieCode, Date date, Map<String, Object> map, QueryCallback<FeedGeneric> q) {
        getShowtimesOfMovie(queryID, page, number, movieCode, date, null, map, q);
    }

    public static void getShowtimesOfMovie(int queryID, int page, int number, String movieCode, Date date, Location location, Map<String, Object> map, QueryCallback<FeedGeneric> q) {
        // The radius of 5 is used only when location is non-null, because only that branch writes
        // "radius".
        getShowtimesOfMovie(queryID, page, number, movieCode, date, location, 5, map, q);
    }


    /**
     * This method is the sink for most movie overloads. The map is created when it is null, and a
     * map passed in is written into directly.
     */
    public static void getShowtimesOfMovie(int queryID, int page, int number, String movieCode, Date date, Location location, int radius, Map<String, Object> map, QueryCallback<FeedGeneric> q) {

        if (map == null) {
            map = new HashMap<>();
        }

        // These puts replace any count, page or movie values the caller left in the map. A null
        // movieCode is still stored, under the "movie" key.
        map.put("count", number);
        map.put("page", page);
        map.put("movie", movieCode);
        if (date != null) {
            map.put("date", ModelDateUtils.sdfYYMMdd.format(date));
        }

        // With a Location, lat, long and radius replace any coordinates or radius already in the
        // map. For example, a map carrying radius 30 is sent with radius 5 through the overload
        // above.
        if (location != null) {
            map.put("lat", location.getLatitude());
            map.put("long", location.getLongitude());
            map.put("radius", radius);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "showtimelist", map, q, GalbeLixClient.typeFeedGeneric);
    }

    public static void getUpcomingsShowtimes(int queryID, double latitude, double longitude, Map<String, Object> args, int radius, int page, QueryCallback<FeedGeneric> callback) {
        getUpcomingsShowtimes(queryID, latitude, longitude, args, radius, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, callback);
    }

    /**
     * Zero coordinates act as "no position". If either value is 0.0, lat, long and radius are all
     * left out, so the radius argument is ignored.
     */
    public static void getUpcomingsShowtimes(int queryID, double latitude, double longitude, Map<String, Object> args, int radius, int page, int count, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> map = new HashMap<>(3);
        if(latitude != 0.0 && longitude != 0.0){
            map.put("lat", latitude);
            map.put("long", longitude);
            map.put("radius", radius);
        }

        // The now, timerange and triptime values are fixed defaults that entries in args can
        // replace.
        map.put("count", count);
        map.put("page", page);
        map.put("now", 1);
        map.put("timerange", 60);
        map.put("triptime", -15);
        // args is applied last, so its entries override everything above. For example, args
        // {"count": 5} sends 5 instead of the count argument.
        if(args != null)
            map.putAll(args);
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "upcomingshowtimes", map, callback, GalbeLixClient.typeFeedGeneric);

    }

    public static void getUpcomingsShowtimes(int queryID, String code, Map<String, Object> args, int page, QueryCallback<FeedGeneric> callback) {
        // options is the caller's own map when one is given, so the "theaters" key stays in it
        // after the call.
        Map<String, Object> options = args;
        if (options == null) {
            options = new HashMap<>();
        }

        options.put("theaters", code);
        // no coordinates are given, so the radius is not sent
        getUpcomingsShowtimes(queryID, 0, 0, options, android.R.attr.radius, page, GalbeLixAPI.PAGE_COUNT_DEFAULT, callback);
    }

    /**
     * Sends fixed values for page size (20), page (1) and radius (50). startDate must be non-null,
     * because equals is called on it.
     */
    public static void getShowtimesOfMovie(int queryID, String movieCode, double lat, double longitude, String startDate, String endDate, boolean premiereOnly, QueryCallback<FeedGeneric> q) {
        Map<String, Object> map = new HashMap<>();
        map.put("count", 20);
        map.put("page", 1);
        map.put("movie", movieCode);
        map.put("lat", lat);
        map.put("long", longitude);
        map.put("radius", 50);

        // Equal strings send one "date". Otherwise "from" and "to" carry the range, e.g. start "A"
        // and end "B" send from=A and to=B.
        if (startDate.equals(endDate)) {
            map.put("date", startDate);
        } else {
            map.put("from", startDate);
            map.put("to", endDate);
        }

        if (premiereOnly) {
            map.put("filter", "premiere");
        }
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "showtimelist", map, q, GalbeLixClient.typeFeedGeneric);
    }

    @NonNull
    public static String theatersToCodes(List<Theater> theaters) {
        // The first code gets no prefix and each later one gets a comma. For example, codes X, Y
        // and Z give "X,Y,Z"; a null list throws when the loop starts.
        int i = 0;
        String data = "";
        for (MainBean theater : theaters) {
            data += ((i++ == 0) ? "" : ",") + theater.getCode();
        }

        return data;
    }

}
