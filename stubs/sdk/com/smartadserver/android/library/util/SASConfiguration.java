// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.util;

import android.content.Context;
import android.location.Location;

public class SASConfiguration {
    private static final SASConfiguration INSTANCE = new SASConfiguration();
    public int siteId;
    public String baseUrl;
    public int adCallTimeout;
    public Location forcedLocation;

    public static SASConfiguration getSharedInstance() {
        return INSTANCE;
    }

    public void configure(Context context, int siteId, String baseUrl) {
        this.siteId = siteId;
        this.baseUrl = baseUrl;
    }

    public int getSiteId() { return siteId; }

    public void setAdCallTimeout(int timeout) { adCallTimeout = timeout; }

    public void setForcedLocation(Location location) { forcedLocation = location; }
}
