/*
 * Builds paged review-list requests for one subject. The caller picks the review kind, the sort
 * order, an optional minimum rating and a page, and this class turns those into reviewlist
 * endpoint parameters on the main client.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.Map;

public class ReviewQueries {

    /**
     * These constant names become the filter value through toString, so public_users needs an
     * override to send "public".
     */
    public enum REVIEW_TYPE {
        press, desk, all, public_users {
            @Override public String toString() { return "public"; }
        }, friends {
            // This override returns the same text as the constant's name.
            @Override public String toString() { return "friends";}
        }
    }

    public enum ORDERS {
        dateasc, datedesc, ratingasc, ratingdesc, helpfulasc, helpfuldesc
    }

    /**
     * Page goes out unchanged as the page number, and the page size is always the API default.
     */
    public static void getReviews(int requestCode,
                                  REVIEW_TYPE filter,
                                  ORDERS order,
                                  MetaModel.MODEL_TYPE modelType,
                                  String code,
                                  double rating,
                                  int page,
                                  QueryCallback<FeedGeneric> callback) {
        Map<String, Object> web_params = new HashMap<>(4);
        web_params.put("filter", filter.toString());
        web_params.put("order", order.toString());
        web_params.put("page", page);
        web_params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        // The subject is the model type's string form, a colon and the code, so a movie with code
        // 123 yields that type's text followed by ":123".
        web_params.put("subject", modelType.toString() + ":" + code);
        // A rating of zero or below leaves the parameter out, so no rating filter is applied.
        if (rating > 0) web_params.put("rating", rating);

        // This call passes no cache duration, unlike ProgramQueries, so the client's default
        // caching applies.
        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "reviewlist", web_params, callback, GalbeLixClient.typeFeedGeneric);
    }
}
