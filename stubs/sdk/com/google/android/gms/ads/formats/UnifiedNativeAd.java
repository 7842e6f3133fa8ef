// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

/** Older name of the native ad; never delivered here. */
public abstract class UnifiedNativeAd extends NativeAd {
}
