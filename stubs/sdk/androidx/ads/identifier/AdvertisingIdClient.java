// Stand-in for androidx.ads:ads-identifier (not served): only the members the app calls.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** No advertising ID provider app is installed here, so the ID is never available. */
public class AdvertisingIdClient {
    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new AdvertisingIdNotAvailableException("No compatible AndroidX Advertising ID Provider available."));
    }
}
