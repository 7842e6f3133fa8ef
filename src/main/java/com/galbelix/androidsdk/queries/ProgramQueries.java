/*
 * Builds the request for the list of all shows. It sends one fixed filter to the main client's
 * programlist endpoint, and the parsed generic feed goes to the caller's callback under the given
 * request code.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProgramQueries {

    /* CACHE_TIME 7 DAYS */
    public static final long CACHE_TIME = TimeUnit.DAYS.toMillis(7);

    /**
     * The map holds only the filter, so every call asks for the same list and differs only in
     * request code and callback.
     */
    public static void getPrograms(int requestCode, QueryCallback<FeedGeneric> callback) {
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("filter", "allshows");
        // CACHE_TIME is passed as the final GET argument; how long a cached reply is reused is
        // decided inside the client.
        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "programlist", urlParams, callback, GalbeLixClient.typeFeedGeneric, CACHE_TIME);
    }
}
