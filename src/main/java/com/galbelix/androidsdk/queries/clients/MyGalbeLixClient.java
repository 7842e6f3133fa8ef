package com.galbelix.androidsdk.queries.clients;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.RatingAverage;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.google.gson.reflect.TypeToken;

import fr.teltaria.android.query.JsonVolleyClient;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the user ("my") REST API. Requests carry the user's token; without a logged-in user
 * they are answered NOT_AUTHORIZED without being sent.
 */
public class MyGalbeLixClient extends JsonVolleyClient {

    public static final Type typeClientResult = new TypeToken<ClientResult>() {}.getType();
    public static final Type typeITarget = new TypeToken<ITarget>() {}.getType();
    public static final Type typeOpinion = new TypeToken<Opinion>() {}.getType();
    public static final Type typeRatingAverage = new TypeToken<RatingAverage>() {}.getType();
    public static final Type typeRelationShip = new TypeToken<Relationship>() {}.getType();
    public static final Type typeUser = new TypeToken<User>() {}.getType();
    public static final Type typeUserTheater = new TypeToken<UserTheater>() {}.getType();

    public BuildConfigData.AcClientConfiguration configuration;

    public MyGalbeLixClient(Context context, BuildConfigData.AcClientConfiguration configuration) {
        super(context, configuration);
        gson = GalbeLixClient.buildGson();
        setConfiguration(configuration);
    }

    public void setConfiguration(BuildConfigData.AcClientConfiguration configuration) {
        this.configuration = configuration;
        baseURL = configuration.usedURL != null ? configuration.usedURL : configuration.baseURL;
    }

    /**
     * Adds the codes of the given beans as the comma separated "ids" parameter.
     */
    public static HashMap<String, Object> addAllIds(HashMap<String, Object> params, List<MainBean> ids) {
        if (params == null) params = new HashMap<>();
        if (ids != null && !ids.isEmpty()) {
            List<String> codes = new ArrayList<>(ids.size());
            for (MainBean bean : ids) {
                if (bean != null && bean.getCode() != null) codes.add(bean.getCode());
            }
            params.put("ids", TextUtils.join(",", codes));
        }
        return params;
    }

    public <T> boolean canCallRequest(int queryId, QueryCallback<T> callback) {
        return LoginManager.get().isLoggedIn();
    }

    @Override
    public Map<String, Object> addDefaultGetParameters(String path, Map<String, Object> getParameters) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (getParameters != null) params.putAll(getParameters);
        if (configuration.partner != null) params.put("partner", configuration.partner);
        params.put("format", "json");
        return params;
    }

    @Override
    public <T> void GET(int queryId, String path, Map<String, Object> getParams, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
        if (!canCallRequest(queryId, callback)) {
            notAuthorized(queryId, callback);
            return;
        }
        super.GET(queryId, path, getParams, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache);
    }

    @Override
    public <T, V> void sendJson(int queryId, int httpMethod, String path, V bodyObject, QueryCallback<T> callback, Type typeReference) {
        if (!canCallRequest(queryId, callback)) {
            notAuthorized(queryId, callback);
            return;
        }
        super.sendJson(queryId, httpMethod, path, bodyObject, callback, typeReference);
    }

    /**
     * Sends without the login check (calls that need no user, e.g. purchase checks).
     */
    public <T, V> void sendJsonWithoutLogin(int queryId, int httpMethod, String path, V bodyObject, QueryCallback<T> callback, Type typeReference) {
        super.sendJson(queryId, httpMethod, path, bodyObject, callback, typeReference);
    }

    public <T> void notAuthorized(int queryId, QueryCallback<T> callback) {
        if (callback != null) {
            callback.onQueryFinished(queryId, new QueryResultInfo(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED), null);
        }
    }

    @Override
    public <T> JsonCachedRequest createJsonRequest(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache) {
        return new MyGalbelixRequest<T>(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, new QueryErrorListener(queryId, callback));
    }

    /**
     * JSON request that sends the logged-in user's token.
     */
    public class MyGalbelixRequest<T> extends JsonCachedRequest<T> {

        public MyGalbelixRequest(int httpMethod, int queryId, String url, QueryCallback<T> callback, Type typeReference, long cacheTimeToRefresh, long cacheTimeToLive, boolean allowBeanCache, Response.ErrorListener errorListener) {
            super(httpMethod, queryId, url, callback, typeReference, cacheTimeToRefresh, cacheTimeToLive, allowBeanCache, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>(1);
            String token = LoginManager.get().getGalbelixToken();
            if (!TextUtils.isEmpty(token)) headers.put("X-AC-TOKEN", token);
            return headers;
        }
    }
}
