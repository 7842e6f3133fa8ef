// Stand-in for Ogury SDK: not served here; only the members the app calls.
package com.ogury.sdk;

/** Starts nothing here; only remembers the configuration. */
public class Ogury {
    private static OguryConfiguration configuration;

    public static void start(OguryConfiguration config) {
        configuration = config;
    }
}
