/*
 * Receives the outcome of a request: its id, status info, and the parsed data, which is null on
 * failure.
 */
package fr.teltaria.android.query;

public interface QueryCallback<T> {
    void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, T responseData);
}
