/*
 * Builds requests for people: one person, daily top people, people who worked with a given person,
 * and a person's top filmography. Each builds its parameter map and sends one GET through the
 * shared GalbeLixAPI client.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class StarQueries {

    /**
     * Looks up one person by code and parses the result as a person object rather than a feed,
     * which is why the callback type is a wildcard.
     */
    public static void getStar(int queryID, String personId, QueryCallback<?> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(1);
        map.put("code", personId);
        // The two filter values are sent together as one comma-separated string.
        map.put("filter", "top,first");

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "person", map, q, GalbeLixClient.typePerson);

    }

    public static void getTopStars(int queryID, int page, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(4);
        map.put("filter", "top:day");
        map.put("options", "featured");
        map.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        map.put("page", page);

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "personlist", map, q, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * count of 0 or below falls back to GalbeLixAPI.PAGE_COUNT_DEFAULT. For example, count -1
     * sends the default, and count 8 sends 8.
     */
    public static void getWorkedWith(int queryID, String personId, int page, QueryCallback<FeedGeneric> q, int count) {

        HashMap<String, Object> map = new HashMap<String, Object>(1);
        // The person id is embedded in the filter value, so id "42" gives "workedwith:42".
        map.put("filter", "workedwith:" + personId);
        map.put("options", "featured");
        map.put("page", page);
        map.put("count", count <= 0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "personlist", map, q, GalbeLixClient.typeFeedGeneric);
    }


    public static void getTopFilmography(int queryID, String personId, int page, QueryCallback<FeedGeneric> q) {
        HashMap<String, Object> map = new HashMap<String, Object>(1);
        map.put("code", personId);
        map.put("page", page);
        map.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);

        GalbeLixAPI.getInstance().galbeLixClient.GET(queryID, "topfilmography", map, q, GalbeLixClient.typeFeedGeneric);
    }


}
