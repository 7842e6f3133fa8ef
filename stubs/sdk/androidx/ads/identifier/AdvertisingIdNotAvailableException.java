// Stand-in for androidx.ads:ads-identifier (not served): only the members the app calls.
package androidx.ads.identifier;

public class AdvertisingIdNotAvailableException extends Exception {
    public AdvertisingIdNotAvailableException(String message) {
        super(message);
    }
}
