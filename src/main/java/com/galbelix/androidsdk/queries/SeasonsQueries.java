/*
 * Builds season-level requests. Season details and season lists go through the main client with a
 * one-day cache. Friends' average rating and friends' reviews for a season go through the
 * user-account client, with the season code and the current user id placed in the path and query.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

public class SeasonsQueries {

    /**
     * With seasonCode "42" the path is "my/followees/activity/SeriesSeasons/42/average".
     */
    public static void getFriendAverageRating(int requestCode, String seasonCode, String userId, QueryCallback<RatingAverage> callback) {
        HashMap<String, Object> urlParams = new HashMap<>(4);
        urlParams.put("currentUserId", userId);

        String path = "my/followees/activity/SeriesSeasons/" + seasonCode + "/average";
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(requestCode, path, urlParams, callback, MyGalbeLixClient.typeRatingAverage);
    }

    /**
     * Asks for friends' review opinions, one default-sized page, on the path without the
     * "/average" suffix.
     */
    public static void getFriendReviews(int requestCode, String seasonCode, String userId, QueryCallback<ClientResult> callback) {
        HashMap<String, Object> urlParams = new HashMap<>(3);
        urlParams.put("currentUserId", userId);
        urlParams.put("options", "opinion(review)");
        urlParams.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

        String path = "my/followees/activity/SeriesSeasons/" + seasonCode;
        // This call passes 0L and false as the extra GET arguments, unlike the shorter overload
        // used for the average rating.
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(requestCode, path, urlParams, callback, MyGalbeLixClient.typeClientResult, 0L, false);
    }

    /**
     * 86400000 ms is 24 hours. The trailing true is the same flag the other detail lookups here
     * pass.
     */
    public static void getSeason(int requestCode, String serieCode, QueryCallback<?> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("code", serieCode);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "season",
                web_params, callback, GalbeLixClient.typeSeason, 86400000L, true);
    }

    /**
     * The series code is sent as the "tvseries" parameter, which selects the seasons belonging to
     * that series.
     */
    public static void getSeasonList(int requestCode, String parentCode, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("tvseries", parentCode);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "seasonlist", web_params, callback, GalbeLixClient.typeFeedGeneric, 86400000L, true);
    }

    /**
     * Reaches the same "season" endpoint as the code-based overload, but identifies the season by
     * series and season number instead.
     */
    public static void getSeason(int requestCode, String tvseries, int seasonnumber, QueryCallback<SeasonDetails> seriesQueries) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("tvseries", tvseries);
        web_params.put("seasonnumber", seasonnumber);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "season",
                web_params, seriesQueries, GalbeLixClient.typeSeason, 86400000L, true);
    }
}
