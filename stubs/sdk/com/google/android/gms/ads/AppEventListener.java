// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads;

/** Older name of admanager.AppEventListener. */
public interface AppEventListener extends com.google.android.gms.ads.admanager.AppEventListener {
}
