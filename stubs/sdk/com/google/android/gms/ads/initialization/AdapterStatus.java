// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    int getLatency();
}
