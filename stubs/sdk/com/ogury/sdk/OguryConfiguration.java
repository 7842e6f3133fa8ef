// Stand-in for Ogury SDK: not served here; only the members the app calls.
package com.ogury.sdk;

import android.content.Context;

public class OguryConfiguration {
    public final Context context;
    public final String assetKey;

    OguryConfiguration(Context context, String assetKey) {
        this.context = context;
        this.assetKey = assetKey;
    }

    public static class Builder {
        private final Context context;
        private final String assetKey;

        public Builder(Context context, String assetKey) {
            this.context = context;
            this.assetKey = assetKey;
        }

        public OguryConfiguration build() {
            return new OguryConfiguration(context, assetKey);
        }
    }
}
