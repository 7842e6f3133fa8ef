// Stand-in for androidx.ads:ads-identifier (not served): only the members the app calls.
package androidx.ads.identifier;

public class AdvertisingIdInfo {
    private final String id;
    private final boolean limitAdTrackingEnabled;

    AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() { return id; }

    public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
}
