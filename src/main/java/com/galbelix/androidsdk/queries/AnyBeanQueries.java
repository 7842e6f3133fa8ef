/*
 * Sends paged, filtered feed requests to the shared API client, with three overloads feeding into
 * the one that builds the query parameters. Each request is issued with a one-hour cache time, and
 * responses arrive as FeedGeneric.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

/**
 * Class to get generic types for given models by their key.
 */
public class AnyBeanQueries {
  /**
   * 60 × 60 × 1000 = 3,600,000 milliseconds.
   */
  public static final long CACHE_TIME_ONE_HOUR = 60 * 60 * 1000L;

  /**
   * For all others requests
   */
  public static void launchRequest(int requestId, int page, String url, String code, String order,
      HashMap<String, Object> add, QueryCallback<FeedGeneric> callback, int count) {

    // Entries in add are merged last, so they overwrite filter, order, page or count when keys
    // collide; a count of 0 or below sends no count key at all.
    HashMap<String, Object> map = new HashMap<>(4);
    map.put("filter", code);
    if (order != null)
      map.put("order", order);
    map.put("page", page);
    if (count > 0)
      map.put("count", count);
    if (add != null)
      map.putAll(add);
    GalbeLixAPI.getInstance().galbeLixClient.GET(requestId, url, map, callback, GalbeLixClient.typeFeedGeneric, CACHE_TIME_ONE_HOUR, true);
  }

  public static void launchRequest(int requestId, int page, String url, String code, String order,
      HashMap<String, Object> add, QueryCallback<FeedGeneric> callback) {
    launchRequest(requestId, page, url, code, order, add, callback, GalbeLixAPI.PAGE_COUNT_DEFAULT);
  }

  public static void launchRequest(int requestId, int page, String url, String code, String order,
      QueryCallback<FeedGeneric> callback) {
    launchRequest(requestId, page, url, code, order, null, callback, GalbeLixAPI.PAGE_COUNT_DEFAULT);
  }

  public static void launchRequest(int requestId, int page, String url, String code, String order,
      QueryCallback<FeedGeneric> callback, int count) {
    // Unlike the full overload, this one replaces a count of 0 or below with the default page
    // size, so a count is always sent.
    launchRequest(requestId, page, url, code, order, null, callback, count > 0 ? count : GalbeLixAPI.PAGE_COUNT_DEFAULT);
  }
}
