// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

public final class Config {
    public final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
