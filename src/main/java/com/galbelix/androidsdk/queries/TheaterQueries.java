/*
 * Builds requests for theater lists and single theaters. Searches can be made by coordinates and
 * radius, by free-text location, or by a list of theater codes. Every call goes to the shared
 * GalbeLixAPI client and returns through the caller's callback. The coordinate search takes its
 * page size from the mutable static PAGE_COUNT.
 */
package com.galbelix.androidsdk.queries;

import android.text.TextUtils;
import android.util.Log;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheaterQueries {

    public static final String LOG_TAG = TheaterQueries.class.getSimpleName();
    public static final int DEFAULT_RADIUS = 20;
    /**
     * This is mutable and used only by the coordinate search. searchTheaters uses
     * GalbeLixAPI.PAGE_COUNT_DEFAULT instead.
     */
    public static int PAGE_COUNT = 10;


    /**
     * Non-empty text is stored under "location" in args, which is the caller's map when one is
     * given, so the key stays there after the call.
     */
    public static void getTheaters(int queryID, double latitude, double longitude, Map<String, Object> args, int page, String text, QueryCallback<FeedGeneric> callback) {

        if (!TextUtils.isEmpty(text)) {
            if (args == null) {
                args = new HashMap<>();
            }
            args.put("location", text);
        }
        getTheaters(queryID, latitude, longitude, TheaterQueries.DEFAULT_RADIUS, args, page, callback);

    }

    /**
     * The location is URL-encoded, so spaces become "+". If encoding throws, for example because
     * location is null, the raw value is sent instead.
     */
    public static void searchTheaters(int queryID, String location, Map<String, Object> args, int page, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> map = new HashMap<>(3);
        try {
            map.put("location", URLEncoder.encode(location, "UTF-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
            map.put("location", location);
        }

        map.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        map.put("page", page);
        // args is merged last, so it can override location, count or page.
        if (args != null) {
            map.putAll(args);
        }
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "theaterlist", map, callback, GalbeLixClient.typeFeedGeneric);
    }

    public static void getTheaters(int queryID, double latitude, double longitude, Map<String, Object> args, int page, QueryCallback<FeedGeneric> callback) {
        getTheaters(queryID, latitude, longitude, DEFAULT_RADIUS, args, page, callback);
    }

    /**
     * A radius of 0 or below sends no radius. args is merged last and can override lat, long,
     * count, page and radius.
     */
    public static void getTheaters(int queryID, double latitude, double longitude, int radius, Map<String, Object> args, int page, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> map = new HashMap<>(3);
        // Coordinates are sent only when both are non-zero. A zero value on
        // either drops both.
        if(latitude != 0 && longitude != 0){
            map.put("lat", latitude);
            map.put("long", longitude);
        }
        map.put("count", PAGE_COUNT);
        map.put("page", page);
        if (radius > 0)
            map.put("radius", radius);

        if (args != null)
            map.putAll(args);

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "theaterlist", map, callback, GalbeLixClient.typeFeedGeneric);
    }


    public static void getTheaters(int pid, List<String> ids, QueryCallback<FeedGeneric> callback) {
        // For a null or empty list, only an error is logged, and the callback is never called.
        if (ids != null && !ids.isEmpty()) {
            HashMap<String, Object> map = new HashMap<>(1);
            String theaters = TextUtils.join(",",ids);
            map.put("theaters", theaters);
            GalbeLixAPI.getInstance().galbeLixClient.GET(pid, "theaterlist", map, callback, GalbeLixClient.typeFeedGeneric);
        } else
            Log.e(LOG_TAG, "getTheaters from list call error: List null or empty.");
    }

    public static void getTheaterEventList(int queryID, String code, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(3);
        map.put("theaters", code);
        // 86400000L is one day in milliseconds (24 × 60 × 60 × 1000).
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "theatereventlist", map, q, GalbeLixClient.typeFeedGeneric, 86400000L, true);
    }

    public static void getTheater(int pid, String code, QueryCallback<?> callback) {
        HashMap<String, Object> map = new HashMap<String, Object>(3);
        map.put("code", code);
        GalbeLixAPI.getInstance().galbeLixClient.GET(pid, "theater", map, callback, GalbeLixClient.typeTheater, 86400000L, true);
    }

}
