package com.galbelix.androidsdk.queries.clients;

import android.content.Context;

import com.galbelix.androidsdk.model.disqus.DisqusDetails;
import com.galbelix.androidsdk.model.disqus.DisqusThread;
import com.google.gson.reflect.TypeToken;

import fr.teltaria.android.query.JsonVolleyClient;
import fr.teltaria.android.query.VolleyClient;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client of the comments (Disqus) REST API; every GET carries the api key.
 */
public class DisqusClient extends JsonVolleyClient {

    public static class DisqusClientConfiguration extends VolleyClient.ClientConfiguration {
        public String baseURL;
        public String apiKey;
        public String publisherApiKey;
        public String forum;
    }

    public static final Type typeDisqusDetails = new TypeToken<DisqusDetails>() {}.getType();
    public static final Type typeDisqusThread = new TypeToken<DisqusThread>() {}.getType();

    public DisqusClientConfiguration configuration;

    public DisqusClient(Context context, DisqusClientConfiguration configuration) {
        super(context, configuration);
        this.configuration = configuration;
        baseURL = configuration.baseURL;
        key = configuration.apiKey;
    }

    public String getForum() {
        return configuration.forum;
    }

    @Override
    public Map<String, Object> addDefaultGetParameters(String path, Map<String, Object> getParameters) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (getParameters != null) params.putAll(getParameters);
        if (key != null) params.put("api_key", key);
        return params;
    }
}
