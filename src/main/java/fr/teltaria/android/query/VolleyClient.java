/*
 * Base HTTP client that owns a Volley request queue and builds request URLs from a base URL, an
 * optional path and query parameters. generateUrl joins the pieces and then calls finalizeUrl,
 * which subclasses can override to rewrite the final URL. QueryErrorListener turns a Volley
 * failure into a QueryResultInfo code and reports it to a weakly held QueryCallback.
 */
package fr.teltaria.android.query;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import fr.teltaria.android.utils.BaseUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class VolleyClient {

    /**
     * 24 * 3600 * 1000 = 86,400,000 ms; the product fits in an int before widening to long.
     */
    public static final long CACHE_TIME_ONE_DAY = 24 * 3600 * 1000;
    public static final long CACHE_TIME_ONE_HOUR = 3600 * 1000;

    public static final int DEFAULT_REQUEST_TIMEOUT = 15000; // 15 secondes

    /**
     * Passed as the retry count, so a timed-out request fails without being sent again.
     */
    public static final int NO_REQUEST_RETRY_COUNT = 0;

    public RequestQueue queue;
    public String baseURL;
    public String key;

    public static class ClientConfiguration {
    }

    /**
     * Only the queue is created here; config is not read, and baseURL and key stay null until
     * assigned from outside.
     */
    public VolleyClient(Context context, ClientConfiguration config) {
        queue = Volley.newRequestQueue(context);
    }

    /**
     * A path starting with "http" is used as is, anything else is appended to baseURL; for
     * example, with baseURL "base/" and path "items", the result is "base/items". The parameter
     * helper is told whether the URL still lacks a '?', so it can choose how to join the
     * parameters.
     */
    public String generateUrl(String path, Map<String, Object> getParams) {
        String ret = path;

        if (!ret.startsWith("http")) {
            ret = baseURL + ret;
        }

        if (getParams != null) {
            ret += BaseUtils.generateGetParameters(getParams, !ret.contains("?"));
        }
        return finalizeUrl(path, ret);
    }

    /**
     * Hook that returns the URL unchanged; it receives the raw path as well as the generated URL.
     */
    public String finalizeUrl(String path, String generatedUrl) {
        return generatedUrl;
    }

    public static class QueryErrorListener implements Response.ErrorListener {

        /**
         * Held weakly so a pending request does not keep the caller alive; if the callback has
         * been collected, the error is dropped silently.
         */
        public WeakReference<QueryCallback> listenerRef;
        public int queryId;

        public QueryErrorListener(int queryId, QueryCallback listener) {
            listenerRef = new WeakReference<QueryCallback>(listener);
            this.queryId = queryId;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            QueryCallback callback = listenerRef.get();
            if (callback != null) {
                // SERVER_ERROR is the default; it stays when the error has no network response and
                // is neither a timeout nor a network error.
                QueryResultInfo queryResultInfo = new QueryResultInfo(QueryResultInfo.CODE_QUERY.SERVER_ERROR);
                if (error instanceof TimeoutError || error instanceof NetworkError) {
                    queryResultInfo.codeQuery = QueryResultInfo.CODE_QUERY.NETWORK_ERROR;
                } else if(error.networkResponse != null) {
                    queryResultInfo.errorResponse = error.networkResponse.data;
                    queryResultInfo.httpCode = error.networkResponse.statusCode;
                    // Only 401 and 403 become NOT_AUTHORIZED; other statuses keep SERVER_ERROR but
                    // still carry the body and HTTP code.
                    if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                        queryResultInfo.codeQuery = QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED;
                    }
                }
                callback.onQueryFinished(queryId, queryResultInfo, null);
            }
        }

    }


}
