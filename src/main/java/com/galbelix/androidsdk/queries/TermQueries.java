/*
 * Requests the app profile, terms linked to news for a filter id, and term lists selected by the
 * SCHEME_TERM enum. Each sends one GET through the shared GalbeLixAPI client; the term list call
 * also passes the one-week CACHE_TIME_LONG value.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class TermQueries {

    /**
     * 1000*60*60*24*7 = 604,800,000 ms, one week. This product fits in an int before it is widened
     * to long.
     */
    final public static long CACHE_TIME_LONG = (1000*60*60*24*7);

    public static void getHabillage(int queryID, QueryCallback<ProfileHabillage> q) {
        // Passes no parameters, and the trailing 0L and false are given explicitly instead of the
        // client's defaults.
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "appprofile", null, q, GalbeLixClient.typeProfileHabillage, 0L, false);
    }


    public static void getNewsTerms(int pid, String idTheater, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(4);
        // The idTheater value is sent as the "filter" parameter.
        map.put("filter", idTheater);

        GalbeLixAPI.getInstance().galbeLixClient.GET(pid, "newsitemtermlist", map, q, GalbeLixClient.typeFeedGeneric);
    }

    public enum SCHEME_TERM {
        ALL,
        GENRES,
        MEMBERCARD
    }

    public static void getTerms(int queryID, SCHEME_TERM term, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<>(4);

        // ALL sends an empty map, so only GENRES and MEMBERCARD narrow the list.
        if (term == SCHEME_TERM.GENRES) {
            map.put("filter", "moviegenre");
        } else if (term == SCHEME_TERM.MEMBERCARD) {
            map.put("filter", "membercard");
        }
        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "termlist", map, q, GalbeLixClient.typeFeedGeneric, CACHE_TIME_LONG);
    }


}
