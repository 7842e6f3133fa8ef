package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.carousel.CarouselDetails;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

/** Queries and Query Strings about News calls.
 * Methods to retrieve lists or detail news.
 * 
 * @see GalbeLixAPI
 * @see GalbeLixClient
 */
public class NewsQueries {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms. The product is computed in int and only then widened to long.
     * That is fine here, but durations above about 24 days would overflow unless a long literal is
     * used.
     */
    public static final long CACHE_TIME_ONE_HOUR        = 60 * 60 * 1000;

    /** Gets the cards of the Carousel.
     *
     * @param token The token to identify the request.
     * @param page The page number of the current list retrieved.
     * @param callbackResult The callback to return the carousel generated. */
    public static void getCarousel(
            final int token,
            final int page,
            QueryCallback<CarouselDetails> callbackResult) {
        // Carousel pages are cached for one hour.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "carousel", params, callbackResult, GalbeLixClient.typeCarousel, CACHE_TIME_ONE_HOUR, true);
    }

    /** Gets the Details of a Feature.
     *
     * @param token The token to identify the request.
     * @param featureCode The code of the feature to get the details.
     * @param callbackResult The callback to return the details retrieved. */
    public static void getFeature(
            final int token,
            final String featureCode,
            QueryCallback<?> callbackResult) {
        // No cache duration is passed, unlike the list calls in this class.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("code", featureCode);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "feature", params, callbackResult, GalbeLixClient.typeFeature);
    }

    /** Gets a List of News according to the given filters.
     *
     * @param token The token to identify the request.
     * @param page The page number of the current list retrieved.
     * @param articleType The id of the list filter.
     * @param callbackResult The callback to return the list generated. */
    public static void getFilteredNewsList(
            final int token,
            final int page,
            final String articleType,
            QueryCallback<FeedGeneric> callbackResult) {
        // This list is keyed by "articletype" rather than "filter" and is cached for one hour.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("articletype", articleType);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "newsitemlist", params, callbackResult, GalbeLixClient.typeFeedGeneric, CACHE_TIME_ONE_HOUR, true);
    }

    /** Invalidate a List of News according to the given filters.
     *
     * @param page The page number of the current list retrieved.
     * @param articleType The id of the list filter.
     * @return true if a cache entry has been found and removed. */
    public static boolean invalidateFilteredNewsList(
            final int page,
            final String articleType) {
        // Must build exactly the same parameters as getFilteredNewsList, or the entry to remove
        // will not be found. Change both together.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("articletype", articleType);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        return GalbeLixAPI.getInstance().galbeLixClient.invalidate("newsitemlist", params);
    }

    public static void getHome(
            final int token,
            final int page,
            QueryCallback<FeedGeneric> callbackResult) {
        // The home feed defaults to the "slides" filter.
        getHome(token, page, "slides", callbackResult);
    }

    public static void getHome(
            final int token,
            final int page,
            final String filter,
            QueryCallback<FeedGeneric> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        params.put("filter", filter);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "apphome", params, callbackResult, GalbeLixClient.typeFeedGeneric, CACHE_TIME_ONE_HOUR, true);
    }

	
    /** Gets the Details of a News.
     *
     * @param token The token to identify the request.
     * @param newsCode The code of the news to get the details.
     * @param callbackResult The callback to return the details retrieved. */
    public static void getNews(
            final int token,
            final String newsCode,
            QueryCallback<?> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("code", newsCode);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "news", params, callbackResult, GalbeLixClient.typeNews);
    }

    /** Gets a List of News and Features about a given subject.
     *
     * @param token The token to identify the request.
     * @param page The page number of the current list retrieved.
     * @param type The type of the subject.
     * @param id The id of the subject.
     * @param callbackResult The callback to return the list generated. */
    public static void getNewsAndFeaturesList(
            final int token,
            final int page,
            final MetaModel.MODEL_TYPE type,
            final String id,
            QueryCallback<FeedGeneric> callbackResult) {
        // The subject is "<type>:<id>", for example type movie with id "123" gives "movie:123".
        // Types without a mapping give ":123".
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        params.put("subject", subjectFromType(type) + ":" + id);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "newsandfeaturelist", params, callbackResult, GalbeLixClient.typeFeedGeneric, CACHE_TIME_ONE_HOUR, true);
    }

    /** Gets a List of News according to the given filters.
     *
     * @param token The token to identify the request.
     * @param page The page number of the current list retrieved.
     * @param filter The id of the list filter.
     * @param callbackResult The callback to return the list generated.
     * @see #getNewsList(int, int, String, int, QueryCallback) */
    public static void getNewsList(
            final int token,
            final int page,
            final String filter,
            QueryCallback<FeedGeneric> callbackResult) {
        // Uses the default page size; see the overload for count handling.
        getNewsList(token, page, filter, GalbeLixAPI.PAGE_COUNT_DEFAULT, callbackResult);
    }

    /** Gets a List of News according to the given filters.
     *
     * @param token The token to identify the request.
     * @param page The page number of the current list retrieved.
     * @param filter The id of the list filter.
     * @param count The maximum number of elements in the list.
     * @param callbackResult The callback to return the list generated. */
    public static void getNewsList(
            final int token,
            final int page,
            final String filter,
            int count,
            QueryCallback<FeedGeneric> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        // A null filter is sent as "all", and a count of zero or below falls back to
        // PAGE_COUNT_DEFAULT.
        params.put("filter", filter == null ? "all" : filter);
        params.put("page", page);
        params.put("count", count <= 0 ? GalbeLixAPI.PAGE_COUNT_DEFAULT : count);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "newsitemlist", params, callbackResult, GalbeLixClient.typeFeedGeneric, CACHE_TIME_ONE_HOUR, true);
    }

    /** Invalidate a List of News according to the given filters.
     *
     * @param page The page number of the current list retrieved.
     * @param filter The id of the list filter.
     * @return true if a cache entry has been found and removed. */
    public static boolean invalidateNewsList(
            final int page,
            final String filter) {
        // Repeats getNewsList's null-filter default, but always with PAGE_COUNT_DEFAULT. Entries
        // fetched with another positive count are therefore not matched.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("filter", filter == null ? "all" : filter);
        params.put("page", page);
        params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        return GalbeLixAPI.getInstance().galbeLixClient.invalidate("newsitemlist", params);
    }

    /** Gets Playlist of Movies, Persons, etc. for concerned News/Feature.
     *
     * @param token The token to identify the request.
     * @param playlistId The identifier of the playlist to get.
     * @param callbackResult The callback to return the list generated. */
    public static void getPlaylist(
            final int token,
            final String playlistId,
            QueryCallback<?> callbackResult) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("code", playlistId);
        GalbeLixAPI.getInstance().galbeLixClient.GET(token, "playlist", params, callbackResult, GalbeLixClient.typePlaylist);
    }


    /**
     * The API names differ from the enum names for tvserie ("tvseries") and festival
     * ("festivaledition"). Unmapped types give an empty string, and a null type throws
     * NullPointerException in the switch.
     */
    public static String subjectFromType(MetaModel.MODEL_TYPE pType) {
        String s;
        switch (pType) {
            case movie:
                s = "movie";
                break;
            case person:
                s = "person";
                break;
            case tvserie:
                s = "tvseries";
                break;
            case season:
                s = "season";
                break;
            case news:
                s = "news";
                break;
            case festival:
                s = "festivaledition";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }
}
