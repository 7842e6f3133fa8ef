// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession;

public final class AdEvents {
    public final AdSession adSession;
    public boolean impressionOccurred;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is required");
        return new AdEvents(adSession);
    }

    public void impressionOccurred() {
        if (adSession.finished) throw new IllegalStateException("AdSession is finished");
        if (!adSession.started) throw new IllegalStateException("AdSession is not started");
        impressionOccurred = true;
    }
}
