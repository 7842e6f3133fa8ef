// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession;

public final class AdSessionConfiguration {
    public final Owner impressionOwner, videoEventsOwner;
    public final boolean isolateVerificationScripts;

    private AdSessionConfiguration(Owner impressionOwner, Owner videoEventsOwner, boolean isolate) {
        this.impressionOwner = impressionOwner;
        this.videoEventsOwner = videoEventsOwner;
        this.isolateVerificationScripts = isolate;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner videoEventsOwner, boolean isolate) {
        if (impressionOwner == null) throw new IllegalArgumentException("impression owner is required");
        return new AdSessionConfiguration(impressionOwner, videoEventsOwner, isolate);
    }
}
