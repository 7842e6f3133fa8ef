package com.galbelix.androidapp.analytics;

import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.loca.event.LocaEventTag;

/**
 * Class for user interaction events driven data management
 */
public class EventTagger {

    public GAEventTag mGa;
    public LocaEventTag mLoca;

    /**
     * Either tag may be null; tag() then skips that client.
     */
    public EventTagger(GAEventTag ga, LocaEventTag loca) {
        mGa = ga;
        mLoca = loca;
    }

    /**
     * Propagate event to all tagging clients
     */
    public void tag() {
        if (null != mGa) {
            // Google Analytics is always tagged before Localytics.
            mGa.tag();
        }
        if (null != mLoca) {
            mLoca.tag();
        }
    }
}
