/*
 * Extends VolleyClient so that responses are decoded from XML with a shared XStream, or read as
 * plain text for the PrimitiveBean types. GET first checks an in-memory bean cache keyed by the
 * full URL and answers synchronously on a hit; otherwise it queues a JsonCachedRequest. When the
 * request succeeds, the decoded bean is stored back under that same URL. The send methods build
 * requests with cache times of zero and no bean cache, attach a raw or form-encoded body, and
 * queue them. clearAll drops pending requests and both caches.
 */
package fr.teltaria.android.query;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.thoughtworks.xstream.XStream;

import fr.teltaria.android.application.DeviceData;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;

public class XmlVolleyClient extends VolleyClient {

    public static final String LOG_TAG;

    static {
        LOG_TAG = "XmlVolleyClient";
    }

    /**
     * One instance both decodes responses and encodes sendJson bodies, and getXstream returns it,
     * so any configuration applied to it affects both directions.
     */
    public XStream xstream = new XStream();

    public XmlVolleyClient(Context context, ClientConfiguration config) {
        super(context, config);
    }

    /**
     * The filter accepts every request, so all queued and in-flight requests are cancelled and
     * their callbacks are not delivered. The Volley cache and the bean cache are then emptied, so
     * the next GET goes to the network.
     */
    public void clearAll() {
        queue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        queue.getCache().clear();
        BeanCacheMap.get().clear();

    }

    /**
     * Inner, non-static class: it reaches the outer client's queue and xstream directly, so it can
     * only be created through a client instance.
     */
    public class JsonCachedRequest<T> extends Request<T> implements Response.ErrorListener {
        public WeakReference<QueryCallback<T>> listenerRef;
        public int queryId;
        /**
         * Offsets in milliseconds added to the server date: after cacheTimeToRefresh a cached
         * entry is still served but refetched; after cacheTimeToLive it is no longer served.
         */
        public long cacheTimeToRefresh;
        public long cacheTimeToLive;
        public boolean allowBeanCache;

        public Type type;
        public String postParamRaw;
        public Map<String, String> postParamUrlEncoded;
        public String contentType;

        public JsonCachedRequest(int method, int queryId, String path, QueryCallback<T> listener, Type type, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
            // Volley reports errors to this QueryErrorListener, which holds its own weak reference
            // to the same callback, rather than to this request's onErrorResponse.
            this(method, queryId, path, listener, type, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, new QueryErrorListener(queryId, listener));
        }

        public JsonCachedRequest(int method, int queryId, String path, QueryCallback<T> listener, Type type, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Response.ErrorListener errorListener) {
            super(method, path, errorListener);
            this.type = type;
            this.queryId = queryId;
            this.cacheTimeToRefresh = cacheTimeToRefresh;
            this.cacheTimeToLive = cacheTimeToLive;
            this.allowBeanCache = allowBeanCache;
            listenerRef = new WeakReference<QueryCallback<T>>(listener);
            // 15 s socket timeout and no retries, so a single timeout ends the request.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(DEFAULT_REQUEST_TIMEOUT, NO_REQUEST_RETRY_COUNT, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            setRetryPolicy(retryPolicy);
        }


        @Override
        public void deliverResponse(T response) {
            // Stored before the callback check, so the bean cache is filled even when the caller
            // has been collected; the key is getUrl(), the same string GET looks up.
            if (allowBeanCache) {
                BeanCacheMap.get().put(getUrl(), response);
            }

            QueryCallback<T> callback = listenerRef.get();
            if (callback == null) {
                return;
            }

            QueryResultInfo queryResultInfo = new QueryResultInfo();

            if (queue.getCache() != null) {
                Cache.Entry cacheEntry = queue.getCache().get(getCacheKey());
                if (cacheEntry != null) {
                    // True when the entry is past its soft TTL but not its hard TTL; in that state
                    // Volley first delivers the cached data and then refetches, so this method can
                    // run twice for one request.
                    queryResultInfo.dataIsRefreshing = !cacheEntry.isExpired() && cacheEntry.refreshNeeded();
                    queryResultInfo.dataDatetime = cacheEntry.serverDate;
                }
            }

            queryResultInfo.codeQuery = QueryResultInfo.CODE_QUERY.SUCCESS;

            callback.onQueryFinished(queryId, queryResultInfo, response);
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // A raw body takes precedence, and the URL-encoded parameters are then ignored;
            // getBytes uses the platform default charset.
            if (postParamRaw != null) {
                return postParamRaw.getBytes();
            }
            return super.getBody();
        }

        @Override
        public String getBodyContentType() {
            if (contentType != null) {
                // For example, "application/json" becomes "application/json; charset=UTF-8" with
                // Volley's default parameter encoding.
                return contentType + "; charset=" + getParamsEncoding();
            }
            return super.getBodyContentType();
        }

        public QueryCallback<T> getCallback() {
            return listenerRef.get();
        }

        @Override
        public Map<String, String> getParams() throws AuthFailureError {
            // Stays null unless sendUrlEncoded set it; Volley's default getBody then sends no form
            // body.
            return postParamUrlEncoded;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            QueryCallback<T> callback = listenerRef.get();
            if (callback != null) {
                QueryResultInfo queryResultInfo = new QueryResultInfo(QueryResultInfo.CODE_QUERY.SERVER_ERROR);
                if (error instanceof TimeoutError || error instanceof NetworkError) {
                    queryResultInfo.codeQuery = QueryResultInfo.CODE_QUERY.NETWORK_ERROR;
                } else if(error.networkResponse != null) {
                    queryResultInfo.errorResponse = error.networkResponse.data;
                    queryResultInfo.httpCode = error.networkResponse.statusCode;
                    if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                        queryResultInfo.codeQuery = QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED;
                    }
                }

                callback.onQueryFinished(queryId, queryResultInfo, null);
            }
        }

        @Override
        public Response<T> parseNetworkResponse(NetworkResponse response) {

            // The body is decoded with the platform default charset and used for logging and for
            // the primitive types.
            String s = new String(response.data);

            if (DeviceData.DEBUG) {
                Log.d(LOG_TAG, "SUCCESS for " + getUrl() + " => " + s);
            }


            T bean = null;

            if (type != null) {
                InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(response.data));
                // Types are matched by reference. Only a trimmed body equal to "true", ignoring
                // case, yields true; any other text yields false.
                if (type == PrimitiveBean.typeBooleanBean) {
                    bean = (T) new PrimitiveBean.BooleanBean("true".equalsIgnoreCase(s.trim()));
                } else if (type == PrimitiveBean.typeIntegerBean) {
                    // The body is trimmed first, so "42\n" parses to 42; a non-numeric body makes
                    // parseInt throw.
                    bean = (T) new PrimitiveBean.IntegerBean(Integer.parseInt(s.trim()));
                } else if (type == PrimitiveBean.typeStringBean) {
                    // The string is kept untrimmed, including any trailing newline.
                    bean = (T) new PrimitiveBean.StringBean(s);
                } else {
                    // Any other non-null Type is decoded by XStream and cast without a check; with
                    // a null type the bean stays null.
                    bean = (T) xstream.fromXML(reader);
                }
            }

            long now = System.currentTimeMillis();
            String serverDateString = response.headers.get("Date");
            // The server's Date header is the base, and the local clock is used only when the
            // header is absent.
            long serverDate = (serverDateString == null ? now : HttpHeaderParser.parseDateAsEpoch(serverDateString));
            Cache.Entry entry = new Cache.Entry();
            entry.data = response.data;
            // With no etag, Volley has no validator to send when it revalidates.
            entry.etag = null;
            // Response cache headers are ignored. For example, with server date S, refresh 1 h and
            // live 1 day, softTtl is S+3,600,000 and ttl is S+86,400,000. The send methods pass 0
            // and 0, so their entries expire at once.
            entry.softTtl = serverDate + cacheTimeToRefresh;
            entry.ttl = serverDate + cacheTimeToLive;
            entry.serverDate = serverDate;
            entry.responseHeaders = response.headers;
            return Response.success(bean, entry);

        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setPostParamRaw(String postParamRaw) {
            this.postParamRaw = postParamRaw;
        }

        public void setPostParamUrlEncoded(Map<String, String> postParamUrlEncoded) {
            this.postParamUrlEncoded = postParamUrlEncoded;
        }
    }

    /**
     * Single point where requests are built, so a subclass can return its own request type for
     * every GET and send method.
     */
    public <T> JsonCachedRequest<T> createJsonRequest(int method, int requestQueryId, String url, QueryCallback<T> callback, final Type type, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
        return new JsonCachedRequest<T>(method, requestQueryId, url, callback, type, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
    }


    /**
     * Hook that adds no parameters; it is called with a null map by the send methods and with the
     * caller's map by GET.
     */
    public Map<String, Object> addDefaultGetParameters(String path, Map<String, Object> getParams) {
        return getParams;
    }

    public XStream getXstream() {
        return xstream;
    }

    public <T> void GET(int requestQueryId, String url, Map<String, Object> getParams, QueryCallback<T> callback, final Type type) {
        // Refresh and expiry both set to one day, with the bean cache on.
        GET(requestQueryId, url, getParams, callback, type, CACHE_TIME_ONE_DAY, CACHE_TIME_ONE_DAY, true);
    }
    public <T> void GET(int requestQueryId, String url, Map<String, Object> getParams, QueryCallback<T> callback, final Type type, long cacheTime) {
        // A cacheTime of 0 or less disables the bean cache, and soft and hard TTL are equal, so a
        // cached entry is never shown as refreshing.
        GET(requestQueryId, url, getParams, callback, type, cacheTime, cacheTime, cacheTime > 0);
    }
    public <T> void GET(int requestQueryId, String url, Map<String, Object> getParams, QueryCallback<T> callback, final Type type, long cacheTime, boolean allowCachedData) {
        GET(requestQueryId, url, getParams, callback, type, cacheTime, cacheTime, allowCachedData);
    }
    public <T> void GET(int requestQueryId, String url, Map<String, Object> getParams, QueryCallback<T> callback, final Type type, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
        // The URL is fully built, with parameters, before the lookup, so the bean cache key
        // matches the getUrl() used when storing.
        url = generateUrl(url, addDefaultGetParameters(url, getParams));

        if (DeviceData.DEBUG) {
            Log.i(LOG_TAG, "GET " + url);
        }
        if (allowBeanCache) {
            // Entries have no expiry here and remain until clearAll, regardless of
            // cacheTimeToLive.
            Object cachedObject = BeanCacheMap.get().get(url);
            if (cachedObject != null) {
                try {
                    QueryResultInfo queryResultInfo = new QueryResultInfo(QueryResultInfo.CODE_QUERY.SUCCESS);
                    // Delivered synchronously on the calling thread with no date or refreshing
                    // info; callback is dereferenced directly, so it must not be null. If it
                    // throws, the exception is printed and the method falls through to a network
                    // request.
                    callback.onQueryFinished(requestQueryId, queryResultInfo, (T) cachedObject);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (DeviceData.DEBUG) {
            Log.i("INFO", "url : " + url);
        }
        JsonCachedRequest<T> req = createJsonRequest(Request.Method.GET, requestQueryId, url, callback, type, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
        queue.add(req);
    }

    /**
     * envoyer l'objet POST un objet Java encodé en XML
     * @param queryId identifiant de la requete
     * @param path chemin pour la requete sur l'API
     * @param beanToSend objet Java à envoyer
     * @param callback callback à appeler après la requete
     * @param type type de l'objet à recevoir après le traitement de la requete
     * @param <T>
     */
    public <T, V> void sendJson(int queryId, int postMethod, String path, V beanToSend, QueryCallback<T> callback, Type type) {
        // Each send method runs the path through the same URL building as GET; they neither read
        // nor write the bean cache.
        path = generateUrl(path, addDefaultGetParameters(path, null));
        // The body is XStream's XML for the bean, sent with the content type set below.
        String s = xmlToPost(beanToSend);
        if (DeviceData.DEBUG) {
            Log.d(LOG_TAG, "sendJson: " + s + " TO: " + path);
        }
        // Zero cache times give Volley entries that are already expired, so a later identical
        // request is not answered from this response.
        JsonCachedRequest<T> request = createJsonRequest(postMethod, queryId, path, callback, type, 0, 0, false);
        request.setPostParamRaw(s);
        request.setContentType("application/json");
        queue.add(request);
    }

    public <T> String xmlToPost(T beanToSend) {
        return xstream.toXML(beanToSend);
    }

    /**
     * Envoyer un POST avec une representation en String de ce qu'on veut envoyer
     * @param queryId
     * @param path
     * @param postData
     * @param contentType
     * @param callback
     * @param type
     * @param <T>
     */
    public <T> void sendRawData(int queryId, int method, String path, String postData, String contentType, QueryCallback<T> callback, Type type) {
        path = generateUrl(path, addDefaultGetParameters(path, null));
        if (DeviceData.DEBUG) {
            Log.d(LOG_TAG, "POST: " + postData + " TO: " + path);
        }

        // Same pattern as sendJson, but the caller supplies the body text and its content type.
        JsonCachedRequest<T> request = createJsonRequest(method, queryId, path, callback, type, 0, 0, false);
        request.setPostParamRaw(postData);
        request.setContentType(contentType);
        queue.add(request);
    }

    /**
     * Envoyer un données URL encodées (avec key=value etc) en POST.
     */
    public <T> void sendUrlEncoded(int queryId, int method, String path, Map<String, String> postParams, QueryCallback<T> callback, Type type) {
        String url = generateUrl(path, addDefaultGetParameters(path, null));
        if (DeviceData.DEBUG) {
            Log.d(LOG_TAG, "POST UrlEncoded TO: " + url);
        }

        JsonCachedRequest<T> request = createJsonRequest(method, queryId, url, callback, type, 0, 0, false);
        // Volley's default getBody form-encodes this map because no raw body is set; a null or
        // empty map sends no body.
        request.setPostParamUrlEncoded(postParams);
        request.setContentType("application/x-www-form-urlencoded");
        queue.add(request);
    }


}
