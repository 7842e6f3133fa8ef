/*
 * Builds parameter maps for two calls to the Disqus comment service through the shared Disqus
 * client: one for a thread's details, one for its threaded posts. Both identify the thread by the
 * given identifier under the thread:ident key.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.disqus.DisqusCursor;
import com.galbelix.androidsdk.model.disqus.DisqusThread;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.DisqusClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;

/**
 * Quicker generic way to queries the Disqus Client to get the bean result.
 */
public class DisqusQueries {

  /**
   * Get thread details.
   */
  public static void threadDetails(int requestNum, String sandboxId, QueryCallback callback) {
    HashMap<String, Object> placeHolders = new HashMap<>(4);
    placeHolders.put("thread:ident", sandboxId);
    // The forum name comes from the client's configuration rather than from the caller.
    placeHolders.put("forum", GalbeLixAPI.getInstance().disqusClient.getForum());
    GalbeLixAPI.getInstance().disqusClient.GET(requestNum, "threads/details.json", placeHolders, callback, DisqusClient.typeDisqusDetails);
  }

  /**
   * Get the posts of a thread.
   */
  public static void threadPosts(int requestNum, String sandboxId, DisqusCursor cursor, String order, int maxPerPage, QueryCallback<DisqusThread> queryCallback) {
    HashMap<String, Object> placeHolders = new HashMap<>(4);
    // Without a cursor, an empty cursor value is sent instead of leaving out the key.
    placeHolders.put("cursor", (cursor != null ? cursor.getId() : ""));
    placeHolders.put("limit", maxPerPage);
    placeHolders.put("order", order);
    placeHolders.put("thread:ident", sandboxId);
    GalbeLixAPI.getInstance().disqusClient.GET(requestNum, "threads/listPostsThreaded.json", placeHolders, queryCallback, DisqusClient.typeDisqusThread, 0L, 0L, false);
  }
}
