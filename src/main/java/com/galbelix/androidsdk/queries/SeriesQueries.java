/*
 * Turns a screen-level list id, such as top, new, renewed, videos or episode guide, into series
 * endpoint requests. The helper functions map that id to an endpoint name, a filter, a sort order,
 * a page size and a date parameter. getSeriesList combines them into one parameter map, with
 * caller-supplied extras merged first. The class also issues single series and episode lookups
 * with a one-day cache, and friends' rating and review requests through the user-account client.
 */
package com.galbelix.androidsdk.queries;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.series.EpisodeDetails;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.MyGalbeLixClient;
import com.galbelix.androidsdk.vodfilter.VodFilter;

import fr.teltaria.android.query.QueryCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SeriesQueries {

    /**
     * Used for the "month" parameter of every list id except episode_all.
     */
    public static final SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
    /**
     * Used only for episode_all, whose date is sent as a full day.
     */
    public static final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

    public static final String FILTER_TOP_MOST_CHECKED = "top_most_checked";
    public static final String FILTER_TOP_MOST_TRENDY = "top_most_trendy";
    public static final String FILTER_TOP_BEST_RATED = "top_best_rated";

    public static final String FILTER_NEW_MOST_AWAIT = "new_most_await";
    public static final String FILTER_NEW_STARTING = "new_starting";

    public static final String FILTER_RENEWED_MOST_AWAIT = "renewed_most_await";
    public static final String FILTER_RENEWED_STARTING = "renewed_starting";
    public static final String FILTER_RENEWED_COMING_SOON = "renewed_coming_soon";

    public static final String FILTER_VIDEOS_ALL = "video_all";
    public static final String FILTER_TOP_DAY = "top";

    public static final String FILTER_EPISODE_ALL = "episode_all";
    public static final String FILTER_GUIDE = "guide";

    /**
     * Pairs with dateParameterFromId: episode_all gets "date" with yyyy-MM-dd, and every other id
     * gets "month" with yyyy-MM.
     */
    public static SimpleDateFormat dateFormatFromId(String id) {
        return FILTER_EPISODE_ALL.equals(id) ? sdfDate : sdfMonth;
    }

    public static String dateParameterFromId(String id) {
        return FILTER_EPISODE_ALL.equals(id) ? "date" : "month";
    }

    /**
     * For example, episode_all goes to episodelist, video_all to videolist, and any other id,
     * including unknown ones, to tvserieslist.
     */
    public static String functionFromId(String id) {
        String function;
        if (FILTER_EPISODE_ALL.equals(id)) {
            function = "episodelist";
        } else if (FILTER_VIDEOS_ALL.equals(id)) {
            function = "videolist";
        } else {
            function = "tvserieslist";
        }
        return function;
    }

    /**
     * The id does not affect the result; every list uses the API default page size.
     */
    public static int numberElementsFromId(String id) {
        int count;
        count = GalbeLixAPI.PAGE_COUNT_DEFAULT;
        return count;
    }

    /**
     * The caller's order wins unless it is null or the id is one of the three starting or
     * coming-soon ids, which always use a fixed sort.
     */
    public static String orderFromId(String id, String order) {
        // For example, new_starting with order "x" yields "broadcast", while top_best_rated with a
        // null order reaches no branch and yields "".
        if (order == null || FILTER_NEW_STARTING.equals(id) || FILTER_RENEWED_STARTING.equals(id) || FILTER_RENEWED_COMING_SOON.equals(id)) {
            String sortOrder;

            if (FILTER_TOP_MOST_CHECKED.equals(id) || FILTER_TOP_DAY.equals(id)) {
                sortOrder = "viewcount";
            } else if (FILTER_TOP_MOST_TRENDY.equals(id)) {
                sortOrder = "trend";
            } else if (FILTER_NEW_MOST_AWAIT.equals(id)) {
                sortOrder = "viewcount";
            } else if (FILTER_NEW_STARTING.equals(id)) {
                sortOrder = "broadcast";
            } else if (FILTER_RENEWED_MOST_AWAIT.equals(id)) {
                sortOrder = "viewcount";
            } else if (FILTER_RENEWED_STARTING.equals(id)) {
                sortOrder = "broadcast";
            } else if (FILTER_RENEWED_COMING_SOON.equals(id)) {
                sortOrder = "nextseason";
            } else {
                sortOrder = "";
            }

            return sortOrder;
        } else {
            return order;
        }
    }

    /**
     * The three top ids all map to top250 and differ only by the sort chosen in orderFromId.
     */
    public static String filterFromId(String id, String order, int offset) {
        String web_filter;

        if (FILTER_TOP_MOST_CHECKED.equals(id)) {
            web_filter = "top250";
        } else if (FILTER_TOP_MOST_TRENDY.equals(id)) {
            web_filter = "top250";
        } else if (FILTER_TOP_BEST_RATED.equals(id)) {
            web_filter = "top250";
        } else if (FILTER_TOP_DAY.equals(id)) {
            web_filter = "top:day";
        } else if (FILTER_NEW_MOST_AWAIT.equals(id)) {
            web_filter = "new";
        } else if (FILTER_NEW_STARTING.equals(id)) {
            // For the starting and coming-soon ids, the caller's order string is reused as the
            // filter value, while orderFromId supplies the real sort.
            web_filter = order;
        } else if (FILTER_RENEWED_MOST_AWAIT.equals(id)) {
            web_filter = "renewed";
        } else if (FILTER_RENEWED_STARTING.equals(id)) {
            web_filter = order;
        } else if (FILTER_RENEWED_COMING_SOON.equals(id)) {
            web_filter = order;
        } else if (FILTER_VIDEOS_ALL.equals(id)) {
            web_filter = "tvseries:all";
        } else if (FILTER_EPISODE_ALL.equals(id)) {
            web_filter = "guide";
        } else {
            // Unknown ids produce an empty filter, and that empty filter is still sent.
            web_filter = "";
        }

        return web_filter;
    }

    /**
     * Converts an item offset into a 1-based page: with a page size of 20, offset 45 gives 45 / 20
     * + 1 = 3.
     */
    public static int pageFromId(String id, int offset) {
        return offset / numberElementsFromId(id) + 1;
    }

    /**
     * Returns true for every id, so the list builders always send a page parameter.
     */
    public static boolean managePages(String id) {
        return true;
    }

    public static void getSeriesList(int requestCode, String id, String order, Map<String, String> web_param, int offset, QueryCallback<FeedGeneric> callback) {
        getSeriesList(requestCode, id, order, null, web_param, offset, callback);
    }

    /**
     * The page size comes from numberElementsFromId, which is the default whatever the id.
     */
    public static void getSeriesList(int requestCode, String id, String order, Date date, Map<String, String> web_param, int offset, QueryCallback<FeedGeneric> callback) {
        getSeriesList(requestCode, id, order, date, web_param, offset, numberElementsFromId(id), callback);
    }

    /**
     * Unlike getSeriesList, the id is sent as the filter verbatim, without filterFromId or
     * orderFromId mapping, and an empty order is left out.
     */
    public static void getSeriesListSmartphone(int requestCode, String id, String order, Date date, Map<String, String> web_param, int offset, int countOverride, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);

        // Extras go in first, so the fixed keys set below replace any entries of the same name.
        if (web_param != null) web_params.putAll(web_param);

        web_params.put("filter", id);
        if (!TextUtils.isEmpty(order)) web_params.put("order", order);

        // A zero or negative override falls back to the default page size.
        if (countOverride <= 0) {
            web_params.put("count", numberElementsFromId(id));
        } else {
            web_params.put("count", countOverride);
        }

        // For episode_all the date goes out as "date" in yyyy-MM-dd form; for other ids it goes
        // out as "month" in yyyy-MM form.
        if (date != null) {
            String date_format = dateParameterFromId(id);
            web_params.put(date_format, dateFormatFromId(id).format(date));
        }

        if (managePages(id)) {
            // Offset is sent as the page itself; pageFromId is not applied here.
            web_params.put("page", offset);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, functionFromId(id), web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Unlike the smartphone variant, order is always sent, even when orderFromId returns "".
     */
    public static void getSeriesList(int requestCode, String id, String order, Date date, Map<String, String> web_param, int offset, int countOverride, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);

        if (web_param != null) web_params.putAll(web_param);

        web_params.put("filter", filterFromId(id, order, offset));
        web_params.put("order", orderFromId(id, order));
        // A positive override replaces the default page size.
        web_params.put("count", countOverride > 0 ? countOverride : numberElementsFromId(id));

        if (date != null) {
            String date_format = dateParameterFromId(id);
            web_params.put(date_format, dateFormatFromId(id).format(date));
        }

        if (managePages(id)) {
            web_params.put("page", offset);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, functionFromId(id), web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * Similar series are requested from the movielist endpoint with a filter of "similar:" and the
     * code.
     */
    public static void getSeriesSimilars(int requestCode, String code, int offset, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> urlParams = new HashMap<>(4);
        urlParams.put("filter", "similar:" + code);
        urlParams.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        urlParams.put("page", offset);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "movielist", urlParams, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * The endpoint is fixed to episodelist whatever the id, and count is sent only for a positive
     * override, so otherwise the server's default applies.
     */
    public static void getEpisodeGuideList(int requestCode, String id, String order, Map<String, String> web_param, int page, int countOverride, QueryCallback<FeedGeneric> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);

        if (web_param != null) web_params.putAll(web_param);

        web_params.put("filter", filterFromId(id, order, page));
        web_params.put("order", orderFromId(id, order));
        if (countOverride > 0) web_params.put("count", countOverride);

        if (managePages(id)) {
            web_params.put("page", page);
        }

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "episodelist", web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /* VideoOnDemand API */
    public static void getVOD(int requestCode, VodFilter filter, int page, QueryCallback<FeedGeneric> callback) {
        // The filter value comes from the VodFilter, and the default page size is sent with the
        // given page.
        HashMap<String, Object> web_params = new HashMap<>(3);
        web_params.put("filter", filter.getValue());
        web_params.put("count", GalbeLixAPI.PAGE_COUNT_DEFAULT);
        web_params.put("page", page);
        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "tvserieslist", web_params, callback, GalbeLixClient.typeFeedGeneric);
    }

    /**
     * The reply is cached for one day (86400000 ms) and parsed with the series type.
     */
    public static void getSerie(int requestCode, String serieCode, QueryCallback<?> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("code", serieCode);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "tvseries",
                web_params, callback, GalbeLixClient.typeSeries, 86400000L, true);
    }

    /**
     * Looks up an episode by its own code, with the same one-day cache as the series lookup.
     */
    public static void getEpisode(int requestCode, String serieCode, QueryCallback<?> callback) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("code", serieCode);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "episode",
                web_params, callback, GalbeLixClient.typeEpisode, 86400000L, true);
    }

    /**
     * Hits the same episode endpoint but identifies the episode by series, season number and
     * episode number.
     */
    public static void getEpisode(int requestCode, String tvseries, int seasonnumber, int episodenumber, QueryCallback<EpisodeDetails> episodeQueries) {
        HashMap<String, Object> web_params = new HashMap<>(4);
        web_params.put("tvseries", tvseries);
        web_params.put("seasonnumber", seasonnumber);
        web_params.put("episodenumber", episodenumber);

        GalbeLixAPI.getInstance().galbeLixClient.GET(requestCode, "episode",
                web_params, episodeQueries, GalbeLixClient.typeEpisode, 86400000L, true);
    }

    /**
     * Same request as the season variant, but on a "Series" path segment.
     */
    public static void getFriendAverageRating(int requestCode, String seriesCode, String userId, QueryCallback<RatingAverage> callback) {
        HashMap<String, Object> urlParams = new HashMap<>(4);
        urlParams.put("currentUserId", userId);

        String path = "my/followees/activity/Series/" + seriesCode + "/average";
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(requestCode, path, urlParams, callback, MyGalbeLixClient.typeRatingAverage);
    }

    /**
     * Mirrors the season friends-review call, including the 0L and false GET arguments.
     */
    public static void getFriendReviews(int requestCode, String seriesCode, String userId, QueryCallback<ClientResult> callback) {
        HashMap<String, Object> urlParams = new HashMap<>(3);
        urlParams.put("currentUserId", userId);
        urlParams.put("options", "opinion(review)");
        urlParams.put("pageSize", GalbeLixAPI.PAGE_COUNT_DEFAULT);

        String path = "my/followees/activity/Series/" + seriesCode;
        GalbeLixAPI.getInstance().myGalbeLixClient.GET(requestCode, path, urlParams, callback, MyGalbeLixClient.typeClientResult, 0L, false);
    }
}
