package com.galbelix.androidapp.abtesting;

/** Holds the A/B testing value the profile's habillage gives, for the analytics dimension; written from its callers. */
public class ABTestingManager {
    private static ABTestingManager sInstance;
    private String mResults;

    public static synchronized ABTestingManager get() {
        if (sInstance == null) sInstance = new ABTestingManager();
        return sInstance;
    }

    public void updateABTestingResults(String results) {
        mResults = results;
    }

    public String getAnalyticsValue() {
        return mResults;
    }
}
