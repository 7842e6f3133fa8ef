// Stand-in for Google Analytics v4 (play-services-analytics): not served here; only the members the app calls.
package com.google.android.gms.analytics;

import java.util.Map;

/** Sends nothing: hits are dropped here. */
public class Tracker {
    public final String trackingId;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String name) { screenName = name; }

    public void enableAdvertisingIdCollection(boolean enabled) { advertisingIdCollection = enabled; }

    public void send(Map<String, String> hit) {}
}
