/*
 * Wraps a movie-only standard search as a FeedGeneric future: launchQuery sends the query text
 * held in request with this object as callback, and cancel also stops pending searches.
 */
package com.galbelix.androidapp.tv.searchable;

import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class SearchAsyncRequestFuture extends AsyncRequestFuture<FeedGeneric> {
    public SearchAsyncRequestFuture(String pQuery) {
        super(pQuery);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        super.cancel(mayInterruptIfRunning);
        // Always reports true, whatever super.cancel returned.
        SearchQueries.cancelAll(1);
        return true;
    }

    @Override
    public void launchQuery() {
        SearchQueries.queryStandardSearch(1, request, this, MetaModel.MODEL_TYPE.movie, 1);
    }
}
