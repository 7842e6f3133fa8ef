/*
 * Runs the SDK's search requests: free-text search, location search, and two autocomplete feeds.
 * Standard and location searches go through the main client's search endpoint. Both autocomplete
 * calls go to configured URLs through the raw JSON client, and a private adapter callback turns
 * each reply into a FeedGeneric. The caller therefore always receives the same feed type. Location
 * search also records the first matching location code for each query in a shared static map.
 */
package com.galbelix.androidsdk.queries;

import android.text.TextUtils;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.AutoCompleteResponse;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ShowtimeAutoComplete;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.KeptCallback;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ReferenceKeeper;
import com.google.gson.reflect.TypeToken;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchQueries {

    /**
     * Written as the count only in the string-typed search when no type is given.
     */
    public final static int QUERY_LIMIT = 25;

    /**
     * A Gson TypeToken subclass keeps the full type, so the JSON client can parse the autocomplete
     * reply into AutoCompleteResponse.
     */
    public static Type typeFeed = new TypeToken<AutoCompleteResponse>() {
    }.getType();

    /**
     * The anonymous subclass keeps the List element type, which erasure would otherwise lose, so
     * the showtime reply parses into ShowtimeAutoComplete items.
     */
    public static Type showtimeTypeFeed = new TypeToken<List<ShowtimeAutoComplete>>() {
    }.getType();

    /**
     * Maps a raw location query to the code of the first location found for it. Only
     * queryLocationSearch writes to it, a repeated query replaces the earlier code, and entries
     * are never removed here.
     */
    public static final Map<String, Integer> GEOCODE_CACHE = new HashMap<>();

    /**
     * This reaches only the JSON client used by the autocomplete calls; requests sent through
     * galbeLixClient are not cancelled here.
     */
    public static void cancelAll(Object tag) {
        GalbeLixAPI.getInstance().jsonVolleyClient.cancelAll(tag);
    }

    /**
     * The caller's callback is wrapped so it receives a FeedGeneric built from the
     * AutoCompleteResponse rather than the raw reply.
     */
    public static void queryAutoComplete(int requestCode, String query, QueryCallback<FeedGeneric> callback) {
        ToFeedGenericCallback feedOnceCallback = new ToFeedGenericCallback(requestCode, callback);

        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run; if it did, the unencoded query would be appended.
        try {
            query = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The encoded query is appended directly to the configured base URL, so "star wars"
        // becomes "star+wars" at the end.
        String url = BuildConfigData.get().getAUTOCOMPLETE_URL() + query;
        // Params are null because the query is already part of the URL.
        GalbeLixAPI.getInstance().jsonVolleyClient.GET(requestCode, url, null, feedOnceCallback, typeFeed);
    }

    /**
     * The query is never reassigned here, which the anonymous callback below requires because it
     * captures the query as the cache key.
     */
    public static void queryLocationSearch(int requestCode, String query, QueryCallback<FeedGeneric> callback) {
        Map<String, Object> web_params = new HashMap<>(2);
        web_params.put("filter", "location");
        web_params.put("q", query);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "search", web_params, new QueryCallback<FeedGeneric>() {
            @Override
            public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, FeedGeneric resultObject) {
                // A code is stored only for a successful reply that reports results and carries a
                // non-empty location list.
                if (queryResultInfo.isSuccess() && resultObject != null
                        && resultObject.getFeed() != null
                        && resultObject.getFeed().getTotalResults() > 0
                        && !IterUtil.isEmpty(resultObject.getFeed().getLocation())) {
                    // Only the first location's code is kept, keyed by the query exactly as the
                    // caller passed it.
                    GEOCODE_CACHE.put(query, resultObject.getFeed().getLocation().get(0).getCode());
                }

                // The caller is told on failure too, unlike the autocomplete adapters, and a null
                // callback is allowed.
                if (callback != null) callback.onQueryFinished(requestCode, queryResultInfo, resultObject);
            }
        }, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Same flow as queryAutoComplete, but the reply is a plain list of showtime entries adapted by
     * ToFeedGenericShowtimeCallback.
     */
    public static void queryShowtimeAutocomplete(int requestCode, String query, QueryCallback<FeedGeneric> callback) {

        ToFeedGenericShowtimeCallback feedOnceCallback = new ToFeedGenericShowtimeCallback(requestCode, callback);

        try {
            query = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The encoded query replaces the "{request}" placeholder in the configured URL, not the
        // end of it.
        String url = BuildConfigData.get().getAutocompleteShowtimeUrl().replace("{request}", query);
        GalbeLixAPI.getInstance().jsonVolleyClient.GET(requestCode, url, null, feedOnceCallback, showtimeTypeFeed);
    }

    /**
     * A countOverride of 0 makes the full overload fall back to the default page size.
     */
    public static void queryStandardSearch(int reqCode, String query, QueryCallback<FeedGeneric> callback,
                                           MetaModel.MODEL_TYPE type, int offset) {
        queryStandardSearch(reqCode,query,callback,type,offset,0);
    }

    /**
     * Offset is sent as the page number itself; it is not converted from an item offset.
     */
    public static void queryStandardSearch(int requestCode, String query, QueryCallback<FeedGeneric> callback,
                                           MetaModel.MODEL_TYPE type, int offset, int countOverride) {
        HashMap<String, Object> web_params = new HashMap<>(4);

        // With no type, a fixed mixed-category search of six items on page 1 is sent, and offset
        // and countOverride are ignored.
        if (type == null) {
            web_params.put("filter", "movie,tvseries,theater,person,video,news,program");
            web_params.put("count", 6);
            web_params.put("page", 1);
        } else {
            // Model types not listed here add no filter parameter at all.
            switch (type) {
                case movie:
                    web_params.put("filter", "movie");
                    break;
                case tvserie:
                    web_params.put("filter", "tvseries");
                    break;
                case theater:
                    web_params.put("filter", "theater");
                    break;
                case person:
                    web_params.put("filter", "person");
                    break;
                case news:
                    web_params.put("filter", "news");
                    break;
                case media:
                    web_params.put("filter", "video");
                    break;
            }

            // For example, type movie, offset 2 and countOverride 0 give filter=movie,
            // count=PAGE_COUNT_DEFAULT and page=2.
            if (countOverride == 0) {
                web_params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
            } else {
                web_params.put("count", countOverride);
            }
            web_params.put("page", offset);
        }

        web_params.put("q", query);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "search", web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * The type string is sent as the filter unchanged, so the caller must use the server's filter
     * names such as "tvseries".
     */
    public static void queryStandardSearch(int requestCode, String query, QueryCallback<FeedGeneric> callback, String type, int offset) {
        HashMap<String, Object> web_params = new HashMap<>(4);

        if (type == null) {
            web_params.put("filter", "movie,tvseries,theater,person,video,news,program");
            web_params.put("count", QUERY_LIMIT);
            web_params.put("page", 1);
        } else {
            web_params.put("filter", type);
        }

        // Count and page are written after the filter choice, so every call ends with the default
        // count and page equal to offset.
        web_params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        web_params.put("page", offset);
        web_params.put("q", query);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "search", web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Adapts the autocomplete JSON reply into a FeedGeneric carrying only the autocomplete items.
     */
    private static class ToFeedGenericCallback extends KeptCallback<FeedGeneric, AutoCompleteResponse> {

        private ToFeedGenericCallback(int requestCode, QueryCallback<FeedGeneric> callback) {
            super(requestCode, callback);
        }

        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, AutoCompleteResponse response) {
            // Runs before any early return, so the keeper drops this instance whatever the
            // outcome.
            ReferenceKeeper.get().forget(this);
            // On failure the caller's callback is not invoked at all.
            if (!queryResultInfo.isSuccess()) {
                return;
            }

            if (getCallback() == null) {
                return;
            }

            FeedGeneric feedGeneric = new FeedGeneric();
            // A successful reply is assumed to carry a non-null response whose item list is passed
            // through as is.
            feedGeneric.setAutoCompleteItems(response.getAutoCompleteItems());

            getCallback().onQueryFinished(requestCode, queryResultInfo, feedGeneric);
        }
    }

    /**
     * Converts each showtime autocomplete entry into an AutoCompleteItem, then delivers them as
     * one FeedGeneric.
     */
    private static class ToFeedGenericShowtimeCallback extends KeptCallback<FeedGeneric, List<ShowtimeAutoComplete>> {

        public ToFeedGenericShowtimeCallback(int requestCode, QueryCallback<FeedGeneric> callback) {
            super(requestCode, callback);
        }

        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, List<ShowtimeAutoComplete> response) {
            ReferenceKeeper.get().forget(this);
            if (!queryResultInfo.isSuccess()) {
                return;
            }

            if (getCallback() == null) {
                return;
            }

            FeedGeneric feedGeneric = new FeedGeneric();
            List<AutoCompleteItem> items = new ArrayList<>();
            for (ShowtimeAutoComplete scen : response) {
                String title = scen.name;
                // The zip code is appended only when present, so name "Rex" with zip "75002" gives
                // the title "Rex - 75002".
                if (!TextUtils.isEmpty(scen.zip_code)) {
                    title += " - " + scen.zip_code;
                }
                // The theater id serves both as the constructor argument and, as a string, as the
                // item id.
                AutoCompleteItem autoCompleteItem = new AutoCompleteItem(scen.id_theater_ac, title);
                autoCompleteItem.setEntitytype(scen.type);
                autoCompleteItem.setId(String.valueOf(scen.id_theater_ac));
                // Title2 keeps the bare name without the zip suffix.
                autoCompleteItem.setTitle2(scen.name);

                items.add(autoCompleteItem);
            }
            feedGeneric.setAutoCompleteItems(items);

            getCallback().onQueryFinished(requestCode, queryResultInfo, feedGeneric);
        }
    }

}
