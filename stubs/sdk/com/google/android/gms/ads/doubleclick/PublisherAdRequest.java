// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads.doubleclick;

/** Older Ad Manager request; carries nothing the app sets. */
public final class PublisherAdRequest {
    PublisherAdRequest() {}

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
