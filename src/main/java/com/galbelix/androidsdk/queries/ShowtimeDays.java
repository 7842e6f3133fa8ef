/*
 * Sends one showtimedays request for a movie. It starts from an optional caller map, adds the
 * movie, and adds only the filters that were given: theater codes, coordinates with a radius, a
 * location string and a preview flag. The parsed feed goes to the supplied callback.
 */
package com.galbelix.androidsdk.queries;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.List;

public class ShowtimeDays {

    public static void getShowtimesOfTheater(int requestCode, List<String> cthArray, String movie, Boolean hasPreview,
                                             int ctlIdToMonitor, double lat, double lon, int radius,
                                             String location, HashMap<String, Object> web_params, QueryCallback<FeedGeneric> cinemaQueries) {
        // A non-null map from the caller is filled in place, so the caller's map ends up holding
        // these parameters too.
        if (web_params == null) {
            web_params = new HashMap<>();
        }

        // A nonzero ctlIdToMonitor is sent as the count; zero leaves the count out.
        if (ctlIdToMonitor != 0) web_params.put("count", ctlIdToMonitor);

        // Theater codes are sent comma-joined, so ["A","B"] becomes "A,B"; a null or empty list
        // sends nothing.
        if (!IterUtil.isEmpty(cthArray))
            web_params.put("theaters", TextUtils.join(",", cthArray));
        // Movie is always put, even when null.
        web_params.put("movie", movie);


        // coordinates are only sent when both are set
        if (lat != 0 && lon != 0) {
            // Radius is sent only alongside the coordinates; a point with latitude or longitude
            // exactly 0 counts as unset.
            web_params.put("lat", lat);
            web_params.put("long", lon);
            web_params.put("radius", radius);
        }
        if (location != null) {
            web_params.put("location", location);
        }
        if (hasPreview != null) {
            // A null Boolean omits the flag; otherwise true is sent as 1 and false as 0.
            web_params.put("haspreview", hasPreview ? 1 : 0);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "showtimedays", web_params, cinemaQueries, GalbeLixClient.typeFeedGeneric);
    }
}
