/*
 * Chains two requests: a ClientResult arrives first, then the feed at its target-details link is
 * fetched, and the two are merged into one FeedGeneric for the caller's callback. The ClientResult
 * waits in dataResult between the two steps. The inner feed callback releases this object from the
 * ReferenceKeeper once the second step ends.
 */
package com.galbelix.androidsdk.queries;

import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.KeptCallback;
import com.galbelix.androidsdk.utils.ReferenceKeeper;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Manage "ClientResult" data.
 */
public class ClientResultCallback extends KeptCallback<FeedGeneric, ClientResult> {

  public ClientResult.Type type;
  public ClientResult dataResult;
  public QueryCallback<FeedGeneric> feedGenericCallback = new QueryCallback<FeedGeneric>() {
    @Override
    public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
      // Released before the target check, so the keeper drops this object even when the caller's
      // callback is already gone.
      ReferenceKeeper.get().forget(ClientResultCallback.this);
      QueryCallback<FeedGeneric> target = getCallback();
      if (target == null) return;
      if (!queryResultInfo.isSuccess()) {
        target.onQueryFinished(queryId, queryResultInfo, feedGeneric);
      } else {
        // Relies on dataResult set by the first step; a null feed passes null beans to the
        // conversion.
        target.onQueryFinished(queryId, queryResultInfo, dataResult.toFeedGeneric(type, feedGeneric != null ? feedGeneric.getBeans() : null));
      }
    }
  };
  public boolean loadNextItems = true;

  public ClientResultCallback(int queryId, QueryCallback<FeedGeneric> callback, ClientResult.Type type) {
    super(queryId, callback);
    this.type = type;
  }

  public void setLoadNextItems(boolean loadNextItems) {
    this.loadNextItems = loadNextItems;
  }

  @Override
  public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, ClientResult result) {
    QueryCallback<FeedGeneric> target = getCallback();
    if (target == null) return;
    // A missing result, links or target-details link, or a failed query, ends the chain with a
    // null result.
    if (result == null || result.getLinks() == null || result.getLinks().getTargetDetails() == null || !queryResultInfo.isSuccess()) {
      target.onQueryFinished(queryId, queryResultInfo, null);
    } else {
      dataResult = result;
      // When loading is off, the feed callback runs at once with no feed, so the conversion sees
      // only the ClientResult, null beans and the first query's result info.
      if (loadNextItems) {
        String url = result.getLinks().getTargetDetails();
        GalbeLixAPI.getInstance().jsonVolleyClient.GET(queryId, url, null, feedGenericCallback, GalbeLixClient.typeFeedGeneric, 0L);
      } else
        feedGenericCallback.onQueryFinished(queryId, queryResultInfo, null);
    }
  }
}
