// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Builder builder;

    protected AdRequest(Builder builder) {
        this.builder = builder;
    }

    public Set<String> getKeywords() { return new HashSet<>(builder.keywords); }

    public String getContentUrl() { return builder.contentUrl; }

    public Bundle getCustomTargeting() { return new Bundle(builder.customTargeting); }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return builder.networkExtras.get(adapterClass); }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Bundle customTargeting = new Bundle();
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        String contentUrl, requestAgent;
        Location location;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        protected void putCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
        }

        protected void putCustomTargeting(String key, List<String> values) {
            customTargeting.putString(key, values == null ? null : String.join(",", values));
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
