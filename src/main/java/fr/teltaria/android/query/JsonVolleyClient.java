package fr.teltaria.android.query;

import android.content.Context;
import android.text.TextUtils;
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
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.utils.AndroidLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON client over Volley with two cache layers. One is Volley's own cache, whose entries get soft
 * and hard TTLs from the caller. The other is BeanCacheMap, which holds parsed objects keyed by
 * the full URL.
 */
public class JsonVolleyClient extends VolleyClient {

	public static final String LOG_TAG = "JsonVolleyClient";
	public Gson gson = new Gson();
	public final AndroidLog log = new AndroidLog(LOG_TAG);

	public JsonVolleyClient(Context applicationContext, ClientConfiguration config) {
		super(applicationContext, config);
	}

    /**
     * Executes the GET request to the path and with parameters given.
     * The default cache management is done with the default timeToLive and timeToRefresh
     * @param queryId The id that will have the request for this query. The id is the same passed in the callback.
     * @param path The path of the route (e.g /players/{code}/info)
     * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
     * @param callback The callback that will be executed when the query is finish.
     */
    public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference) {
		// Defaults: refresh after 60*60*1000 = 3,600,000 ms (1 h), drop after 24*60*60*1000 =
		// 86,400,000 ms (24 h), with the bean cache on.
		GET(queryId, path, getParams, callback, typeReference, 60 * 60 * 1000l, 24 * 60 * 60 * 1000l, true);
	}

	public void cancelAll(Object sign) {
		queue.cancelAll(sign);
	}

	/**
	 * Cancelling first stops queued requests from delivering and refilling BeanCacheMap after it
	 * has been cleared.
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
	 * Every send and GET path builds its request through these factories, so a subclass can
	 * override them to change the request type everywhere.
	 */
	public <T> JsonCachedRequest createJsonRequest(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
		return new JsonCachedRequest<T>(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
	}

	public <T> JsonCachedRequest createJsonRequestWithHeaders(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Map<String, String> headers) {
		return new JsonCachedRequestWithHeaders(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, headers);
	}

	public Gson getGson() {
		return gson;
	}

	/**
	 * Invalidate an entry in the cache for the specified path and GET parameters.
	 * The entry must have been previously inserted in the cache.
	 * @param path The path of the route that has generated the entry in cache (e.g /players/{code}/info)
	 * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
	 * @return true if an entry has been invalidate, false otherwise
	 */
	public boolean invalidate(String path, Map<String, Object> getParams) {
		// The URL must be built exactly as GET built it, default parameters included, or it will
		// not match the cached key.
		String url = generateUrl(path, addDefaultGetParameters(path, getParams));
		return invalidate(url);
	}

	public <T> String jsonToPost(T object) {
		return gson.toJson(object);
	}

	/**
	 * The path gets no caller parameters, only what addDefaultGetParameters adds. Unlike GET,
	 * these requests are not tagged.
	 */
	public <T, V> void sendJson(int queryId, int httpMethod, String path, V bodyObject, QueryCallback<T> callback, Type typeReference) {
		String url = generateUrl(path, addDefaultGetParameters(path, null));
		String postStr = jsonToPost(bodyObject);
		if (DeviceData.DEBUG)
			log.log("sendJson: " + postStr + " TO: " + url);

		// Zero TTLs leave the stored entry already expired, and the bean cache is off, so a reply
		// is never served back from either cache.
		JsonCachedRequest request = createJsonRequest(httpMethod, queryId, url, callback, typeReference, 0, 0, false);
		request.setPostParamRaw(postStr);
		// getBodyContentType appends the charset, e.g. "application/json; charset=UTF-8".
		request.setContentType("application/json");
		queue.add(request);
	}

	public <T, V> void sendJsonWithHeaders(int queryId, int httpMethod, String path, V bodyObject, QueryCallback<T> callback, Type typeReference, Map<String, String> headers) {
		String url = generateUrl(path, addDefaultGetParameters(path, null));
		String postStr = jsonToPost(bodyObject);
		if (DeviceData.DEBUG)
			log.log("sendJson: " + postStr + " TO: " + url);

		JsonCachedRequest request = createJsonRequestWithHeaders(httpMethod, queryId, url, callback, typeReference, 0, 0, false, headers);
		request.setPostParamRaw(postStr);
		request.setContentType("application/json");
		queue.add(request);
	}

	public <T> void sendRawData(int queryId, int httpMethod, String path, String data, String contentType, QueryCallback<T> callback, Type typeReference) {
		String url = generateUrl(path, addDefaultGetParameters(path, null));
		if (DeviceData.DEBUG)
			log.log("POST: " + data + " TO: " + url);

		JsonCachedRequest request = createJsonRequest(httpMethod, queryId, url, callback, typeReference, 0, 0, false);
		// The data is sent as given, with no JSON conversion.
		request.setPostParamRaw(data);
		request.setContentType(contentType);
		queue.add(request);
	}

	public <T> void sendUrlEncoded(int queryId, int httpMethod, String path, Map<String, String> params, QueryCallback<T> callback, Type typeReference) {
		String url = generateUrl(path, addDefaultGetParameters(path, null));
		if (DeviceData.DEBUG)
			log.log("POST UrlEncoded TO: " + url);

		JsonCachedRequest request = createJsonRequest(httpMethod, queryId, url, callback, typeReference, 0, 0, false);
		// postParamRaw stays null, so getBody falls back to Volley's encoding of getParams.
		request.setPostParamUrlEncoded(params);
		request.setContentType("application/x-www-form-urlencoded");
		queue.add(request);
	}

	/**
	 * Executes the GET request to the path and with parameters given, sending the given headers.
	 * The default cache management is done with the default timeToLive and timeToRefresh
	 * @param queryId The id that will have the request for this query. The id is the same passed in the callback.
	 * @param path The path of the route (e.g /players/{code}/info)
	 * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
	 * @param callback The callback that will be executed when the query is finish.
	 * @param typeReference The resultType of the entry. The response will be in JSON. If you want a primitive please enter one of the values in PrimitiveBean
	 * @param headers The headers sent with the request
	 */
	public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, Map<String, String> headers) {
		// Same 1 h refresh and 24 h lifetime defaults as the header-less overload.
		GET(queryId, path, getParams, callback, typeReference, 60 * 60 * 1000l, 24 * 60 * 60 * 1000l, true, headers);
	}

	/**
	 * Executes the GET request to the path and with parameters given.
	 * The default cache management is done with the timeToLive sets to the timeToRefresh.
	 * The response will be deserialized to the JSON object passed in the reference
	 * @param queryId The id that will have the request for this query. The id is the same passed in the callback.
	 * @param path The path of the route (e.g /players/{code}/info)
	 * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
	 * @param callback The callback that will be executed when the query is finish. The argument is an object which has the JsonVolley class passed in parameter
	 * @param typeReference The resultType of the entry. The response will be in JSON. If you want a primitive please enter one of the values in PrimitiveBean
	 * @param timeToRefresh The time to refresh in milliseconds (durée de mise en cache avant peremption)
	 */
	public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, long timeToRefresh) {
		// Refresh and lifetime are equal, so there is no window where stale data is shown while
		// refreshing. The bean cache is used only for a positive time; 0 disables it.
		GET(queryId, path, getParams, callback, typeReference, timeToRefresh, timeToRefresh, timeToRefresh > 0);
	}

	/**
	 * Invalidate an entry in the cache.
	 * The entry must have been previously inserted in the cache.
	 * @param url The complete url of the entry in the cache
	 * @return true if an entry has been invalidate, false otherwise
	 */
	public boolean invalidate(String url) {
		Object bean;
		// Only URLs present in BeanCacheMap are acted on. A reply cached only by Volley, as with
		// allowBeanCache false, is left alone and false is returned.
		bean = BeanCacheMap.get().get(url);
		if (bean != null) {
			// fullExpire true drops the hard TTL as well, so the next GET goes to network rather
			// than serving the old entry.
			queue.getCache().invalidate(url, true);
			BeanCacheMap.get().remove(url);
			return true;
		}
		return false;
	}

	/**
	 * Executes the GET request to the path and with parameters given.
	 * The timeToLive is set to the timeToRefresh.
	 */
	public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, long timeToRefresh, boolean allowBeanCache) {
		GET(queryId, path, getParams, callback, typeReference, timeToRefresh, timeToRefresh, allowBeanCache);
	}

	/**
	 * Executes the GET request to the path and with parameters given.
	 * The cache management is done with the timeToLive and timeToRefresh given
	 * @param queryId The id that will have the request for this query. The id is the same passed in the callback.
	 * @param path The path of the route (e.g /players/{code}/info)
	 * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
	 * @param callback The callback that will be executed when the query is finish.
	 * @param typeReference The resultType of the entry. The response will be in JSON. If you want a primitive please enter one of the values in PrimitiveBean
	 * @param cacheTimeToRefresh The duration before that the entry must be refreshed (soft time). The data in the cache are immediately send to the callback but a second request is done to refresh the cache. The entry will be refresh.
	 * @param cacheTimeToLive The duration before that the entry must be removed from the cache (hard time). After this time, the entry is treated like if it did not exist in the cache.
	 * @param allowBeanCache Set to true if you want to cache the result in an object structure
	 */
	public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
		// A bean-cache hit is delivered synchronously on the calling thread, and no TTL is checked
		// for it. The entry lasts until invalidate or clearAll removes it.
		String url = generateUrl(path, addDefaultGetParameters(path, getParams));
		if (DeviceData.DEBUG) Log.i(LOG_TAG, "GET " + url);

		if (allowBeanCache) {
			Object bean;
			bean = BeanCacheMap.get().get(url);
			if (bean != null)
				try {
					// If the callback throws, the error is printed and the code falls through to a
					// network request, so the callback can run a second time.
					callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.SUCCESS), (T) bean);
					return;

				} catch (Exception e) {
					e.printStackTrace();
				}
		}

		if (DeviceData.DEBUG) Log.i("INFO", "url : " + url);
		JsonCachedRequest<T> request = createJsonRequest(Request.Method.GET, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
		// Tagged with the query id as a string.
		request.setTag("" + queryId);
		queue.add(request);
	}

	public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Map<String, String> headers) {
		String url = generateUrl(path, addDefaultGetParameters(path, getParams));
		if (DeviceData.DEBUG) Log.i(LOG_TAG, "GET " + url);

		if (allowBeanCache) {
			Object bean;
			bean = BeanCacheMap.get().get(url);
			if (bean != null)
				try {
					callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.SUCCESS), (T) bean);
					return;

				} catch (Exception e) {
					e.printStackTrace();
				}
		}

		if (DeviceData.DEBUG) Log.i("INFO", "url : " + url);
		Request<T> request = createJsonRequestWithHeaders(Request.Method.GET, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, headers);
		request.setTag("" + queryId);
		queue.add(request);
	}

	/**
	 * Hook for subclasses to add default parameters. It receives null from the send methods, so
	 * overrides must accept a null map.
	 */
	public Map<String, Object> addDefaultGetParameters(String path, Map<String, Object> getParameters) {
		return getParameters;
	}

    /**
     * Executes the GET request to the path and with parameters given.
     * The response will be received in string.
     *
     * You have to parse the data in the callback. The parsing must be done outside of the callback because
     * it is done in a main thread and not in a background task.
     */
    public void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<String> callback) {
        // The cast picks the overload with the String token; a bare null would be ambiguous with
        // the Type overload.
        GET(queryId, path, getParams, callback, (String) null);
    }

    /**
     * Executes the GET request to the path and with parameters given.
     * The response will be received in string.
     *
     * You have to parse the data in the callback. The parsing must be done outside of the callback because
     * it is done in a main thread and not in a background task.
     * @param queryId The id that will have the request for this query. The id is the same passed in the callback.
     * @param path The path of the route (e.g /players/{code}/info)
     * @param getParams The GET parameters in order to replace the placeholders present in the path if necessary
     * @param callback The callback that will be executed when the query is finish. The argument is the data in string.
     * @param mMAC_Token : the MAC TOKEN custom authentication token
     */
    public void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<String> callback, String mMAC_Token) {
        String url = generateUrl(path, addDefaultGetParameters(path, getParams));

        if (DeviceData.DEBUG) Log.i(LOG_TAG, "GET " + url);

        // This path always reads and writes BeanCacheMap, whatever the caller wants. It shares
        // keys with the JSON beans, so a non-String bean at this URL makes the cast throw. That is
        // caught, and the request then goes to network.
        Object bean = BeanCacheMap.get().get(url);
        if (bean != null) {
            try {
                callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.SUCCESS), (String) bean);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (DeviceData.DEBUG) Log.i("INFO", "url : " + url);
        JsonStringRequest jsonStringRequest = new JsonStringRequest(Request.Method.GET, queryId, url, callback, mMAC_Token);
        StringRequest request = jsonStringRequest.getRequest();
        request.setTag("" + queryId);
        queue.add(request);
    }

    /**
     * Adapts a StringRequest to QueryCallback. The listener is held strongly here, unlike
     * JsonCachedRequest's weak reference. The retry policy is a 15 s timeout with no retry.
     */
    private class JsonStringRequest implements Response.ErrorListener, Response.Listener<String> {
        public int queryId;
        public StringRequest request;
        public QueryCallback<String> listener;

        public JsonStringRequest(int method, int queryId, String url, QueryCallback<String> listener, String mMAC_Token) {
            this.listener = listener;
            this.queryId = queryId;
            request = new HeadedStringRequest(method, url, this, this, mMAC_Token);
            // the retry policy is overridden in order to have only one time the request.
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
        }

        public StringRequest getRequest() {
            return request;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Timeouts and connection failures map to NETWORK_ERROR. Any other error with a
            // response carries its body and status, and 401 or 403 become NOT_AUTHORIZED.
            // Everything else stays SERVER_ERROR.
            if (listener != null) {
                QueryResultInfo result = new QueryResultInfo(QueryResultInfo.CODE_QUERY.SERVER_ERROR);

                if (error instanceof TimeoutError || error instanceof NetworkError) {
                    result.codeQuery = QueryResultInfo.CODE_QUERY.NETWORK_ERROR;
                } else if (error.networkResponse != null) {
                    result.errorResponse = error.networkResponse.data;
                    result.httpCode = error.networkResponse.statusCode;

                    if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
                        result.codeQuery = QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED;
                    }
                }
                listener.onQueryFinished(queryId, result, null);
            }
        }

        @Override
        public void onResponse(String response) {
            // Stored before the callback runs, so the next String GET of this URL is answered
            // without network.
            BeanCacheMap.get().put(getRequest().getUrl(), response);

            QueryResultInfo info = new QueryResultInfo();
            if (queue.getCache() != null) {
                Cache.Entry entry = queue.getCache().get(getRequest().getCacheKey());
                if (entry != null) {
                    // True when the entry is past its soft TTL but not its hard TTL. Volley then
                    // delivers the cached reply and refreshes it, so this listener can be called
                    // twice for one request.
                    info.dataIsRefreshing = !entry.isExpired() && entry.refreshNeeded();
                    info.dataDatetime = entry.serverDate;
                }
            }
            info.codeQuery = QueryResultInfo.CODE_QUERY.SUCCESS;
            listener.onQueryFinished(queryId, info, response);
        }

        private class HeadedStringRequest extends StringRequest {
            public String mMAC_Token;

            public HeadedStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String mMAC_Token) {
                super(url, listener, errorListener);
                this.mMAC_Token = mMAC_Token;
            }

            public HeadedStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String mMAC_Token) {
                super(method, url, listener, errorListener);
                this.mMAC_Token = mMAC_Token;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>(1);
                // The token header is the only header, and is sent only when the token is
                // non-empty.
                if (!TextUtils.isEmpty(mMAC_Token))
                    headers.put("X-AC-TOKEN", mMAC_Token);
                return headers;
            }
        }
    }

    /**
     * Volley request that parses JSON with Gson and writes its own cache entry from the caller's
     * TTLs. The callback is held through a WeakReference: if nothing else holds it, it can be
     * collected and the result is then dropped without a call.
     */
    public class JsonCachedRequest<T> extends Request<T> implements Response.ErrorListener {
		public WeakReference<QueryCallback<T>> listenerRef;
		public long cacheTimeToLive;
		public long cacheTimeToRefresh;
		public boolean allowBeanCache;
		public int queryId;
		public Type type;
        public String postParamRaw;
        public Map<String, String> postParamUrlEncoded;
        public String contentType;

        public JsonCachedRequest(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
            // Errors go to a QueryErrorListener built from the same id and callback.
            this(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, new QueryErrorListener(queryId, callback));
		}

		public JsonCachedRequest(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Response.ErrorListener errorListener) {
			super(httpMethod, url, errorListener);
            this.type = typeReference;
            this.queryId = queryId;
            this.cacheTimeToRefresh = cacheTimeToRefresh;
            this.cacheTimeToLive = cacheTimeToLive;
            this.allowBeanCache = allowBeanCache;
            this.listenerRef = new WeakReference<>(callback);

			// the retry policy is overridden in order to have only one time the request.
			setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
		}

		@Override
		public void deliverResponse(T response) {
			// The bean is stored even when the callback has already been collected.
			if (allowBeanCache)
				BeanCacheMap.get().put(getUrl(), response);

			QueryCallback<T> listener = listenerRef.get();
			if (listener == null)
				return;

			QueryResultInfo info = new QueryResultInfo();
			if (queue.getCache() != null) {
				Cache.Entry entry = queue.getCache().get(getCacheKey());
				if (entry != null) {
					// Past the soft TTL but still within the hard TTL means this is a cached reply
					// while a refresh is running.
					info.dataIsRefreshing = !entry.isExpired() && entry.refreshNeeded();
					info.dataDatetime = entry.serverDate;
				}
			}
			info.codeQuery = QueryResultInfo.CODE_QUERY.SUCCESS;
			listener.onQueryFinished(queryId, info, response);
		}

        @Override
        public byte[] getBody() throws AuthFailureError {
            if (postParamRaw != null) {
                // On Android the default charset is UTF-8, which matches Volley's default params
                // encoding declared in getBodyContentType.
                return postParamRaw.getBytes();
            }
            return super.getBody();
        }

        @Override
        public String getBodyContentType() {
            if (contentType != null) {
                return contentType + "; charset=" + getParamsEncoding();
            }
            return super.getBodyContentType();
        }

        public QueryCallback<T> getCallback() {
            return listenerRef.get();
        }

		@Override
		public Map<String, String> getParams() throws AuthFailureError {
            // Null when never set; Volley then sends no body for getBody's fallback.
            return postParamUrlEncoded;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			QueryCallback<T> listener = listenerRef.get();
			if (listener != null) {
				QueryResultInfo result = new QueryResultInfo(QueryResultInfo.CODE_QUERY.SERVER_ERROR);

				if (error instanceof TimeoutError || error instanceof NetworkError) {
					result.codeQuery = QueryResultInfo.CODE_QUERY.NETWORK_ERROR;
				} else if (error.networkResponse != null) {
					result.errorResponse = error.networkResponse.data;
					result.httpCode = error.networkResponse.statusCode;

					if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) {
						result.codeQuery = QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED;
					}
				}
				listener.onQueryFinished(queryId, result, null);
			}
		}

        @SuppressWarnings("unchecked")
        @Override
		public Response<T> parseNetworkResponse(NetworkResponse response) {
			// Decoded with the default charset, whatever the response headers say.
			String jsonString = new String(response.data);
			if (DeviceData.DEBUG) log.log("SUCCESS for " + getUrl() + " => " + jsonString);
			T parsed = null;
			// A null type leaves parsed as null, so the callback receives null on success.
			if (type != null) {
				// Matched by identity: typeReference must be one of the PrimitiveBean type objects
				// themselves. The boolean is true only for "true" in any case after trimming;
				// anything else gives false.
				if (type == PrimitiveBean.typeBooleanBean)
					parsed = (T) new PrimitiveBean.BooleanBean("true".equalsIgnoreCase(jsonString.trim()));
				else if (type == PrimitiveBean.typeIntegerBean) {
					// No trim is applied here, so the body must be exactly the digits.
					parsed = (T) new PrimitiveBean.IntegerBean(Integer.parseInt(jsonString));
				} else if (type == PrimitiveBean.typeStringBean) {
					parsed = (T) new PrimitiveBean.StringBean(jsonString);
				} else if (type == PrimitiveBean.typeStatusCodeBean) {
					// Only the status code is kept; the body is ignored.
					parsed = (T) new PrimitiveBean.StatusCodeBean(response.statusCode);
				} else
					parsed = gson.fromJson(jsonString, type);
			}

			// The entry is built from the caller's TTLs and ignores the server's cache headers.
			// With a Date of 10:00 and a 1 h refresh, softTtl is 11:00 in server time but is
			// compared with the device clock.
			Cache.Entry entry = new Cache.Entry();
			long now = System.currentTimeMillis();
			String dateStr = response.headers.get("Date");
			if (dateStr != null) {
				// Volley returns 0 for a date it cannot parse, which puts both TTLs near the epoch
				// so the entry counts as expired at once.
				now = HttpHeaderParser.parseDateAsEpoch(dateStr);
			}
			// Raw bytes are stored, so a cache hit parses them again through this method.
			entry.data = response.data;
			// With no etag, a refresh is a plain request rather than a conditional one.
			entry.etag = null;
			entry.softTtl = now + cacheTimeToRefresh;
			entry.ttl = now + cacheTimeToLive;
			entry.serverDate = now;
			entry.responseHeaders = response.headers;

			return Response.success(parsed, entry);
		}

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setPostParamRaw(String post) {
            postParamRaw = post;
        }

        public void setPostParamUrlEncoded(Map<String, String> postParam) {
            postParamUrlEncoded = postParam;
        }
    }

	/**
	 * Sends exactly the given headers in place of Volley's default ones; a null map is returned as
	 * is.
	 */
	public class JsonCachedRequestWithHeaders extends JsonCachedRequest {
		public Map<String, String> headers = Collections.emptyMap();

		public JsonCachedRequestWithHeaders(int httpMethod, int queryId, String url, QueryCallback callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Map<String, String> headers) {
			super(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
			this.headers = headers;
		}

		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {
			return headers;
		}

		public JsonCachedRequestWithHeaders(int httpMethod, int queryId, String url, QueryCallback callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Response.ErrorListener errorListener, Map<String, String> headers) {
			super(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, errorListener);
			this.headers = headers;
		}
	}

}
