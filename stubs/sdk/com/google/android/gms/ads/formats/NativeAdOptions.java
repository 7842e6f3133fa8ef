// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads.formats;

/** Older options class; usable wherever the newer nativead.NativeAdOptions is asked for. */
public final class NativeAdOptions extends com.google.android.gms.ads.nativead.NativeAdOptions {
    public static final int ORIENTATION_ANY = 0, ORIENTATION_PORTRAIT = 1, ORIENTATION_LANDSCAPE = 2;

    NativeAdOptions(Builder b) {
        super(b);
    }

    public static final class Builder extends com.google.android.gms.ads.nativead.NativeAdOptions.Builder {
        public Builder setImageOrientation(int orientation) {
            mediaAspectRatio = orientation;
            return this;
        }

        @Override
        public Builder setReturnUrlsForImageAssets(boolean value) {
            super.setReturnUrlsForImageAssets(value);
            return this;
        }

        @Override
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
