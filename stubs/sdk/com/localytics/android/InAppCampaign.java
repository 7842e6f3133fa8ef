// Stand-in for Localytics SDK: not served here; only the members the app calls.
package com.localytics.android;

/** Never received here (no messaging service). */
public class InAppCampaign {
    private final String name;

    InAppCampaign(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
