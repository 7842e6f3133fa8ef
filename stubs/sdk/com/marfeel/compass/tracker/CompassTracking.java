// Stand-in for Marfeel Compass SDK: not served here; only the members the app calls.
package com.marfeel.compass.tracker;

import android.content.Context;

/** Tracks nothing: the current page is kept locally only. */
public class CompassTracking {
    private static final CompassTracking INSTANCE = new CompassTracking();
    private String accountId, currentPage;

    public static void initialize(Context context, String accountId) {
        INSTANCE.accountId = accountId;
    }

    public static CompassTracking getInstance() {
        return INSTANCE;
    }

    public void trackNewPage(String url) { currentPage = url; }

    public void stopTracking() { currentPage = null; }
}
